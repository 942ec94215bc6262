/*
 * Robolectric tests drive the photo editor through its own views and then check both the editor's
 * live state and the JPEG that saving writes. Before each test a photo is opened in the editor,
 * and the helpers share the editor and activity fields that this sets. Every click advances the
 * main looper, so posted work and panel animations finish before the next assertion. Saving always
 * goes through applyAndSave, which taps the save control twice, waits for the Preview destination
 * and decodes the file named in that entry's arguments. Pixel checks allow a tolerance per
 * channel, because JPEG compression shifts colours slightly.
 */
package com.syneno.lightbox.darkrooms.ui.main.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.Ui;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

import java.io.InputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The editor's crop, brush, overlay, padding, date stamp and history tools, each ending in the
 * saved JPEG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorToolsTest {

    /**
     * The host activity, taken from the fragment, owns the nav controller that the save checks
     * read.
     */
    private MainActivity main;
    private EditImageFragment editor;

    /**
     * Runs before every test, so each test starts with a photo already open in the editor.
     */
    @Before
    public void openPhotoInEditor() throws Exception {
        editor = Ui.openPhotoInEditor();
        main = (MainActivity) editor.requireActivity();
    }

    /**
     * Moves the main looper's clock forward by 400 ms after the click. Tasks posted for now, and
     * delayed ones due within that window, then run before the caller asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    /**
     * A RecyclerView binds only the rows near its visible area, so the row is scrolled into view
     * and laid out first. Otherwise findViewHolderForAdapterPosition returns null and the click
     * throws.
     */
    private static void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * Finds the toolbar item by its value, not by a fixed index. The loop keeps going after a
     * match, so every item with that value is clicked, and an unknown value clicks nothing.
     */
    private void clickTool(String value) {
        for (int i = 0; i < editor.toolbarAdapter.items.size(); i++) {
            if (editor.toolbarAdapter.items.get(i).value.equals(value)) {
                clickItem(editor.binding.rvItemEdit, i);
            }
        }
    }

    /** The tick applies the open tool, then the save icon writes the JPEG and opens Preview. */
    private Bitmap applyAndSave() throws Exception {
        // This first tap acts as the tick and applies the open tool. The second tap, with no tool
        // open, writes the file.
        click(editor.binding.toolbarBinding.lnSave);
        // Lets 600 ms pass, so the save tap does not follow the tick at once.
        SystemClock.sleep(600);
        click(editor.binding.toolbarBinding.lnSave);
        // Saving counts as finished once navigation reaches Preview. The written file's path
        // travels as that entry's path_image_edit argument.
        Ui.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.previewFragment);
        // decodeFile returns null for a missing or unreadable file, so a failed save shows up as a
        // NullPointerException in the caller's size or pixel checks.
        return BitmapFactory.decodeFile(main.navController.getCurrentBackStackEntry().getArguments().getString("path_image_edit"));
    }

    /**
     * Compares red, green and blue separately, each within 39, and ignores alpha; the failure
     * message is the actual pixel in hex. Example: expected 0xFFFF0000 against 0xFFE01010 differs
     * by 31, 16 and 16, so it passes.
     */
    private static void assertNear(int expected, int pixel) {
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(expected) - Color.red(pixel)) < 40
                && Math.abs(Color.green(expected) - Color.green(pixel)) < 40 && Math.abs(Color.blue(expected) - Color.blue(pixel)) < 40);
    }

    /**
     * Counts the overlay as shown only when the overlay view holds a BitmapDrawable that has a
     * bitmap; a cleared view fails the instanceof check.
     */
    private boolean overlayShown() {
        Drawable overlay = editor.binding.imOverlay.getDrawable();
        return overlay instanceof BitmapDrawable && ((BitmapDrawable) overlay).getBitmap() != null;
    }

    /**
     * Gallery row 1 is the dust_1 overlay, as the overlay test asserts; row 0 takes the overlay
     * off, as the history test shows.
     */
    private void pickFirstOverlay() throws Exception {
        clickTool("Gallery");
        clickItem(editor.binding.layoutGallery.optionList, 1);
        // The overlay image appears some time after the pick, so this waits for it rather than
        // asserting at once.
        Ui.waitFor(this::overlayShown);
    }

    /**
     * Samples the overlay asset itself at (32, 32), for comparison with the saved photo;
     * try-with-resources closes the asset stream.
     */
    private int overlayColor() throws Exception {
        try (InputStream in = main.getAssets().open("dust/dust_1.png")) {
            return BitmapFactory.decodeStream(in).getPixel(32, 32);
        }
    }

    /**
     * Crop row 2 is the 1:1 ratio, and tapping the done card applies it to editedBitmap.
     */
    private void cropSquare() {
        clickTool("Crop");
        clickItem(editor.binding.layoutCrop.list, 2);
        click(editor.binding.cvDone);
    }

    @Test
    public void cropAtOneToOneMakesThePictureSquare() throws Exception {
        // The square's side is expected to be the original height, e.g. a 400x300 photo becomes
        // 300x300.
        int height = editor.editedBitmap.getHeight();
        cropSquare();
        assertEquals(height, editor.editedBitmap.getWidth());
        assertEquals(height, editor.editedBitmap.getHeight());
        assertEquals(View.GONE, editor.binding.cropImageView.getVisibility());

        Bitmap saved = applyAndSave();
        assertEquals(height, saved.getWidth());
        assertEquals(height, saved.getHeight());
    }

    @Test
    public void twoBrushStrokesThenUndoLeaveOne() throws Exception {
        // Two vertical strokes at x=20 and x=120, each running from y=20 to y=100 in the draw
        // view's own coordinates.
        clickTool("Brush");
        View canvas = editor.binding.drawByFinger;
        for (float x : new float[]{20, 120}) {
            long now = SystemClock.uptimeMillis();
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 20, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, x, 100, 0));
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 100, 0));
        }
        // Undo drops the later stroke, leaving only the one at x=20 in listDraw.
        click(editor.binding.toolbarBinding.lnUndo);
        assertEquals(1, editor.binding.drawByFinger.listDraw.size());

        Bitmap saved = applyAndSave();
        // Maps view coordinates to saved pixels. If the content view is 540 wide and the JPEG is
        // 1080, scale is 2, so the point (20, 60) is read at (40, 120).
        float scale = saved.getWidth() / (float) editor.binding.contentView.getWidth();
        // The kept stroke is black halfway down its line. Where the undone stroke lay, the photo's
        // own red must show instead.
        assertNear(Color.BLACK, saved.getPixel((int) (20 * scale), (int) (60 * scale)));
        assertNear(Color.RED, saved.getPixel((int) (120 * scale), (int) (60 * scale)));
    }

    @Test
    public void overlayGoesOverThePhotoAndUndoTakesItOff() throws Exception {
        pickFirstOverlay();
        assertEquals("file:///android_asset/dust/dust_1.png", editor.overlayPath);
        click(editor.binding.toolbarBinding.lnUndo);
        assertFalse(overlayShown());
        // Undo clears the path to an empty string, not to null.
        assertEquals("", editor.overlayPath);
        click(editor.binding.toolbarBinding.lnRedo);
        // Redo brings the overlay back, and it reappears only after loading.
        Ui.waitFor(this::overlayShown);

        Bitmap saved = applyAndSave();
        // The overlay covers the photo at the centre, so the saved centre pixel should be close to
        // the asset's own colour.
        assertNear(overlayColor(), saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void paddingWithAColourFramesThePhoto() throws Exception {
        clickTool("Padding");
        // Progress 40 becomes 40 pixels of padding on the image view, as the next assertion
        // checks.
        editor.binding.paddingBinding.sbPadding.setProgress(40);
        // Choosing a colour row turns the image view's background into a GradientDrawable, which
        // forms the frame.
        clickItem(editor.binding.paddingBinding.rvColor, 2);
        assertEquals(40, editor.binding.imImage.getPaddingLeft());
        assertTrue(editor.binding.imImage.getBackground() instanceof GradientDrawable);

        Bitmap saved = applyAndSave();
        // x=3 lies inside the 40-wide frame, so it takes the chosen colour, while the centre keeps
        // the photo's red.
        assertNear(Color.parseColor("#0A2472"), saved.getPixel(3, saved.getHeight() / 2));
        assertNear(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    @Test
    public void pickedDateShowsOnThePhoto() throws Exception {
        // Timer opens the date-stamp panel: imShowTime turns the stamp on, and cvPickDate opens
        // the calendar dialog.
        clickTool("Timer");
        click(editor.binding.layoutTimer.imShowTime);
        click(editor.binding.cvPickDate);
        CalendarView calendar = editor.calendarDialog.binding.calendarView;
        // A tap is a down and an up at the same point, 50 ms apart, 60% of the way down the
        // calendar's middle.
        long now = SystemClock.uptimeMillis();
        float x = calendar.getWidth() / 2f;
        float y = calendar.getHeight() * 0.6f;
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        calendar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        click(editor.calendarDialog.binding.okButton);
        String date = editor.binding.tvDate.getText().toString();
        // The stamp reads as two digits, two digits and four digits separated by spaces, and it
        // must equal the dialog's selected date.
        assertTrue(date, date.matches("\\d\\d \\d\\d \\d{4}"));
        assertEquals(editor.calendarDialog.selectedDate, date);
        assertEquals(View.VISIBLE, editor.binding.tvDate.getVisibility());

        View stamp = editor.binding.tvDate;
        Bitmap saved = applyAndSave();
        float scale = saved.getWidth() / (float) editor.binding.contentView.getWidth();
        boolean drawn = false;
        // Scans the stamp's view bounds scaled to saved pixels. The stamp counts as drawn if any
        // pixel in that box has a green channel above 100.
        for (int px = (int) (stamp.getLeft() * scale); px < stamp.getRight() * scale; px++) {
            for (int py = (int) (stamp.getTop() * scale); py < stamp.getBottom() * scale; py++) {
                drawn |= Color.green(saved.getPixel(px, py)) > 100;
            }
        }
        assertTrue(drawn);
    }

    @Test
    public void earlierHistoryStepBringsBackItsCropAndOverlay() throws Exception {
        // The photo before any edit; it is compared by identity after the history step is
        // restored.
        Bitmap photo = editor.editedBitmap;
        pickFirstOverlay();
        // Each tap on save here is the tick, committing the open tool as one history step. The
        // three steps are overlay on, square crop and overlay off.
        click(editor.binding.toolbarBinding.lnSave);
        cropSquare();
        click(editor.binding.toolbarBinding.lnSave);
        clickTool("Gallery");
        // Gallery row 0 takes the overlay off.
        clickItem(editor.binding.layoutGallery.optionList, 0);
        click(editor.binding.toolbarBinding.lnSave);
        assertFalse(overlayShown());

        clickTool("History");
        assertEquals(3, editor.historyAdapter.getItemCount());
        // History row 0 is the first step: overlay on and not yet cropped. Restoring it brings
        // back the same bitmap object, the photo's aspect ratio on the content view within 0.02,
        // and the dust_1 path.
        clickItem(editor.binding.layoutHistory.historyList, 0);
        assertEquals(photo, editor.editedBitmap);
        assertEquals(photo.getWidth() / (float) photo.getHeight(),
                editor.binding.contentView.getWidth() / (float) editor.binding.contentView.getHeight(), 0.02f);
        assertEquals("file:///android_asset/dust/dust_1.png", editor.overlayPath);
        Ui.waitFor(this::overlayShown);
        Bitmap saved = applyAndSave();
        // The saved JPEG keeps the uncropped size, so restoring history also undid the later crop.
        assertEquals(photo.getWidth(), saved.getWidth());
        assertEquals(photo.getHeight(), saved.getHeight());
    }

    @Test
    public void thePickDateCardShowsOnlyInTheTimerPanel() {
        View card = editor.binding.cvPickDate;
        clickTool("Timer");
        click(editor.binding.layoutTimer.imShowTime);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The same pause that applyAndSave makes before its second tap.
        SystemClock.sleep(600);
        click(editor.binding.toolbarBinding.lnSave);
        // The tick hides the date card but leaves the stamp itself visible.
        assertEquals(View.GONE, card.getVisibility());
        assertEquals(View.VISIBLE, editor.binding.tvDate.getVisibility());
        // Opening another tool also hides the card; after X closes Padding, reopening Timer shows
        // the card again.
        clickTool("Padding");
        assertEquals(View.GONE, card.getVisibility());
        click(editor.binding.toolbarBinding.lnClose);
        clickTool("Timer");
        assertEquals(View.VISIBLE, card.getVisibility());
    }
}
