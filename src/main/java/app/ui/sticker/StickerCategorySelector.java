package app.ui.sticker;

import com.syneno.lightbox.darkrooms.R;

import app.editor.panels.TitleAdapter;
import app.model.StickerItem;
import app.model.SwitchItem;

import java.util.ArrayList;

/**
 * Switches the sticker grid to the list for the tapped tab. The five lists are the same instances
 * StickerFragment hands to StickerListObserver, so whatever that observer sorts into them shows up
 * here.
 */
public final class StickerCategorySelector implements TitleAdapter.TitleListener {
  public final StickerFragment fragment;
  public final TitleAdapter tabAdapter;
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
    StickerFragment frag = this.fragment;
    TitleAdapter adapter = this.tabAdapter;
    ArrayList<StickerItem> emojiList = this.emojiList;
    ArrayList<StickerItem> neonList = this.neonList;
    ArrayList<StickerItem> funnyList = this.funnyList;
    ArrayList<StickerItem> textList = this.textList;
    ArrayList<StickerItem> animalList = this.animalList;

    adapter.f(position);
    // Tab text is compared with each category label, ignoring case. A tab matching none of them
    // leaves the grid on its previous list.
    if (data.value.toLowerCase().equals(frag.I(R.string.EMOJI).toLowerCase())) {
        frag.stickerAdapter.items = emojiList;
        frag.stickerAdapter.a_4.b();
    } else if (data.value.toLowerCase().equals(frag.I(R.string.NEON).toLowerCase())) {
        frag.stickerAdapter.items = neonList;
        frag.stickerAdapter.a_4.b();
    } else if (data.value.toLowerCase().equals(frag.I(R.string.FUNNY).toLowerCase())) {
        frag.stickerAdapter.items = funnyList;
        frag.stickerAdapter.a_4.b();
    } else if (data.value.toLowerCase().equals(frag.I(R.string.TEXT_STICKER).toLowerCase())) {
        frag.stickerAdapter.items = textList;
        frag.stickerAdapter.a_4.b();
    } else if (data.value.toLowerCase().equals(frag.I(R.string.ANIMAL).toLowerCase())) {
        frag.stickerAdapter.items = animalList;
        frag.stickerAdapter.a_4.b();
    }
    // Runs on every tap, whether or not a category matched.
    frag.binding.firstList.i0(0);
  }  
}
