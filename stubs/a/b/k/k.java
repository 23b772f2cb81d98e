// Stand-in for appcompat's activity delegate (a.b.k.k): the fields and members MainActivity uses.
package a.b.k;

import android.app.Activity;
import android.view.MenuInflater;
import android.view.Window;

public class k {

    public final Object d_3;
    public final Window f_2;
    /** The window callback the window had when the delegate was made. */
    public final Window.Callback g_3;
    public a_2 i_2;
    public MenuInflater j_2;
    public CharSequence k;

    public k(Activity activity) {
        d_3 = activity;
        f_2 = activity.getWindow();
        g_3 = f_2.getCallback();
        k = activity.getTitle();
    }

    /** Holds the window's own action bar in i_2, when the window has one. */
    public void E() {
        if (i_2 == null && f_2.hasFeature(Window.FEATURE_ACTION_BAR)) {
            i_2 = new v(((Activity) d_3).getActionBar());
        }
    }

    /** Rebuilds the options menu. */
    public void g() {
        if (i_2 instanceof s) {
            ((s) i_2).i();
        } else {
            ((Activity) d_3).invalidateOptionsMenu();
        }
    }
}
