package app.model;

import com.parse.ParseObject;

import kotlin.reflect.KProperty;

/**
 * Field values come back untyped, so the cast to T is unchecked and a wrong type only fails where
 * the value is used.
 */
public final class ParseFieldDelegate<T> {
    // Reads the Parse field that carries the delegated property's name.
    public final T getValue(ParseObject thisRef, KProperty<?> property) {
        return (T) thisRef.get(property.getName());
    }
}
