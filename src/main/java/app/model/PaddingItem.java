package app.model;

/**
 * Padding in px with its colour or dot-separated gradient colours ("" for none).
 */
public class PaddingItem {

    public String colors;
    public int padding;

    /**
     * Both values are stored as given. Nothing checks the colour format or the padding sign.
     */
    public PaddingItem(String colors, int padding) {
        this.colors = colors;
        this.padding = padding;
    }
}
