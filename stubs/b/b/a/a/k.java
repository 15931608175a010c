// Stand-in for Play Billing's SkuDetailsResponseListener (shortened name b.b.a.a.k).
package b.b.a.a;

import java.util.List;

public interface k {
    void a(g billingResult, List<j_2> skuDetails);
}
