/*
 * Handles taps on the note content of a MyNotesFragment: it reads the fragment's current note at
 * click time and opens the note activity only when that note is editable.
 */
package app.ui.fragments;

import android.view.View;

import app.data.model.Note;

import kotlin.jvm.internal.Intrinsics;

public final class ContentClickListener implements View.OnClickListener {
    public final MyNotesFragment fragment;

    public ContentClickListener(MyNotesFragment myNotesFragment) {
        this.fragment = myNotesFragment;
    }

    @Override 
    public final void onClick(View view) {
        // The fragment's note is read on every click, not captured when the listener is built, so
        // a note replaced later is the one checked.
        Note note = this.fragment.note;
        boolean editable;

        if(note != null) {
             editable = note.isEditable();
        } else {
            // A tap before the fragment has a note throws UninitializedPropertyAccessException.
            Intrinsics.throwUninitializedPropertyAccessException("note");
            throw null;
        }

        // Taps on a note that cannot be edited are ignored.
        if(editable) {
            MyNotesFragment.openNoteActivity(this.fragment);
        }
    }
}
