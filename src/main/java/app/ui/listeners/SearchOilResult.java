/*
 * Called with the oil the user picked in search. It stores the oil as the activity's result and
 * finishes the activity. A null oil throws through Intrinsics.checkParameterIsNotNull.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import app.model.BaseProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchOilResult extends Lambda<Unit> implements Function1<BaseProduct, Unit> {
    public final SearchRecyclerActivity activity;

    @Override
    public Unit invoke(BaseProduct oil) {
        if (oil != null) {
            // Set before finish(), so the result is in place when the activity closes.
            this.activity.result = oil;
            this.activity.finish();
        } else {
            Intrinsics.checkParameterIsNotNull(oil, "oil");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public SearchOilResult(SearchRecyclerActivity searchRecyclerActivity) {
        super(1);
        this.activity = searchRecyclerActivity;
    }
}
