package app.symebex.adapter;

import app.ui.image.DisplayImage;

/**
 * Holds a choice's label, display style, selected flag and value, fixed at construction.
 */
public final class Option<T> {
    public final boolean selected;
    public final String label;
    public final DisplayImage style;
    public final T value;

    public Option(boolean selected, String label, DisplayImage style, T value) {
        this.selected = selected;
        this.label = label;
        this.style = style;
        this.value = value;
    }
}
