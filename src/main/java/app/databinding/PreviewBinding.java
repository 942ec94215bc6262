/*
 * Base class for a preview binding that holds an included toolbar binding, an ImageView and four
 * TextViews, each kept in a final field assigned once by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewBinding extends ViewDataBinding {

    public final app.databinding.LayoutToolbarBinding toolbarInclude;
    public final android.widget.TextView facebookButton;
    public final android.widget.TextView instagramButton;
    public final android.widget.TextView moreButton;
    public final android.widget.TextView twitterButton;
    public final android.widget.ImageView imageView;

    /**
     * Parameters run facebook, instagram, more, twitter, image, a LinearLayout, then the toolbar.
     * This differs from the field order, so subclasses must follow the parameter list.
     */
    public PreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView facebookButton
        , android.widget.TextView instagramButton
        , android.widget.TextView moreButton
        , android.widget.TextView twitterButton
        , android.widget.ImageView imageView
        , android.widget.LinearLayout layoutBottom
        , app.databinding.LayoutToolbarBinding toolbarInclude
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        this.facebookButton = facebookButton;
        this.instagramButton = instagramButton;
        this.moreButton = moreButton;
        this.twitterButton = twitterButton;
        this.imageView = imageView;
    }
}
