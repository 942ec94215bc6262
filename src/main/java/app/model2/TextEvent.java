package app.model2;

/**
 * Mutable holder. No field is checked for range or null.
 */
public class TextEvent {

    public int index;
    public int width;
    public int height;
    public String title;
    public String label;
    public String path;
    public int offsetX;
    public int offsetY;

    /**
     * Arguments are stored in the order given. Width and height precede the strings.
     */
    public TextEvent(int index, int width, int height, String title, String label, String path, int offsetX, int offsetY) {
        this.index = index;
        this.width = width;
        this.height = height;
        this.title = title;
        this.label = label;
        this.path = path;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }
}
