/*
 * Sets up the main screen by applying the stored theme and window settings, then filling a
 * swipeable pager with five fragments and linking it to the tab strip. The theme is set before
 * super.onCreate, and the window flags are all applied before the layout is inflated.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

/**
 * Shows the app's five tabs under the stored theme and the stored full-screen, hide-bottom-bar
 * and hide-top-bar settings.
 */
public class MainActivity extends AppCompatActivity {
    Theme theme;
    SharedPreferenceSettings shr;
    /**
     * Only the first three entries are read: full screen, hide the navigation bar and hide the
     * status bar. onCreate replaces the array with the stored one.
     */
    boolean[] setting = new boolean[4];
    int[] tabTitles = {R.string.tab_home, R.string.tab_web, R.string.tab_games, R.string.tab_settings, R.string.tab_about};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before the layout is inflated, so the views use it.
        theme = new Theme(getApplicationContext());
        setTheme(theme.readTheme());
        super.onCreate(savedInstanceState);
        shr = new SharedPreferenceSettings(getApplicationContext());
        setting = shr.readSettingFun();
        if (setting[0]) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // Starts from 0 so that settings turned off leave no hide flag set. IMMERSIVE_STICKY lets
        // a swipe show the bars briefly without clearing the hide flag.
        int uiOptions = 0;
        if (setting[1]) {
            uiOptions |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        if (setting[2]) {
            uiOptions |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        getWindow().getDecorView().setSystemUiVisibility(uiOptions);
        setContentView(R.layout.activity_main);

        ViewPager viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout = findViewById(R.id.tabLayout);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions must follow the order of tabTitles; position 4 falls to default and
                // gives the about page.
                switch (position) {
                    case 0: return new FragmentHome();
                    case 1: return new FragmentApp();
                    case 2: return new FragmentAdds();
                    case 3: return new FragmentSetting();
                    default: return new FragmentAbout();
                }
            }

            @Override
            public int getCount() {
                // Five titles give five pages, so positions run from 0 to 4.
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(tabTitles[position]);
            }
        });
        // Each tab takes its label from getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
    }
}
