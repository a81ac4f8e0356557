package com.renlano.newjadv;

import support.broadcast.local.IntentDispatcher;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.text.strings.Strings;

import java.util.Iterator;
import java.util.Map;

public class ZFirebaseMessagingService extends FirebaseMessagingService {

    private IntentDispatcher intentDispatcher;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Intent pushIntent = new Intent(Strings.get(38));
        // Data-only messages have no notification part, so these extras are then absent.
        if (remoteMessage.getNotification() != null) {
            pushIntent.putExtra(Strings.get(39), remoteMessage.getNotification().a());
            pushIntent.putExtra(Strings.get(40), remoteMessage.getNotification().b());
        }
        if (remoteMessage.getData().size() > 0) {
            // Data entries go in after the notification extras, so a data key equal to one of
            // those keys overwrites it.
            for (Iterator pushIntentIterator = remoteMessage.getData().entrySet().iterator(); pushIntentIterator.hasNext(); ) {
                Map.Entry pair = (Map.Entry) pushIntentIterator.next();
                pushIntent.putExtra((String) pair.getKey(), (String) pair.getValue());
            }
        }

        intentDispatcher.dispatch(pushIntent);
    }

    @Override
    public void onCreate() {

        // Set here so it exists before onMessageReceived uses it.
        intentDispatcher = IntentDispatcher.from(this);
    }
}
