package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Lớp binding cho tiêu đề dùng chung.
 */
public abstract class ItemHistoryBinding extends ViewDataBinding {
    // Văn bản tiêu đề hiển thị trên UI
    public final TextView titleText;

    /**
     * Constructor, sử dụng để khởi tạo binding.
     *
     * @param _bindingComponent  component đang thực hiện binding
     * @param _root              root view hiện tại
     * @param _localFieldCount   số biến trong layout
     * @param titleText          TextView hiển thị tiêu đề
     */
    public ItemHistoryBinding(Object _bindingComponent,
                         View _root,
                         int _localFieldCount,
                         TextView titleText) {
        // ItemHistoryBindingImpl passes 0 for _localFieldCount, so the base binding tracks no local
        // fields. titleText is the only view kept as a field.
        super(_bindingComponent, _root, _localFieldCount);
        // Set after super() returns, since Java allows no statement before it; the field is final,
        // so this view stays fixed for the life of the binding.
        this.titleText = titleText;
    }
}
