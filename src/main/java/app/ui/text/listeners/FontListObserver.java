/*
 * Replaces the font adapter's items with each list the observed data emits, then redraws the whole
 * list.
 */
package app.ui.text.listeners;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class FontListObserver implements Observer {
    public final TextEditFragment owner;

    public FontListObserver(TextEditFragment owner) {

        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        // The raw Observer receives an Object, so a value that is not an ArrayList throws
        // ClassCastException here.
        ArrayList list = (ArrayList)object;
        this.owner.fontAdapter.items = list;
        this.owner.fontAdapter.notifyDataSetChanged();

    }

}
