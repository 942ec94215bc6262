/*
 * Builds the text-editing panel: a font list fed by mainViewModel.fontItems, four color tabs, a
 * row of color presets, three seek bars, a five-entry toolbar and three alignment buttons.
 * initViews wires each widget to a small listener class that keeps this fragment and reaches its
 * binding and adapters. The seek and color listeners post TextEvents on the default EventBus. In
 * the other direction, the fragment registers with EventBus in onCreate and unregisters in
 * onDestroy, and onStickerAction moves the bars to match a picked sticker or resets them.
 */
package app.ui.text.listeners;

import android.graphics.Color;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.text.TextViewModel;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.databinding.EditTextPanelBinding;
import app.editor.base.BaseBindingFragment;
import app.editor.panels.ColorAdapter;
import app.editor.panels.FontAdapter;
import app.editor.panels.TextColorAdapter;
import app.editor.panels.ToolbarAdapter;
import app.model.SwitchItem;
import app.event.StickerActionEvent;
import app.task.AssetLoader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

public class TextEditFragment extends BaseBindingFragment<EditTextPanelBinding, TextViewModel>
        implements View.OnClickListener
{

    /**
     * Matches the "Text" tab, the only tab created selected in initViews.
     */
    public String initialTab = "Text";

    /**
     * The four adapters are created in initViews, and the listeners and onStickerAction read them
     * through this fragment, so they are null until initViews has run.
     */
    public FontAdapter fontAdapter;
    public TextColorAdapter colorTabAdapter;
    public ColorAdapter colorAdapter;
    public ToolbarAdapter menuAdapter;


    /**
     * EventBus calls this for each posted StickerActionEvent while the fragment is registered;
     * actions other than 0 and 1 are ignored.
     */
    @Subscribe
    public void onStickerAction (StickerActionEvent event) {
        switch (event.action) {
            // A text sticker was picked: the bars show its letter spacing and opacity.
            case 0: {
                // Throws ClassCastException unless the sticker is a DrawableWrapper whose drawable
                // is a GradientTextDrawable.
                GradientTextDrawable text = (GradientTextDrawable) ((DrawableWrapper) event.sticker).drawable;
                // setProgress notifies the bar's change listener when the value changes, so this
                // also updates the label and posts the matching TextEvent.
                this.binding.alignmentText.shadowSeekBar.setProgress(text.letterSpacing);
                // Alpha on a 0 to 255 scale becomes 0 to 100: 255 / 2.55 = 100, and 153 / 2.55 =
                // 60.
                this.binding.alignmentText.outlineSeekBar.setProgress(Math.round(text.textAlpha / 2.55f));
                break;
            }
            case 1: {
                // reset the seek bars and the color selection to their defaults
                this.binding.alignmentText.shadowSeekBar.setProgress(0);
                // The labels are set directly because a bar already at the target value fires no
                // change callback.
                this.binding.alignmentText.shadowSeekText.setText(String.valueOf(0));
                this.binding.alignmentText.outlineSeekBar.setProgress(100);
                this.binding.alignmentText.outlineSeekText.setText(String.valueOf(100));

                this.binding.colorText.seekBar.setProgress(100);
                this.binding.colorText.valueText.setText(String.valueOf(100));
                // Passing -1 clears the color selection; this needs colorAdapter, which only
                // initViews creates.
                this.colorAdapter.setSelectedPosition(-1);
                break;
            }
        }
    }

    @Override
    public Class<TextViewModel> getViewModelClass() {
        return TextViewModel.class;
    }

    @Override
    public void initViews(View view, Bundle bundle) {
        fontAdapter = new FontAdapter();
        // Null item animators let notifyDataSetChanged redraw rows without change animations.
        this.binding.fontText.fontRecyclerView.setItemAnimator(null);
        this.binding.fontText.fontRecyclerView.setAdapter(fontAdapter);
        fontAdapter.listener = new FontAdapterListener(this);
        // Bound to the view lifecycle, so font updates stop once the fragment's view is destroyed.
        mainViewModel.fontItems.observe(getViewLifecycleOwner(), new FontListObserver(this));
        colorTabAdapter = new TextColorAdapter();
        ArrayList<SwitchItem> tabs = new ArrayList<>();
        // Exactly one tab starts selected, and initialTab names that tab.
        tabs.add(new SwitchItem("Text", true));
        tabs.add(new SwitchItem("Label", false));
        tabs.add(new SwitchItem("Border", false));
        tabs.add(new SwitchItem("Shadow", false));
        colorTabAdapter.items = tabs;
        colorTabAdapter.notifyDataSetChanged();
        this.binding.colorText.tabList.setItemAnimator(null);
        this.binding.colorText.tabList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.binding.colorText.tabList.setAdapter(colorTabAdapter);
        colorTabAdapter.listener = new ColorTabListener(this);
        colorAdapter = new ColorAdapter();
        colorAdapter.items = AssetLoader.getColorPresets(true);
        colorAdapter.notifyDataSetChanged();
        this.binding.colorText.colorList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.binding.colorText.colorList.setItemAnimator(null);
        this.binding.colorText.colorList.setAdapter(colorAdapter);
        colorAdapter.listener = new TextColorClickListener(this);
        // Each seek listener reaches views through this fragment's binding, so they are attached
        // only here, after the binding exists.
        this.binding.colorText.seekBar.setOnSeekBarChangeListener(new ColorAlphaSeekListener(this));
        this.binding.alignmentText.shadowSeekBar.setOnSeekBarChangeListener(new LetterSpacingSeekListener(this));
        this.binding.alignmentText.outlineSeekBar.setOnSeekBarChangeListener(new OpacitySeekListener(this));
        menuAdapter = new ToolbarAdapter();
        ArrayList<SwitchItem> menuItems = new ArrayList<>();
        menuItems.add(new SwitchItem("close_text", false));
        menuItems.add(new SwitchItem("keyboard", false));
        menuItems.add(new SwitchItem("font", false));
        // The five entries fill one row of the five-column grid below; only "alignment" starts
        // selected.
        menuItems.add(new SwitchItem("alignment", true));
        menuItems.add(new SwitchItem("color", false));
        menuAdapter.items = menuItems;
        menuAdapter.notifyDataSetChanged();
        this.binding.toolbarList.setItemAnimator(null);
        this.binding.toolbarList.setLayoutManager(new GridLayoutManager(context, 5, GridLayoutManager.VERTICAL, false));
        this.binding.toolbarList.setAdapter(menuAdapter);
        menuAdapter.listener = new ToolMenuListener(this);
        // All three alignment buttons share onClick, which tells them apart by view id.
        this.binding.alignmentText.imAlignmentLeft.setOnClickListener(this);
        this.binding.alignmentText.imAlignmentCenter.setOnClickListener(this);
        this.binding.alignmentText.imAlignmentRight.setOnClickListener(this);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // The click path only changes the button highlight; no TextEvent is posted from here.
        switch (view.getId()) {
            case R.id.im_alignment_center:
                applyAlignment(1);
                break;
            case R.id.im_alignment_left:
                applyAlignment(0);
                break;
            case R.id.im_alignment_right:
                applyAlignment(2);
                break;
            default:
                break;
        }
    }

    // highlights the chosen alignment button: 0 left, 1 center, 2 right
    public final void applyAlignment(int alignment) {
        // The chosen button gets color_43C4FB and the other two turn white; any other value leaves
        // every tint unchanged.
        switch (alignment) {
            case 0:
                this.binding.alignmentText.imAlignmentLeft
                        .setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_43C4FB));
                this.binding.alignmentText.imAlignmentCenter
                        .setColorFilter(Color.WHITE);
                this.binding.alignmentText.imAlignmentRight
                        .setColorFilter(Color.WHITE);
                break;
            case 1:
                this.binding.alignmentText.imAlignmentLeft
                        .setColorFilter(Color.WHITE);
                this.binding.alignmentText.imAlignmentCenter
                        .setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_43C4FB));
                this.binding.alignmentText.imAlignmentRight
                        .setColorFilter(Color.WHITE);
                break;
            case 2:
                this.binding.alignmentText.imAlignmentLeft
                        .setColorFilter(Color.WHITE);
                this.binding.alignmentText.imAlignmentCenter
                        .setColorFilter(Color.WHITE);
                this.binding.alignmentText.imAlignmentRight
                        .setColorFilter(ContextCompat.getColor(requireContext(), R.color.color_43C4FB));
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // subscribe to text events once
        if (!EventBus.getDefault().isRegistered(this)) {
            // The registration check makes repeated onCreate calls harmless.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unsubscribe from text events
        if (EventBus.getDefault().isRegistered(this)) {
            // Unregistering stops EventBus from calling onStickerAction on a destroyed fragment
            // and from holding on to it.
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text;
    }

}
