/*
 * Holds an option value string paired with a checked flag for a selectable list.
 */
package app.model;

public class OptionItem {

    public String value;
    public boolean checked;

    public OptionItem(String value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }
}
