/*
 * Tests the single-photo editor reached through Ui.openPhotoInEditor, which leaves a red 400x300
 * photo loaded. The tests check the starting bitmaps and the preview's proportions, and that each
 * tool shows only its own panel and title before closing back to the tool strip. They also check
 * brush undo and redo through the toolbar buttons' alpha, and that text and a neon sticker are
 * saved into a JPEG at the photo's size. The last test covers the confirm dialog that a back press
 * raises.
 */
package com.syneno.lightbox.darkrooms.ui.main.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.ui.sticker.StickerFragment;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.Ui;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditImageFragmentTest {

    private MainActivity main;
    private EditImageFragment editor;

    @Before
    public void openPhotoInEditor() throws Exception {
        editor = Ui.openPhotoInEditor();
        // The host activity, used for navigation and resources.
        main = (MainActivity) editor.requireActivity();
    }

    /**
     * Idles before each 20 ms sleep for up to 200 rounds, about four seconds, then idles once more
     * so work posted on the last round runs before the final check.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Matches on the tool's value and clicks with no clock advance, unlike Ui.tap.
     */
    private void clickTool(String value) {
        for (int i = 0; i < editor.toolbarAdapter.items.size(); i++) {
            if (editor.toolbarAdapter.items.get(i).value.equals(value)) {
                editor.binding.rvItemEdit.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                editor.binding.rvItemEdit.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /**
     * The thresholds leave room for JPEG error: red above 200, green and blue below 60.
     */
    private static boolean isRed(int pixel) {
        return Color.red(pixel) > 200 && Color.green(pixel) < 60 && Color.blue(pixel) < 60;
    }

    private void clickItem(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedPhotoOpensInTheEditor() {
        Bitmap photo = editor.mainViewModel.previewBitmap.getValue();
        assertSame(photo, editor.editedBitmap);
        assertSame(photo, editor.originalBitmap);
        assertTrue(isRed(photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2)));
        // The preview takes the photo's aspect ratio, so the layers over it line up with it.
        View content = editor.binding.contentView;
        assertEquals(photo.getWidth() / (float) photo.getHeight(), content.getWidth() / (float) content.getHeight(), 0.02f);
        assertEquals(main.getString(R.string.edit_image), editor.binding.toolbarBinding.tvTitle.getText().toString());
    }

    @Test
    public void eachToolOpensItsPanelAndClosesBackToTheStrip() {
        // Each pair is a tool's value and the string resource name of its title; panels lists the
        // panels in the same order, so panel t belongs to tool t.
        String[][] tools = {{"History", "history"}, {"Crop", "crop"}, {"Text", "text"}, {"Brush", "painting"},
                {"Curve", "curve"}, {"Timer", "time"}, {"Padding", "padding"}, {"Gallery", "overlay"},
                {"Settings", "adjust"}, {"Stickers", "sticker"}, {"Filter", "filter_image"}};
        View[] panels = {editor.binding.layoutHistory.getRoot(), editor.binding.layoutCrop.getRoot(),
                editor.binding.layoutText.getRoot(), editor.binding.sizeBinding.getRoot(),
                editor.binding.layoutCurve.getRoot(), editor.binding.layoutTimer.getRoot(),
                editor.binding.paddingBinding.getRoot(), editor.binding.layoutGallery.getRoot(),
                editor.binding.layoutSettings.getRoot(), editor.binding.layoutStickers.getRoot(),
                editor.binding.layoutFilter.getRoot()};
        for (int t = 0; t < tools.length; t++) {
            clickTool(tools[t][0]);
            // getIdentifier returns 0 for an unknown name, and getString(0) then throws.
            int title = main.getResources().getIdentifier(tools[t][1], "string", main.getPackageName());
            assertEquals(main.getString(title), editor.binding.toolbarBinding.tvTitle.getText().toString());
            for (int p = 0; p < panels.length; p++) {
                // The tool's name is the assertion message; only the panel at the tool's own index
                // may be visible.
                assertEquals(tools[t][0], p == t, panels[p].getVisibility() == View.VISIBLE);
            }
            click(editor.binding.toolbarBinding.lnClose);
            // Close clears currentToolName, hides layoutMain and brings the tool strip back.
            assertEquals("", editor.currentToolName);
            assertEquals(main.getString(R.string.edit_image), editor.binding.toolbarBinding.tvTitle.getText().toString());
            assertEquals(View.GONE, editor.binding.layoutMain.getVisibility());
            assertEquals(View.VISIBLE, editor.binding.rvItemEdit.getVisibility());
        }
    }

    @Test
    public void undoAndRedoFollowTheBrushStrokes() {
        clickTool("Brush");
        View undo = editor.binding.toolbarBinding.ivUndo;
        View redo = editor.binding.toolbarBinding.ivRedo;
        // With nothing to undo, undo starts dimmed at alpha 0.5.
        assertEquals(0.5f, undo.getAlpha(), 0f);
        long now = SystemClock.uptimeMillis();
        // A down, move and up on the brush view draw one stroke from (10, 10) to (60, 60).
        editor.binding.drawByFinger.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        editor.binding.drawByFinger.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 60, 0));
        editor.binding.drawByFinger.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 60, 60, 0));
        // One stroke enables undo, and redo stays dimmed.
        assertEquals(1f, undo.getAlpha(), 0f);
        assertEquals(0.5f, redo.getAlpha(), 0f);

        click(editor.binding.toolbarBinding.lnUndo);
        // Undo empties listDraw and swaps which button is dimmed; redo then restores exactly one
        // stroke.
        assertTrue(editor.binding.drawByFinger.listDraw.isEmpty());
        assertEquals(0.5f, undo.getAlpha(), 0f);
        assertEquals(1f, redo.getAlpha(), 0f);

        click(editor.binding.toolbarBinding.lnRedo);
        assertEquals(1, editor.binding.drawByFinger.listDraw.size());
        assertEquals(1f, undo.getAlpha(), 0f);
    }

    @Test
    public void textAndStickerAreSavedWithThePictureAtThePhotoSize() throws Exception {
        Bitmap photo = editor.editedBitmap;
        clickTool("Text");
        editor.binding.addTextEdit.setText("Hi");
        click(editor.binding.toolbarBinding.lnSave);
        assertEquals("Hi", ((GradientTextDrawable) ((DrawableWrapper) editor.textStickerHolder).drawable).text);
        // After the text is saved, its panel stays visible until it is closed.
        assertEquals(View.VISIBLE, editor.binding.fragmentText.getVisibility());
        click(editor.binding.toolbarBinding.lnClose);

        clickTool("Stickers");
        StickerFragment stickers = (StickerFragment) editor.getChildFragmentManager().findFragmentById(R.id.fragment_sticker);
        // Tab 1, then the first sticker in it.
        clickItem(stickers.binding.rvTitleSticker, 1);
        clickItem(stickers.binding.rvSticker, 0);
        int neon = BitmapFactory.decodeStream(main.getAssets().open("neon/neon_1.png")).getPixel(32, 32);
        View layers = editor.binding.stickerView;
        // The centre pixel must match the asset's colour exactly before the panel is closed.
        waitFor(() -> {
            Bitmap shown = Bitmap.createBitmap(layers.getWidth(), layers.getHeight(), Bitmap.Config.ARGB_8888);
            layers.draw(new Canvas(shown));
            return shown.getPixel(layers.getWidth() / 2, layers.getHeight() / 2) == neon;
        });
        click(editor.binding.toolbarBinding.lnClose);

        // Save with no tool open writes the picture and moves to the preview.
        click(editor.binding.toolbarBinding.lnSave);
        waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.previewFragment);

        String path = main.navController.getCurrentBackStackEntry().getArguments().getString("path_image_edit");
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dark_photo"),
                new File(path).getParentFile());
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The file has the photo's own size, not the size of the view on screen.
        assertEquals(photo.getWidth(), saved.getWidth());
        assertEquals(photo.getHeight(), saved.getHeight());
        // The corner pixel at (5, 5) lies outside the central sticker, so it still shows red; the
        // centre must be within 40 of the neon colour.
        assertTrue(isRed(saved.getPixel(5, 5)));
        int middle = saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2);
        assertTrue(Math.abs(Color.red(middle) - Color.red(neon)) + Math.abs(Color.green(middle) - Color.green(neon))
                + Math.abs(Color.blue(middle) - Color.blue(neon)) < 40);
    }

    @Test
    public void backAsksBeforeLeavingAndYesSavesAsTheToolbarDoes() throws Exception {
        Bitmap photo = editor.editedBitmap;
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back does not leave at once: it adds confirmDialog.
        assertTrue(editor.confirmDialog.isAdded());
        // The dialog ignores a tap within 500 ms of its last one.
        SystemClock.sleep(600);
        // Yes is looked up in the dialog's own view tree.
        click(editor.confirmDialog.binding.getRoot().findViewById(R.id.tv_yes));
        waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.previewFragment);
        Bitmap saved = BitmapFactory.decodeFile(main.navController.getCurrentBackStackEntry().getArguments().getString("path_image_edit"));
        assertEquals(photo.getWidth(), saved.getWidth());
        // With no edits made, the saved centre is still red.
        assertTrue(isRed(saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2)));
    }
}
