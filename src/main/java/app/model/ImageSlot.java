package app.model;

/**
 * Pairs a name with an integer count; both are set only through the constructor.
 */
public class ImageSlot {
    public String name;
    public int count;

    public ImageSlot(String name, int count) {
        this.name = name;
        this.count = count;
    }
}
