package comm.adnan.malik.bigmarket.tubevideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a user does and gives the device its videos through a "media" provider.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final List<Object[]> videos = new ArrayList<>();
    Application app;

    /** Answers MediaStore's video query with the test's own rows; the internal volume has none. */
    public static class VideoProvider extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.toString().contains("external")) {
                for (Object[] video : videos) cursor.addRow(video);
            }
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUpDevice() {
        app = RuntimeEnvironment.getApplication();
        videos.clear();
        Robolectric.setupContentProvider(VideoProvider.class, MediaStore.AUTHORITY);
    }

    /** Adds a video file to the device: columns DATA, DISPLAY_NAME, SIZE, _ID, DURATION. */
    File addVideo(String name, long size, long duration) throws Exception {
        File file = new File(app.getFilesDir(), name);
        new FileOutputStream(file).close();
        videos.add(new Object[]{file.getPath(), name, String.valueOf(size), videos.size() + 1, String.valueOf(duration)});
        return file;
    }

    MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Selects a tab of the main screen and returns the fragment's view. */
    View tab(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(index, false);
        idle();
        // the tag under which FragmentPagerAdapter keeps each page
        return main.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView();
    }

    /** Runs what the main thread has due, and the next frame's layout. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Opens the activity that the intent names, as the system would. */
    <T extends Activity> T open(Intent intent, Class<T> type) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }
}
