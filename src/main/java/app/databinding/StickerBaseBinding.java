/*
 * Keeps one RelativeLayout as a public final field, assigned once after the component, root view
 * and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class StickerBaseBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    public StickerBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);

        this.rootLayout = rootLayout;
    }

}
