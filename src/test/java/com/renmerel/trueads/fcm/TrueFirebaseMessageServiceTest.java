package com.renmerel.trueads.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrueFirebaseMessageServiceTest {

    @Test
    public void keepsNotificationMessagesAndDropsDataOnlyOnes() {
        TrueFirebaseMessageService service = Robolectric.setupService(TrueFirebaseMessageService.class);
        TrueFirebaseMessageService.MessageHolder.Companion.setInstance(null);

        service.onMessageReceived(new RemoteMessage(null, Collections.singletonMap("k", "v")));
        assertNull(TrueFirebaseMessageService.MessageHolder.Companion.getInstance());

        RemoteMessage message = new RemoteMessage(new RemoteMessage.Notification("Title", "Body"), Collections.emptyMap());
        service.onMessageReceived(message);
        assertEquals("Body", TrueFirebaseMessageService.MessageHolder.Companion.getInstance().getMessages().getValue().getNotification().getBody());
    }
}
