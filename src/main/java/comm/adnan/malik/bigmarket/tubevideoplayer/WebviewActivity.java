/*
 * Shows a web page full screen in a WebView, with buttons for back, forward and closing. The
 * address comes from the intent extra tic, and when it contains bird the screen is locked to
 * landscape. Window flags and orientation are set before setContentView, so the layout is first
 * drawn in its final mode.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

public class WebviewActivity extends AppCompatActivity {

    String bird;
    Button  imgGoBack, imgGoForward , imgGOHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Hides the status bar for this window. The block below also hides navigation where the
        // immersive flags exist.
        this.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        //activiy use full screen
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }


        Intent intent = getIntent();
        bird = intent.getStringExtra("tic");

        // The null check keeps a missing extra from throwing here.
        if (bird != null && bird.contains("bird")){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        setContentView(R.layout.webview);

        final WebView Videoweb = findViewById(R.id.webview);

        imgGoBack = findViewById(R.id.imgGOBack);
        imgGoForward = findViewById(R.id.imgGoForward);
        imgGOHome = findViewById(R.id.imgGOHome);

        // Returning false lets the WebView load clicked links itself instead of handing them to
        // another app.
        Videoweb.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                System.out.println("hello");
                return false;
            }

        });

        Videoweb.getSettings().setJavaScriptEnabled(true);

        Videoweb.loadUrl(bird);


        Toast.makeText(getApplicationContext(),"Loading............Please Wait",Toast.LENGTH_LONG).show();

        imgGoForward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Videoweb.goForward();
            }
        });

        imgGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Videoweb.goBack();
            }
        });

        imgGOHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Home closes this activity and returns to whichever screen started it.
                finish();
            }
        });

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
