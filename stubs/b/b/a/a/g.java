// Stand-in for Play Billing's BillingResult (shortened name b.b.a.a.g): a response code and message.
package b.b.a.a;

public final class g {
    /** Response code; 0 is OK. */
    public final int a;
    public final String b;

    public g(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.b = debugMessage;
    }
}
