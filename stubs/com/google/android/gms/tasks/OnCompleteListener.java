// Stand-in for Google Play services Tasks (play-services-tasks, not served here): a small working
// replacement written from this project's calls and those of CameraView (com.otaliastudios:cameraview),
// whose engine runs on it. It never reaches a server.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
