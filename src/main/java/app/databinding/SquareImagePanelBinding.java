/*
 * Exposes a square image panel's image, share area, root, selection area and count label as final
 * fields, set once by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.syneno.lightbox.darkrooms.views.SquareImageView;

public abstract class SquareImagePanelBinding extends ViewDataBinding {

  public final SquareImageView imageView;

  public final RelativeLayout shareLayout;

  public final RelativeLayout rootLayout;

  public final RelativeLayout selectedLayout;

  public final TextView countText;

  public SquareImagePanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareImageView imageView, RelativeLayout shareLayout, RelativeLayout rootLayout,
      RelativeLayout rlSelected, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.shareLayout = shareLayout;
    this.rootLayout = rootLayout;
    // The constructor's rlSelected and tvCount arguments are stored as selectedLayout and
    // countText.
    this.selectedLayout = rlSelected;
    this.countText = tvCount;
  }
}
