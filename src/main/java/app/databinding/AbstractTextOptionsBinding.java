/*
 * Base class for a layout binding that keeps two RecyclerViews, a SeekBar and a TextView as final
 * fields, each filled once by a subclass constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextOptionsBinding extends ViewDataBinding {

    public final androidx.recyclerview.widget.RecyclerView colorList;
    public final androidx.recyclerview.widget.RecyclerView tabList;
    public final android.widget.SeekBar seekBar;
    public final android.widget.TextView valueText;

    /**
     * Arguments are stored as given, in the order colorList, tabList, seekBar, valueText.
     */
    public AbstractTextOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView colorList
        , androidx.recyclerview.widget.RecyclerView tabList
        , android.widget.SeekBar seekBar
        , android.widget.TextView valueText
    ) {
        // The local field count goes straight to ViewDataBinding, and these fields are only
        // assigned after super returns, so nothing running inside the base constructor can see
        // them yet.
        super(_bindingComponent, _root, _localFieldCount);
        this.colorList = colorList;
        this.tabList = tabList;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }
}
