/*
 * Drives the photo editor screen: the base bitmap is filtered on the GPU through up to three
 * stages (preset, adjust group, tone curve) and copied into imImage, with padding, overlay, finger
 * drawing, stickers and a date stamp layered over it inside contentView. Tools open from the strip
 * through ToolSelectListener and sibling callbacks that read and write this fragment's public
 * fields; the toolbar title names the open tool, and undo, redo, X and the tick all branch on it.
 * Filter, adjust, overlay, padding and date keep undo and redo stacks here whose top is the shown
 * state, while drawing and the curve keep their own histories. The tick records an EffectConfig in
 * the history list; saving draws contentView at the picture's size, writes it off the main thread
 * and navigates to Preview. EventBus delivers sticker bitmaps and text panel changes between
 * onCreate and onDestroy.
 */
package com.syneno.lightbox.darkrooms.ui.main.editimage;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;

import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.badge.drawable.TransformDrawable;
import app.curve.path.CurvePath;
import app.databinding.EditImageBinding;
import app.editimage.callbacks.AdjustScrollListener;
import app.editimage.callbacks.BitmapObserver;
import app.editimage.callbacks.BrushSizeSeekListener;
import app.editimage.callbacks.CropRatioListener;
import app.editimage.callbacks.CurveCallback;
import app.editimage.callbacks.CurveChangeCallback;
import app.editimage.callbacks.CurveLabelCallback;
import app.editimage.callbacks.CurveRgbCallback;
import app.editimage.callbacks.DrawCallback;
import app.editimage.callbacks.FilterListCallback;
import app.editimage.callbacks.OverlayCategoryListener;
import app.editimage.callbacks.GradientPickListener;
import app.editimage.callbacks.HistoryItemCallback;
import app.editimage.callbacks.ImageItemCallback;
import app.editimage.callbacks.NoOpStickerListener;
import app.editimage.callbacks.KeyboardHeightListener;
import app.editimage.callbacks.OverlayCategoryObserver;
import app.editimage.callbacks.PaddingSeekListener;
import app.editimage.callbacks.PreviewImageTarget;
import app.editimage.callbacks.ShowStickerTask;
import app.editimage.callbacks.ShowTextFragmentTask;
import app.editimage.callbacks.StickerDroppedListener;
import app.editimage.callbacks.StickerRemovedListener;
import app.editimage.callbacks.StickerSelectionListener;
import app.editimage.callbacks.StickerTextEditListener;
import app.editimage.callbacks.TextLimitWatcher;
import app.editimage.callbacks.TextSizeSeekListener;
import app.editimage.callbacks.DrawToolCallback;
import app.editimage.callbacks.AdjustListCallback;
import app.editimage.callbacks.ToolSelectListener;
import app.editimage.callbacks.CalendarPickCallback;
import app.editimage.callbacks.WheelAdjustListener;
import app.editor.base.BaseBindingFragment;
import app.editor.panels.AdjustAdapter;
import app.editor.panels.ColorAdapter;
import app.editor.panels.FilterAdapter;
import app.editor.panels.HistoryAdapter;
import app.editor.panels.ImageAdapter;
import app.editor.panels.OptionAdapter;
import app.editor.panels.TitleAdapter;
import app.editor.panels.ToolAdapter;
import app.editor.panels.DrawToolAdapter;
import app.filter.effects.CurveFilter;
import app.model.AdjustItem;
import app.model.AdjustValues;
import app.model.CurveSet;
import app.model.EffectConfig;
import app.model.OptionItem;
import app.model.OverlayItem;
import app.model.PaddingItem;
import app.model.SaveResult;
import app.model.SwitchItem;
import app.model.TimeHistory;
import app.model.ToolItem;
import app.event.StickerEvent;
import app.event.TextEvent;
import app.task.AssetLoader;
import app.task.SaveBitmapTask;
import app.ui.dialog.CalendarDialog;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.SavingDialog;
import app.ui.popup.EditPopup;

import com.bumptech.glide.Glide;
import com.common.core.AppUtils;
import com.filter.helper.FilterManager;
import com.filter.helper.MagicFilterType;
import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.views.rgb.CurveRgbLayoutView;
import com.xiaopo.flying.sticker.StickerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageLevelsFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVibranceFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The image editor: the photo with its filter chain, the layers drawn over it, and the tools'
 * panels around it.
 */
public class EditImageFragment extends BaseBindingFragment<EditImageBinding, EditImageViewModel> implements View.OnClickListener {

    public static final int DEFAULT_ITEM = 0;

    /**
     * Value of the open tool ("Crop", ...), "" when none is open.
     */
    public String currentToolName = "";
    /**
     * The tool strip; closeCurrentTool also calls its listener directly to close the open tool.
     */
    public ToolAdapter toolbarAdapter;
    /**
     * Crop ratio list.
     */
    public OptionAdapter cropRatioAdapter;
    /**
     * Filter preset strip.
     */
    public FilterAdapter filterAdapter;
    /**
     * Brush palette: Draw, Delete, Clear, then the colours.
     */
    public DrawToolAdapter brushAdapter;
    /**
     * Overlay categories and the overlays of the chosen one.
     */
    public TitleAdapter overlayCategoryAdapter;
    /**
     * Overlays of the chosen category; setOverlay selects its item by file path.
     */
    public ImageAdapter overlayAdapter;
    /**
     * One list for each overlay category, matching the six category tabs set up in initViews.
     */
    public ArrayList<OverlayItem> dustStickers = new ArrayList<>();
    public ArrayList<OverlayItem> flareStickers = new ArrayList<>();
    public ArrayList<OverlayItem> leakStickers = new ArrayList<>();
    public ArrayList<OverlayItem> skyStickers = new ArrayList<>();
    public ArrayList<OverlayItem> weatherStickers = new ArrayList<>();
    public ArrayList<OverlayItem> fireStickers = new ArrayList<>();
    /**
     * Padding colours and gradients.
     */
    public ColorAdapter paddingAdapter;
    /**
     * The applied steps.
     */
    public HistoryAdapter historyAdapter;

    /**
     * The first photo, the current base picture, and the picture the crop starts from.
     */
    public Bitmap originalBitmap;
    /**
     * Replaced on every crop; the rendered preview, saving and history all start from it, and
     * saving sizes its output by it.
     */
    public Bitmap editedBitmap;
    public Bitmap cropBaseBitmap;

