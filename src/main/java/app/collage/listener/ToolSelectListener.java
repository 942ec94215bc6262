/*
 * Drives the editor's tool bar. A click closes the tool that editMode names as open, refuses a
 * flip when no puzzle piece is chosen, or opens the clicked tool. Opening highlights the tool,
 * shows its panel through showOnlyPanel, sets the toolbar title and save icon, and scales the
 * container. For some tools it also copies a saved value into a working field or flips the puzzle
 * at once. editMode then holds the open tool's value, which the next click and StickerEditListener
 * read and KeyboardHeightListener resets. Every path but the flip refusal ends with
 * refreshToolState.
 */
package app.collage.listener;

import android.view.View;
import app.editor.panels.ToolAdapter;
import app.model.ToolItem;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.common.core.AppUtils;

public final class ToolSelectListener implements ToolAdapter.EditToolListener {
    public final CollageFragment fragment;

    public ToolSelectListener(CollageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onToolClick(ToolItem toolItem, int position) {
        // Cleared on every click before any branch, so even a refused flip drops the pending image
        // slot.
        fragment.pendingImageSlot = null;
        if (fragment.editMode.equals(toolItem.value)) {
            // Selecting the active tool again closes it
            fragment.toolAdapter.setSelectedPosition(-1);
            fragment.editMode = "";
            // Opening Text never scales the container with false, so closing while the toolbar
            // shows the Text title skips the scale back.
            if (!fragment.binding.toolbar.tvTitle.getText().equals(fragment.getString(R.string.text))) {
                fragment.animateScale(fragment.binding.containerView, true);
            }
            fragment.setToolbarTitle(fragment.getString(R.string.edit_image), true);
            fragment.showOnlyPanel(null);
            fragment.binding.toolbar.ivSave.setImageResource(R.drawable.ic_down);
        } else if ((toolItem.value.equals("Flip Vertical") && fragment.binding.puzzleView.getItemChoose() == -1) || (toolItem.value.equals("Flip Horizontal") && fragment.binding.puzzleView.getItemChoose() == -1)) {
            fragment.showToast(fragment.getString(R.string.choose_image_to_flip));
            return;
        } else {
            fragment.toolAdapter.setSelectedPosition(position);
            fragment.binding.layoutMain.setVisibility(View.VISIBLE);
            // setLooked(true) is applied for every tool opened; Stickers and Text call
            // setLooked(false) below.
            fragment.binding.stickerView.setLooked(true);
            fragment.binding.toolbar.ivSave.setImageResource(R.drawable.ic_tick_toolbar);
            String tool = toolItem.value;
            switch (tool) {
                case "Collage":
                    fragment.setToolbarTitle(fragment.getString(R.string.collage), false);
                    fragment.showOnlyPanel(fragment.binding.layoutCollage.getRoot());
                    fragment.animateScale(fragment.binding.containerView, false);
                    // Restores the working collage index from the saved one each time the panel
                    // opens.
                    fragment.collageIndex = fragment.savedCollageIndex;
                    break;
                case "Ratio":
                    fragment.setToolbarTitle(fragment.getString(R.string.ratio), false);
                    fragment.showOnlyPanel(fragment.binding.layoutRatio.getRoot());
                    fragment.animateScale(fragment.binding.containerView, false);
                    // ratioChoice starts at the ratio currently applied.
                    fragment.ratioChoice = fragment.ratioValue;
                    break;
                case "Flip Horizontal":
                    if (toolItem.value.equals(fragment.editMode)) {
                        fragment.setToolbarTitle(fragment.getString(R.string.edit_image), true);
                        fragment.showOnlyPanel(null);
                        break;
                    } else {
                        fragment.setToolbarTitle(fragment.getString(R.string.flip_horizontal), false);
                        fragment.showOnlyPanel(fragment.binding.layoutFlipHorizontal.getRoot());
                        // Opening the panel flips the chosen piece at once and sets the state to
                        // "redo" before refreshing the Flip Horizontal tool.
                        fragment.binding.puzzleView.flipHorizontally();
                        fragment.animateScale(fragment.binding.containerView, false);
                        fragment.flipHorizontalState = "redo";
                        fragment.refreshToolState(fragment.getString(R.string.flip_horizontal));
                        break;
                    }
                case "Stickers":
                    fragment.binding.stickerView.setLooked(false);
                    fragment.setToolbarTitle(fragment.getString(R.string.sticker), false);
                    fragment.showOnlyPanel(fragment.binding.layoutStickers.getRoot());
                    // Unlike Text, which leaves the edit row INVISIBLE, Stickers removes it from
                    // layout with GONE.
                    fragment.binding.rvItemEdit.setVisibility(View.GONE);
                    fragment.animateScale(fragment.binding.containerView, false);
                    break;
                case "Rotate":
                    fragment.setToolbarTitle(fragment.getString(R.string.rotate), false);
                    fragment.showOnlyPanel(fragment.binding.layoutRotate.getRoot());
                    fragment.animateScale(fragment.binding.containerView, false);
                    break;
                // Text shows the edit row and sets the panel height to 600, the same height
                // KeyboardHeightListener restores when it closes.
                case "Text":
                    fragment.binding.stickerView.setLooked(false);
                    fragment.setToolbarTitle(fragment.getString(R.string.text), false);
                    fragment.showOnlyPanel(fragment.binding.layoutText.getRoot());
                    fragment.binding.rvItemEdit.setVisibility(View.INVISIBLE);
                    fragment.binding.addTextEdit.requestFocus();
                    AppUtils.showKeyboard(fragment.requireActivity());
                    fragment.binding.layoutAddText.setVisibility(View.VISIBLE);
                    fragment.setTextPanelHeight(600);
                    // Scaled back only when switching from another open tool; opened with no tool
                    // active, the container is left as it is.
                    if (!fragment.editMode.isEmpty()) {
                        fragment.animateScale(fragment.binding.containerView, true);
                        break;
                    }
                    break;
                case "Flip Vertical":
                    if (toolItem.value.equals(fragment.editMode)) {
                        fragment.setToolbarTitle(fragment.getString(R.string.edit_image), true);
                        fragment.showOnlyPanel(null);
                        break;
                    } else {
                        fragment.setToolbarTitle(fragment.getString(R.string.flip_vertical), false);
                        fragment.showOnlyPanel(fragment.binding.layoutFlipVertical.getRoot());
                        // As with Flip Horizontal, the flip happens on opening and
                        // flipVerticalState becomes "redo".
                        fragment.binding.puzzleView.flipVertically();
                        fragment.animateScale(fragment.binding.containerView, false);
                        fragment.flipVerticalState = "redo";
                        fragment.refreshToolState(fragment.getString(R.string.flip_vertical));
                        break;
                    }
                case "Change Image":
                    fragment.setToolbarTitle(fragment.getString(R.string.change_image), false);
                    fragment.showOnlyPanel(fragment.binding.layoutChangeImage.getRoot());
                    // Only the panel changes; no working value is copied.
                    fragment.animateScale(fragment.binding.containerView, false);
                    break;
                case "Background":
                    fragment.setToolbarTitle(fragment.getString(R.string.background), false);
                    fragment.showOnlyPanel(fragment.binding.layoutBackground.getRoot());
                    fragment.animateScale(fragment.binding.containerView, false);
                    // Background, Corner and Border each reset their working value from the saved
                    // one on opening, like Collage.
                    fragment.backgroundPath = fragment.savedBackgroundPath;
                    break;
                case "Corner":
                    fragment.setToolbarTitle(fragment.getString(R.string.corner), false);
                    fragment.showOnlyPanel(fragment.binding.layoutCorner.getRoot());
                    fragment.animateScale(fragment.binding.containerView, false);
                    fragment.cornerValue = fragment.savedCornerRadius;
                    break;
                case "Border":
                    fragment.setToolbarTitle(fragment.getString(R.string.border), false);
                    fragment.showOnlyPanel(fragment.binding.layoutBorder.getRoot());
                    fragment.animateScale(fragment.binding.containerView, false);
                    fragment.borderValue = fragment.savedBorderWidth;
                    break;
                // An unknown value still gets the highlight, tick icon and setLooked(true) from
                // above, and is stored in editMode below.
                default:
                    break;
            }
            // Stored for every opened tool, so clicking the same tool next time takes the closing
            // branch.
            fragment.editMode = toolItem.value;
        }
        // Runs after both closing and opening; the flip cases call it twice, first with the
        // resource title, then with the tool value.
        fragment.refreshToolState(toolItem.value);
    }
}
