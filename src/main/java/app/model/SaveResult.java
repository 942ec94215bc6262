package app.model;

/**
 * When a save fails, path is the empty string and success is false.
 */
public class SaveResult {
    public String path;
    public boolean success;

    public SaveResult(String path, boolean success) {
        this.path = path;
        this.success = success;
    }
}
