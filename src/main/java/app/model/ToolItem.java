package app.model;

/**
 * Value string paired with a checked flag; both fields are public and mutable.
 */
public class ToolItem {

    public String value;
    public boolean checked;

    public ToolItem(String value, boolean checked) {
        this.value = value;
        this.checked = checked;
    }
}
