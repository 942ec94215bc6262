/*
 * Builds a photo collage editor: the image paths passed in as arguments fill a puzzle view, and a
 * horizontal tool list opens one panel at a time for layout, ratio, image replacement, rotate,
 * background, border, corner, tilt, stickers and text. The toolbar title text doubles as the
 * current-tool state, because initViews, onClick, the back callback and applySelection all branch
 * on it, and it is set through setToolbarTitle. Most tools keep paired undo and redo lists whose
 * last undo entry mirrors what the puzzle shows, the two flips keep a single state string, and
 * refreshToolState dims the toolbar arrows from those sizes and strings. Sticker and text edits
 * arrive as EventBus events, with registration in onCreate and removal in onDestroy. Saving
 * renders the content view to a bitmap, writes it on an I/O thread and navigates to the preview
 * screen with the saved path.
 */
package com.syneno.lightbox.darkrooms.ui.main.collage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import ads.interstitial.InterstitialAdListener;
import ads.interstitial.InterstitialAds;
import app.badge.drawable.DrawableWrapper;
import app.badge.drawable.GradientTextDrawable;
import app.badge.drawable.TransformDrawable;
import app.collage.listener.*;
import app.databinding.CollageLayoutBinding;
import app.editor.base.BaseBindingFragment;
import app.editor.panels.BackgroundAdapter;
import app.editor.panels.CollageAdapter;
import app.editor.panels.OptionAdapter;
import app.editor.panels.ToolAdapter;
import app.model.ImageSlot;
import app.model.OptionItem;
import app.model.RotateStep;
import app.model.SaveResult;
import app.model.ToolItem;
import app.event.StickerEvent;
import app.event.TextEvent;
import app.puzzle.slant.PuzzleLayouts;
import app.task.SaveBitmapTask;
import app.ui.dialog.ConfirmDialog;
import app.ui.dialog.LoadingDialog;
import app.ui.popup.EditPopup;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.common.core.AppUtils;
import com.syneno.lightbox.darkrooms.R;
import com.xiaopo.flying.puzzle.PuzzleLayout;
import com.xiaopo.flying.sticker.StickerView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The type Collage fragment.
 */
