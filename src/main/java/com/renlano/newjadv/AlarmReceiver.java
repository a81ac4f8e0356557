/*
 * Turns an incoming broadcast into a status-bar notification whose title, text and ticker come
 * from the intent's extras, and which opens AndroidLauncher on tap. The pending intent, builder
 * and, on Android O and later, the notification channel are all set up inside onReceive before a
 * single notify call posts the result.
 */
package com.renlano.newjadv;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.text.strings.Strings;

public class AlarmReceiver extends BroadcastReceiver {

    public AlarmReceiver() {
        Strings.get(185);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent notifyIntent = new Intent(context, AndroidLauncher.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(AndroidLauncher.class);
        stackBuilder.addNextIntent(notifyIntent);
        // Request code 9 with FLAG_UPDATE_CURRENT reuses one pending intent across broadcasts,
        // updating it rather than creating a new one each time.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(9, PendingIntent.FLAG_UPDATE_CURRENT);

        Notification.Builder builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(Strings.get(186));
        }

        // The intent must carry extras, since getExtras() is read three times without a check.
        Notification notification = builder.setContentTitle((String) intent.getExtras().get(Strings.get(187)))
                .setContentText((String) intent.getExtras().get(Strings.get(188)))
                .setTicker((String) intent.getExtras().get(Strings.get(189)))
                .setSmallIcon(R.drawable.ic_launcher)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build();
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Strings.get(190));
        // The channel is registered before notify, since on Android O and later a notification
        // needs its channel to exist.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(Strings.get(191), Strings.get(192), NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The fixed id 0 makes each new broadcast replace the notification already shown.
        notificationManager.notify(0, notification);
    }
}
