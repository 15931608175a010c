/*
 * Adapts a Parse find callback for queryByUuids: success passes a new ArrayList of the results,
 * and any error passes null. The caller therefore sees the same null for an error as for an empty
 * uuid list.
 */
package app.store;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class UuidsResultCallback<T extends ParseObject> implements FindCallback<T> {
    public final Function1 callback;

    @Override
    public final void done(List<T> result, ParseException error) {
        if (error == null) {
            this.callback.invoke(new ArrayList(result));
        } else {
            this.callback.invoke(null);
        }
    }

    public UuidsResultCallback(Function1 callback) {
        this.callback = callback;
    }
}
