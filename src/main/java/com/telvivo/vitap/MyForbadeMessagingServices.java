/*
 * Receives Firebase Cloud Messaging messages delivered to this service and, after the base class
 * handles each one, only writes a debug log line.
 */
package com.telvivo.vitap;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyForbadeMessagingServices extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("Alex noti","Notification recived");
    }
}
