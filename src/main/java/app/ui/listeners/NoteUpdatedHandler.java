/*
 * Callback taking a Note: a non-null note is placed into the OilActivity's notes fragment, which
 * then refreshes its view; null is ignored.
 */
package app.ui.listeners;

import app.data.model.Note;
import app.ui.fragments.MyNotesFragment;
import com.drarifen.myeo.ui.activities.OilActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteUpdatedHandler
        extends Lambda<Unit> implements Function1<Note, Unit> {

    public final OilActivity activity;


    @Override
    public Unit invoke(Note note) {

        if (note != null) {
            MyNotesFragment fragment = this.activity.notesFragment;
            // The note is assigned before refreshView so the redraw shows it; notesFragment must
            // already be set, or an uninitialized-property exception is thrown.
            if (fragment != null) {
                fragment.note = note;
                fragment.refreshView();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notesFragment");
                throw null;
            }
        }

        return Unit.INSTANCE;
    }

    public NoteUpdatedHandler(OilActivity activity) {

        super(1);
        this.activity = activity;
    }
}
