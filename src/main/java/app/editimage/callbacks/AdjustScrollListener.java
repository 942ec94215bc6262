/*
 * Keeps the adjust tool panel in step with the snapping adjust list. On each scroll it records the
 * selected position and derives the tool title that WheelAdjustListener later switches on. It then
 * moves the wheel to that item's stored progress without feeding the move back into adjustParams.
 */
package app.editimage.callbacks;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

public class AdjustScrollListener extends RecyclerView.OnScrollListener {
    public final EditImageFragment fragment;

    public AdjustScrollListener(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.adjustPosition = fragment.binding.layoutSettings.snappyList.getPos();
        // A position of -1 from snappyList is taken to mean the last item, so with 15 items it
        // becomes 14.
        if (fragment.adjustPosition == -1) {
            fragment.adjustPosition = fragment.adjustValueAdapter.items.size() - 1;
        }

        String title;
        // Positions 0 to 13 map to fixed titles, and any other position, such as 14 for the last
        // of fifteen items, falls to Vignette. These strings must match the cases in
        // WheelAdjustListener exactly, or wheel moves for that tool change no parameter.
        switch (fragment.adjustPosition) {
            case 0:
                title = "Exposure";
                break;
            case 1:
                title = "Brilliance";
                break;
            case 2:
                title = "Highlights";
                break;
            case 3:
                title = "Shadow";
                break;
            case 4:
                title = "Contrast";
                break;
            case 5:
                title = "Brightness";
                break;
            case 6:
                title = "Black Point";
                break;
            case 7:
                title = "Saturation";
                break;
            case 8:
                title = "Vibrance";
                break;
            case 9:
                title = "Warmth";
                break;
            case 10:
                title = "Tint";
                break;
            case 11:
                title = "Sharpness";
                break;
            case 12:
                title = "Definition";
                break;
            case 13:
                title = "Noise Reduction";
                break;
            default:
                title = "Vignette";
                break;
        }

        // toolTitle is what WheelAdjustListener switches on to choose which adjustParams field a
        // wheel move writes.
        fragment.toolTitle = title;
        fragment.binding.tvNameAdjust.setText(title);
        int angle = fragment.adjustPosition;
        // Selection in the adapter is posted to snappyList, so it runs after this scroll callback
        // returns rather than inside it.
        fragment.binding.layoutSettings.snappyList.post(new SelectAdjustItemTask(this, angle));
        // WheelAdjustListener ignores the wheel while this flag is set, so setting the wheel here
        // does not write the stored value back into adjustParams. The stored value is degrees/3.6.
        fragment.suppressAngleCallback = true;
        fragment.binding.layoutSettings.wheelView.setDegreesAngle(fragment.adjustValueAdapter.items.get(fragment.adjustPosition).progress * 3.6);
        // The flag is cleared right after the call, so later wheel moves reach WheelAdjustListener
        // again.
        fragment.suppressAngleCallback = false;
    }
}
