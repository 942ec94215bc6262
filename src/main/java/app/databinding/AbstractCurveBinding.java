/*
 * Exposes the curve editor's thirteen views as public final fields for a subclass to supply once:
 * one curve view per channel, the reset image, and a label and a selector view for each of the
 * four channels. The constructor forwards only its first three arguments to ViewDataBinding and
 * stores the rest in their fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.views.rgb.CurveBlueView;
import com.syneno.lightbox.darkrooms.views.rgb.CurveGreenView;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRedView;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbView;

/**
 * Base for the curve editor: the four channel curves, their labels and selection marks,
 * and the reset button.
 */
public abstract class AbstractCurveBinding extends ViewDataBinding {

  public final CurveBlueView blueCurve;

  public final CurveGreenView greenCurve;

  public final CurveRedView redCurve;

  public final CurveRgbView rgbCurve;

  public final ImageView resetImage;

  /**
   * Labels and selectors come in the same blue, green, red, rgb order as the curves.
   */
  public final TextView blueLabel;

  public final TextView greenLabel;

  public final TextView redLabel;

  public final TextView rgbLabel;

  public final View blueSelector;

  public final View greenSelector;

  public final View redSelector;

  public final View rgbSelector;

  /**
   * The four selectors share the type View, so swapping two of them still compiles; only argument
   * position decides which field each one lands in.
   */
  public AbstractCurveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CurveBlueView blueCurve, CurveGreenView greenCurve, CurveRedView redCurve,
      CurveRgbView rgbCurve, ImageView resetImage, TextView blueLabel, TextView greenLabel,
      TextView redLabel, TextView rgbLabel, View blueSelector, View greenSelector,
      View redSelector, View rgbSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blueCurve = blueCurve;
    this.greenCurve = greenCurve;
    this.redCurve = redCurve;
    this.rgbCurve = rgbCurve;
    this.resetImage = resetImage;
    this.blueLabel = blueLabel;
    this.greenLabel = greenLabel;
    this.redLabel = redLabel;
    this.rgbLabel = rgbLabel;
    this.blueSelector = blueSelector;
    this.greenSelector = greenSelector;
    this.redSelector = redSelector;
    this.rgbSelector = rgbSelector;
  }
}
