/*
 * Direction of a shopping-list change reported by the cart button: Added or Removed.
 */
package app.ui.viewholders;

public enum SelectionChange {

    Added(),
    Removed();

}
