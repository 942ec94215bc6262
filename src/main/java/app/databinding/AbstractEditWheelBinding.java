/*
 * Base class for a layout binding whose subclass hands in two already-located views. They are kept
 * in final fields, so code holding the binding reaches them without any lookup. The constructor
 * makes no checks, so a null argument stays null in the field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a SnappyRecyclerView and a HorizontalWheelView. EditImageBindingImpl casts include slot
 * 4, layout_settings, to this type.
 */
public abstract class AbstractEditWheelBinding extends ViewDataBinding {

    public final com.syneno.lightbox.darkrooms.views.recyclerview.SnappyRecyclerView snappyList;
    public final com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView wheelView;

    public AbstractEditWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.syneno.lightbox.darkrooms.views.recyclerview.SnappyRecyclerView snappyList
        , com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView wheelView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.snappyList = snappyList;
        this.wheelView = wheelView;
    }
}
