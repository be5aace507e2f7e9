/*
 * Theme picker screen: it shows thirteen theme rows, each paired with a check box, and stores the
 * chosen style resource through Theme as soon as a box is checked. onCreate reads the display
 * settings and the stored theme, and applies both before inflating the layout. It then calls
 * initial to bind the views and load the two support counters that decide which rows are dimmed
 * and disabled. The box for the current theme is ticked before any listener exists, so that first
 * tick neither writes the theme nor shows the buttons. Apply relaunches the app's launch activity
 * so the stored style is used, and Later hides the buttons and closes the screen.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Activity whose whole flow runs in onCreate. Every view field below is filled by initial, so no
 * view field may be touched before that call.
 */
public class themeselect extends AppCompatActivity{

    /**
     * Theme rows, numbered one to thirteen, plus two more layouts. cardTheme closes the screen
     * when clicked. unlockThemeBig is looked up in initial but not used again in this class.
     * themeTweleve is bound to the view id themeTwelve.
     */
    LinearLayout themeOne,themeTwo,themeThree,themeFour,themeFive,themeSix,themeSeven,themeEight,themeNine,themeTen,themeEleven,themeTweleve,themeThirteen,cardTheme,unlockThemeBig;
    /**
     * One box per theme row, in the same order. Checking a box stores that row's style, and the
     * listeners keep at most one box checked after a user pick.
     */
    CheckBox checkboxOne,checkboxTwo,checkboxThree,checkboxFour,checkboxFive,checkboxSix,checkboxSeven,checkboxEight,checkboxNine,checkboxTen,checkboxEleven,checkboxTwelve,checkboxThirteen;;
    /**
     * Later and Apply stay invisible until a check box listener fires for the first time, because
     * initial hides them.
     */
    Button later, apply;
    /**
     * App id passed to MobileAds.initialize just before the banner's first ad request.
     */
    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Banner bound to R.id.adView. It gets one AdRequest per onCreate.
     */
    AdView myAdViewOne;
    /**
     * Reads and writes the stored theme as a style resource id. setTheme gets it before the layout
     * is inflated, and each check box listener overwrites it.
     */
    Theme theme;
    /**
     * Source of the support counters, created in initial.
     */
    SharedPreference sharedPreference;
    /**
     * Two counters used as unlock levels. support[0] gates rows Four, Six, Seven and Eight, and
     * support[1] gates rows Nine to Thirteen. The zero-filled default array is replaced in
     * initial, before the gating checks read it.
     */
    int[] support=new int[2];
    /**
     * Settings store, read once at the start of onCreate.
     */
    SharedPreferenceSettings pre;
    /**
     * Flags from readSettingFun. The default array is replaced before any element is read, and
     * only setting[0] is used here.
     */
    boolean[] setting=new boolean[4];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The application context is used because the settings must be read before super.onCreate.
        pre=new SharedPreferenceSettings(getApplicationContext());
        setting=pre.readSettingFun();
        // When the first setting is on, the window goes fullscreen before any content view is
        // attached, so the screen is laid out without the status bar from the start.
        if(setting[0])
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);
        // setTheme has to run before setContentView, or the already inflated views would keep the
        // previous theme's attributes.
        theme=new Theme(getApplicationContext());
        setTheme(theme.readTheme());
        setContentView(R.layout.activity_themeselect);

        // The ad SDK is initialised before the banner below sends its request.
        MobileAds.initialize(this, ADMOB_APP_ID);


        myAdViewOne = (AdView) findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        myAdViewOne.loadAd(adRequest1);

        // initial must come before the gating checks below, because it loads support and binds
        // every row and box those checks use.
        initial();
        // Tapping the card area closes the picker. It does not undo a theme that a check box
        // listener has already written.
        cardTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Rows for support[0] unlock one at a time as the counter reaches 1, 3, 4 and 5. For
        // example, support[0] = 3 leaves Four and Six usable while Seven and Eight stay disabled
        // at half opacity. Both the row and its box are disabled, so neither a row click nor a
        // direct tap on the box can select it.
        if(support[0]<1){
            themeFour.setEnabled(false);
            checkboxFour.setEnabled(false);
            themeFour.setAlpha(.5f);
        }
        if(support[0]<3){
            themeSix.setEnabled(false);
            checkboxSix.setEnabled(false);
            themeSix.setAlpha(.5f);
        }

        if(support[0]<4){
            themeSeven.setEnabled(false);
            checkboxSeven.setEnabled(false);
            themeSeven.setAlpha(.5f);
        }

        if(support[0]<5){
            themeEight.setEnabled(false);
            checkboxEight.setEnabled(false);
            themeEight.setAlpha(.5f);
        }


        // Rows Nine to Thirteen follow support[1] with thresholds 1 to 5. For example, support[1]
        // = 2 enables Nine and Ten, and Eleven, Twelve and Thirteen stay dimmed.
        if(support[1]<1){
            themeNine.setEnabled(false);
            checkboxNine.setEnabled(false);
            themeNine.setAlpha(.5f);
        }
        if(support[1]<2){
            themeTen.setEnabled(false);
            checkboxTen.setEnabled(false);
            themeTen.setAlpha(.5f);
        }

        if(support[1]<3){
            themeEleven.setEnabled(false);
            checkboxEleven.setEnabled(false);
            themeEleven.setAlpha(.5f);
        }

        if(support[1]<4){
            themeTweleve.setEnabled(false);
            checkboxTwelve.setEnabled(false);
            themeTweleve.setAlpha(.5f);
        }

        if(support[1]<5){
            themeThirteen.setEnabled(false);
            checkboxThirteen.setEnabled(false);
            themeThirteen.setAlpha(.5f);
        }

        // Maps the stored style id back to its box. This runs before any change listener is
        // attached, so the tick does not call writeTheme or make Later and Apply visible. A stored
        // id that matches none of the styles leaves every box unchecked. A box can be ticked here
        // even when its row was disabled above.
        int currentTheme=theme.readTheme();
        if(currentTheme==R.style.white){
            checkboxOne.setChecked(true);
        }
        else if (currentTheme==R.style.black){
            checkboxTwo.setChecked(true);
        }

        else if (currentTheme==R.style.blue){
            checkboxThree.setChecked(true);
        }


        else if (currentTheme==R.style.red){
            checkboxFour.setChecked(true);
        }

        else if (currentTheme==R.style.green){
            checkboxFive.setChecked(true);
        }

        else if (currentTheme==R.style.indego){
            checkboxSix.setChecked(true);
        }

        else if (currentTheme==R.style.seven){
            checkboxSeven.setChecked(true);
        }

        else if (currentTheme==R.style.Eight){
            checkboxEight.setChecked(true);
        }

        else if (currentTheme==R.style.Nine){
            checkboxNine.setChecked(true);
        }

        else if (currentTheme==R.style.Ten){
            checkboxTen.setChecked(true);
        }

        else if (currentTheme==R.style.Eleven){
            checkboxEleven.setChecked(true);
        }

        else if (currentTheme==R.style.Twelve){
            checkboxTwelve.setChecked(true);
        }

        else if (currentTheme==R.style.Thirteen){
            checkboxThirteen.setChecked(true);
        }

        // Each row click only ticks its own box. The box's change listener then does the storing
        // and the unchecking. Clicking a row whose box is already checked fires no change, so
        // nothing happens.
        themeOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkboxOne.setChecked(true);
            }
        });

        themeTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkboxTwo.setChecked(true);
            }
        });



        themeThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkboxThree.setChecked(true);
            }
        });



        themeFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkboxFour.setChecked(true);
            }
        });


        themeFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkboxFive.setChecked(true);
            }
        });



        themeSix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkboxSix.setChecked(true);
            }
        });


        themeSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkboxSeven.setChecked(true);
            }
        });



        themeEight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkboxEight.setChecked(true);
            }
        });



        themeNine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkboxNine.setChecked(true);
            }
        });

        themeTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkboxTen.setChecked(true);
            }
        });



        themeEleven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkboxEleven.setChecked(true);
            }
        });

        themeTweleve.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkboxTwelve.setChecked(true);
            }
        });


        themeThirteen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               checkboxThirteen.setChecked(true);
            }
        });



        // Shared pattern for every box: any change, checked or not, shows Later and Apply. A new
        // tick first stores that box's style, then unchecks the other twelve. Each uncheck fires
        // that box's own listener with b false, and that listener only shows the buttons again. If
        // the user unticks the checked box, no box stays checked, but the stored style stays as it
        // was.
        checkboxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The buttons are made visible before the b check, so the cascade of unchecks also
                // reaches this line without causing harm.
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    // The write happens at once, not when Apply is pressed. The choice is
                    // therefore stored even if the user leaves through Later or the card.
                    theme.writeTheme(R.style.white);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);

                }

            }
        });

        // Same pattern as the first box, storing R.style.black.
        checkboxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.black);
                    checkboxOne.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });
        // Same pattern, storing R.style.blue.
        checkboxThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.blue);
                    checkboxOne.setChecked(false);
                    checkboxTwo.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });

        // Same pattern, storing R.style.red. It can only fire from a user action once support[0]
        // is at least 1.
        checkboxFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.red);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });

        // Same pattern, storing R.style.green. Row Five has no support check, so this box is
        // always enabled.
        checkboxFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.green);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });

        // Same pattern, storing R.style.indego, and gated by support[0] >= 3.
        checkboxSix.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.indego);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });

        // Same pattern, storing R.style.seven, and gated by support[0] >= 4.
        checkboxSeven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.seven);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });
        // Same pattern, storing R.style.Eight, and gated by support[0] >= 5.
        checkboxEight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Eight);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);

                }
            }
        });

        // A CompoundButton holds one change listener, so this registration takes the place of the
        // one set above for the same box, with the same behaviour.
        checkboxSeven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.seven);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });
        // Again takes the place of the earlier listener on this box, with the same style and the
        // same unchecks.
        checkboxEight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Eight);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);

                }
            }
        });



        // Same pattern, storing R.style.Nine, and gated by support[1] >= 1.
        checkboxNine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Nine);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });
        // Same pattern, storing R.style.Ten, and gated by support[1] >= 2.
        checkboxTen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Ten);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);

                }
            }
        });
        // Same pattern, storing R.style.Eleven, and gated by support[1] >= 3.
        checkboxEleven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Eleven);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);

                }
            }
        });


        // Takes the place of the listener set on this box above.
        checkboxTen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Ten);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });
        // Takes the place of the listener set on this box above.
        checkboxEleven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Eleven);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxTwelve.setChecked(false);
                    checkboxThirteen.setChecked(false);

                }
            }
        });



        // Same pattern, storing R.style.Twelve, and gated by support[1] >= 4.
        checkboxTwelve.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Twelve);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxThirteen.setChecked(false);
                }
            }
        });
        // Same pattern, storing R.style.Thirteen, and gated by support[1] >= 5.
        checkboxThirteen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(b) {
                    theme.writeTheme(R.style.Thirteen);
                    checkboxTwo.setChecked(false);
                    checkboxThree.setChecked(false);
                    checkboxFour.setChecked(false);
                    checkboxFive.setChecked(false);
                    checkboxOne.setChecked(false);
                    checkboxSix.setChecked(false);
                    checkboxSeven.setChecked(false);
                    checkboxEight.setChecked(false);
                    checkboxNine.setChecked(false);
                    checkboxTen.setChecked(false);
                    checkboxEleven.setChecked(false);
                    checkboxTwelve.setChecked(false);
                }
            }
        });

        // Apply writes nothing itself, because the style is already stored. It starts the
        // package's own launch intent so that the launch activity is created again and reads the
        // new style in its own setTheme call.
        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(),"Applying and Restarting",Toast.LENGTH_LONG).show();
                PackageManager mPackageManager = getBaseContext().getPackageManager();
                Intent mIntent = mPackageManager.getLaunchIntentForPackage(getBaseContext().getPackageName());
                // With CLEAR_TOP, if the launch activity is already in the task, the activities
                // above it, including this picker, are cleared when it is brought back.
                mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mIntent);
            }
        });

        // Later only hides the buttons and closes the screen. The style written by the last tick
        // stays stored and is picked up the next time an activity reads Theme.
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                later.setVisibility(View.INVISIBLE);
                apply.setVisibility(View.INVISIBLE);
                finish();
            }
        });
    }


    /**
     * Binds every view, hides both action buttons, and loads support. onCreate relies on it having
     * run before its gating checks and listener setup. Calling it a second time would replace
     * support and reset the buttons to invisible.
     */
    private void initial(){
        unlockThemeBig=(LinearLayout)findViewById(R.id.unlockThemeBig);
        sharedPreference=new SharedPreference(getApplicationContext());
        // Replaces the default zero array, so the unlock checks in onCreate see the saved
        // counters.
        support=sharedPreference.readSupportfun();
        themeOne=(LinearLayout)findViewById(R.id.themeOne);
        themeTwo=(LinearLayout)findViewById(R.id.themeTwo);
        themeThree=(LinearLayout)findViewById(R.id.themeThree);
        themeFour=(LinearLayout)findViewById(R.id.themeFour);
        themeFive=(LinearLayout)findViewById(R.id.themeFive);
        themeSix=(LinearLayout)findViewById(R.id.themeSix);
        themeSeven=(LinearLayout)findViewById(R.id.themeSeven);
        themeEight=(LinearLayout)findViewById(R.id.themeEight);
        themeNine=(LinearLayout)findViewById(R.id.themeNine);
        themeTen=(LinearLayout)findViewById(R.id.themeTen);
        themeEleven=(LinearLayout)findViewById(R.id.themeEleven);
        themeTweleve=(LinearLayout)findViewById(R.id.themeTwelve);
        themeThirteen=(LinearLayout)findViewById(R.id.themeThirteen);
        cardTheme=(LinearLayout)findViewById(R.id.cardTheme);
        checkboxOne=(CheckBox)findViewById(R.id.checkboxOne);
        checkboxTwo=(CheckBox)findViewById(R.id.checkboxTwo);
        checkboxThree=(CheckBox)findViewById(R.id.checkboxThree);
        checkboxFour=(CheckBox)findViewById(R.id.checkboxFour);
        checkboxFive=(CheckBox)findViewById(R.id.checkboxFive);
        checkboxSix=(CheckBox)findViewById(R.id.checkboxSix);
        checkboxSeven=(CheckBox)findViewById(R.id.checkboxSeven);
        checkboxEight=(CheckBox)findViewById(R.id.checkboxEight);
        checkboxNine=(CheckBox)findViewById(R.id.checkboxNine);
        checkboxTen=(CheckBox)findViewById(R.id.checkboxTen);
        checkboxEleven=(CheckBox)findViewById(R.id.checkboxEleven);
        checkboxTwelve=(CheckBox)findViewById(R.id.checkboxTwelve);
        checkboxThirteen=(CheckBox)findViewById(R.id.checkboxThirteen);
        later=(Button)findViewById(R.id.later);
        apply=(Button)findViewById(R.id.apply);
        // Hidden at start so the buttons only appear after the first real change to a check box.
        later.setVisibility(View.INVISIBLE);
        apply.setVisibility(View.INVISIBLE);


        // The system wallpaper becomes the background of the top layout, so the picker shows the
        // device wallpaper behind the theme list.
        Drawable wallpaperDrawable = WallpaperManager.getInstance(this).getDrawable();
        RelativeLayout rela1=(RelativeLayout) findViewById(R.id.themeonetop);
        rela1.setBackgroundDrawable(wallpaperDrawable);


    }
}
