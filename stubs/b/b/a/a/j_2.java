// Stand-in for Play Billing's SkuDetails (shortened name b.b.a.a.j_2).
package b.b.a.a;

public final class j_2 {
    private final String sku;

    public j_2(String sku) {
        this.sku = sku;
    }

    /** The sku these details describe. */
    public String a() {
        return sku;
    }
}
