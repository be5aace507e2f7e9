/*
 * Unlock screen that shows a full-screen interstitial ad and, once it is shown, counts a progress
 * label from 1 to 100 before adding one to the first support counter in SharedPreference. onCreate
 * loads the ad and registers a listener so displayInterstitial runs as soon as the ad has loaded.
 * Separately, after five seconds the spinner is replaced by a retry message. The counters are read
 * once into support, and slot 0 of the stored day-of-month pair records when this screen last
 * showed its ad.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

public class supportbig extends AppCompatActivity {
    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    private static final String ADMOB_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private InterstitialAd interstitial;

    int i;
    TextView supportbig;
    TextView unprogress;
    SharedPreference sharedPreference;
    ProgressBar internetBig;


    int day;
    Calendar calendar;
    Theme theme;
    SharedPreferenceSettings shr;
    int[] support= new int[2];
    int[] time = new int[4];

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme= new Theme(getApplicationContext());
        int theme0 = theme.readTheme();
        setTheme(theme0);
        setContentView(R.layout.activity_supportbig);
        shr= new SharedPreferenceSettings(getApplicationContext());
        supportbig=(TextView) findViewById(R.id.supportbig);
        sharedPreference = new SharedPreference(getApplicationContext());
        support = sharedPreference.readSupportfun();
        internetBig=(ProgressBar)findViewById(R.id.internetBig);
        unprogress=(TextView)findViewById(R.id.unprogress);
        final Handler handler = new Handler();
        // Posted unconditionally with a fixed 5000 ms delay, so it runs however loading goes; the
        // progress thread later overwrites the same label.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                internetBig.setVisibility(View.GONE);
                unprogress.setText("Retrying.....");
            }
        },5000);
        calendar=Calendar.getInstance();

        MobileAds.initialize(getApplicationContext(),ADMOB_APP_ID);
        AdRequest adRequest= new AdRequest.Builder().build();
        interstitial= new InterstitialAd(this);
        interstitial.setAdUnitId(ADMOB_UNIT_ID);
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener(){
            // Showing is driven from the load callback, so displayInterstitial is reached only
            // after a load has finished.
            public void onAdLoaded(){
                displayInterstitial();
            }
        });
    }
    public void displayInterstitial(){
        calendar.get(Calendar.DAY_OF_MONTH);
        // When the ad is not loaded, nothing is recorded, nothing is shown and no progress runs.
        if(interstitial.isLoaded()){
            int[] date= shr.readDateFun();
            // Only slot 0 is replaced with today's day of the month, for example 17. Slot 1, which
            // supportsmall writes, is kept as read.
            date[0] = calendar.get(Calendar.DAY_OF_MONTH);
            date[1]=date[1];
            shr.writeDateFun(date);
            interstitial.show();
            supportbig.setText("Please Wait!");
            //Thread to set progress
            Thread thread = new Thread(){
                @Override
                public void run() {
                    super.run();
                    // 100 steps of 150 ms make the count take about 15 seconds. The loop counter
                    // is a field, so each step copies it into a final local before posting the
                    // update through runOnUiThread, since views may only change on the UI thread.
                    for (i=1; i<=100; i++){
                        try {
                            Thread.sleep(150);
                            final int progress = i;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    unprogress.setText("Unlocking......"+progress+"%");
                                    if(progress==100){
                                        unprogress.setText("Unlock Successfull");
                                        // The counter is capped at 10: a stored 9 becomes 10,
                                        // while 10 or more is left unchanged and shows the "more
                                        // themes" text. The increment starts from the value read
                                        // in onCreate, and slot 1 is written back as read.
                                        if(support[0]<10){
                                            sharedPreference.writeSupportfun(support[0]+1,support[1]);
                                            int si=support[0];
                                            supportbig.setText("Theme unlock Successfully");
                                        }
                                        else {
                                            supportbig.setText("More Themes are Added");
                                        }
                                    }
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            thread.start();

        }
    }

    public int timeCountSecond(){
        time = shr.readTimeFun();
        // The result is whole minutes since the epoch, not seconds: 120000 ms divides to 2.
        // Current values fit in an int, and reading into time does not affect the result.
        long curr = System.currentTimeMillis()/60000;
        int ig = (int) curr;
        return  ig;
    }

    public void goTheme(View view) {
        // finish() only schedules this activity to close, so the following startActivity still
        // runs and themeselect replaces this screen.
        finish();
        startActivity(new Intent(getApplicationContext(), themeselect.class));
    }

    public void download(View view) {
        try {
            Intent intent= new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id="+"com.example.localplayer"));
            startActivity(intent);
        } catch (Exception m) {
            Toast.makeText(getApplicationContext(),"Failed to laod : Manually search on playStore 'Tube Player'",Toast.LENGTH_LONG).show();
        }
    }
}
