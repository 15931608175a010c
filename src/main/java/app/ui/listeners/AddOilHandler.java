/*
 * Callback taking an OilEntry: when the entry is non-null and in inventory, it stores the entry on
 * the OilActivity and selects the add-oil button. Otherwise it does nothing, and it returns Unit
 * in every case.
 */
package app.ui.listeners;

import app.data.model.OilEntry;
import com.drarifen.myeo.ui.activities.OilActivity;
import com.drarifen.myeo.ui.buttons.StateChangeButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddOilHandler extends Lambda<Unit> implements Function1<OilEntry, Unit> {

    public final OilActivity activity;


    @Override
    public Unit invoke(OilEntry oil) {

        // A null entry or one not in inventory leaves both the activity and its button untouched.
        if (oil != null && oil.inInventory) {
            OilActivity activity = this.activity;
            activity.oilEntry = oil;
            StateChangeButton button = activity.addOilButton;
            if (button != null) {
                button.select();

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("addOilButton");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

    public AddOilHandler(OilActivity activity) {

        super(1);
        this.activity = activity;
    }
}
