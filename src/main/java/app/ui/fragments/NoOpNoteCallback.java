/*
 * Note callback that does nothing besides rejecting null; it is the default click handler of
 * NotesAdapter.
 */
package app.ui.fragments;

import app.data.model.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoOpNoteCallback extends Lambda<Unit> implements Function1<Note, Unit> {
    /**
     * A single shared instance, built once when the class loads.
     */
    public static final NoOpNoteCallback instance;

    @Override 
    public Unit invoke(Note note) {
        // A null note throws, as the Kotlin non-null parameter check requires.
        if (note == null) {
            Intrinsics.checkParameterIsNotNull(note, "it");
            throw null;
        }

        return Unit.INSTANCE;
    }

    public NoOpNoteCallback() {
        super(1);
    }

    static {
        instance = new NoOpNoteCallback();
    }
}
