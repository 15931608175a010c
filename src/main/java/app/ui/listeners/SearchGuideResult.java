/*
 * Called with the guide the user picked in search. It stores the guide as the activity's result
 * and finishes the activity. A null guide throws through Intrinsics.checkParameterIsNotNull.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import app.model.Guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchGuideResult extends Lambda<Unit> implements Function1<Guide, Unit> {
    public final SearchRecyclerActivity activity;

    @Override
    public Unit invoke(Guide usageGuide) {
        if (usageGuide != null) {
            // Set before finish(), so the result is in place when the activity closes.
            this.activity.result = usageGuide;
            this.activity.finish();
        } else {
            Intrinsics.checkParameterIsNotNull(usageGuide, "guide");
            throw null;
        }
        return Unit.INSTANCE;
    }

    public SearchGuideResult(SearchRecyclerActivity searchRecyclerActivity) {
        super(1);
        this.activity = searchRecyclerActivity;
    }
}
