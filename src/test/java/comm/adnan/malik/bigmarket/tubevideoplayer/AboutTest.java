/*
 * Robolectric tests for the about screen, the trick screen and the launchable-apps list. Each
 * screen is opened through AppTestBase.open and checked by the activity starts it queues.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class AboutTest extends AppTestBase {

    @Test
    public void aboutEntriesOpenTheirPagesAndMeShowsTheDialog() {
        // Each entry's click queues one activity start, and nextStarted reads them back in order:
        // the store page for this package, a feedback mail, the developer page and a donation
        // mail.
        about screen = open(new Intent(app, about.class), about.class);
        screen.findViewById(R.id.rateUs).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), nextStarted().getDataString());
        screen.findViewById(R.id.feedback).performClick();
        assertEquals("YT Launcher : Feedback", nextStarted().getStringExtra(Intent.EXTRA_SUBJECT));
        screen.findViewById(R.id.moreApps).performClick();
        assertTrue(nextStarted().getDataString().startsWith("https://play.google.com/store/apps/dev"));
        screen.findViewById(R.id.buycofee).performClick();
        assertTrue(nextStarted().getStringExtra(Intent.EXTRA_SUBJECT).contains("donating"));

        screen.findViewById(R.id.me).performClick();
        // The dialog fragment is shown through a fragment transaction, which runs only once the
        // main looper is idled.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.about_me_text),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        screen.findViewById(R.id.backAbout).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void trickOpensUnderBlueWithItsBannerAndItsButtonCloses() {
        // the blue theme puts the device's wallpaper behind it (Robolectric's device has none)
        new Theme(app).writeTheme(R.style.blue);
        trick screen = open(new Intent(app, trick.class), trick.class);
        assertTrue(screen.findViewById(R.id.adViewTwo).isShown());
        screen.findViewById(R.id.searchButton).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void moreAppsListsLaunchableAppsAndOpensTheTappedOne() {
        ComponentName game = new ComponentName("com.example.game", "com.example.game.Play");
        // Registers a test activity with a main launcher filter, so the package manager's launcher
        // query returns it among the device's apps.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(game, launcher);

        moreapp screen = open(new Intent(app, moreapp.class), moreapp.class);
        ListView list = screen.findViewById(R.id.appList);
        int position = -1;
        // The list order comes from the package manager, so the row is found by package name
        // rather than at an assumed position.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((CommunicatorApp) list.getAdapter().getItem(i)).appMangerName.equals("com.example.game")) position = i;
        }
        assertTrue(position >= 0);
        // performItemClick needs a row view, so the adapter's own view for that position is
        // passed. The listener then starts the launch intent, whose component is the registered
        // activity.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        assertEquals(game, nextStarted().getComponent());
    }
}
