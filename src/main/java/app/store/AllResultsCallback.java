/*
 * Adapts a Parse find callback to a Function1. On success the callback gets a new ArrayList copy
 * of the results; on any error it gets null instead.
 */
package app.store;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AllResultsCallback<T extends ParseObject> implements FindCallback<T> {
    public final Function1 callback;

    @Override
    public final void done(List<T> result, ParseException error) {
        if (error == null) {
            this.callback.invoke(new ArrayList(result));
        } else {
            this.callback.invoke(null);
        }
    }

    public AllResultsCallback(Function1 callback) {
        this.callback = callback;
    }
}
