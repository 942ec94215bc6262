/*
 * Copies each recent-photo update into the fragment's own list, hands the same list to the adapter
 * and redraws it, and shows the empty-state card only when the update has no items.
 */
package app.ui.recent.listeners;

import android.view.View;

import com.syneno.lightbox.darkrooms.ui.main.recent.RecentFragment;

import androidx.lifecycle.Observer;

import app.model.PhotoItem;

import java.util.ArrayList;

public final class RecentListObserver implements Observer {
  
  public final RecentFragment fragment;

  public RecentListObserver(RecentFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object updatedItems) {
    // This unchecked cast throws ClassCastException if the observed value is not an ArrayList.
    ArrayList<PhotoItem> newItems = (ArrayList<PhotoItem>) updatedItems;

    fragment.recentItems.clear();
    fragment.recentItems.addAll(newItems);

    fragment.adapter.items = newItems;
    fragment.adapter.notifyDataSetChanged();

    if (newItems.size() == 0) {
        fragment.binding.cardView.setVisibility(View.VISIBLE);
    } else {
        fragment.binding.cardView.setVisibility(View.GONE);
    }
  }
}
