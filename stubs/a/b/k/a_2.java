// Stand-in for appcompat's action bar base (a.b.k.a_2): only the members MainActivity calls.
package a.b.k;

public abstract class a_2 {

    /** Releases this action bar when another takes its place. */
    public void h() {
    }

    /** Sets the title shown in the bar; null clears it. */
    public abstract void n(CharSequence title);
}
