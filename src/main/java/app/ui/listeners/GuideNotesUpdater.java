package app.ui.listeners;

import com.drarifen.myeo.ui.activities.GuideInfoActivity;

import app.data.model.Note;
import app.ui.fragments.MyNotesFragment;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

public final class GuideNotesUpdater extends i implements b_2<Note, k> {
    public final GuideInfoActivity activity;

    /**
     * A null note leaves the fragment's current note and view untouched.
     */
    @Override // p.o.b.b_2
    public k d(Note note) {
        if (note != null) {
            MyNotesFragment myNotesFragment = this.activity.infoFragment;
            if (myNotesFragment != null) {
                // The note is assigned before refreshView, because the refresh reads the
                // fragment's note.
                myNotesFragment.note = note;
                myNotesFragment.refreshView();
            } else {
                h.g("notesFragment");
                throw null;
            }
        }
        return k.a;
    }

    public GuideNotesUpdater(GuideInfoActivity guideInfoActivity) {
        super(1);
        this.activity = guideInfoActivity;
    }
}
