/*
 * Keeps the launcher's display settings. Each group lives in its own private preference file, with
 * its own reader and editor made once in the constructor. Each write method puts its values and
 * commits at once. The read methods that return arrays fill and return an array field of this
 * object, so every call hands back the same array, and a later read overwrites what an earlier
 * caller holds. A caller that keeps values across reads needs its own copy.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceSettings {
    SharedPreferences readIcon, readSetting, readUser, readStart, readAppGrid, readTime, readAnim, readDate;

    SharedPreferences.Editor writeIcon, writeSetting, writeUser, writeStart, writeAppGrid, writeTime, writeAnim, writeDate;

    public SharedPreferenceSettings(Context appCompatActivity) {
        //for icons

        readIcon = appCompatActivity.getSharedPreferences
                ("com.adnan.bigMarget.icon", Context.MODE_PRIVATE);
        writeIcon = readIcon.edit();
        //for setting
        readSetting = appCompatActivity.getSharedPreferences
                ("com.adnan.bigMarget.setting", Context.MODE_PRIVATE);
        writeSetting = readSetting.edit();
        //for user
        readUser = appCompatActivity.getSharedPreferences
                ("com.adnan.bigMarget.user", Context.MODE_PRIVATE);
        writeUser = readUser.edit();
        //for start
        readStart = appCompatActivity.getSharedPreferences
                ("com.adnan.bigMarket.start", Context.MODE_PRIVATE);
        writeStart = readStart.edit();
        //for app grid
        readAppGrid = appCompatActivity.getSharedPreferences
                ("com.bigMarket.appgrid", Context.MODE_PRIVATE);
        writeAppGrid = readAppGrid.edit();
        //for time
        readTime = appCompatActivity.getSharedPreferences
                ("com.bigMarket.time", Context.MODE_PRIVATE);
        writeTime = readTime.edit();
        //for anim
        readAnim = appCompatActivity.getSharedPreferences
                ("com.bigMarket.anim", Context.MODE_PRIVATE);
        writeAnim = readAnim.edit();
        //for date
        SharedPreferences dat = appCompatActivity.getSharedPreferences
                ("com.bigMarket.date", Context.MODE_PRIVATE);
        readDate = dat;
        SharedPreferences.Editor editDate = dat.edit();
        writeDate = editDate;
    }

    //for icons size
    public void writeIconFun(int size, int col) {
       writeIcon.putInt("size", size);
       writeIcon.putInt("col", col);
       // commit writes synchronously on the calling thread. Both keys go into one commit, so they
       // are stored together.
       writeIcon.commit();
    }

    int[] icon = new int[2];

    public int[] readIconFun() {

        // Defaults when unset: size 45 and 5 columns.
        icon[0] = readIcon.getInt("size", 45);
        icon[1] = readIcon.getInt("col", 5);
        return icon;
    }

    //for settings
    public void writeSettingFun(boolean fullScreen, boolean hidBotNav,
                                boolean hideStatusBar, boolean hideAppName) {
        // Key names differ from parameter names: hidBotNav is stored as hideBottom and
        // hideStatusBar as hideTop. readSettingFun returns the four values in this same order.
        writeSetting.putBoolean("fullScreen", fullScreen);
        writeSetting.putBoolean("hideBottom", hidBotNav);
        writeSetting.putBoolean("hideTop", hideStatusBar);
        writeSetting.putBoolean("hideAppName", hideAppName);
        writeSetting.commit();
    }

    boolean setting[] = new boolean[4];

    public boolean[] readSettingFun() {
        setting[0] = readSetting.getBoolean("fullScreen", false);
        setting[1] = readSetting.getBoolean("hideBottom", false);
        setting[2] = readSetting.getBoolean("hideTop", false);
        setting[3] = readSetting.getBoolean("hideAppName", false);
        return setting;
    }

    //for user
    int user;

    public void writeUserFun(int user) {
        writeUser.putInt("videoGrid", user);
        writeUser.commit();
    }

    public int readUserFun() {
        // Defaults to 1 when no video grid value is stored.
        user = readUser.getInt("videoGrid", 1);
        return user;
    }

    //for start
    boolean start;

    public void writeStart(boolean start) {
        writeStart.putBoolean("start", start);
        writeStart.commit();
    }

    public boolean readStart() {
        // Reads false until writeStart has been called with true.
        start = readStart.getBoolean("start", false);
        return start;
    }

    //for app grid
    int appGrid;

    public void writeAppGridFun(int grid) {
        writeAppGrid.putInt("appGrid", grid);
        writeAppGrid.commit();
    }

    public int readAppGrid() {
        // Defaults to 1 when no app grid value is stored.
        appGrid = readAppGrid.getInt("appGrid", 1);
        return appGrid;
    }

    //for time
    int time[] = new int[2];

    /**
     * Expects at least two elements. A shorter array throws ArrayIndexOutOfBoundsException before
     * the commit runs.
     */
    public void writeTimeFun(int[] time) {
        writeTime.putInt("time", time[0]);
        writeTime.putInt("TimeTwo", time[1]);
        writeTime.commit();
    }

    public int[] readTimeFun() {
        // Both values read 0 until written.
        time[0] = readTime.getInt("time", 0);
        time[1] = readTime.getInt("TimeTwo", 0);
        return time;
    }

    //for Anim
    int anim;

    public void writeAnimFun(int anim) {
        writeAnim.putInt("anim", anim);
        writeAnim.commit();
    }

    public int readAnimFun() {
        // Defaults to 1 when no animation value is stored.
        anim = readAnim.getInt("anim", 1);
        return anim;
    }

    //for Date
    int day[] = new int[2];

    /**
     * Same two-element rule as writeTimeFun. Index 0 goes to date and index 1 to dateNext, and
     * both read back as 0 when unset.
     */
    public void writeDateFun(int[] before) {
        writeDate.putInt("date", before[0]);
        writeDate.putInt("dateNext", before[1]);
        writeDate.commit();
    }

    public int[] readDateFun() {
        day[0] = readDate.getInt("date", 0);
        day[1] = readDate.getInt("dateNext", 0);

        return day;
    }
}
