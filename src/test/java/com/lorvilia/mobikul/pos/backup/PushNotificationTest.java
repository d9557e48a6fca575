/*
 * Feeds a data-only push message straight into the messaging service's onMessageReceived, then
 * inspects what it posted. The notification's title must come from the "twi_title" key. Its
 * content intent is unwrapped and used to start the web view screen, whose WebView must have
 * loaded the message's "url" value unchanged.
 */
package com.lorvilia.mobikul.pos.backup;

import com.lorvilia.mobikul.pos.TestDatabase;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.webkit.WebView;

import com.google.firebase.messaging.RemoteMessage;
import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.db.AppDatabase;
import com.lorvilia.mobikul.pos.fcm.FCMNotificationService;
import com.lorvilia.mobikul.pos.fcm.LPWebViewActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A push message becomes a notification whose tap opens the page it names. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @After
    public void closeDb() {
        TestDatabase.close();
    }

    @Test
    public void notificationOpensItsPage() {
        Map<String, String> data = new HashMap<>();
        data.put("twi_title", "New price list");
        data.put("twi_body", "Prices change on Monday");
        data.put("url", "http://127.0.0.1/prices");
        // The service is built through Robolectric so it has a context before the message is
        // delivered.
        Robolectric.buildService(FCMNotificationService.class).create().get()
                .onMessageReceived(new RemoteMessage(data, null));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Looks up the notification posted under id 0 with no tag; under any other id this returns
        // null.
        Notification notification = shadowOf(manager).getNotification(0);
        assertEquals("New price list", shadowOf(notification).getContentTitle().toString());

        // getSavedIntent unwraps the pending intent, so the screen starts with the same intent a
        // tap on the notification would send.
        LPWebViewActivity page = Robolectric.buildActivity(LPWebViewActivity.class,
                shadowOf(notification.contentIntent).getSavedIntent()).setup().get();
        WebView web = page.findViewById(R.id.webView);
        // getLastLoadedUrl records the most recent loadUrl call, so this shows the page opened
        // exactly the pushed address.
        assertEquals("http://127.0.0.1/prices", shadowOf(web).getLastLoadedUrl());
    }
}
