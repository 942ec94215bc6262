/*
 * Runs after the wheel is released. It resets the tool panel, then pushes the current adjust
 * parameters onto the adjust undo stack and clears redo.
 */
package app.editimage.callbacks;

import com.syneno.lightbox.darkrooms.R;

import app.model.AdjustValues;

public final class ResetAdjustTask implements Runnable {
    public final WheelAdjustListener listener;

    public ResetAdjustTask(WheelAdjustListener listener) {
        this.listener = listener;
    }

    public final void run() {
        this.listener.fragment.resetToolPanel();
        // An empty stack first gets a default AdjustValues, so the first undo can return to the
        // defaults.
        if (listener.fragment.adjustUndoStack.size() == 0) {
            listener.fragment.adjustUndoStack.add(new AdjustValues());
        }
        // The entry is built from adjustParams as it stands when the task runs, which is half a
        // second after release.
        listener.fragment.adjustUndoStack.add(new AdjustValues(listener.fragment.adjustParams));
        listener.fragment.adjustRedoStack.clear();
        listener.fragment.updateUndoRedoButtons(listener.fragment.getString(R.string.adjust));
    }
}
