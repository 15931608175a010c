/*
 * Callback that passes a selected OilApplication to MainActivity.openChartDetail for the activity
 * given at construction, after rejecting null.
 */
package app.ui.listeners;

import app.model.OilApplication;
import com.drarifen.myeo.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartSelectionHandler
        extends Lambda<Unit> implements Function1<OilApplication, Unit> {

    public final MainActivity activity;


    @Override
    public Unit invoke(OilApplication chart) {

        // The Intrinsics check throws for null, so the throw after it is never reached and
        // openChartDetail never receives null.
        if (chart == null) {
            Intrinsics.checkParameterIsNotNull(chart, "chart");
            throw null;
        }
        MainActivity.openChartDetail(this.activity, chart);
        return Unit.INSTANCE;
    }

    public ChartSelectionHandler(MainActivity activity) {

        super(1);
        this.activity = activity;
    }
}
