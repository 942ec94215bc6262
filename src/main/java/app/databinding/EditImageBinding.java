package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import com.syneno.lightbox.darkrooms.views.drawbyfinger.DrawByFinger;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;
import com.canhub.cropper.CropImageView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Lớp đại diện cho toàn bộ giao diện chỉnh sửa khi người dùng thực hiện chỉnh sửa.
 */

public abstract class EditImageBinding extends ViewDataBinding {
    // Các layout chứa phần giao diện chỉnh sửa ảnh.
    public final RelativeLayout layoutSix;
    /**
     * Fields are final and assigned only in the constructor. A subclass must follow the
     * constructor's parameter order below, which differs from the order of these fields.
     */
    public final RelativeLayout layoutOne;
    public final RelativeLayout layoutTwo;
    public final RelativeLayout layoutThree;
    public final LinearLayout layoutFour;
    public final RelativeLayout layoutFive;

    public final CardView cardOne;
    public final CardView cardTwo;
    public final CardView cardThree;

    /**
     * View cắt ảnh.
     */
    public final CropImageView cropImageView;

    /**
     * GPUImageView hiển thị ảnh có thể áp dụng filter adjust GPU.
     */
    public final GPUImageView gpuImageView;

    /**
     * View hỗ trợ điều chỉnh đường cong màu R,G,B.
     */
    public final CurveRgbLayoutView curveRgbView;

    /**
     * View hỗ trợ vẽ tay người dung.
     */
    public final DrawByFinger drawByFinger;

    /**
     * View hỗ trợ add sticker lên preview
     */
    public final StickerView stickerView;

    // Các layout con được include.
    public final RatioCropBinding sectionBinding;
    /**
     * These are nested bindings for included layouts. FrameBinding also backs layoutText in
     * CollageLayoutBinding, so changing that class affects both screens.
     */
    public final FilterListBinding sliderBinding;
    public final ConstraintBinding adjustBinding;
    public final OptionListBinding optionBinding;
    public final HistoryListBinding previewBinding;
    public final FrameBinding changeImageBinding;
    public final AbstractEditWheelBinding tabBinding;

    public final RecyclerView rvList;

    /**
     * Same type as layoutStickers in CollageLayoutBinding.
     */
    public final StickerBaseBinding itemBinding;

    /**
     * Both expose rvColor and tvData under the same names, but their Impl classes map those views
     * from different slot numbers.
     */
    public final SizeBinding sizeBinding;
    public final PaddingBinding paddingBinding;

    /**
     * Ô nhập văn bản.
     */
    public final EditText editText;
    /**
     * Same type as toolbar in CollageLayoutBinding.
     */
    public final SeekBarPanelBinding panelBinding;
    public final LayoutToolbarBinding toolbarBinding;

    public final ImageView imageOne;
    public final ImageView imageTwo;

    // Các TextView hiển thị dữ liệu.
    public final TextView captionText;
    public final TextView labelText;
    public final TextView subtitleText;

    /***
     * Config liên kết binding layout.
     */
    public EditImageBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            RelativeLayout layoutOne,
                            RelativeLayout layoutTwo,
                            CropImageView cropImageView,
                            CardView cardOne,
                            CardView cardTwo,
                            CardView cardThree,
                            DrawByFinger drawByFinger,
                            EditText editText,
                            RelativeLayout layoutThree,
                            GPUImageView gpuImageView,
                            ImageView imageOne,
                            ImageView imageTwo,
                            LinearLayout layoutFour,
                            SizeBinding sizeBinding,
                            RatioCropBinding sectionBinding,
                            ConstraintBinding adjustBinding,
                            CurveRgbLayoutView curveRgbView,
                            RelativeLayout layoutFive,
                            FilterListBinding sliderBinding,
                            OptionListBinding optionBinding,
                            HistoryListBinding previewBinding,
                            PaddingBinding paddingBinding,
                            AbstractEditWheelBinding tabBinding,
                            StickerBaseBinding itemBinding,
                            FrameBinding changeImageBinding,
                            SeekBarPanelBinding panelBinding,
                            RelativeLayout layoutSix,
                            LinearLayout layoutFive2,
                            RecyclerView rvList,
                            StickerView stickerView,
                            LayoutToolbarBinding toolbarBinding,
                            TextView captionText,
                            TextView labelText,
                            TextView subtitleText,
                            TextView extraText) {
        // Many parameters share a type: seven RelativeLayout or LinearLayout, three CardView, two
        // ImageView and four TextView. Swapping two arguments of the same type still compiles, so
        // keep the argument order exactly as declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.cropImageView = cropImageView;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.drawByFinger = drawByFinger;
        this.editText = editText;
        this.layoutThree = layoutThree;
        this.gpuImageView = gpuImageView;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.layoutFour = layoutFour;
        this.sizeBinding = sizeBinding;
        this.sectionBinding = sectionBinding;
        this.adjustBinding = adjustBinding;
        this.curveRgbView = curveRgbView;
        this.layoutFive = layoutFive;
        this.sliderBinding = sliderBinding;
        this.optionBinding = optionBinding;
        this.previewBinding = previewBinding;
        this.paddingBinding = paddingBinding;
        this.tabBinding = tabBinding;
        this.itemBinding = itemBinding;
        this.changeImageBinding = changeImageBinding;
        this.panelBinding = panelBinding;
        this.layoutSix = layoutSix;
        this.rvList = rvList;
        this.stickerView = stickerView;
        this.toolbarBinding = toolbarBinding;
        this.captionText = captionText;
        this.labelText = labelText;
        this.subtitleText = subtitleText;
    }
}
