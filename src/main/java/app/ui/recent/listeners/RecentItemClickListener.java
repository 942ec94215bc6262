/*
 * Toggles an item's selection in the recent list and keeps the fragment's list of selected paths
 * in step: selecting adds the item's path, and deselecting removes matching entries.
 */
package app.ui.recent.listeners;

import com.syneno.lightbox.darkrooms.ui.main.recent.RecentFragment;

import app.editor.panels.ImageListAdapter;
import app.model.PhotoItem;

public final class RecentItemClickListener implements ImageListAdapter.OnItemSelectedListener {
  public final RecentFragment fragment;

  public RecentItemClickListener(RecentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onItemSelected(PhotoItem item, int position, String tag) {

    // The flag is read from the adapter's item at this position, not from the passed item, and it
    // is flipped there before the path list is touched.
    boolean isSelected = fragment.adapter.items.get(position).selected;
    if (isSelected) {
        fragment.adapter.items.get(position).selected = false;
        fragment.adapter.notifyItemChanged(position);
        isSelected = false;
    } else {
        fragment.adapter.items.get(position).selected = true;
        fragment.adapter.notifyItemChanged(position);
        isSelected = true;
    }

    if (isSelected) {
        fragment.selectedPaths.add(item.path);
    } else {
        for (int j = 0; j < fragment.selectedPaths.size(); j++) {
            if (fragment.selectedPaths.get(j).equals(item.path)) {
                fragment.selectedPaths.remove(fragment.selectedPaths.get(j));
            }
        }
    }
  }
}
