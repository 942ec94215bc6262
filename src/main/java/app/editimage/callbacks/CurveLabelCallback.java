/*
 * When the curve view reports that its seek bar stopped, refreshes the fragment's undo and redo
 * buttons, passing the curve label string.
 */
package app.editimage.callbacks;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public final class CurveLabelCallback implements CurveRgbLayoutView.StopSeekBarListener {
    public final EditImageFragment fragment;

    public CurveLabelCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void showCurveLabel() {
        fragment.updateUndoRedoButtons(fragment.getString(R.string.curve));
    }
}
