package app.ui.observer.camera;

/**
 * Holds the CameraPictureCallback that made it and is passed as the last argument to e_2.a.
 */
public final class CameraPictureHolder {

    public final CameraPictureCallback cameraCallback;

    public CameraPictureHolder(CameraPictureCallback cameraCallback) {
        this.cameraCallback = cameraCallback;
    }
}
