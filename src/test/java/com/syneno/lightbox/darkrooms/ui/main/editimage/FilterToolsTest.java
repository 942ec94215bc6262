/*
 * Robolectric tests open a photo in the editor and drive the Filter, Settings and Curve tools
 * through touches and clicks. They then read back the GPU filter chain as simple class names, the
 * adjust parameters, the wheel angle and the curve points. The helpers share the editor field set
 * before each test, and each click or gesture idles the main looper so posted work runs first.
 * Gestures are built from raw MotionEvents sent to the wheel and the seek bar, so the views' own
 * touch handling runs. Undo, redo, X, back and the tick are each checked for how they restore or
 * commit these values and the history list.
 */
package com.syneno.lightbox.darkrooms.ui.main.editimage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.filter.helper.MagicFilterType;
import com.syneno.lightbox.darkrooms.Ui;
import com.syneno.lightbox.darkrooms.ui.main.MainActivity;
import com.syneno.lightbox.darkrooms.views.recyclerview.SnappyRecyclerView;
import com.syneno.lightbox.darkrooms.views.wheelview.HorizontalWheelView;

import java.time.Duration;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The filter, adjust and curve tools change the filter chain the editor's GPU view renders. Rendering
 * it into a bitmap needs EGL, which Robolectric does not have: there ShadowGPUImage hands the picture
 * back unfiltered, so these tests check the chain, not the pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterToolsTest {

    /**
     * Set before each test by openPhotoInEditor; the back-press test uses it for its dispatcher.
     */
    private MainActivity main;
    private EditImageFragment editor;

    @Before
    public void openPhotoInEditor() throws Exception {
        editor = Ui.openPhotoInEditor();
        main = (MainActivity) editor.requireActivity();
    }

    /**
     * idle runs only the tasks already due and does not move the clock forward, unlike the 400 ms
     * step in the editor-tools helper.
     */
    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Scrolls the toolbar first so the row is bound before its view is clicked. A value with no
     * matching row clicks nothing.
     */
    private void openTool(String value) {
        for (int i = 0; i < editor.toolbarAdapter.items.size(); i++) {
            if (editor.toolbarAdapter.items.get(i).value.equals(value)) {
                editor.binding.rvItemEdit.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                click(editor.binding.rvItemEdit.findViewHolderForAdapterPosition(i).itemView);
            }
        }
    }

    /** The classes of the filters the GPU view renders, nested groups flattened. */
    private List<String> chain() {
        // Names come out in render order, e.g. GPUImageSepiaToneFilter. With nothing applied, the
        // tests expect a single plain GPUImageFilter.
        List<String> names = new ArrayList<>();
        for (GPUImageFilter filter : editor.filterChain.getMergedFilters()) {
            names.add(filter.getClass().getSimpleName());
        }
        return names;
    }

    /**
     * Sends a down and two moves, to the midpoint and then to the end, 50 and 100 ms after the
     * down. There is no up, so the gesture stays held; slide adds the up itself.
     */
    private static void drag(View view, float fromX, float toX, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_MOVE, toX, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags the seek bar from its middle to the given fraction of its length and lets go. */
    private static void slide(SeekBar bar, float to) {
        // The thumb rests at 50, the middle of the bar, so the drag starts on it.
        drag(bar, bar.getWidth() / 2f, bar.getWidth() * to, bar.getHeight() / 2f);
        long now = SystemClock.uptimeMillis();
        // Releasing at the end point finishes the touch, so the bar's stop-tracking handling runs.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() * to, bar.getHeight() / 2f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingAPresetChangesTheChainAndUndoPutsThePreviousOneBack() {
        openTool("Filter");
        // The strip holds one thumbnail for each MagicFilterType value.
        assertEquals(MagicFilterType.values().length, editor.filterAdapter.bitmaps.size());
        RecyclerView strip = editor.binding.layoutFilter.filterList;
        // Picking row 1 and then row 2 leaves only row 2's sepia in the chain, not both. Undo
        // returns to row 1's grayscale and selects row 1 again.
        click(strip.findViewHolderForAdapterPosition(1).itemView);
        click(strip.findViewHolderForAdapterPosition(2).itemView);
        assertEquals(Arrays.asList("GPUImageSepiaToneFilter"), chain());
        click(editor.binding.toolbarBinding.lnUndo);
        assertEquals(Arrays.asList("GPUImageGrayscaleFilter"), chain());
        assertEquals(1, editor.filterAdapter.selectedPosition);
    }

    @Test
    public void turningTheWheelAdjustsTheCentredParameterAndTheWheelComesBackToIt() {
        openTool("Settings");
        HorizontalWheelView wheel = editor.binding.layoutSettings.wheelView;
        // A quarter turn, still held: 90 degrees is 25 on the -100..100 scale.
        drag(wheel, wheel.getWidth() * 0.75f, wheel.getWidth() * 0.25f, wheel.getHeight() / 2f);
        // 25 on that scale is stored as 0.25 exposure. The chain gains an exposure filter after
        // the plain one, and the Exposure row records progress 25.
        assertEquals(0.25f, editor.adjustParams.exposure, 0f);
        assertEquals(Arrays.asList("GPUImageFilter", "GPUImageExposureFilter"), chain());
        assertEquals(25, editor.adjustValueAdapter.items.get(0).progress);

        // Another row takes the wheel from its own value; back on Exposure the wheel shows 25 again.
        RecyclerView rows = editor.binding.layoutSettings.snappyList;
        // getChildAt(1) is the second row now laid out, which the title shows is Brilliance.
        // Idling a second lets the snap scroll settle.
        click(rows.getChildAt(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Brilliance", editor.toolTitle);
        // An untouched parameter puts the wheel at 0 degrees.
        assertEquals(0, wheel.getDegreesAngle(), 0);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Exposure", editor.toolTitle);
        // Progress 25 maps back to 90 degrees, and moving the wheel to show it leaves the exposure
        // value as it was.
        assertEquals(90, wheel.getDegreesAngle(), 0);
        assertEquals(0.25f, editor.adjustParams.exposure, 0f);
    }

    @Test
    public void atTheListsEndTheSnapViewIsTheLastRow() {
        openTool("Settings");
        SnappyRecyclerView rows = editor.binding.layoutSettings.snappyList;
        // Index of the last adjust row; the list must hold more rows than fit on screen for this
        // check to mean anything.
        int last = editor.adjustValueAdapter.getItemCount() - 1;
        rows.scrollToPosition(last);
        shadowOf(Looper.getMainLooper()).idle();
        // Fewer rows are laid out than the list holds, yet getPos reports the last index, so the
        // snap position is not taken from the child count.
        assertTrue(rows.getChildCount() < last);
        assertEquals(last, rows.getPos());
    }

    @Test
    public void movingACurveBarChangesTheToneCurveAndUndoPutsItBack() {
        openTool("Curve");
        // Lets the curve view lay out so the seek bar has a width for slide to use.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        SeekBar bar = editor.binding.curveRgbView.binding.rgbCurve.binding.seekBar50;
        // Channel 0's point array is held by reference. Later asserts rely on the model changing
        // this array in place; index 2 is the mid point's value.
        float[] red = editor.binding.curveRgbView.curveModel.points[0];
        slide(bar, 0.8f);
        // Sliding to 80% from 50 raises the progress. The mid point becomes progress divided by
        // 100, e.g. 80 gives 0.8.
        int moved = bar.getProgress();
        assertTrue(moved > 50);
        // The master bar moves the mid point of all three channels.
        assertEquals(moved / 100f, red[2], 1e-4f);
        assertEquals(moved / 100f, editor.binding.curveRgbView.curveModel.points[2][2], 1e-4f);
        assertEquals(Arrays.asList("CurveFilter"), chain());
        // The curve filter is the chain's first and only entry, and it is the same instance the
        // editor holds.
        assertSame(editor.curveFilter, editor.filterChain.getFilters().get(0));
        // Full alpha marks undo as available. After undoing the only step, alpha drops to 0.5.
        assertEquals(1f, editor.binding.toolbarBinding.ivUndo.getAlpha(), 0f);

        click(editor.binding.toolbarBinding.lnUndo);
        assertEquals(50, bar.getProgress());
        assertEquals(0.5f, red[2], 1e-4f);
        assertEquals(0.5f, editor.binding.toolbarBinding.ivUndo.getAlpha(), 0f);
        click(editor.binding.toolbarBinding.lnRedo);
        assertEquals(moved / 100f, red[2], 1e-4f);

        // After an undo, the next move starts from where the undo left the bar.
        click(editor.binding.toolbarBinding.lnUndo);
        // This slide starts from 50, where the undo left the bar. Undoing it must return to 50,
        // not to the redone value.
        slide(bar, 0.3f);
        click(editor.binding.toolbarBinding.lnUndo);
        assertEquals(50, bar.getProgress());
        assertEquals(0.5f, red[2], 1e-4f);
    }

    @Test
    public void xDropsTheToolsChangesAndTheTickKeepsThem() {
        openTool("Filter");
        RecyclerView strip = editor.binding.layoutFilter.filterList;
        click(strip.findViewHolderForAdapterPosition(2).itemView);
        // X discards the preset: the chain goes back to the plain filter and the selection to row
        // 0.
        click(editor.binding.toolbarBinding.lnClose);
        assertEquals(Arrays.asList("GPUImageFilter"), chain());
        assertEquals(0, editor.filterAdapter.selectedPosition);

        openTool("Settings");
        HorizontalWheelView wheel = editor.binding.layoutSettings.wheelView;
        drag(wheel, wheel.getWidth() * 0.75f, wheel.getWidth() * 0.25f, wheel.getHeight() / 2f);
        // A back press while Settings is open acts like X: exposure and the Exposure row's
        // progress return to 0.
        main.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, editor.adjustParams.exposure, 0f);
        assertEquals(0, editor.adjustValueAdapter.items.get(0).progress);
        assertEquals(Arrays.asList("GPUImageFilter"), chain());

        openTool("Filter");
        click(strip.findViewHolderForAdapterPosition(1).itemView);
        // The tick commits grayscale and adds one history entry. The discarded changes added none,
        // so the count is 1.
        click(editor.binding.toolbarBinding.lnSave);
        assertEquals(Arrays.asList("GPUImageGrayscaleFilter"), chain());
        assertEquals(1, editor.historyAdapter.getItemCount());
    }
}
