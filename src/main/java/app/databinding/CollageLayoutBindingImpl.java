/*
 * Builds the collage editor's binding from an inflated view tree. Static tables map each of 24
 * slots to either an included layout or a view id, mapBindings fills an array of those slots, and
 * the private constructor casts each slot into the matching field of CollageLayoutBinding. The
 * twelve included bindings are then linked as children. The dirty flags in mDirtyFlags drive
 * executeBindings(), hasPendingBindings() and invalidateAll(), and each of these also forwards to
 * every include in the same fixed order, with the toolbar last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;

public class CollageLayoutBindingImpl extends CollageLayoutBinding {

    /**
     * Describes the included layouts for 24 slots, numbered 0 to 23. Each setIncludes call names
     * the slot of the parent view, then gives matching arrays of tag names, target slots and
     * layout resources, which are paired by position.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // root
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() replaces it with 0x1000 before the
     * binding is returned.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Parent slot 0 is the root view. Its one include, layout_toolbar, lands in slot 13 and
        // becomes the toolbar field.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_toolbar"},
                new int[]{13},
                new int[]{R.layout.layout_toolbar});
        // Parent slot 1 is the RelativeLayout later passed as layoutMain. The three arrays must
        // stay the same length and order: for example, the third entry pairs layout_change_image
        // with slot 4 and R.layout.layout_change_image, and the constructor casts bindings[4] to
        // ChangeImageBinding.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_collage",
                        "layout_ratio",
                        "layout_change_image",
                        "layout_rotate",
                        "layout_background",
                        "layout_border",
                        "layout_corner",
                        "layout_flip_vertical",
                        "layout_flip_horizontal",
                        "layout_stickers",
                        "layout_text"},
                new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
                new int[]{
                        R.layout.layout_collage,
                        R.layout.layout_ratio,
                        R.layout.layout_change_image,
                        R.layout.layout_rotate,
                        R.layout.layout_background,
                        R.layout.layout_border,
                        R.layout.layout_corner,
                        R.layout.layout_flip_vertical,
                        R.layout.layout_flip_horizontal,
                        R.layout.layout_stickers,
                        R.layout.layout_text});
        // Plain views without binding expressions are found by id and placed in slots 14 to 23,
        // after the include slots. For example, R.id.puzzle_view goes to slot 17, which the
        // constructor casts to PuzzleView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 14);
        sViewsWithIds.put(R.id.container_view, 15);
        sViewsWithIds.put(R.id.im_background, 16);
        sViewsWithIds.put(R.id.puzzle_view, 17);
        sViewsWithIds.put(R.id.sticker_view, 18);
        sViewsWithIds.put(R.id.ln_edit, 19);
        sViewsWithIds.put(R.id.rv_item_edit, 20);
        sViewsWithIds.put(R.id.fragment_text, 21);
        sViewsWithIds.put(R.id.layout_add_text, 22);
        sViewsWithIds.put(R.id.edt_add_text, 23);
    }

    public CollageLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must cover slot 23, the highest slot used in the tables above, which holds
        // edt_add_text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private CollageLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // Each cast must match the slot tables above, because a view of another class in a slot
        // throws ClassCastException here. The 12 passed on equals the number of included bindings.
        super(bindingComponent, root, 12
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.EditText) bindings[23]
                , (android.widget.RelativeLayout) bindings[21]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[22]
                , (app.databinding.BackgroundListBinding) bindings[6]
                , (app.databinding.BorderBinding) bindings[7]
                , (app.databinding.ChangeImageBinding) bindings[4]
                , (app.databinding.AbstractCollageListBinding) bindings[2]
                , (app.databinding.CornerBaseBinding) bindings[8]
                , (android.widget.RelativeLayout) bindings[1]
                , (app.databinding.AbstractFlipHorizontalBinding) bindings[10]
                , (app.databinding.AbstractFlipVerticalBinding) bindings[9]
                , (app.databinding.RatioListBinding) bindings[3]
                , (app.databinding.AbstractRotateListBinding) bindings[5]
                , (app.databinding.StickerBaseBinding) bindings[11]
                , (app.databinding.LayoutTextBinding) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (com.xiaopo.flying.puzzle.PuzzleView) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.xiaopo.flying.sticker.StickerView) bindings[18]
                , (app.databinding.LayoutToolbarBinding) bindings[13]
        );
        // Included bindings are checked for null before setContainedBinding points them back at this binding.
        if (this.layoutBackground != null) {
            setContainedBinding(layoutBackground);
        }
        if (this.layoutBorder != null) {
            setContainedBinding(layoutBorder);
        }
        if (this.layoutChangeImage != null) {
            setContainedBinding(layoutChangeImage);
        }
        if (this.layoutCollage != null) {
            setContainedBinding(layoutCollage);
        }
        if (this.layoutCorner != null) {
            setContainedBinding(layoutCorner);
        }
        // Clears the tag that mapBindings used to locate this view in the layout.
        this.layoutMain.setTag(null);
        if (this.layoutFlipHorizontal != null) {
            setContainedBinding(layoutFlipHorizontal);
        }
        if (this.layoutFlipVertical != null) {
            setContainedBinding(layoutFlipVertical);
        }
        if (this.layoutRatio != null) {
            setContainedBinding(layoutRatio);
        }
        if (this.layoutRotate != null) {
            setContainedBinding(layoutRotate);
        }
        if (this.layoutStickers != null) {
            setContainedBinding(layoutStickers);
        }
        if (this.layoutText != null) {
            setContainedBinding(layoutText);
        }
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        if (this.toolbar != null) {
            setContainedBinding(toolbar);
        }
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
        root.setTag(R.id.dataBinding, this);
        // invalidateAll() runs last, so every field above, including mboundView0, is already set when it runs.
        invalidateAll();
    }

    /**
     * Clears this binding's dirty flags under the lock, then calls executePendingBindings() on all twelve includes
     * outside the lock, in a fixed order.
     */
    @Override
    public void executeBindings() {

        // Flags are cleared before the includes run, so anything marked dirty while they execute
        // stays set for the next pass. Clearing is the only local work here.
        synchronized (this) {
            mDirtyFlags = 0L;
        }

        this.layoutCollage.executePendingBindings();
        this.layoutRatio.executePendingBindings();
        this.layoutChangeImage.executePendingBindings();
        this.layoutRotate.executePendingBindings();
        this.layoutBackground.executePendingBindings();
        this.layoutBorder.executePendingBindings();
        this.layoutCorner.executePendingBindings();
        this.layoutFlipVertical.executePendingBindings();
        this.layoutFlipHorizontal.executePendingBindings();
        this.layoutStickers.executePendingBindings();
        this.layoutText.executePendingBindings();
        this.toolbar.executePendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and invalidateAll() use to
        // write them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asks each include in the same order as executeBindings() and returns true at the first
        // one with pending work. The result is false only when this binding and all twelve
        // includes are clean.
        if (layoutCollage.hasPendingBindings()) return true;
        if (layoutRatio.hasPendingBindings()) return true;
        if (layoutChangeImage.hasPendingBindings()) return true;
        if (layoutRotate.hasPendingBindings()) return true;
        if (layoutBackground.hasPendingBindings()) return true;
        if (layoutBorder.hasPendingBindings()) return true;
        if (layoutCorner.hasPendingBindings()) return true;
        if (layoutFlipVertical.hasPendingBindings()) return true;
        if (layoutFlipHorizontal.hasPendingBindings()) return true;
        if (layoutStickers.hasPendingBindings()) return true;
        if (layoutText.hasPendingBindings()) return true;
        if (toolbar.hasPendingBindings()) return true;
        return false;
    }

    /**
     * 0x1000 is bit 12 (4096), the bit right after bits 0 to 11. Only that bit is set, then invalidateAll() is
     * forwarded to every include before requestRebind() is called.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any other bits are dropped. Each include is then
            // invalidated in turn before one rebind request for this binding.
            mDirtyFlags = 0x1000L;
        }
        layoutCollage.invalidateAll();
        layoutRatio.invalidateAll();
        layoutChangeImage.invalidateAll();
        layoutRotate.invalidateAll();
        layoutBackground.invalidateAll();
        layoutBorder.invalidateAll();
        layoutCorner.invalidateAll();
        layoutFlipVertical.invalidateAll();
        layoutFlipHorizontal.invalidateAll();
        layoutStickers.invalidateAll();
        layoutText.invalidateAll();
        toolbar.invalidateAll();
        // Called after the includes are invalidated, so the rebind it schedules finds all of them
        // dirty.
        requestRebind();
    }
}
