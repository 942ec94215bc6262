/*
 * Holds an overlay asset URI string and whether it is checked; AssetLoader creates each one
 * unchecked.
 */
package app.model;

public class OverlayItem {

    public String value;
    public boolean checked;

    public OverlayItem(String value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }
}
