/*
 * Drives the collage editor through the screens a user passes and checks results by rendering
 * views to bitmaps and sampling pixels for the photos' colours. Setup inserts three single-colour
 * JPEGs and picks them in the order red, green, blue, finding each by its path in the picker's
 * adapter. It then waits until the loading dialog is gone and all three colours are drawn. The
 * local helpers advance the looper clock before each click and poll with real sleeps, because
 * Glide loads off the main thread. The tests cover layouts, the border and corner bars, stickers,
 * text styling, background undo and redo, replacing a piece, and leaving through the back dialog.
 */
package com.syneno.lightbox.darkrooms.ui.main.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.model.StickerItem;
import app.ui.sticker.StickerFragment;
import app.ui.text.listeners.TextEditFragment;

import com.syneno.lightbox.darkrooms.ProgramStart;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.ui.main.chooseimage.ChooseImageFragment;

import java.io.File;
import java.io.OutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The collage editor as the user reaches it: Home, the picker with three photos from the gallery,
 * Next.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageTest {

    /**
     * One colour per photo in pick order: the photo named photo i must show PHOTOS[i].
     */
    private static final int[] PHOTOS = {Color.RED, Color.GREEN, Color.BLUE};

    private MainActivity main;
    private CollageFragment collage;

    @Before
    public void openCollageFromThePicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first photo is the largest, so its load ends last.
        for (int i = 0; i < PHOTOS.length; i++) {
            // The first photo is 3000x2000 and the others 300x200.
            photo(app, "photo" + i, PHOTOS[i], i == 0 ? 3000 : 300);
        }
        main = ProgramStart.launch();
        click(main.findViewById(R.id.ln_collage));
        ChooseImageFragment picker = (ChooseImageFragment) screen();
        for (int i = 0; i < PHOTOS.length; i++) {
            // The grid position is searched by path instead of assumed; if no item contains the
            // name, get throws once the index passes the end.
            int position = 0;
            while (!picker.imageAdapter.items.get(position).path.contains("photo" + i)) {
                position++;
            }
            clickItem(picker.binding.recyclerView, position);
            // Copied into an effectively final local so the lambda below can read it.
            int picked = i + 1;
            // Waits for each pick to register before the next, which fixes the selection order as
            // red, green, blue.
            await(() -> picker.selectedImages.size() == picked);
        }
        click(picker.binding.nextLabel);
        collage = (CollageFragment) screen();
        // Ready means the loading dialog is no longer added and the puzzle already draws all three
        // colours.
        await(() -> !collage.loadingDialog.isAdded() && colours(collage.binding.puzzleView, PHOTOS));
    }

    @Test
    public void collageWithBorderCornerAndStickerIsSavedAndPreviewed() throws Exception {
        // Layout 2 of the list is applied, and the puzzle must still show all three photos.
        clickItem(collage.binding.layoutCollage.recyclerView, 2);
        await(() -> colours(collage.binding.puzzleView, PHOTOS));
        // Save with a tool open ends that tool; the final save, with nothing open, leaves for the
        // preview.
        click(collage.binding.toolbar.lnSave);
        openTool("Border");
        // A tap at 20% of the track; together with 50% for the corner below, this must give 20 and
        // 50.
        drag(collage.binding.layoutBorder.seekBar, 0.2f);
        click(collage.binding.toolbar.lnSave);
        openTool("Corner");
        drag(collage.binding.layoutCorner.seekBar, 0.5f);
        click(collage.binding.toolbar.lnSave);
        // The values committed by save: 20 from the tap at 0.2 and 50 from the tap at 0.5.
        assertEquals(20, collage.savedBorderWidth);
        assertEquals(50, collage.savedCornerRadius);

        // The sticker panel: the NEON tab shows the neon folder; a tap adds that sticker.
        openTool("Stickers");
        StickerFragment stickers = (StickerFragment) collage.getChildFragmentManager().findFragmentById(R.id.fragment_sticker);
        // Title position 1 is the NEON tab, whose list holds exactly two stickers, both from the
        // neon asset folder.
        clickItem(stickers.binding.rvTitleSticker, 1);
        assertEquals(2, stickers.stickerAdapter.stickers.size());
        for (StickerItem item : stickers.stickerAdapter.stickers) {
            assertTrue(item.value, item.value.startsWith("file:///android_asset/neon/"));
        }
        clickItem(stickers.binding.rvSticker, 0);
        // The reference colour is the pixel at (32, 32) of the first neon sticker's asset.
        int neon = BitmapFactory.decodeStream(main.getAssets().open("neon/neon_1.png")).getPixel(32, 32);
        View view = collage.binding.stickerView;
        // The sticker layer is drawn repeatedly until its centre pixel equals that colour exactly.
        await(() -> render(view).getPixel(view.getWidth() / 2, view.getHeight() / 2) == neon);
        click(collage.binding.toolbar.lnSave);

        // A second save, with no tool open, writes the collage and navigates to the preview.
        click(collage.binding.toolbar.lnSave);
        // The saved file's path comes from the preview destination's arguments.
        String path = main.navController.getCurrentBackStackEntry().getArguments().getString("path_image_edit");
        assertEquals(R.id.previewFragment, main.navController.getCurrentDestination().getId());
        File saved = new File(path);
        // The file must be in the dark_photo folder under the public Pictures directory.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "dark_photo"), saved.getParentFile());
        Bitmap jpeg = BitmapFactory.decodeFile(path);
        // The JPEG has the content view's pixel size, so the collage is saved at its on-screen
        // size.
        assertEquals(collage.binding.contentView.getWidth(), jpeg.getWidth());
        assertEquals(collage.binding.contentView.getHeight(), jpeg.getHeight());
        assertTrue(colours(jpeg, PHOTOS));
        // The sticker's colour must survive into the file too, within the 40 tolerance used by
        // colours.
        assertTrue(colours(jpeg, new int[]{neon}));
    }

    @Test
    public void textPanelRestylesTheSelectedTextSticker() {
        openTool("Text");
        // The text is put into the field directly and committed by save.
        collage.binding.addTextEdit.setText("Hi");
        click(collage.binding.toolbar.lnSave);
        // textSticker wraps a GradientTextDrawable, whose fields carry the text and the style
        // checked below.
        GradientTextDrawable text = (GradientTextDrawable) ((DrawableWrapper) collage.textSticker).drawable;
        assertEquals("Hi", text.text);

        TextEditFragment panel = (TextEditFragment) collage.getChildFragmentManager().findFragmentById(R.id.fragment_text);
        // Panel toolbar position 2 opens fonts and position 4 opens colours; tab 2 and swatch 8
        // then set the stroke.
        clickItem(panel.binding.toolbarList, 2);
        clickItem(panel.binding.fontText.fontRecyclerView, 1);
        clickItem(panel.binding.toolbarList, 4);
        clickItem(panel.binding.colorText.tabList, 2);
        clickItem(panel.binding.colorText.colorList, 8);

        assertEquals(panel.fontAdapter.items.get(1).value, text.fontPath);
        assertEquals(1f, text.strokeWidth, 0f);
        // The stroke is stored as two equal colours joined by a dot, and a shader is set on the
        // stroke paint.
        assertEquals("#30BCED.#30BCED", text.strokeGradientColors);
        assertTrue(text.strokePaint.getShader() != null);
    }

    @Test
    public void undoAfterABorderChangeRestoresTheOldWidth() {
        openTool("Border");
        // Moves to 10 and then to 30; one undo brings both the bar and its label back to 10.
        drag(collage.binding.layoutBorder.seekBar, 0.1f);
        drag(collage.binding.layoutBorder.seekBar, 0.3f);
        click(collage.binding.toolbar.lnUndo);
        assertEquals(10, collage.binding.layoutBorder.seekBar.getProgress());
        assertEquals("10", collage.binding.layoutBorder.tvValue.getText().toString());
    }

    @Test
    public void backgroundUndoAndRedoMoveBetweenNoneAndAPickedImage() throws Exception {
        openTool("Background");
        RecyclerView list = collage.binding.layoutBackground.recyclerView;
        // Item 0 then item 1; the undo below returns to item 0's state, which leaves the
        // background view without a drawable.
        clickItem(list, 0);
        clickItem(list, 1);
        await(() -> background() != null);
        click(collage.binding.toolbar.lnUndo);
        // With no drawable set, background() returns null.
        assertEquals(null, background());
        click(collage.binding.toolbar.lnRedo);
        await(() -> background() != null);
        // Redo also marks item 1 as selected in the list again.
        assertTrue(collage.backgroundAdapter.items.get(1).selected);
    }

    @Test
    public void changeImageReplacesTheSelectedPieceWithThePickedPhoto() throws Exception {
        View puzzle = collage.binding.puzzleView;
        long now = SystemClock.uptimeMillis();
        // A down and up at one sixth of the width and half the height select the piece there
        // before the tool opens.
        puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, puzzle.getWidth() / 6f, puzzle.getHeight() / 2f, 0));
        puzzle.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, puzzle.getWidth() / 6f, puzzle.getHeight() / 2f, 0));
        openTool("Change Image");
        click(collage.binding.layoutChangeImage.cardView);
        // The card starts an activity for a result; the test answers it with a Uri for a new
        // yellow photo.
        Intent chooser = shadowOf(main).getNextStartedActivityForResult().intent;
        Uri yellow = photo(RuntimeEnvironment.getApplication(), "yellow", Color.YELLOW, 300);
        shadowOf(main).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(yellow));
        await(() -> colours(puzzle, new int[]{Color.YELLOW}));
        // The replacement keeps three paths and changes only the selected one.
        assertEquals(3, collage.imagePaths.size());
        assertTrue(collage.imagePaths.get(collage.selectedImageIndex).contains("yellow"));
    }

    @Test
    public void eachPhotoFillsThePieceOfItsPathInThePuzzleAndTheLayoutList() throws Exception {
        // The first cell of the layout list has its own puzzle view, which must show the photos as
        // well.
        View cell = collage.binding.layoutCollage.recyclerView.getChildAt(0).findViewById(R.id.square_puzzle_view);
        await(() -> colours(cell, PHOTOS));
        for (View puzzle : new View[]{collage.binding.puzzleView, cell}) {
            Bitmap shown = render(puzzle);
            for (int i = 0; i < PHOTOS.length; i++) {
                // Path i must still belong to photo i, so paths and pieces stay in pick order.
                assertTrue(collage.imagePaths.get(i).contains("photo" + i));
                // ratio is the piece's rectangle as fractions of the view, so a centre at (0.25,
                // 0.5) on a 400x400 render samples pixel (100, 200).
                RectF area = collage.puzzleLayout.getArea(i).ratio;
                Bitmap piece = Bitmap.createBitmap(shown, (int) (area.centerX() * shown.getWidth()), (int) (area.centerY() * shown.getHeight()), 1, 1);
                assertTrue(colours(piece, new int[]{PHOTOS[i]}));
            }
        }
    }

    @Test
    public void backOnTheMainScreenAsksAndNoDiscards() {
        // Two back presses are sent before the dialog is answered; No then returns to the picker.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        click(collage.confirmDialog.binding.tvNo);
        assertEquals(R.id.chooseImageFragment, main.navController.getCurrentDestination().getId());
    }

    /** A JPEG of one colour added to the gallery (MediaStore) as a camera app would. */
    private static Uri photo(Application app, String name, int colour, int width) throws Exception {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // The height is two thirds of the width, so 300 gives 300x200; integer division rounds
        // down.
        Bitmap bitmap = Bitmap.createBitmap(width, width * 2 / 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (OutputStream out = app.getContentResolver().openOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return photo;
    }

    private Fragment screen() {
        // The nav host is in R.id.fragment, and its primary navigation child is the current
        // screen.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Bitmap background() {
        BitmapDrawable drawable = (BitmapDrawable) collage.binding.imageBackground.getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    /**
     * Clicks every tool whose value equals the name; a name with no match clicks nothing.
     */
    private void openTool(String name) {
        for (int i = 0; i < collage.toolAdapter.items.size(); i++) {
            if (collage.toolAdapter.items.get(i).value.equals(name)) {
                clickItem(collage.binding.rvItemEdit, i);
            }
        }
    }

    /** Clicks after the double-tap guard's half second, then lets the main thread run. */
    private static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickItem(RecyclerView list, int position) {
        // Scrolled first so the item is laid out; findViewHolderForAdapterPosition returns null
        // for a position that has no bound view.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A tap at the given fraction of the bar: the bar tracks it and reports the end of tracking. */
    private static void drag(SeekBar bar, float fraction) {
        // x is the point at that fraction of the track inside the padding; with 20 padding each
        // side and width 540, 0.2 gives 20 + 0.2 * 500 = 120.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point, 50 ms apart.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide loads on its own threads and delivers on the main thread. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of a 10 ms sleep, about ten seconds, idling the main looper after each
        // so Glide's results are delivered.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails with a plain assertion if the condition never held.
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap render(View view) {
        // A view of zero width or height makes createBitmap throw, which is why colours(View, ...)
        // checks the width first.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean colours(View view, int[] wanted) {
        return view.getWidth() > 0 && colours(render(view), wanted);
    }

    /** Every wanted colour shows somewhere (JPEG tolerance). */
    private static boolean colours(Bitmap bitmap, int[] wanted) {
        for (int colour : wanted) {
            boolean found = false;
            // Samples every fourth pixel in both directions, so any patch of 4x4 pixels or more is
            // always hit.
            for (int y = 0; y < bitmap.getHeight() && !found; y += 4) {
                for (int x = 0; x < bitmap.getWidth() && !found; x += 4) {
                    int p = bitmap.getPixel(x, y);
                    // The channel differences are summed, ignoring alpha; red 255,0,0 decoded as
                    // 240,10,5 differs by 30 and matches.
                    found = Math.abs(Color.red(p) - Color.red(colour)) + Math.abs(Color.green(p) - Color.green(colour))
                            + Math.abs(Color.blue(p) - Color.blue(colour)) < 40;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
