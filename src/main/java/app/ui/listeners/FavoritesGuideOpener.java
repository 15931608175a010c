/*
 * Runs once a usage guide has been looked up for the favorites screen. It hides the activity's
 * progress bar, then opens GuideInfoActivity with the guide under the extra key
 * com.myeo.extra.usageguide. A null guide only hides the progress bar. super(1) gives the lambda
 * an arity of one.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarifen.myeo.ui.activities.FavoritesActivity;
import com.drarifen.myeo.ui.activities.GuideInfoActivity;

import app.model.Guide;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoritesGuideOpener extends Lambda<Unit> implements Function1<Guide, Unit> {
    public final FavoritesActivity activity;

    @Override
    public Unit invoke(Guide usageGuide) {
        // Done before the null check, so the spinner stops whether or not a guide was found.
        FavoritesActivity.getProgressBar(this.activity).setVisibility(View.INVISIBLE);
        if (usageGuide != null) {
            Activity hostActivity = this.activity;
            if (hostActivity != null) {
                Intent intent = new Intent(hostActivity, GuideInfoActivity.class);
                intent.putExtra("com.myeo.extra.usageguide", usageGuide);
                hostActivity.startActivity(intent);
            } else {
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public FavoritesGuideOpener(FavoritesActivity favoritesActivity) {
        super(1);
        this.activity = favoritesActivity;
    }
}
