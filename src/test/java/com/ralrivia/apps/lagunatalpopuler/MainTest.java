/*
 * Robolectric tests of the carol screen opened at position 2. Each test first registers every raw
 * track's length through Tracks, then captures the MediaPlayer that Main creates during setup. The
 * helpers press the play toggle, touch the seek bar and advance the main looper clock, which runs
 * Main's periodic tick. The tests then check the text, playback, pausing, seeking, completion,
 * sharing, the ad request and the teardown.
 */
package com.ralrivia.apps.lagunatalpopuler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

    private MediaPlayer player;
    private ActivityController<Main> controller;
    private Main main;

    @Before
    public void openThirdCarol() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // This must run before setup, because Main creates and starts its player there, and the
        // player needs its track's registered length.
        Tracks.register(app);
        // The create listener is the test's only handle on the player Main builds; it is set again
        // before every test.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
        // Position 2 is the third row. setup() runs create, start and resume.
        controller = Robolectric.buildActivity(Main.class, new Intent(app, Main.class).putExtra("position", 2)).setup();
        main = controller.get();
    }

    private TextView text(int id) {
        return main.findViewById(id);
    }

    private SeekBar seekBar() {
        return main.findViewById(R.id.seekBar1);
    }

    private void tapPlay() {
        // In these tests imgAbout is the play/pause toggle.
        main.findViewById(R.id.imgAbout).performClick();
    }

    private int icon() {
        // Reads the resource id that the ImageView's drawable was made from, which tells play_btn
        // from pause_btn.
        return shadowOf(((ImageView) main.findViewById(R.id.imgAbout)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Advances the looper clock and runs every posted task that falls due in that window, so
     * Main's tick runs as often as it would in real time.
     */
    private void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sets the target progress first, then sends a bare ACTION_DOWN to reach Main's touch handling
     * on the bar; the idle runs anything the touch posted.
     */
    private void touchSeekBar(int progress) {
        seekBar().setProgress(progress);
        long now = SystemClock.uptimeMillis();
        seekBar().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheChosenCarolAsPlainTextInTheAssetFonts() {
        assertEquals("SANTA CLAUS IS COMING TO TOWN", text(R.id.title).getText().toString());
        String lyrics = text(R.id.lev1).getText().toString();
        // The lyrics start with a newline and keep their line breaks as real newlines.
        assertTrue(lyrics, lyrics.startsWith("\nYou better watch out\nYou better not cry\n"));
        // No HTML break tags survive, so the markup was turned into plain text.
        assertFalse(lyrics.contains("<br"));
        assertEquals("Lagu Natal Populer", text(R.id.txtTitleApp).getText().toString());
        // Title, lyrics and app name each use a different typeface, checked pair by pair.
        assertNotEquals(text(R.id.title).getTypeface(), text(R.id.lev1).getTypeface());
        assertNotEquals(text(R.id.lev1).getTypeface(), text(R.id.txtTitleApp).getTypeface());
        assertNotEquals(text(R.id.title).getTypeface(), text(R.id.txtTitleApp).getTypeface());
    }

    @Test
    public void playsTheCarolsOwnTrackOnALoop() {
        // Position 2 plays R.raw.a03 through an android.resource URI built from the package name
        // and the raw id.
        assertEquals(DataSource.toDataSource("android.resource://" + main.getPackageName() + "/" + R.raw.a03),
                shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
    }

    @Test
    public void playButtonPausesAndResumesWithTheTrackLength() {
        tapPlay();
        int paused = player.getCurrentPosition();
        assertFalse(player.isPlaying());
        assertEquals(R.drawable.play_btn, icon());
        // While paused, the elapsed-time label blinks with an endlessly repeating animation.
        assertEquals(Animation.INFINITE, text(R.id.starttimer).getAnimation().getRepeatCount());
        // a03.wav lasts 5.3 s.
        assertEquals("00.05", text(R.id.endtimer).getText().toString());
        // The bar's maximum is the track length in milliseconds, 5300 here, so progress and player
        // position share one unit.
        assertEquals(5300, seekBar().getMax());
        idle(1000);
        assertEquals(paused, player.getCurrentPosition());
        // No tick ran before the pause, so progress is still 0, and the second of idle time while
        // paused does not move it.
        assertEquals(0, seekBar().getProgress());

        tapPlay();
        assertTrue(player.isPlaying());
        assertEquals(R.drawable.pause_btn, icon());
        // Resuming clears the blink animation.
        assertNull(text(R.id.starttimer).getAnimation());
        idle(2000);
        // Two seconds of ticks copy the player position into progress. paused is under a second
        // here, so the label reads 00.02.
        assertEquals(paused + 2000, seekBar().getProgress());
        assertEquals("00.02", text(R.id.starttimer).getText().toString());
    }

    @Test
    public void trackEndShowsPlayAndBufferingFillsTheSecondaryProgress() {
        // Fires Main's completion listener directly instead of playing the track to its end.
        shadowOf(player).invokeCompletionListener();
        assertEquals(R.drawable.play_btn, icon());
        // The buffering listener is read by reflection from MediaPlayer's own field and then
        // called with 40 percent.
        MediaPlayer.OnBufferingUpdateListener buffering =
                ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
        buffering.onBufferingUpdate(player, 40);
        // The percentage goes into secondary progress as it is, not scaled to the 5300 maximum.
        assertEquals(40, seekBar().getSecondaryProgress());
    }

    @Test
    public void touchingTheSeekBarSeeksOnlyWhilePlaying() {
        // Confirms that the length is known before the first seek.
        assertEquals("00.05", text(R.id.endtimer).getText().toString());
        touchSeekBar(3000);
        assertEquals(3000, player.getCurrentPosition());

        tapPlay();
        int paused = player.getCurrentPosition();
        touchSeekBar(3000);
        // While paused, touching the bar leaves the player where it was.
        assertEquals(paused, player.getCurrentPosition());

        tapPlay();
        touchSeekBar(3000);
        assertEquals(3000, player.getCurrentPosition());
    }

    @Test
    public void shareVibratesAndOffersTitleAndLyricsAsText() {
        // rateme is the share button here.
        main.findViewById(R.id.rateme).performClick();
        Vibrator vibrator = (Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The shared text is the title, a newline, then the lyrics exactly as shown.
        assertEquals(text(R.id.title).getText() + "\n" + text(R.id.lev1).getText(),
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void bannerLoadsOneDefaultRequest() {
        AdView ads = main.findViewById(R.id.ads);
        // The stub AdView records each loadAd call, so this proves exactly one request was made.
        assertEquals(1, ads.getLoadedRequests().size());
    }

    @Test
    public void leavingReleasesThePlayerAndCancelsTheTick() {
        // Two play/pause cycles with a tick in between leave a tick scheduled when the activity is
        // torn down.
        tapPlay();
        tapPlay();
        idle(50);
        tapPlay();
        tapPlay();
        controller.pause().stop().destroy();
        // END means the player was released during teardown.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
        // A second of looper time after destroy gives any tick still scheduled the chance to run
        // against the released player.
        idle(1000);
    }
}
