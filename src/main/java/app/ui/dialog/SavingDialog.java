/*
 * Shows the dialog_saving layout through SimpleBindingFragment; initViews wires no listeners and
 * the class holds no state, so it only displays.
 */
package app.ui.dialog;

import android.os.Bundle;
import android.view.View;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.AbstractSavingDialogBinding;
import app.editor.base.SimpleBindingFragment;

public class SavingDialog extends SimpleBindingFragment<AbstractSavingDialogBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_saving;
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
    }
}
