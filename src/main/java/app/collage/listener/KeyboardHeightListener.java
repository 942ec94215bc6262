/*
 * Reacts to height reports from EditPopup. A positive height resizes the text panel to sit above
 * that height. A zero or negative height closes the add-text row if it is showing and resets the
 * tool selection.
 */
package app.collage.listener;

import android.view.View;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import app.ui.popup.EditPopup;
import com.common.core.AppUtils;
import java.util.Objects;

public final class KeyboardHeightListener implements EditPopup.HeightListener {
    public final CollageFragment fragment;

    public KeyboardHeightListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onHeightChanged(int height) {
        Objects.requireNonNull(fragment);
        if (height > 0) {
            // Panel height is AppUtils.toPx(50, ...) plus the reported height; if toPx returns 150
            // and height is 800, the panel gets 950.
            fragment.setTextPanelHeight(AppUtils.toPx(50, fragment.requireActivity().getResources()) + height);
        }
        if (height <= 0 && fragment.binding.layoutAddText.getVisibility() == View.VISIBLE) {
            if (fragment.binding.fragmentText.getVisibility() != View.VISIBLE) {
                fragment.setToolbarTitle(fragment.getString(R.string.edit_image), true);
                fragment.binding.toolbar.ivSave.setImageResource(R.drawable.ic_down);
            }
            fragment.binding.layoutAddText.setVisibility(View.GONE);
            fragment.binding.addTextEdit.getText().clear();
            fragment.binding.rvItemEdit.setVisibility(View.VISIBLE);
            // Deselecting the tool and clearing editMode means the next tool click opens a panel
            // instead of closing one.
            fragment.toolAdapter.setSelectedPosition(-1);
            fragment.editMode = "";
            fragment.setTextPanelHeight(600);
        }
    }
}
