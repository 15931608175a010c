/*
 * Four section kinds, each tied to a distinct view type from 0 to 3.
 */
package app.symebex.adapter;

public enum SectionType {
    TitleDetail(0),
    Oil(1),
    Header(2),
    SectionSpace(3);

    public final int viewType;

    SectionType(int viewType) {
        this.viewType = viewType;
    }
}
