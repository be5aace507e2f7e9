/*
 * Checks the settings tab and the theme, animation and icon screens by tapping their views and
 * reading back what SharedPreferenceSettings, SharedPreference and Theme stored. Choices in popup
 * menus are made through pick, which reads the latest popup that Robolectric recorded. The apply
 * buttons are checked for relaunching startup, and the later and card buttons for hiding the
 * prompt or finishing the screen.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

public class SettingsTest extends AppTestBase {

    /** Picks the menu entry titled title from the popup that a tap opened. */
    static void pick(String title) {
        // Only the most recent popup is searched, so the tap that opens the menu must come just
        // before this call.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        for (int i = 0; i < popup.getMenu().size(); i++) {
            if (popup.getMenu().getItem(i).getTitle().toString().equals(title)) {
                // Each entry whose title matches is passed to the popup's listener, so two entries
                // with equal titles would both fire.
                shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(i));
            }
        }
    }

    @Test
    public void settingsTabSavesColumnsAndSwitches() {
        // Position 3 of the main tab bar is the settings page.
        View settings = tab(startMain(), 3);
        SharedPreferenceSettings saved = new SharedPreferenceSettings(app);
        // The apply prompt stays hidden until a setting changes; choosing 3 columns below makes it
        // visible.
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.apply).getVisibility());
        settings.findViewById(R.id.lrOne).performClick();
        pick("3");
        assertEquals(3, saved.readAppGrid());
        assertEquals("3", ((TextView) settings.findViewById(R.id.spinnerC)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.apply).getVisibility());

        // full screen also sets hide bottom bar; turning it off leaves that as stored
        settings.findViewById(R.id.fullscreen).performClick();
        // The four flags are stored in order as full screen, hide bottom bar, hide top bar, and a
        // fourth that rlHideApp sets in the icon test.
        assertArrayEquals(new boolean[]{true, true, false, false}, saved.readSettingFun());
        settings.findViewById(R.id.fullscreen).performClick();
        assertArrayEquals(new boolean[]{false, true, false, false}, saved.readSettingFun());
        settings.findViewById(R.id.hideTopBar).performClick();
        assertArrayEquals(new boolean[]{false, true, true, false}, saved.readSettingFun());

        settings.findViewById(R.id.playBackgroudd).performClick();
        // Playing in the background is not offered: the tap only shows the toast text as it
        // stands, and the switch stays off.
        assertEquals("Comming Soon!", ShadowToast.getTextOfLatestToast());
        assertFalse(((Switch) settings.findViewById(R.id.switchBack)).isChecked());

        // Later hides the apply prompt again, but the apply view can still be clicked below.
        settings.findViewById(R.id.later).performClick();
        assertEquals(View.INVISIBLE, settings.findViewById(R.id.apply).getVisibility());
        settings.findViewById(R.id.restart).performClick();
        assertEquals(startup.class.getName(), nextStarted().getComponent().getClassName());
        settings.findViewById(R.id.apply).performClick();
        Intent relaunch = nextStarted();
        assertEquals(startup.class.getName(), relaunch.getComponent().getClassName());
        // Apply relaunches startup with FLAG_ACTIVITY_CLEAR_TOP set, while restart only has to
        // name startup.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        settings.findViewById(R.id.cardTheme).performClick();
        assertEquals(themeselect.class.getName(), nextStarted().getComponent().getClassName());
        settings.findViewById(R.id.animation).performClick();
        assertEquals(animations.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void themesStoreTheTickedOneAndKeepLockedOnesLocked() {
        new SharedPreference(app).writeSupportfun(3, 1);
        // With no theme stored, the first checkbox starts ticked.
        themeselect themes = open(new Intent(app, themeselect.class), themeselect.class);
        assertTrue(((CheckBox) themes.findViewById(R.id.checkboxOne)).isChecked());
        // the unfilled banner takes no room: the theme rows show
        assertTrue(themes.findViewById(R.id.themeOne).getGlobalVisibleRect(new Rect()));
        // support[0] = 3 opens four and six but not seven or eight; support[1] = 1 opens nine only
        assertTrue(themes.findViewById(R.id.checkboxFour).isEnabled());
        assertTrue(themes.findViewById(R.id.checkboxSix).isEnabled());
        assertFalse(themes.findViewById(R.id.checkboxSeven).isEnabled());
        assertFalse(themes.findViewById(R.id.themeEight).isEnabled());
        assertTrue(themes.findViewById(R.id.checkboxNine).isEnabled());
        assertFalse(themes.findViewById(R.id.checkboxTen).isEnabled());

        // Ticking a theme stores its style at once and unticks the one ticked before, so only one
        // box is checked at a time.
        themes.findViewById(R.id.themeSix).performClick();
        assertEquals(R.style.indego, new Theme(app).readTheme());
        assertFalse(((CheckBox) themes.findViewById(R.id.checkboxOne)).isChecked());
        themes.findViewById(R.id.themeNine).performClick();
        assertEquals(R.style.Nine, new Theme(app).readTheme());
        assertFalse(((CheckBox) themes.findViewById(R.id.checkboxSix)).isChecked());
        // Apply relaunches startup and later finishes the screen, so the choice is kept only
        // through what Theme stored.
        themes.findViewById(R.id.apply).performClick();
        assertEquals(startup.class.getName(), nextStarted().getComponent().getClassName());
        themes.findViewById(R.id.later).performClick();
        assertTrue(themes.isFinishing());

        themeselect again = open(new Intent(app, themeselect.class), themeselect.class);
        // A fresh screen reads the stored choice back and ticks the ninth box; cardTheme finishes
        // it.
        assertTrue(((CheckBox) again.findViewById(R.id.checkboxNine)).isChecked());
        again.findViewById(R.id.cardTheme).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void animationsScreenStoresTheChosenOne() {
        animations screen = open(new Intent(app, animations.class), animations.class);
        // The first animation switch starts on; choosing the eighth stores 8, turns the first off
        // and shows the apply prompt.
        assertTrue(((Switch) screen.findViewById(R.id.switchAOne)).isChecked());
        screen.findViewById(R.id.animTEight).performClick();
        assertEquals(8, new SharedPreferenceSettings(app).readAnimFun());
        assertFalse(((Switch) screen.findViewById(R.id.switchAOne)).isChecked());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.apply).getVisibility());
        screen.findViewById(R.id.apply).performClick();
        assertEquals(startup.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.cardAnimation).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void iconSettingsSaveColourSizeAndHide() {
        // Settings opens on its own here rather than as a tab, and icon colour and size come from
        // two popups.
        setting screen = open(new Intent(app, setting.class), setting.class);
        screen.findViewById(R.id.lrOne).performClick();
        pick("2");
        screen.findViewById(R.id.iconsize).performClick();
        pick("55");
        // The stored array holds the size first (55) and then the lrOne choice (2).
        assertArrayEquals(new int[]{55, 2}, new SharedPreferenceSettings(app).readIconFun());
        screen.findViewById(R.id.rlHideApp).performClick();
        // Index 3 of the setting flags is the hide-app choice.
        assertTrue(new SharedPreferenceSettings(app).readSettingFun()[3]);
        screen.findViewById(R.id.apply).performClick();
        assertEquals(startup.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.later).performClick();
        assertTrue(screen.isFinishing());
    }
}
