/*
 * Refreshes the choose-image grid when the observed photo list changes: it hides the progress bar,
 * rebuilds the fragment's imageList and points the adapter at it.
 */
package app.ui.observer.chooseimage;

import android.view.View;
import com.syneno.lightbox.darkrooms.ui.main.chooseimage.ChooseImageFragment;

import androidx.lifecycle.Observer;

import app.editor.panels.ImageListAdapter;
import app.model.PhotoItem;

import java.util.ArrayList;

public final class ImageListObserver implements Observer {
    public final ChooseImageFragment fragment;

    public ImageListObserver(ChooseImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object result) {

        ArrayList items = (ArrayList) result;

        // INVISIBLE hides the bar but keeps its space.
        fragment.binding.progressBar.setVisibility(View.INVISIBLE);

        fragment.imageList.clear();
        // Clearing first makes each update replace the list; with 10 loaded items it ends at 13,
        // with indexes 10 to 12 being placeholders.
        fragment.imageList.addAll(items);

        // three empty placeholder items at the end of the list
        PhotoItem empty = new PhotoItem("", false, 0);
        fragment.imageList.add(empty);
        fragment.imageList.add(empty);
        fragment.imageList.add(empty);

        ImageListAdapter adapter = fragment.imageAdapter;
        // The adapter shares the fragment's list object rather than a copy.
        adapter.items = fragment.imageList;
        adapter.notifyDataSetChanged();
    }
}
