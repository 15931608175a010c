package app.store;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

import p.o.b.b_2;

/**
 * Copies results into a new list on success; on a query error the callback receives null.
 */
public final class AllResultsCallback<T extends ParseObject> implements FindCallback {
    public final b_2 callback;

    @Override
    public final void done(Object result, Throwable error) {
        List list = (List) result;
        if (((ParseException) error) == null) {
            this.callback.d(new ArrayList(list));
        } else {
            this.callback.d(null);
        }
    }

    public AllResultsCallback(b_2 callback) {
        this.callback = callback;
    }
}
