package app.editimage.callbacks;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import app.editor.panels.AdjustAdapter;

/**
 * Posted from the wheel listener; stores the wheel value as the progress of the selected adjust item.
 */
public final class ApplyAdjustValueTask implements Runnable {
    public final WheelAdjustListener listener;
    public final int value;

    public ApplyAdjustValueTask(WheelAdjustListener listener, int value) {
        this.listener = listener;
        this.value = value;
    }

    public final void run() {
        EditImageFragment fragment = this.listener.fragment;
        AdjustAdapter adjustAdapter = fragment.adjustValueAdapter;
        // adjustPosition holds the selected list position here, as set by AdjustScrollListener, not
        // an angle.
        int adapterPosition = fragment.adjustPosition;
        adjustAdapter.items.get(adapterPosition).progress = this.value;
        adjustAdapter.notifyItemChanged(adapterPosition);
    }
}
