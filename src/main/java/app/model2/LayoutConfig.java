package app.model2;

import app.badge.drawable.d_2;

/**
 * Mutable holder for a layout index, with no range check.
 */
public class LayoutConfig {

    public int layoutIndex;

    public LayoutConfig(int layoutIndex, d_2 drawable) {
        this.layoutIndex = layoutIndex;
    }

}
