package app.model;

/**
 * One step of the collage's Rotate panel: the zoom, rotation or move chosen (the others stay
 * null). No constructor is defined, so all fields start null until assigned directly.
 */
public class RotateStep {
    public String zoom;
    public String rotation;
    public String move;
}
