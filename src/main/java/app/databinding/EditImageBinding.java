/*
 * Holds typed references to every view and included binding of the editing screen, so callers
 * reach them as fields instead of looking views up by id. A subclass passes all of them through
 * the single constructor. The constructor hands the binding bookkeeping to ViewDataBinding and
 * then stores each reference in a final field. Nothing here reads or changes the views; the class
 * only fixes which object each field points to.
 */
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
    public final RelativeLayout rlCurve;
    /**
     * Five RelativeLayout fields share one type, so only parameter position decides which view
     * each one gets.
     */
    public final RelativeLayout containerView;
    public final RelativeLayout contentView;
    public final RelativeLayout fragmentText;
    public final LinearLayout layoutAddText;
    public final RelativeLayout layoutMain;

    /**
     * The three CardViews likewise differ only by their position in the constructor's argument
     * list.
     */
    public final CardView cvDone;
    public final CardView cvNameAdjust;
    public final CardView cvPickDate;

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
    public final RatioCropBinding layoutCrop;
    /**
     * These are nested bindings for included layouts. LayoutTextBinding also backs layoutText in
     * CollageLayoutBinding, so changing that class affects both screens.
     */
    public final FilterListBinding layoutFilter;
    /**
     * Each include field is a separate ViewDataBinding, and its own views are reached through it
     * rather than through this class.
     */
    public final LayoutCurveBinding layoutCurve;
    public final OptionListBinding layoutGallery;
    public final HistoryListBinding layoutHistory;
    public final LayoutTextBinding layoutText;
    public final AbstractEditWheelBinding layoutSettings;

    public final RecyclerView rvItemEdit;

    public final StickerBaseBinding layoutStickers;

    /**
     * SizeBinding and PaddingBinding both expose an rvColor RecyclerView and a tvData TextView, so
     * code working with a colour list must go through the right one of these two fields. Their
     * views differ only in sbSize versus sbPadding.
     */
    public final SizeBinding sizeBinding;
    public final PaddingBinding paddingBinding;

    /**
     * Ô nhập văn bản.
     */
    public final EditText addTextEdit;
    /**
     * Same type as toolbar in CollageLayoutBinding.
     */
    public final SeekBarPanelBinding layoutTimer;
    /**
     * Typed as LayoutToolbarBinding, the same class as the toolbar field in CollageLayoutBinding,
     * so a change to that class reaches both screens.
     */
    public final LayoutToolbarBinding toolbarBinding;

    public final ImageView imImage;
    public final ImageView imOverlay;

    // Các TextView hiển thị dữ liệu.
    public final TextView tvDate;
    /**
     * These TextViews, like the cards, are told apart only by their position in the constructor's
     * argument list.
     */
    public final TextView tvNameAdjust;
    public final TextView tvDone;

    /***
     * Config liên kết binding layout.
     */
    public EditImageBinding(Object _bindingComponent,
                            View _root,
                            int _localFieldCount,
                            RelativeLayout containerView,
                            RelativeLayout contentView,
                            CropImageView cropImageView,
                            CardView cvDone,
                            CardView cvNameAdjust,
                            CardView cvPickDate,
                            DrawByFinger drawByFinger,
                            EditText addTextEdit,
                            RelativeLayout fragmentText,
                            GPUImageView gpuImageView,
                            ImageView imImage,
                            ImageView imOverlay,
                            LinearLayout layoutAddText,
                            SizeBinding sizeBinding,
                            RatioCropBinding layoutCrop,
                            LayoutCurveBinding layoutCurve,
                            CurveRgbLayoutView curveRgbView,
                            RelativeLayout layoutMain,
                            FilterListBinding layoutFilter,
                            OptionListBinding layoutGallery,
                            HistoryListBinding layoutHistory,
                            PaddingBinding paddingBinding,
                            AbstractEditWheelBinding layoutSettings,
                            StickerBaseBinding layoutStickers,
                            LayoutTextBinding layoutText,
                            SeekBarPanelBinding layoutTimer,
                            RelativeLayout rlCurve,
                            LinearLayout rlEdit,
                            RecyclerView rvItemEdit,
                            StickerView stickerView,
                            LayoutToolbarBinding toolbarBinding,
                            TextView tvDate,
                            TextView tvNameAdjust,
                            TextView tvDone,
                            TextView tvPickDate) {
        // Java requires the superclass call first. The fields are filled only after it returns, so
        // anything in ViewDataBinding's constructor would see them still null.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched to fields by name, not by their order in the list. A subclass must
        // still pass each view in its parameter position, since swapping two arguments of the same
        // type compiles but binds the wrong view.
        this.containerView = containerView;
        this.contentView = contentView;
        this.cropImageView = cropImageView;
        this.cvDone = cvDone;
        this.cvNameAdjust = cvNameAdjust;
        this.cvPickDate = cvPickDate;
        this.drawByFinger = drawByFinger;
        this.addTextEdit = addTextEdit;
        this.fragmentText = fragmentText;
        this.gpuImageView = gpuImageView;
        this.imImage = imImage;
        this.imOverlay = imOverlay;
        this.layoutAddText = layoutAddText;
        this.sizeBinding = sizeBinding;
        this.layoutCrop = layoutCrop;
        this.layoutCurve = layoutCurve;
        this.curveRgbView = curveRgbView;
        this.layoutMain = layoutMain;
        this.layoutFilter = layoutFilter;
        this.layoutGallery = layoutGallery;
        this.layoutHistory = layoutHistory;
        this.paddingBinding = paddingBinding;
        this.layoutSettings = layoutSettings;
        this.layoutStickers = layoutStickers;
        this.layoutText = layoutText;
        this.layoutTimer = layoutTimer;
        this.rlCurve = rlCurve;
        this.rvItemEdit = rvItemEdit;
        this.stickerView = stickerView;
        this.toolbarBinding = toolbarBinding;
        this.tvDate = tvDate;
        this.tvNameAdjust = tvNameAdjust;
        this.tvDone = tvDone;
    }
}
