/*
 * Turns each incoming Firebase message that has a notification part into a system notification.
 * onMessageReceived copies the body and title into instance fields, and sendNotification then
 * reads those fields, so the two steps must run in that order. Tapping the notification opens
 * ActivitySplashScreen with a "newAppName" extra.
 */
package com.EVVEDOR;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.torbezo.ActivitySplashScreen;
import com.torbezo.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";
    Intent resultIntent;
    /**
     * Every notification is posted under this one ID, so a new message replaces the one still
     * shown instead of adding a second.
     */
    public static final int notifyIDActivity = 9001;
    NotificationCompat.Builder builder;
    String message;
    String title;
    JSONObject jsonObject = null;
    String newAppName;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification not = remoteMessage.getNotification();
        // Data-only messages have no notification part, so this is null and nothing is shown for
        // them.
        if (not!=null)
        {
            message = remoteMessage.getNotification().getBody();
            title = remoteMessage.getNotification().getTitle();

            Log.e(TAG, "Data: "+ remoteMessage.getData());


            sendNotification();
        }
    }

    /*
        Create a Notification using NotificationCompat.Builder
    */
    private void sendNotification() {
        Context context = getApplicationContext();

        resultIntent = new Intent(this, ActivitySplashScreen.class);
        resultIntent.putExtra("newAppName",newAppName);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pintent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT);

        // setWhen(0) sets the timestamp to time zero, auto-cancel removes the notification when
        // tapped, and BigTextStyle lets a long message expand past one line.
        Notification notification = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.app_icon)
                .setTicker(message)
                .setWhen(0)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setContentIntent(pintent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentText(message)
                .build();

        NotificationManager nm = (NotificationManager) context.getSystemService(
                Context.NOTIFICATION_SERVICE);
        nm.notify(notifyIDActivity, notification);
    }
}
