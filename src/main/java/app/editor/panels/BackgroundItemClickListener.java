/*
 * Handles a tap on a background entry in the collage fragment. It marks the entry selected, stores
 * its path, then clears or loads the background image. It records the path for undo and refreshes
 * the tool state. The fragment is reached through the adapter's listener, so that listener must be
 * a BackgroundSelectListener.
 */
package app.editor.panels;

import android.view.View;
import com.bumptech.glide.Glide;

import com.syneno.lightbox.darkrooms.R;
import app.collage.listener.BackgroundSelectListener;
import app.collage.listener.BackgroundImageTarget;
import app.model.BackgroundItem;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class BackgroundItemClickListener implements View.OnClickListener {
    public final BackgroundAdapter adapter;
    public final int position;
    @Override
    public final void onClick(final View view) {
        final BackgroundSelectListener backgroundSelectListener = (BackgroundSelectListener)adapter.listener;
        final BackgroundItem backgroundItem = adapter.items.get(position);
        final CollageFragment fragment = backgroundSelectListener.fragment;
        fragment.backgroundAdapter.setSelectedPosition(position);
        fragment.savedBackgroundPath = backgroundItem.path;
        // Position 0 clears the bitmap instead of loading a path; any other position loads its
        // path asynchronously.
        if (position == 0) {
            fragment.binding.imageBackground.setImageBitmap(null);
        }
        else {
            // override asks Glide for a bitmap sized to 1000 by 1000 px, and BackgroundImageTarget
            // hands the result to the fragment.
            Glide.with(fragment.requireContext()).asBitmap().load(backgroundItem.path).override(1000, 1000).into(new BackgroundImageTarget(fragment));
        }
        // On first use the list gets the empty "none" path first, so the first choice has an
        // earlier state before it.
        if (fragment.backgroundUndo.size() == 0) {
            fragment.backgroundUndo.add("");
        }
        fragment.backgroundUndo.add(backgroundItem.path);
        fragment.refreshToolState(fragment.getString(R.string.background));
    }

    public BackgroundItemClickListener(BackgroundAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
