package app.model;

/**
 * Value string paired with a checked flag; both fields are public and mutable.
 */
public class SwitchItem {
    public String value;
    public boolean checked;

    public SwitchItem(String value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }
}
