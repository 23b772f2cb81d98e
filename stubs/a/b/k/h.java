// Stand-in for appcompat's activity base (a.b.k.h) over the framework Activity.
package a.b.k;

import android.app.Activity;

public class h extends Activity {

    /** Runs the platform's own back handling, past a subclass's onBackPressed. */
    public final Back f = new Back();
    private k delegate;

    /** The one delegate of this activity. */
    public k o() {
        if (delegate == null) {
            delegate = new k(this);
        }
        return delegate;
    }

    /** The support action bar. */
    public a_2 p() {
        k d = o();
        d.E();
        return d.i_2;
    }

    public class Back {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
