// Stand-in for the sticky-headers library's StickyHeaders interface, which is not served here.
package com.jay.widget;

public interface StickyHeaders {
    /** Whether the row at this adapter position is a header that sticks to the top. */
    boolean isStickyHeader(int position);
}
