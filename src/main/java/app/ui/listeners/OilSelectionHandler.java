/*
 * Callback that passes a selected BaseProduct to MainActivity.openOilDetail for the activity given
 * at construction.
 */
package app.ui.listeners;

import app.model.BaseProduct;
import com.drarifen.myeo.ui.activities.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OilSelectionHandler
        extends Lambda<Unit> implements Function1<BaseProduct, Unit> {

    public final MainActivity activity;


    @Override
    public Unit invoke(BaseProduct oil) {

        // Null throws from the Intrinsics check, so openOilDetail is only ever reached with a
        // product.
        if (oil == null) {
            Intrinsics.checkParameterIsNotNull(oil, "oil");
            throw null;
        }
        MainActivity.openOilDetail(this.activity, oil);
        return Unit.INSTANCE;
    }

    public OilSelectionHandler(MainActivity activity) {

        super(1);
        this.activity = activity;
    }
}
