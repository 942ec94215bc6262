/*
 * Orders PhotoItems by their file's last-modified time, newest first, by comparing the second
 * item's time against the first.
 */
package app.task;

import app.model.PhotoItem;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {
    public static final FileDateComparator INSTANCE = new FileDateComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        PhotoItem item1 = (PhotoItem) obj;
        PhotoItem item2 = (PhotoItem) obj2;
        // A missing file reports 0 from lastModified, so it sorts after all existing files.
        return Long.compare(new File(item2.path).lastModified(), new File(item1.path).lastModified());
    }
}
