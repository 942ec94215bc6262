package app.model;

/**
 * Pairs a path with an integer index; both are set only through the constructor.
 */
public class ImageSlot {
    public String path;
    public int index;

    public ImageSlot(String path, int index) {
        this.path = path;
        this.index = index;
    }
}
