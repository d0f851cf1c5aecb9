/*
 * Stand-in for Firebase Instance ID's token-refresh service
 * (com.google.firebase.iid.FirebaseInstanceIdService); the app subclasses it and adds nothing.
 */
package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseInstanceIdService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
