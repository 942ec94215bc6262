/*
 * Shows the dialog_loading layout through SimpleBindingFragment; initViews wires no listeners and
 * the class holds no state, so it only displays.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.AbstractLoadingDialogBinding;
import app.editor.base.SimpleBindingFragment;

public class LoadingDialog extends SimpleBindingFragment<AbstractLoadingDialogBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
    }
}
