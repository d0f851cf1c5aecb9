/*
 * Stand-in for the Firebase Realtime Database entry point
 * (com.google.firebase.database.FirebaseDatabase); getInstance() returns the instance.
 * TopicSubscriber only holds it; no member is called.
 */
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }
}
