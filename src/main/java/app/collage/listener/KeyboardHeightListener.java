package app.collage.listener;

import android.view.View;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import app.ui.popup.EditPopup;
import com.common.core.Dimens;
import java.util.Objects;

public final class KeyboardHeightListener implements EditPopup.HeightListener {
    public final CollageFragment fragment;

    public KeyboardHeightListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void onHeightChanged(int height) {
        CollageFragment collageFragment = this.fragment;
        Objects.requireNonNull(collageFragment);
        if (height > 0) {
            collageFragment.setTextPanelHeight(Dimens.toPx(50, collageFragment.requireActivity().getResources()) + height);
        }
        if (height <= 0 && collageFragment.binding.layoutAddText.getVisibility() == View.VISIBLE) {
            // Toolbar title and icon are restored only when fragmentText is not VISIBLE.
            if (collageFragment.binding.fragmentText.getVisibility() != View.VISIBLE) {
                collageFragment.setToolbarTitle(collageFragment.getString(R.string.edit_image), true);
                collageFragment.binding.toolbar.ivSave.setImageResource(R.drawable.ic_down);
            }
            collageFragment.binding.layoutAddText.setVisibility(View.GONE);
            collageFragment.binding.addTextEdit.getText().clear();
            collageFragment.binding.rvItemEdit.setVisibility(View.VISIBLE);
            // Closing clears the tool selection (-1), editMode and the typed text, and puts the
            // panel height back to 600.
            collageFragment.toolAdapter.setSelectedPosition(-1);
            collageFragment.editMode = "";
            collageFragment.setTextPanelHeight(600);
        }
    }
}
