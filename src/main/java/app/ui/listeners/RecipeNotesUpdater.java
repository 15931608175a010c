package app.ui.listeners;

import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.drarifen.myeo.ui.buttons.StateChangeButton;

import app.data.model.Note;

import p.k;
import p.o.b.b_2;
import p.o.c.h;
import p.o.c.i;

/**
 * A null note means none exists. The button is then left unselected and the previous note is kept.
 */
public final class RecipeNotesUpdater extends i implements b_2<Note, k> {
    public final RecipeActivity activity;

    @Override // p.o.b.b_2
    public k d(Note note) {
        if (note != null) {
            this.activity.note = note;
            // The note is stored before the button is selected, so the button's handlers see the
            // current note.
            StateChangeButton stateChangeButton = this.activity.notesButton;
            if (stateChangeButton != null) {
                stateChangeButton.select();
            } else {
                h.g("notesButton");
                throw null;
            }
        }
        return k.a;
    }

    public RecipeNotesUpdater(RecipeActivity recipeActivity) {
        super(1);
        this.activity = recipeActivity;
    }
}
