/*
 * Holds a SeekBar and a TextView as public final fields, set once in the constructor, while the
 * component, root view and local field count go straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CornerBaseBinding extends ViewDataBinding {

    public final SeekBar seekBar;
    public final TextView textView;

    public CornerBaseBinding(Object bindingComponent, View root, int localFieldCount, SeekBar seekBar, TextView textView) {
        super(bindingComponent, root, localFieldCount);

        this.seekBar = seekBar;
        this.textView = textView;
    }

}
