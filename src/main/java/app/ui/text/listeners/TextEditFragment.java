package app.ui.text.listeners;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.text.TextViewModel;

import app.databinding.EditTextPanelBinding;
import app.editor.base.BaseBindingFragment;
import app.editor.panels.ColorAdapter;
import app.editor.panels.FontAdapter;
import app.editor.panels.TextColorAdapter;
import app.editor.panels.ToolbarAdapter;
import app.model.SwitchItem;
import app.model2.LayoutConfig;
import app.task.AssetLoader;
import m.a.a.c_2;
import m.a.a.l_2;

import java.util.ArrayList;

public class TextEditFragment extends BaseBindingFragment<EditTextPanelBinding, TextViewModel>
        implements View.OnClickListener
{

    /**
     * Matches the "Text" tab, the only tab created selected in initView.
     */
    public String initialTab = "Text";

    public FontAdapter toolAdapter;
    public TextColorAdapter tabAdapter;
    public ColorAdapter styleAdapter;
    public ToolbarAdapter menuAdapter;


    @l_2
    public void EventText (LayoutConfig event) {
        switch (event.layoutIndex) {
            case 0: {
                throw null;
            }
            // SeekBar only calls its listener when the progress actually changes, so the labels
            // are also set here directly. If a bar is already at its default, its label is still
            // rewritten.
            case 1: {
                // reset the seek bars and the color selection to their defaults
                ((EditTextPanelBinding)this.binding).alignmentText.shadowSeekBar.setProgress(0);
                ((EditTextPanelBinding)this.binding).alignmentText.shadowSeekText.setText(String.valueOf(0));
                ((EditTextPanelBinding)this.binding).alignmentText.outlineSeekBar.setProgress(100);
                ((EditTextPanelBinding)this.binding).alignmentText.outlineSeekText.setText(String.valueOf(100));

                ((EditTextPanelBinding)this.binding).fontText.spacingSeekBar.setProgress(100);
                ((EditTextPanelBinding)this.binding).fontText.spacingSeekText.setText(String.valueOf(100));
                // -1 matches no list index.
                this.styleAdapter.setSelectedPosition(-1);
                break;
            }
        }
    }

    @Override
    public Class<TextViewModel> getViewModelClass() {
        return TextViewModel.class;
    }

    @Override
    public void initView(View view, Bundle bundle) {
        toolAdapter = new FontAdapter();
        ((EditTextPanelBinding)this.binding).fontPanel.fontRecyclerView.setItemAnimator(null);
        ((EditTextPanelBinding)this.binding).fontPanel.fontRecyclerView.setAdapter(toolAdapter);
        toolAdapter.listener = new FontAdapterListener(this);
        // The observer replaces the font adapter's data on every emission tied to this owner.
        viewModel.toolList.e(J(), new ToolListObserver(this));
        TextColorAdapter colorTabs = new TextColorAdapter();
        tabAdapter = colorTabs;
        ArrayList<SwitchItem> tabs = new ArrayList<>();
        tabs.add(new SwitchItem("Text", true));
        tabs.add(new SwitchItem("Label", false));
        tabs.add(new SwitchItem("Border", false));
        tabs.add(new SwitchItem("Shadow", false));
        colorTabs.data = tabs;
        // Both the items and their order are fixed here: Text, Label, Border, Shadow.
        colorTabs.a_4.b();
        ((EditTextPanelBinding)this.binding).fontText.tabRecyclerView.setItemAnimator(null);
        ((EditTextPanelBinding)this.binding).fontText.tabRecyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        ((EditTextPanelBinding)this.binding).fontText.tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.listener = new TabAdapterListener(this);
        ColorAdapter colors = new ColorAdapter();
        styleAdapter = colors;
        // The argument is true; the color list comes from AssetLoader instead of being built
        // inline.
        colors.data = AssetLoader.loadColors(true);
        colors.a_4.b();
        ((EditTextPanelBinding)this.binding).fontText.colorRecyclerView.setLayoutManager(new LinearLayoutManager(0, false));
        ((EditTextPanelBinding)this.binding).fontText.colorRecyclerView.setItemAnimator(null);
        ((EditTextPanelBinding)this.binding).fontText.colorRecyclerView.setAdapter(styleAdapter);
        styleAdapter.listener = new StyleAdapterListener(this);
        ((EditTextPanelBinding)this.binding).fontText.spacingSeekBar.setOnSeekBarChangeListener(new SpacingSeekListener(this));
        ((EditTextPanelBinding)this.binding).alignmentText.shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));
        ((EditTextPanelBinding)this.binding).alignmentText.outlineSeekBar.setOnSeekBarChangeListener(new OutlineSeekListener(this));
        ToolbarAdapter menu = new ToolbarAdapter();
        menuAdapter = menu;
        ArrayList<SwitchItem> menuItems = new ArrayList<>();
        menuItems.add(new SwitchItem("close_text", false));
        menuItems.add(new SwitchItem("keyboard", false));
        menuItems.add(new SwitchItem("font", false));
        // "alignment" is the only entry created selected, matching the alignment panel listeners
        // set up below.
        menuItems.add(new SwitchItem("alignment", true));
        menuItems.add(new SwitchItem("color", false));
        menu.data = menuItems;
        menu.a_4.b();
        ((EditTextPanelBinding)this.binding).menuRecyclerView.setItemAnimator(null);
        ((EditTextPanelBinding)this.binding).menuRecyclerView.setLayoutManager(new GridLayoutManager(context, 5, 1, false));
        ((EditTextPanelBinding)this.binding).menuRecyclerView.setAdapter(menuAdapter);
        menuAdapter.listener = new ToolMenuListener(this);
        ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentLeft.setOnClickListener(this);
        ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentCenter.setOnClickListener(this);
        ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentRight.setOnClickListener(this);
    }

    /**
     * Resource ids may not be compile-time constants in every module, hence the lint suppression
     * on this switch.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Only the three alignment icons register this fragment as click listener; any other id
        // falls through and does nothing.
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
        switch (alignment) {
            case 0:
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentLeft
                        .setColorFilter(d.i.c.a.b(this.x0(), R.color.color_43C4FB));
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentCenter
                        .setColorFilter(-1);
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentRight
                        .setColorFilter(-1);
                break;
            case 1:
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentLeft
                        .setColorFilter(-1);
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentCenter
                        .setColorFilter(d.i.c.a.b(this.x0(), R.color.color_43C4FB));
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentRight
                        .setColorFilter(-1);
                break;
            case 2:
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentLeft
                        .setColorFilter(-1);
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentCenter
                        .setColorFilter(-1);
                ((EditTextPanelBinding)this.binding).alignmentText.imAlignmentRight
                        .setColorFilter(d.i.c.a.b(this.x0(), R.color.color_43C4FB));
                break;
        }
    }

    @Override
    public void V(Bundle bundle) {
        super.V(bundle);
        // subscribe to text events once
        if (!c_2.b().f(this)) {
            // The registration check makes repeated V calls harmless.
            c_2.b().k(this);
        }
    }

    @Override
    public void Z() {
        // O is set before unregistering, the same order as the super call that V makes first.
        O = true;
        // unsubscribe from text events
        if (c_2.b().f(this)) {
            c_2.b().m(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_text;
    }

}
