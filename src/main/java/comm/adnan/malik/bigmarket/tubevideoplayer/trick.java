/*
 * Shows a themed screen with a banner ad that the search button simply closes. The saved theme is
 * applied before the layout is inflated. Only the blue theme swaps the top layout's background for
 * the device wallpaper.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.WallpaperManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class trick extends AppCompatActivity {
    Theme theme;
    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme= new Theme(getApplicationContext());
        int theme0= theme.readTheme();
        setTheme(theme0);
        setContentView(R.layout.activity_trick);
        // The ads SDK is initialized before the banner makes its first load request.
        MobileAds.initialize(getApplicationContext(),ADMOB_APP_ID);
        AdView ad=findViewById(R.id.adViewTwo);
        AdRequest adRequest= new AdRequest.Builder().build();
        ad.loadAd(adRequest);
        if(theme0 == R.style.blue){
            WallpaperManager manager=WallpaperManager.getInstance(this);
            Drawable drawable = manager.getDrawable();
            RelativeLayout rel = findViewById(R.id.oneRLLtrick);
            rel.setBackgroundDrawable(drawable);
        }
        LinearLayout search = findViewById(R.id.searchButton);
        // Tapping this row performs no search here; it only finishes this activity, returning to
        // whatever screen opened it.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
