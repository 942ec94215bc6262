/*
 * Resolves a layout resource id and an inflated view to the data-binding class for that layout.
 * getDataBinder looks the id up in LAYOUT_IDS to get an index from 1 to 57, splits indices into
 * groups of 50, and in the matching case checks that the view's tag is the expected
 * "layout/<name>_0" string before building the binding from the given component and view. An
 * unknown layout id gives null, a known one whose view has no tag raises RuntimeException, and a
 * wrong tag raises IllegalArgumentException. collectDependencies names one further mapper, from
 * the data-binding library's base adapters.
 */
package com.syneno.lightbox.darkrooms;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.databinding.FragmentHostBindingImpl;
import app.databinding.StickerListBindingImpl;
import app.databinding.RotateItemBindingImpl;
import app.databinding.RatioCropBindingImpl;
import app.databinding.LayoutTextBindingImpl;
import app.databinding.EditTextPanelBindingImpl;
import app.databinding.ImageItemBindingImpl;
import app.databinding.LayoutCurveBindingImpl;
import app.databinding.SeekBarPanelBindingImpl;
import app.databinding.LottieBindingImpl;
import app.databinding.SquareImagePanelBindingImpl;
import app.databinding.TitleBindingImpl;
import app.databinding.FilterListBindingImpl;
import app.databinding.LayoutToolbarBindingImpl;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ColorSelectBinding;
import app.databinding.IconBinding;
import app.databinding.FlipHorizontalBinding;
import app.databinding.CurveBinding;
import app.databinding.CalendarDialogBinding;
import app.databinding.TextBinding;
import app.databinding.ProgressBinding;
import app.databinding.FlipVerticalBinding;
import app.databinding.RgbPercentBinding;
import app.databinding.LoadingDialogBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.AlignmentBindingImpl;
import app.databinding.FontListBindingImpl;
import app.databinding.SavingDialogBinding;
import app.databinding.ImageTextBindingImpl;
import app.databinding.BackgroundListBindingImpl;
import app.databinding.OverlayListBindingImpl;
import app.databinding.CameraBindingImpl;
import app.databinding.PickerBindingImpl;
import app.databinding.NameBindingImpl;
import app.databinding.BorderBindingImpl;
import app.databinding.HistoryListBindingImpl;
import app.databinding.CollageLayoutBindingImpl;
import app.databinding.ItemHistoryBindingImpl;
import app.databinding.SizeBindingImpl;
import app.databinding.PaddingBindingImpl;
import app.databinding.EditImageBindingImpl;
import app.databinding.StrokeItemBinding;
import app.databinding.ChangeImageItemBinding;
import app.databinding.RatioListBindingImpl;
import app.databinding.HomeScreenBinding;
import app.databinding.ImageActionsBindingImpl;
import app.databinding.CollageListBinding;
import app.databinding.RotateListBinding;
import app.databinding.PreviewBindingImpl;
import app.databinding.SquarePuzzleBinding;
import app.databinding.TextOptionsBinding;
import app.databinding.EditWheelBinding;
import app.databinding.RecentListBinding;
import app.databinding.RatioBinding;
import app.databinding.CornerBinding;
import app.databinding.StickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes. Each layout first gets a local index from
 * LAYOUT_IDS, and that index, not the resource id, picks the binding, so this table and the cases
 * in getDataBinder must stay in step.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are local indices from 1 to 57; the initial capacity of 57
     * matches the number of puts in the static block. Index 0 is never stored, because
     * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as "not one of
     * these layouts".
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(57);

    static {
        // Indices follow alphabetical order of layout name and must be unique. A new layout needs
        // a put here and a matching case, in the right group, in getDataBinder.
        LAYOUT_IDS.put(R.layout.activity_main, 1);
        LAYOUT_IDS.put(R.layout.activity_splash, 2);
        LAYOUT_IDS.put(R.layout.dialog_back_edit, 3);
        LAYOUT_IDS.put(R.layout.dialog_calendar, 4);
        LAYOUT_IDS.put(R.layout.dialog_loading, 5);
        LAYOUT_IDS.put(R.layout.dialog_saving, 6);
        LAYOUT_IDS.put(R.layout.fragment_camera, 7);
        LAYOUT_IDS.put(R.layout.fragment_choose_image, 8);
        LAYOUT_IDS.put(R.layout.fragment_collage, 9);
        LAYOUT_IDS.put(R.layout.fragment_edit_image, 10);
        LAYOUT_IDS.put(R.layout.fragment_home, 11);
        LAYOUT_IDS.put(R.layout.fragment_preview, 12);
        LAYOUT_IDS.put(R.layout.fragment_recent, 13);
        LAYOUT_IDS.put(R.layout.fragment_sticker, 14);
        LAYOUT_IDS.put(R.layout.fragment_text, 15);
        LAYOUT_IDS.put(R.layout.item_all_image, 16);
        LAYOUT_IDS.put(R.layout.item_color, 17);
        LAYOUT_IDS.put(R.layout.item_color_text, 18);
        LAYOUT_IDS.put(R.layout.item_edit, 19);
        // The key uses the item_filter_imgae resource spelled as it stands, and the same spelling
        // is in the tag string tested under case 20, so a rename of the layout has to change both.
        LAYOUT_IDS.put(R.layout.item_filter_imgae, 20);
        LAYOUT_IDS.put(R.layout.item_font_text, 21);
        LAYOUT_IDS.put(R.layout.item_history, 22);
        LAYOUT_IDS.put(R.layout.item_image, 23);
        LAYOUT_IDS.put(R.layout.item_image_selected, 24);
        LAYOUT_IDS.put(R.layout.item_puzzle, 25);
        LAYOUT_IDS.put(R.layout.item_radio_crop, 26);
        LAYOUT_IDS.put(R.layout.item_rotate, 27);
        LAYOUT_IDS.put(R.layout.item_sticker, 28);
        LAYOUT_IDS.put(R.layout.item_title, 29);
        LAYOUT_IDS.put(R.layout.item_toolbar_text, 30);
        LAYOUT_IDS.put(R.layout.item_type_edit, 31);
        LAYOUT_IDS.put(R.layout.layout_alignment_text, 32);
        LAYOUT_IDS.put(R.layout.layout_background, 33);
        LAYOUT_IDS.put(R.layout.layout_border, 34);
        LAYOUT_IDS.put(R.layout.layout_brush, 35);
        LAYOUT_IDS.put(R.layout.layout_change_image, 36);
        LAYOUT_IDS.put(R.layout.layout_collage, 37);
        LAYOUT_IDS.put(R.layout.layout_color_text, 38);
        LAYOUT_IDS.put(R.layout.layout_corner, 39);
        LAYOUT_IDS.put(R.layout.layout_crop, 40);
        LAYOUT_IDS.put(R.layout.layout_curve, 41);
        LAYOUT_IDS.put(R.layout.layout_filter, 42);
        LAYOUT_IDS.put(R.layout.layout_flip_horizontal, 43);
        LAYOUT_IDS.put(R.layout.layout_flip_vertical, 44);
        LAYOUT_IDS.put(R.layout.layout_font_text, 45);
        LAYOUT_IDS.put(R.layout.layout_gallery, 46);
        LAYOUT_IDS.put(R.layout.layout_history, 47);
        LAYOUT_IDS.put(R.layout.layout_padding, 48);
        LAYOUT_IDS.put(R.layout.layout_ratio, 49);
        // layout_ratio, index 49, and layout_rotate, index 50, are the last two entries of group
        // 0, since (50 - 1) / 50 = 0 in integer division.
        LAYOUT_IDS.put(R.layout.layout_rotate, 50);
        // layout_settings, index 51, is the first entry in the second dispatch group, because (51
        // - 1) / 50 = 1.
        LAYOUT_IDS.put(R.layout.layout_settings, 51);
        LAYOUT_IDS.put(R.layout.layout_stickers, 52);
        LAYOUT_IDS.put(R.layout.layout_text, 53);
        LAYOUT_IDS.put(R.layout.layout_timer, 54);
        LAYOUT_IDS.put(R.layout.layout_toolbar, 55);
        LAYOUT_IDS.put(R.layout.view_curve_rgb_layout, 56);
        // 57 is the highest index, so every stored value stays well below 101, the first index
        // whose (index - 1) / 50 would reach a third group.
        LAYOUT_IDS.put(R.layout.view_curver_rgb, 57);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Sized for one element, the single dependency added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(1);
        // The base adapters mapper is the only dependency returned; nothing in this class calls
        // it, so it serves whoever collects the list.
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Looks up the index before it reads the tag, so a view from a layout not in the table gives
     * null even when it has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int layoutId) {
        // For example, a layoutId of R.layout.fragment_home gives 11, while an id missing from the
        // table gives SparseIntArray's default of 0 and the method returns null just below.
        int index = LAYOUT_IDS.get(layoutId);
        if (index <= 0) {
            return null;
        }
        // getTag can return any Object. Each test below calls equals on the string literal, so a
        // tag that is not a matching String, of whatever type, fails the test and leads to that
        // case's throw.
        Object tag = view.getTag();
        if (tag != null) {
            // Layout ids are dispatched in groups of 50.
            switch ((index - 1) / 50) {
                // Indices 1 to 50 arrive here; index 50, for example, gives (50 - 1) / 50 = 0.
                // Every inner case returns or throws, so control never falls out of this group
                // into case 1 despite the missing break.
                case 0:
                    switch (index) {
                        // activity_main is bound by FragmentHostBindingImpl. Layout names and
                        // binding class names differ in most cases, so this switch, not the class
                        // name, shows which binding a layout gets.
                        case 1:
                            // Only the "_0" form of the tag is accepted; a view carrying any other
                            // string for this layout goes on to the throw.
                            if ("layout/activity_main_0".equals(tag)) {
                                return new FragmentHostBindingImpl(dataBindingComponent, view);
                            }
                            // The message names the expected layout and repeats the tag that was
                            // received, so a log shows which layout id was paired with which view.
                            throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                        // Worked path for activity_splash: LAYOUT_IDS gives 2, (2 - 1) / 50 = 0
                        // selects group 0, and this case checks the tag "layout/activity_splash_0"
                        // before building LottieBindingImpl.
                        case 2:
                            if ("layout/activity_splash_0".equals(tag)) {
                                return new LottieBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                        // dialog_back_edit uses ConfirmDialogBinding, one of the classes here
                        // without the Impl suffix. The mapper only calls constructors, so every
                        // class in this switch must offer a (DataBindingComponent, View)
                        // constructor whatever its name.
                        case 3:
                            if ("layout/dialog_back_edit_0".equals(tag)) {
                                return new ConfirmDialogBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_back_edit is invalid. Received: " + tag);
                        case 4:
                            if ("layout/dialog_calendar_0".equals(tag)) {
                                return new CalendarDialogBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
                        case 5:
                            if ("layout/dialog_loading_0".equals(tag)) {
                                return new LoadingDialogBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
                        case 6:
                            if ("layout/dialog_saving_0".equals(tag)) {
                                // dialog_loading and dialog_saving use two distinct classes,
                                // LoadingDialogBinding and SavingDialogBinding, and swapping them would
                                // bind each dialog to the other's views.
                                return new SavingDialogBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for dialog_saving is invalid. Received: " + tag);
                        // A known id with a wrong tag throws IllegalArgumentException, while an
                        // unknown id gives null, so only the null result means "not this mapper's
                        // layout".
                        case 7:
                            if ("layout/fragment_camera_0".equals(tag)) {
                                return new CameraBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
                        case 8:
                            if ("layout/fragment_choose_image_0".equals(tag)) {
                                return new PickerBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_choose_image is invalid. Received: " + tag);
                        // fragment_collage uses CollageLayoutBindingImpl, while layout_collage,
                        // index 37, uses CollageListBinding; the two collage layouts must not
                        // trade bindings.
                        case 9:
                            if ("layout/fragment_collage_0".equals(tag)) {
                                return new CollageLayoutBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_collage is invalid. Received: " + tag);
                        case 10:
                            if ("layout/fragment_edit_image_0".equals(tag)) {
                                return new EditImageBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_edit_image is invalid. Received: " + tag);
                        case 11:
                            if ("layout/fragment_home_0".equals(tag)) {
                                return new HomeScreenBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                        case 12:
                            if ("layout/fragment_preview_0".equals(tag)) {
                                return new PreviewBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
                        // fragment_recent is bound by RecentListBinding; no other layout in the
                        // table maps to it.
                        case 13:
                            if ("layout/fragment_recent_0".equals(tag)) {
                                return new RecentListBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_recent is invalid. Received: " + tag);
                        // Three sticker layouts have three separate bindings: fragment_sticker
                        // here uses StickerListBindingImpl, item_sticker, index 28, uses
                        // ImageItemBindingImpl, and layout_stickers, index 52 in group 1, uses
                        // StickerBinding.
                        case 14:
                            if ("layout/fragment_sticker_0".equals(tag)) {
                                return new StickerListBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_sticker is invalid. Received: " + tag);
                        // Several text layouts have separate bindings: fragment_text uses
                        // EditTextPanelBindingImpl, item_color_text, index 18, uses TextBinding,
                        // and layout_text, index 53, uses LayoutTextBindingImpl.
                        case 15:
                            if ("layout/fragment_text_0".equals(tag)) {
                                return new EditTextPanelBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for fragment_text is invalid. Received: " + tag);
                        case 16:
                            if ("layout/item_all_image_0".equals(tag)) {
                                return new SquareImagePanelBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_all_image is invalid. Received: " + tag);
                        // item_color uses ColorSelectBinding, while layout_color_text, index 38,
                        // uses TextOptionsBinding, even though both names mention color.
                        case 17:
                            if ("layout/item_color_0".equals(tag)) {
                                return new ColorSelectBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
                        case 18:
                            if ("layout/item_color_text_0".equals(tag)) {
                                return new TextBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_color_text is invalid. Received: " + tag);
                        case 19:
                            if ("layout/item_edit_0".equals(tag)) {
                                return new ImageOnlyBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_edit is invalid. Received: " + tag);
                        // The tag literal keeps the spelling of the layout name,
                        // item_filter_imgae, since it has to equal the tag string the inflated
                        // view carries.
                        case 20:
                            if ("layout/item_filter_imgae_0".equals(tag)) {
                                return new ImageTextBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_filter_imgae is invalid. Received: " + tag);
                        case 21:
                            if ("layout/item_font_text_0".equals(tag)) {
                                return new NameBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_font_text is invalid. Received: " + tag);
                        // item_history, index 22, uses ItemHistoryBindingImpl, and layout_history,
                        // index 47, uses HistoryListBindingImpl; each layout needs its own class.
                        case 22:
                            if ("layout/item_history_0".equals(tag)) {
                                return new ItemHistoryBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
                        case 23:
                            if ("layout/item_image_0".equals(tag)) {
                                // The three image items differ: item_image uses StrokeItemBinding,
                                // item_image_selected uses ImageActionsBindingImpl, and item_sticker
                                // uses ImageItemBindingImpl.
                                return new StrokeItemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
                        case 24:
                            if ("layout/item_image_selected_0".equals(tag)) {
                                return new ImageActionsBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_image_selected is invalid. Received: " + tag);
                        case 25:
                            if ("layout/item_puzzle_0".equals(tag)) {
                                return new SquarePuzzleBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_puzzle is invalid. Received: " + tag);
                        // Three crop and ratio layouts differ: item_radio_crop uses RatioBinding,
                        // layout_crop, index 40, uses RatioCropBindingImpl, and layout_ratio,
                        // index 49, uses RatioListBindingImpl.
                        case 26:
                            if ("layout/item_radio_crop_0".equals(tag)) {
                                return new RatioBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_radio_crop is invalid. Received: " + tag);
                        case 27:
                            if ("layout/item_rotate_0".equals(tag)) {
                                // item_rotate uses RotateItemBindingImpl, while layout_rotate, index
                                // 50, uses RotateListBinding.
                                return new RotateItemBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_rotate is invalid. Received: " + tag);
                        case 28:
                            if ("layout/item_sticker_0".equals(tag)) {
                                return new ImageItemBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
                        case 29:
                            if ("layout/item_title_0".equals(tag)) {
                                return new TitleBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_title is invalid. Received: " + tag);
                        // item_toolbar_text uses IconBinding, while layout_toolbar, index 55 in
                        // group 1, uses LayoutToolbarBindingImpl.
                        case 30:
                            if ("layout/item_toolbar_text_0".equals(tag)) {
                                return new IconBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_toolbar_text is invalid. Received: " + tag);
                        case 31:
                            if ("layout/item_type_edit_0".equals(tag)) {
                                return new ProgressBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for item_type_edit is invalid. Received: " + tag);
                        case 32:
                            if ("layout/layout_alignment_text_0".equals(tag)) {
                                return new AlignmentBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_alignment_text is invalid. Received: " + tag);
                        case 33:
                            if ("layout/layout_background_0".equals(tag)) {
                                return new BackgroundListBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_background is invalid. Received: " + tag);
                        case 34:
                            if ("layout/layout_border_0".equals(tag)) {
                                return new BorderBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_border is invalid. Received: " + tag);
                        // layout_brush is bound by SizeBindingImpl, so the tag checked here and
                        // the class built do not share a name.
                        case 35:
                            if ("layout/layout_brush_0".equals(tag)) {
                                return new SizeBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_brush is invalid. Received: " + tag);
                        case 36:
                            if ("layout/layout_change_image_0".equals(tag)) {
                                return new ChangeImageItemBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_change_image is invalid. Received: " + tag);
                        case 37:
                            if ("layout/layout_collage_0".equals(tag)) {
                                return new CollageListBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_collage is invalid. Received: " + tag);
                        case 38:
                            if ("layout/layout_color_text_0".equals(tag)) {
                                return new TextOptionsBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_color_text is invalid. Received: " + tag);
                        case 39:
                            if ("layout/layout_corner_0".equals(tag)) {
                                return new CornerBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_corner is invalid. Received: " + tag);
                        case 40:
                            if ("layout/layout_crop_0".equals(tag)) {
                                return new RatioCropBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_crop is invalid. Received: " + tag);
                        // Three curve layouts map differently: layout_curve uses
                        // LayoutCurveBindingImpl, view_curve_rgb_layout, index 56, uses
                        // CurveBinding, and view_curver_rgb, index 57, uses RgbPercentBinding.
                        case 41:
                            if ("layout/layout_curve_0".equals(tag)) {
                                return new LayoutCurveBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_curve is invalid. Received: " + tag);
                        case 42:
                            if ("layout/layout_filter_0".equals(tag)) {
                                return new FilterListBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_filter is invalid. Received: " + tag);
                        case 43:
                            if ("layout/layout_flip_horizontal_0".equals(tag)) {
                                // The flip layouts map to FlipHorizontalBinding for horizontal and
                                // FlipVerticalBinding for vertical.
                                return new FlipHorizontalBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_flip_horizontal is invalid. Received: " + tag);
                        case 44:
                            if ("layout/layout_flip_vertical_0".equals(tag)) {
                                return new FlipVerticalBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_flip_vertical is invalid. Received: " + tag);
                        case 45:
                            if ("layout/layout_font_text_0".equals(tag)) {
                                return new FontListBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_font_text is invalid. Received: " + tag);
                        // layout_gallery is bound by OverlayListBindingImpl; the tag string, not
                        // the class name, ties the two together.
                        case 46:
                            if ("layout/layout_gallery_0".equals(tag)) {
                                return new OverlayListBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_gallery is invalid. Received: " + tag);
                        case 47:
                            if ("layout/layout_history_0".equals(tag)) {
                                return new HistoryListBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_history is invalid. Received: " + tag);
                        case 48:
                            if ("layout/layout_padding_0".equals(tag)) {
                                return new PaddingBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_padding is invalid. Received: " + tag);
                        case 49:
                            if ("layout/layout_ratio_0".equals(tag)) {
                                return new RatioListBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_ratio is invalid. Received: " + tag);
                        // Index 50 is the last one group 0 can hold. A layout given a higher index
                        // needs its case in group 1, even if its name sorts among the layouts
                        // here.
                        case 50:
                            if ("layout/layout_rotate_0".equals(tag)) {
                                return new RotateListBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_rotate is invalid. Received: " + tag);
                    }
                // Control arrives here by a jump from the outer switch, never by falling out of
                // group 0, because each group-0 case returns or throws first. For example, index
                // 57 gives (57 - 1) / 50 = 1.
                case 1:
                    switch (index) {
                        // Indices 51 to 57 must be handled in this group, since (index - 1) / 50 is 1
                        // for them. A case for them placed in group 0 would never be reached.
                        case 51:
                            if ("layout/layout_settings_0".equals(tag)) {
                                return new EditWheelBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_settings is invalid. Received: " + tag);
                        case 52:
                            if ("layout/layout_stickers_0".equals(tag)) {
                                return new StickerBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_stickers is invalid. Received: " + tag);
                        case 53:
                            if ("layout/layout_text_0".equals(tag)) {
                                return new LayoutTextBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_text is invalid. Received: " + tag);
                        // layout_timer is bound by SeekBarPanelBindingImpl.
                        case 54:
                            if ("layout/layout_timer_0".equals(tag)) {
                                return new SeekBarPanelBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_timer is invalid. Received: " + tag);
                        case 55:
                            if ("layout/layout_toolbar_0".equals(tag)) {
                                return new LayoutToolbarBindingImpl(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                        case 56:
                            if ("layout/view_curve_rgb_layout_0".equals(tag)) {
                                return new CurveBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for view_curve_rgb_layout is invalid. Received: " + tag);
                        // The last index in the table; a layout added as 58 needs a put in the
                        // static block and a new case in this group, since (58 - 1) / 50 is still
                        // 1.
                        case 57:
                            if ("layout/view_curver_rgb_0".equals(tag)) {
                                return new RgbPercentBinding(dataBindingComponent, view);
                            }
                            throw new IllegalArgumentException("The tag for view_curver_rgb is invalid. Received: " + tag);
                    }
            }
            // Reached only when (index - 1) / 50 is neither 0 nor 1, which needs an index of 101
            // or more. With indices 1 to 57 in the table, a tagged view always returns or throws
            // above.
            return null;
        }
        // Only a known layout whose view has no tag gets here. This is a plain RuntimeException,
        // while a wrong tag gives IllegalArgumentException, so callers can tell the two apart by
        // type.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * The array form builds no binding for any layout. It returns null when views is null or
     * empty, the id is unknown, or the first view is tagged, and throws only when views[0] has no
     * tag. Only the first view's tag is read; the rest of the array is ignored.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] views, int layoutId) {
        // The order of the tests matters: the null and length checks must come before views[0]
        // is read, or an empty array would throw ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // For example, a known layout id paired with an array whose first view has a null tag ends
        // here.
        throw new RuntimeException("view must have a tag");
    }
}
