/*
 * Binds the image editor screen. mapBindings walks the inflated layout into 36 slots: slot 0 is
 * the root, slot 1 a RelativeLayout hosting eleven includes, slots 2 to 13 the bindings of twelve
 * included layouts, and slots 14 to 35 views found by id. The private constructor casts each slot
 * into EditImageBinding's arguments and then registers the twelve includes as contained bindings.
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flag first
 * and then forward to every include, so one call covers the whole screen. The layout binds no
 * expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.R;

public class EditImageBindingImpl extends app.databinding.EditImageBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 36 slots mapBindings fills. Each include's index is the slot its binding is
        // cast from below; for example, layout_settings at 4 arrives as AbstractEditWheelBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        // The first argument is the slot of the view that contains the includes; only
        // layout_toolbar sits directly under the root at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {13},
            new int[] {R.layout.layout_toolbar});
        // Eleven includes sit inside the slot-1 view. The three arrays are parallel, so position n
        // pairs a name, a slot and a layout id; for example, layout_filter goes with slot 3 and
        // R.layout.layout_filter and is cast below as FilterListBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_crop", "layout_filter", "layout_settings", "layout_curve", "layout_gallery", "layout_padding", "layout_stickers", "layout_text", "layout_brush", "layout_timer", "layout_history"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {R.layout.layout_crop, R.layout.layout_filter, R.layout.layout_settings, R.layout.layout_curve, 
                R.layout.layout_gallery, R.layout.layout_padding, R.layout.layout_stickers, R.layout.layout_text, 
                R.layout.layout_brush, R.layout.layout_timer, R.layout.layout_history});
        // Plain views found by id take slots 14 to 35, directly after the includes. The highest
        // slot, 35, is why 36 is used both for the include table and for the mapBindings call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_view, 14);
        sViewsWithIds.put(R.id.container_view, 15);
        sViewsWithIds.put(R.id.im_gpu_image, 16);
        sViewsWithIds.put(R.id.im_image, 17);
        sViewsWithIds.put(R.id.drawing_by_finger, 18);
        sViewsWithIds.put(R.id.sticker_view, 19);
        sViewsWithIds.put(R.id.crop_image_view, 20);
        sViewsWithIds.put(R.id.tv_date, 21);
        sViewsWithIds.put(R.id.im_overlay, 22);
        sViewsWithIds.put(R.id.cv_done, 23);
        sViewsWithIds.put(R.id.tv_done, 24);
        sViewsWithIds.put(R.id.cv_pick_date, 25);
        sViewsWithIds.put(R.id.tv_pick_date, 26);
        sViewsWithIds.put(R.id.cv_name_adjust, 27);
        sViewsWithIds.put(R.id.tv_name_adjust, 28);
        sViewsWithIds.put(R.id.rl_curve, 29);
        sViewsWithIds.put(R.id.layoutCurveRgb, 30);
        sViewsWithIds.put(R.id.rl_edit, 31);
        sViewsWithIds.put(R.id.rv_item_edit, 32);
        sViewsWithIds.put(R.id.layout_add_text, 33);
        sViewsWithIds.put(R.id.edt_add_text, 34);
        sViewsWithIds.put(R.id.fragment_text, 35);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;

    public EditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Because sIncludes is passed, mapBindings stores each include's binding object in its
        // slot rather than the included root view, which is why slots 2 to 13 are cast to binding
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private EditImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow EditImageBinding's parameter order, not slot order. The 12 is the local
        // field count, equal to the number of includes registered below. A cast throws
        // ClassCastException if a view's type in the layout changes.
        super(bindingComponent, root, 12
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.canhub.cropper.CropImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.syneno.lightbox.darkrooms.views.drawbyfinger.DrawByFinger) bindings[18]
            , (android.widget.EditText) bindings[34]
            , (android.widget.RelativeLayout) bindings[35]
            , (jp.co.cyberagent.android.gpuimage.GPUImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (app.databinding.SizeBinding) bindings[10]
            , (app.databinding.RatioCropBinding) bindings[2]
            , (app.databinding.LayoutCurveBinding) bindings[5]
            , (com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (app.databinding.FilterListBinding) bindings[3]
            , (app.databinding.OverlayListBinding) bindings[6]
            , (app.databinding.HistoryListBinding) bindings[12]
            , (app.databinding.PaddingBinding) bindings[7]
            , (app.databinding.AbstractEditWheelBinding) bindings[4]
            , (app.databinding.StickerBaseBinding) bindings[8]
            , (app.databinding.LayoutTextBinding) bindings[9]
            , (app.databinding.SeekBarPanelBinding) bindings[11]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (com.xiaopo.flying.sticker.StickerView) bindings[19]
            , (app.databinding.LayoutToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            );
        // Links each include to this binding as its container. All of them are linked before the
        // invalidateAll call at the end, which then invalidates them one by one.
        setContainedBinding(this.layoutCurve);
        setContainedBinding(this.layoutText);
        setContainedBinding(this.layoutStickers);
        // Tags that mapping relied on are cleared here and, further down, on the root layout.
        this.layoutMain.setTag(null);
        setContainedBinding(this.layoutGallery);
        setContainedBinding(this.paddingBinding);
        setContainedBinding(this.layoutTimer);
        setContainedBinding(this.layoutHistory);
        setContainedBinding(this.layoutCrop);
        setContainedBinding(this.sizeBinding);
        setContainedBinding(this.layoutFilter);
        setContainedBinding(this.layoutSettings);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarBinding);
        // Stores this binding in the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000 is bit 12, the first bit above the twelve low bits (0 to 11) that match
                // the local field count of 12, so this flag stays separate from them.
                mDirtyFlags = 0x1000L;
        }
        // Every include is invalidated as well, so a full refresh reaches each panel;
        // requestRebind runs last, after all flags are set.
        layoutText.invalidateAll();
        layoutGallery.invalidateAll();
        layoutCrop.invalidateAll();
        layoutStickers.invalidateAll();
        paddingBinding.invalidateAll();
        layoutHistory.invalidateAll();
        sizeBinding.invalidateAll();
        layoutFilter.invalidateAll();
        layoutCurve.invalidateAll();
        layoutSettings.invalidateAll();
        layoutTimer.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's flag is read under the lock first. The includes are then asked in turn,
        // and the first one with pending work ends the search with true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutText.hasPendingBindings()) {
            return true;
        }
        if (layoutGallery.hasPendingBindings()) {
            return true;
        }
        if (layoutCrop.hasPendingBindings()) {
            return true;
        }
        if (layoutStickers.hasPendingBindings()) {
            return true;
        }
        if (paddingBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutHistory.hasPendingBindings()) {
            return true;
        }
        if (sizeBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutCurve.hasPendingBindings()) {
            return true;
        }
        if (layoutSettings.hasPendingBindings()) {
            return true;
        }
        if (layoutTimer.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared before any include runs. The only work is executeBindingsOn for each
        // include, in the same order that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(layoutText);
        executeBindingsOn(layoutGallery);
        executeBindingsOn(layoutCrop);
        executeBindingsOn(layoutStickers);
        executeBindingsOn(paddingBinding);
        executeBindingsOn(layoutHistory);
        executeBindingsOn(sizeBinding);
        executeBindingsOn(layoutFilter);
        executeBindingsOn(layoutCurve);
        executeBindingsOn(layoutSettings);
        executeBindingsOn(layoutTimer);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
