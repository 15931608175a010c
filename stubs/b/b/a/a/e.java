// Stand-in for Play Billing's BillingClientStateListener (shortened name b.b.a.a.e).
package b.b.a.a;

public interface e {
    /** Called with the result of the billing setup. */
    void b(g billingResult);
}
