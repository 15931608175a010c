/*
 * Note click callback that opens the note activity of its MyNotesFragment. The note passed in is
 * only checked for null, and the fragment decides what to open.
 */
package app.ui.fragments;

import app.data.model.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteClickListener extends Lambda<Unit> implements Function1<Note, Unit> {
    public final MyNotesFragment fragment; 

    public NoteClickListener(MyNotesFragment myNotesFragment) {
        super(1);
        this.fragment = myNotesFragment;
    }

    @Override
    public Unit invoke(Note note) {
        if (note == null) {
            Intrinsics.checkParameterIsNotNull(note, "it");
            throw null;
        }  
        // The clicked note is not passed on, so the fragment must already hold the note to open.
        MyNotesFragment.openNoteActivity(this.fragment);

        return Unit.INSTANCE;
    }
}
