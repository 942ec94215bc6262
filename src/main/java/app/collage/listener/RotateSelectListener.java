/*
 * Handles a pick in the rotate list for the chosen puzzle piece. It applies the matching zoom,
 * move or rotation to the puzzle view. It records the pick twice, as a label in rotateSteps and as
 * a RotateStep in rotateUndo, then refreshes the Rotate tool state. With no piece chosen, only a
 * toast is shown.
 */
package app.collage.listener;

import app.model.OptionItem;
import app.model.RotateStep;
import app.editor.panels.OptionAdapter;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class RotateSelectListener implements OptionAdapter.OnRadioSelectedListener {
    public final CollageFragment fragment;

    public RotateSelectListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(OptionItem optionItem, int position) {
        // When getItemChoose() returns -1 a toast asks for an image and the method returns before
        // touching the row highlight or either list.
        if (fragment.binding.puzzleView.getItemChoose() == -1) {
            fragment.showToast(fragment.getString(R.string.choose_image_to_rotate));
            return;
        }
        // Each step fills exactly one field: zoom, move or rotation.
        RotateStep rotateStep = new RotateStep();
        // The row is highlighted before the switch, so it stays highlighted even for a value that
        // no case matches.
        fragment.rotateAdapter.selectIndex(position);
        String step = optionItem.value;
        switch (step) {
            case "Zoom out":
                fragment.binding.puzzleView.r(0.5f, 0.5f);
                rotateStep.zoom = "Zoom out";
                // For each matched value rotateSteps and rotateUndo grow together, holding the
                // same label once as a string and once in the RotateStep field set beside it.
                fragment.rotateSteps.add("Zoom out");
                break;
            case "Left":
                fragment.binding.puzzleView.p(0);
                rotateStep.move = "Left";
                fragment.rotateSteps.add("Left");
                break;
            case "Right":
                fragment.binding.puzzleView.p(2);
                rotateStep.move = "Right";
                fragment.rotateSteps.add("Right");
                break;
            case "Up":
                fragment.binding.puzzleView.p(1);
                rotateStep.move = "Up";
                fragment.rotateSteps.add("Up");
                break;
            case "Down":
                fragment.binding.puzzleView.p(3);
                rotateStep.move = "Down";
                fragment.rotateSteps.add("Down");
                break;
            case "Zoom in":
                fragment.binding.puzzleView.r(2.0f, 2.0f);
                rotateStep.zoom = "Zoom in";
                fragment.rotateSteps.add("Zoom in");
                break;
            case "Rotate 180°":
                fragment.binding.puzzleView.rotate(180.0f);
                rotateStep.rotation = "Rotate 180°";
                fragment.rotateSteps.add("Rotate 180°");
                break;
            case "Rotate 90°":
                fragment.binding.puzzleView.rotate(90.0f);
                rotateStep.rotation = "Rotate 90°";
                fragment.rotateSteps.add("Rotate 90°");
                break;
            // An unmatched value changes nothing on the view and adds no label, yet an empty
            // RotateStep is still pushed to rotateUndo below and the tool state refreshed.
            default:
                break;
        }
        fragment.rotateUndo.add(rotateStep);
        fragment.refreshToolState(fragment.getString(R.string.rotate));
    }
}
