package app.collage.listener;

import app.model.OptionItem;
import app.model.RotateStep;
import app.editor.panels.OptionAdapter;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;

public final class RotateSelectListener implements OptionAdapter.OnRadioSelectedListener {
    public final CollageFragment fragment;

    public RotateSelectListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void onItemSelected(OptionItem optionItem, int position) {
        CollageFragment collageFragment = this.fragment;
        if (collageFragment.binding.puzzleView.getItemChoose() == -1) {
            collageFragment.showToast(collageFragment.getString(R.string.choose_image_to_rotate));
            return;
        }
        // Each step fills exactly one field: zoom, move or rotation.
        RotateStep rotateStep = new RotateStep();
        collageFragment.rotateAdapter.selectIndex(position);
        String step = optionItem.value;
        // An unmatched value still adds an empty RotateStep to rotateUndo but nothing to
        // rotateSteps, so the two lists can differ in length.
        switch (step) {
            case "Zoom out":
                collageFragment.binding.puzzleView.r(0.5f, 0.5f);
                rotateStep.zoom = "Zoom out";
                collageFragment.rotateSteps.add("Zoom out");
                break;
            // Codes passed to p() are not in case order: Left 0, Up 1, Right 2, Down 3.
            case "Left":
                collageFragment.binding.puzzleView.p(0);
                rotateStep.move = "Left";
                collageFragment.rotateSteps.add("Left");
                break;
            case "Right":
                collageFragment.binding.puzzleView.p(2);
                rotateStep.move = "Right";
                collageFragment.rotateSteps.add("Right");
                break;
            case "Up":
                collageFragment.binding.puzzleView.p(1);
                rotateStep.move = "Up";
                collageFragment.rotateSteps.add("Up");
                break;
            case "Down":
                collageFragment.binding.puzzleView.p(3);
                rotateStep.move = "Down";
                collageFragment.rotateSteps.add("Down");
                break;
            case "Zoom in":
                collageFragment.binding.puzzleView.r(2.0f, 2.0f);
                rotateStep.zoom = "Zoom in";
                collageFragment.rotateSteps.add("Zoom in");
                break;
            case "Rotate 180°":
                collageFragment.binding.puzzleView.rotate(180.0f);
                rotateStep.rotation = "Rotate 180°";
                collageFragment.rotateSteps.add("Rotate 180°");
                break;
            case "Rotate 90°":
                collageFragment.binding.puzzleView.rotate(90.0f);
                rotateStep.rotation = "Rotate 90°";
                collageFragment.rotateSteps.add("Rotate 90°");
                break;
            default:
                break;
        }
        collageFragment.rotateUndo.add(rotateStep);
        collageFragment.refreshToolState(collageFragment.getString(R.string.rotate));
    }
}
