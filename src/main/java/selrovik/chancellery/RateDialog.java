package selrovik.chancellery;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks the user to rate the app; its button hands the dialog to the hosting activity, which must
 * implement Rate.
 */
public class RateDialog extends DialogFragment {

    public interface Rate {
        void openGP(DialogFragment dialog);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_button, (dialog, which) -> ((Rate) requireActivity()).openGP(this))
                .create();
    }
}
