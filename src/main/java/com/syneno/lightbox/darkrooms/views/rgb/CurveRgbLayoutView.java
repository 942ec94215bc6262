/*
 * Hosts four curve editors inflated together from one layout, one for the combined RGB channel and
 * one each for red, green and blue, and keeps their undo history. Labels and the reset image get
 * click listeners, and each editor gets a seek bar listener, all built with this view.
 * showSeekBars shows one selector and one editor at a time. addHistory records each change as a
 * pair of CurveConfig entries, while applyHistory writes an entry back to its editor. applyCurve
 * and refreshCurve push results to an EditImageFragment reached through the callback objects set
 * on this view.
 */
package com.syneno.lightbox.darkrooms.views.rgb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.syneno.lightbox.darkrooms.R;
import com.syneno.lightbox.darkrooms.ui.main.editimage.EditImageFragment;

import app.filter.data.CurveModel;
import app.filter.effects.CurveFilter;
import app.curve.BlueClickListener;
import app.curve.BlueCurveListener;
import app.curve.CurveView;
import app.curve.CurveView.SeekBarPercent;
import app.curve.GreenClickListener;
import app.curve.GreenCurveListener;
import app.curve.RedClickListener;
import app.curve.RedCurveListener;
import app.curve.ResetClickListener;
import app.curve.RgbClickListener;
import app.curve.RgbCurveListener;
import app.databinding.AbstractCurveBinding;
import app.editimage.callbacks.CurveChangeCallback;
import app.editimage.callbacks.CurveRgbCallback;
import app.model.CurveConfig;
import app.model.CurveSegment;
import app.model.CurveSet;

import java.util.ArrayList;

