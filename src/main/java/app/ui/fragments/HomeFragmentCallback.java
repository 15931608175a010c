/*
 * Decides whether the stored feed can be shown as is or must be replaced. It receives the stored
 * feed objects; when the first one was created today it passes the list straight to the
 * HomeFragment. Otherwise it launches a delete of all stored feeds, queries Parse for Feed objects
 * in the background, maps them to FeedObjects and lets FeedSampler pick, store and show five of
 * them.
 */
package app.ui.fragments;

import android.text.format.DateUtils;

import app.model.Feed;
import app.model.FeedObject;
import app.storage.DeleteAllFeedsCoroutine;
import app.store.AllResultsCallback;
import app.store.FeedObjectMapper;

import com.parse.ParseQuery;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class HomeFragmentCallback extends Lambda<Unit> implements Function1<List<? extends FeedObject>, Unit> {
    public final HomeFragment feedFragment;

    public HomeFragmentCallback(HomeFragment homeFragment) {
        super(1);
        this.feedFragment = homeFragment;
    }

    @Override 
    public Unit invoke(List<? extends FeedObject> feedObjects) {
        if (feedObjects == null) {
            Intrinsics.checkParameterIsNotNull(feedObjects, "feedObjects");
            throw null;
        }
        // Only the first object's date is checked, and DateUtils.isToday compares it against today
        // on the device's clock and time zone.
        if (!feedObjects.isEmpty() && DateUtils.isToday(feedObjects.get(0).dateCreated.getTime())) {
                HomeFragment.setFeedObjects(this.feedFragment, (List) feedObjects);
        } else {
            // The delete is launched on the IO dispatcher without waiting for it, and the query
            // below starts straight away.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteAllFeedsCoroutine());

            HomeFragment fragment = this.feedFragment;
            FeedSampler feedSampler = new FeedSampler(fragment);

            // The query results pass through FeedObjectMapper before FeedSampler receives them.
            AllResultsCallback<Feed> callback = new AllResultsCallback<Feed>(new FeedObjectMapper(feedSampler));

            ParseQuery<Feed> query = new ParseQuery<>(Feed.class);
            query.orderByAscending("name");
            // At most 1000 Feed rows come back, ordered by name.
            query.setLimit(1000);

            query.findInBackground(callback);
        }
        return Unit.INSTANCE;
    }
}
