package com.syneno.lightbox.darkrooms.method;

/**
 * One photo of the gallery scan: its file path and the name of its folder.
 */
public class ImageData {

    /**
     * Both fields are null until set, and the setters accept any value.
     */
    private String imagePath;
    private String folderName;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }
}
