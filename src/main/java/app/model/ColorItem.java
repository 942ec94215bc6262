/*
 * Holds a color string, a "start.end" pair as built by AssetLoader, plus a checked flag.
 */
package app.model;

public class ColorItem {

    public String value;
    public boolean checked;

    public ColorItem(String value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }
}
