package app.model;

/**
 * One row of the adjust list: the parameter's name, its value on the wheel (-100..100) and
 * whether it is the row in the centre.
 */
public class AdjustItem {
    public String name;
    /**
     * Starts at 0, the middle of the wheel's range.
     */
    public int progress;
    public boolean selected;

    public AdjustItem(String name) {
        this.name = name;
    }
}
