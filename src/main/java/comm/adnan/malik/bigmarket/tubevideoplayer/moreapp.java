/*
 * Asks the package manager once in onCreate for every activity in the main launcher category. It
 * stores each one's label, package name and icon in appList and shows them through AppAdapter. A
 * tap maps the row position back into appList and asks for that package's launch intent.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Lists the device's launchable apps; a tap opens the tapped app.
 */
public class moreapp extends AppCompatActivity {
    Theme theme;
    /**
     * Filled only in onCreate; the adapter and the click listener both index it by row position.
     */
    ArrayList<CommunicatorApp> appList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = new Theme(getApplicationContext());
        setTheme(theme.readTheme());
        setContentView(R.layout.activity_moreapp);

        final PackageManager packageManager = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // There is one entry per launcher activity, so a package with two such activities is
        // listed twice.
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            appList.add(new CommunicatorApp(info.loadLabel(packageManager).toString(),
                    info.activityInfo.packageName, info.loadIcon(packageManager)));
        }

        ListView listView = findViewById(R.id.appList);
        listView.setAdapter(new AppAdapter());
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Opens by package name rather than the listed activity, so the package's default
                // launch activity starts. A null intent means the package has no launch activity,
                // and a toast is shown instead.
                Intent intent = packageManager.getLaunchIntentForPackage(appList.get(i).appMangerName);
                if (intent != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getApplicationContext(), "Failed to open", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    public class AppAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return appList.size();
        }

        @Override
        public Object getItem(int i) {
            return appList.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Rows have no ids of their own, so the position serves as the id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A recycled row is reused, and all three fields are set every time so it shows
            // nothing of its previous app.
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.moreapp_row, viewGroup, false);
            }
            CommunicatorApp app = appList.get(i);
            ((ImageView) view.findViewById(R.id.appIcon)).setImageDrawable(app.appIcon);
            ((TextView) view.findViewById(R.id.appName)).setText(app.appName);
            ((TextView) view.findViewById(R.id.appPackage)).setText(app.appMangerName);
            return view;
        }
    }
}
