/*
 * Wraps the edit image fragment as a curve RGB undo/redo listener and declares nothing beyond its
 * constructor.
 */
package app.editimage.callbacks;

import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;

public final class CurveRgbCallback implements CurveRgbLayoutView.UndoRedoListener {
   public final EditImageFragment fragment;

   public CurveRgbCallback(EditImageFragment fragment) {
      this.fragment = fragment;
   }
}
