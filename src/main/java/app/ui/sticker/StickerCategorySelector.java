/*
 * Switches the sticker grid between categories when a title tab is tapped. It marks the tab,
 * matches the tab's text case-insensitively to one of five category names, swaps in that
 * category's list, and scrolls the grid back to the top.
 */
package app.ui.sticker;

import com.syneno.lightbox.darkrooms.R;

import app.editor.panels.TitleAdapter;
import app.model.StickerItem;
import app.model.SwitchItem;

import java.util.ArrayList;

public final class StickerCategorySelector implements TitleAdapter.TitleListener {
  public final StickerFragment fragment;
  public final TitleAdapter tabAdapter;
  /**
   * These are the same list instances that StickerListObserver fills, so a tab shows whatever that
   * observer has sorted into it so far.
   */
  public final ArrayList<StickerItem> emojiList;
  public final ArrayList<StickerItem> neonList;
  public final ArrayList<StickerItem> funnyList;
  public final ArrayList<StickerItem> textList;
  public final ArrayList<StickerItem> animalList;

  public StickerCategorySelector(StickerFragment fragment, TitleAdapter tabAdapter, ArrayList<StickerItem> emojiList, ArrayList<StickerItem> neonList, ArrayList<StickerItem> funnyList, ArrayList<StickerItem> textList, ArrayList<StickerItem> animalList) {
    this.fragment = fragment;
    this.tabAdapter = tabAdapter;
    this.emojiList = emojiList;
    this.neonList = neonList;
    this.funnyList = funnyList;
    this.textList = textList;
    this.animalList = animalList;
  }
  
    @Override
  public final void onItemClick(SwitchItem data, int position) {

    tabAdapter.selectItem(position);
    // Both sides are lowercased before comparing. A tab whose text matches none of the names
    // leaves the current list in place, but the grid still scrolls.
    if (data.value.toLowerCase().equals(fragment.getString(R.string.EMOJI).toLowerCase())) {
        fragment.stickerAdapter.stickers = emojiList;
        fragment.stickerAdapter.notifyDataSetChanged();
    } else if (data.value.toLowerCase().equals(fragment.getString(R.string.NEON).toLowerCase())) {
        fragment.stickerAdapter.stickers = neonList;
        fragment.stickerAdapter.notifyDataSetChanged();
    } else if (data.value.toLowerCase().equals(fragment.getString(R.string.FUNNY).toLowerCase())) {
        fragment.stickerAdapter.stickers = funnyList;
        fragment.stickerAdapter.notifyDataSetChanged();
    } else if (data.value.toLowerCase().equals(fragment.getString(R.string.TEXT_STICKER).toLowerCase())) {
        fragment.stickerAdapter.stickers = textList;
        fragment.stickerAdapter.notifyDataSetChanged();
    } else if (data.value.toLowerCase().equals(fragment.getString(R.string.ANIMAL).toLowerCase())) {
        fragment.stickerAdapter.stickers = animalList;
        fragment.stickerAdapter.notifyDataSetChanged();
    }
    // Returns to the first sticker, so a switched list starts at its top.
    fragment.binding.rvSticker.smoothScrollToPosition(0);
  }  
}