    /**
     * The three stages of the chain; a null stage is skipped, and with all three null the picture
     * shows unfiltered.
     */
    public GPUImageFilter presetFilter;
    public GPUImageFilter adjustFilter;
    public CurveFilter curveFilter;
    /**
     * The group applyFilters last built from the stages that are set.
     */
    public GPUImageFilterGroup filterChain;
    /**
     * Index into MagicFilterType.values() of the preset now applied; setAdjust reapplies it so
     * changing an adjustment keeps the preset.
     */
    public int currentFilterIndex;
    /**
     * The preset revertTool goes back to when the filter tool is dropped with X or back.
     */
    public int selectedFilterIndex;
    /**
     * The live adjust values; setAdjust always replaces them with a copy of what it is given.
     */
    public AdjustValues adjustParams = new AdjustValues();
    /**
     * Adjust values that revertTool restores when the adjust tool is dropped.
     */
    public AdjustValues currentAdjustParams;
    /**
     * Curve values handed back to the curve view when the curve tool is dropped.
     */
    public CurveSet pendingCurve;
    public ArrayList<CurvePath> paintingStrokes = new ArrayList<>();
    /**
     * Path of the overlay now shown, "" for none; this is what addHistory records.
     */
    public String overlayPath = "";
    /**
     * Overlay that revertTool shows again when the overlay tool is dropped.
     */
    public String overlayImagePath = "";
    /**
     * Padding size that addHistory records together with paddingColors.
     */
    public int paddingValue;
    public String paddingColors = "";
    /**
     * Padding that revertTool restores when the padding tool is dropped.
     */
    public PaddingItem defaultPadding;
    /**
     * Date text size, recorded by addHistory and in each date undo step.
     */
    public int timeValue = 14;
    public String timeText = "";
    public boolean showTimeEnabled;
    /**
     * Date stamp state that revertTool restores when the date tool is dropped.
     */
    public TimeHistory timeOverlayParams;

    /**
     * Adjust list. toolTitle names the centred row, adjustPosition is its position. The wheel
     * listener ignores the wheel while suppressAngleCallback is set.
     */
    public AdjustAdapter adjustValueAdapter;
    public String toolTitle = "Exposure";
    /**
     * setAdjust reads the row at this position to turn the wheel to its value.
     */
    public int adjustPosition;
    public boolean suppressAngleCallback;

    /**
     * Per-tool undo and redo stacks. An undo stack keeps the current state on top, so undo needs
     * more than one entry.
     */
    public final ArrayList<Integer> filterUndoStack = new ArrayList<>();
    public final ArrayList<Integer> filterRedoStack = new ArrayList<>();
    /**
     * Entries are read back through setAdjust, which copies them, so the live values never share
     * an object with a stored step.
     */
    public final ArrayList<AdjustValues> adjustUndoStack = new ArrayList<>();
    public final ArrayList<AdjustValues> adjustRedoStack = new ArrayList<>();
    public final ArrayList<String> overlayUndoStack = new ArrayList<>();
    public final ArrayList<String> overlayRedoStack = new ArrayList<>();
    public final ArrayList<PaddingItem> paddingUndoStack = new ArrayList<>();
    public final ArrayList<PaddingItem> paddingRedoStack = new ArrayList<>();
    public final ArrayList<TimeHistory> timeUndoStack = new ArrayList<>();
    public final ArrayList<TimeHistory> timeRedoStack = new ArrayList<>();

    /**
     * The sticker last touched, and whether the next tick edits its text instead of adding one.
     */
    public TransformDrawable textStickerHolder;
    /**
     * Cleared by addOrEditText once the held sticker's text has been replaced.
     */
    public boolean isEditingText;
    /**
     * Part of the text that colour and alpha events change: "Text", "Label", "Border" or "Shadow".
     */
    public String textStyle = "Text";

    /**
     * Each dialog is created once in initViews and reused for every show.
     */
    public ConfirmDialog confirmDialog;
    public CalendarDialog calendarDialog;
    public SavingDialog savingDialog;
    public EditPopup editPopup;
    /**
     * Disabled once the leave dialog is answered, so the following back press or navigation is not
     * caught here again.
     */
    public OnBackPressedCallback backPressCallback;

