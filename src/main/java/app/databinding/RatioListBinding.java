package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Layout chứa danh sách các tỷ lệ hiển thị (RecyclerView).
public abstract class RatioListBinding extends ViewDataBinding {

    /**
     * This is the only view exposed. CollageLayoutBindingImpl reads this binding from slot 3, which
     * is paired with layout_ratio.
     */
    public final RecyclerView recyclerView;

    /**
     * Constructor, được gọi từ lớp binding con.
     *
     * @param _bindingComponent Component giúp xử lý điều kiện Bind.
     * @param _root Layout gốc.
     * @param _localFieldCount Số lượng trường dữ liệu hỗ trợ cho binding cục bộ.
     * @param recyclerView Danh sách tỷ lệ.
     */
    public RatioListBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
