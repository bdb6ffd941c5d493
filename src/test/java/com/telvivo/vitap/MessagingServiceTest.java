/*
 * Checks that the app's manifest declares exactly one service in its own package for the Firebase
 * messaging event action, that this service is MyForbadeMessagingServices, and that starting it
 * with a title extra writes a log line under the tag "Alex noti".
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

public class MessagingServiceTest extends AppTestBase {
    @Test
    public void registeredServiceLogsMessage() {
        // setPackage limits resolution to this app, so the count of one covers only this package's
        // services for the action.
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        List<ResolveInfo> services = app.getPackageManager().queryIntentServices(intent, 0);
        assertEquals(1, services.size());
        assertEquals(MyForbadeMessagingServices.class.getName(), services.get(0).serviceInfo.name);
        Robolectric.buildService(MyForbadeMessagingServices.class, intent.putExtra("title", "Exams"))
                .create().startCommand(0, 1);
        // get(0) takes the first line logged under the tag, so the test errors out if the service
        // logged nothing there.
        assertEquals("Notification recived", ShadowLog.getLogsForTag("Alex noti").get(0).msg);
    }
}
