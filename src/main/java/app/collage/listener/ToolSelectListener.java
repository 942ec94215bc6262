package app.collage.listener;

import android.view.View;
import app.editor.panels.ToolAdapter;
import app.model.ToolItem;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.collage.CollageFragment;
import com.common.core.Dimens;

public final class ToolSelectListener implements ToolAdapter.EditToolListener {
    public final CollageFragment fragment;

    public ToolSelectListener(CollageFragment collageFragment) {
        this.fragment = collageFragment;
    }

    @Override
    public final void onToolClick(ToolItem toolItem, int position) {
        CollageFragment collageFragment = this.fragment;
        // Cleared on every tap, including the toast path that returns early.
        collageFragment.pendingImageSlot = null;
        // editMode equals the tapped value only while that tool is open, so this branch acts as a
        // toggle.
        if (collageFragment.editMode.equals(toolItem.value)) {
            // Selecting the active tool again closes it
            collageFragment.toolAdapter.setSelectedPosition(-1);
            collageFragment.editMode = "";
            // containerView is scaled back unless the toolbar shows the Text title.
            if (!collageFragment.binding.toolbar.tvTitle.getText().equals(collageFragment.getString(R.string.text))) {
                collageFragment.animateScale(collageFragment.binding.containerView, true);
            }
            collageFragment.setToolbarTitle(collageFragment.getString(R.string.edit_image), true);
            collageFragment.showOnlyPanel(null);
            collageFragment.binding.toolbar.ivSave.setImageResource(R.drawable.ic_down);
        } else if ((toolItem.value.equals("Flip Vertical") && collageFragment.binding.puzzleView.getItemChoose() == -1) || (toolItem.value.equals("Flip Horizontal") && collageFragment.binding.puzzleView.getItemChoose() == -1)) {
            // Returns before refreshToolState, unlike every other path, leaving editMode and the
            // selection unchanged.
            collageFragment.showToast(collageFragment.getString(R.string.choose_image_to_flip));
            return;
        } else {
            // Steps shared by every opened tool. stickerView is locked here, and only Stickers and
            // Text unlock it.
            collageFragment.toolAdapter.setSelectedPosition(position);
            collageFragment.binding.layoutMain.setVisibility(View.VISIBLE);
            collageFragment.binding.stickerView.setLooked(true);
            collageFragment.binding.toolbar.ivSave.setImageResource(R.drawable.ic_tick_toolbar);
            // Values must match ToolItem values exactly. An unknown value opens no panel but still
            // becomes editMode.
            String tool = toolItem.value;
            switch (tool) {
                case "Collage":
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.collage), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutCollage.getRoot());
                    collageFragment.animateScale(collageFragment.binding.containerView, false);
                    // Collage, Ratio, Background, Corner and Border each copy a saved value into
                    // their working field when opened.
                    collageFragment.collageIndex = collageFragment.savedCollageIndex;
                    break;
                case "Ratio":
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.ratio), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutRatio.getRoot());
                    collageFragment.animateScale(collageFragment.binding.containerView, false);
                    collageFragment.ratioChoice = collageFragment.ratioValue;
                    break;
                case "Flip Horizontal":
                    if (toolItem.value.equals(collageFragment.editMode)) {
                        collageFragment.setToolbarTitle(collageFragment.getString(R.string.edit_image), true);
                        collageFragment.showOnlyPanel(null);
                        break;
                    } else {
                        collageFragment.setToolbarTitle(collageFragment.getString(R.string.flip_horizontal), false);
                        collageFragment.showOnlyPanel(collageFragment.binding.layoutFlipHorizontal.getRoot());
                        collageFragment.binding.puzzleView.flipHorizontally();
                        collageFragment.animateScale(collageFragment.binding.containerView, false);
                        // The state becomes "redo" and tool state is refreshed right away, before
                        // editMode is updated below.
                        collageFragment.flipHorizontalState = "redo";
                        collageFragment.refreshToolState(collageFragment.getString(R.string.flip_horizontal));
                        break;
                    }
                case "Stickers":
                    collageFragment.binding.stickerView.setLooked(false);
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.sticker), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutStickers.getRoot());
                    collageFragment.binding.rvItemEdit.setVisibility(View.GONE);
                    collageFragment.animateScale(collageFragment.binding.containerView, false);
                    break;
                case "Rotate":
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.rotate), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutRotate.getRoot());
                    collageFragment.animateScale(collageFragment.binding.containerView, false);
                    break;
                // Text shows the edit row and sets the panel height to 600, the same height
                // KeyboardHeightListener restores when it closes.
                case "Text":
                    collageFragment.binding.stickerView.setLooked(false);
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.text), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutText.getRoot());
                    collageFragment.binding.rvItemEdit.setVisibility(View.INVISIBLE);
                    collageFragment.binding.addTextEdit.requestFocus();
                    Dimens.showKeyboard(collageFragment.requireActivity());
                    collageFragment.binding.layoutAddText.setVisibility(View.VISIBLE);
                    collageFragment.setTextPanelHeight(600);
                    // editMode still names the previous tool here, so containerView is scaled back
                    // only when switching from another open tool.
                    if (!collageFragment.editMode.isEmpty()) {
                        collageFragment.animateScale(collageFragment.binding.containerView, true);
                        break;
                    }
                    break;
                case "Flip Vertical":
                    if (toolItem.value.equals(collageFragment.editMode)) {
                        collageFragment.setToolbarTitle(collageFragment.getString(R.string.edit_image), true);
                        collageFragment.showOnlyPanel(null);
                        break;
                    } else {
                        collageFragment.setToolbarTitle(collageFragment.getString(R.string.flip_vertical), false);
                        collageFragment.showOnlyPanel(collageFragment.binding.layoutFlipVertical.getRoot());
                        collageFragment.binding.puzzleView.flipVertically();
                        collageFragment.animateScale(collageFragment.binding.containerView, false);
                        collageFragment.flipVerticalState = "redo";
                        collageFragment.refreshToolState(collageFragment.getString(R.string.flip_vertical));
                        break;
                    }
                case "Change Image":
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.change_image), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutChangeImage.getRoot());
                    collageFragment.animateScale(collageFragment.binding.containerView, false);
                    break;
                case "Background":
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.background), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutBackground.getRoot());
                    collageFragment.animateScale(collageFragment.binding.containerView, false);
                    collageFragment.backgroundPath = collageFragment.savedBackgroundPath;
                    break;
                case "Corner":
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.corner), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutCorner.getRoot());
                    collageFragment.animateScale(collageFragment.binding.containerView, false);
                    collageFragment.cornerValue = collageFragment.savedCornerRadius;
                    break;
                case "Border":
                    collageFragment.setToolbarTitle(collageFragment.getString(R.string.border), false);
                    collageFragment.showOnlyPanel(collageFragment.binding.layoutBorder.getRoot());
                    collageFragment.animateScale(collageFragment.binding.containerView, false);
                    collageFragment.borderValue = collageFragment.savedBorderWidth;
                    break;
                default:
                    break;
            }
            // Set after the switch so the cases above can still read the previous tool.
            collageFragment.editMode = toolItem.value;
        }
        // Runs for both the close and open paths.
        collageFragment.refreshToolState(toolItem.value);
    }
}
