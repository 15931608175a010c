package app.symebex.adapter;

import app.ui.image.DisplayImage;

/**
 * Holds a choice's header flag, label, image and value, fixed at construction.
 */
public final class Option<T> {
    public final boolean isHeader;
    public final String label;
    public final DisplayImage image;
    public final T value;

    public Option(boolean isHeader, String label, DisplayImage image, T value) {
        this.isHeader = isHeader;
        this.label = label;
        this.image = image;
        this.value = value;
    }
}