    @Override
    public Class<EditImageViewModel> getViewModelClass() {
        return EditImageViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_image;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching the fragment once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Adds a sticker made from the event's bitmap.
     */
    @Subscribe
    public void onStickerEvent(StickerEvent event) {
        binding.stickerView.j();
        StickerView stickerView = binding.stickerView;
        stickerView.b(new BitmapDrawable(stickerView.getResources(), event.bitmap));
    }

    /**
     * Applies the text panel's changes to the current text sticker, or closes the text tool or
     * toggles its input row (index 5).
     */
    @Subscribe
    public void onTextEvent(TextEvent event) {
        // Only a text sticker's GradientTextDrawable can be styled; with any other sticker or
        // none, text is null and every case except 3 and 5 does nothing.
        GradientTextDrawable text = isTextSticker(textStickerHolder) ? (GradientTextDrawable) ((DrawableWrapper) textStickerHolder).drawable : null;
        switch (event.type) {
            case 0:
                if (text != null) {
                    // Hundredths of an em: 20 gives a letter spacing of 0.2 on the three paints.
                    float space = (float) event.spacing / 100;
                    text.textPaint.setLetterSpacing(space);
                    text.shadowPaint.setLetterSpacing(space);
                    text.strokePaint.setLetterSpacing(space);
                    text.updateBounds();
                    // Stored as received, in hundredths, not as the em value given to the paints.
                    text.letterSpacing = event.spacing;
                }
                break;
            case 1:
                if (text != null) {
                    // Opacity in percent becomes an alpha of 0..255: 50 gives (int) 127.5, which
                    // is 127.
                    text.setTextAlpha((int) (event.opacity * 2.55f));
                }
                break;
            case 2:
                if (text != null) {
                    // The font value is the asset path listed by the panel; all three paints get
                    // the same face so the fill, outline and shadow use one font.
                    Typeface face = AppUtils.getTypeface(requireContext(), event.font);
                    text.textPaint.setTypeface(face);
                    text.shadowPaint.setTypeface(face);
                    text.strokePaint.setTypeface(face);
                    text.updateBounds();
                    text.fontPath = event.font;
                }
                break;
            case 3:
                // Remembered without a text sticker too: later colour and alpha events use it.
                textStyle = event.target;
                if (text != null) {
                    // Choosing Border turns on an outline of width 1 and Shadow a fixed shadow in
                    // the text colour; other choices need no setup here.
                    if (event.target.equals(getString(R.string.border))) {
                        text.strokeWidth = 1f;
                    } else if (event.target.equals(getString(R.string.shadow))) {
                        // Blur radius 5, offset 10 right and 10 down.
                        text.shadowPaint.setShadowLayer(5f, 10f, 10f, Color.parseColor(text.textColor));
                    }
                }
                break;
            case 4:
                if (text != null) {
                    // Routes the colour to the part chosen by the last case 3 event; a style
                    // matching none of these changes nothing.
                    switch (textStyle) {
                        case "Border":
                            text.strokeGradientColors = event.color;
                            text.applyStrokeGradient();
                            break;
                        case "Shadow":
                            text.shadowGradientColors = event.color;
                            text.applyShadowGradient();
                            break;
                        case "Label":
                            // Label gets a plain background colour as well as its gradient.
                            text.setBackgroundColor(event.color);
                            text.backgroundGradientColors = event.color;
                            text.applyBackgroundGradient();
                            break;
                        case "Text":
                            text.textGradientColors = event.color;
                            text.applyTextGradient();
                            break;
                    }
                }
                break;
            case 6:
                if (text != null) {
                    // Same percent to 0..255 conversion as case 1, applied to the chosen part
                    // only.
                    int alpha = (int) (event.alpha * 2.55f);
                    switch (textStyle) {
                        case "Border":
                            text.strokeAlpha = alpha;
                            text.strokePaint.setAlpha(alpha);
                            break;
                        case "Shadow":
                            text.shadowAlpha = alpha;
                            text.shadowPaint.setAlpha(alpha);
                            break;
                        case "Label":
                            text.bubbleAlpha = alpha;
                            text.backgroundPaint.setAlpha(alpha);
                            break;
                        case "Text":
                            text.setTextAlpha(alpha);
                            break;
                    }
                }
                break;
            case 5:
                // Action 0 leaves the text tool for the main screen without recording a history
                // step, unlike the tick.
                if (event.action == 0) {
                    setToolbarTitle(getString(R.string.edit_image), true);
                    showPanel(null);
                    toolbarAdapter.setSelectedPosition(-1);
                    currentToolName = "";
                    binding.fragmentText.setVisibility(View.GONE);
                    binding.rvItemEdit.setVisibility(View.VISIBLE);
                    binding.toolbarBinding.ivSave.setImageResource(R.drawable.ic_down);
                    binding.stickerView.i();
                    AppUtils.closeKeyboard(requireActivity());
                } else if (event.action == 1) {
                    // Action 1 toggles the input row; hiding it also drops the typed text and
                    // gives the text panel its default height back.
                    if (binding.layoutAddText.getVisibility() == View.VISIBLE) {
                        AppUtils.hideKeyboard(requireActivity(), binding.addTextEdit);
                        binding.layoutAddText.setVisibility(View.GONE);
                        binding.addTextEdit.getText().clear();
                        setBottomPanelHeight(false, 0);
                    } else {
                        AppUtils.showKeyboard(requireActivity());
                        binding.layoutAddText.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
        // Redrawn after every event type, whether or not anything changed.
        binding.stickerView.invalidate();
    }

    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // Dialogs are made once here and shown later on demand.
        confirmDialog = new ConfirmDialog();
        savingDialog = new SavingDialog();

        toolbarAdapter = new ToolAdapter();
        toolbarAdapter.mode = "choose_edit";
        // The order of these items is the order of the tools in the strip.
        for (String tool : new String[]{"History", "Crop", "Text", "Brush", "Curve", "Timer", "Padding", "Gallery", "Settings", "Stickers", "Filter"}) {
            toolbarAdapter.items.add(new ToolItem(tool, false));
        }
        // No item animator, so changed items in the strip update without an animation.
        binding.rvItemEdit.setItemAnimator(null);
        binding.rvItemEdit.setAdapter(toolbarAdapter);
        toolbarAdapter.listener = new ToolSelectListener(this);

        // The preset strip: one cell per preset, thumbnails rendered when the Filter tool opens.
        filterAdapter = new FilterAdapter(MagicFilterType.values());
        filterAdapter.listener = new FilterListCallback(this);
        binding.layoutFilter.filterList.setAdapter(filterAdapter);

        adjustValueAdapter = new AdjustAdapter(requireActivity());
        // Fifteen rows, one for each AdjustValues field and in the same order.
        for (String name : new String[]{"Exposure", "Brilliance", "Highlights", "Shadow", "Contrast", "Brightness", "Black Point",
                "Saturation", "Vibrance", "Warmth", "Tint", "Sharpness", "Definition", "Noise Reduction", "Vignette"}) {
            adjustValueAdapter.items.add(new AdjustItem(name));
        }
        adjustValueAdapter.listener = new AdjustListCallback(this);
        binding.layoutSettings.snappyList.setAdapter(adjustValueAdapter);
        binding.layoutSettings.snappyList.addOnScrollListener(new AdjustScrollListener(this));
        // setAdjust turns this wheel from code, which is why it raises suppressAngleCallback
        // around the turn.
        binding.layoutSettings.wheelView.setListener(new WheelAdjustListener(this));

        binding.curveRgbView.setOnRgbChangeListener(new CurveCallback(this));
        binding.curveRgbView.setSetRGB(new CurveChangeCallback(this));
        binding.curveRgbView.setListenerStopSeekBar(new CurveLabelCallback(this));
        binding.curveRgbView.setListenerUndoRedo(new CurveRgbCallback(this));

        // All four toolbar buttons go to onClick, which tells them apart by id and the open tool
        // by the title.
        binding.toolbarBinding.lnClose.setOnClickListener(this);
        binding.toolbarBinding.lnUndo.setOnClickListener(this);
        binding.toolbarBinding.lnRedo.setOnClickListener(this);
        binding.toolbarBinding.lnSave.setOnClickListener(this);

        binding.drawByFinger.setFirstDraw(new DrawCallback(this));
        brushAdapter = new DrawToolAdapter();
        brushAdapter.listener = new DrawToolCallback(this);
        binding.sizeBinding.rvColor.setAdapter(brushAdapter);
        binding.sizeBinding.sbSize.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));

        cropRatioAdapter = new OptionAdapter();
        cropRatioAdapter.mode = "choose_edit";
        // Index 0, Original, is the item cv_done selects again after a crop.
        for (String ratio : new String[]{"Original", "Free", "Square", "9:16", "16:9", "3:2", "2:3", "4:3", "3:4", "5:4", "4:5"}) {
            cropRatioAdapter.items.add(new OptionItem(ratio, false));
        }
        cropRatioAdapter.listener = new CropRatioListener(this);
        binding.layoutCrop.list.setAdapter(cropRatioAdapter);
        // Done applies the crop through onClick.
        binding.cvDone.setOnClickListener(this);

        overlayCategoryAdapter = new TitleAdapter();
        for (String category : new String[]{"DUST", "FLARES", "LEAKS", "SKY", "WEATHER", "FIRE"}) {
            // Only DUST starts selected.
            overlayCategoryAdapter.items.add(new SwitchItem(category, category.equals("DUST")));
        }
        overlayCategoryAdapter.listener = new OverlayCategoryListener(this);
        binding.layoutGallery.titleList.setAdapter(overlayCategoryAdapter);
        overlayAdapter = new ImageAdapter();
        overlayAdapter.listener = new ImageItemCallback(this);
        binding.layoutGallery.optionList.setAdapter(overlayAdapter);

        paddingAdapter = new ColorAdapter();
        paddingAdapter.items.addAll(AssetLoader.getColorPresets(true));
        paddingAdapter.listener = new GradientPickListener(this);
        binding.paddingBinding.rvColor.setAdapter(paddingAdapter);
        binding.paddingBinding.sbPadding.setOnSeekBarChangeListener(new PaddingSeekListener(this));

        // The date stamp shows today's date until another one is picked.
        if (timeText.isEmpty()) {
            timeText = new SimpleDateFormat("dd MM yyyy").format(new Date());
        }
        binding.tvDate.setText(timeText);
        binding.tvDate.setVisibility(showTimeEnabled ? View.VISIBLE : View.GONE);
        binding.layoutTimer.seekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this));
        // The bar's 0 stands for size 10, so the default size 14 sets progress 4; setTime uses the
        // same offset.
        binding.layoutTimer.seekBar.setProgress(timeValue - 10);
        binding.layoutTimer.imNotShowTime.setOnClickListener(this);
        binding.layoutTimer.imShowTime.setOnClickListener(this);
        // Opens the calendar, whose callback is set just below.
        binding.cvPickDate.setOnClickListener(this);
        calendarDialog = new CalendarDialog();
        calendarDialog.callback = new CalendarPickCallback(this);

