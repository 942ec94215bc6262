/*
 * Sorts each delivered batch of stickers into the five category lists shared with StickerFragment
 * and StickerCategorySelector, then shows the emoji list in the grid.
 */
package app.ui.sticker;

import com.syneno.lightbox.darkrooms.R;

import androidx.lifecycle.Observer;

import app.model.StickerItem;

import java.util.ArrayList;

public final class StickerListObserver implements Observer {
    public final StickerFragment fragment;
    /**
     * The lists are only appended to and never cleared, so a later delivery adds its items after
     * those already held.
     */
    public final ArrayList<StickerItem> emojiList;
    public final ArrayList<StickerItem> neonList;
    public final ArrayList<StickerItem> funnyList;
    public final ArrayList<StickerItem> textList;
    public final ArrayList<StickerItem> animalList;

    public StickerListObserver(StickerFragment fragment, ArrayList<StickerItem> emojiList, ArrayList<StickerItem> neonList, ArrayList<StickerItem> funnyList, ArrayList<StickerItem> textList, ArrayList<StickerItem> animalList) {
        this.fragment = fragment;
        this.emojiList = emojiList;
        this.neonList = neonList;
        this.funnyList = funnyList;
        this.textList = textList;
        this.animalList = animalList;
    }

    @Override
public final void onChanged(Object value) {

  ArrayList<StickerItem> stickerItems = (ArrayList<StickerItem>) value;

  // Sort each sticker into its category by the category name in its value
  for (int i = 0; i < stickerItems.size(); i++) {
    // Each item goes to the first category, checked in tab order, whose lowercased name occurs
    // anywhere in its value; the value itself isn't lowercased. An item that matches none of the
    // names is dropped.
    if (stickerItems.get(i).value.contains(fragment.getString(R.string.EMOJI).toLowerCase())) {
        emojiList.add(stickerItems.get(i));
    } else if (stickerItems.get(i).value.contains(fragment.getString(R.string.NEON).toLowerCase())) {
        neonList.add(stickerItems.get(i));
    } else if (stickerItems.get(i).value.contains(fragment.getString(R.string.FUNNY).toLowerCase())) {
        funnyList.add(stickerItems.get(i));
    } else if (stickerItems.get(i).value.contains(fragment.getString(R.string.TEXT_STICKER).toLowerCase())) {
        textList.add(stickerItems.get(i));
    } else if (stickerItems.get(i).value.contains(fragment.getString(R.string.ANIMAL).toLowerCase())) {
        animalList.add(stickerItems.get(i));
    }
  }

  // The grid is reset to the emoji list after every delivery, whichever tab is selected.
  fragment.stickerAdapter.stickers = emojiList;
  fragment.stickerAdapter.notifyDataSetChanged();
}
}
