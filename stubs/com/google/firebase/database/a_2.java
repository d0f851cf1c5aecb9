/*
 * Stand-in for the Firebase Realtime Database entry point (com.google.firebase.database, class
 * a_2); a() returns the instance. TopicSubscriber only holds it; no member is called.
 */
package com.google.firebase.database;

public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }
}