        historyAdapter = new HistoryAdapter();
        historyAdapter.listener = new HistoryItemCallback(this);
        binding.layoutHistory.historyList.setAdapter(historyAdapter);

        binding.stickerView.setOnStickerClickListener(new StickerDroppedListener(this));
        binding.stickerView.setClickOutSite(new StickerRemovedListener(this));
        binding.stickerView.setDoubleClick(NoOpStickerListener.INSTANCE);
        binding.stickerView.setClickEdit(new StickerTextEditListener(this));
        binding.stickerView.setClickDown(new StickerSelectionListener(this));

        binding.addTextEdit.addTextChangedListener(new TextLimitWatcher(this));

        // post runs these later on the main thread, after this setup has returned and the views
        // are attached.
        binding.layoutStickers.rootLayout.post(new ShowStickerTask(this));
        binding.fragmentText.post(new ShowTextFragmentTask(this));

        editPopup = new EditPopup(requireActivity());
        editPopup.heightListener = new KeyboardHeightListener(this);
        // Shown for the whole lifetime of the view; onDestroyView dismisses it.
        editPopup.show();

        setToolbarTitle(getString(R.string.edit_image), true);
        binding.toolbarBinding.ivSave.setImageResource(R.drawable.ic_down);
        // The screen starts on the main screen with every panel hidden.
        showPanel(null);

        // Both observers follow the view's lifecycle, so they stop with the view and are not
        // called on a destroyed binding.
        mainViewModel.previewBitmap.observe(getViewLifecycleOwner(), new BitmapObserver(this));
        mainViewModel.overlayItems.observe(getViewLifecycleOwner(), new OverlayCategoryObserver(this));

