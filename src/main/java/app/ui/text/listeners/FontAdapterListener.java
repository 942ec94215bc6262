/*
 * Keeps the TextEditFragment for the font list; the class body adds no methods.
 */
package app.ui.text.listeners;

import app.editor.panels.FontAdapter;

public final class FontAdapterListener implements FontAdapter.FontListener {
    public final TextEditFragment owner;

    public FontAdapterListener(TextEditFragment owner) {

        this.owner = owner;
    }
}
