/*
 * Callback that accepts any single argument and does nothing; it is the default for
 * EmptyStatePage.onItemRemoved.
 */
package app.ui.fragments;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function1 {
    /**
     * One shared instance serves every caller, since it holds no state.
     */
    public static final NoOpCallback instance = new NoOpCallback();

    public NoOpCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
