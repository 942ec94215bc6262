package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lớp binding dùng để điều chỉnh kích thước.
 * Hiển thị bộ điều khiển màu sắc và thanh kéo kích thước.
 */
public abstract class SizeBinding extends ViewDataBinding {
    /**
     * RecyclerView hỗ trợ người dùng chọn màu.
     * Hỗ trợ các thao tác của người dùng liên quan đến setup màu.
     */
    public final RecyclerView rvColor;

    /**
     * Thanh kéo (SeekBar) cho phép người dùng chỉnh kích thước.
     * Hỗ trợ các thao tác của người dùng liên quan đến setup kích thước.
     */
    public final SeekBar sbSize;

    /**
     * TextView hiển thị dữ liệu.
     */
    public final TextView tvData;

    /**
     * Hàm khởi tạo để sử dụng trong cơ chế binding.
     *
     * @param _bindingComponent Thành phần hỗ trợ binding.
     * @param _root             Layout gốc được inflate từ XML.
     * @param _localFieldCount  Số lượng biến trong layout.
     * @param rvColor           RecyclerView chứa danh sách màu sắc.
     * @param sbSize            SeekBar dùng để điều chỉnh kích thước.
     * @param tvData            TextView hiển thị dữ liệu.
     */
    public SizeBinding(Object _bindingComponent,
                       View _root,
                       int _localFieldCount,
                       RecyclerView rvColor,
                       SeekBar sbSize,
                       TextView tvData) {
        // Argument order is rvColor, sbSize, tvData. SizeBindingImpl numbers its ids the other way
        // round (tv_data 1, sb_size 2, rv_color 3), so it passes bindings[3], [2] and [1].
        super(_bindingComponent, _root, _localFieldCount);
        this.rvColor = rvColor;
        this.sbSize = sbSize;
        this.tvData = tvData;
    }
}
