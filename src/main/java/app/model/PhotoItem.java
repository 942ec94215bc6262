/*
 * Carries a photo path, a selected flag and a selection count, and implements Parcelable so the
 * item can be passed between Android components.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Photo path, selected flag and how many times the picker holds the photo; it can be passed
 * through a Parcel.
 */
public class PhotoItem implements Parcelable {

    public String path;
    public boolean selected;
    public int selectionCount;

    public PhotoItem(String path, boolean selected, int selectionCount) {
        this.path = path;
        this.selected = selected;
        this.selectionCount = selectionCount;
    }

    @Override
    public int describeContents() {
        // Zero, because the item holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order of string, byte, int must match the Parcel constructor exactly, or every
        // field after a mismatch is read wrongly.
        dest.writeString(this.path);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (this.selected ? 1 : 0));
        dest.writeInt(this.selectionCount);
    }

    public PhotoItem(Parcel in) {
        this.path = in.readString();
        this.selected = in.readByte() != 0;
        this.selectionCount = in.readInt();
    }

    /**
     * Android looks up this static CREATOR to rebuild PhotoItem instances and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<PhotoItem> CREATOR = new Parcelable.Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel source) {
            return new PhotoItem(source);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
}
