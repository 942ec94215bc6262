/*
 * Binds a LinearLayout root holding two RecyclerViews, a TextView and a SeekBar: mapBindings fills
 * a five-slot array from sViewsWithIds, the private constructor casts each slot and hands the four
 * views to the parent, and the overrides hold one dirty-flag word under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;

public class TextOptionsBinding extends AbstractTextOptionsBinding {

    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    /**
     * Ids map to slots 1 to 4; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_text, 1);
        sViewsWithIds.put(R.id.rv_color, 2);
        sViewsWithIds.put(R.id.tv_opacity, 3);
        sViewsWithIds.put(R.id.sb_opacity, 4);
    }

    public TextOptionsBinding(DataBindingComponent bindingComponent, View view) {
        // The 5 is the root plus the four ids above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private TextOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Arguments go to the parent in slot order 2, 1, 4, 3, so rv_color precedes rv_text and
        // sb_opacity precedes tv_opacity.
        super(bindingComponent, view, 0, (RecyclerView) objects[2], (RecyclerView) objects[1], (SeekBar) objects[4], (TextView) objects[3]);

        rootLayout = ((LinearLayout) objects[0]);
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // Resets the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // True while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Marks the bindings as dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
