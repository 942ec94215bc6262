/*
 * Tests the photo picker over a gallery of three 40x30 photos, added before each test with falling
 * modification times. In edit mode a tap hands one decoded photo to the editor through the view
 * model. In collage mode each pick joins a strip of selected photos; repeats and pick order are
 * kept, and the paths are passed to the collage screen. Fewer than two or more than nine photos
 * are refused with a toast, and a photo that cannot load only shows the error toast.
 */
package com.syneno.lightbox.darkrooms.ui.main.chooseimage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.syneno.lightbox.darkrooms.ProgramStart;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.Ui;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChooseImageFragmentTest {

    /**
     * Filled in setup with the file paths addPhoto returns, so assertions can compare against the
     * exact paths.
     */
    private final String[] photos = new String[3];
    private MainActivity main;

    @Before
    public void galleryWithThreePhotos() throws Exception {
        // photos[0] is the newest, so the gallery lists it first
        for (int i = 0; i < photos.length; i++) {
            // The times are 3,000,000, 2,000,000 and 1,000,000 ms for photos 0, 1 and 2.
            photos[i] = Ui.addPhoto("Pictures/", "photo" + i + ".jpg", 3_000_000L - i * 1000_000L);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        main = ProgramStart.launch();
    }

    @Test
    public void editModeHandsTheTappedPhotoToTheEditor() throws Exception {
        RecyclerView grid = open(R.id.ln_edit);
        // The grid holds three entries besides the photos, so six items here.
        assertEquals(photos.length + 3, grid.getAdapter().getItemCount());
        Ui.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Ui.waitFor(() -> main.navController.getCurrentDestination().getId() == R.id.editImageFragment);
        Bitmap bitmap = ProgramStart.mainViewModel(main).previewBitmap.getValue();
        // Only the aspect ratio is compared, within 0.01, because the decoded bitmap may be
        // scaled; 40/30 is about 1.333.
        assertEquals(40 / 30.0, (double) bitmap.getWidth() / bitmap.getHeight(), 0.01);
    }

    @Test
    public void collageModeHandsThePathsInPickOrder() throws Exception {
        RecyclerView grid = open(R.id.ln_collage);
        // Picks at positions 2, 0 and 2 must come back as photos[2], photos[0], photos[2], so a
        // repeated photo is kept and the list follows tap order.
        pick(grid, 2, 0, 2);
        Ui.tap(main.findViewById(R.id.tv_next));
        assertEquals(R.id.collageFragment, main.navController.getCurrentDestination().getId());
        assertEquals(Arrays.asList(photos[2], photos[0], photos[2]),
                main.navController.getCurrentBackStackEntry().getArguments().getStringArrayList("list_path"));
    }

    @Test
    public void collageRefusesFewerThanTwoAndMoreThanNinePhotos() throws Exception {
        RecyclerView grid = open(R.id.ln_collage);
        // One pick then Next gives the select_more toast, and the picker stays the current
        // destination.
        pick(grid, 0);
        Ui.tap(main.findViewById(R.id.tv_next));
        assertEquals(main.getString(R.string.select_more), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.chooseImageFragment, main.navController.getCurrentDestination().getId());

        // Eight more picks make nine. The tenth tap adds nothing, so it uses a wait on the toast
        // rather than pick, which would time out.
        pick(grid, 1, 1, 1, 1, 2, 2, 2, 2);
        Ui.tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Ui.waitFor(() -> main.getString(R.string.enough_photo).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(9, strip().getAdapter().getItemCount());
    }

    @Test
    public void aPhotoThatFailsToLoadOnlyShowsTheErrorToast() throws Exception {
        // The second photo's file is overwritten with three bytes, so its image can no longer be
        // decoded.
        Files.write(Paths.get(photos[1]), new byte[]{1, 2, 3});
        RecyclerView grid = open(R.id.ln_edit);
        Ui.tap(grid.findViewHolderForAdapterPosition(1).itemView);
        Ui.waitFor(() -> main.getString(R.string.image_error).equals(ShadowToast.getTextOfLatestToast()));
        // No navigation follows the failed load.
        assertEquals(R.id.chooseImageFragment, main.navController.getCurrentDestination().getId());
    }

    private RecyclerView open(int tile) {
        Ui.tap(main.findViewById(tile));
        return main.findViewById(R.id.rv_image);
    }

    /** Taps each position, waiting for its photo to join the selected strip. */
    private void pick(RecyclerView grid, int... positions) throws Exception {
        // The strip is counted before each tap and the wait is for exactly one more, so each pick
        // finishes before the next position is tapped.
        for (int position : positions) {
            int count = strip().getAdapter().getItemCount();
            Ui.tap(grid.findViewHolderForAdapterPosition(position).itemView);
            Ui.waitFor(() -> strip().getAdapter().getItemCount() == count + 1);
        }
    }

    private RecyclerView strip() {
        return main.findViewById(R.id.rv_selected);
    }
}
