/*
 * Exposes the fragment host layout's root RelativeLayout as container, set once by a subclass
 * through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {

  public final RelativeLayout container;

  public FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, FragmentContainerView fragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
