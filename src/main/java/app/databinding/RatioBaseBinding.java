/*
 * Holds an ImageView and a TextView as public final fields, assigned once in the constructor after
 * the component, root view and local field count are handed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RatioBaseBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final TextView textView;

    public RatioBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.textView = textView;
    }

}
