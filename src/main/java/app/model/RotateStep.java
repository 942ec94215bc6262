package app.model;

/**
 * No constructor is defined, so all fields start null until assigned directly.
 */
public class RotateStep {
    public String path;
    public String name;
    public String category;
}
