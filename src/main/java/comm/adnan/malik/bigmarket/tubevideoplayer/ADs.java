/*
 * Holds the ad application ID as one shared constant.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

public class ADs {
    public static final String appID = "YOUR_ADMOB_APP_ID";
}
