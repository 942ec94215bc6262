/*
 * Shows a yes/no prompt and forwards the choice to a ConfirmListener, which decides what follows.
 * The dialog itself dismisses only on a click from the view with id view_parent.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.AbstractConfirmDialogBinding;
import app.editor.base.SimpleBindingFragment;

public class ConfirmDialog extends SimpleBindingFragment<AbstractConfirmDialogBinding> implements View.OnClickListener {

    /**
     * Must be set before a yes or no click, as onClick calls it without a null check.
     */
    public ConfirmListener listener;

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        binding.tvNo.setOnClickListener(this);
        binding.tvYes.setOnClickListener(this);
        binding.cardView.setOnClickListener(this);
        binding.contentLayout.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                // A click that the inherited isFastClick flags is dropped before it reaches the
                // listener.
                if (isFastClick()) return;
                listener.onCancel();
                return;
            case R.id.tv_yes:
                if (isFastClick()) return;
                listener.onConfirm();
                return;
            case R.id.view_parent:
                dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_back_edit;
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }
}
