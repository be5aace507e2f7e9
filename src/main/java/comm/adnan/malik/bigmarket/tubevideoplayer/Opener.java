package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.content.Intent;

public class Opener {

    /**
     * Opens the share chooser titled with title, sharing text as plain text.
     */
    public static void Share(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }
}
