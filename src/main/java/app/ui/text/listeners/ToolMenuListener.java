/*
 * Keeps the TextEditFragment for the toolbar list; the class body adds no methods.
 */
package app.ui.text.listeners;

import app.editor.panels.ToolbarAdapter;

public final class ToolMenuListener implements ToolbarAdapter.ToolbarListener {
    public final TextEditFragment owner;

    public ToolMenuListener(TextEditFragment owner) {

        this.owner = owner;
    }
}
