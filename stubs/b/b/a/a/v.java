// Stand-in for Play Billing's BillingResults constants (shortened name b.b.a.a.v).
package b.b.a.a;

public final class v {
    public static final g c = new g(3, "Billing service unavailable on device.");
    public static final g d = new g(5, "Client is already in the process of connecting to billing service.");
    public static final g k = new g(0, "");
    public static final g l = new g(5, "Client was already closed and can't be reused.");
}
