package app.store;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers the first match of a find, or null when the query fails.
 */
public final class FirstResultCallback<T extends ParseObject> implements FindCallback<T> {
    public final Function1 callback;

    @Override
    public final void done(List<T> result, ParseException error) {
        List list = (List) result;
        if (((ParseException) error) == null) {
            Function1 target = this.callback;
            Intrinsics.checkExpressionValueIsNotNull(list, "objects");
            // A successful but empty result throws instead of calling back, so a uuid with no
            // match never completes the callback.
            if (!list.isEmpty()) {
                target.invoke(list.get(0));
                return;
            }
            throw new NoSuchElementException("List is empty.");
        }
        this.callback.invoke(null);
    }

    public FirstResultCallback(Function1 callback) {
        this.callback = callback;
    }
}
