/*
 * Handles taps on the edit toolbar as a toggle keyed on currentToolName. Tapping the tool that is
 * already open closes it: the selection clears and the preview refreshes. The Filter, Adjust,
 * Curve and History titles also go through closeTool, and the screen returns to the main title
 * with the crop, curve, adjust-name and date views hidden. Tapping any other tool maps its value
 * to an index and opens its panel. It snapshots the state the tool starts from, such as brush
 * strokes, curve values, timer, padding, overlay path, adjust values or filter index. It then
 * refreshes undo/redo for the new title and records the tool name.
 */
package app.editimage.callbacks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.View;

import app.editor.panels.FilterAdapter;
import app.editor.panels.ToolAdapter;
import app.editor.panels.FilterPreviewObserver;
import app.model.AdjustValues;
import app.model.PaddingItem;
import app.model.TimeHistory;
import app.model.ToolItem;
import app.task.ApplyFiltersTask;
import com.common.core.AppUtils;
import com.filter.helper.MagicFilterType;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class ToolSelectListener implements ToolAdapter.EditToolListener {
   public final EditImageFragment editFragment;

   @Override
   public final void onToolClick(ToolItem item, int position) {
      // An equal name means the tapped tool is already open, so this branch closes it. When
      // currentToolName is empty no tool is open, and any tap opens one.
      if (this.editFragment.currentToolName.equals(item.value)) {
         editFragment.toolbarAdapter.setSelectedPosition(-1);
         editFragment.currentToolName = "";
         // Curve and Text titles skip this animateScale call. For example, closing Crop calls it
         // with true, and closing Curve does not.
         if (!editFragment.binding.toolbarBinding.tvTitle.getText().equals(editFragment.getString(R.string.curve))
            && !editFragment.binding.toolbarBinding.tvTitle.getText().equals(editFragment.getString(R.string.text))) {
            editFragment.animateScale(this.editFragment.binding.containerView, true);
         }

         editFragment.refreshPreview();
         // The toolbar title, not the tapped item, chooses the closing step, and closeTool
         // receives that title's text.
         if (editFragment.binding.toolbarBinding.tvTitle.getText().equals(editFragment.getString(R.string.filter_image))
            || editFragment.binding.toolbarBinding.tvTitle.getText().equals(editFragment.getString(R.string.adjust))
            || editFragment.binding.toolbarBinding.tvTitle.getText().equals(editFragment.getString(R.string.curve))
            // A history step with curves shows the GPU view, as the curve tool does.
            || editFragment.binding.toolbarBinding.tvTitle.getText().equals(editFragment.getString(R.string.history))) {
            this.editFragment.closeTool(editFragment.binding.toolbarBinding.tvTitle.getText().toString());
         }

         // The remaining steps run whichever tool was open; showPanel gets null because no tool
         // panel stays open.
         editFragment.setToolbarTitle(editFragment.getString(R.string.edit_image), true);
         editFragment.showPanel(null);
         editFragment.binding.toolbarBinding.ivSave.setImageResource(R.drawable.ic_down);
         // cropImageView is hidden and cleared both on closing and at the start of each opening.
         editFragment.binding.cropImageView.setVisibility(View.GONE);
         editFragment.binding.cropImageView.clearImage();
         editFragment.binding.cvDone.setVisibility(View.GONE);
         editFragment.binding.rlCurve.setVisibility(View.GONE);
         editFragment.binding.cvNameAdjust.setVisibility(View.GONE);
         // The date card belongs to the Timer panel, which shows it on opening.
         editFragment.binding.cvPickDate.setVisibility(View.GONE);
      } else {
         // Every opening first clears views another tool may have left showing, sets the tick icon
         // and unlocks the sticker view. Only the Brush case locks it again.
         editFragment.toolbarAdapter.setSelectedPosition(position);
         editFragment.binding.layoutMain.setVisibility(View.VISIBLE);
         editFragment.binding.cropImageView.setVisibility(View.GONE);
         editFragment.binding.cropImageView.clearImage();
         editFragment.binding.cvDone.setVisibility(View.GONE);
         editFragment.binding.rlCurve.setVisibility(View.GONE);
         editFragment.binding.cvNameAdjust.setVisibility(View.GONE);
         editFragment.binding.toolbarBinding.ivSave.setImageResource(R.drawable.ic_tick_toolbar);
         editFragment.binding.stickerView.setLooked(false);
         String toolName = item.value;
         int toolIndex = -1;
         // Values outside these eleven names give -1 and open no panel. The shared setup above,
         // the undo/redo refresh and the currentToolName update still run.
         switch(toolName) {
            case "History":
               toolIndex = 0;
               break;
            case "Crop":
               toolIndex = 1;
               break;
            case "Text":
               toolIndex = 2;
               break;
            case "Brush":
               toolIndex = 3;
               break;
            case "Curve":
               toolIndex = 4;
               break;
            case "Timer":
               toolIndex = 5;
               break;
            case "Padding":
               toolIndex = 6;
               break;
            case "Gallery":
               toolIndex = 7;
               break;
            case "Settings":
               toolIndex = 8;
               break;
            case "Stickers":
               toolIndex = 9;
               break;
            case "Filter":
               toolIndex = 10;
               break;
            default:
               break;
         }

         switch(toolIndex) {
            case -1:
            default:
               break;
            case 0:
               editFragment.setToolbarTitle(editFragment.getString(R.string.history), false);
               editFragment.showPanel(editFragment.binding.layoutHistory.getRoot());
               editFragment.binding.rvItemEdit.setVisibility(View.GONE);
               editFragment.animateScale(editFragment.binding.containerView, false);
               break;
            case 1:
               editFragment.setToolbarTitle(editFragment.getString(R.string.crop), false);
               editFragment.showPanel(editFragment.binding.layoutCrop.getRoot());
               // cropRatioAdapter may still be null. When it exists, each opening resets the ratio
               // selection to index 0.
               if (this.editFragment.cropRatioAdapter != null) {
                  this.editFragment.cropRatioAdapter.selectIndex(0);
               }

               (new Handler()).postDelayed(new ShowLayerTask(editFragment), 300L);
               editFragment.animateScale(editFragment.binding.containerView, false);
               // Crop starts from the image on screen, or from editedBitmap when imImage has no
               // drawable.
               BitmapDrawable drawable = (BitmapDrawable)this.editFragment.binding.imImage.getDrawable();
               if (drawable != null) {
                  editFragment.cropBaseBitmap = drawable.getBitmap();
               } else {
                  editFragment.cropBaseBitmap = this.editFragment.editedBitmap;
               }
               break;
            case 2:
               editFragment.setToolbarTitle(editFragment.getString(R.string.text), false);
               editFragment.showPanel(editFragment.binding.layoutText.getRoot());
               // animateScale with true runs only when switching from another open tool;
               // currentToolName still holds the previous tool's name at this point.
               if (!editFragment.currentToolName.isEmpty()) {
                  editFragment.animateScale(editFragment.binding.containerView, true);
               }

               // INVISIBLE keeps the list's space. KeyboardHeightListener shows the list again and
               // clears the open tool once the keyboard closes.
               editFragment.binding.rvItemEdit.setVisibility(View.INVISIBLE);
               editFragment.binding.addTextEdit.requestFocus();
               AppUtils.showKeyboard(editFragment.requireActivity());
               editFragment.binding.layoutAddText.setVisibility(View.VISIBLE);
               break;
            case 3:
               editFragment.setToolbarTitle(editFragment.getString(R.string.painting), false);
               editFragment.showPanel(editFragment.binding.sizeBinding.getRoot());
               editFragment.binding.rvItemEdit.setVisibility(View.GONE);
               editFragment.binding.stickerView.setLooked(true);
               editFragment.animateScale(editFragment.binding.containerView, false);
               // Brush copies the current strokes into the existing paintingStrokes list, whereas
               // Stickers assigns the returned list itself.
               editFragment.paintingStrokes.clear();
               editFragment.paintingStrokes.addAll(editFragment.binding.drawByFinger.getListDraw());
               break;
            case 4:
               editFragment.setToolbarTitle(editFragment.getString(R.string.curve), false);
               editFragment.showPanel(editFragment.binding.layoutCurve.getRoot());
               if (!editFragment.currentToolName.isEmpty()) {
                  editFragment.animateScale(editFragment.binding.containerView, true);
               }

               // Curve swaps the plain image for rlCurve and keeps the curve view's values from
               // before any change in pendingCurve.
               editFragment.binding.imImage.setVisibility(View.INVISIBLE);
               editFragment.binding.rlCurve.setVisibility(View.VISIBLE);
               editFragment.pendingCurve = editFragment.binding.curveRgbView.getAllValue();
               break;
            case 5:
               editFragment.setToolbarTitle(editFragment.getString(R.string.time), false);
               editFragment.showPanel(editFragment.binding.layoutTimer.getRoot());
               editFragment.binding.rvItemEdit.setVisibility(View.GONE);
               // Both timer icons follow showTimeEnabled. When it is true, the show-time icon is
               // selected and the date card and date text show. When it is false, the not-show
               // icon is selected and both are gone.
               editFragment.binding.layoutTimer.imNotShowTime.setImageResource(editFragment.showTimeEnabled ? R.drawable.ic_show_time : R.drawable.ic_show_time_selected);
               editFragment.binding.layoutTimer.imShowTime.setImageResource(editFragment.showTimeEnabled ? R.drawable.ic_show_time_selected : R.drawable.ic_show_time);
               editFragment.binding.cvPickDate.setVisibility(editFragment.showTimeEnabled ? View.VISIBLE : View.GONE);
               editFragment.binding.tvDate.setVisibility(editFragment.showTimeEnabled ? View.VISIBLE : View.GONE);
               editFragment.animateScale(editFragment.binding.containerView, false);
               // TimeHistory captures timeValue, timeText and showTimeEnabled as they stand when
               // the panel opens.
               editFragment.timeOverlayParams = new TimeHistory(editFragment.timeValue, editFragment.timeText, editFragment.showTimeEnabled);
               break;
            case 6:
               editFragment.setToolbarTitle(editFragment.getString(R.string.padding), false);
               editFragment.showPanel(editFragment.binding.paddingBinding.getRoot());
               editFragment.binding.rvItemEdit.setVisibility(View.GONE);
               editFragment.animateScale(editFragment.binding.containerView, false);
               // PaddingItem records the padding colors and value as they stand at opening.
               editFragment.defaultPadding = new PaddingItem(editFragment.paddingColors, editFragment.paddingValue);
               break;
            case 7:
               // The Gallery value opens the overlay panel under the overlay title, and
               // overlayImagePath takes the overlay path current at opening.
               editFragment.setToolbarTitle(editFragment.getString(R.string.overlay), false);
               editFragment.showPanel(editFragment.binding.layoutGallery.getRoot());
               editFragment.binding.rvItemEdit.setVisibility(View.GONE);
               editFragment.animateScale(editFragment.binding.containerView, false);
               editFragment.overlayImagePath = editFragment.overlayPath;
               break;
            case 8:
               editFragment.setToolbarTitle(editFragment.getString(R.string.adjust), false);
               editFragment.showPanel(editFragment.binding.layoutSettings.getRoot());
               // The Settings value opens the adjust panel. It hides the plain image and shows
               // cvNameAdjust, which every opening and closing hides first.
               editFragment.binding.imImage.setVisibility(View.INVISIBLE);
               editFragment.binding.cvNameAdjust.setVisibility(View.VISIBLE);
               editFragment.animateScale(editFragment.binding.containerView, false);
               // currentAdjustParams is a new AdjustValues built from adjustParams at opening.
               editFragment.currentAdjustParams = new AdjustValues(editFragment.adjustParams);
               break;
            case 9:
               editFragment.setToolbarTitle(editFragment.getString(R.string.sticker), false);
               editFragment.showPanel(editFragment.binding.layoutStickers.getRoot());
               editFragment.binding.rvItemEdit.setVisibility(View.GONE);
               editFragment.animateScale(editFragment.binding.containerView, false);
               editFragment.paintingStrokes = editFragment.binding.drawByFinger.getListDraw();
               break;
            case 10:
               editFragment.setToolbarTitle(editFragment.getResources().getText(R.string.filter_image).toString(), false);
               editFragment.showPanel(editFragment.binding.layoutFilter.getRoot());
               FilterAdapter adapter = this.editFragment.filterAdapter;
               Bitmap bitmap = editFragment.originalBitmap;
               Context context = editFragment.requireContext();
               FragmentActivity activity = editFragment.requireActivity();
               // Filter previews are built in the background only once
               if (adapter.bitmaps.size() <= 0) {
                  MagicFilterType[] filters = adapter.filters;
                  // With no filters array or no original bitmap, nothing is built and the preview
                  // list stays empty, so the next Filter opening tries again.
                  if (filters != null && bitmap != null) {
                     ApplyFiltersTask task = new ApplyFiltersTask(context, bitmap, filters);
                     Single<Object> single = Single.fromCallable(task);
                     Scheduler scheduler = Schedulers.io();
                     // ApplyFiltersTask runs on an io thread, and its result is observed on io as
                     // well. FilterPreviewObserver receives the adapter and activity along with
                     // the result.
                     single.subscribeOn(scheduler).observeOn(scheduler).subscribe(new FilterPreviewObserver(adapter, activity));
                  }
               }
               // Unlike Curve and Adjust, Filter shows imImage, making it visible even if an
               // earlier step left it INVISIBLE.
               editFragment.binding.imImage.setVisibility(View.VISIBLE);
               editFragment.animateScale(editFragment.binding.containerView, false);
               // selectedFilterIndex takes currentFilterIndex, the filter in effect when the panel
               // opens.
               editFragment.selectedFilterIndex = editFragment.currentFilterIndex;
         }

         // Reads the title the chosen case just set. With index -1 it is whatever title was
         // showing before.
         this.editFragment.updateUndoRedoButtons(editFragment.binding.toolbarBinding.tvTitle.getText().toString());
         // Set last so the Text and Curve cases still see the previous tool's name when deciding
         // whether to animate.
         editFragment.currentToolName = item.value;
      }
   }

   public ToolSelectListener(EditImageFragment editFragment) {
      this.editFragment = editFragment;
   }
}
