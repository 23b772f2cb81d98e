/*
 * Resets the saved rating state to zero when its dialog button is tapped, so the roll handler
 * stops prompting until later launches raise the stored value again.
 */
package ui.dialog;

import android.content.DialogInterface;

import com.dalvonia.diceroller.MainActivity;

public class ResetRatingListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public ResetRatingListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        activity.ratedState = 0;
        activity.saveRatedState();
        dialogInterface.dismiss();
    }
}
