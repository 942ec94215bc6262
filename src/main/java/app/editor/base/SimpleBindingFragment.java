/*
 * Subclasses give a layout id and fill in initViews, which runs after the binding is inflated. The
 * dialog window is reshaped on each onStart, and isFastClick lets callers drop a repeated tap.
 */
package app.editor.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the dialogs: binds the layout in a clear, full-width dialog window, then runs initViews.
 */
public abstract class SimpleBindingFragment<B extends ViewDataBinding> extends DialogFragment {

    public B binding;
    private long lastClickTime;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requires the fragment to be shown as a dialog, since getDialog() is null otherwise.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public abstract int getLayoutId();

    public abstract void initViews(View view, Bundle savedInstanceState);

    /**
     * True for a second click within 500 ms of the last one, which the callers then ignore.
     */
    public boolean isFastClick() {
        // lastClickTime starts at 0 and elapsedRealtime counts from boot, so the first click is
        // not fast. For example, clicks at 1000 and 1300 ms give 300 < 500, so the second is fast;
        // the time is updated even then, so taps every 400 ms all stay fast.
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }
}
