/*
 * Holds the edit fragment for the curve view's RGB setter interface; the constructor only stores
 * that reference.
 */
package app.editimage.callbacks;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public final class CurveChangeCallback implements CurveRgbLayoutView.RgbSetter {
    public final EditImageFragment fragment;

    public CurveChangeCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
