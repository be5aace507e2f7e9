/*
 * Reads and writes small settings in two private preference files. One file holds two lite-mode
 * flags, and the other holds two support counters and a theme name. The constructor opens both
 * files and makes one editor for each. Every write method reuses that editor and commits at once,
 * so each write reaches storage before the method returns.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.content.SharedPreferences;

//To write and Read Locale Data Setting  From Shared Preference
public class SharedPreference {
    SharedPreferences.Editor writeData, writeSupport;
    SharedPreferences readData,readSupport;
    boolean videoLiteMode,appLiteMode,liteMode;
    public SharedPreference(Context context) {
        ///for mode
        readData = context.getSharedPreferences("com.adnan.bigMarget.youtubelauncher", Context.MODE_PRIVATE);
        writeData = readData.edit();
        ///for support
        SharedPreferences Supports = context.getSharedPreferences("com.adnan.bigMarket.support", Context.MODE_PRIVATE);
        readSupport=Supports;
        SharedPreferences.Editor support = Supports.edit();
        writeSupport = support;
    }

    public void writeLiteMode(boolean homeMode,boolean appMode) {
        writeData.putBoolean("videoLiteMode", homeMode);
        writeData.putBoolean("appLiteMode", appMode);
        writeData.commit();
    }

    public boolean[] readLiteMode(){
        boolean[] getLiteModeS = new boolean[2];
        // Index 0 is the video flag and index 1 is the app flag. Both read false before anything
        // is written.
        getLiteModeS[0] =  readData.getBoolean("videoLiteMode", false);
        getLiteModeS[1] = readData.getBoolean("appLiteMode", false);
        return getLiteModeS;
    }

    public void writeSupportfun(int yt, int web){
        // The yt value is stored under big and web under small, and readSupportfun returns them in
        // that order, each 0 when unset.
        writeSupport.putInt("big",yt);
        writeSupport.putInt("small",web);
        writeSupport.commit();
    }

    public int[] readSupportfun (){
        int[] getSupportInt = new int[2];
        getSupportInt[0] = readSupport.getInt("big", 0);
        getSupportInt[1] = readSupport.getInt("small", 0);
        return getSupportInt;
    }

    //Theme to Save
    public void writeTheme(String theme){
        writeSupport.putString("theme",theme);
        writeSupport.commit();
    }

    public String readTheme (){
        // Returns the text Failed when no theme has been written, so the unset case can be told
        // apart only by that text.
        String theme = readSupport.getString("theme","Failed");
        return theme;
    }
}
