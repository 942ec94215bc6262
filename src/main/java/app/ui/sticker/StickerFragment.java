/*
 * Builds the sticker picker: a six-column grid of stickers and a horizontal row of five category
 * tabs with Emoji preselected. Five empty category lists are created here and shared with two
 * helpers. StickerListObserver fills them when the shared sticker items arrive, and
 * StickerCategorySelector shows one of them when a tab is tapped.
 */
package app.ui.sticker;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneno.lightbox.darkrooms.R;

import app.databinding.StickerListBinding;
import app.editor.base.BaseBindingFragment;
import app.editor.panels.StickerAdapter;
import app.editor.panels.TitleAdapter;
import app.model.StickerItem;
import app.model.SwitchItem;

import java.util.ArrayList;

public class StickerFragment extends BaseBindingFragment<StickerListBinding, StickerViewModel> {

    /**
     * Set in initViews. The observer and the tab selector both replace its stickers list, so the
     * adapter must exist before either of them runs.
     */
    public StickerAdapter stickerAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sticker;
    }

    @Override
    public Class<StickerViewModel> getViewModelClass() {
        return StickerViewModel.class;
    }

  @Override
  public void initViews(View view, Bundle savedInstanceState) {
    // Fresh lists are made on each initViews call, and they are held by the observer and the
    // selector created below.
    ArrayList<StickerItem> emojiList = new ArrayList<>();
    ArrayList<StickerItem> neonList = new ArrayList<>();
    ArrayList<StickerItem> funnyList = new ArrayList<>();
    ArrayList<StickerItem> textList = new ArrayList<>();
    ArrayList<StickerItem> animalList = new ArrayList<>();

    stickerAdapter = new StickerAdapter();
    // 6 columns, vertical, not reversed.
    binding.rvSticker
            .setLayoutManager(
                    new GridLayoutManager(context, 6, GridLayoutManager.VERTICAL, false));
    binding.rvSticker.setAdapter(stickerAdapter);
    stickerAdapter.listener = new StickerGridCallback(this);
    // Tying the observer to the view lifecycle owner removes it when the view is destroyed, and
    // each delivery ends by showing the emoji list.
    mainViewModel.stickerItems.observe(getViewLifecycleOwner(), new StickerListObserver(this, emojiList, neonList, funnyList, textList, animalList));

    TitleAdapter tabAdapter = new TitleAdapter();
    ArrayList<SwitchItem> titles = new ArrayList<>();
    titles.add(new SwitchItem(this.getString(R.string.EMOJI), true));
    titles.add(new SwitchItem(this.getString(R.string.NEON), false));
    titles.add(new SwitchItem(this.getString(R.string.FUNNY), false));
    titles.add(new SwitchItem(this.getString(R.string.TEXT_STICKER), false));
    titles.add(new SwitchItem(this.getString(R.string.ANIMAL), false));

    tabAdapter.items = titles;
    tabAdapter.notifyDataSetChanged();
    binding.rvTitleSticker
            .setLayoutManager(
                    new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    // With the animator off, tab selection changes redraw without item change animations.
    binding.rvTitleSticker.setItemAnimator(null);
    binding.rvTitleSticker.setAdapter(tabAdapter);

    tabAdapter.listener = new StickerCategorySelector(this, tabAdapter, emojiList, neonList, funnyList, textList, animalList);
  }
}
