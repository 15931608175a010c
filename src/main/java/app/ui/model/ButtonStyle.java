package app.ui.model;

/**
 * A button's look: its top drawable and its background colour, both resource ids.
 */
public final class ButtonStyle {

    public final int backgroundColorResId;
    public final int drawableResId;



    /**
     * Drawable comes first. Both are ints, so swapped arguments still compile.
     */
    public ButtonStyle(int drawableResId, int backgroundColorResId) {

        this.drawableResId = drawableResId;
        this.backgroundColorResId = backgroundColorResId;
    }
}