public class CurveRgbLayoutView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Value after each recorded change; the entry at index i pairs with historyPrevious at i.
     */
    public ArrayList<CurveConfig> historyNext = new ArrayList<>();
    /**
     * Value before each recorded change, always the same length as historyNext.
     */
    public ArrayList<CurveConfig> historyPrevious = new ArrayList<>();
    public AbstractCurveBinding binding;
    public HistoryListener historyListener;
    /**
     * Channel being edited; refreshCurve decides from it which color editors to redraw.
     */
    public ChannelType channel = ChannelType.RGB;
    public UndoRedoListener undoRedoListener;
    public RgbSetter rgbSetter;
    /**
     * Index of the latest applied entry in both history lists, -1 before any; the constructor's
     * addHistory call makes it 0.
     */
    public int historyPos = -1;
    public StopSeekBarListener stopSeekBarListener;
    public RgbChangeListener rgbChangeListener;
    public final CurveModel curveModel = new CurveModel();
    /**
     * Filter over curveModel that applyCurve hands to the fragment.
     */
    public CurveFilter curveHelper = new CurveFilter(this.curveModel);

    public enum ChannelType {
        RGB,
        RED,
        GREEN,
        BLUE
    }

    /**
     * Called for each new history entry with its after-change value.
     */
    public interface HistoryListener {
        void onHistoryAdded(CurveConfig historyItem);
    }

    public interface RgbChangeListener {
    }

    /**
     * Declares nothing; applyCurve casts the object set through setSetRGB to CurveChangeCallback,
     * so it must be one.
     */
    public interface RgbSetter {
    }

    public interface StopSeekBarListener {
        void showCurveLabel();
    }

    /**
     * Declares nothing; refreshCurve casts the object set through setListenerUndoRedo to
     * CurveRgbCallback.
     */
    public interface UndoRedoListener {
    }

    public CurveRgbLayoutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflates the layout with this view as root and attaches it, so the editors become
        // children of this layout.
        this.binding = (AbstractCurveBinding) DataBindingUtil.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), R.layout.view_curve_rgb_layout, this, true);
        this.binding.rgbLabel.setOnClickListener(new RgbClickListener(this));
        this.binding.redLabel.setOnClickListener(new RedClickListener(this));
        this.binding.greenLabel.setOnClickListener(new GreenClickListener(this));
        this.binding.blueLabel.setOnClickListener(new BlueClickListener(this));
        this.binding.resetImage.setOnClickListener(new ResetClickListener(this));
        // Seeds the history before any seek bar listener exists. historyListener is still null
        // here, so this entry is not reported.
        addHistory(ChannelType.BLUE, SeekBarPercent.SEEK_BAR_PERCENT_0, 0, 0);
        this.binding.rgbCurve.setSeekBarChangeListener(new RgbCurveListener(this));
        this.binding.redCurve.setSeekBarChangeListener(new RedCurveListener(this));
        this.binding.greenCurve.setSeekBarChangeListener(new GreenCurveListener(this));
        this.binding.blueCurve.setSeekBarChangeListener(new BlueCurveListener(this));
    }

    public CurveSet getAllValue() {
        // Reads the five seek bars of each editor in the order rgb, red, green, blue, with each
        // segment taking the 0, 25, 50, 75 and 100 percent bars in that order.
        return new CurveSet(new CurveSegment(ChannelType.RGB, this.binding.rgbCurve.binding.seekBar0.getProgress(), this.binding.rgbCurve.binding.seekBar25.getProgress(), this.binding.rgbCurve.binding.seekBar50.getProgress(), this.binding.rgbCurve.binding.seekBar75.getProgress(), this.binding.rgbCurve.binding.seekBar100.getProgress()), new CurveSegment(ChannelType.RGB, this.binding.redCurve.binding.seekBar0.getProgress(), this.binding.redCurve.binding.seekBar25.getProgress(), this.binding.redCurve.binding.seekBar50.getProgress(), this.binding.redCurve.binding.seekBar75.getProgress(), this.binding.redCurve.binding.seekBar100.getProgress()), new CurveSegment(ChannelType.RGB, this.binding.greenCurve.binding.seekBar0.getProgress(), this.binding.greenCurve.binding.seekBar25.getProgress(), this.binding.greenCurve.binding.seekBar50.getProgress(), this.binding.greenCurve.binding.seekBar75.getProgress(), this.binding.greenCurve.binding.seekBar100.getProgress()), new CurveSegment(ChannelType.RGB, this.binding.blueCurve.binding.seekBar0.getProgress(), this.binding.blueCurve.binding.seekBar25.getProgress(), this.binding.blueCurve.binding.seekBar50.getProgress(), this.binding.blueCurve.binding.seekBar75.getProgress(), this.binding.blueCurve.binding.seekBar100.getProgress()));
    }

    /**
     * Both history getters return the live lists, not copies.
     */
    public ArrayList<CurveConfig> getListHistoryNext() {
        return this.historyNext;
    }

    public ArrayList<CurveConfig> getListHistoryPrevious() {
        return this.historyPrevious;
    }

    public int getPosHistoryCurrent() {
        return this.historyPos;
    }

    /**
     * Appends one step: value is the value after the change and previousValue the value before it.
     */
    public final void addHistory(ChannelType channelType, SeekBarPercent seekBarPercent, int value, int previousValue) {
        // Recording after an undo discards the entries that could have been redone
        if (this.historyPos + 1 < this.historyNext.size()) {
            ArrayList next = this.historyNext;
            // subList(...).clear() removes that range from the backing list itself. Example: sizes
            // 5 and historyPos 2 drop entries 3 and 4, leaving size 3 and historyPos 2, and the
            // new pair then lands at index 3.
            next.subList(this.historyPos + 1, next.size()).clear();
            ArrayList previous = this.historyPrevious;
            previous.subList(this.historyPos + 1, previous.size()).clear();
            this.historyPos = this.historyNext.size() - 1;
        }
        // With nothing to redo, for example size 5 and historyPos 4, nothing is trimmed and the
        // pair lands at index 5.
        this.historyPos++;
        this.historyNext.add(new CurveConfig(channelType, seekBarPercent, value));
        this.historyPrevious.add(new CurveConfig(channelType, seekBarPercent, previousValue));
        HistoryListener listener = this.historyListener;
        if (listener != null) {
            // The listener gets a new CurveConfig equal to the historyNext entry, not the stored
            // object.
            listener.onHistoryAdded(new CurveConfig(channelType, seekBarPercent, value));
        }
    }

    /**
     * Returns the ordinal for ordinals 0 to 3 and 4 for any later constant, so the result always
     * lies in 0..4; for example, ordinal 2 gives 2.
     */
    public int seekBarIndex(SeekBarPercent seekBarPercent) {
        int index;
        int ordinal = seekBarPercent.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        index = 4;
                    } else {
                        index = 3;
                    }
                } else {
                    index = 2;
                }
            } else {
                index = 1;
            }
        } else {
            index = 0;
        }
        return index;
    }

    /**
     * Dispatches on ChannelType ordinal in declaration order, 0 RGB, 1 RED, 2 GREEN, 3 BLUE, and
     * sets one seek bar on that editor from the entry's index and curve fields.
     */
    public void applyHistory(CurveConfig historyItem) {
        int ordinal = historyItem.channel.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        this.binding.blueCurve.setSeekBarProgress(historyItem.index, historyItem.curve);
                    }
                } else {
                    this.binding.greenCurve.setSeekBarProgress(historyItem.index, historyItem.curve);
                }
            } else {
                this.binding.redCurve.setSeekBarProgress(historyItem.index, historyItem.curve);
            }
        } else {
            this.binding.rgbCurve.setSeekBarProgress(historyItem.index, historyItem.curve);
        }
    }

    /**
     * Hides all eight selectors and editors first and then shows the given pair, so a pair from
     * that set ends up the only one visible. INVISIBLE keeps their space in the layout.
     */
    public final void showSeekBars(View selector, View curve) {
        this.binding.rgbSelector.setVisibility(View.INVISIBLE);
        this.binding.redSelector.setVisibility(View.INVISIBLE);
        this.binding.greenSelector.setVisibility(View.INVISIBLE);
        this.binding.blueSelector.setVisibility(View.INVISIBLE);
        this.binding.rgbCurve.setVisibility(View.INVISIBLE);
        this.binding.redCurve.setVisibility(View.INVISIBLE);
        this.binding.greenCurve.setVisibility(View.INVISIBLE);
        this.binding.blueCurve.setVisibility(View.INVISIBLE);
        selector.setVisibility(View.VISIBLE);
        curve.setVisibility(View.VISIBLE);
    }

    public void applyCurve() {
        // rgbSetter must be a CurveChangeCallback, or the cast throws. The fragment stores
        // curveHelper as its curve filter and then applies its preset, adjust and curve filters
        // together.
        EditImageFragment fragment = ((CurveChangeCallback) this.rgbSetter).fragment;
        fragment.curveFilter = this.curveHelper;
        fragment.applyFilters(fragment.presetFilter, fragment.adjustFilter, this.curveHelper);
    }

    /**
     * Each color editor gets the other two channels' paths and an empty path for its own; for
     * example, green receives red, an empty path, and blue. All three paths are read before any
     * editor is changed. Red is set field by field with an explicit invalidate, while green and
     * blue go through setCurvePaths.
     */
    public final void syncCurves() {
        Path redPath = this.binding.redCurve.getRgbPath();
        Path greenPath = this.binding.greenCurve.getRgbPath();
        Path bluePath = this.binding.blueCurve.getRgbPath();
        CurveRedView redCurve = this.binding.redCurve;
        redCurve.redPath = new Path();
        redCurve.greenPath = greenPath;
        redCurve.bluePath = bluePath;
        redCurve.invalidate();
        this.binding.greenCurve.setCurvePaths(redPath, new Path(), bluePath);
        this.binding.blueCurve.setCurvePaths(redPath, greenPath, new Path());
    }

    /**
     * Draws the blue and green editors at once by calling onDraw with each editor's canvas from
     * getCanvas, instead of waiting for invalidate; the WrongCall lint check is suppressed for
     * that direct call.
     */
    @SuppressLint("WrongCall")
    public final void redrawBlueAndGreen() {
        CurveView blue = this.binding.blueCurve;
        blue.onDraw(blue.getCanvas());
        CurveView green = this.binding.greenCurve;
        green.onDraw(green.getCanvas());
    }

    /**
     * Same direct redraw, for the blue and red editors.
     */
    @SuppressLint("WrongCall")
    public final void redrawBlueAndRed() {
        CurveView blue = this.binding.blueCurve;
        blue.onDraw(blue.getCanvas());
        CurveView red = this.binding.redCurve;
        red.onDraw(red.getCanvas());
    }

    /**
     * Same direct redraw, for the green and red editors.
     */
    @SuppressLint("WrongCall")
    public final void redrawGreenAndRed() {
        CurveView green = this.binding.greenCurve;
        green.onDraw(green.getCanvas());
        CurveView red = this.binding.redCurve;
        red.onDraw(red.getCanvas());
    }

    /**
     * Writes all twenty seek bars: for master, red, green and blue in turn, x1, y1, x2, y2 and
     * weight go to the 0, 25, 50, 75 and 100 percent bars.
     */
    public void setAllValue(CurveSet curveSet) {
        this.binding.rgbCurve.setSeekBarProgress(curveSet.master.x1, SeekBarPercent.SEEK_BAR_PERCENT_0);
        this.binding.rgbCurve.setSeekBarProgress(curveSet.master.y1, SeekBarPercent.SEEK_BAR_PERCENT_25);
        this.binding.rgbCurve.setSeekBarProgress(curveSet.master.x2, SeekBarPercent.SEEK_BAR_PERCENT_50);
        this.binding.rgbCurve.setSeekBarProgress(curveSet.master.y2, SeekBarPercent.SEEK_BAR_PERCENT_75);
        this.binding.rgbCurve.setSeekBarProgress(curveSet.master.weight, SeekBarPercent.SEEK_BAR_PERCENT_100);
        this.binding.redCurve.setSeekBarProgress(curveSet.red.x1, SeekBarPercent.SEEK_BAR_PERCENT_0);
        this.binding.redCurve.setSeekBarProgress(curveSet.red.y1, SeekBarPercent.SEEK_BAR_PERCENT_25);
        this.binding.redCurve.setSeekBarProgress(curveSet.red.x2, SeekBarPercent.SEEK_BAR_PERCENT_50);
        this.binding.redCurve.setSeekBarProgress(curveSet.red.y2, SeekBarPercent.SEEK_BAR_PERCENT_75);
        this.binding.redCurve.setSeekBarProgress(curveSet.red.weight, SeekBarPercent.SEEK_BAR_PERCENT_100);
        this.binding.greenCurve.setSeekBarProgress(curveSet.green.x1, SeekBarPercent.SEEK_BAR_PERCENT_0);
        this.binding.greenCurve.setSeekBarProgress(curveSet.green.y1, SeekBarPercent.SEEK_BAR_PERCENT_25);
        this.binding.greenCurve.setSeekBarProgress(curveSet.green.x2, SeekBarPercent.SEEK_BAR_PERCENT_50);
        this.binding.greenCurve.setSeekBarProgress(curveSet.green.y2, SeekBarPercent.SEEK_BAR_PERCENT_75);
        this.binding.greenCurve.setSeekBarProgress(curveSet.green.weight, SeekBarPercent.SEEK_BAR_PERCENT_100);
        this.binding.blueCurve.setSeekBarProgress(curveSet.blue.x1, SeekBarPercent.SEEK_BAR_PERCENT_0);
        this.binding.blueCurve.setSeekBarProgress(curveSet.blue.y1, SeekBarPercent.SEEK_BAR_PERCENT_25);
        this.binding.blueCurve.setSeekBarProgress(curveSet.blue.x2, SeekBarPercent.SEEK_BAR_PERCENT_50);
        this.binding.blueCurve.setSeekBarProgress(curveSet.blue.y2, SeekBarPercent.SEEK_BAR_PERCENT_75);
        this.binding.blueCurve.setSeekBarProgress(curveSet.blue.weight, SeekBarPercent.SEEK_BAR_PERCENT_100);
    }

    public void setListenerStopSeekBar(StopSeekBarListener listener) {
        this.stopSeekBarListener = listener;
    }

    public void setListenerUndoRedo(UndoRedoListener listener) {
        this.undoRedoListener = listener;
    }

    public void setOnRgbChangeListener(RgbChangeListener listener) {
        this.rgbChangeListener = listener;
    }

    public void setSetRGB(RgbSetter rgbSetter) {
        this.rgbSetter = rgbSetter;
    }

    @SuppressLint("WrongCall")
    public final void refreshCurve() {
        // Redraw the two channels not being edited, then share their paths
        int ordinal = this.channel.ordinal();
        // RED (1) redraws blue and green, GREEN (2) redraws blue and red, and BLUE (3) redraws
        // green and red, each followed by syncCurves; RGB (0) skips both steps.
        if (ordinal == 1) {
            redrawBlueAndGreen();
            syncCurves();
        } else if (ordinal == 2) {
            redrawBlueAndRed();
            syncCurves();
        } else if (ordinal == 3) {
            redrawGreenAndRed();
            syncCurves();
        }
        // undoRedoListener must be a CurveRgbCallback set through setListenerUndoRedo. The
        // fragment then refreshes its undo and redo buttons with the curve label.
        EditImageFragment fragment = ((CurveRgbCallback) this.undoRedoListener).fragment;
        fragment.updateUndoRedoButtons(fragment.getString(R.string.curve));
    }

    /**
     * Shares its name with the RgbChangeListener setter. Java picks the overload by the argument's
     * static type, and this one sets historyListener.
     */
    public void setOnRgbChangeListener(HistoryListener listener) {
        this.historyListener = listener;
    }
}
