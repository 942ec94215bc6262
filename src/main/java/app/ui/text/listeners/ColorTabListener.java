/*
 * Keeps the TextEditFragment for the color tab list; the class body adds no methods.
 */
package app.ui.text.listeners;

import app.editor.panels.TextColorAdapter;

public final class ColorTabListener implements TextColorAdapter.TextColorListener {
    public final TextEditFragment owner;

    public ColorTabListener(TextEditFragment owner) {

        this.owner = owner;
    }
}
