/*
 * Click handler on the notes screen that opens SearchRecyclerActivity with a fragment type chosen
 * from the pager's current tab. It waits for a result under the activity's newNoteRequestCode. The
 * viewPager must be set before any click.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.drarifen.myeo.ui.activities.NotesActivity;
import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotesSearchClickListener implements View.OnClickListener {

    public final NotesActivity activity;


    @Override
    public final void onClick(View view) {
        NotesActivity activity = this.activity;
        ViewPager viewPager = activity.viewPager;
        if (viewPager != null) {
            // Map the current tab to the fragment type of the search screen.
            int fragmentType;
            // Tab 0 is checked first and gives type 1, even if guideTabIndex or recipeTabIndex is
            // 0. The guide tab gives 0, the recipe tab gives 2, and any other index falls back to
            // 1. For example, with guideTabIndex 1 and recipeTabIndex 2, tab 2 yields type 2 and
            // tab 3 yields type 1.
            typeChosen:
            {
                int currentItem;
                guideTab:
                {
                    currentItem = viewPager.getCurrentItem();
                    if (currentItem != 0) {
                        if (currentItem == activity.guideTabIndex) {
                            break guideTab;
                        }

                        if (currentItem == activity.recipeTabIndex) {
                            fragmentType = 2;
                            break typeChosen;
                        }
                    }

                    fragmentType = 1;
                    break typeChosen;
                }

                fragmentType = 0;
            }

            Intent intent = new Intent(activity, SearchRecyclerActivity.class);
            intent.putExtra("com.myeo.extra.fragmentType", fragmentType);
            activity.startActivityForResult(intent, activity.newNoteRequestCode);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewPager");
            throw null;
        }
    }

    public NotesSearchClickListener(NotesActivity activity) {

        this.activity = activity;
    }
}
