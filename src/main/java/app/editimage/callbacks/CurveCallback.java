/*
 * Holds the edit fragment for the curve view's RGB change listener interface; the constructor only
 * stores that reference.
 */
package app.editimage.callbacks;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public class CurveCallback implements CurveRgbLayoutView.RgbChangeListener {
    public final EditImageFragment fragment;

    public CurveCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
