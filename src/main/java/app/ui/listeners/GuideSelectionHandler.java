/*
 * Callback that hands a selected Guide to MainActivity.openGuideInfo for the activity given at
 * construction.
 */
package app.ui.listeners;

import app.model.Guide;
import com.drarifen.myeo.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideSelectionHandler
        extends Lambda<Unit> implements Function1<Guide, Unit> {

    public final MainActivity activity;


    @Override
    public Unit invoke(Guide guide) {

        // Null is rejected by the Intrinsics check, which throws before openGuideInfo is reached.
        if (guide == null) {
            Intrinsics.checkParameterIsNotNull(guide, "guide");
            throw null;
        }
        MainActivity.openGuideInfo(this.activity, guide);
        return Unit.INSTANCE;
    }

    public GuideSelectionHandler(MainActivity activity) {

        super(1);
        this.activity = activity;
    }
}
