package app.ui.model;

/**
 * An immutable width and height pair; the constructor takes width first.
 */
public final class Size {

    public final int height;
    public final int width;



    public Size(int width, int height) {

        this.width = width;
        this.height = height;
    }
}
