/*
 * Holds a CardView, a RecyclerView and a nested ToolbarBinding as public final fields set once in
 * the constructor, so a subclass can expose the toolbar's binding beside its own two views.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecentListBaseBinding extends ViewDataBinding {

    public final CardView cardView;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;

    public RecentListBaseBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, RecyclerView recyclerView, ToolbarBinding toolbarBinding) {
        super(bindingComponent, root, localFieldCount);

        this.cardView = cardView;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
    }

}
