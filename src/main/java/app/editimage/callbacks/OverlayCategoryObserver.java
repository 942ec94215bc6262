package app.editimage.callbacks;

import app.model.OverlayItem;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import java.util.ArrayList;

/**
 * Sorts delivered overlay items into category lists by a keyword in their value, then shows the
 * dust list.
 */
public final class OverlayCategoryObserver implements d.q.t {
   public final EditImageFragment fragment;

   @Override
   public final void a(Object value) {
      EditImageFragment ef = this.fragment;
      ArrayList list = (ArrayList)value;

      // An item joins the first list whose lowercase keyword its value contains, checked dust,
      // flares, leaks, sky, weather, fire; matches are case-sensitive and unmatched items are
      // dropped.
      for(int i = 0; i < list.size(); ++i) {
         if (((OverlayItem)list.get(i)).value.contains("DUST".toLowerCase())) {
            ef.dustStickers.add((OverlayItem)list.get(i));
         } else if (((OverlayItem)list.get(i)).value.contains("FLARES".toLowerCase())) {
            ef.flareStickers.add((OverlayItem)list.get(i));
         } else if (((OverlayItem)list.get(i)).value.contains("LEAKS".toLowerCase())) {
            ef.leakStickers.add((OverlayItem)list.get(i));
         } else if (((OverlayItem)list.get(i)).value.contains("SKY".toLowerCase())) {
            ef.skyStickers.add((OverlayItem)list.get(i));
         } else if (((OverlayItem)list.get(i)).value.contains("WEATHER".toLowerCase())) {
            ef.weatherStickers.add((OverlayItem)list.get(i));
         } else if (((OverlayItem)list.get(i)).value.contains("FIRE".toLowerCase())) {
            ef.fireStickers.add((OverlayItem)list.get(i));
         }
      }

      // The lists are only appended to here, never cleared.
      ef.overlayAdapter.setItems(ef.dustStickers);
   }

   public OverlayCategoryObserver(EditImageFragment fragment) {
      this.fragment = fragment;
   }
}
