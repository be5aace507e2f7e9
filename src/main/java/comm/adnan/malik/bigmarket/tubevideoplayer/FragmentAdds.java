/*
 * Builds a hub screen of game buttons, web links, contact and unlock entries, and a live clock.
 * Local game pages and websites open in WebviewActivity through one shared intent whose "tic"
 * extra carries the address, so each click overwrites it before starting. The bird and snake games
 * go through an interstitial ad first when one is loaded, and that ad's close listener starts the
 * same page. Both ads must be created before their listeners are set. The clock is kept alive by
 * run and mHandler until onDestroyView, and checkDefault records the home app package that the
 * defaultLauncher card uses.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Calendar;

public class FragmentAdds extends Fragment {
    /**
     * Root of the inflated layout, kept so the view lookups and the return value share it.
     */
    View view;

    CardView defaultLauncher;
    /**
     * Interstitials for the bird and snake games, built and loaded once per onCreateView.
     */
    private InterstitialAd mInterstitialAdIcon,bigAdsYoutube;
    /**
     * intent opens WebviewActivity for every page button, with only the "tic" extra changed per
     * click; intent_2 is the mail intent for error reports.
     */
    Intent intent,intent_2;
    SharedPreferenceSettings shr;
    SharedPreference sharedPreference;
    TextView supportcollect,textView,suportSmall;
    /**
     * Guards the checkDefault call in onResume; it starts false.
     */
    boolean def=false;

    /**
     * Replaced by the values from readSupportfun once the view is built.
     */
    int []count={0,0};

    int index=1;
    long[] time={0,0,0,0};

    TextView date;
    /**
     * Posts the clock updates on the thread that created it; run decides whether each tick
     * schedules the next.
     */
    Handler mHandler;
    boolean run;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        view=inflater.inflate(R.layout.addsfragment,container,false);
        TextView trick=view.findViewById(R.id.txtTricks);
          final TextView about=view.findViewById(R.id.txtAbout);

        intent=new Intent(getActivity(),WebviewActivity.class);
        // These two calls must come before the setAdListener calls below, which use both ad
        // fields.
        intialAdsIcon();
        intialAdsYoutube();


         final Button number = view.findViewById(R.id.btnNum);
         final Button tic = view.findViewById(R.id.btnTik);
        final Button bird=view.findViewById(R.id.btnBird);
        final Button snake=view.findViewById(R.id.btnSnake);
        final Button circle=view.findViewById(R.id.btnCricle);
        final Button subscribe=view.findViewById(R.id.btnSubscribe);


        // Shows the snake ad if it is ready; closing it starts the page through the listener set
        // further down, otherwise the page opens at once.
        snake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bigAdsYoutube!= null && bigAdsYoutube.isLoaded()) {
                    bigAdsYoutube.show();

                }
                else{
                    intent.putExtra("tic","file:///android_asset/snake/index.html");
                    startActivity(intent);
                }
            }
        });

        circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(),moreapp.class);
                startActivity(intent);
            }
        });




        subscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening the link is wrapped so a failure, such as no app able to view it, shows
                // a toast instead of crashing.
                try{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://channel.example/subscribe")));}
                catch (Exception e){
                    Toast.makeText(getActivity(),"Failed to Load",Toast.LENGTH_SHORT).show();
                }
            }
        });


        ImageView imgduk = view.findViewById(R.id.imgDuck);
         ImageView imgyatube = view.findViewById(R.id.imgYoutube);
        ImageView imgBing = view.findViewById(R.id.imgBing);


        // Same ad-first flow as snake, using the bird interstitial and the bird page.
        bird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
           if (mInterstitialAdIcon!= null && mInterstitialAdIcon.isLoaded()) {
                    mInterstitialAdIcon.show();

                }
               else{
                   intent.putExtra("tic","file:///android_asset/bird/index.html");
                   startActivity(intent);
               }
            }
        });

        // Runs after the bird ad is dismissed so the game still opens; the extra is set again
        // because another button may have changed the shared intent.
        mInterstitialAdIcon.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                intent.putExtra("tic","file:///android_asset/bird/index.html");
                startActivity(intent);
            }
        });


        // Number and tic games open directly, with no ad in front.
        number.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("tic","file:///android_asset/number/index.html");
                startActivity(intent);
            }
        });
        tic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("tic","file:///android_asset/tic/index.html");
                startActivity(intent);
            }
        });
        // External sites reuse the same WebviewActivity intent, with a web address in place of an
        // asset path.
        imgBing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("tic", "https://www.bing.com/");
                startActivity(intent);
            }
        });
        imgduk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("tic", "https://duckduckgo.com/");
                startActivity(intent);
            }
        });

        imgyatube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("tic", "https://www.youtube.com/");
                startActivity(intent);
            }
        });


       // Dismissal handler for the snake ad, with the same role as the bird one.
       bigAdsYoutube.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                intent.putExtra("tic","file:///android_asset/snake/index.html");
                startActivity(intent);
            }
        });



        final TextView unlockone=view.findViewById(R.id.txtUnlockTOne);
        final TextView txtreporterror= view.findViewById(R.id.txtReportE);
        TextView txtAbout = view.findViewById(R.id.txtAbout);
        final TextView Privacy=view.findViewById(R.id.txtPrivacy);
        final   TextView unlocktwo=view.findViewById(R.id.txtUnlockTTwo);
        TextView customize=view.findViewById(R.id.txtCustomize);

        customize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                try{
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/page")));}
                catch (Exception e){
                    Toast.makeText(getActivity(),"Failed to Load",Toast.LENGTH_SHORT).show();
                }

            }
        });

        date=view.findViewById(R.id.date);

        defaultLauncher=view.findViewById(R.id.defaultLauncher);
        // Hidden at first; checkDefault is the only code here that shows it.
        defaultLauncher.setVisibility(View.GONE);
        // Taken once here, so the unlock checks compare with the day this view was created, not
        // the day of the click.
        final   Calendar calendar = Calendar.getInstance();

         // run must be true before timer() starts, or the first tick would schedule no follow-up.
         run=true;
        mHandler=new Handler();
         timer();
        shr=new SharedPreferenceSettings(getActivity());


        intent_2 = new Intent();
       sharedPreference=new SharedPreference(getActivity());
        // Overwrites the initial {0,0} with the stored values.
        count=sharedPreference.readSupportfun();

        Privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri webpage = Uri.parse("https://apps.example/privacy/");
                Intent intenpri = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intenpri);
            }
        });


        // Slot 0 of readDateFun holds a day of month; a match with today means it was already used
        // today, e.g. stored 14 on the 14th shows the toast, any other day opens supportbig. Only
        // the day of month is compared.
        unlockone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int day = calendar.get(Calendar.DAY_OF_MONTH);
                if(shr.readDateFun()[0]==day){
                    Toast.makeText(getActivity(), "Come Tomorrow", Toast.LENGTH_SHORT).show();

                }
                else{
                    Intent intent=new Intent(getActivity(),supportbig.class);
                    startActivity(intent);

                }
            }
        });

        // Same daily check as above, using slot 1 and opening supportsmall.
        unlocktwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final int day = calendar.get(Calendar.DAY_OF_MONTH);
                if(shr.readDateFun()[1]==day){
                    Toast.makeText(getActivity(), "Come Tomorrow", Toast.LENGTH_SHORT).show();

                }
                else{
                    Intent intent=new Intent(getActivity(),supportsmall.class);
                    startActivity(intent);

                }
            }
        });



        // ACTION_SENDTO with a mailto address limits the choice to mail apps; if none can take it,
        // the catch shows a toast.
        txtreporterror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent_2.setAction(Intent.ACTION_SENDTO);
                intent_2.setData(Uri.parse("mailto: developer@mail.example"));
                intent_2.putExtra(Intent.EXTRA_SUBJECT,"Tube video player local 3.0 : Error Reporting(write down what problem you face");
                intent_2.putExtra(Intent.EXTRA_TEXT, "Kindly write what error you face, using this application\n");
                try{
                    startActivity(intent_2);
                }
                catch (Exception e){
                    Toast.makeText(getActivity(),"Gmail is not Install",Toast.LENGTH_SHORT).show();
                }
            }
        });




        trick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),trick.class));
            }
        });

        txtAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(),about.class));
            }
        });





        // Tries the home-app settings first; if that fails, it opens the system details page for
        // the package stored in Default by checkDefault.
        defaultLauncher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent = new Intent(android.provider.Settings.ACTION_HOME_SETTINGS);
                    startActivity(intent);
                } catch (Exception e) {
                    Intent settings = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    settings.setData(Uri.parse("package:" + Default));
                    startActivity(settings);

                }
            }
        });

       return view;
    }


    /**
     * The ad is newly created, so the isLoading/isLoaded check passes and a load request is always
     * sent here.
     */
    private void intialAdsYoutube(){
        bigAdsYoutube = new InterstitialAd(getActivity());
        bigAdsYoutube.setAdUnitId("YOUR_SNAKE_INTERSTITIAL_AD_UNIT_ID");
        if (!bigAdsYoutube.isLoading() && !bigAdsYoutube.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            bigAdsYoutube.loadAd(adRequest);
        }
    }


    /**
     * Package name of the activity that resolves the home intent, set by checkDefault.
     */
    String Default;

    /**
     * Resolves the HOME intent with no flags. A result in the "android" package means no default
     * is chosen; a result equal to this app means this app is the default; any other package makes
     * the defaultLauncher card visible.
     */
    public void checkDefault(){
        final Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);


        final ResolveInfo resolveInfo = getActivity().getPackageManager().resolveActivity(intent, 0);
        Default=resolveInfo.activityInfo .packageName;
        if(resolveInfo.activityInfo == null) {
            Log.i("Robin","Home is always intall");
        }
        else if(("android").equals(resolveInfo.activityInfo .packageName)) {
            Log.i("Robin","No Default selected");
        } else {
            Log.i("Robin","Default" +resolveInfo.activityInfo .packageName);
            if(getActivity() .getPackageName().equals(resolveInfo.activityInfo .packageName)){
                Log.i("Robin","Your Launcher is Default");
            }
            else
            defaultLauncher.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the clock of this view; onCreateView starts a new one.
        run=false;
        // Drops any pending tick, so no update reaches the date view after the view is gone.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checks the home app on each resume, so the card reflects a change made in settings.
        if (def){
            checkDefault();
        }

    }



    /**
     * Works the same way as intialAdsYoutube, with the bird ad unit.
     */
    private void intialAdsIcon(){
            mInterstitialAdIcon = new InterstitialAd(getActivity());
            mInterstitialAdIcon.setAdUnitId("YOUR_BIRD_INTERSTITIAL_AD_UNIT_ID");
            if (!mInterstitialAdIcon.isLoading() && !mInterstitialAdIcon.isLoaded()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                mInterstitialAdIcon.loadAd(adRequest);
            }
    }



    /**
     * Shows the time, day and date in the date view, refreshed every second while run is true, until the view is destroyed.
     */
    public void timer(){
        // The runnable schedules itself again with this, one second apart, so the clock updates
        // once per second until run is false or its callbacks are removed.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (run) {
                    date.setText(Time.Time() + "\n" + Time.Day() + "\n" + Time.date());
                    mHandler.postDelayed(this, 1000);
                }
            }
        });
    }


}