public class CollageFragment extends BaseBindingFragment<CollageLayoutBinding, CollageViewModel>
        implements View.OnClickListener {

    /**
     * Zero start value shared by savedCollageIndex and the four tilt fields; initViews separately
     * passes a literal 0 as the first layout index.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Callback handling system back presses in this fragment.
     */
    public OnBackPressedCallback backPressCallback;

    /**
     * Confirm dialog fragment.
     */
    public ConfirmDialog confirmDialog;

    /**
     * Loading dialog fragment.
     */
    public LoadingDialog loadingDialog;

    /**
     * Current tool/menu panel identifier (Collage, Ratio, Background, etc.).
     */
    public String editMode = "";

    /**
     * Puzzle layout config used by PuzzleView.
     */
    public PuzzleLayout puzzleLayout;

    /**
     * Currently selected collage layout id.
     */
    public int collageIndex;

    /**
     * Currently selected ratio string (e.g. "3:4").
     */
    public String ratioChoice;

    /**
     * Ordered paths of the collage images, one per puzzle slot. initViews replaces this list with
     * the "list_path" argument and then hands the same list object to collageAdapter, so later
     * slot replacements written through set are made on the list the adapter holds.
     */
    public ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Last applied ratio label, written by applySelection from ratioChoice; its start value "3:4"
     * is also the last entry of the ratio list built in initViews.
     */
    public String ratioValue = "3:4";
    /**
     * Background path last applied by applySelection; an empty string means no background image,
     * the same rule the background undo and redo follow.
     */
    public String savedBackgroundPath = "";
    /**
     * Collage layout index last applied by applySelection; it starts at the same index 0 that
     * initViews uses for the first layout.
     */
    public int savedCollageIndex = DEFAULT_INDEX;

    /**
     * Index of the image slot currently being replaced (choose image flow).
     */
    public int selectedImageIndex;

    // Active adapters and popup
    public ToolAdapter toolAdapter;
    /**
     * The adapters are created and wired to their recycler views and listeners in initViews, so
     * none of them may be used before that method has run.
     */
    public CollageAdapter collageAdapter;
    public OptionAdapter ratioAdapter;
    public OptionAdapter rotateAdapter;
    public BackgroundAdapter backgroundAdapter;
    /**
     * Shown in initViews with a keyboard height listener attached, and dismissed in onDestroy when
     * it is not null.
     */
    public EditPopup editPopup;

    /**
     * Undo/redo stacks for each tool (state snapshots).
     */
    public final ArrayList<Integer> collageUndo = new ArrayList<>();
    /**
     * The last entry of each undo list is the state now on screen. For every list but the rotate
     * one the first entry is a baseline that undo never removes, because undo requires more than
     * one entry. Redo lists receive entries popped from undo and hand them back last in first out,
     * so undo then redo restores the same top.
     */
    public final ArrayList<Integer> collageRedo = new ArrayList<>();
    public final ArrayList<String>  ratioRedo = new ArrayList<>();
    public final ArrayList<String>  ratioUndo = new ArrayList<>();
    public final ArrayList<ImageSlot> imageUndo = new ArrayList<>();
    public final ArrayList<ImageSlot> imageRedo = new ArrayList<>();
    /**
     * Rotate steps have no baseline: each RotateStep records one applied action, so one entry is
     * already enough for undo, and undo applies the opposite action of that step.
     */
    public final ArrayList<RotateStep> rotateUndo = new ArrayList<>();
    public final ArrayList<RotateStep> rotateRedo = new ArrayList<>();
    /**
     * Background entries are image paths, and an empty string stands for no background image; undo
     * and redo clear the image and select adapter position 0 for it.
     */
    public final ArrayList<String> backgroundUndo = new ArrayList<>();
    public final ArrayList<String> backgroundRedo = new ArrayList<>();
    /**
     * Border and corner lists hold slider values; undo and redo push the same value to the label,
     * the seek bar and the puzzle view.
     */
    public final ArrayList<Integer> borderUndo = new ArrayList<>();
    public final ArrayList<Integer> borderRedo = new ArrayList<>();
    public final ArrayList<Integer> cornerUndo = new ArrayList<>();
    public final ArrayList<Integer> cornerRedo = new ArrayList<>();

    /**
     * Cached slider/progress values for restore behavior.
     */
    public int borderValue;
    /**
     * borderValue and cornerValue are the slider values applySelection pushes to the seek bars and
     * puzzle view when a border or corner tool is left; the saved pair below keeps what
     * applySelection last applied.
     */
    public int cornerValue;
    public int savedBorderWidth;
    public int savedCornerRadius;

    /**
     * State flags/paths for flips and replacement image slot.
     */
    public String flipVerticalState;
    /**
     * Each flip state is null before any flip, "redo" while the flip is applied and "undo" after
     * it was reverted. Undo acts only on "redo" and redo only on "undo", so the two alternate and
     * a repeated press in the same direction does nothing.
     */
    public String flipHorizontalState;
    /**
     * Set when the image picker is opened, holding the chosen slot index and that slot's path from
     * before the replacement; applySelection loads it back into the puzzle, and leaving a tool
     * through save sets it to null.
     */
    public ImageSlot pendingImageSlot;

    /**
     * The tilt fields all start at DEFAULT_INDEX.
     */
    public int lastTiltX = DEFAULT_INDEX;
    public int lastTiltY = DEFAULT_INDEX;
    public int tiltX = DEFAULT_INDEX;
    public int tiltY = DEFAULT_INDEX;

    /**
     * Text editing state (single text sticker lifecycle).
     */
    public TransformDrawable textSticker;
    /**
     * When true, the save button rewrites the text of textSticker instead of adding a new text
     * sticker, and then resets this flag to false.
     */
    public boolean isEditingText = false;
    /**
     * Last target from a style event. Colour and alpha events compare it with the literals
     * "Border", "Shadow", "Label" and "Text"; any other value falls through their switches and
     * only triggers a redraw.
     */
    public String textStyle = "Text";

    /**
     * Background selection state and cached rotate steps.
     */
    public String backgroundPath = "";
    /**
     * Step labels for applySelection to replay when a tool is left by close or back, in the order
     * they were applied; redo appends to it, undo drops the last entry and leaving through save
     * clears it.
     */
    public ArrayList<String> rotateSteps = new ArrayList<>();

    /**
     * Handles the image picked for the selected slot.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base call runs first so that any other result handling it does is kept; only request
        // code 33 is handled here.
        super.onActivityResult(requestCode, resultCode, data);
        // 33 is the request code the change image click passes to startActivityForResult; a
        // cancelled pick or a null intent leaves the puzzle, paths and undo lists unchanged.
        if (requestCode == 33) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri uri = data.getData();
                // Glide decodes the picked URI off the main thread and calls onResourceReady later
                // on the main thread, so selectedImageIndex must still name the slot the picker
                // was opened for when it arrives.
                RequestBuilder<Bitmap> glide = Glide.with(requireContext()).asBitmap().load(uri);
                glide.into(
                        new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bitmap = resource;
                                try {
                                    // The first replacement seeds the undo list with the slot's
                                    // current path as its baseline, so refreshToolState, which
                                    // needs more than one entry, enables undo right after.
                                    // Example: replacing path A in slot 1 with B gives
                                    // [(A,1),(B,1)].
                                    if (imageUndo.size() == 0) {
                                        imageUndo.add(new ImageSlot(imagePaths.get(selectedImageIndex), selectedImageIndex));
                                    }
                                    // The path is resolved before the puzzle or path list is
                                    // touched, so when getPathFromUri throws the exception is only
                                    // printed and the puzzle image and imagePaths keep their old
                                    // values.
                                    String path = AppUtils.getPathFromUri(context, uri);
                                    binding.puzzleView.replace(bitmap, path);
                                    imagePaths.set(selectedImageIndex, path);
                                    imageUndo.add(new ImageSlot(path, selectedImageIndex));
                                    // Refreshes the arrows for the change image tool so the new
                                    // undo entry shows as enabled.
                                    refreshToolState(getString(R.string.change_image));
                                } catch (URISyntaxException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }
        }
    }

    /**
     * Get view model class type.
     *
     * @return the view model class
     */
    @Override
    public Class<CollageViewModel> getViewModelClass() {
        return CollageViewModel.class;
    }

    /**
     * Adds a sticker made from the event's bitmap.
     *
     * @param event the event
     */
    @Subscribe
    public void onStickerEvent(StickerEvent event) {
        binding.stickerView.j();
        StickerView stickerView = binding.stickerView;
        // Building the drawable with the sticker view's resources gives the bitmap that view's
        // screen density.
        stickerView.b(new BitmapDrawable(stickerView.getResources(), event.bitmap));
    }

    /**
     * Applies text changes from the text editor to the current text sticker.
     *
     * @param event the event
     */
    @Subscribe
    public void onTextEvent(TextEvent event) {
        // The event type picks the change: 0 letter spacing, 1 opacity, 2 font, 3 style target, 4
        // colour, 6 alpha and 5 panel actions. Every case except the textStyle assignment in 3 and
        // the actions in 5 does nothing unless textSticker passes isTextSticker, which guards the
        // casts to DrawableWrapper and GradientTextDrawable.
        switch (event.type) {
            case 0:
                if (isTextSticker(textSticker)) {
                    GradientTextDrawable text = ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable);
                    // Spacing arrives as a whole number divided by 100, so 25 becomes 0.25 em. The
                    // same value goes to the text, shadow and stroke paints so the three layers
                    // keep the same glyph positions, and updateBounds runs after all three paints
                    // change.
                    float space = (float) event.spacing / 100;
                    text.textPaint.setLetterSpacing(space);
                    text.shadowPaint.setLetterSpacing(space);
                    text.strokePaint.setLetterSpacing(space);
                    text.updateBounds();
                    ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).letterSpacing = event.spacing;
                    binding.stickerView.invalidate();
                }
                break;
            case 1:
                if (isTextSticker(textSticker)) {
                    // Opacity is scaled by 2.55 and truncated by the cast: 100 gives 255 and 50
                    // gives 127 from 127.5.
                    int opacity = (int) (event.opacity * 2.55f);
                    ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).setTextAlpha(opacity);
                    binding.stickerView.invalidate();
                }
                break;
            case 2:
                if (isTextSticker(textSticker)) {
                    GradientTextDrawable text = ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable);
                    // The typeface is loaded from the event's font path and set on all three
                    // paints before updateBounds, and the path itself is stored on the drawable as
                    // well.
                    Typeface face = AppUtils.getTypeface(requireContext(), event.font);
                    text.textPaint.setTypeface(face);
                    text.shadowPaint.setTypeface(face);
                    text.strokePaint.setTypeface(face);
                    text.updateBounds();
                    ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).fontPath = event.font;
                    binding.stickerView.invalidate();
                }
                break;
            case 3:
                // textStyle changes before the sticker check, so a target chosen while no text
                // sticker exists still steers later colour and alpha events.
                textStyle = event.target;
                if (isTextSticker(textSticker)) {
                    // The border target sets a stroke width of 1; the shadow target adds a shadow
                    // layer with radius 5 and offset 10 by 10 in the text colour, and
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse.
                    if (event.target.equals(getString(R.string.border))) {
                        ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).strokeWidth = 1f;
                    } else if (event.target.equals(getString(R.string.shadow))) {
                        GradientTextDrawable text = ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable);
                        if (text.textPaint != null) {
                            text.shadowPaint.setShadowLayer(5f, 10f, 10f, Color.parseColor(text.textColor));
                        }
                    }
                    binding.stickerView.invalidate();
                }
                break;
            case 4:
                if (isTextSticker(textSticker)) {
                    // The colour is routed by the last style target: Border to the stroke
                    // gradient, Shadow to the shadow gradient, Label to the background and Text to
                    // the text gradient, each followed by its apply call.
                    switch (textStyle) {
                        case "Border":
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).strokeGradientColors = event.color;
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).applyStrokeGradient();
                            break;
                        case "Shadow":
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).shadowGradientColors = event.color;
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).applyShadowGradient();
                            break;
                        // The label target sets the plain background colour and also stores the
                        // same value as the background gradient colours before applying that
                        // gradient.
                        case "Label":
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).setBackgroundColor(event.color);
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).backgroundGradientColors = event.color;
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).applyBackgroundGradient();
                            break;
                        case "Text":
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).textGradientColors = event.color;
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).applyTextGradient();
                            break;
                    }
                    binding.stickerView.invalidate();
                }
                break;
            case 6:
                if (isTextSticker(textSticker)) {
                    // Alpha uses the same 2.55 scale as opacity, so 40 gives 102; each target
                    // stores the alpha on the drawable and sets it on the matching paint, while
                    // the text target goes through setTextAlpha.
                    int alpha = (int) (event.alpha * 2.55f);
                    switch (textStyle) {
                        case "Border":
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).strokeAlpha = alpha;
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).strokePaint.setAlpha(alpha);
                            binding.stickerView.invalidate();
                            break;
                        // The shadow target has no redraw of its own; the invalidate after the
                        // switch covers it, as it does for every target.
                        case "Shadow":
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).shadowAlpha = alpha;
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).shadowPaint.setAlpha(alpha);
                            break;
                        case "Label":
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).bubbleAlpha = alpha;
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).backgroundPaint.setAlpha(alpha);
                            binding.stickerView.invalidate();
                            break;
                        case "Text":
                            ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable).setTextAlpha(alpha);
                            binding.stickerView.invalidate();
                            break;
                    }
                    binding.stickerView.invalidate();
                }
                break;
            case 5:
                // Action 0 leaves the text tool: the title goes back to the main editor, all
                // panels close, no tool stays selected, the main tool list returns and the
                // keyboard closes.
                if (event.action == 0) {
                    setToolbarTitle(getString(R.string.edit_image), true);
                    showOnlyPanel(null);
                    toolAdapter.setSelectedPosition(-1);
                    binding.fragmentText.setVisibility(View.GONE);
                    binding.rvItemEdit.setVisibility(View.VISIBLE);
                    binding.toolbar.ivSave.setImageResource(R.drawable.ic_down);
                    binding.stickerView.i();
                    AppUtils.closeKeyboard(requireActivity());
                } else if (event.action == 1) {
                    if (binding.layoutAddText.getVisibility() == View.VISIBLE) {
                        AppUtils.hideKeyboard(requireActivity(), binding.addTextEdit);
                        binding.layoutAddText.setVisibility(View.GONE);
                        binding.addTextEdit.getText().clear();
                        setTextPanelHeight(600);
                    } else {
                        AppUtils.showKeyboard(requireActivity());
                        binding.layoutAddText.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Init view.
     *
     * @param view the view
     */
    @Override
    public void initViews(View view, Bundle savedInstanceState) {
        // The loading dialog is added as a child fragment before the puzzle starts loading its
        // photos.
        loadingDialog = new LoadingDialog();
        loadingDialog.show(getChildFragmentManager(), null);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The argument list replaces the empty default list; with no arguments the empty list
            // stays.
            imagePaths = bundle.getStringArrayList("list_path");
        }

        // Starts with layout index 0 for the number of images. The photo load is posted, so it
        // runs after this method returns, by which time the layout set on the next line is already
        // on the puzzle view.
        puzzleLayout = PuzzleLayouts.getPuzzleLayout(1,imagePaths.size(),0);
        binding.puzzleView.post(new LoadPhotosRunnable(this));
        binding.puzzleView.setPuzzleLayout(puzzleLayout);
        binding.puzzleView.setTouchEnable(true);
        // Piece lines stay hidden until selection, selection and handle colours share one colour
        // resource, swaps animate over 150 ms and corners start square at radius 0.
        binding.puzzleView.setNeedDrawLine(false);
        binding.puzzleView.setNeedDrawOuterLine(false);
        binding.puzzleView.setSelectedLineColor(getResources().getColor(R.color.color_43C4FB));
        binding.puzzleView.setHandleBarColor(getResources().getColor(R.color.color_43C4FB));
        binding.puzzleView.setAnimateDuration(150);
        binding.puzzleView.setPieceRadian(0f);

        // The labels' order sets the positions: "Collage" is position 0, which
        // setSelectedPosition(0) near the end of this method selects.
        toolAdapter = new ToolAdapter();
        toolAdapter.mode = "choose_collage";
        ArrayList<ToolItem> toolItems = new ArrayList<>();
        toolItems.add(new ToolItem("Collage",false));
        toolItems.add(new ToolItem("Ratio",false));
        toolItems.add(new ToolItem("Change Image",false));
        toolItems.add(new ToolItem("Rotate",false));
        toolItems.add(new ToolItem("Background",false));
        toolItems.add(new ToolItem("Border",false));
        toolItems.add(new ToolItem("Corner",false));
        toolItems.add(new ToolItem("Flip Vertical",false));
        toolItems.add(new ToolItem("Flip Horizontal",false));
        toolItems.add(new ToolItem("Stickers",false));
        toolItems.add(new ToolItem("Text",false));
        toolAdapter.items = toolItems;
        toolAdapter.notifyDataSetChanged();
        binding.rvItemEdit.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvItemEdit.setItemAnimator(null);
        // The listener is attached after the adapter, so no tool click can arrive before the
        // adapter is in place.
        binding.rvItemEdit.setAdapter(toolAdapter);
        toolAdapter.listener = new ToolSelectListener(this);
        setToolbarTitle(getString(R.string.edit_image),true);

        confirmDialog = new ConfirmDialog();

        editPopup = new EditPopup(getActivity());
        editPopup.show();
        // The popup is shown at once so the keyboard height listener can report heights while the
        // text tools are used.
        editPopup.heightListener = new KeyboardHeightListener(this);

        // Posting defers the default ratio work until after the current main-thread work, when the
        // content view is attached.
        binding.contentView.post(new DefaultRatioRunnable(this));

        binding.toolbar.lnClose.setOnClickListener(this);
        binding.toolbar.lnUndo.setOnClickListener(this);
        binding.toolbar.lnRedo.setOnClickListener(this);
        binding.toolbar.lnSave.setOnClickListener(this);

        binding.layoutChangeImage.cardView.setOnClickListener(this);

        collageAdapter = new CollageAdapter();
        // Shares the imagePaths list object with the adapter instead of copying it.
        collageAdapter.paths = imagePaths;
        collageAdapter.notifyDataSetChanged();
        binding.layoutCollage.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.layoutCollage.recyclerView.setAdapter(collageAdapter);
        collageAdapter.listener = new CollageSelectListener(this);

        ratioAdapter = new OptionAdapter();
        ratioAdapter.mode = "choose_collage";
        ArrayList<OptionItem> ratioItems = new ArrayList<>();
        // "Square" is the one label without a colon, so every place that applies a ratio label
        // maps it to "1:1" first, because applyRatio splits the label on a colon and parses both
        // sides as integers.
        ratioItems.add(new OptionItem("Square",false));
        ratioItems.add(new OptionItem("1:2",false));
        ratioItems.add(new OptionItem("2:3",false));
        ratioItems.add(new OptionItem("5:4",false));
        ratioItems.add(new OptionItem("4:3",false));
        ratioItems.add(new OptionItem("3:2",false));
        ratioItems.add(new OptionItem("9:16",false));
        ratioItems.add(new OptionItem("3:1",false));
        ratioItems.add(new OptionItem("16:9",false));
        ratioItems.add(new OptionItem("3:4",false));
        ratioAdapter.items = ratioItems;
        ratioAdapter.notifyDataSetChanged();
        binding.layoutRatio.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.layoutRatio.recyclerView.setItemAnimator(null);
        binding.layoutRatio.recyclerView.setAdapter(ratioAdapter);
        ratioAdapter.listener = new RatioSelectListener(this);

        rotateAdapter = new OptionAdapter();
        // The rotate labels are matched by exact text in applySelection and in redo, including the
        // degree sign, so renaming one here changes which branch those methods take.
        rotateAdapter.mode = "Rotate";
        ArrayList<OptionItem> rotateItems = new ArrayList<>();
        rotateItems.add(new OptionItem("Rotate 90°",false));
        rotateItems.add(new OptionItem("Rotate 180°",false));
        rotateItems.add(new OptionItem("Zoom in",false));
        rotateItems.add(new OptionItem("Zoom out",false));
        rotateItems.add(new OptionItem("Left",false));
        rotateItems.add(new OptionItem("Right",false));
        rotateItems.add(new OptionItem("Up",false));
        rotateItems.add(new OptionItem("Down",false));
        rotateAdapter.items = rotateItems;
        rotateAdapter.notifyDataSetChanged();
        binding.layoutRotate.recyclerView.setItemAnimator(null);
        binding.layoutRotate.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.layoutRotate.recyclerView.setAdapter(rotateAdapter);
        rotateAdapter.listener = new RotateSelectListener(this);

        backgroundAdapter = new BackgroundAdapter();
        binding.layoutBackground.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.layoutBackground.recyclerView.setItemAnimator(null);
        binding.layoutBackground.recyclerView.setAdapter(backgroundAdapter);
        // Background items come from the shared view model and are observed with the view
        // lifecycle, so LiveData drops this observer when the fragment's view is destroyed.
        mainViewModel.backgroundItems.observe(getViewLifecycleOwner(), new BackgroundListObserver(this));
        backgroundAdapter.listener = new BackgroundSelectListener(this);

        binding.layoutBorder.seekBar.setOnSeekBarChangeListener(new BorderSeekListener(this));
        binding.layoutCorner.seekBar.setOnSeekBarChangeListener(new CornerSeekListener(this));
        binding.layoutFlipVertical.slider.setEndLock(true);
        binding.layoutFlipVertical.slider.setListener(new VerticalTiltListener(this));
        binding.layoutFlipHorizontal.slider.setEndLock(true);
        binding.layoutFlipHorizontal.slider.setListener(new HorizontalTiltListener(this));

        binding.layoutStickers.rootLayout.post(new StickerPanelRunnable(this));
        binding.fragmentText.post(new TextPanelRunnable(this));

        binding.stickerView.setOnStickerClickListener(new StickerClickListener(this));
        binding.stickerView.setClickOutSite(new ClickOutsideListener(this));
        binding.stickerView.setDoubleClick(DoubleClickListener.instance);
        binding.stickerView.setClickEdit(new StickerEditListener(this));
        binding.stickerView.setClickDown(new StickerDownListener(this));

        // Limits typed text to 30 characters; a longer paste is cut at that length by the filter.
        binding.addTextEdit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(30)});
        binding.addTextEdit.addTextChangedListener(new TextInputWatcher(this));

        // Opens the editor on the collage tool. layoutMain is made visible before showOnlyPanel
        // because that method can hide layoutMain but never shows it.
        animateScale(binding.containerView, false);
        binding.layoutMain.setVisibility(View.VISIBLE);
        binding.stickerView.setLooked(true);
        // Passing false as the second argument keeps the undo and redo buttons visible for the
        // collage tool and shows the close icon.
        setToolbarTitle(getString(R.string.collage),false);
        showOnlyPanel(binding.layoutCollage.getRoot());
        editMode = "Collage";
        toolAdapter.setSelectedPosition(0);
        // Sets the arrows for the collage tool from its lists, which are both empty at this point,
        // so both arrows start dimmed.
        refreshToolState(getString(R.string.collage));

        // Register the back press callback with the activity's dispatcher
        backPressCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (binding.toolbar.tvTitle.getText().equals(getString(R.string.edit_image))) {
                    showConfirmDialog();
                } else {
                    applySelection();
                }
            }
        };
        // Registered with this fragment as lifecycle owner, so the dispatcher removes the callback
        // when the fragment is destroyed; showConfirmDialog disables it before leaving the screen.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    /**
     * Resizes the canvas to the given aspect ratio.
     *
     * @param aspectRatio the aspect ratio
     */
    public final void applyRatio(String aspectRatio) {
        // The label must be "X:Y" with integer parts; "Square" must already be mapped to "1:1",
        // and a zero part makes the integer division throw ArithmeticException.
        String[] ratio = aspectRatio.split(":");
        int ratioX = Integer.parseInt(ratio[0]);
        int ratioY = Integer.parseInt(ratio[1]);
        // Reads the measured container size, so it must run after layout; a 0 by 0 container
        // yields a 0 by 0 canvas.
        int width = binding.containerView.getWidth();
        int height = binding.containerView.getHeight();
        // expectedWidth holds the height the full container width would need at this ratio, and
        // expectedHeight holds the width the full height would need; integer division truncates
        // both.
        int expectedWidth = width * ratioY / ratioX;
        int expectedHeight = height * ratioX / ratioY;
        int newWidth;
        int newHeight;
        // With a 1080 by 1500 container and "3:4", 1080*4/3 is 1440, which fits in 1500, so the
        // canvas is 1080 by 1440; "16:9" gives 1080*9/16 = 607, so 1080 by 607.
        if (expectedWidth <= height) {
            newWidth = width;
            newHeight = expectedWidth;
        } else if (expectedHeight <= width) {
            newWidth = expectedHeight;
            newHeight = height;
        } else {
            // The last branch derives the width from ratioY and the container height and the
            // height from that width and the ratio.
            newWidth = width * ratioY / height;
            newHeight = ratioY * newWidth / ratioX;
        }
        // The content view is centred in its parent at the new size.
        RelativeLayout.LayoutParams photoLayoutParams = new RelativeLayout.LayoutParams(newWidth, newHeight);
        photoLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        binding.contentView.setLayoutParams(photoLayoutParams);

        // The sticker and puzzle views are resized in place through their existing layout params
        // so they cover exactly the content view's area.
        binding.stickerView.getLayoutParams().width = photoLayoutParams.width;
        binding.stickerView.getLayoutParams().height = photoLayoutParams.height;
        binding.puzzleView.getLayoutParams().width = photoLayoutParams.width;
        binding.puzzleView.getLayoutParams().height = photoLayoutParams.height;
    }

    /**
     * Refresh the top toolbar buttons (undo/redo enabled states).
     */
    public final void refreshToolState(String toolName) {
        // The switch keys are literal tool names; callers pass getString of the matching resource.
        // Alpha 1 marks an arrow as usable and 0.5 as dimmed. Example: a collage undo list [0]
        // dims undo, and [0, 3] enables it.
        switch (toolName) {
            case "Collage":
                if (collageUndo.size() > 1) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                } else {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                }

                if (collageRedo.size() > 0) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                } else {
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
            case "Ratio":
                if (ratioUndo.size() > 1) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                } else {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                }

                if (ratioRedo.size() > 0) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                } else {
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
            case "Change Image":
                if (imageUndo.size() > 1) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                } else {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                }

                if (imageRedo.size() > 0 ) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                } else {
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
            case "Rotate":
                // The rotate list has no baseline, so one entry enables undo, unlike the other
                // lists, which need two.
                if (rotateUndo.size() > 0) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                } else {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                }

                if (rotateRedo.size() > 0) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                } else {
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
            case "Background":
                if (backgroundUndo.size() > 1) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                } else {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                }

                if (backgroundRedo.size() > 0) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                } else {
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
            case "Border":
                if (borderUndo.size() > 1) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                } else {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                }

                if (borderRedo.size() > 0) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                } else {
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
            case "Corner":
                if (cornerUndo.size() > 1) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                } else {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                }

                if (cornerRedo.size() > 0) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                } else {
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
            case "Flip Vertical":
                // Null means no flip yet, so both arrows dim; "undo" leaves only redo usable and
                // "redo" leaves only undo usable.
                if (flipVerticalState == null) {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                } else if (flipVerticalState.equals("undo")) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                } else if (flipVerticalState.equals("redo")) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
            case "Flip Horizontal":
                if (flipHorizontalState == null) {
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                } else if (flipHorizontalState.equals("undo")) {
                    binding.toolbar.ivRedo.setAlpha(1f);
                    binding.toolbar.ivUndo.setAlpha(0.5f);
                } else if (flipHorizontalState.equals("redo")) {
                    binding.toolbar.ivUndo.setAlpha(1f);
                    binding.toolbar.ivRedo.setAlpha(0.5f);
                }
                break;
        }
    }

    /**
     * Registers this fragment for events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The check avoids EventBus's exception for registering the same subscriber twice when
        // onCreate runs again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Apply current tool selection back to the state.
     */
    public final void applySelection() {
        // Called when a tool is left by close or back. The title decides which tool's pending
        // state is applied to the puzzle and adapters, and the second block then closes either the
        // text entry box or the tool panel.
        if (binding.toolbar.tvTitle.getText().equals(getString(R.string.collage))) {
            applyCollageLayout(collageIndex);
            collageAdapter.setSelected(collageIndex);
            savedCollageIndex = collageIndex;
        } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.ratio))) {
            // Maps "Square" to "1:1" for applyRatio while the adapter and ratioValue keep the
            // label itself.
            String choice = ratioChoice.equals("Square") ? "1:1" : ratioChoice;
            applyRatio(choice);
            ratioAdapter.selectByValue(ratioChoice);
            ratioValue = ratioChoice;
        } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.change_image))) {
            // pendingImageSlot holds the slot's path from before the pick, so this loads that
            // image back into the puzzle once Glide delivers it; after a save it is null and
            // nothing loads.
            if (pendingImageSlot != null) {
                RequestBuilder<Bitmap> glide = Glide.with(requireContext()).asBitmap().load(pendingImageSlot.path);
                glide.into(
                        new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bitmap = resource;
                                binding.puzzleView.replace(bitmap, pendingImageSlot.path);
                                imagePaths.set(selectedImageIndex, pendingImageSlot.path);
                                selectedImageIndex = pendingImageSlot.index;
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }
        } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.background))) {
            backgroundAdapter.selectByName(backgroundPath);
            savedBackgroundPath = backgroundPath;
            // An empty path clears the background image instead of loading; any other path is
            // decoded no larger than 1000 by 1000 pixels through Glide's override.
            if (backgroundPath.isEmpty()) {
                binding.imageBackground.setImageBitmap(null);
            } else {
                RequestBuilder<Bitmap> glide = Glide.with(requireContext()).asBitmap().load(backgroundPath).override(1000,1000);
                glide.into(
                        new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                Bitmap bitmap = resource;
                                binding.imageBackground.setImageBitmap(bitmap);
                            }

                            @Override
                            public void onLoadCleared(Drawable placeholder) {
                            }
                        });
            }
        } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.border))) {
            // Border and corner push the cached slider value to the label, the seek bar and the
            // puzzle view, then record it as the last applied value.
            binding.layoutBorder.tvValue.setText(String.valueOf(borderValue));
            binding.layoutBorder.seekBar.setProgress(borderValue);
            binding.puzzleView.setPiecePadding(borderValue);
            savedBorderWidth = borderValue;
        } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.corner))) {
            binding.layoutCorner.textView.setText(String.valueOf(cornerValue));
            binding.layoutCorner.seekBar.setProgress(cornerValue);
            binding.puzzleView.setPieceRadian(cornerValue);
            savedCornerRadius = cornerValue;
        } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.rotate))) {
            // Replays the recorded steps in order with the same arguments the rotate undo uses;
            // any label other than the rotate and zoom ones, such as "Left" or "Up", takes the
            // default branch. Clearing the list afterwards makes a second close replay nothing.
            for (int i = 0; i < rotateSteps.size(); i++) {
                switch (rotateSteps.get(i)) {
                    case "Rotate 90°":
                        binding.puzzleView.rotate(-90f);
                        break;
                    case "Rotate 180°":
                        binding.puzzleView.rotate(180f);
                        break;
                    case "Zoom in":
                        binding.puzzleView.r(0.5f, 0.5f);
                        break;
                    case "Zoom out":
                        binding.puzzleView.r(2f, 2f);
                        break;
                    default:
                        binding.puzzleView.q(0);
                        break;
                }
            }
            rotateSteps.clear();
        } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.flip_vertical))) {
            // Each flip branch flips the puzzle once more.
            binding.puzzleView.flipVertically();
        } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.flip_horizontal))) {
            binding.puzzleView.flipHorizontally();
        }

        // With the text title and the entry box open, only the box closes; the title returns to
        // the main editor only when the text panel below is not showing.
        if (binding.toolbar.tvTitle.getText().equals(getString(R.string.text)) && binding.layoutAddText.getVisibility() == View.VISIBLE) {
            if (binding.fragmentText.getVisibility() != View.VISIBLE) {
                setToolbarTitle(getString(R.string.edit_image), true);
                binding.toolbar.ivSave.setImageResource(R.drawable.ic_down);
            }
            binding.addTextEdit.getText().clear();
            binding.layoutAddText.setVisibility(View.GONE);
            AppUtils.hideKeyboard(requireActivity(), binding.addTextEdit);
            binding.rvItemEdit.setVisibility(View.VISIBLE);
            toolAdapter.setSelectedPosition(-1);
            editMode = "";

            // Resets the text panel to 600 pixels, the same height used whenever the entry box
            // closes.
            setTextPanelHeight(600);
        } else {
            // Any other tool closes its panel: the sticker view is locked again, the container
            // scales back except for text, the title returns to the main editor with undo and redo
            // hidden, and the main tool list returns with no tool selected.
            binding.stickerView.setLooked(true);
            if (!binding.toolbar.tvTitle.getText().equals(getString(R.string.text))) {
                animateScale(binding.containerView, true);
            }
            setToolbarTitle(getString(R.string.edit_image), true);
            toolAdapter.setSelectedPosition(-1);
            editMode = "";
            binding.rvItemEdit.setVisibility(View.VISIBLE);
            showOnlyPanel(null);
            binding.toolbar.ivSave.setImageResource(R.drawable.ic_down);
            binding.fragmentText.setVisibility(View.GONE);
        }
    }

    /**
     * Sets text panel height.
     */
    public final void setTextPanelHeight(int height) {
        // Height is in pixels because it goes straight into the layout params; new params replace
        // the old ones, so only full width and bottom alignment remain.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.fragmentText.setLayoutParams(params);
    }

    /**
     * Sets toolbar title.
     */
    public final void setToolbarTitle(String mode,boolean pickPicture) {
        // With pickPicture true the undo and redo buttons hide and the close button shows a back
        // icon; with false they show for every tool except text, sticker and history, and the
        // close button shows an X.
        if (pickPicture) {
            // The title is also the mode state read by onClick, applySelection and the back
            // callback, which compare it with string resources.
            binding.toolbar.tvTitle.setText(mode);
            binding.toolbar.lnUndo.setVisibility(View.INVISIBLE);
            binding.toolbar.lnRedo.setVisibility(View.INVISIBLE);
            binding.toolbar.ivClose.setImageResource(R.drawable.ic_back);
        } else {
            binding.toolbar.tvTitle.setText(mode);
            if (mode.equals(getString(R.string.text)) || mode.equals(getString(R.string.sticker)) || mode.equals(getString(R.string.history))) {
                binding.toolbar.lnUndo.setVisibility(View.INVISIBLE);
                binding.toolbar.lnRedo.setVisibility(View.INVISIBLE);
            } else {
                binding.toolbar.lnUndo.setVisibility(View.VISIBLE);
                binding.toolbar.lnRedo.setVisibility(View.VISIBLE);
            }
            binding.toolbar.ivClose.setImageResource(R.drawable.ic_x);
        }
    }

    /**
     * Dismisses the popup and unregisters this fragment from events.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The popup is dismissed only if initViews created it, and the EventBus check keeps
        // unregister from running for a subscriber that is not registered.
        if (editPopup != null) {
            editPopup.dismiss();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Apply a collage layout to the PuzzleView.
     *
     * @param layoutIndex index from the layout list
     */
    public final void applyCollageLayout(int layoutIndex) {
        // Uses the same first argument and image count as initViews, with the chosen layout index.
        // The photo load is posted, so it runs after the new layout is set on the next line.
        puzzleLayout = PuzzleLayouts.getPuzzleLayout(1,imagePaths.size(),layoutIndex);
        binding.puzzleView.setOnPieceSelectedListener(PieceSelectedListener.instance);
        binding.puzzleView.post(new LoadPhotosRunnable(this));
        binding.puzzleView.setPuzzleLayout(puzzleLayout);
    }

    /**
     * Show a confirm dialog when leaving the editor.
     */
    public final void showConfirmDialog() {
        // Returns while the dialog is already added, so a second close or back press does not add
        // the same fragment twice.
        if (confirmDialog != null && confirmDialog.isAdded()) {
            return;
        }
        confirmDialog.show(getChildFragmentManager(), null);
        // The listener is assigned right after show; show commits asynchronously, so it is in
        // place before the dialog's buttons can be pressed.
        confirmDialog.listener = new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                confirmDialog.dismiss();
                // Both outcomes pop every child back stack entry immediately before acting, so no
                // child fragment stays on top.
                FragmentManager fragmentManager = getChildFragmentManager();
                while (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
                // Confirm saves the canvas and disables the back callback; navigation happens only
                // when the save reports success.
                saveCanvas(binding.contentView);
                backPressCallback.setEnabled(false);
            }

            @Override
            public void onCancel() {
                confirmDialog.dismiss();
                FragmentManager fragmentManager = getChildFragmentManager();
                while (fragmentManager.getBackStackEntryCount() > 0) {
                    fragmentManager.popBackStackImmediate();
                }
                // The callback is disabled before onBackPressed so the dispatcher skips it and the
                // back press reaches the next handler instead of opening this dialog again.
                backPressCallback.setEnabled(false);
                requireActivity().onBackPressed();
            }
        };
    }

    /**
     * Renders the canvas (background, puzzle and stickers) to a bitmap, saves it as a JPEG and
     * opens Preview with the saved file.
     */
    public final void saveCanvas(View canvas) {
        // The bitmap matches the view's current size; a view with zero width or height makes
        // createBitmap throw IllegalArgumentException. ARGB_8888 keeps an alpha channel for every
        // pixel.
        Bitmap bitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing the view renders it with all its children onto the bitmap's canvas.
        canvas.draw(new Canvas(bitmap));
        // The write runs on an I/O thread and the result is handled on the main thread; the
        // disposable goes into the view model's container so the subscription can be disposed with
        // it.
        viewModel.disposables.add(Single.fromCallable(new SaveBitmapTask(requireContext(), bitmap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    SaveResult saved = (SaveResult) result;
                    // Navigates to the preview with the saved path under "path_image_edit"; when
                    // success is false nothing happens.
                    if (saved.success) {
                        Bundle args = new Bundle();
                        args.putString("path_image_edit", saved.path);
                        NavHostFragment.findNavController(this).navigate(R.id.action_collageFragment_to_previewFragment, args);
                    }
                }));
    }

    /**
     * Shows only the given panel; with null, hides all panels.
     */
    public final void showOnlyPanel(View panel) {
        // Lists the eleven tool panels in tool order.
        View[] panels = {
                binding.layoutCollage.getRoot(), binding.layoutRatio.getRoot(), binding.layoutChangeImage.getRoot(), binding.layoutRotate.getRoot(),
                binding.layoutBackground.getRoot(), binding.layoutBorder.getRoot(), binding.layoutCorner.getRoot(), binding.layoutFlipVertical.getRoot(), binding.layoutFlipHorizontal.getRoot(),
                binding.layoutStickers.getRoot(), binding.layoutText.getRoot()
        };

        for (View p : panels) {
            // Null entries are skipped so a missing panel view does not stop the loop.
            if (p == null) continue;
            if (panel == null) {
                p.setVisibility(View.GONE);
                // With null every panel and layoutMain are hidden; with a view only the panels
                // change, and a view not in the list leaves every panel hidden.
                binding.layoutMain.setVisibility(View.GONE);
            } else if (p == panel) {
                p.setVisibility(View.VISIBLE);
            } else {
                p.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Hides the keyboard.
     */
    @Override
    public void onPause() {
        super.onPause();
        AppUtils.hideKeyboard(requireActivity(), binding.addTextEdit);
    }

    /**
     * Hides the keyboard.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.hideKeyboard(requireActivity(), binding.addTextEdit);
    }

    /**
     * Handle clicks for toolbar buttons and popup menu.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Close and save act on the current tool named by the title, undo and redo route to that
        // tool's lists, and the change image card opens the picker.
        switch (view.getId()) {
            case R.id.ln_toolbar_close:
                binding.stickerView.i();
                binding.stickerView.invalidate();
                // Close on the main editor asks for confirmation like back does; inside a tool it
                // leaves the tool through applySelection.
                if (binding.toolbar.tvTitle.getText().equals(getString(R.string.edit_image))) {
                    showConfirmDialog();
                } else {
                    applySelection();
                }
                break;
            case R.id.ln_toolbar_save:
                // isFastClick drops a repeated tap so one save does not start twice.
                if (isFastClick()) return;
                binding.stickerView.i();
                binding.stickerView.invalidate();
                if (binding.toolbar.tvTitle.getText().equals(getString(R.string.edit_image))) {
                    // Save on the main editor shows an interstitial first. Dismissed, failed and
                    // skipped all end the same way, so the image is saved whatever the ad does.
                    InterstitialAds.Companion.getInstance().showAd(requireActivity(), new InterstitialAdListener() {
                        @Override
                        public void onAdDismissed() {
                            binding.puzzleView.clearHandling();
                            saveCanvas(binding.contentView);
                        }

                        @Override
                        public void onAdFailedToShow() {
                            binding.puzzleView.clearHandling();
                            saveCanvas(binding.contentView);
                        }

                        @Override
                        public void onAdSkipped() {
                            binding.puzzleView.clearHandling();
                            saveCanvas(binding.contentView);
                        }
                    });
                } else if (binding.toolbar.tvTitle.getText().equals(getString(R.string.text)) && binding.layoutAddText.getVisibility() == View.VISIBLE) {
                    // An empty entry box is ignored and the box stays open.
                    if (binding.addTextEdit.getText().toString().isEmpty()) {
                        return;
                    }

                    // Editing rewrites the text of the existing sticker and resets the flag;
                    // otherwise a new text drawable is added, and textSticker becomes a
                    // DrawableWrapper around it so later text events pass isTextSticker.
                    if (isEditingText) {
                        if (isTextSticker(textSticker)) {
                            binding.stickerView.k();
                            GradientTextDrawable text = ((GradientTextDrawable) ((DrawableWrapper) textSticker).drawable);
                            text.text = binding.addTextEdit.getText().toString();
                            text.updateBounds();
                            binding.stickerView.invalidate();
                        }
                        isEditingText = false;
                    } else {
                        binding.stickerView.k();
                        GradientTextDrawable text = new GradientTextDrawable();
                        text.text = binding.addTextEdit.getText().toString();
                        text.updateBounds();
                        binding.stickerView.b(text);
                        textSticker = new DrawableWrapper(text);
                    }
                    // Afterwards the entry box clears and closes, the keyboard hides and the text
                    // style panel shows at 600 pixels.
                    binding.addTextEdit.getText().clear();
                    binding.layoutAddText.setVisibility(View.GONE);
                    AppUtils.hideKeyboard(requireActivity(), binding.addTextEdit);
                    binding.fragmentText.setVisibility(View.VISIBLE);
                    editMode = "";

                    // Unlocking the sticker view lets the new or edited text be handled on screen;
                    // applySelection locks it again.
                    binding.stickerView.setLooked(false);
                    setTextPanelHeight(600);
                } else {
                    // Leaving a tool through save keeps what is on screen without calling
                    // applySelection, then closes the panel the same way.
                    if (!binding.toolbar.tvTitle.getText().equals(getString(R.string.text))) {
                        animateScale(binding.containerView, true);
                    }
                    setToolbarTitle(getString(R.string.edit_image), true);
                    toolAdapter.setSelectedPosition(-1);
                    editMode = "";
                    binding.toolbar.ivSave.setImageResource(R.drawable.ic_down);
                    binding.rvItemEdit.setVisibility(View.VISIBLE);
                    showOnlyPanel(null);
                    binding.fragmentText.setVisibility(View.GONE);
                    // A pending image slot is dropped when leaving a tool through save, and the
                    // kept rotate steps are no longer reverted by a later close.
                    pendingImageSlot = null;
                    rotateSteps.clear();
                }
                break;
            case R.id.ln_toolbar_undo:
                // Collage undo moves the top index to redo and applies the new top. Example: undo
                // [0, 2, 5] becomes [0, 2] with redo [5], and layout 2 is applied and selected.
                if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.collage))) {
                    if (collageUndo.size() > 1) {
                        collageRedo.add(collageUndo.get(collageUndo.size() - 1));
                        collageUndo.remove(collageUndo.size() - 1);
                        applyCollageLayout(collageUndo.get(collageUndo.size() - 1));
                        collageAdapter.setSelected(collageUndo.get(collageUndo.size() - 1));
                    }
                    refreshToolState(getString(R.string.collage));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.ratio))) {
                    if (ratioUndo.size() > 1) {
                        ratioRedo.add(ratioUndo.get(ratioUndo.size() - 1));
                        ratioUndo.remove(ratioUndo.size() - 1);
                        // The new top is mapped from "Square" to "1:1" for applyRatio, while the
                        // adapter is selected by the label itself.
                        String choice = ratioUndo.get(ratioUndo.size() - 1).equals("Square") ? "1:1" : ratioUndo.get(ratioUndo.size() - 1);
                        applyRatio(choice);
                        ratioAdapter.selectByValue(ratioUndo.get(ratioUndo.size() - 1));
                    }
                    refreshToolState(getString(R.string.ratio));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.change_image))) {
                    // Path and slot are copied from the new top before the async load, and the
                    // slot is selected in the puzzle before Glide delivers the bitmap, which then
                    // replaces that slot's image and path.
                    if (imageUndo.size() > 1) {
                        imageRedo.add(imageUndo.get(imageUndo.size() - 1));
                        imageUndo.remove(imageUndo.size() - 1);
                        String path = imageUndo.get(imageUndo.size() - 1).path;
                        int slot = imageUndo.get(imageUndo.size() - 1).index;
                        binding.puzzleView.setSelected(slot);
                        RequestBuilder<Bitmap> glide = Glide.with(requireContext()).asBitmap().load(path);
                        glide.into(
                                new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Bitmap bitmap = resource;
                                        binding.puzzleView.replace(bitmap, path);
                                        imagePaths.set(slot, path);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }
                                });
                    }
                    refreshToolState(getString(R.string.change_image));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.rotate))) {
                    // Undo applies the opposite action: a 90 degree step turns by -90, a 180 step
                    // turns 180 again, and a zoom step uses the reverse factor, 0.5 for zoom in
                    // and 2 for zoom out.
                    if (rotateUndo.size() > 0) {
                        RotateStep step = rotateUndo.get(rotateUndo.size() - 1);
                        if (step.rotation != null) {
                            if (step.rotation.equals("Rotate 90°")) {
                                binding.puzzleView.rotate(-90f);
                            } else if (step.rotation.equals("Rotate 180°")) {
                                binding.puzzleView.rotate(180f);
                            }
                        }
                        if (step.zoom != null) {
                            if (step.zoom.equals("Zoom in")) {
                                binding.puzzleView.r(0.5f, 0.5f);
                            } else if (step.zoom.equals("Zoom out")) {
                                binding.puzzleView.r(2f, 2f);
                            }
                        }
                        if (step.move != null) {
                            // A recorded move is undone with q(0), whatever its direction.
                            binding.puzzleView.q(0);
                        }
                        rotateRedo.add(rotateUndo.get(rotateUndo.size() - 1));
                        rotateUndo.remove(rotateUndo.size() - 1);
                        // The undone step is no longer one for close to revert.
                        if (!rotateSteps.isEmpty()) {
                            rotateSteps.remove(rotateSteps.size() - 1);
                        }
                    }
                    refreshToolState(getString(R.string.rotate));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.background))) {
                    // The top is moved to redo, and the new top decides the background: empty
                    // clears it, any other path is loaded at most 1000 by 1000 and selected in the
                    // adapter once it is ready.
                    if (backgroundUndo.size() > 1) {
                        backgroundRedo.add(backgroundUndo.get(backgroundUndo.size() - 1));
                        backgroundUndo.remove(backgroundUndo.size() - 1);
                        // An empty path stands for no background: the image is cleared. The path is
                        // copied so the async load does not read the stack after it changed.
                        String path = backgroundUndo.get(backgroundUndo.size() - 1);
                        if (path.isEmpty()) {
                            binding.imageBackground.setImageBitmap(null);
                            backgroundAdapter.setSelectedPosition(0);
                        } else {
                            RequestBuilder<Bitmap> glide = Glide.with(requireContext()).asBitmap().load(path).override(1000,1000);
                            glide.into(
                                    new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Bitmap bitmap = resource;
                                            binding.imageBackground.setImageBitmap(bitmap);
                                            backgroundAdapter.selectByName(path);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }
                                    });
                        }
                    }
                    refreshToolState(getString(R.string.background));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.border))) {
                    // Border undo shows, applies and sets the slider to the new top value.
                    // Example: [0, 8, 14] becomes [0, 8] with redo [14], so the padding becomes 8.
                    if (borderUndo.size() > 1) {
                        borderRedo.add(borderUndo.get(borderUndo.size() - 1));
                        borderUndo.remove(borderUndo.size() - 1);
                        binding.layoutBorder.tvValue.setText(String.valueOf(borderUndo.get(borderUndo.size() - 1)));
                        binding.puzzleView.setPiecePadding(borderUndo.get(borderUndo.size() - 1));
                        binding.layoutBorder.seekBar.setProgress(borderUndo.get(borderUndo.size() - 1));
                    }
                    refreshToolState(getString(R.string.border));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.corner))) {
                    // Corner undo moves the top radius to redo and pushes the new top radius to
                    // the label, the puzzle and the seek bar.
                    if (cornerUndo.size() > 1) {
                        cornerRedo.add(cornerUndo.get(cornerUndo.size() - 1));
                        cornerUndo.remove(cornerUndo.size() - 1);
                        binding.layoutCorner.textView.setText(String.valueOf(cornerUndo.get(cornerUndo.size() - 1)));
                        binding.puzzleView.setPieceRadian(cornerUndo.get(cornerUndo.size() - 1));
                        binding.layoutCorner.seekBar.setProgress(cornerUndo.get(cornerUndo.size() - 1));
                    }
                    refreshToolState(getString(R.string.corner));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.flip_vertical))) {
                    // Flip undo acts only after an applied flip, flips again and sets the state to
                    // "undo".
                    if (flipVerticalState != null && flipVerticalState.equals("redo")) {
                        binding.puzzleView.flipVertically();
                        flipVerticalState = "undo";
                    }
                    refreshToolState(getString(R.string.flip_vertical));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.flip_horizontal))) {
                    if (flipHorizontalState != null && flipHorizontalState.equals("redo")) {
                        binding.puzzleView.flipHorizontally();
                        flipHorizontalState = "undo";
                    }
                    refreshToolState(getString(R.string.flip_horizontal));
                }
                break;
            case R.id.ln_toolbar_redo:
                // Redo applies the top of the redo list first and then moves it back onto undo, so
                // undo's top again matches the screen.
                if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.collage))) {
                    if (collageRedo.size() > 0) {
                        applyCollageLayout(collageRedo.get(collageRedo.size() - 1));
                        collageAdapter.setSelected(collageRedo.get(collageRedo.size() - 1));
                        collageUndo.add(collageRedo.get(collageRedo.size() - 1));
                        collageRedo.remove(collageRedo.size() - 1);
                    }
                    refreshToolState(getString(R.string.collage));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.ratio))) {
                    if (ratioRedo.size() > 0) {
                        // As in undo, "Square" is mapped to "1:1" only for applyRatio.
                        String choice = ratioRedo.get(ratioRedo.size() - 1).equals("Square") ? "1:1" : ratioRedo.get(ratioRedo.size() - 1);
                        applyRatio(choice);
                        ratioAdapter.selectByValue(ratioRedo.get(ratioRedo.size() - 1));
                        ratioUndo.add(ratioRedo.get(ratioRedo.size() - 1));
                        ratioRedo.remove(ratioRedo.size() - 1);
                    }
                    refreshToolState(getString(R.string.ratio));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.change_image))) {
                    // The entry moves to undo at once while the bitmap still loads, so
                    // refreshToolState already counts it before the image changes on screen.
                    if (imageRedo.size() > 0) {
                        String path = imageRedo.get(imageRedo.size() - 1).path;
                        int slot = imageRedo.get(imageRedo.size() - 1).index;
                        binding.puzzleView.setSelected(slot);
                        RequestBuilder<Bitmap>  glide = Glide.with(requireContext()).asBitmap().load(path);
                        glide.into(
                                new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        Bitmap bitmap = resource;
                                        binding.puzzleView.replace(bitmap, path);
                                        imagePaths.set(slot, path);
                                    }

                                    @Override
                                    public void onLoadCleared(Drawable placeholder) {
                                    }
                                });
                        imageUndo.add(imageRedo.get(imageRedo.size() - 1));
                        imageRedo.remove(imageRedo.size() - 1);
                    }
                    refreshToolState(getString(R.string.change_image));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.rotate))) {
                    // Redo repeats the step forward: 90 instead of -90, and 2 for zoom in and 0.5
                    // for zoom out, the reverse of undo's factors.
                    if (rotateRedo.size() > 0) {
                        RotateStep step = rotateRedo.get(rotateRedo.size() - 1);
                        if (step.rotation != null) {
                            if (step.rotation.equals("Rotate 90°")) {
                                binding.puzzleView.rotate(90f);
                            } else if (step.rotation.equals("Rotate 180°")) {
                                binding.puzzleView.rotate(180f);
                            }
                        }
                        if (step.zoom != null) {
                            if (step.zoom.equals("Zoom in")) {
                                binding.puzzleView.r(2f, 2f);
                            } else if (step.zoom.equals("Zoom out")) {
                                binding.puzzleView.r(0.5f, 0.5f);
                            }
                        }
                        if (step.move != null) {
                            // The move's position in the Left, Up, Right, Down list is passed on:
                            // "Up" gives 1, "Down" gives 3, and a label not in the list gives -1.
                            binding.puzzleView.p(Arrays.asList("Left", "Up", "Right", "Down").indexOf(step.move));
                        }
                        // The redone step is one more step for close to revert.
                        rotateSteps.add(step.rotation != null ? step.rotation : step.zoom != null ? step.zoom : step.move);
                        rotateUndo.add(rotateRedo.get(rotateRedo.size() - 1));
                        rotateRedo.remove(rotateRedo.size() - 1);
                    }
                    refreshToolState(getString(R.string.rotate));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.background))) {
                    // An empty path clears the background and selects adapter position 0; other
                    // paths load at most 1000 by 1000 and are selected once ready.
                    if (backgroundRedo.size() > 0) {
                        String path = backgroundRedo.get(backgroundRedo.size() - 1);
                        if (path.isEmpty()) {
                            binding.imageBackground.setImageBitmap(null);
                            backgroundAdapter.setSelectedPosition(0);
                        } else {
                            RequestBuilder<Bitmap>  glide = Glide.with(requireContext()).asBitmap().load(path).override(1000,1000);
                            glide.into(
                                    new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            Bitmap bitmap = resource;
                                            binding.imageBackground.setImageBitmap(bitmap);
                                            backgroundAdapter.selectByName(path);
                                        }

                                        @Override
                                        public void onLoadCleared(Drawable placeholder) {
                                        }
                                    });
                        }
                        backgroundUndo.add(backgroundRedo.get(backgroundRedo.size() - 1));
                        backgroundRedo.remove(backgroundRedo.size() - 1);
                    }
                    refreshToolState(getString(R.string.background));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.border))) {
                    // Border redo pushes the top value to the label, the puzzle and the seek bar,
                    // then moves it onto the undo list.
                    if (borderRedo.size() > 0) {
                        binding.layoutBorder.tvValue.setText(String.valueOf(borderRedo.get(borderRedo.size() - 1)));
                        binding.puzzleView.setPiecePadding(borderRedo.get(borderRedo.size() - 1));
                        binding.layoutBorder.seekBar.setProgress(borderRedo.get(borderRedo.size() - 1));
                        borderUndo.add(borderRedo.get(borderRedo.size() - 1));
                        borderRedo.remove(borderRedo.size() - 1);
                    }
                    refreshToolState(getString(R.string.border));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.corner))) {
                    // Corner redo pushes the top radius to the label, the puzzle and the seek bar,
                    // then moves it onto the undo list.
                    if (cornerRedo.size() > 0) {
                        binding.layoutCorner.textView.setText(String.valueOf(cornerRedo.get(cornerRedo.size() - 1)));
                        binding.puzzleView.setPieceRadian(cornerRedo.get(cornerRedo.size() - 1));
                        binding.layoutCorner.seekBar.setProgress(cornerRedo.get(cornerRedo.size() - 1));
                        cornerUndo.add(cornerRedo.get(cornerRedo.size() - 1));
                        cornerRedo.remove(cornerRedo.size() - 1);
                    }
                    refreshToolState(getString(R.string.corner));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.flip_vertical))) {
                    // Flip redo acts only after an undone flip, flips again and sets the state
                    // back to "redo".
                    if (flipVerticalState != null && flipVerticalState.equals("undo")) {
                        binding.puzzleView.flipVertically();
                        flipVerticalState = "redo";
                    }
                    refreshToolState(getString(R.string.flip_vertical));
                } else if (binding.toolbar.tvTitle.getText().toString().equals(getString(R.string.flip_horizontal))) {
                    if (flipHorizontalState != null && flipHorizontalState.equals("undo")) {
                        binding.puzzleView.flipHorizontally();
                        flipHorizontalState = "redo";
                    }
                    refreshToolState(getString(R.string.flip_horizontal));
                }
                break;
            case R.id.rl_change_image:
                if (isFastClick()) return;
                // -1 from getItemChoose means no puzzle piece is selected, so only a prompt is
                // shown.
                if (binding.puzzleView.getItemChoose() == -1) {
                    showToast(getString(R.string.choose_image_to_replace));
                } else {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    intent = Intent.createChooser(intent, getString(R.string.choose_image));
                    // Request code 33 is the one onActivityResult checks for the picked image.
                    startActivityForResult(intent, 33);
                    // The result arrives after this method returns, so the slot index and pending
                    // slot recorded here are in place when onActivityResult reads them.
                    selectedImageIndex = binding.puzzleView.getItemChoose();
                    pendingImageSlot = new ImageSlot(imagePaths.get(selectedImageIndex), selectedImageIndex);
                }
                break;
        }
    }

    /**
     * Gets layout id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_collage;
    }
}
