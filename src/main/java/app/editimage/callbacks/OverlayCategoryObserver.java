/*
 * Sorts the overlay items into six sticker categories held by the edit fragment, then shows the
 * dust category first.
 */
package app.editimage.callbacks;

import androidx.lifecycle.Observer;

import app.model.OverlayItem;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import java.util.ArrayList;
import java.util.Arrays;

public final class OverlayCategoryObserver implements Observer<ArrayList<OverlayItem>> {
   public final EditImageFragment fragment;

   @Override
   public final void onChanged(ArrayList<OverlayItem> list) {
      // The list comes again whenever the screen's view is made again, so the categories start
      // empty.
      Arrays.asList(fragment.dustStickers, fragment.flareStickers, fragment.leakStickers, fragment.skyStickers, fragment.weatherStickers, fragment.fireStickers).forEach(ArrayList::clear);

      for(int i = 0; i < list.size(); ++i) {
         // Values are matched against lowercase words in the order dust, flares, leaks, sky,
         // weather, fire, and the first match wins. A value containing both "sky" and "fire" goes
         // only to skyStickers, and a value matching none is dropped. Matching is case-sensitive,
         // so "Dust" does not match.
         if ((list.get(i)).value.contains("DUST".toLowerCase())) {
            fragment.dustStickers.add(list.get(i));
         } else if ((list.get(i)).value.contains("FLARES".toLowerCase())) {
            fragment.flareStickers.add(list.get(i));
         } else if ((list.get(i)).value.contains("LEAKS".toLowerCase())) {
            fragment.leakStickers.add(list.get(i));
         } else if ((list.get(i)).value.contains("SKY".toLowerCase())) {
            fragment.skyStickers.add(list.get(i));
         } else if ((list.get(i)).value.contains("WEATHER".toLowerCase())) {
            fragment.weatherStickers.add(list.get(i));
         } else if ((list.get(i)).value.contains("FIRE".toLowerCase())) {
            fragment.fireStickers.add(list.get(i));
         }
      }

      // The grid opens on dust stickers even when that category is empty.
      fragment.overlayAdapter.setImages(fragment.dustStickers);
   }

   public OverlayCategoryObserver(EditImageFragment fragment) {
      this.fragment = fragment;
   }
}
