package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import com.drarifen.myeo.ui.activities.FavoritesActivity;
import com.drarifen.myeo.ui.activities.GuideInfoActivity;

import app.catalog.UsageGuide;

import p.k;
import p.o.b.b_2;
import p.o.c.i;

public final class FavoritesGuideOpener extends i implements b_2<UsageGuide, k> {
    public final FavoritesActivity activity;

    @Override // p.o.b.b_2
    public k d(UsageGuide usageGuide) {
        // The spinner is always hidden, so a missing guide ends loading without any navigation.
        FavoritesActivity.getProgressBar(this.activity).setVisibility(4);
        if (usageGuide != null) {
            Activity hostActivity = this.activity;
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, GuideInfoActivity.class);
                // GuideInfoActivity expects the guide under this key. The object must stay
                // serializable or parcelable.
                intent.putExtra("com.myeo.extra.usageguide", usageGuide);
                hostActivity.startActivity(intent);
            } else {
                throw null;
            }
        }
        return k.a;
    }

    public FavoritesGuideOpener(FavoritesActivity favoritesActivity) {
        super(1);
        this.activity = favoritesActivity;
    }
}
