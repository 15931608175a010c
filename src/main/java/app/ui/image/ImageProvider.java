/*
 * Supplies a string key together with the DisplayImage for it.
 */
package app.ui.image;

public interface ImageProvider {
    String getKey();

    DisplayImage getImage();
}
