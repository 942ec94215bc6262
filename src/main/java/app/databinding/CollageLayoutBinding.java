package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaopo.flying.puzzle.PuzzleView;
import com.xiaopo.flying.sticker.StickerView;

/**
 * Lớp đại diện cho toàn bộ giao diện chỉnh sửa khi người dùng thực hiện ghép ảnh.
 */

public abstract class CollageLayoutBinding extends ViewDataBinding {
    // Chứa toàn bộ màn hình chỉnh sửa
    public final RelativeLayout containerView;

    // Nội dung trong giao diện chỉnh sửa
    public final RelativeLayout contentView;

    // Chứa EditText cho thêm văn bản
    public final RelativeLayout fragmentText;

    // EditText nhập văn bản
    public final EditText addTextEdit;

    // Ảnh hiển thị nền
    public final ImageView imageBackground;

    // Các layout con của chỉnh sửa
    public final LinearLayout layoutAddText;
    /**
     * These are the bindings of the included layouts. Each is final and set only in the
     * constructor. CollageLayoutBindingImpl calls executePendingBindings(), hasPendingBindings() and invalidateAll() on every one of them with no null
     * check, so all twelve must be present.
     */
    public final LayoutToolbarBinding toolbar;
    public final AbstractFlipHorizontalBinding layoutFlipHorizontal;
    public final StickerBaseBinding layoutStickers;
    public final RatioListBinding layoutRatio;
    public final AbstractRotateListBinding layoutRotate;
    public final ChangeImageBinding layoutChangeImage;
    public final AbstractCollageListBinding layoutCollage;
    public final BackgroundListBinding layoutBackground;
    public final BorderBinding layoutBorder;
    public final AbstractFlipVerticalBinding layoutFlipVertical;
    public final CornerBaseBinding layoutCorner;
    public final LayoutTextBinding layoutText;

    // Layout main chứa toàn bộ giao diện chỉnh sửa
    public final RelativeLayout layoutMain;

    // Các view hỗ trợ chỉnh sửa
    public final PuzzleView puzzleView;
    public final StickerView stickerView;
    public final RecyclerView rvItemEdit;


    /**
     * Arguments are positional and follow this parameter order, not the field order above.
     * contentView, containerView, fragmentText and layoutMain are all RelativeLayout, so swapping
     * two of them still compiles and only shows up as the wrong view at run time.
     */
    public CollageLayoutBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                RelativeLayout containerView,
                                RelativeLayout contentView,
                                EditText addTextEdit,
                                RelativeLayout fragmentText,
                                ImageView imageBackground,
                                LinearLayout layoutAddText,
                                BackgroundListBinding layoutBackground,
                                BorderBinding layoutBorder,
                                ChangeImageBinding layoutChangeImage,
                                AbstractCollageListBinding layoutCollage,
                                CornerBaseBinding layoutCorner,
                                RelativeLayout layoutMain,
                                AbstractFlipHorizontalBinding layoutFlipHorizontal,
                                AbstractFlipVerticalBinding layoutFlipVertical,
                                RatioListBinding layoutRatio,
                                AbstractRotateListBinding layoutRotate,
                                StickerBaseBinding layoutStickers,
                                LayoutTextBinding layoutText,
                                LinearLayout lnEdit,
                                PuzzleView puzzleView,
                                RecyclerView rvItemEdit,
                                StickerView stickerView,
                                LayoutToolbarBinding toolbar) {
        // The base binding is set up before any field is assigned. CollageLayoutBindingImpl passes
        // 12 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
        this.contentView = contentView;
        this.addTextEdit = addTextEdit;
        this.fragmentText = fragmentText;
        this.imageBackground = imageBackground;
        this.layoutAddText = layoutAddText;
        this.layoutBackground = layoutBackground;
        this.layoutBorder = layoutBorder;
        this.layoutChangeImage = layoutChangeImage;
        this.layoutCollage = layoutCollage;
        this.layoutCorner = layoutCorner;
        this.layoutMain = layoutMain;
        this.layoutFlipHorizontal = layoutFlipHorizontal;
        this.layoutFlipVertical = layoutFlipVertical;
        this.layoutRatio = layoutRatio;
        this.layoutRotate = layoutRotate;
        this.layoutStickers = layoutStickers;
        this.layoutText = layoutText;
        this.puzzleView = puzzleView;
        this.rvItemEdit = rvItemEdit;
        this.stickerView = stickerView;
        this.toolbar = toolbar;
    }
}
