package app.collage.listener;

import app.databinding.CollageLayoutBinding;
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
        if (height <= 0 && ((CollageLayoutBinding) collageFragment.binding).lnEdit.getVisibility() == 0) {
            // Toolbar title and icon are restored only when fragmentText is not VISIBLE.
            if (((CollageLayoutBinding) collageFragment.binding).fragmentText.getVisibility() != 0) {
                collageFragment.setToolbarTitle(collageFragment.getString(R.string.edit_image), true);
                ((CollageLayoutBinding) collageFragment.binding).toolbar.ivSave.setImageResource(R.drawable.ic_down);
            }
            ((CollageLayoutBinding) collageFragment.binding).lnEdit.setVisibility(8);
            ((CollageLayoutBinding) collageFragment.binding).addTextEdit.getText().clear();
            ((CollageLayoutBinding) collageFragment.binding).rvItemEdit.setVisibility(0);
            // Closing clears the tool selection (-1), editMode and the typed text, and puts the
            // panel height back to 600.
            collageFragment.toolAdapter.setSelectedPosition(-1);
            collageFragment.editMode = "";
            collageFragment.setTextPanelHeight(600);
        }
    }
}
