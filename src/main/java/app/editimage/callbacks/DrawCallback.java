/*
 * Holds the edit fragment for the finger drawing view's first-draw listener interface; the
 * constructor only stores that reference.
 */
package app.editimage.callbacks;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.syneno.lightbox.darkrooms.views.drawbyfinger.DrawByFinger;

public final class DrawCallback implements DrawByFinger.FirstDrawListener {
    public final EditImageFragment fragment;

    public DrawCallback(EditImageFragment fragment) {
        this.fragment = fragment;
    }
}
