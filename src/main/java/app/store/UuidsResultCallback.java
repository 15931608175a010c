package app.store;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

import p.o.b.b_2;

/**
 * Same as AllResultsCallback but used for the OR-by-uuid query; on error the callback gets null,
 * not an empty list.
 */
public final class UuidsResultCallback<T extends ParseObject> implements FindCallback {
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

    public UuidsResultCallback(b_2 callback) {
        this.callback = callback;
    }
}
