package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lớp binding dùng để quản lý giao diện chỉnh sửa padding và màu sắc.
 * Hiển thị danh sách màu sắc và tùy chọn điều chỉnh độ lệch (padding).
 */
public abstract class PaddingBinding extends ViewDataBinding {
    /**
     * RecyclerView hỗ trợ người dùng chọn màu.
     * Hỗ trợ các thao tác của người dùng liên quan đến setup màu
     */
    public final RecyclerView rvColor;

    /**
     * SeekBar cho phép người dùng điều chỉnh giá trị padding.
     * Hỗ trợ các thao tác của người dùng liên quan đến setup Padding
     */
    public final SeekBar sbPadding;

    /**
     * TextView hiển thị dữ liệu.
     */
    public final TextView tvData;

    /**
     * Hàm khởi tạo sử dụng trong cơ chế binding.
     *
     * @param _bindingComponent  Thành phần hỗ trợ binding.
     * @param _root              Layout gốc được inflate từ XML.
     * @param _localFieldCount   Số lượng biến trong layout.
     * @param rvColor            RecyclerView chứa danh sách màu sắc.
     * @param sbPadding          SeekBar dùng để thay đổi giá trị padding.
     * @param tvData             TextView hiển thị dữ liệu.
     */
    public PaddingBinding(Object _bindingComponent,
                          View _root,
                          int _localFieldCount,
                          RecyclerView rvColor,
                          SeekBar sbPadding,
                          TextView tvData) {
        // This has the same parameter shape as SizeBinding but a different id order.
        // PaddingBindingImpl numbers rv_color 1, tv_data 2 and sb_padding 3, so it passes
        // bindings[1], [3] and [2]. Keep its casts in step with its sViewsWithIds table.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvColor = rvColor;
        this.sbPadding = sbPadding;
        this.tvData = tvData;
    }
}
