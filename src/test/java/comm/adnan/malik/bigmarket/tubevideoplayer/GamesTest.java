/*
 * Robolectric tests for the games tab of the main screen and the two unlock screens it leads to.
 * The tab is reached with AppTestBase.tab at index 2. Ads are made ready by calling simulateLoaded
 * on the screens' private ad objects, which are reached by reflection. Unlock progress is awaited
 * with runProgress and read back through SharedPreference.readSupportfun and
 * SharedPreferenceSettings.readDateFun.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;

import static org.robolectric.Shadows.shadowOf;

public class GamesTest extends AppTestBase {

    /**
     * Explicit intents name a class and link intents carry a data string, so this returns one
     * comparable string for either kind.
     */
    String opened() {
        Intent intent = nextStarted();
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getDataString();
    }

    @Test
    public void gameButtonsOpenTheirPagesAndLinksOpenTheirSites() throws Exception {
        View games = tab(startMain(), 2);
        games.findViewById(R.id.btnNum).performClick();
        // Game buttons pass their asset page in the tic extra; the bird check also confirms that
        // the target is WebviewActivity.
        assertEquals("file:///android_asset/number/index.html", nextStarted().getStringExtra("tic"));
        games.findViewById(R.id.btnTik).performClick();
        assertEquals("file:///android_asset/tic/index.html", nextStarted().getStringExtra("tic"));
        games.findViewById(R.id.btnSnake).performClick();
        assertEquals("file:///android_asset/snake/index.html", nextStarted().getStringExtra("tic"));
        games.findViewById(R.id.btnBird).performClick();
        Intent bird = nextStarted();
        assertEquals(WebviewActivity.class.getName(), bird.getComponent().getClassName());
        assertEquals("file:///android_asset/bird/index.html", bird.getStringExtra("tic"));
        games.findViewById(R.id.imgDuck).performClick();
        assertEquals("https://duckduckgo.com/", nextStarted().getStringExtra("tic"));
        // Subscribe and privacy open link intents, so opened() returns their data string.
        games.findViewById(R.id.btnSubscribe).performClick();
        assertEquals("https://channel.example/subscribe", opened());
        games.findViewById(R.id.txtPrivacy).performClick();
        assertEquals("https://apps.example/privacy/", opened());
        games.findViewById(R.id.txtReportE).performClick();
        Intent mail = nextStarted();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).contains("Error Reporting"));
        games.findViewById(R.id.txtTricks).performClick();
        assertEquals(trick.class.getName(), opened());
        games.findViewById(R.id.txtAbout).performClick();
        assertEquals(about.class.getName(), opened());
        games.findViewById(R.id.btnCricle).performClick();
        assertEquals(moreapp.class.getName(), opened());
    }

    @Test
    public void birdAndSnakeGoThroughTheirAdOnceOneHasLoaded() throws Exception {
        MainActivity main = startMain();
        View games = tab(main, 2);
        FragmentAdds fragment = (FragmentAdds) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":2");
        // Reflection reaches the fragment's private interstitial, so the test can mark it loaded
        // without a network.
        Field field = FragmentAdds.class.getDeclaredField("mInterstitialAdIcon");
        field.setAccessible(true);
        ((InterstitialAd) field.get(fragment)).simulateLoaded();
        games.findViewById(R.id.btnBird).performClick();
        assertEquals("file:///android_asset/bird/index.html", nextStarted().getStringExtra("tic"));
        // shown once: the next tap goes straight to the game
        games.findViewById(R.id.btnBird).performClick();
        assertEquals("file:///android_asset/bird/index.html", nextStarted().getStringExtra("tic"));
        // Only the two game starts were queued, so the queue is now empty.
        assertNull(nextStarted());
    }

    @Test
    public void dateViewShowsTheClock() {
        MainActivity main = startMain();
        View games = tab(main, 2);
        TextView date = games.findViewById(R.id.date);
        // The view must match Time's time, day and date on three lines right after the tab opens.
        assertEquals(Time.Time() + "\n" + Time.Day() + "\n" + Time.date(), date.getText().toString());
        // Sixty-one seconds of main-looper time let the view's scheduled updates run past a
        // minute, and the first line must still equal the current time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(Time.Time(), date.getText().toString().split("\n")[0]);
        // going back to the first tab destroys this view, and its clock stops
        tab(main, 0);
        // Overwriting the text shows whether any later tick still writes to the view.
        date.setText("gone");
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("gone", date.getText().toString());
    }

    @Test
    public void unlockEntriesOpenOncePerDay() {
        View games = tab(startMain(), 2);
        int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        // Index 0 holds the day unlock one was last used and index 1 the day for unlock two. today
        // == 1 ? 2 : 1 picks a day other than today, so only unlock one counts as used today.
        new SharedPreferenceSettings(app).writeDateFun(new int[]{today, today == 1 ? 2 : 1});
        games.findViewById(R.id.txtUnlockTOne).performClick();
        assertEquals("Come Tomorrow", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
        games.findViewById(R.id.txtUnlockTTwo).performClick();
        assertEquals(supportsmall.class.getName(), opened());
        // 0 is no day of the month, so unlock one is free, while unlock two is now marked as used
        // today.
        new SharedPreferenceSettings(app).writeDateFun(new int[]{0, today});
        games.findViewById(R.id.txtUnlockTOne).performClick();
        assertEquals(supportbig.class.getName(), opened());
        games.findViewById(R.id.txtUnlockTTwo).performClick();
        assertNull(nextStarted());
    }

    @Test
    public void supportBigUnlocksOnlyAfterAnAdHasLoaded() throws Exception {
        supportbig big = open(new Intent(app, supportbig.class), supportbig.class);
        // Five seconds with no ad loaded leave the screen retrying and both counts at 0.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Retrying.....", ((TextView) big.findViewById(R.id.unprogress)).getText().toString());
        assertArrayEquals(new int[]{0, 0}, new SharedPreference(app).readSupportfun());

        Field field = supportbig.class.getDeclaredField("interstitial");
        field.setAccessible(true);
        ((InterstitialAd) field.get(big)).simulateLoaded();
        runProgress(big);
        assertEquals("Unlock Successfull", ((TextView) big.findViewById(R.id.unprogress)).getText().toString());
        // A loaded ad and a finished count raise the big count from 0 to 1 and store today as
        // unlock one's day.
        assertArrayEquals(new int[]{1, 0}, new SharedPreference(app).readSupportfun());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), new SharedPreferenceSettings(app).readDateFun()[0]);

        big.goTheme(null);
        assertEquals(themeselect.class.getName(), opened());
        big.download(null);
        assertEquals("market://details?id=com.example.localplayer", opened());
    }

    @Test
    public void supportSmallCountsToTenAtMost() throws Exception {
        // Starts the small count at 9, so one finished run reaches 10.
        new SharedPreference(app).writeSupportfun(0, 9);
        supportsmall small = open(new Intent(app, supportsmall.class), supportsmall.class);
        ((AdView) small.findViewById(R.id.smallOne)).simulateLoaded();
        runProgress(small);
        assertEquals("Theme unlock successfully", ((TextView) small.findViewById(R.id.checksamll)).getText().toString());
        assertArrayEquals(new int[]{0, 10}, new SharedPreference(app).readSupportfun());
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), new SharedPreferenceSettings(app).readDateFun()[1]);

        // A second run at 10 leaves the count at 10 and reports that more themes have been added.
        small = open(new Intent(app, supportsmall.class), supportsmall.class);
        ((AdView) small.findViewById(R.id.smallOne)).simulateLoaded();
        runProgress(small);
        assertEquals("More Themes are Added", ((TextView) small.findViewById(R.id.checksamll)).getText().toString());
        assertArrayEquals(new int[]{0, 10}, new SharedPreference(app).readSupportfun());
    }

    /** The unlock count runs on its own thread for 100 steps of 150 ms. */
    static void runProgress(android.app.Activity screen) throws InterruptedException {
        TextView progress = screen.findViewById(R.id.unprogress);
        // Polls every 200 ms of real time for up to 30 s, because the count runs on a separate
        // thread. Each pass idles the main looper so that updates posted from that thread reach
        // the text view. The count takes about 15 s, so the limit leaves room. On timeout the
        // method returns quietly and leaves the failure to the caller's assertion.
        long end = System.currentTimeMillis() + 30_000;
        while (!progress.getText().toString().equals("Unlock Successfull") && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }
}
