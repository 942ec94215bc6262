/*
 * Observer that copies a list of BackgroundItem into the fragment's BackgroundAdapter and redraws
 * it, making sure the list starts with a blank entry whose path is empty.
 */
package app.collage.listener;

import androidx.lifecycle.Observer;

import app.editor.panels.BackgroundAdapter;
import app.model.BackgroundItem;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import java.util.ArrayList;
import java.util.Objects;

public final class BackgroundListObserver implements Observer {
    public final CollageFragment fragment;

    public BackgroundListObserver(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ArrayList list = (ArrayList) value;
        BackgroundAdapter backgroundAdapter = fragment.backgroundAdapter;
        // Throws NullPointerException if a change arrives before the adapter is created.
        Objects.requireNonNull(backgroundAdapter);
        // Prepend an empty entry when the first item has a path
        if (list.size() > 0 && !((BackgroundItem) list.get(0)).path.isEmpty()) {
            // The entry goes into the observed list itself, so a repeat delivery of that list
            // finds the blank entry first and adds no second one; an empty list gets no entry and
            // just empties the adapter.
            list.add(0, new BackgroundItem("", false));
        }
        backgroundAdapter.items.clear();
        backgroundAdapter.items.addAll(list);
        backgroundAdapter.notifyDataSetChanged();
    }
}
