package app.store;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;
import java.util.NoSuchElementException;

import p.o.b.b_2;
import p.o.c.h;

/**
 * Delivers the first match of a find, or null when the query fails.
 */
public final class FirstResultCallback<T extends ParseObject> implements FindCallback {
    public final b_2 callback;

    @Override
    public final void done(Object result, Throwable error) {
        List list = (List) result;
        if (((ParseException) error) == null) {
            b_2 target = this.callback;
            h.b(list, "objects");
            // A successful but empty result throws instead of calling back, so a uuid with no
            // match never completes the callback.
            if (!list.isEmpty()) {
                target.d(list.get(0));
                return;
            }
            throw new NoSuchElementException("List is empty.");
        }
        this.callback.d(null);
    }

    public FirstResultCallback(b_2 callback) {
        this.callback = callback;
    }
}
