// Stand-in for appcompat's alert dialog (a.b.k.g) over the framework AlertDialog, with its builder.
package a.b.k;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    public g(Context context) {
        super(context);
    }

    public static class a_2 {

        public final AlertController.b_2 a_4;

        public a_2(Context context) {
            a_4 = new AlertController.b_2(context);
        }

        /** Makes a new dialog from the params. */
        public g a() {
            AlertController.b_2 params = a_4;
            g dialog = new g(params.a);
            dialog.setTitle(params.f);
            dialog.setMessage(params.h);
            dialog.setButton(BUTTON_POSITIVE, params.i, params.j);
            dialog.setButton(BUTTON_NEGATIVE, params.k, params.l);
            // Unlike appcompat's builder, this does not also set a cancelable dialog to close on
            // an outside touch.
            dialog.setCancelable(params.m);
            return dialog;
        }
    }
}
