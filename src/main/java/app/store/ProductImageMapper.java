package app.store;

import app.model.Feed;
import app.model.FeedObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import p.k;
import p.o.b.b_2;
import p.o.c.i;

/**
 * Turns feed rows into feed objects with a gallery URL built from the file name and a caption.
 */
public final class ProductImageMapper extends i implements b_2<List<? extends Feed>, k> {
    public final b_2 callback;

    public ProductImageMapper(b_2 callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public Object d(Object obj) {
        List<Feed> list = (List) obj;
        List feedObjects = new ArrayList();
        // A null list still completes, with an empty list.
        if (list != null) {
            for (Feed feed : list) {
                StringBuilder sb = b.b.b.a.a.l("https://media.example/gallery/");
                sb.append((String) feed.fileNameProperty.getValue(feed, Feed.properties[0]));
                // Each object is stamped with the time of mapping, not any time from the row.
                feedObjects.add(new FeedObject(new Date(), sb.toString(), (String) feed.captionProperty.getValue(feed, Feed.properties[1])));
            }
        }
        return (k) this.callback.d(feedObjects);
    }
}
