/*
 * Holds a font asset URI string and whether it is checked in a list.
 */
package app.model;

public class FontItem {

    public String value;
    public boolean checked;

    public FontItem(String value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }
}
