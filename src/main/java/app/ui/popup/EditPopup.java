/*
 * Measures how far the on-screen keyboard pushes up the visible area, using a popup of zero width
 * and full height whose window resizes with soft input. show posts the popup onto the activity's
 * decor view. After that, each global layout of its content view compares the visible display
 * frame's bottom with the largest bottom seen so far and passes the gap to heightListener.
 */
package app.ui.popup;

import android.graphics.Color;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class EditPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {
    public Activity activity;
    public View contentView;

    /**
     * Largest visible-frame bottom seen so far. It starts at 0, so the first layout stores the
     * full bottom and reports a height of 0.
     */
    public int lastBottom;

    public HeightListener heightListener;

    public interface HeightListener {
        void onHeightChanged(int height);
    }

    public EditPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = new View(activity);
        setContentView(contentView);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED lets the keyboard resize this window,
        // and that resize is what moves the visible frame's bottom.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(INPUT_METHOD_NEEDED);
    }

    public EditPopup show () {
        if (!this.isShowing()) {
            final View decorView = activity.getWindow().getDecorView();
            // Posting defers showAtLocation to the decor view's message queue instead of calling
            // it inside this method.
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    showAtLocation(decorView, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return this;
    }

    // reports how far the visible frame sits above the lowest bottom seen so far
    @Override
    public void onGlobalLayout () {
        Rect rect = new Rect();
        this.contentView.getWindowVisibleDisplayFrame(rect);
        int bottom = rect.bottom;
        int maxBottom = lastBottom;
        if (bottom > maxBottom) {
            lastBottom = bottom;
        }
        // Never negative, because lastBottom was just raised to at least bottom. For example, a
        // bottom of 2000 followed by 1200 reports 800. No callback runs while heightListener is
        // null.
        int height = lastBottom - bottom;
        HeightListener listener = this.heightListener;
        if (listener != null) {
            listener.onHeightChanged(height);
        }
    }


}
