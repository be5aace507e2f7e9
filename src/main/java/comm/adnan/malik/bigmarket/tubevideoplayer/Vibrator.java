/*
 * Vibrates the device once for period milliseconds as soon as it is constructed. From Android O it
 * uses a one-shot effect at default amplitude, and before that the older duration call.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;

public class Vibrator {


    public  Vibrator(Context context, int period) {
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(period, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(period);
        }
    }

}
