/*
 * Builds the settings screen. It reads four stored flags and a grid count from
 * SharedPreferenceSettings and shows them in switches and a label. Each switch change writes to
 * storage at once through its checked-change listener, then reveals the Later and Apply buttons,
 * and Apply relaunches the app. Two interstitial ads sit in front of the theme and lite-mode
 * screens: if an ad is loaded it is shown and its close listener starts the screen; otherwise the
 * screen starts directly. Both ad objects must be created before their listeners are attached, and
 * the switches are restored before their own listeners exist.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FragmentSetting extends Fragment
{
    /**
     * The single preference accessor used by every handler below; it is created in onCreateView
     * before anything reads it.
     */
    SharedPreferenceSettings shar;

    LinearLayout fullscreen;
    LinearLayout playBackgroudd;
    LinearLayout hideBottom;
    LinearLayout hideTopBar;
    LinearLayout restart;
    Switch fullSwitch;
    Switch switchBack;
    Switch swithBottom;
    Switch switchTop;
    Button later;
    Button apply;
    AdView adViewsetting;
    /**
     * Copy of the four stored flags: index 0 is full screen, 1 is hide bottom, 2 is hide top, and
     * 3 is never changed here, only written back as read.
     */
    boolean[] setting = new boolean[4];
    /**
     * The starting value 1 is always replaced by the stored grid count in onCreateView.
     */
    int videoGrid=1;

    /**
     * Created by intialAds and intialAdsIcon; onCreateView gives each one a close listener that
     * finishes the navigation the user asked for.
     */
    private InterstitialAd mInterstitialAdSetting;
    private InterstitialAd mInterstitialAdIcon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.settingfragment,container,false);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        shar = new SharedPreferenceSettings(getActivity());

        // The returned array is indexed as described on the field, so it must hold at least four
        // entries.
        setting = shar.readSettingFun();
        LinearLayout spinner = v.findViewById(R.id.lrOne);
        TextView spinnerC = v.findViewById(R.id.spinnerC);
        LinearLayout cardLiteMode = v.findViewById(R.id.cardLiteMode);
        LinearLayout cardTheme = v.findViewById(R.id.cardTheme);
        LinearLayout cardAnimation = v.findViewById(R.id.animation);
        fullSwitch = v.findViewById(R.id.fullSwitch);
        switchBack = v.findViewById(R.id.switchBack);
        swithBottom = v.findViewById(R.id.swithBottom);
        switchTop = v.findViewById(R.id.switchTop);
        adViewsetting = v.findViewById(R.id.adViewsetting);
        AdRequest adRequest = new AdRequest.Builder().build();
        // A new banner request is made each time the view is created.
        adViewsetting.loadAd(adRequest);
        // Restoring checks here, before the checked-change listeners are attached further down,
        // means the stored state is shown without being written back and without revealing Later
        // and Apply.
        if(setting[0])
        {
            fullSwitch.setChecked(true);
        }

        if(setting[1])
        {
            swithBottom.setChecked(true);
        }
        if(setting[2])
        {
            switchTop.setChecked(true);
        }

        // These must run before the setAdListener calls below, which use both ad fields directly.
        intialAds();
        intialAdsIcon();
        fullscreen = v.findViewById(R.id.fullscreen);
        playBackgroudd = v.findViewById(R.id.playBackgroudd);
        hideBottom = v.findViewById(R.id.hideBottom);
        hideTopBar = v.findViewById(R.id.hideTopBar);
        restart = v.findViewById(R.id.restart);
        later = v.findViewById(R.id.later);
        apply = v.findViewById(R.id.apply);
        // Later and Apply stay hidden until a setting or the grid count changes.
        later.setVisibility(View.INVISIBLE);
        apply.setVisibility(View.INVISIBLE);

        videoGrid = shar.readAppGrid();
        // String concatenation turns the number into label text, so a stored 3 shows as "3".
        spinnerC.setText("" + videoGrid);

        cardAnimation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(getActivity(), animations.class);
                startActivity(in);
            }
        });

        cardLiteMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Pair[] pair = new Pair[1];
                // Pairs the tapped card with the transition name "move"; the destination screen
                // must use the same name for the shared-element animation to apply.
                pair[0] = new Pair<View,String>(cardLiteMode,"move");
                // When the ad is ready, only the ad is shown here and the lite-mode screen is
                // opened by the ad's onAdClosed; otherwise the screen opens at once.
                if (mInterstitialAdIcon != null && mInterstitialAdIcon.isLoaded()) {
                    mInterstitialAdIcon.show();
                }
                else {
                    // Scene transition options need API 21, so older devices get a plain start
                    // with no shared element.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),pair);
                        Intent ll = new Intent(getActivity(), litemode.class);
                        startActivity(ll,options.toBundle());
                    }
                    else
                    {
                        Intent ll = new Intent(getActivity(), litemode.class);
                        startActivity(ll);
                    }
                }
            }
        });

        spinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the number label so the choices appear next to the
                // current value.
                final PopupMenu popupMenu = new PopupMenu(getActivity(),spinnerC);
                    popupMenu.getMenuInflater().inflate(R.menu.col,popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            spinnerC.setText(item.getTitle().toString());
                            // Every title in R.menu.col must be a whole number: a title of "2"
                            // stores 2, and a non-numeric title would make parseInt throw
                            // NumberFormatException.
                            int indexTheme = Integer.parseInt(item.getTitle().toString());
                            // The count is stored immediately, so pressing Later afterwards does
                            // not undo it.
                            shar.writeAppGridFun(indexTheme);
                            later.setVisibility(View.VISIBLE);
                            apply.setVisibility(View.VISIBLE);
                            return true;
                        }
                    });
                    popupMenu.show();

            }
        });

        cardTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The ad-or-navigate pattern matches the lite-mode card, with navigation deferred
                // to onAdClosed when the ad is shown.
                if (mInterstitialAdSetting != null && mInterstitialAdSetting.isLoaded()) {
                    mInterstitialAdSetting.show();
                }
                else {
                    Intent ll = new Intent(getActivity(), themeselect.class);
                    startActivity(ll);
                }
            }
        });

        // Once the ad is dismissed, continue to the screen the user asked for
        mInterstitialAdSetting.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent ll = new Intent(getActivity(), themeselect.class);
                startActivity(ll);
            }
        });

        // Repeats the direct lite-mode path, including the API 21 check, so the screen opens the
        // same way after the ad is dismissed.
        mInterstitialAdIcon.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Pair[] pair = new Pair[1];
                pair[0] = new Pair<View,String>(cardLiteMode,"move");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                {
                    ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity(),pair);
                    Intent ll = new Intent(getActivity(), litemode.class);
                    startActivity(ll,options.toBundle());
                }
                else
                {
                    Intent ll = new Intent(getActivity(), litemode.class);
                    startActivity(ll);
                }
            }
        });


        // setChecked fires the switch's checked-change listener, so tapping the row and tapping
        // the switch both store the value through the same path.
        fullscreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(fullSwitch.isChecked())
                {
                    fullSwitch.setChecked(false);
                }
                else
                {
                    fullSwitch.setChecked(true);
                }

            }
        });

        playBackgroudd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is stored for this row; the switch is simply forced back off.
                Toast.makeText(getActivity(), "Comming Soon!", Toast.LENGTH_SHORT).show();
                switchBack.setChecked(false);

            }
        });

        hideBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(swithBottom.isChecked())
                {
                    swithBottom.setChecked(false);
                }
                else
                {
                    swithBottom.setChecked(true);
                }

            }
        });

        hideTopBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(switchTop.isChecked())
                {
                    switchTop.setChecked(false);
                }
                else
                {
                    switchTop.setChecked(true);
                }

            }
        });

        restart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Applying and Restarting", Toast.LENGTH_LONG).show();
                // Builds the app's own launch intent.
                Intent mStartActivity = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());

                /** Restart from the launch activity, clearing the activities above it */
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Nothing is written here; the values were already stored when the switches or the
                // grid menu changed.
                startActivity(mStartActivity);
            }
        });

        fullSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Re-reading storage, rather than trusting the field, keeps the latest values
                // written by the other switches.
                setting = shar.readSettingFun();
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(isChecked)
                {
                    // Turning full screen on also stores flag 1 as true, whatever the bottom
                    // switch shows; turning it off keeps flag 1 as read. For example, stored
                    // {false,false,true,false} becomes {true,true,true,false} on check and
                    // {false,true,true,false} on a later uncheck.
                    shar.writeSettingFun(true, true,setting[2],setting[3]);
                }
                else
                {
                    shar.writeSettingFun(false, setting[1],setting[2],setting[3]);
                }

            }
        });

        swithBottom.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only flag 1 changes here; flags 0, 2 and 3 are written back exactly as just
                // read.
                setting = shar.readSettingFun();
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(isChecked)
                {
                    shar.writeSettingFun(setting[0], true,setting[2],setting[3]);
                }
                else
                {
                    shar.writeSettingFun(setting[0], false,setting[2],setting[3]);
                }

            }
        });

        switchTop.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only flag 2 changes here; the other three are written back as read.
                setting = shar.readSettingFun();
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
                if(isChecked)
                {
                    shar.writeSettingFun(setting[0], setting[1], true,setting[3]);
                }
                else
                {
                    shar.writeSettingFun(setting[0], setting[1], false,setting[3]);
                }

            }
        });

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "Applying and Restarting", Toast.LENGTH_LONG).show();
                // Has the same effect as the restart row: the relaunch uses values already saved
                // by the listeners.
                Intent mStartActivity = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());

                /** Restart from the launch activity, clearing the activities above it */
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
            }
        });

        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the buttons is all Later does; preferences keep the values already
                // written.
                later.setVisibility(View.INVISIBLE);
                apply.setVisibility(View.INVISIBLE);
            }
        });



        return v;
    }



    /**
     * A newly created ad is neither loading nor loaded, so this guard always passes and one
     * request is sent each time the view is created.
     */
    private void intialAds() {
        mInterstitialAdSetting = new InterstitialAd(getActivity());
        mInterstitialAdSetting.setAdUnitId("YOUR_SETTING_INTERSTITIAL_AD_UNIT_ID");

        if(! mInterstitialAdSetting.isLoading() && ! mInterstitialAdSetting.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAdSetting.loadAd(adRequest);
        }

    }

    /**
     * Works like intialAds for the ad shown before the lite-mode screen; being called from
     * onCreateView, it replaces the previous ad object whenever the view is rebuilt.
     */
    private void intialAdsIcon() {
        mInterstitialAdIcon = new InterstitialAd(getActivity());
        mInterstitialAdIcon.setAdUnitId("YOUR_ICON_INTERSTITIAL_AD_UNIT_ID");
        if(! mInterstitialAdIcon.isLoading() && ! mInterstitialAdIcon.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            mInterstitialAdIcon.loadAd(adRequest);
        }
    }
}
