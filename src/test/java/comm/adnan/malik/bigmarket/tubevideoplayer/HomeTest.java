/*
 * Robolectric tests for the home tab: the video grid built from the provider rows that
 * AppTestBase.addVideo supplies, its lite mode and row animation, search and delete, and the
 * player dialog and full-screen screen that a row opens. Sizes and durations go in as bytes and
 * milliseconds, and the tests check the text each becomes.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

public class HomeTest extends AppTestBase {

    /**
     * Idles once more after fetching the tab so the grid has laid out its rows before getChildAt
     * is used.
     */
    GridView homeList(MainActivity main) {
        GridView grid = tab(main, 0).findViewById(R.id.listviewVideo);
        idle();
        return grid;
    }

    @Test
    public void listsTheDeviceVideosInTheSavedColumns() throws Exception {
        // 5,500,000 bytes show as 5 MB, and 3,725,000 ms, which is 1 h 2 min 5 s, shows as
        // 01:02:05.
        addVideo("holiday.mp4", 5_500_000, 3_725_000);
        addVideo("party.mp4", 2_097_152, 65_000);
        // Two stored columns make the grid two wide.
        new SharedPreferenceSettings(app).writeAppGridFun(2);
        GridView grid = homeList(startMain());
        assertEquals(2, grid.getNumColumns());
        assertEquals(2, grid.getAdapter().getCount());
        View row = grid.getChildAt(0);
        assertEquals("5 MB", ((TextView) row.findViewById(R.id.tvVideoSize)).getText().toString());
        assertEquals("01:02:05", ((TextView) row.findViewById(R.id.druationHome)).getText().toString());
        // two or more columns hide the name in the full rows
        assertEquals(View.GONE, row.findViewById(R.id.tvvideoName).getVisibility());
        assertNotNull(row.findViewById(R.id.videoPlay));
    }

    @Test
    public void liteModeSetOnItsScreenTurnsRowsLiteWithTheChosenAnimation() throws Exception {
        addVideo("holiday.mp4", 5_500_000, 3_725_000);
        MainActivity main = startMain();
        // The settings tab at index 3 opens the lite-mode screen. The test opens the queued
        // intent, turns video lite on and applies it, which queues the startup screen.
        tab(main, 3).findViewById(R.id.cardLiteMode).performClick();
        litemode lite = open(nextStarted(), litemode.class);
        lite.findViewById(R.id.switchVideoLite).performClick();
        lite.findViewById(R.id.apply).performClick();
        assertEquals(startup.class.getName(), nextStarted().getComponent().getClassName());

        animations anim = open(new Intent(app, animations.class), animations.class);
        // Stores animation index 13, which ListViewAnimation builds as a full turn from 360
        // degrees.
        anim.findViewById(R.id.animThirteen).performClick();

        // A fresh main screen reads the new lite setting, and its rows show the name and have no
        // duration view.
        GridView grid = homeList(startMain());
        View row = grid.getChildAt(0);
        assertEquals("holiday.mp4", ((TextView) row.findViewById(R.id.tvvideoName)).getText().toString());
        assertNull(row.findViewById(R.id.druationHome));
        // the row as the grid makes it starts the animation chosen: 13 spins
        assertTrue(grid.getAdapter().getView(0, null, grid).getAnimation() instanceof RotateAnimation);
    }

    @Test
    public void searchFiltersByNameAndCloseRestores() throws Exception {
        addVideo("holiday.mp4", 1, 1000);
        addVideo("party.mp4", 1, 1000);
        addVideo("Holiday two.mp4", 1, 1000);
        MainActivity main = startMain();
        View home = tab(main, 0);
        GridView grid = home.findViewById(R.id.listviewVideo);
        home.findViewById(R.id.fab).performClick();
        assertEquals(View.VISIBLE, home.findViewById(R.id.HomeSearchHide).getVisibility());
        SearchView search = home.findViewById(R.id.Homesearch);
        // HOLI matches holiday.mp4 and Holiday two.mp4 but not party.mp4, so the filter ignores
        // case; xyz then matches nothing.
        search.setQuery("HOLI", false);
        idle();
        assertEquals(2, grid.getAdapter().getCount());
        search.setQuery("xyz", false);
        idle();
        assertEquals(0, grid.getAdapter().getCount());
        // Closing the search restores all three rows and hides the search bar again.
        home.findViewById(R.id.HomeClose).performClick();
        idle();
        assertEquals(3, grid.getAdapter().getCount());
        assertEquals(View.GONE, home.findViewById(R.id.HomeSearchHide).getVisibility());
    }

    @Test
    public void longPressOnSearchJumpsToTheEndAndBack() throws Exception {
        // Positions run from 0 to 29. The first long press scrolls to 29 and the second scrolls
        // back to 0.
        for (int i = 0; i < 30; i++) addVideo("video" + i + ".mp4", 1, 1000);
        View home = tab(startMain(), 0);
        GridView grid = home.findViewById(R.id.listviewVideo);
        FloatingActionButton fab = home.findViewById(R.id.fab);
        fab.performLongClick();
        idle();
        assertEquals(29, grid.getLastVisiblePosition());
        fab.performLongClick();
        idle();
        assertEquals(0, grid.getFirstVisiblePosition());
    }

    @Test
    public void longPressDeletesAfterYesAndRelaunches() throws Exception {
        File file = addVideo("holiday.mp4", 1, 1000);
        GridView grid = homeList(startMain());
        // The listener is called directly with the first row, and No keeps the file.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(file.exists());

        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        // Yes deletes the file, shows Restarting and queues the startup screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(file.exists());
        assertEquals("Restarting", ShadowToast.getTextOfLatestToast());
        assertEquals(startup.class.getName(), nextStarted().getComponent().getClassName());

        // the file is gone now, so a second delete fails
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(0), 0, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Failed to delete", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the play button inside the row at position, then idles so the player dialog is showing
     * before it is returned.
     */
    Dialog openPlayer(MainActivity main, int position) {
        homeList(main).getChildAt(position).findViewById(R.id.videoPlay).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    String playing(Dialog player) {
        // Returns the path the player's VideoView was last given.
        return shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath();
    }

    @Test
    public void playerPlaysTheTappedVideoWithItsPlaylistAndControls() throws Exception {
        File a = addVideo("a.mp4", 1, 60_000);
        File b = addVideo("b.mp4", 1, 120_000);
        File c = addVideo("c.mp4", 1, 180_000);
        // Position 1 is b, which is 120,000 ms long and shows as 00:02:00.
        Dialog player = openPlayer(startMain(), 1);
        VideoView video = player.findViewById(R.id.videoView);
        assertTrue(player.isShowing());
        assertEquals(b.getPath(), playing(player));
        assertTrue(video.isPlaying());
        assertEquals("00:02:00", ((TextView) player.findViewById(R.id.durationVideo)).getText().toString());
        ListView playlist = player.findViewById(R.id.listData);
        assertEquals(3, playlist.getAdapter().getCount());
        // The accent colour marks the playing row's name.
        int accent = app.getResources().getColor(R.color.colorAccent);
        // the playlist opens scrolled to the playing row
        assertEquals(1, playlist.getFirstVisiblePosition());
        assertEquals(accent, ((TextView) playlist.getChildAt(0).findViewById(R.id.videoName)).getCurrentTextColor());
        // the unfilled banner takes no room: the rows from there to the last video are laid out
        assertEquals(2, playlist.getChildCount());
        assertTrue(playlist.getChildAt(1).getHeight() > 0);

        // next (nextSong) moves on, previous (previceSong) goes back
        player.findViewById(R.id.nextSong).performClick();
        assertEquals(c.getPath(), playing(player));
        // At c, the last video, next shows Song Ended and stays put. Two previous steps reach a, a
        // third shows Nothing to Play, and next then gives b.
        player.findViewById(R.id.nextSong).performClick();
        assertEquals("Song Ended", ShadowToast.getTextOfLatestToast());
        assertEquals(c.getPath(), playing(player));
        player.findViewById(R.id.previceSong).performClick();
        player.findViewById(R.id.previceSong).performClick();
        assertEquals(a.getPath(), playing(player));
        player.findViewById(R.id.previceSong).performClick();
        assertEquals("Nothing to Play", ShadowToast.getTextOfLatestToast());
        player.findViewById(R.id.nextSong).performClick();
        assertEquals(b.getPath(), playing(player));

        video.seekTo(20_000);
        // From 20,000 ms, forward gives 25,000 and two steps back give 15,000, so each step is
        // 5,000 ms.
        player.findViewById(R.id.fastforward).performClick();
        assertEquals(25_000, video.getCurrentPosition());
        player.findViewById(R.id.fastback).performClick();
        player.findViewById(R.id.fastback).performClick();
        assertEquals(15_000, video.getCurrentPosition());

        // The play button toggles, pausing first and then resuming.
        player.findViewById(R.id.play).performClick();
        assertFalse(video.isPlaying());
        player.findViewById(R.id.play).performClick();
        assertTrue(video.isPlaying());

        player.findViewById(R.id.btnVolume).performClick();
        SeekBar volume = player.findViewById(R.id.volumeControl);
        assertEquals(View.VISIBLE, volume.getVisibility());
        // The volume seek bar's progress is written straight to the music stream volume, so 3
        // gives level 3.
        volume.setProgress(3);
        assertEquals(3, ((android.media.AudioManager) app.getSystemService(android.content.Context.AUDIO_SERVICE))
                .getStreamVolume(android.media.AudioManager.STREAM_MUSIC));

        // showHide makes the video transparent and shows the music view in its place.
        player.findViewById(R.id.showHide).performClick();
        assertEquals(0f, video.getAlpha(), 0);
        assertEquals(View.VISIBLE, player.findViewById(R.id.music).getVisibility());

        // auto-advance when the video ends
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(c.getPath(), playing(player));

        // the seek bar follows the video while the player is open, and stops once it is closed
        SeekBar progress = player.findViewById(R.id.progressBar);
        // One second of looper time lets the player's periodic update copy the 40,000 ms position
        // into the progress bar.
        video.seekTo(40_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(40_000, progress.getProgress());
        player.findViewById(R.id.img_dialog_fullscreen_close).performClick();
        assertFalse(player.isShowing());
        // one tick already due may still run; none follows it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A value set by hand survives three seconds, so no update runs after the player is
        // closed.
        progress.setProgress(12_345);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(12_345, progress.getProgress());
    }

    @Test
    public void playerOpensAndStepsOverAVideoWithoutDuration() throws Exception {
        File a = addVideo("a.mp4", 1, 60_000);
        File b = addVideo("b.mp4", 1, 0);
        // Index 4 is the DURATION column, so this row has no duration at all. The player must
        // still open b and step on to c and back to a.
        videos.get(1)[4] = null;
        File c = addVideo("c.mp4", 1, 180_000);
        Dialog player = openPlayer(startMain(), 1);
        assertEquals(b.getPath(), playing(player));
        player.findViewById(R.id.nextSong).performClick();
        assertEquals(c.getPath(), playing(player));
        player.findViewById(R.id.previceSong).performClick();
        assertEquals(a.getPath(), playing(player));
    }

    @Test
    public void fullScreenOpensAtTheSamePathAndPositionAndCloses() throws Exception {
        File a = addVideo("a.mp4", 1, 60_000);
        Dialog player = openPlayer(startMain(), 0);
        VideoView video = player.findViewById(R.id.videoView);
        video.seekTo(7_000);
        // The full-screen intent carries the path as videoPath and the 7,000 ms position as
        // videoViewCurrent.
        player.findViewById(R.id.imgfullScreen).performClick();
        Intent intent = nextStarted();
        assertEquals(a.getPath(), intent.getStringExtra("videoPath"));
        assertEquals(7_000, intent.getIntExtra("videoViewCurrent", 0));

        // VideoFullScreen resumes at the same path and 7,000 ms and starts playing; its back
        // button finishes it.
        VideoFullScreen full = open(intent, VideoFullScreen.class);
        VideoView fullVideo = full.findViewById(R.id.videoViewFull);
        assertEquals(a.getPath(), shadowOf(fullVideo).getVideoPath());
        assertEquals(7_000, fullVideo.getCurrentPosition());
        assertTrue(fullVideo.isPlaying());
        full.findViewById(R.id.imgBack).performClick();
        assertTrue(full.isFinishing());

        VideoFullScreen again = open(intent, VideoFullScreen.class);
        // A finished video also finishes the full-screen screen.
        shadowOf((VideoView) again.findViewById(R.id.videoViewFull)).getOnCompletionListener().onCompletion(null);
        assertTrue(again.isFinishing());
    }
}
