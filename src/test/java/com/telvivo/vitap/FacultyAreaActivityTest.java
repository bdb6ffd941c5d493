/*
 * Checks the faculty list screen against two teachers stored in Firestore, one with a readable
 * photo file and one whose photo path does not exist, plus a faculty version of 3 in the realtime
 * database. The tests cover the cards' texts, the photo dialog, the ad shown on back, taps on a
 * recycled card, retry after a failed query, search, the version check against preferences and
 * offline loading. The names helper lays the list out and reads the name shown on each card.
 */
package com.telvivo.vitap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telvivo.vit_ap.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

public class FacultyAreaActivityTest extends AppTestBase {
    /**
     * Base64 image bytes, written to a temporary file in putFaculty so that the first card has a
     * photo that can load.
     */
    private static final String PNG =
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==";

    @Before
    public void putFaculty() throws Exception {
        File photo = File.createTempFile("photo", ".png");
        photo.deleteOnExit();
        Files.write(photo.toPath(), Base64.getDecoder().decode(PNG));
        // The first teacher's photo is the temp file; the second points to a missing file, so that
        // photo never loads.
        add("1", "Asha Rao", "SCOPE", "AB1-204", Uri.fromFile(photo).toString());
        add("2", "Ravi Kumar", "SENSE", "CB-110", "file:///none.png");
        // Server version 3; storedVersionDecidesServerOrCache sets a lower stored value against
        // it.
        FirebaseDatabase.getInstance().getReference("FacultyDetailsVersionCode").setValue(3);
        idle();
    }

    private static void add(String id, String name, String school, String cabin, String photo) {
        // Each document holds name, school, cabin, photo and a mail id built from the document id
        // and a fixed domain.
        FirebaseFirestore.getInstance().collection("Faculty").document(id).set(Map.of("name", name,
                "school", school, "mailid", id + "@vitap.ac.in", "photo", photo, "cabin", cabin));
    }

    /** Lays the list out so its cards bind, and returns the names they show. */
    private static List<String> names(FacultyAreaActivity activity) {
        RecyclerView list = activity.findViewById(R.id.recycle);
        // One second of paused clock lets layout and binding finish; only cards laid out as
        // children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    @Test
    public void showsCardsOpensPhotoAndShowsAdOnBack() throws Exception {
        FacultyAreaActivity activity = launch(FacultyAreaActivity.class);
        assertEquals(List.of("Asha Rao", "Ravi Kumar"), names(activity));
        View card = ((RecyclerView) activity.findViewById(R.id.recycle)).getChildAt(0);
        assertEquals("SCOPE", ((TextView) card.findViewById(R.id.dept)).getText().toString());
        assertEquals("AB1-204", ((TextView) card.findViewById(R.id.cabin)).getText().toString());
        assertEquals("1@vitap.ac.in", ((TextView) card.findViewById(R.id.e_mail)).getText().toString());
        ImageView photo = card.findViewById(R.id.faculty_img);
        // Picasso delivers its results in batches after 200 ms of the (paused) clock.
        waitFor(() -> {
            // Each round advances the clock 100 ms, so two rounds reach the 200 ms at which
            // Picasso delivers results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return photo.hasOnClickListeners();
        });
        photo.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(((ImageView) dialog.findViewById(R.id.image)).getDrawable());

        dialog.dismiss();
        activity.onBackPressed();
        // The first back press does not finish the activity; finishing waits for the interstitial
        // to be dismissed, which the idle below delivers.
        assertFalse(activity.isFinishing());
        idle();
        // Index 1 is the second message logged under "TAG"; the dismissal is expected there, after
        // one earlier message.
        assertEquals("The ad was dismissed.", ShadowLog.getLogsForTag("TAG").get(1).msg);
        assertTrue(activity.isFinishing());
    }

    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void recycledCardIgnoresTapsWhileItsPhotoLoads() throws Exception {
        FacultyAreaActivity activity = launch(FacultyAreaActivity.class);
        names(activity);
        RecyclerView list = activity.findViewById(R.id.recycle);
        ImageView photo = list.getChildAt(0).findViewById(R.id.faculty_img);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return photo.hasOnClickListeners();
        });
        // Rebinds the card to the second teacher, as recycling does, and taps before that photo loads.
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(list.getChildViewHolder(list.getChildAt(0)), 1);
        photo.performClick();
        idle();
        // No dialog means that the tap on the rebound card, whose new photo cannot load, opened
        // nothing.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedQueryRetriesWhenAsked() {
        // readError makes Firestore reads fail until it is cleared below, before the assertion, so
        // a failing assertion cannot leave it set for later tests.
        FirebaseFirestore.readError = new Exception("PERMISSION_DENIED");
        ActivityController<FacultyAreaActivity> controller =
                Robolectric.buildActivity(FacultyAreaActivity.class).create().start().resume();
        // A failed query that reissued itself would keep the main looper busy.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // At most 100 tasks are run; if the looper still has work after that, the query is taken
        // to be reissuing itself and settled stays false.
        for (int i = 0; i < 100 && !looper.isIdle(); i++) looper.runOneTask();
        boolean settled = looper.isIdle();
        FirebaseFirestore.readError = null;
        assertTrue(settled);
        FacultyAreaActivity activity = controller.visible().get();
        assertEquals("Try again later", snackbar(activity));
        activity.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        // The snackbar's action reissues the query, which now succeeds and lists both teachers.
        assertEquals(2, names(activity).size());
    }

    @Test
    public void searchesByNameCabinOrDepartment() {
        FacultyAreaActivity activity = launch(FacultyAreaActivity.class);
        SearchView search = activity.findViewById(R.id.search);
        // Each query differs in case from the stored value and matches, in turn, the name, the
        // start of the cabin and the school.
        String[][] cases = {{"ASHA", "Asha Rao"}, {"cb-1", "Ravi Kumar"}, {"scope", "Asha Rao"}};
        for (String[] c : cases) {
            search.setQuery(c[0], true);
            idle();
            assertEquals(List.of(c[1]), names(activity));
        }
        // A term that matches no field empties the list.
        search.setQuery("physics", true);
        idle();
        assertEquals(List.of(), names(activity));
    }

    @Test
    public void storedVersionDecidesServerOrCache() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Stored version 2 is below the server's 3: the first launch shows both cards and saves 3;
        // the second launch, with equal versions, still shows both and keeps 3.
        prefs.edit().putLong("FacultyDetailsVersionCode", 2).apply();
        assertEquals(2, names(launch(FacultyAreaActivity.class)).size());
        assertEquals(3, prefs.getLong("FacultyDetailsVersionCode", 0));
        assertEquals(2, names(launch(FacultyAreaActivity.class)).size());
        assertEquals(3, prefs.getLong("FacultyDetailsVersionCode", 0));
    }

    @Test
    public void offlineShowsSnackbarAndLoadsFromCache() {
        offline();
        // Offline, a snackbar reports no connection, yet both cards are still listed.
        FacultyAreaActivity activity = launch(FacultyAreaActivity.class);
        assertEquals("No connection", snackbar(activity));
        assertEquals(2, names(activity).size());
    }
}
