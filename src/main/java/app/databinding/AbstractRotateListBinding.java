/*
 * Abstract ViewDataBinding whose only added state is one final RecyclerView field, assigned once
 * after the base binding is set up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing one RecyclerView. RotateListBinding supplies it from rv_collage.
 */
public abstract class AbstractRotateListBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public AbstractRotateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
