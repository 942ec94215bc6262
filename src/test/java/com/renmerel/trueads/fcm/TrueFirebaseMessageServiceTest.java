/*
 * Checks that the messaging service keeps only messages that carry a notification. Each message is
 * handed over on a separate thread. The kept message shows up in the holder's messages value only
 * after the main looper runs, so the handoff to the main thread is part of what is tested.
 */
package com.renmerel.trueads.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrueFirebaseMessageServiceTest {

    @Test
    public void keepsNotificationMessagesFromTheWorkerThreadAndDropsDataOnlyOnes() throws Exception {
        TrueFirebaseMessageService service = Robolectric.setupService(TrueFirebaseMessageService.class);
        // Clears the shared holder so a message kept by an earlier test cannot pass the null check
        // below.
        TrueFirebaseMessageService.MessageHolder.Companion.setInstance(null);

        // The messaging service hands messages over on a worker thread.
        onWorkerThread(() -> service.onMessageReceived(new RemoteMessage(null, Collections.singletonMap("k", "v"))));
        assertNull(TrueFirebaseMessageService.MessageHolder.Companion.getInstance());

        RemoteMessage message = new RemoteMessage(new RemoteMessage.Notification("Title", "Body"), Collections.emptyMap());
        onWorkerThread(() -> service.onMessageReceived(message));
        // The kept message is published through the main looper, so queued work is drained before
        // reading it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Body", TrueFirebaseMessageService.MessageHolder.Companion.getInstance().getMessages().getValue().getNotification().getBody());
    }

    /**
     * Runs work on a new thread and waits for it to end. A throwable is kept in a one-slot array
     * because a lambda cannot assign a local. It is rethrown on the test thread as an
     * AssertionError, so a failure on the worker fails the test.
     */
    private static void onWorkerThread(Runnable work) throws Exception {
        Throwable[] failure = new Throwable[1];
        Thread worker = new Thread(() -> {
            try {
                work.run();
            } catch (Throwable e) {
                failure[0] = e;
            }
        });
        worker.start();
        worker.join();
        if (failure[0] != null) {
            throw new AssertionError(failure[0]);
        }
    }
}
