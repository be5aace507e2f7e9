/*
 * Builds an alert dialog with the about-me title and text and a single OK button.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A short dialog about the app's maker, shown from the about screen.
 */
public class aboutmeDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.about_me);
        builder.setMessage(R.string.about_me_text);
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismissing through the fragment also removes the fragment from its manager, not
                // only the dialog window.
                dismiss();
            }
        });
        return builder.create();
    }
}
