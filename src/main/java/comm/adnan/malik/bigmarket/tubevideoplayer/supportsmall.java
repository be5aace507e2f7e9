/*
 * Unlock screen that loads two banner ads. When the first one loads, it requests the second and
 * counts a progress label from 1 to 100, then adds one to the second support counter. After five
 * seconds a retry message replaces the spinner, whatever the ads do. The counters are read once in
 * onCreate. On completion, today's day of the month goes into slot 1 of the stored date pair,
 * leaving slot 0 to supportbig.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;

public class supportsmall extends AppCompatActivity {
    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    TextView checksamll;
    int i;
    AdView smallOne;
    AdView smallTwo;
    SharedPreference sharedPreference;
    Theme theme;
    TextView unprogress;
    ProgressBar internetSmall;



    SharedPreferenceSettings shr;
    /**
     * Snapshot of the two stored counters: index 0 belongs to supportbig, and index 1 is the one
     * this screen increments.
     */
    int[] support = new int[2];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = new Theme(getApplicationContext());
        int theme0 = theme.readTheme();
        setTheme(theme0);
        setContentView(R.layout.activity_supportsmall);
        internetSmall=(ProgressBar)findViewById(R.id.internetSmall);
        shr= new SharedPreferenceSettings(getApplicationContext());
        sharedPreference= new SharedPreference(getApplicationContext());
        support= sharedPreference.readSupportfun();
        smallOne=(AdView)findViewById(R.id.smallOne);
        smallTwo=(AdView)findViewById(R.id.smallTwo);
        unprogress=(TextView)findViewById(R.id.unprogress);
        checksamll=(TextView)findViewById(R.id.checksamll);
        MobileAds.initialize(getApplicationContext(),ADMOB_APP_ID);
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                internetSmall.setVisibility(View.GONE);
                unprogress.setText("Retrying.....");
            }
        },5000);
        AdRequest adRequest= new AdRequest.Builder().build();
        smallOne.loadAd(adRequest);
        // The second banner and the progress thread start only from this callback, so neither
        // begins until the first banner has loaded. Each load callback starts a new thread.
        smallOne.setAdListener(new AdListener(){
            public void onAdLoaded(){
                super.onAdLoaded();
                AdRequest adRequest= new AdRequest.Builder().build();
                smallTwo.loadAd(adRequest);
                checksamll.setText("Please Wait....");
                Thread thread = new Thread(){
                    @Override
                    public void run() {
                        super.run();
                        // 100 steps of 150 ms take about 15 seconds. The shared field i is copied
                        // into a final local so each posted update sees the value for its own
                        // step.
                        for(i=1;i<=100;i++){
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
                                            // and anything at 10 or above is left alone. The date
                                            // is recorded only in this branch, for example day 17
                                            // into slot 1 with slot 0 kept as read.
                                            if(support[1]<10){
                                                Calendar calendar= Calendar.getInstance();
                                                final int day= calendar.get(Calendar.DAY_OF_MONTH);
                                                int[]date= shr.readDateFun();
                                                date[0]=date[0];
                                                date[1]=day;
                                                shr.writeDateFun(date);
                                                // Slot 0 is written back from the onCreate snapshot,
                                                // so only slot 1 changes.
                                                sharedPreference.writeSupportfun(support[0],support[1]+1);
                                                int si= support[1];
                                                checksamll.setText("Theme unlock successfully");
                                            }
                                            else {

                                                checksamll.setText("More Themes are Added");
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
                thread .start();
            }
        });
    }

    public void goTheme(View view) {
        // finish() only schedules the close, so themeselect still starts afterward and this screen
        // does not stay behind it.
        finish();
        startActivity(new Intent(getApplicationContext(), themeselect.class));
    }

    public void download(View view) {
        try {
            Intent intent= new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+"com.example.localplayer"));
            startActivity(intent);
        } catch (Exception b) {
            Toast.makeText(getApplicationContext(),"Failed to laod : Manually search on playStore 'Tube Player'",Toast.LENGTH_LONG).show();
        }
    }
}
