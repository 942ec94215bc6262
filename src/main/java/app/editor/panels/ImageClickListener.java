package app.editor.panels;

import android.view.View;

import com.syneno.lightbox.darkrooms.R;
import app.collage.listener.BackgroundSelectListener;
import app.collage.listener.ImageTarget;
import app.databinding.CollageLayoutBinding;
import app.model.BackgroundItem;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

/**
 * Handles a tap on a background entry: selects it, applies it to the collage, and records its path
 * in backgroundUndo.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;
    @Override
    public final void onClick(final View view) {
        final ImageAdapter adapter = this.adapter;
        final int position = this.position;
        // This cast requires adapter.listener to be a BackgroundSelectListener. Any other type
        // throws ClassCastException.
        final BackgroundSelectListener backgroundSelectListener = (BackgroundSelectListener)adapter.listener;
        final BackgroundItem backgroundItem = adapter.items.get(position);
        final CollageFragment fragment = backgroundSelectListener.fragment;
        fragment.backgroundAdapter.setSelectedPosition(position);
        fragment.pendingText = backgroundItem.path;
        // Position 0 clears the background image instead of loading a path.
        if (position == 0) {
            ((CollageLayoutBinding)fragment.binding).imageBackground.setImageBitmap(null);
        }
        else {
            final e.c.a.g_2 request = (e.c.a.g_2) e.c.a.b.d(fragment.x0()).i().x(backgroundItem.path).g(1000, 1000);
            request.v(new ImageTarget(fragment), null, request, e.c.a.r.e_2.a);
        }
        // On first use the list gets "none" first, so the first choice has an earlier state before
        // it.
        if (fragment.backgroundUndo.size() == 0) {
            fragment.backgroundUndo.add("none");
        }
        // Re-tapping the selected entry appends its path again. setSelectedPosition's early return
        // does not stop this listener.
        fragment.backgroundUndo.add(backgroundItem.path);
        fragment.refreshToolState(fragment.I(R.string.background));
    }

    public ImageClickListener(ImageAdapter a, int n) {
        this.adapter = a;
        this.position = n;
    }
}
