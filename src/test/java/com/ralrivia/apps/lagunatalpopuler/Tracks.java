/*
 * Matches each file in src/main/res/raw to its raw resource id by file name and registers its
 * length under the URI MediaPlayer.create uses, so every raw track Main opens has media info.
 */
package com.ralrivia.apps.lagunatalpopuler;

import android.content.Context;

import java.io.File;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The host's part that Robolectric leaves out: its MediaPlayer decodes nothing, so each raw track
 * is registered under the data source that MediaPlayer.create uses, with the length read from the
 * track file itself.
 */
final class Tracks {

    private Tracks() {
    }

    static void register(Context context) throws Exception {
        String packageName = context.getPackageName();
        // The path is resolved against the working directory; if the folder is missing, listFiles
        // returns null and the loop throws.
        for (File track : new File("src/main/res/raw").listFiles()) {
            // Strips only the last extension, so a03.wav becomes a03, the name the raw resource id
            // is looked up by.
            String name = track.getName().replaceFirst("\\.[^.]*$", "");
            int resId = context.getResources().getIdentifier(name, "raw", packageName);
            AudioFileFormat format = AudioSystem.getAudioFileFormat(track);
            // For example, 233730 frames at 44100 Hz gives 1000 × 233730 / 44100 = 5300 ms. The
            // long arithmetic keeps the multiplication from overflowing, and the division drops
            // any fraction. Only formats AudioSystem can read are accepted, and any other file
            // throws.
            int millis = (int) (1000L * format.getFrameLength() / (long) format.getFormat().getFrameRate());
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + packageName + "/" + resId),
                    new ShadowMediaPlayer.MediaInfo(millis, 0));
        }
    }
}
