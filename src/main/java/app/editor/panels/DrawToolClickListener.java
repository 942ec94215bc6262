/*
 * Handles a tap on a row of the drawing tool list and reaches the EditImageFragment through the
 * adapter's listener, which must be a DrawToolCallback. Position 0 puts the finger drawing view in
 * draw mode and position 1 in delete mode, each also storing the tool name in
 * brushAdapter.selectedTool. Position 2 clears every drawn stroke, and any higher position is a
 * color row that takes the checked mark and sets the brush color.
 */
package app.editor.panels;

import android.view.View;

import app.model.ColorItem;
import app.editimage.callbacks.DrawToolCallback;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.syneno.lightbox.darkrooms.views.drawbyfinger.DrawByFinger;

public final class DrawToolClickListener implements View.OnClickListener {
    public final DrawToolAdapter owner;
    public final int position;

    public DrawToolClickListener(DrawToolAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        ColorItem colorItem = this.owner.items.get(this.position);
        // The cast fails for any listener that is not a DrawToolCallback.
        EditImageFragment fragment = ((DrawToolCallback) this.owner.listener).fragment;
        if (this.position == 0) {
            fragment.binding.drawByFinger.setDelete(false);
            fragment.brushAdapter.selectedTool = "Draw";
            // Rebinds rows 0 to 2 so those rows are redrawn after selectedTool changes.
            fragment.brushAdapter.notifyItemChanged(0);
            fragment.brushAdapter.notifyItemChanged(1);
            fragment.brushAdapter.notifyItemChanged(2);
        } else if (this.position == 1) {
            fragment.binding.drawByFinger.setDelete(true);
            fragment.brushAdapter.selectedTool = "Delete";
            fragment.brushAdapter.notifyItemChanged(0);
            fragment.brushAdapter.notifyItemChanged(1);
            fragment.brushAdapter.notifyItemChanged(2);
        } else if (this.position == 2) {
            DrawByFinger drawByFinger = fragment.binding.drawByFinger;
            drawByFinger.listDraw.clear();
            // invalidate makes the view redraw now that its stroke list is empty.
            drawByFinger.invalidate();
        } else {
            DrawToolAdapter adapter = fragment.brushAdapter;

            // Unchecks only the first checked row found, so at most one row is expected to be
            // checked.
            for (int i = 0; i < adapter.items.size(); ++i) {
                if (adapter.items.get(i).checked) {
                    adapter.items.get(i).checked = false;
                    adapter.notifyItemChanged(i);
                    break;
                }
            }

            if (this.position > -1) {
                adapter.items.get(this.position).checked = true;
                adapter.notifyItemRangeChanged(this.position, 1);
            }

            // The color is the part of the item value before the first dot
            fragment.binding.drawByFinger.setColor(colorItem.value.split("\\.")[0]);
        }
    }
}
