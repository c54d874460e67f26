/*
 * Checks the launcher wiring without opening Main's screen. The manifest's launch intent must
 * resolve to SongList, its adapter must mirror Main.heading row for row, and a click must produce
 * an intent for Main that carries the row index. Main is never started, so no tracks are
 * registered here.
 */
package com.ralrivia.apps.lagunatalpopuler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SongListTest {

    @Test
    public void launcherListsTheTitlesAndOpensTheTappedCarol() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SongList.class.getName(), launch.getComponent().getClassName());

        SongList list = Robolectric.buildActivity(SongList.class, launch).setup().get();
        ListView rows = list.getListView();
        ListAdapter adapter = rows.getAdapter();
        assertEquals(30, adapter.getCount());
        for (int i = 0; i < 30; i++) {
            assertEquals(Main.heading[i], adapter.getItem(i));
        }
        // Pins the last title, so reordering Main.heading fails here even though the loop above
        // compares against the array itself.
        assertEquals("GITA SORGA BERGEMA", adapter.getItem(29));

        rows.performItemClick(adapter.getView(7, null, rows), 7, adapter.getItemId(7));
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(Main.class.getName(), opened.getComponent().getClassName());
        // The -1 default tells a missing extra apart from a real row index.
        assertEquals(7, opened.getIntExtra("position", -1));
    }
}
