/*
 * Lists three build variants, each holding a fixed label string.
 */
package app.brand;

public enum BuildVariant {
    Generic("MyEO_Generic"),
    DoTerra("MyEO_DoTerra"),
    YoungLiving("MyEO_YoungLiving");

    public final String label;

    BuildVariant(String label) {
        this.label = label;
    }
}
