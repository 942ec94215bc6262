/*
 * Stores a theme index for subclasses; the constructor logs an error, but still keeps the value,
 * when theme is not below getThemeCount().
 */
package app.puzzle.slant;

import android.util.Log;

public abstract class NumberSlantLayout extends e.q.a.a.i.d_2 {

    public int theme;

    public NumberSlantLayout(int theme) {
        // This runs before any subclass field is set, so overrides return constants, as 2, 4 and 6
        // are.
        if (theme >= getThemeCount()) {
            Log.e("NumberSlantLayout", "NumberSlantLayout: the most theme count is " + getThemeCount() + " ,you should let theme from 0 to " + (getThemeCount() - 1) + " .");
        }
        this.theme = theme;
    }

    public abstract int getThemeCount();

}
