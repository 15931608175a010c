package app.ui.listeners;

import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import app.catalog.OilRecyclerObject;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

public final class SearchOilResult extends i implements b_2<OilRecyclerObject, k> {
    public final SearchRecyclerActivity activity;

    @Override // p.o.b.b_2
    public k d(OilRecyclerObject oilRecyclerObject) {
        if (oilRecyclerObject != null) {
            // result is written before finish so it is in place when the activity closes.
            this.activity.result = oilRecyclerObject;
            this.activity.finish();
        } else {
            h.f("oil");
            throw null;
        }
        return k.a;
    }

    public SearchOilResult(SearchRecyclerActivity searchRecyclerActivity) {
        super(1);
        this.activity = searchRecyclerActivity;
    }
}
