package app.event;

/**
 * A change made in the text panel. type says which field carries it: 0 letter spacing, 1 opacity,
 * 2 font, 3 colour target (Text, Label, Border or Shadow), 4 colour, 5 action (0 close, 1
 * keyboard), 6 alpha of the target's colour. No field is checked for range or null.
 */
public class TextEvent {

    public int type;
    public int spacing;
    public int opacity;
    public String font;
    public String target;
    public String color;
    public int alpha;
    public int action;

    /**
     * Arguments are stored in the order given. Spacing and opacity precede the strings.
     */
    public TextEvent(int type, int spacing, int opacity, String font, String target, String color, int alpha, int action) {
        this.type = type;
        this.spacing = spacing;
        this.opacity = opacity;
        this.font = font;
        this.target = target;
        this.color = color;
        this.alpha = alpha;
        this.action = action;
    }
}
