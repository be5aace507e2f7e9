/*
 * Holds shared static strings, one per named target, readable and writable from anywhere and null
 * until assigned.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

public class SaveIntents {
    public static String Youtube, Whatsup, Twiter, Facebook, FileManger, Inteagram,
            Gallery, Dialer, Settings, Google, PlayStore,
            News, Maps, Email, Camera, Clock, Calendar,
            Contacts, Messaging, Music,videoPlayer,Chrome;
}
