package app.ui.text.listeners;

import app.editor.panels.TextColorAdapter;

/**
 * Holds only the fragment and adds no TextColorListener methods of its own.
 */
public final class TabAdapterListener implements TextColorAdapter.TextColorListener {
    public final TextEditFragment owner;

    public TabAdapterListener(TextEditFragment owner) {

        this.owner = owner;
    }
}
