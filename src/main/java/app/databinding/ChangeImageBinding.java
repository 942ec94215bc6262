package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Lớp binding hiển thị hình ảnh trong giao diện.
 */
public abstract class ChangeImageBinding extends ViewDataBinding {
    /**
     * CardView của layout.
     */
    public final CardView cardView;

    /**
     * Hàm khởi tạo dùng trong cơ chế data binding.
     *
     * @param _bindingComponent   Component hỗ trợ binding.
     * @param _root               Root view của layout.
     * @param _localFieldCount    Số lượng biến cục bộ dùng để binding.
     * @param imageView           ImageView dùng để hiển thị hình ảnh.
     * @param cardView            CardView của layout.
     */
    public ChangeImageBinding(Object _bindingComponent,
                              View _root,
                              int _localFieldCount,
                              ImageView imageView,
                              CardView cardView) {
        // CollageLayoutBindingImpl gets this binding from slot 4, which is paired with
        // layout_change_image, and calls executePendingBindings(), hasPendingBindings() and invalidateAll() on it.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }
}
