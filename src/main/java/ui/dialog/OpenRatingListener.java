/*
 * Serves as the click handler for the rating prompt's positive button and works on the
 * MainActivity passed to its constructor. The state is saved before the dialog closes and before
 * the store intent starts.
 */
package ui.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dalvonia.diceroller.MainActivity;

/**
 * Dialog button handler that stores the rating state 4 and opens the app's store page.
 */
public class OpenRatingListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public OpenRatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Storing 4 stops the prompt for good, as the Rate menu item does.
        activity.ratedState = 4;
        // This persists the field that was just set. Later launches read the stored 4 and stop
        // prompting.
        activity.saveRatedState();
        dialogInterface.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalvonia.diceroller")));
    }
}
