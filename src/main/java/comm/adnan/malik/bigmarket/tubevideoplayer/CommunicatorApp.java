/*
 * Holds one app's name, its appMangerName string and its icon drawable; the constructor stores the
 * three values unchanged.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.graphics.drawable.Drawable;

public class CommunicatorApp {
    String appName;
    String appMangerName;
    Drawable appIcon;

    public CommunicatorApp(String appName, String appMangerName, Drawable appIcon) {
        this.appName = appName;
        this.appMangerName = appMangerName;
        this.appIcon = appIcon;

    }
}
