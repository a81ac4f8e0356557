/*
 * Relays each Firebase push message as a local in-app broadcast, copying the notification title
 * and body and then every data pair into one intent's extras. onCreate must set the broadcast
 * manager before onMessageReceived runs, which the service lifecycle provides.
 */
package com.renlano.newjadv;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.text.strings.Strings;

import java.util.Iterator;
import java.util.Map;

public class ZFirebaseMessagingService extends FirebaseMessagingService {

    private LocalBroadcastManager broadcastManager;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent pushIntent = new Intent(Strings.get(38));
        if (remoteMessage.getNotification() != null) {
            pushIntent.putExtra(Strings.get(39), remoteMessage.getNotification().getTitle());
            pushIntent.putExtra(Strings.get(40), remoteMessage.getNotification().getBody());
        }
        // Data pairs go in after the title and body, so a data key equal to either of those keys
        // overwrites it.
        if (remoteMessage.getData().size() > 0) {
            for (Iterator pushIntentIterator = remoteMessage.getData().entrySet().iterator(); pushIntentIterator.hasNext(); ) {
                Map.Entry pair = (Map.Entry) pushIntentIterator.next();
                pushIntent.putExtra((String) pair.getKey(), (String) pair.getValue());
            }
        }

        // The broadcast stays within this app's process, reaching only receivers registered with
        // the same LocalBroadcastManager.
        broadcastManager.sendBroadcast(pushIntent);
    }

    @Override
    public void onCreate() {

        broadcastManager = LocalBroadcastManager.getInstance(this);
    }
}
