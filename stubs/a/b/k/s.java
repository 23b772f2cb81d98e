// Stand-in for appcompat's toolbar action bar (a.b.k.s): the toolbar shows and serves the window
// callback's options menu.
package a.b.k;

import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public class s extends a_2 {

    public final Toolbar a;
    /** The window callback handed back to the window. */
    public final Window.Callback c;

    public s(Toolbar toolbar, CharSequence title, Window.Callback callback) {
        a = toolbar;
        c = callback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return c.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item);
            }
        });
    }

    /** Creates and prepares the options menu again in the toolbar's menu. */
    public void i() {
        Menu menu = a.getMenu();
        menu.clear();
        // Here the items stay when onPreparePanel returns false, whereas appcompat clears the menu
        // when either call returns false.
        if (c.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)) {
            c.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
        }
    }

    @Override
    public void n(CharSequence title) {
        a.setTitle(title);
    }
}
