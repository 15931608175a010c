package app.ui.fragments;

import android.util.Log;

import app.model.FeedObject;
import app.storage.SaveFeedCoroutine;
import app.data.model.FeedItem;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Replaces the fragment's feed objects with a random sample of the loaded ones, saves that sample
 * and shows it.
 */
public final class FeedSampler extends Lambda<Unit> implements Function1<List<? extends FeedObject>, Unit> {
    public final HomeFragment feedFragment;

    public FeedSampler(HomeFragment homeFragment) {
        super(1);
        this.feedFragment = homeFragment;
    }

    @Override
    public Unit invoke(List<? extends FeedObject> feedObjects) {
        // With a null or empty list nothing changes, and the previously shown objects stay.
        if(!(feedObjects == null || feedObjects.isEmpty())) {
            Log.d("feedobjects", feedObjects.toString());

            List sampledObjects = this.feedFragment.feedObjects;
            // The fragment's list is cleared first, so it ends up holding exactly five entries.
            sampledObjects.clear();
            int i = 0;

            // Pick five random feed objects; the same one may be picked more than once
            for(int sampleCount = 5; i < sampleCount; ++i) {
                List target = this.feedFragment.feedObjects;
                if (feedObjects.isEmpty()) {
                    throw new NoSuchElementException("Collection is empty.");
                }
                target.add(feedObjects.get(Random.Default.nextInt(feedObjects.size())));
            }

            Iterator feedObjectIterator = this.feedFragment.feedObjects.iterator();
            while (feedObjectIterator.hasNext()) {
                FeedObject feedObject = (FeedObject) feedObjectIterator.next();

                FeedItem feedItem = new FeedItem(
                    feedObject.dateCreated,
                    feedObject.imageURL,
                    feedObject.caption
                );

                // Every sampled entry, duplicates included, goes to its own SaveFeedCoroutine as a
                // FeedItem.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveFeedCoroutine(feedItem));
            }

            HomeFragment fragment = this.feedFragment;
            HomeFragment.setFeedObjects(fragment, fragment.feedObjects);
        }

        return Unit.INSTANCE;
    }
}
