/*
 * Drives the main screen and its parts under Robolectric, using the base class's startMain, tab,
 * idle and nextStarted helpers. One test stores a theme and a full-screen choice before launch,
 * then checks the tabs, the resolved colour and the window flag. Others check that testmove hands
 * over to MainActivity, that the name dialog shows one custom view, and that the video adapter
 * binds rows and filters them.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

public class MainTest extends AppTestBase {

    @Test
    public void mainShowsFiveTabsUnderTheStoredThemeAndFullScreen() {
        // Both values are written before startMain so that the activity it builds starts under the
        // red style, with the first of the four setting flags, full screen, turned on.
        new Theme(app).writeTheme(R.style.red);
        new SharedPreferenceSettings(app).writeSettingFun(true, false, false, false);
        MainActivity main = startMain();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        assertEquals("Videos", tabs.getTabAt(0).getText().toString());
        assertEquals("About", tabs.getTabAt(4).getText().toString());
        TypedValue primary = new TypedValue();
        main.getTheme().resolveAttribute(android.support.v7.appcompat.R.attr.colorPrimary, primary, true);
        // The expected value is the colorPrimary that R.style.red resolves to, so changing that
        // style's colour breaks this check.
        assertEquals(0xFFE53935, primary.data);
        assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        for (int i = 0; i < 5; i++) assertNotNull(tab(main, i));
    }

    @Test
    public void testmoveOpensMain() {
        Robolectric.buildActivity(testmove.class).setup();
        // Setting up testmove is enough for it to start MainActivity; the check reads the next
        // recorded started intent.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void dialogNameBuildsItsDialog() {
        MainActivity main = startMain();
        new DialogName().show(main.getSupportFragmentManager(), "name");
        // Runs pending main-looper work so the dialog fragment is committed and showing before it
        // is looked up.
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the username layout is the dialog's view
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(android.support.v7.appcompat.R.id.custom);
        assertEquals(1, custom.getChildCount());
    }

    @Test
    public void recyclerAdapterBindsRowsAndItsFilterNarrowsAndWidens() {
        MainActivity main = startMain();
        ArrayList<CommunicatiorHome> list = new ArrayList<>(Arrays.asList(
                new CommunicatiorHome("Holiday", "/sdcard/a.mp4", "5500000", null, "3725000"),
                new CommunicatiorHome("Party", "/sdcard/b.mp4", "1048576", null, "65000"),
                new CommunicatiorHome(null, "/sdcard/c.mp4", null, null, null)));
        // The adapter gets the same list object. The later reads of list.get(0) show that
        // filtering rewrites that list in place.
        RecylerViewAdapter adapter = new RecylerViewAdapter(list, main);
        RecyclerView recycler = new RecyclerView(main);
        recycler.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(main));
        recycler.setAdapter(adapter);
        main.setContentView(recycler, new FrameLayout.LayoutParams(-1, -1));
        idle();
        // The third row has a null name, size and duration and must still bind, or fewer than
        // three children appear.
        assertEquals(3, recycler.getChildCount());
        RecyclerView.ViewHolder first = recycler.findViewHolderForAdapterPosition(0);
        // 5500000 bytes divided by 1048576 per MB is about 5.2, which shows as 5 MB.
        assertEquals("5 MB", ((TextView) first.itemView.findViewById(R.id.tvVideoSize)).getText().toString());
        // 3725000 ms is 3725 s, which is 1 hour, 2 minutes and 5 seconds, so 01:02:05.
        assertEquals("01:02:05", ((TextView) first.itemView.findViewById(R.id.druationHome)).getText().toString());

        // Matching ignores case: lower-case holi keeps Holiday and upper-case PARTY keeps Party.
        // Each idle lets the filter publish its results.
        adapter.getFilter().filter("holi");
        idle();
        assertEquals(1, adapter.getItemCount());
        assertEquals("Holiday", list.get(0).vidoName);
        adapter.getFilter().filter("PARTY");
        idle();
        assertEquals("Party", list.get(0).vidoName);
        // An empty query brings all three rows back, so the adapter keeps the full set apart from
        // the list it narrows.
        adapter.getFilter().filter("");
        idle();
        assertEquals(3, adapter.getItemCount());
    }
}
