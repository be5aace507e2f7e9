/*
 * Shows two switches for the stored lite-mode flags, saves both on every change and reveals Later
 * and Apply after the first change. Apply starts the app's launch activity with
 * FLAG_ACTIVITY_CLEAR_TOP. Later finishes the screen, because the values are already saved.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.Toast;

/**
 * Turns video lite mode and app lite mode on and off. Each change is saved at once; Apply
 * relaunches the app so the home list follows it, and Later only closes this screen.
 */
public class litemode extends AppCompatActivity {
    Theme theme;
    SharedPreference sharedPreference;
    /**
     * Index 0 is video lite mode and index 1 is app lite mode, in the order readLiteMode returns
     * them.
     */
    boolean[] liteMode = new boolean[2];
    Switch switchVideoLite, switchAppLite;
    Button later, apply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        theme = new Theme(getApplicationContext());
        setTheme(theme.readTheme());
        setContentView(R.layout.activity_litemode);
        sharedPreference = new SharedPreference(getApplicationContext());
        liteMode = sharedPreference.readLiteMode();
        switchVideoLite = findViewById(R.id.switchVideoLite);
        switchAppLite = findViewById(R.id.switchAppLite);
        later = findViewById(R.id.later);
        apply = findViewById(R.id.apply);
        // Both buttons stay hidden until a switch changes, since before then there is nothing to
        // apply.
        later.setVisibility(View.INVISIBLE);
        apply.setVisibility(View.INVISIBLE);
        // Restored before the listener is attached, so restoring writes nothing.
        switchVideoLite.setChecked(liteMode[0]);
        switchAppLite.setChecked(liteMode[1]);

        CompoundButton.OnCheckedChangeListener save = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writes both switches together, so one listener serves both and the stored pair
                // matches the screen after each change.
                sharedPreference.writeLiteMode(switchVideoLite.isChecked(), switchAppLite.isChecked());
                later.setVisibility(View.VISIBLE);
                apply.setVisibility(View.VISIBLE);
            }
        };
        switchVideoLite.setOnCheckedChangeListener(save);
        switchAppLite.setOnCheckedChangeListener(save);

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(getApplicationContext(), "Applying and Restarting", Toast.LENGTH_LONG).show();
                // The package's launcher intent opens the app from its start screen. CLEAR_TOP
                // drops any activities above it if it is already in the task.
                Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
                mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(mStartActivity);
            }
        });
        later.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No write is needed here, because each switch change was already stored.
                finish();
            }
        });
    }
}
