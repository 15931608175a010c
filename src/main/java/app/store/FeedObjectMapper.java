/*
 * Turns a list of Feed rows into FeedObjects and passes them to the wrapped callback. Each object
 * gets a URL made of the gallery_url string resource followed by the row's file name, plus the
 * row's caption, both read through Feed's delegated properties. A null input yields an empty list,
 * so the callback always receives a list.
 */
package app.store;

import app.model.Feed;
import app.model.FeedObject;
import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedObjectMapper extends Lambda<Unit> implements Function1<List<? extends Feed>, Unit> {
    public final Function1 callback;

    public FeedObjectMapper(Function1 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Unit invoke(List<? extends Feed> feeds) {
        List<Feed> list = (List) feeds;
        List feedObjects = new ArrayList();
        if (list != null) {
            // Read once before the loop, so the stamps in one batch are consecutive: with now at
            // 5000, three feeds get 5000, 5001 and 5002.
            long now = System.currentTimeMillis();
            for (Feed feed : list) {
                StringBuilder sb = new StringBuilder(MyEOApp.getInstance().getString(R.string.gallery_url));
                sb.append((String) feed.fileNameProperty.getValue(feed, Feed.properties[0]));
                // Each object is stamped with the time of mapping plus its index (the date is the
                // Room primary key), not any time from the row.
                feedObjects.add(new FeedObject(new Date(now + feedObjects.size()), sb.toString(), (String) feed.captionProperty.getValue(feed, Feed.properties[1])));
            }
        }
        return (Unit) this.callback.invoke(feedObjects);
    }
}
