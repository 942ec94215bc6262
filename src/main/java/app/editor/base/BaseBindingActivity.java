/*
 * Subclasses supply the layout id and the view model class. onCreate uses them before it calls
 * initViews and then initData, so both hooks can rely on binding and viewModel being set.
 */
package app.editor.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * Base of the activities: binds the layout, creates the view model, then runs initViews and
 * initData.
 */
public abstract class BaseBindingActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public B binding;
    public VM viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Scoped to this activity, so the same instance is returned after a configuration change.
        viewModel = new ViewModelProvider(this, new ViewModelFactory()).get(getViewModelClass());
        initViews();
        initData(savedInstanceState);
    }

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModelClass();

    public abstract void initViews();

    public abstract void initData(Bundle savedInstanceState);
}
