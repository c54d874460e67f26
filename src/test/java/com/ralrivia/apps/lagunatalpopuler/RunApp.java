/*
 * Goes through the real launcher path instead of starting Main directly. The launch intent picks
 * SongList, and a simulated row click produces the intent that Main is then built from, so the
 * position extra is exactly what SongList sends. Native graphics mode lets the decor view draw
 * real pixels into the bitmap.
 */
package com.ralrivia.apps.lagunatalpopuler;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric as its host: the launcher list, a tap on row -Dposition (0 by
 * default), then the carol screen that the tap opens. Prints what the screen shows and writes it
 * to target/carol-POSITION.png. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    @Test
    public void run() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Registered before Main is built, because Main starts its player during setup.
        Tracks.register(app);
        // This reads a system property and falls back to 0 when it is absent or not a number. A
        // value outside the 30 rows makes getView throw.
        int position = Integer.getInteger("position", 0);

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SongList list = Robolectric.buildActivity(SongList.class, launch).setup().get();
        ListView rows = list.getListView();
        ListAdapter adapter = rows.getAdapter();
        // This reaches ListActivity's onListItemClick, whose startActivity call the shadow records
        // instead of starting the activity.
        rows.performItemClick(adapter.getView(position, null, rows), position, adapter.getItemId(position));
        // getNextStartedActivity takes the recorded intent, and the activity is built from it
        // here.
        Main main = Robolectric.buildActivity(Main.class, shadowOf(list).getNextStartedActivity()).setup().get();

        System.out.println("rows: " + adapter.getCount());
        System.out.println("title: " + ((TextView) main.findViewById(R.id.title)).getText());
        System.out.println("lyrics:" + ((TextView) main.findViewById(R.id.lev1)).getText());
        System.out.println("elapsed: " + ((TextView) main.findViewById(R.id.starttimer)).getText());
        System.out.println("total: " + ((TextView) main.findViewById(R.id.endtimer)).getText());

        View screen = main.getWindow().getDecorView();
        // The size comes from the decor view as laid out by setup().
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory; if target is missing, FileOutputStream
        // throws.
        File png = new File("target/carol-" + position + ".png");
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png);
    }
}
