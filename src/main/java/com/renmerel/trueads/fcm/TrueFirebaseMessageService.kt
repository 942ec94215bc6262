package com.renmerel.trueads.fcm

import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class TrueFirebaseMessageService : FirebaseMessagingService() {

    /**
     * The holder is stored in the companion, so instance stays null until the first notification
     * message arrives.
     */
    class MessageHolder {
        companion object {
            var instance: MessageHolder? = null
        }

        val messages = MutableLiveData<RemoteMessage>()
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notification = remoteMessage.notification
        val data = remoteMessage.data
        // Data-only messages carry no notification and are dropped here.
        if (notification != null) {
            if (MessageHolder.instance == null) {
                MessageHolder.instance = MessageHolder()
            }
            // The service runs this on a worker thread, so the message is posted to the main thread.
            MessageHolder.instance?.messages?.postValue(remoteMessage)
        }
    }


    /**
     * New tokens are not stored or sent anywhere.
     */
    override fun onNewToken(token: String) {
    }
}
