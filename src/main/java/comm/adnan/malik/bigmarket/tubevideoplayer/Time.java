/*
 * Static helpers that format the current moment as text. They give 24-hour time such as 09:05, the
 * English weekday name such as Monday, and the date as dd-MM-yyyy in the device's default locale.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Time {

    public static String Time(){
        Date date = new Date();
        //getHours gives 24 H.
        int hour = date.getHours();
        int minutes = date.getMinutes();
        return String.format("%02d:%02d",hour,minutes);
    }

    public static String Day(){
        SimpleDateFormat tf = new SimpleDateFormat("EEEE",Locale.ENGLISH);
        return tf.format(System.currentTimeMillis());
    }
    public static String date(){
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy",Locale.getDefault());
        return sdf.format(date);
    }
}
