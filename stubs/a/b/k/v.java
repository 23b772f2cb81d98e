// Stand-in for appcompat's window-decor action bar (a.b.k.v): the activity's framework action bar.
package a.b.k;

import android.app.ActionBar;

public class v extends a_2 {

    public final ActionBar a;

    public v(ActionBar actionBar) {
        a = actionBar;
    }

    @Override
    public void n(CharSequence title) {
        a.setTitle(title);
    }
}
