/*
 * Stores the chosen style resource id in its own private preference file and reads it back,
 * falling back to the white style when none has been saved. The about screen passes the result to
 * setTheme before super.onCreate.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.content.SharedPreferences;

public class Theme {

    int defaultTheme=R.style.white;

    SharedPreferences readTheme;
    SharedPreferences.Editor writeTheme;

    public Theme(Context context) {
        readTheme = context.getSharedPreferences("com.adnan.bigMarget.themes.launcher", Context.MODE_PRIVATE);
        writeTheme = readTheme.edit();
    }

    public void writeTheme(int themeid) {

        writeTheme.putInt("Theme", themeid);
        writeTheme.commit();
    }

    public int readTheme () {
         return readTheme.getInt("Theme",defaultTheme);
    }
}
