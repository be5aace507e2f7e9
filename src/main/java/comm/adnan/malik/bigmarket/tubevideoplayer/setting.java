/*
 * Lets the user pick an icon size and color from popup menus and toggle a hide option, saving each
 * choice to SharedPreferenceSettings the moment it is made. onCreate reads the theme, the four
 * boolean settings and the two icon values once, and applies the theme and full screen before
 * inflating the layout. It then wires the listeners. Any change reveals the apply and later
 * buttons. Apply relaunches the app's launch activity so the stored values are picked up, while
 * later only closes this screen and leaves the writes in place.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class setting extends AppCompatActivity {
    LinearLayout lrOne;
    Theme theme;
    SharedPreferenceSettings shar;
    /**
     * Holds the stored icon pair: index 0 is the size shown in spinnerS and index 1 is the color
     * shown in spinnerC, the same order writeIconFun takes them in.
     */
    int[] icon = new int[2];
    /**
     * Snapshot of the four stored flags taken in onCreate. Index 0 turns on full screen and index
     * 3 backs the hide switch; indexes 1 and 2 are only passed back unchanged when the switch is
     * saved.
     */
    boolean[] setting = new boolean[4];
    LinearLayout iconsize;
    Button later,apply;
    LinearLayout rlHideApp;
    Switch hideSwitch;
    LinearLayout cardIcon;
    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = new Theme(getApplicationContext());
        int theme0 = theme.readTheme();
        // The theme must be set before setContentView so the inflated views use it.
        setTheme(theme0);

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        shar= new SharedPreferenceSettings(setting.this);
        setting=shar.readSettingFun();
        if(setting[0]) {
            // The window flags are set before the layout is inflated, so the screen opens already
            // in full screen.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_setting);
        icon = shar.readIconFun();

        String closeIcon = String.valueOf(icon[0]);
        String colorIcon = String.valueOf(icon[1]);
        final TextView spinnerC=findViewById(R.id.spinnerC);
        final TextView spinnerS = findViewById(R.id.spinnerS);
        lrOne = findViewById(R.id.lrOne);
        iconsize = findViewById(R.id.iconsize);
        later=findViewById(R.id.later);
        apply=findViewById(R.id.apply);
        // Both buttons stay hidden until the user changes something; every change handler below
        // makes them visible again.
        later.setVisibility(View.INVISIBLE);
        apply.setVisibility(View.INVISIBLE);
        rlHideApp = findViewById(R.id.rlHideApp);
        hideSwitch = findViewById(R.id.hideSwitch);
        cardIcon = findViewById(R.id.cardIcon);
        AdView ad= findViewById(R.id.adViewIcon);
        MobileAds.initialize(this,ADMOB_APP_ID);
        AdRequest adRequest= new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        // Only the blue theme replaces the top layout's background with the device wallpaper.
        if(theme0 == R.style.blue){
            WallpaperManager manager= WallpaperManager.getInstance(this);
            Drawable drawable= manager.getDrawable();
            RelativeLayout rel = findViewById(R.id.icontop);
            rel.setBackgroundDrawable(drawable);
        }
        // This runs before the change listener is attached, so restoring the saved state neither
        // rewrites it nor reveals the apply and later buttons.
        if(setting[3]){
            hideSwitch.setChecked(true);
        }
        spinnerC.setText(colorIcon);
        spinnerS.setText(closeIcon);
        lrOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupMenu popup=new PopupMenu(getApplicationContext(),spinnerC);
                popup.getMenuInflater().inflate(R.menu.col,popup.getMenu());
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Re-reads the stored pair so the size saved alongside the new color is
                        // the latest one, not the value loaded in onCreate. For example, with (48,
                        // 2) stored, picking "5" writes (48, 5).
                        icon = shar.readIconFun();
                        spinnerC.setText(item.getTitle().toString());
                        String icons = item.getTitle().toString();
                        // Menu titles from R.menu.col must be plain integers, because the title
                        // text itself is parsed and stored as the color value.
                        int color=Integer.parseInt(icons);
                        shar.writeIconFun(icon[0],color);
                        later.setVisibility(View.VISIBLE);
                        apply.setVisibility(View.VISIBLE);
                        return true;
                    }
                });
                popup.show();
            }
        });
        iconsize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopupMenu pm = new PopupMenu(getApplicationContext(),spinnerS);
                pm.getMenuInflater().inflate(R.menu.scale,pm.getMenu());
                pm.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        // Follows the same pattern as the color menu: it keeps the stored color
                        // and replaces only the size parsed from the chosen title.
                        icon = shar.readIconFun();
                        spinnerS.setText(item.getTitle().toString());
                        String icons = item.getTitle().toString();
                        int size=Integer.parseInt(icons);
                        shar.writeIconFun(size, icon[1]);
                        later.setVisibility(View.VISIBLE);
                        apply.setVisibility(View.VISIBLE);
                        return true;
                    }
                });
                pm.show();
            }
        });
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Applying and Restarting", Toast.LENGTH_LONG).show();
                // Relaunch the app so the new settings take effect
                Intent mStartActivity = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
                // With FLAG_ACTIVITY_CLEAR_TOP, if the launch activity is already in the task, the
                // activities above it are closed and the restart lands there with the new
                // settings.
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is rolled back here. The values were written when they were chosen, so
                // they still take effect on the next start.
                later.setVisibility(View.INVISIBLE);
                apply.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        rlHideApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                // Flipping the switch fires its change listener, which does the saving; this row
                // only widens the tap target.
                if(hideSwitch.isChecked()) hideSwitch.setChecked(false);
                else  hideSwitch.setChecked(true);
            }
        });
        hideSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b){
                    // Flags 0 to 2 are written back from the onCreate snapshot with the new value
                    // in slot 3, so the other three keep the values read when this screen opened.
                    shar.writeSettingFun(setting[0],setting[1],setting[2],true);
                }
                else {
                    shar.writeSettingFun(setting[0],setting[1],setting[2],false);
                }
            }
        });
        cardIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
