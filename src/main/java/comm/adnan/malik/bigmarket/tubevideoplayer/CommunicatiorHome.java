/*
 * Bundles one video's name, path, size text, thumbnail bitmap and duration text into a single
 * record; the constructor only stores its five arguments.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.graphics.Bitmap;

public class CommunicatiorHome {

    String vidoName;
    String videoPath;
    String videoSize;
    Bitmap videoTumb;
    String videoDuration;

    public CommunicatiorHome(String vidoName, String videoPath, String videoSize, Bitmap videoTumb,String videoDuration) {
        this.vidoName = vidoName;
        this.videoPath = videoPath;
        this.videoSize = videoSize;
        this.videoTumb = videoTumb;
        this.videoDuration=videoDuration;
    }
}
