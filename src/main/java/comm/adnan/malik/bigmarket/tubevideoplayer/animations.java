/*
 * Lets the user pick one of sixteen numbered animation choices (0 to 15), saves the chosen index
 * through SharedPreferenceSettings, and offers to relaunch the app. onCreate reads the saved
 * settings and index, applies full screen and the theme before inflating the layout, and paints
 * the device wallpaper behind the top layout. It then binds the views in init and ticks the switch
 * for the stored index. Tapping a row only checks its switch; that switch's listener saves the
 * index, reveals the later and apply buttons, and unchecks the other fifteen so at most one stays
 * on. Apply relaunches the app's launcher entry, while later and the card view just close this
 * screen.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.Toast;

/**
 * Activity that owns the sixteen row and switch pairs plus the two action buttons. All state is
 * either in these fields or in the preferences written through pre.
 */
public class animations extends AppCompatActivity {
    /**
     * Tappable row containers, one per index from 0 to 15, each forwarding its click to the switch
     * of the same index. cardAnimation is separate and only closes the screen. All are null until
     * init runs.
     */
    LinearLayout animZero, animOne, animTwo, animThree, animFour, animFive, animSix, animSeven, animEight, animNine, animTen, animEleven, animTwelve, animThirteen, animFourteen, animFifteen,cardAnimation;
    /**
     * One switch per index from 0 to 15. The listeners keep at most one checked, and the checked
     * one's index is the value last written to preferences during this visit.
     */
    Switch switchAZero, switchAOne, switchATwo, switchAThree, switchAFour, switchAFive, switchASix, switchASeven, switchAEight, switchANine, switchATen, switchAEleven, switchATwelve, switchAThirteen, switchAFourteen, switchAFifteen;
    /**
     * Reads and writes the stored settings flags and the animation index. It is created first in
     * onCreate because the full-screen flag and the restored index both come from it.
     */
    SharedPreferenceSettings pre;
    /**
     * Supplies the style resource that is passed to setTheme before the layout is inflated.
     */
    Theme theme;
    /**
     * Index read once at start and used only to tick the matching switch. The listeners write
     * straight to pre and never update this field, so it keeps the start-up value. A value outside
     * 0 to 15 leaves every switch off.
     */
    int anim;
    /**
     * The four-element array is replaced by whatever readSettingFun returns, so its initial size
     * does not matter. Only element 0, the full-screen flag, is read in this class.
     */
    boolean[] setting = new boolean[4];
    /**
     * Hidden until a switch is turned on during this visit, so the user sees them only after
     * actually choosing something.
     */
    Button later, apply;

