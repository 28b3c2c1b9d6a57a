/*
 * Checks that the Firebase messaging service posts a notification only for messages that carry a
 * notification part, and that the notification opens the splash screen.
 */
package com.torbezo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.EVVEDOR.MyFirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void notificationMessagePostsANotificationThatOpensTheSplash() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        Bundle data = new Bundle();
        data.putString("points", "5");
        // A data-only message, with no notification part, must post nothing.
        service.onMessageReceived(new RemoteMessage(data));
        assertEquals(0, shadowOf(manager).getAllNotifications().size());

        Bundle message = new Bundle();
        // This key marks the bundle as carrying a notification, so RemoteMessage exposes the gcm.n
        // title and body through getNotification().
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New offers");
        message.putString("gcm.n.body", "Earn 20 credits today");
        service.onMessageReceived(new RemoteMessage(message));
        // Looked up by the fixed id that the service posts under.
        Notification notification = shadowOf(manager).getNotification(MyFirebaseMessagingService.notifyIDActivity);
        assertEquals("New offers", shadowOf(notification).getContentTitle());
        assertEquals("Earn 20 credits today", shadowOf(notification).getContentText());
        // The content intent is a PendingIntent, and the shadow exposes the intent saved in it.
        assertEquals(ActivitySplashScreen.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
