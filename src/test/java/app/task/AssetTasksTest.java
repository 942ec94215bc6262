/*
 * Runs the asset-loading tasks and the bitmap-saving task on the test thread by calling call()
 * directly, with Robolectric's native graphics so bitmaps really compress and decode. The load
 * test fixes each list's order and requires every entry to be a file URI under the assets root.
 * The save test checks the written file's folder, extension, MIME type and width.
 */
package app.task;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;


import app.model.BackgroundItem;
import app.model.FontItem;
import app.model.OverlayItem;
import app.model.SaveResult;
import app.model.StickerItem;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetTasksTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final AssetLoader loader = new AssetLoader();

    @Test
    public void assetLoadsListTheFoldersInTheirOrder() throws Exception {
        // call() returns Object, hence the unchecked casts; stickers come two per folder in a
        // fixed folder order that is not alphabetical.
        List<StickerItem> stickers = (List<StickerItem>) new LoadStickersTask(loader, context).call();
        assertArrayEquals(new String[]{"emoji/emoji_1.png", "emoji/emoji_2.png", "neon/neon_1.png", "neon/neon_2.png",
                "funny/funny_1.png", "funny/funny_2.png", "text/text_1.png", "text/text_2.png",
                "animal/animal_1.png", "animal/animal_2.png"}, stickers.stream().map(s -> strip(s.value)).toArray());

        List<OverlayItem> leaks = (List<OverlayItem>) new LoadLeaksTask(loader, context).call();
        // Twelve overlays from dust first to fire last; only the two ends are pinned, so folders
        // in between may move without failing here.
        assertEquals(12, leaks.size());
        assertEquals("dust/dust_1.png", strip(leaks.get(0).value));
        assertEquals("fire/fire_2.png", strip(leaks.get(11).value));

        List<FontItem> fonts = (List<FontItem>) new LoadFontsTask(loader, context).call();
        assertArrayEquals(new String[]{"fonts/default.ttf", "fonts/ios.otf", "fonts/ios_semi_bold.otf"},
                fonts.stream().map(f -> strip(f.value)).toArray());

        List<BackgroundItem> backgrounds = (List<BackgroundItem>) new LoadBackgroundsTask(loader, context).call();
        assertArrayEquals(new String[]{"background/background_1.png", "background/background_2.png"},
                backgrounds.stream().map(b -> strip(b.path)).toArray());
    }

    @Test
    public void saveBitmapTaskWritesAJpegUnderDarkPhoto() {
        // A 40 by 30 solid image; only its width is compared after the round trip through the
        // file.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        SaveResult result = (SaveResult) new SaveBitmapTask(context, bitmap).call();
        assertTrue(result.success);
        File file = new File(result.path);
        assertEquals("dark_photo", file.getParentFile().getName());
        assertTrue(file.getName().endsWith(".jpg"));
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inJustDecodeBounds reads only the header, which fills outMimeType and outWidth without
        // decoding pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        assertEquals("image/jpeg", options.outMimeType);
        assertEquals(40, options.outWidth);
    }

    private static String strip(String uri) {
        assertTrue(uri, uri.startsWith("file:///android_asset/"));
        return uri.substring("file:///android_asset/".length());
    }
}
