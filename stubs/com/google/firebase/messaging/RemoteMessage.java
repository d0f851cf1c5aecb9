/*
 * Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging.RemoteMessage):
 * E0() is its data map, F0() its notification (null when it has none), whose a() is the title and
 * c() the body.
 */
package com.google.firebase.messaging;

import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> E0() {
        return data;
    }

    public Notification F0() {
        return notification;
    }

    public static class Notification {

        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String a() {
            return title;
        }

        public String c() {
            return body;
        }
    }
}
