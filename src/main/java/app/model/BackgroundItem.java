/*
 * Holds a background asset path and whether it is currently selected.
 */
package app.model;

public class BackgroundItem {
    public String path;
    public boolean selected;

    public BackgroundItem(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
