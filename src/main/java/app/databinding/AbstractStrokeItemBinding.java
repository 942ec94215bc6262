package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Lớp binding dùng để hiển thị một mục trong danh sách dạng item.
 * Hỗ trợ hiển thị tên mục và hình ảnh biểu tượng, đồng thời có vạch ngăn (divider).
 */
public abstract class AbstractStrokeItemBinding extends ViewDataBinding {
    /**
     * Hiển thị hình ảnh biểu tượng tương ứng với mục.
     */
    public final ImageView imageView;

    /**
     * Hiển thị tên mục
     */
    public final TextView textView;

    /**
     * Dùng để phân tách các mục trong danh sách.
     * Hỗ trợ phân tách các item
     */
    public final View dividerView;

    /**
     * Hàm khởi tạo dùng trong cơ chế binding.
     *
     * @param _bindingComponent  Thành phần hỗ trợ binding.
     * @param _root              Layout gốc được inflate từ XML.
     * @param _localFieldCount   Số lượng biến trong layout.
     * @param imageView          Hiển thị hình ảnh biểu tượng.
     * @param textView           Hiển thị tên hoặc mô tả của mục.
     * @param dividerView        Đường phân cách giữa các mục.
     */
    public AbstractStrokeItemBinding(Object _bindingComponent,
                       View _root,
                       int _localFieldCount,
                       ImageView imageView,
                       TextView textView,
                       View dividerView) {
        // Argument order is imageView, textView, dividerView. dividerView is typed as plain View,
        // so any view can be passed there and its class is never checked.
        super(_bindingComponent, _root, _localFieldCount);
        // These fields are final and assigned only here, so a view passed as null stays null for
        // the life of the binding.
        this.imageView = imageView;
        this.textView = textView;
        // No check ties dividerView to the item, so any view passed in becomes the divider.
        this.dividerView = dividerView;
    }
}
