/*
 * Shows a single WebView browser screen with a pop-up panel of shortcut buttons, plus placeholder
 * widgets that are shown when the device is offline. Most shortcut buttons go through
 * funHideDialog, which stores the chosen address in currentUrl, loads it and closes the panel, so
 * the Refresh button can reload whatever page was chosen last. At creation, cheakConnection
 * decides whether the placeholder image, text, Refresh and Wi-Fi buttons stay visible.
 * initilizeDialog must run before any panel listener is attached, because those listeners
 * dereference the fields it fills.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;

public class FragmentApp extends Fragment {
    /**
     * The initial array is replaced in onCreateView by the stored mode flags read through the test
     * helper.
     */
    boolean modeFlags[] = new boolean[2];
    /**
     * Replaced in onCreateView by the value that SharedPreference.readLiteMode returns.
     */
    boolean []liteBoolen = new boolean[2];
    boolean []settingFlags = new boolean[4];
    MaterialRippleLayout rlGoogle, rlTikTok, rlBigMarket, rlCofee, rlBing, rlYouTube,rlMore, rlNews,rlTubidy, rlShare;
    RelativeLayout dialogBox;
    SharedPreferenceSettings pre;
    Button btnRefresh, btnWiFi;
    public int count=0;
    RelativeLayout webback;
    WebView webYouTube;
    TextView webText;
    ProgressBar myProgressBar;
    ImageView webImage;
    MaterialRippleLayout rpPowerOFF;
    /**
     * The address Refresh reloads: YouTube at creation, then whatever funHideDialog was last
     * given.
     */
    String currentUrl;
    int iconIds[] = new int[2];
    /**
     * Records which placeholder picture webImage holds, so that each tap swaps to the other one.
     */
    boolean sadImageShown = false;
    SharedPreference sharedPreference;
    test save;

    public FragmentApp() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This is a static, app-wide switch, and it is set before inflation so that compat widgets
        // in the layout can resolve vector drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        View view = inflater.inflate(R.layout.appfragment, container, false);
        // getActivity is non-null here because onCreateView only runs while the fragment is
        // attached.
        sharedPreference = new SharedPreference(getActivity());
        liteBoolen =  sharedPreference.readLiteMode();
        pre = new SharedPreferenceSettings(getActivity());
        btnRefresh = view.findViewById(R.id.btnRefresh);
        btnWiFi = view.findViewById(R.id.btnWiFi);
        webText = view.findViewById(R.id.webText);
        webImage = view.findViewById(R.id.webImage);
        webYouTube = view.findViewById(R.id.webYouTube);
        webback = view.findViewById(R.id.webback);
        myProgressBar = view.findViewById(R.id.myProgressBar);
        // Hardware layers are used on KitKat (API 19) and newer; older releases render the WebView
        // with a software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webYouTube.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webYouTube.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        FloatingActionButton moreImage = view.findViewById(R.id.More);moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the panel: a visible panel is hidden, while a hidden one is shown and
                // then plays the bounce animation.
                if(dialogBox.getVisibility()==View.VISIBLE){
                    dialogBox.setVisibility(View.GONE);}
                else {
                    dialogBox.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
                    animation.setStartTime(5000);
                    dialogBox.startAnimation(animation);
                }
            }
        });
        // Must come before the listener setup below, since rpPowerOFF, dialogBox and the rl fields
        // are null until this lookup runs.
        initilizeDialog(view);
        rpPowerOFF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the panel without loading any page.
                dialogBox.setVisibility(View.GONE);
                cheakConnection();
            }
        });
        rlGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clearCache(true) removes on-disk cache files as well as memory cache before
                // Google is loaded.
                webYouTube.clearCache(true);
                webYouTube.clearView();
                funHideDialog("https://www.google.com/");
            }
        });
        rlTikTok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Go by the address, not the field name: this button loads LinkedIn.
                funHideDialog("https://www.linkedin.com/");
            }
        });
        rlBigMarket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funHideDialog("https://www.studio-site.example/");
            }
        });
        rlCofee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel is hidden before the launch attempt, so it stays closed even when the
                // about screen fails to open and the toast appears instead.
                dialogBox.setVisibility(View.GONE);
                try{
                    Intent browserIntent = new Intent(getActivity(),about.class);
                    startActivity(browserIntent);
                }catch (Exception e){
                    Toast.makeText(getActivity(),"Failed to open",Toast.LENGTH_SHORT).show();
                }
            }
        });
        rlBing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funHideDialog("https://www.bing.com/");
            }
        });
        rlYouTube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funHideDialog("https://m.youtube.com/?persist_app=1&app=m");
            }
        });
        rlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBox.setVisibility(View.GONE);
                // Hides the panel and opens the moreapp activity within this app.
                Intent browserIntent = new Intent(getActivity(),moreapp.class);
                startActivity(browserIntent);}
        });
        rlNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funHideDialog("https://news.google.com/");
            }
        });
        rlTubidy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                funHideDialog("https://duckduckgo.com/");
            }
        });
        rlShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 dialogBox.setVisibility(View.GONE);
                 funShare(); }
        });
        // Matches the page loaded at the end of setup, so pressing Refresh before any shortcut
        // reloads YouTube.
        currentUrl = "https://www.youtube.com/";
        btnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getActivity(), "Refreshing.....", Toast.LENGTH_SHORT).show();
                // The placeholder views are hidden and the page reloaded only when a connection
                // exists; otherwise they stay on screen and a toast explains why.
                if (cheakConnection()) {
                    webImage.setVisibility(View.GONE);
                    webText.setVisibility(View.GONE);
                    btnRefresh.setVisibility(View.GONE);
                    btnWiFi.setVisibility(View.GONE);
                    webYouTube.loadUrl(currentUrl);
                } else
                    Toast.makeText(getActivity(), "No Internet Connection", Toast.LENGTH_SHORT).show();
            }
        });
        btnWiFi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openWifiSettings();
            }
        });
        save = new test(getActivity());
        // The stored flags replace the default two-element array.
        modeFlags =  save.readMode();
        // Online, the offline placeholders are hidden. Offline, the sadgril picture is loaded
        // center-cropped and sadImageShown is set, so the first tap swaps to peoplecrowed.
        if (cheakConnection()) {
            webImage.setVisibility(View.GONE);
            webText.setVisibility(View.GONE);
            btnRefresh.setVisibility(View.GONE);
            btnWiFi.setVisibility(View.GONE);
        }
        else{
            GlideApp.with(this)
                    .load(R.drawable.sadgril)
                    .centerCrop()
                    .into(webImage);
            sadImageShown = true;
        }
        // tapping the offline image toggles between the two placeholder pictures
        webImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches also close the panel if it is open, so a tap on the image always
                // dismisses it.
                if (sadImageShown) {
                    GlideApp.with(getContext())
                            .load(R.drawable.peoplecrowed)
                            .centerCrop()
                            .into(webImage);
                    sadImageShown = false;
                    if(dialogBox.getVisibility()==View.VISIBLE){
                        dialogBox.setVisibility(View.GONE);}
                } else {
                    GlideApp.with(getContext())
                            .load(R.drawable.sadgril)
                            .centerCrop()
                            .into(webImage);
                    sadImageShown = true;
                    if(dialogBox.getVisibility()==View.VISIBLE){
                        dialogBox.setVisibility(View.GONE);}
                }
            }
        });
        // The progress bar is visible from the start to the finish of each page load. Installing a
        // WebViewClient also keeps link navigation inside this WebView.
        webYouTube.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                myProgressBar.setVisibility(View.VISIBLE);
                super.onPageStarted(view,url,favicon);
            }@Override
            public void onPageFinished(WebView view, String url) {
                myProgressBar.setVisibility(View.GONE);super.onPageFinished(view, url);
            }
        });
        // This initial load runs whether or not the connection check above succeeded.
        webYouTube.loadUrl("https://www.youtube.com/");
        webback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back only steps through this WebView's history; with none left it says so.
                if(webYouTube.canGoBack()){
                    webYouTube.goBack();
                }
                else{
                    Toast.makeText(getActivity(), "Noting go left", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // JavaScript is turned on for pages in this WebView, which sites such as mobile YouTube
        // rely on.
        webYouTube.getSettings().setJavaScriptEnabled(true);
        // Every override here only calls the superclass, so this client adds no behavior beyond
        // the default.
        webYouTube.setWebChromeClient(new WebChromeClient(){
            public void onProgressChanged(WebView view, int progress){
                super.onProgressChanged(view, progress);
            }
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
            public void onReceivedIcon(WebView view, Bitmap icon)   {
                super.onReceivedIcon(view, icon);
            } });
        return view; }

    /**
     * Looks up the panel and its buttons from the inflated layout. This must run before any
     * listener is set on them.
     */
    private void initilizeDialog(View view) {
        rlGoogle =  view.findViewById(R.id.rlGoogle);
        rlTikTok = view.findViewById(R.id.rlTikTok);
        rlBigMarket = view.findViewById(R.id.rlBigMarket);
        rlCofee =  view.findViewById(R.id.rlCofee);
        rlBing =  view.findViewById(R.id.rlBing);
        rlYouTube =  view.findViewById(R.id.rlYouTube);
        rlMore =  view.findViewById(R.id.rlMore);
        rlNews =  view.findViewById(R.id.rlNews);
        rlTubidy =  view.findViewById(R.id.rlTubidy);
        rlShare =  view.findViewById(R.id.rlShare);
        dialogBox =  view.findViewById(R.id.dialogBox);
        rpPowerOFF = view.findViewById(R.id.rpPowerOFF);
    }
    /**
     * Returns true only when an active network exists and reports itself connected; with no active
     * network, getActiveNetworkInfo gives null and the result is false. It needs an attached
     * activity to reach the system service.
     */
    private boolean cheakConnection() {  ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE); NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo(); return networkInfo != null && networkInfo.isConnected();    }
    public void openWifiSettings() {
        try{
            // Opens the system Wi-Fi settings screen; if no activity can handle the intent, the
            // exception is caught and a toast appears instead.
            Intent dialogIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            startActivity(dialogIntent);
        }catch (Exception e){
            Toast.makeText(getActivity(),"Failed to Open settings",Toast.LENGTH_SHORT).show();
        }
    }
    public void  funHideDialog(String s){
        // Storing the address first lets Refresh reload this page rather than the original YouTube
        // page.
        currentUrl = s;
        webYouTube.loadUrl(currentUrl);
        dialogBox.setVisibility(View.GONE);
    }
    public void  funShare(){
        String shareMessage =
                "This Launcher Contains the beautiful themes that make your phone stylish. click on the following link to download " ;
        shareMessage = shareMessage + "http://play.google.com/store/apps/details?id=" + getActivity().getPackageName();
        // Passes the activity, a title and the built message to Opener.Share.
        Opener.Share(getActivity(),"Download beautiful Launcher for free",shareMessage);
    }
}
