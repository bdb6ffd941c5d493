/*
 * Checks the calendar screen, with AC.pdf uploaded to storage before each test. The screen must
 * download and show it and hide its loading view; a download whose file has gone must show a "No
 * connection" toast; and an offline launch shows the same toast and leaves the loader visible.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import com.google.firebase.storage.FirebaseStorage;
import com.telvivo.vit_ap.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

public class CalenderActivityTest extends AppTestBase {
    @Before
    public void putCalendar() {
        FirebaseStorage.getInstance().getReference().child("AC.pdf").putBytes("%PDF-1.4 calendar".getBytes());
        idle();
    }

    @Test
    public void showsDownloadedPdf() throws Exception {
        CalenderActivity activity = launch(CalenderActivity.class);
        View pdf = activity.findViewById(R.id.pdf);
        waitFor(() -> pdf.getContentDescription() != null);
        // The 17 bytes are the length of the uploaded text: "%PDF-1.4" is 8 characters, the space
        // 1 and "calendar" 8.
        assertEquals("PDF, 17 bytes", pdf.getContentDescription());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void failedDownloadToasts() {
        // The paused executor holds the activity's async work until runAll, which leaves room to
        // delete the file between launch and download.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        CalenderActivity activity = launch(CalenderActivity.class);
        // The file goes before the background step opens its URL, so the stream fails to open.
        FirebaseStorage.reset();
        background.runAll();
        idle();
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.loading).getVisibility());
    }

    @Test
    public void offlineToastsAndLoadsNothing() throws Exception {
        offline();
        CalenderActivity activity = launch(CalenderActivity.class);
        // The sleep gives any background work time to start before the looper runs, so the
        // assertions see that nothing was loaded, not work that has yet to begin.
        Thread.sleep(200);
        idle();
        assertEquals("No connection", ShadowToast.getTextOfLatestToast());
        assertNull(activity.findViewById(R.id.pdf).getContentDescription());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loading).getVisibility());
    }
}
