package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

/**
 * Dialog fragment built with AlertDialog.Builder; needs an attached activity, since getActivity()
 * supplies both the builder context and the inflater.
 */
public class DialogName extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate the layout and set it as the dialog's view
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(inflater.inflate(R.layout.username, null));

        return builder.create();
    }
}
