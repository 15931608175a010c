package app.ui.listeners;

import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import app.catalog.UsageGuide;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * The chosen guide is stored as the activity's result before finish, so the caller can read it
 * when search closes.
 */
public final class SearchGuideResult extends i implements b_2<UsageGuide, k> {
    public final SearchRecyclerActivity activity;

    @Override // p.o.b.b_2
    public k d(UsageGuide usageGuide) {
        if (usageGuide != null) {
            this.activity.result = usageGuide;
            this.activity.finish();
        } else {
            h.f("guide");
            throw null;
        }
        return k.a;
    }

    public SearchGuideResult(SearchRecyclerActivity searchRecyclerActivity) {
        super(1);
        this.activity = searchRecyclerActivity;
    }
}
