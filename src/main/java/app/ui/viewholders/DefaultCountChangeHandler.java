/*
 * Count callback that does nothing. OilCartViewHolder uses it as its default onCountChanged,
 * shared as one INSTANCE; it only rejects a null oil and ignores the count.
 */
package app.ui.viewholders;

import app.data.model.OilEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DefaultCountChangeHandler
        extends Lambda<Unit> implements Function2<OilEntry, Integer, Unit> {

    public static final DefaultCountChangeHandler INSTANCE;


    @Override
    public Unit invoke(OilEntry oil, Integer count) {

        if (oil == null) {
            Intrinsics.checkParameterIsNotNull(oil, "<anonymous parameter 0>");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public DefaultCountChangeHandler() {

        // super(2) gives the lambda its arity of two parameters.
        super(2);
    }

    static {
        INSTANCE = new DefaultCountChangeHandler();
    }
}
