/*
 * Base class for a binding that keeps two ImageViews in final fields. The constructor takes
 * deleteButton before imageView, and subclasses must pass them in that order.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageActionsBinding extends ViewDataBinding {

    public final android.widget.ImageView deleteButton;
    public final android.widget.ImageView imageView;

    public ImageActionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView deleteButton
        , android.widget.ImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.imageView = imageView;
    }
}
