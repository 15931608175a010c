/*
 * Chooses five feed objects at random from a fetched list, saves each one to local storage, and
 * hands the chosen five to a HomeFragment. It is the callback that HomeFragmentCallback passes
 * into the Parse query when no feed from today is stored. The fragment's feedObjects list is
 * cleared and refilled in place, so the picks replace whatever it held.
 */
package app.ui.fragments;

import android.util.Log;

import app.model.FeedObject;
import app.storage.SaveFeedCoroutine;
import app.data.model.FeedItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class FeedSampler extends Lambda<Unit> implements Function1<List<? extends FeedObject>, Unit> {
    public final HomeFragment feedFragment;

    public FeedSampler(HomeFragment homeFragment) {
        super(1);
        this.feedFragment = homeFragment;
    }

    @Override
    public Unit invoke(List<? extends FeedObject> feedObjects) {
        // A null or empty list changes nothing, and the fragment keeps its current feed.
        if(!(feedObjects == null || feedObjects.isEmpty())) {
            Log.d("feedobjects", feedObjects.toString());

            this.feedFragment.feedObjects.clear();

            // Pick five random feed objects; the same one may be picked more than once
            for(int i = 0; i < 5; ++i) {
                // nextInt(size) gives an index from 0 to size minus 1; with a list of three, each
                // pick is index 0, 1 or 2, so five picks from three objects always include
                // repeats.
                this.feedFragment.feedObjects.add(feedObjects.get(Random.Default.nextInt(feedObjects.size())));
            }

            for (FeedObject feedObject : this.feedFragment.feedObjects) {

                // Each picked object is stored as a FeedItem of its creation date, image URL and
                // caption; a repeated pick is saved once for each time it was picked.
                FeedItem feedItem = new FeedItem(
                    feedObject.dateCreated,
                    feedObject.imageURL,
                    feedObject.caption
                );

                // Each save runs in its own coroutine on the IO dispatcher and is not awaited, so
                // the fragment is updated before the saves finish.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFeedCoroutine(feedItem));
            }

            // Hands the fragment's own refilled list back to it.
            HomeFragment.setFeedObjects(this.feedFragment, this.feedFragment.feedObjects);
        }

        return Unit.INSTANCE;
    }
}
