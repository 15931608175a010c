/*
 * Delivers a loaded note to the guide screen. It stores the note on the activity's notes fragment
 * and calls refreshView. A null note is ignored. notesFragment must be initialized before a
 * non-null note arrives, or the uninitialized-property exception is thrown.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.GuideInfoActivity;

import app.data.model.Note;
import app.ui.fragments.MyNotesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GuideNotesUpdater extends Lambda<Unit> implements Function1<Note, Unit> {
    public final GuideInfoActivity activity;

    @Override
    public Unit invoke(Note note) {
        if (note != null) {
            MyNotesFragment myNotesFragment = this.activity.notesFragment;
            if (myNotesFragment != null) {
                // Assigned before refreshView runs.
                myNotesFragment.note = note;
                myNotesFragment.refreshView();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notesFragment");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public GuideNotesUpdater(GuideInfoActivity guideInfoActivity) {
        super(1);
        this.activity = guideInfoActivity;
    }
}
