/*
 * Checks that the launcher ends on the home destination with the main view model's four asset
 * lists already loaded: ten stickers, twelve overlays, three fonts and two backgrounds.
 */
package com.syneno.lightbox.darkrooms;

import static org.junit.Assert.assertEquals;

import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.ui.main.MainViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherReachesHomeWithTheAssetListsLoaded() {
        MainActivity main = ProgramStart.launch();
        assertEquals(R.id.homeFragment, main.navController.getCurrentDestination().getId());

        // The values are read straight after launch, so the lists must already be set by then; a
        // null list would fail on size().
        MainViewModel model = ProgramStart.mainViewModel(main);
        assertEquals(10, model.stickerItems.getValue().size());
        assertEquals(12, model.overlayItems.getValue().size());
        assertEquals(3, model.fontItems.getValue().size());
        assertEquals(2, model.backgroundItems.getValue().size());
    }
}
