package app.store;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Delivers the first match of a find, or null when the query fails or matches nothing.
 */
public final class FirstResultCallback<T extends ParseObject> implements FindCallback<T> {
    public final Function1 callback;

    @Override
    public final void done(List<T> result, ParseException error) {
        if (error == null) {
            Intrinsics.checkExpressionValueIsNotNull(result, "objects");
            // A successful but empty result calls back with null, as a failed query does.
            if (!result.isEmpty()) {
                this.callback.invoke(result.get(0));
                return;
            }
            this.callback.invoke(null);
            return;
        }
        this.callback.invoke(null);
    }

    public FirstResultCallback(Function1 callback) {
        this.callback = callback;
    }
}
