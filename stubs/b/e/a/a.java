// Stand-in for the sticky-headers library's StickyHeaders interface (shortened name b.e.a.a),
// which is not served here.
package b.e.a;

public interface a {
    /** Whether the row at this adapter position is a header that sticks to the top. */
    boolean a(int position);
}