        // On the main screen back asks before leaving; inside a tool it drops the tool's changes
        // and closes it, as X does.
        backPressCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The title is the only record of whether a tool is open: edit_image means the
                // main screen.
                if (binding.toolbarBinding.tvTitle.getText().equals(getString(R.string.edit_image))) {
                    showConfirmDialog();
                } else {
                    // revertTool picks what to restore from the title, so it must run while the
                    // tool's title still shows.
                    revertTool();
                    closeCurrentTool();
                }
            }
        };
        // Tied to the view's lifecycle, so the dispatcher drops the callback when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressCallback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with show() in initViews.
        editPopup.dismiss();
    }

    /**
     * Makes the bitmap the base picture: the first one is also kept as the original. The preview
     * is sized to the picture's aspect ratio, so the layers over it line up with the picture.
     */
    public void setCropBitmap(Bitmap bitmap) {
        // Only the first bitmap becomes the original; each later crop replaces editedBitmap alone.
        if (originalBitmap == null) {
            originalBitmap = bitmap;
        }
        editedBitmap = bitmap;
        // gpuImageView draws the live filters on this bitmap; refreshPreview then renders the same
        // chain off screen into imImage.
        binding.gpuImageView.setImage(bitmap);
        refreshPreview();

        // The container must be laid out: with a width of 0 both sizes come out 0.
        int width = binding.containerView.getWidth();
        int height = binding.containerView.getHeight();
        // Full width when the picture's height fits at that width, else full height.
        int newWidth = width;
        // A 1080x1600 container with a 3000x4000 picture gives 1080x1440, which fits; a 1000x3000
        // picture gives 1080x3240, too tall, so 1600*1000/3000 = 533 by 1600.
        int newHeight = width * bitmap.getHeight() / bitmap.getWidth();
        if (newHeight > height) {
            newWidth = height * bitmap.getWidth() / bitmap.getHeight();
            newHeight = height;
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidth, newHeight);
        // Centred, so the spare space splits evenly on both sides.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.contentView.setLayoutParams(params);
    }

    /**
     * Shows the base picture with the current filters in imImage.
     */
    public void refreshPreview() {
        // The render runs on the calling thread and is redone in full on every call.
        binding.imImage.setImageBitmap(renderedBitmap());
    }

    /**
     * Brings the rendered picture back when the filter, adjust or curve tool closes.
     */
    public void closeTool(String title) {
        binding.imImage.setVisibility(View.VISIBLE);
    }

    /**
     * Runs once a tool's panel has settled: imImage catches up with the live filters.
     */
    public void resetToolPanel() {
        refreshPreview();
    }

    /**
     * Renders the photo through the preset, the adjustments and the tone curve, skipping the ones
     * not set.
     */
    public void applyFilters(GPUImageFilter preset, GPUImageFilter adjust, GPUImageFilter curve) {
        // With no stage set a plain GPUImageFilter is given instead, which shows the picture
        // unchanged.
        List<GPUImageFilter> chain = filterChain(preset, adjust, curve);
        filterChain = new GPUImageFilterGroup(chain);
        binding.gpuImageView.setFilter(chain.isEmpty() ? new GPUImageFilter() : filterChain);
    }

    /**
     * Takes the preset at presetIndex of the preset strip and the filters for params, and applies
     * them with the curve.
     */
    public void applyFilterChain(int presetIndex, AdjustValues params, GPUImageFilterGroup chain) {
        // The curve filter is kept as it is; only the preset and adjust stages are rebuilt. An
        // index outside MagicFilterType.values() throws.
        presetFilter = FilterManager.getFilter(MagicFilterType.values()[presetIndex]);
        adjustFilter = adjustFilter(params);
        applyFilters(presetFilter, adjustFilter, curveFilter);
    }

    /**
     * One GPUImage filter for each adjust value moved off neutral, in the list's order; null when
     * none is.
     */
    private static GPUImageFilter adjustFilter(AdjustValues values) {
        List<GPUImageFilter> filters = new ArrayList<>();
        if (values.exposure != 0) {
            filters.add(new GPUImageExposureFilter(values.exposure));
        }
        if (values.brilliance != 1) {
            // Gamma is 2 minus brilliance, so 1.2 gives gamma 0.8, which lifts the midtones, and
            // 0.8 gives 1.2, which darkens them.
            filters.add(new GPUImageGammaFilter(2 - values.brilliance));
        }
        if (values.highlights != 1 || values.shadow != 0) {
            // One filter for both: shadows is the first argument and highlights the second, each
            // at its own neutral value (0 and 1).
            filters.add(new GPUImageHighlightShadowFilter(values.shadow, values.highlights));
        }
        if (values.contrast != 1) {
            filters.add(new GPUImageContrastFilter(values.contrast));
        }
        if (values.brightness != 0) {
            filters.add(new GPUImageBrightnessFilter(values.brightness));
        }
        if (values.blackPoint != 1) {
            GPUImageLevelsFilter levels = new GPUImageLevelsFilter();
            // Only the minimum moves: blackPoint 1.2 raises the input black level to 0.2 and 0.8
            // gives -0.2, with the middle and maximum left at 1.
            levels.setMin(values.blackPoint - 1, 1, 1);
            filters.add(levels);
        }
        if (values.saturation != 1) {
            filters.add(new GPUImageSaturationFilter(values.saturation));
        }
        if (values.vibrance != 0) {
            filters.add(new GPUImageVibranceFilter(values.vibrance));
        }
        if (values.warmth != 0 || values.tint != 0) {
            // Warmth shifts a 5000 K base by 20 K a step: 10 gives 5200 and -10 gives 4800; tint
            // goes through as it is.
            filters.add(new GPUImageWhiteBalanceFilter(5000 + values.warmth * 20, values.tint));
        }
        if (values.sharpness != 0) {
            filters.add(new GPUImageSharpenFilter(values.sharpness));
        }
        if (values.definition != 0) {
            // Definition 15 gives a haze distance of 0.5 with slope 0.
            filters.add(new GPUImageHazeFilter(values.definition / 30, 0));
        }
        // Only positive values blur, by a tenth of the value: 20 gives a blur size of 2.
        if (values.noiseReduction > 0) {
            filters.add(new GPUImageGaussianBlurFilter(values.noiseReduction / 10));
        }
        if (values.vignette != 0) {
            // Dark edges for positive values, light ones for negative.
            float edge = values.vignette > 0 ? 0f : 1f;
            // Centred; the fade runs from 0.75 minus 0.45 times the strength to 0.75, so strength
            // 1 starts at 0.30 and 0.5 at 0.525.
            filters.add(new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{edge, edge, edge},
                    0.75f - 0.45f * Math.abs(values.vignette), 0.75f));
        }
        // Null rather than an empty group, so filterChain leaves out the stage.
        return filters.isEmpty() ? null : new GPUImageFilterGroup(filters);
    }

    private static List<GPUImageFilter> filterChain(GPUImageFilter preset, GPUImageFilter adjust, GPUImageFilter curve) {
        List<GPUImageFilter> chain = new ArrayList<>();
        // Fixed order: the adjustments work on the preset's output and the curve on both.
        for (GPUImageFilter filter : new GPUImageFilter[]{preset, adjust, curve}) {
            if (filter != null) {
                chain.add(filter);
            }
        }
        return chain;
    }

    /**
     * The base picture with the filters applied, computed off screen by GPUImage; the base picture
     * itself while no filter is set.
     */
    private Bitmap renderedBitmap() {
        List<GPUImageFilter> chain = filterChain(presetFilter, adjustFilter, curveFilter);
        if (chain.isEmpty()) {
            return editedBitmap;
        }
        // A fresh off-screen GPUImage on each call, separate from gpuImageView.
        GPUImage gpuImage = new GPUImage(requireContext());
        gpuImage.setFilter(new GPUImageFilterGroup(chain));
        // editedBitmap is left as it is; the filtered result is a new bitmap.
        return gpuImage.getBitmapWithFilterApplied(editedBitmap);
    }

    /**
     * Dims the toolbar's undo and redo buttons when the given tool has nothing to undo or redo.
     */
    public void updateUndoRedoButtons(String tool) {
        boolean canUndo = false;
        boolean canRedo = false;
        // Each branch compares with the string resource the title was set from; a tool that
        // matches none leaves both buttons dimmed.
        if (tool.equals(getString(R.string.painting))) {
            canUndo = !binding.drawByFinger.listDraw.isEmpty();
            canRedo = !binding.drawByFinger.listUndo.isEmpty();
        } else if (tool.equals(getString(R.string.curve))) {
            // Position 0 is the start of the curve view's history, so undo needs a position above
            // 0 and redo one below the last index.
            canUndo = binding.curveRgbView.historyPos > 0;
            canRedo = binding.curveRgbView.historyPos < binding.curveRgbView.historyNext.size() - 1;
        } else if (tool.equals(getString(R.string.filter_image))) {
            canUndo = filterUndoStack.size() > 1;
            canRedo = !filterRedoStack.isEmpty();
        } else if (tool.equals(getString(R.string.adjust))) {
            canUndo = adjustUndoStack.size() > 1;
            canRedo = !adjustRedoStack.isEmpty();
        } else if (tool.equals(getString(R.string.overlay))) {
            canUndo = overlayUndoStack.size() > 1;
            canRedo = !overlayRedoStack.isEmpty();
        } else if (tool.equals(getString(R.string.padding))) {
            canUndo = paddingUndoStack.size() > 1;
            canRedo = !paddingRedoStack.isEmpty();
        } else if (tool.equals(getString(R.string.time))) {
            canUndo = timeUndoStack.size() > 1;
            canRedo = !timeRedoStack.isEmpty();
        }
        // Half alpha only shows the button as unavailable; taps still reach onClick, where the
        // filter and layer steps check the stacks again.
        binding.toolbarBinding.ivUndo.setAlpha(canUndo ? 1f : 0.5f);
        binding.toolbarBinding.ivRedo.setAlpha(canRedo ? 1f : 0.5f);
    }

    /**
     * Sets the title. The main screen (mainScreen true) has no undo or redo and a back icon; a
     * tool has them, except Text, Sticker and History, and an X icon.
     */
    public void setToolbarTitle(String title, boolean mainScreen) {
        binding.toolbarBinding.tvTitle.setText(title);
        if (mainScreen) {
            binding.toolbarBinding.lnUndo.setVisibility(View.INVISIBLE);
            binding.toolbarBinding.lnRedo.setVisibility(View.INVISIBLE);
            binding.toolbarBinding.ivClose.setImageResource(R.drawable.ic_back);
        } else {
            if (title.equals(getString(R.string.text)) || title.equals(getString(R.string.sticker)) || title.equals(getString(R.string.history))) {
                binding.toolbarBinding.lnUndo.setVisibility(View.INVISIBLE);
                binding.toolbarBinding.lnRedo.setVisibility(View.INVISIBLE);
            } else {
                binding.toolbarBinding.lnUndo.setVisibility(View.VISIBLE);
                binding.toolbarBinding.lnRedo.setVisibility(View.VISIBLE);
            }
            binding.toolbarBinding.ivClose.setImageResource(R.drawable.ic_x);
        }
    }

    /**
     * Shows only the given panel; with null, hides all panels and their container.
     */
    public void showPanel(View panel) {
        // A panel missing from this array would stay visible when another one opens.
        View[] panels = {
                binding.layoutCrop.getRoot(), binding.layoutFilter.getRoot(), binding.layoutSettings.getRoot(),
                binding.layoutCurve.getRoot(), binding.layoutGallery.getRoot(), binding.paddingBinding.getRoot(),
                binding.layoutStickers.getRoot(), binding.layoutText.getRoot(), binding.sizeBinding.getRoot(),
                binding.layoutTimer.getRoot(), binding.layoutHistory.getRoot()
        };
        for (View p : panels) {
            p.setVisibility(p == panel ? View.VISIBLE : View.GONE);
        }
        if (panel == null) {
            // Only null hides the container; with a panel it is left as it is.
            binding.layoutMain.setVisibility(View.GONE);
        }
    }

    /**
     * Shrinks the preview to make room for a panel, or (back true) returns it to full size.
     */
    public void animateScale(View view, boolean back) {
        float scale = back ? 1f : 0.9f;
        view.animate().scaleX(scale).scaleY(scale).setDuration(300).start();
    }

    /**
     * Sets the height of the text panel: 50 dp above the keyboard while it shows, else the
     * default.
     */
    public void setBottomPanelHeight(boolean keyboard, int height) {
        // The height is used as given, in px; without the keyboard the panel is 600 px tall.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, keyboard ? height : 600);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.fragmentText.setLayoutParams(params);
    }

    /**
     * True for a sticker made from a text drawable.
     */
    public boolean isTextSticker(TransformDrawable sticker) {
        // Checks the wrapper and what it wraps; a null sticker gives false, since instanceof is
        // false for null.
        return sticker instanceof DrawableWrapper && ((DrawableWrapper) sticker).drawable instanceof GradientTextDrawable;
    }

    /**
     * Closes the open tool as a second tap on it in the strip does, and brings the strip back.
     */
    private void closeCurrentTool() {
        // Passes a new unselected item named after the open tool, with position -1 because it is
        // not a row of the strip.
        toolbarAdapter.listener.onToolClick(new ToolItem(currentToolName, false), -1);
        binding.layoutAddText.setVisibility(View.GONE);
        binding.fragmentText.setVisibility(View.GONE);
        binding.rvItemEdit.setVisibility(View.VISIBLE);
        // Hides the keyboard whichever text input was showing it.
        AppUtils.hideKeyboard(requireActivity(), binding.addTextEdit);
    }

    /**
     * The tick in the text input: a new text sticker, or the edited text of the selected one; then
     * the style panel shows.
     */
    private void addOrEditText() {
        // Empty input is ignored: no sticker is made and the input row stays open.
        if (binding.addTextEdit.getText().toString().isEmpty()) {
            return;
        }
        binding.stickerView.k();
        // Editing needs the held sticker to still be a text sticker; if it is not, the text is
        // dropped but editing still ends.
        if (isEditingText) {
            if (isTextSticker(textStickerHolder)) {
                GradientTextDrawable text = (GradientTextDrawable) ((DrawableWrapper) textStickerHolder).drawable;
                text.text = binding.addTextEdit.getText().toString();
                text.updateBounds();
                binding.stickerView.invalidate();
            }
            isEditingText = false;
        } else {
            // textStickerHolder wraps this same drawable, so the style events in onTextEvent
            // change the sticker just added.
            GradientTextDrawable text = new GradientTextDrawable();
            text.text = binding.addTextEdit.getText().toString();
            text.updateBounds();
            binding.stickerView.b(text);
            textStickerHolder = new DrawableWrapper(text);
        }
        binding.addTextEdit.getText().clear();
        binding.layoutAddText.setVisibility(View.GONE);
        AppUtils.hideKeyboard(requireActivity(), binding.addTextEdit);
        binding.fragmentText.setVisibility(View.VISIBLE);
        binding.stickerView.setLooked(false);
        setBottomPanelHeight(false, 0);
    }

    /**
     * Asks before leaving, as the collage does: yes saves the picture and opens Preview, no drops
     * the edit and goes back.
     */
    public void showConfirmDialog() {
        // isAdded keeps a second tap from showing the dialog again while it is up.
        if (confirmDialog.isAdded()) {
            return;
        }
        // show() commits asynchronously, so the listener below is set before the dialog appears.
        confirmDialog.show(getChildFragmentManager(), null);
        confirmDialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                popPanels();
                saveImage();
                // Saving finishes later on another thread; the callback is already off when its
                // navigation happens.
                backPressCallback.setEnabled(false);
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
                popPanels();
                backPressCallback.setEnabled(false);
                // With the callback disabled, this back press goes to the next handler and leaves
                // the screen.
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
        };
    }

    /**
     * The text and sticker panels sit on this screen's back stack; they go first so that back
     * leaves the screen.
     */
    private void popPanels() {
        FragmentManager fragmentManager = getChildFragmentManager();
        // popBackStack only queues the pop, so the count stays the same during the loop and one
        // pop is queued for each entry.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
    }

    /**
     * Draws the preview's layers (the filtered picture with its padding, overlay, drawing,
     * stickers and date stamp) at the picture's size, saves it as a JPEG while the saving dialog
     * shows, then opens Preview with the file.
     */
    public void saveImage() {
        binding.stickerView.i();
        // imImage is refreshed first, since contentView is drawn from its views and must show the
        // current filters.
        refreshPreview();
        View content = binding.contentView;
        Bitmap bitmap = Bitmap.createBitmap(editedBitmap.getWidth(), editedBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scales the on-screen view up to the picture's pixels: a 1080x1440 view over a 3000x4000
        // picture draws at about 2.78 both ways.
        canvas.scale(bitmap.getWidth() / (float) content.getWidth(), bitmap.getHeight() / (float) content.getHeight());
        content.draw(canvas);

        savingDialog.show(getChildFragmentManager(), null);
        // The file is written on the io scheduler and the result comes back on the main thread,
        // where the dialog and navigation may touch views.
        Single.fromCallable(new SaveBitmapTask(requireContext(), bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The view model's disposables hold the subscription.
                        viewModel.disposables.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object result) {
                        savingDialog.dismiss();
                        SaveResult saved = (SaveResult) result;
                        // A failed save only closes the dialog and stays on this screen, as an
                        // error does.
                        if (saved.success) {
                            Bundle args = new Bundle();
                            // The saved file's path goes to Preview under the key path_image_edit.
                            args.putString("path_image_edit", saved.path);
                            Navigation.findNavController(binding.getRoot()).navigate(R.id.action_editImageFragment_to_previewFragment, args);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        savingDialog.dismiss();
                    }
                });
    }

    /**
     * Undo (or redo) in the filter, adjust or curve tool. The filter and adjust undo stacks keep
     * the state shown on top; a step moves the top between the undo and the redo stack. The curve
     * view keeps its own history.
     */
    private void stepFilters(boolean undo) {
        // The open tool is known only from the title.
        CharSequence title = binding.toolbarBinding.tvTitle.getText();
        if (title.equals(getString(R.string.filter_image))) {
            ArrayList<Integer> from = undo ? filterUndoStack : filterRedoStack;
            // Undo needs at least two entries so one stays as the shown state; redo needs one.
            // With undo [0, 3, 7] and redo [], undo moves 7 across, giving [0, 3] and [7], and
            // shows preset 3.
            if (from.size() > (undo ? 1 : 0)) {
                (undo ? filterRedoStack : filterUndoStack).add(from.remove(from.size() - 1));
                setFilter(filterUndoStack.get(filterUndoStack.size() - 1));
            }
        } else if (title.equals(getString(R.string.adjust))) {
            ArrayList<AdjustValues> from = undo ? adjustUndoStack : adjustRedoStack;
            if (from.size() > (undo ? 1 : 0)) {
                (undo ? adjustRedoStack : adjustUndoStack).add(from.remove(from.size() - 1));
                setAdjust(adjustUndoStack.get(adjustUndoStack.size() - 1));
            }
        } else if (title.equals(getString(R.string.curve))) {
            CurveRgbLayoutView curves = binding.curveRgbView;
            if (undo && curves.historyPos > 0) {
                // Undo applies historyPrevious at the current position and then steps back; redo
                // steps forward first and then applies historyNext there.
                curves.applyHistory(curves.historyPrevious.get(curves.historyPos));
                curves.historyPos--;
            } else if (!undo && curves.historyPos < curves.historyNext.size() - 1) {
                curves.historyPos++;
                curves.applyHistory(curves.historyNext.get(curves.historyPos));
            }
        }
    }

    /**
     * Undo (or redo) in the overlay, padding or date tool. Each undo stack keeps the state shown on
     * top; a step moves the top between the undo and the redo stack and shows the new top.
     */
    private void stepLayers(boolean undo) {
        String title = binding.toolbarBinding.tvTitle.getText().toString();
        if (title.equals(getString(R.string.overlay)) && (undo ? overlayUndoStack.size() > 1 : !overlayRedoStack.isEmpty())) {
            // The same stack step as stepFilters, done by moveTop; the checks above keep it from
            // taking from an empty or single-entry stack.
            moveTop(undo ? overlayUndoStack : overlayRedoStack, undo ? overlayRedoStack : overlayUndoStack);
            // The new top of the undo stack is shown after undo and redo alike.
            setOverlay(overlayUndoStack.get(overlayUndoStack.size() - 1));
        } else if (title.equals(getString(R.string.padding)) && (undo ? paddingUndoStack.size() > 1 : !paddingRedoStack.isEmpty())) {
            moveTop(undo ? paddingUndoStack : paddingRedoStack, undo ? paddingRedoStack : paddingUndoStack);
            setPadding(paddingUndoStack.get(paddingUndoStack.size() - 1));
        } else if (title.equals(getString(R.string.time)) && (undo ? timeUndoStack.size() > 1 : !timeRedoStack.isEmpty())) {
            moveTop(undo ? timeUndoStack : timeRedoStack, undo ? timeRedoStack : timeUndoStack);
            setTime(timeUndoStack.get(timeUndoStack.size() - 1));
        }
    }

    /**
     * X and back inside a tool: puts back the state ToolSelectListener kept when the tool opened,
     * so the tool's changes are dropped (the tick keeps them).
     */
    private void revertTool() {
        String title = binding.toolbarBinding.tvTitle.getText().toString();
        if (title.equals(getString(R.string.filter_image))) {
            setFilter(selectedFilterIndex);
        } else if (title.equals(getString(R.string.adjust))) {
            setAdjust(currentAdjustParams);
        } else if (title.equals(getString(R.string.curve))) {
            binding.curveRgbView.setAllValue(pendingCurve);
        } else if (title.equals(getString(R.string.overlay))) {
            setOverlay(overlayImagePath);
        } else if (title.equals(getString(R.string.padding))) {
            setPadding(defaultPadding);
        } else if (title.equals(getString(R.string.time))) {
            setTime(timeOverlayParams);
        }
    }

    /**
     * Renders the picture through the preset at index of the preset strip.
     */
    private void setFilter(int index) {
        currentFilterIndex = index;
        filterAdapter.setSelected(index);
        // adjustParams is passed again, so changing the preset keeps the adjustments.
        applyFilterChain(index, adjustParams, filterChain);
        // setFilter refreshes imImage itself; setAdjust does not.
        refreshPreview();
    }

    /**
     * Takes the adjust values, in the list and on the wheel too.
     */
    private void setAdjust(AdjustValues values) {
        // A copy, so later changes to adjustParams never reach the entry it came from.
        adjustParams = new AdjustValues(values);
        adjustValueAdapter.updateValues(adjustParams);
        suppressAngleCallback = true;
        // A progress of -100..100 times 3.6 gives degrees: 50 turns the wheel to 180.
        binding.layoutSettings.wheelView.setDegreesAngle(adjustValueAdapter.items.get(adjustPosition).progress * 3.6);
        suppressAngleCallback = false;
        applyFilterChain(currentFilterIndex, adjustParams, filterChain);
    }

    /**
     * Shows the date stamp's text, size and visibility.
     */
    private void setTime(TimeHistory time) {
        timeText = time.text;
        binding.tvDate.setText(time.text);
        // Same offset of 10 as in initViews: size 14 gives progress 4.
        binding.layoutTimer.seekBar.setProgress(time.size - 10);
        showTime(time.enabled);
    }

    private static <T> void moveTop(ArrayList<T> from, ArrayList<T> to) {
        // Moves the last element across; from must not be empty, or remove throws, which is why
        // the callers check first.
        to.add(from.remove(from.size() - 1));
    }

    /**
     * Shows the overlay at path over the photo, or none for "".
     */
    public void setOverlay(String path) {
        overlayPath = path;
        overlayAdapter.selectByPath(path);
        if (path.isEmpty()) {
            // Setting null removes any earlier overlay at once.
            binding.imOverlay.setImageBitmap(null);
        } else {
            // Glide loads the bitmap asynchronously and hands it to PreviewImageTarget.
            Glide.with(requireContext()).asBitmap().load(path).into(new PreviewImageTarget(this));
        }
    }

    /**
     * Pads the photo by the item's size (the padding bar's listener does) over its colour or
     * gradient, if any.
     */
    private void setPadding(PaddingItem item) {
        paddingColors = item.colors;
        paddingAdapter.selectByName(item.colors);
        binding.paddingBinding.sbPadding.setProgress(item.padding);
        GradientDrawable background = null;
        if (!item.colors.isEmpty()) {
            // Colours are split on dots: "#FF0000.#0000FF" gives a red to blue gradient from left
            // to right. Each part must be a colour parseColor accepts, or it throws.
            String[] hexes = item.colors.split("\\.");
            int[] colors = new int[hexes.length];
            for (int i = 0; i < hexes.length; i++) {
                colors[i] = Color.parseColor(hexes[i]);
            }
            background = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        }
        // Both views get the same background, so the padding looks alike live and in the rendered
        // preview; "" clears it on both.
        binding.gpuImageView.setBackground(background);
        binding.imImage.setBackground(background);
    }

    /**
     * Shows or hides the date stamp, with the date card and the panel's two icons.
     */
    private void showTime(boolean enabled) {
        showTimeEnabled = enabled;
        // The two icons swap: the one for the current choice gets the selected image.
        binding.layoutTimer.imNotShowTime.setImageResource(enabled ? R.drawable.ic_show_time : R.drawable.ic_show_time_selected);
        binding.layoutTimer.imShowTime.setImageResource(enabled ? R.drawable.ic_show_time_selected : R.drawable.ic_show_time);
        binding.cvPickDate.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.tvDate.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Records the current edit as the last step of the history list, and marks it current.
     */
    public void addHistory(String name) {
        // New objects are made for the adjust, padding and date values, so later edits don't
        // change the entry; editedBitmap is stored by reference.
        historyAdapter.items.add(new EffectConfig(System.currentTimeMillis(), name, editedBitmap, currentFilterIndex,
                new AdjustValues(adjustParams), binding.curveRgbView.getAllValue(), new PaddingItem(paddingColors, paddingValue),
                overlayPath, new TimeHistory(timeValue, timeText, showTimeEnabled)));
        // The new entry becomes the selected row, and the whole list redraws.
        historyAdapter.selectedPosition = historyAdapter.items.size() - 1;
        historyAdapter.notifyDataSetChanged();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Main screen means the title is edit_image; the branches below key on this or on the
        // title itself.
        boolean mainScreen = binding.toolbarBinding.tvTitle.getText().equals(getString(R.string.edit_image));
        switch (view.getId()) {
            case R.id.ln_toolbar_close:
                binding.stickerView.i();
                if (mainScreen) {
                    showConfirmDialog();
                } else {
                    revertTool();
                    closeCurrentTool();
                }
                break;
            case R.id.ln_toolbar_save:
                if (isFastClick()) return;
                if (mainScreen) {
                    saveImage();
                } else if (binding.toolbarBinding.tvTitle.getText().equals(getString(R.string.text)) && binding.layoutAddText.getVisibility() == View.VISIBLE) {
                    addOrEditText();
                } else {
                    // Applying a tool records a step in the history (Crop records its own on Done).
                    String title = binding.toolbarBinding.tvTitle.getText().toString();
                    if (!title.equals(getString(R.string.crop)) && !title.equals(getString(R.string.history))) {
                        addHistory(title);
                    }
                    closeCurrentTool();
                }
                break;
            case R.id.cv_done:
                if (binding.cropImageView.getVisibility() == View.VISIBLE) {
                    // The cropped picture becomes the new base; originalBitmap stays the first
                    // one.
                    setCropBitmap(binding.cropImageView.getCroppedImage());
                    binding.cropImageView.setVisibility(View.GONE);
                    binding.cropImageView.clearImage();
                    // The ratio list goes back to Original for the next crop.
                    cropRatioAdapter.selectIndex(0);
                    addHistory(getString(R.string.crop));
                }
                break;
            case R.id.im_show_time:
            case R.id.im_not_show_time:
                // The first toggle records the state before it, so there is a step to undo back
                // to.
                if (timeUndoStack.isEmpty()) {
                    timeUndoStack.add(new TimeHistory(timeValue, timeText, showTimeEnabled));
                }
                showTime(view.getId() == R.id.im_show_time);
                // A new step makes the redo entries stale, so they are cleared.
                timeUndoStack.add(new TimeHistory(timeValue, timeText, showTimeEnabled));
                timeRedoStack.clear();
                updateUndoRedoButtons(getString(R.string.time));
                break;
            case R.id.cv_pick_date:
                calendarDialog.show(getChildFragmentManager(), null);
                break;
            case R.id.ln_toolbar_undo:
                if (binding.toolbarBinding.tvTitle.getText().equals(getString(R.string.painting))) {
                    // Drawing keeps its strokes and its undo list inside the drawing view.
                    binding.drawByFinger.undo();
                } else {
                    // Both are called; each acts only when the title is one of its own tools.
                    stepFilters(true);
                    stepLayers(true);
                }
                // Dimming is worked out again for the tool still open, after the step.
                updateUndoRedoButtons(binding.toolbarBinding.tvTitle.getText().toString());
                break;
            case R.id.ln_toolbar_redo:
                if (binding.toolbarBinding.tvTitle.getText().equals(getString(R.string.painting))) {
                    binding.drawByFinger.redo();
                } else {
                    stepFilters(false);
                    stepLayers(false);
                }
                updateUndoRedoButtons(binding.toolbarBinding.tvTitle.getText().toString());
                break;
        }
    }
}
