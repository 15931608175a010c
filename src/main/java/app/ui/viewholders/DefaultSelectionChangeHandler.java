/*
 * Selection callback that does nothing. OilCartViewHolder installs it as onCartChanged until an
 * owner replaces it, so the cart button can report changes without a null check. It is shared as a
 * single INSTANCE.
 */
package app.ui.viewholders;

import app.data.model.OilEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultSelectionChangeHandler
        extends Lambda<Unit> implements Function2<OilEntry, SelectionChange, Unit> {

    public static final DefaultSelectionChangeHandler INSTANCE;


    @Override
    public Unit invoke(OilEntry oil, SelectionChange change) {

        // Both arguments must be non-null; each check throws naming its parameter, and nothing
        // else is done.
        if (oil == null) {
            Intrinsics.checkParameterIsNotNull(oil, "<anonymous parameter 0>");
            throw null;
        } else if (change == null) {
            Intrinsics.checkParameterIsNotNull(change, "<anonymous parameter 1>");
            throw null;
        } else {
            return Unit.INSTANCE;
        }
    }

    public DefaultSelectionChangeHandler() {

        super(2);
    }

    static {
        INSTANCE = new DefaultSelectionChangeHandler();
    }
}
