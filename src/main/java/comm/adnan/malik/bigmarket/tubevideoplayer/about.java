/*
 * Shows the about screen in the saved theme and links its rows to outside actions. These are
 * rating the app in the store, emailing feedback or a donation offer, opening the publisher's
 * store page, and showing an about-me dialog. The theme id from Theme is applied before
 * super.onCreate so the layout inflates with that style. The fullscreen choice is the first flag
 * read from SharedPreferenceSettings. Each outside action starts inside a try block that shows a
 * short toast when no app can handle it.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class about extends AppCompatActivity {
    SharedPreferenceSettings pre;
    boolean setting[] = new boolean[4];
    Theme theme;
    TextView me;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        // setTheme has to come before super.onCreate and setContentView, or the views would
        // already be built with the default style.
        theme = new Theme(getApplicationContext());
        int themeUp = theme.readTheme();
        setTheme(themeUp);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        pre = new SharedPreferenceSettings(this);
        setting = pre.readSettingFun();


        // Index 0 is the fullScreen key. The other three settings are read but not applied on this
        // screen.
        if (setting[0]) {
            this.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        //for id's
        me = findViewById(R.id.me);
        LinearLayout rateUs = findViewById(R.id.rateUs);
        LinearLayout feedback = findViewById(R.id.feedback);
        LinearLayout moreApps = findViewById(R.id.moreApps);
        LinearLayout buyCoffe = findViewById(R.id.buycofee);
        CardView cardView = findViewById(R.id.backAbout);

        //more apps
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                publisherOpener();

            }
        });
        //rate us
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateOnPlayStore();
            }
        });
        //feedback
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gmailOpener();
            }
        });
        //back
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //buycofee
        buyCoffe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gmailOpenerCoffee();
            }
        });

            //for about me
        me.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //for show dialogue
                DialogFragment dialogFragment=new aboutmeDialog();
                // Shown through the framework fragment manager, which matches the android.app
                // DialogFragment type. The tag only names the dialog inside that manager.
                dialogFragment.show(getFragmentManager(),"123");
            }
        });

    }
    //for Rate on playstore
    public void rateOnPlayStore() {

        // Builds a store URI from this app's own package name, so the link follows whatever
        // package is installed.
        Uri uri = Uri.parse("market://details?id=" + getApplicationContext().getPackageName());

        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // To count with Play market backstack, After pressing back button,
        // to taken back to our application, we need to add following flags to intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_NEW_TASK);

        // If no app handles the market scheme, ActivityNotFoundException leads to the web address
        // of the same page. If that also fails, a toast reports it.
        try {
            getApplicationContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            try {
                Intent webIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName()));
                // started from the application context, so it needs its own task
                webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getApplicationContext().startActivity(webIntent);
            } catch (Exception e1) {
                Toast.makeText(getApplicationContext(),
                        "Failed to Load ", Toast.LENGTH_SHORT).show();
            }
        }

    }

    public void gmailOpener() {

        Intent gintent = new Intent();
        // SENDTO with a mailto URI offers the message to email apps. Any of them may take it, and
        // the catch branch runs only when none can.
        gintent.setAction(Intent.ACTION_SENDTO);
        gintent.setData(Uri.parse("mailto: feedback@mail.example"));
        gintent.putExtra(Intent.EXTRA_SUBJECT, "YT Launcher : Feedback");
        try {
            startActivity(gintent);
        } catch (Exception e) {
            Toast.makeText(this, "Gmail is not Install", Toast.LENGTH_SHORT).show();
        }
    }
    public void gmailOpenerCoffee() {
        Intent gintent = new Intent();
        gintent.setAction(Intent.ACTION_SENDTO);
        gintent.setData(Uri.parse("mailto: feedback@mail.example"));
        // Subject and body carry blank placeholders for the sender to fill in with a name and an
        // amount.
        gintent.putExtra(Intent.EXTRA_SUBJECT, "I want to help you in your development by donating "+"__"+"$.");
        gintent.putExtra(Intent.EXTRA_TEXT, "Hi my name"+"." + "." + "." + "." + "." + "." + "." + "." + "." + "." +
                " " + "and I want to donate"+ " __" +"$ amount.,");
        try {
            startActivity(gintent);
        } catch (Exception e) {
            Toast.makeText(this, "Gmail is not Install", Toast.LENGTH_SHORT).show();
        }
    }

    public void publisherOpener() {
        try {
            // Opens the publisher page over https, so a browser or the store app can take it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(),
                    "Failed to Load", Toast.LENGTH_SHORT).show();
        }
    }
}
