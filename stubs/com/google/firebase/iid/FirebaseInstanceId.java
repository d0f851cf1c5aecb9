/*
 * Stand-in for Firebase Instance ID (com.google.firebase.iid.FirebaseInstanceId): getToken() returns
 * this device's instance token, a random id made on first use and kept for the process.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token;

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public synchronized String getToken() {
        if (token == null) {
            // A random UUID kept only in memory; the service's token survives app restarts.
            token = UUID.randomUUID().toString();
        }
        return token;
    }
}
