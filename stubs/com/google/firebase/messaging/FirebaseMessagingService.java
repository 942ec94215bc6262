// Stand-in for Firebase Cloud Messaging (not served here): a small working replacement written from
// this project's calls. It never reaches a server, so no message or token ever arrives by itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    /** Not bindable. */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
