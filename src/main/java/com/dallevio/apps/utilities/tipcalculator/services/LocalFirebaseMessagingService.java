/*
 * Receives Firebase Cloud Messaging pushes and shows the notification body as a long toast when
 * the message has a title and a symbol data key.
 */
package com.dallevio.apps.utilities.tipcalculator.services;

import android.content.Context;
import android.widget.Toast;

import com.applovin.sdk.AppLovinSdkUtils;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class LocalFirebaseMessagingService extends FirebaseMessagingService {

    String logTag = "GCM";
    private Context context;

    @Override
    public void onMessageReceived(RemoteMessage message){
        // Shows the notification as a toast when the data carries a symbol
        if (message.getNotification().getTitle() != null && message.getData().containsKey("symbol"))
            try {
                // onMessageReceived runs off the main thread, so the toast is posted to the UI
                // thread, with the service itself as its context.
                AppLovinSdkUtils.runOnUiThread(new Runnable() {
                    public void run() {
                        Toast.makeText(LocalFirebaseMessagingService.this, message.getNotification().getBody(), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
            } catch (Throwable throwable) {
                // Exceptions are dropped silently; only other throwables are printed.
                throwable.printStackTrace();
            }
    }
}
