package app.model;

/**
 * Date stamp state: text size, date text and whether it shows.
 */
public class TimeHistory {

    public int size;
    public String text;
    public boolean enabled;

    /**
     * Stored as given. Nothing checks size or text.
     */
    public TimeHistory(int size, String text, boolean enabled) {
        this.size = size;
        this.text = text;
        this.enabled = enabled;
    }
}