    /**
     * The order of steps matters. Window flags and theme must be set before setContentView. init
     * must run before any switch or row field is touched. The saved index must be restored before
     * the change listeners are attached.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initializing SharedPreferenceSettings
        pre = new SharedPreferenceSettings(getApplicationContext());
        // reading settings and the selected animation
        setting = pre.readSettingFun();
        anim = pre.readAnimFun();
        // Only the first settings flag is checked here. When it is true, the window is made full
        // screen, and this is done before the layout is set, alongside the theme.
        if (setting[0]) {
            // for enabling full screen
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        // initializing Theme
        theme = new Theme(getApplicationContext());
        // reading proper theme from theme var
        setTheme(theme.readTheme());
        // Inflated after setTheme so the views pick up the chosen theme. Calling setTheme after
        // this line would not restyle views that have already been created.
        setContentView(R.layout.activity_animations);
        later = findViewById(R.id.later);
        apply = findViewById(R.id.apply);
        // Fetches the current system wallpaper as a Drawable, so this screen shows the user's home
        // wallpaper behind its content.
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        Drawable drawable = wallpaperManager.getDrawable();
        RelativeLayout back_image = findViewById(R.id.animationTop);
        // The wallpaper goes on the animationTop layout only, not on the whole window.
        back_image.setBackgroundDrawable(drawable);
        // Both action buttons start hidden on every visit. Only a switch listener receiving
        // isChecked true makes them visible again.
        later.setVisibility(View.INVISIBLE);
        apply.setVisibility(View.INVISIBLE);
        // Must come before everything below, because the switch and row fields stay null until
        // init fills them, and any use would throw.
        init();
        // The saved index is restored before any change listener is attached, so ticking a switch
        // here writes nothing and leaves later and apply hidden. Example: a stored 3 ticks only
        // switchAThree; a stored 20 or -1 ticks none.
        if (anim == 0) {
            switchAZero.setChecked(true);
        }
        // These checks are independent ifs rather than a chain, but anim holds a single value, so
        // at most one of them matches.
        if (anim == 1) {
            switchAOne.setChecked(true);
        }
        if (anim == 2) {
            switchATwo.setChecked(true);
        }
        if (anim == 3) {
            switchAThree.setChecked(true);
        }
        if (anim == 4) {
            switchAFour.setChecked(true);
        }
        if (anim == 5) {
            switchAFive.setChecked(true);
        }
        if (anim == 6) {
            switchASix.setChecked(true);
        }
        if (anim == 7) {
            switchASeven.setChecked(true);
        }
        if (anim == 8) {
            switchAEight.setChecked(true);
        }
        if (anim == 9) {
            switchANine.setChecked(true);
        }
        if (anim == 10) {
            switchATen.setChecked(true);
        }
        if (anim == 11) {
            switchAEleven.setChecked(true);
        }
        if (anim == 12) {
            switchATwelve.setChecked(true);
        }
        if (anim == 13) {
            switchAThirteen.setChecked(true);
        }
        if (anim == 14) {
            switchAFourteen.setChecked(true);
        }
        // 15 is the highest index handled here. A value above it leaves every switch unticked, and
        // the screen still works normally.
        if (anim == 15) {
            switchAFifteen.setChecked(true);
        }
        // Each row click forwards to setChecked(true) on its own switch. If that switch is already
        // on, CompoundButton does not report a change, so re-tapping the current choice neither
        // rewrites the preference nor shows the buttons.
        animZero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAZero.setChecked(true);
            }
        });
        // Same forwarding for index 1. A row never touches preferences itself; all saving happens
        // in the switch listeners further down.
        animOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAOne.setChecked(true);
            }
        });
        animTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchATwo.setChecked(true);
            }
        });
        animThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAThree.setChecked(true);
            }
        });
        animFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAFour.setChecked(true);
            }
        });
        animFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAFive.setChecked(true);
            }
        });
        animSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchASix.setChecked(true);
            }
        });
        // Row 7 drives switch 7. Rows and switches are paired by name here, while their view ids
        // are resolved in init.
        animSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchASeven.setChecked(true);
            }
        });
        animEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAEight.setChecked(true);
            }
        });
        animNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchANine.setChecked(true);
            }
        });
        animTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchATen.setChecked(true);
            }
        });
        animEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAEleven.setChecked(true);
            }
        });
        animTwelve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchATwelve.setChecked(true);
            }
        });
        animThirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAThirteen.setChecked(true);
            }
        });
        animFourteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAFourteen.setChecked(true);
            }
        });
        // The last row, for index 15. Any new row needs both a click listener like this one and a
        // matching switch listener.
        animFifteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchAFifteen.setChecked(true);
            }
        });
        // Every switch listener follows the same pattern. On a change to checked, it stores its
        // own index, shows later and apply, and unchecks the other fifteen. A change to unchecked
        // does nothing. Turning the current switch off directly leaves the old index stored, with
        // no switch on.
        switchAZero.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Calls with false fall through with no effect. These include the ones caused when
                // another switch's listener unchecks this one.
                if (isChecked) {
                    // The index is written at once on each selection, not on apply. Leaving with
                    // later or the card view still keeps the new value.
                    pre.writeAnimFun(0);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    // Each uncheck triggers that switch's own listener with false. Since every
                    // listener ignores false, the cascade stops after one level and never
                    // overwrites the index just stored.
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Trace: with 0 stored and switchAZero on, tapping row animOne fires this listener with
        // true. It stores 1 and shows the buttons. It then unchecks switchAZero, whose listener
        // gets false and does nothing, so 1 stays saved.
        switchAOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Index 1 matches the anim == 1 check in onCreate, so the next visit to this
                    // screen ticks switchAOne.
                    pre.writeAnimFun(1);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 2. Its uncheck list skips only itself; every other switch from 0 to
        // 15 appears once.
        switchATwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(2);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 3. As in every listener, the write comes before the unchecks, so the
        // stored value is already 3 when the other listeners run.
        switchAThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(3);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 4. Its row is bound from the id animTFour in init, but the pairing
        // here is by field name, so the id spelling does not affect this code.
        switchAFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(4);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 5, with the same save, reveal, and exclusive-uncheck steps.
        switchAFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(5);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 6. Showing an already visible button again is harmless, so repeated
        // selections leave later and apply visible.
        switchASix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(6);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 7. Its uncheck list covers 0 to 6 and 8 to 15. Adding a new switch
        // means adding it to every one of these lists as well as giving it its own listener.
        switchASeven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(7);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 8. Its row id in init is animTEight.
        switchAEight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(8);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 9, following the same pattern.
        switchANine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(9);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 10. The stored value is the plain number 10, the same number onCreate
        // compares against.
        switchATen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(10);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 11, following the same pattern.
        switchAEleven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(11);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 12. Its row id in init is spelled animTweleve.
        switchATwelve.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(12);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 13, following the same pattern.
        switchAThirteen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(13);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAFourteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // Listener for index 14. Its row id in init is animfourteen, in lower case.
        switchAFourteen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(14);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFifteen.setChecked(false);
                }
            }
        });
        // The last listener writes 15. A seventeenth choice would need a new row, a new switch, a
        // restore check in onCreate, and an entry in each uncheck list.
        switchAFifteen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    pre.writeAnimFun(15);
                    later.setVisibility(View.VISIBLE);
                    apply.setVisibility(View.VISIBLE);
                    switchAZero.setChecked(false);
                    switchAOne.setChecked(false);
                    switchATwo.setChecked(false);
                    switchAThree.setChecked(false);
                    switchAFour.setChecked(false);
                    switchAFive.setChecked(false);
                    switchASix.setChecked(false);
                    switchASeven.setChecked(false);
                    switchAEight.setChecked(false);
                    switchANine.setChecked(false);
                    switchATen.setChecked(false);
                    switchAEleven.setChecked(false);
                    switchATwelve.setChecked(false);
                    switchAThirteen.setChecked(false);
                    switchAFourteen.setChecked(false);
                }
            }
        });
        // Apply saves nothing itself, because the index was already written by the switch
        // listener. It only announces the restart and relaunches the app.
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getApplicationContext(), "Applying and Restarting", Toast.LENGTH_LONG).show();
                // Builds the launcher intent for this app's own package, so the app restarts from
                // its launcher entry.
                Intent mStartActivity = getApplicationContext().getPackageManager().getLaunchIntentForPackage(getApplicationContext().getPackageName());
                // With FLAG_ACTIVITY_CLEAR_TOP, if that activity is already in the task, the
                // activities above it, this screen included, are closed, and it is started again
                // rather than stacked as a new copy.
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
            }
        });
        // Later hides the buttons and closes the screen. The index already stored by a switch
        // listener stays saved, and it is picked up when this screen next opens.
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the buttons right before finish has no lasting effect, because onCreate
                // hides them again on the next visit.
                later.setVisibility(View.INVISIBLE);
                apply.setVisibility(View.INVISIBLE);
                finish();
            }
        });
        // The card view closes the screen directly without touching the buttons. Any index stored
        // during the visit remains.
        cardAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Binds every switch and row field to its layout view. Must be called after setContentView,
     * because before that findViewById finds nothing and returns null.
     */
    private void init() {
        // Switch ids follow the field names exactly, from switchAZero to switchAFifteen.
        switchAZero = findViewById(R.id.switchAZero);
        switchAOne = findViewById(R.id.switchAOne);
        switchATwo = findViewById(R.id.switchATwo);
        switchAThree = findViewById(R.id.switchAThree);
        switchAFour = findViewById(R.id.switchAFour);
        switchAFive = findViewById(R.id.switchAFive);
        switchASix = findViewById(R.id.switchASix);
        switchASeven = findViewById(R.id.switchASeven);
        switchAEight = findViewById(R.id.switchAEight);
        switchANine = findViewById(R.id.switchANine);
        switchATen = findViewById(R.id.switchATen);
        switchAEleven = findViewById(R.id.switchAEleven);
        switchATwelve = findViewById(R.id.switchATwelve);
        switchAThirteen = findViewById(R.id.switchAThirteen);
        switchAFourteen = findViewById(R.id.switchAFourteen);
        switchAFifteen = findViewById(R.id.switchAFifteen);
        animZero = findViewById(R.id.animZero);
        animOne = findViewById(R.id.animOne);
        animTwo = findViewById(R.id.animTwo);
        animThree = findViewById(R.id.animThree);
        // The row ids are not spelled uniformly (animTFour, animTEight, animTweleve,
        // animfourteen). They must match the layout exactly as written, so keep the ids unchanged
        // when renaming fields.
        animFour = findViewById(R.id.animTFour);
        animFive = findViewById(R.id.animFive);
        animSix = findViewById(R.id.animSix);
        animSeven = findViewById(R.id.animSeven);
        animEight = findViewById(R.id.animTEight);
        animNine = findViewById(R.id.animNine);
        animTen = findViewById(R.id.animTen);
        animEleven = findViewById(R.id.animEleven);
        animTwelve = findViewById(R.id.animTweleve);
        animThirteen = findViewById(R.id.animThirteen);
        animFourteen = findViewById(R.id.animfourteen);
        animFifteen = findViewById(R.id.animFifteen);
        // cardAnimation is typed as LinearLayout, so the view with this id must be a LinearLayout,
        // or this assignment fails with a cast error at runtime.
        cardAnimation = findViewById(R.id.cardAnimation);
    }
}
