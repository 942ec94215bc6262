// Stand-in for Firebase Cloud Messaging (not served here): a small working replacement written from
// this project's calls. It never reaches a server, so no message or token ever arrives by itself.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** A received message; built directly (e.g. by a test) since nothing arrives from a server. */
public class RemoteMessage {
    private final Notification notification;
    private final Map<String, String> data;

    /** notification may be null (a data-only message); data may be null (no data). */
    public RemoteMessage(Notification notification, Map<String, String> data) {
        this.notification = notification;
        this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Notification getNotification() {
        return notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
