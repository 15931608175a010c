/*
 * Takes the note for the current recipe, stores it on RecipeActivity and puts the notes button in
 * its selected state. A null note changes nothing. notesButton must be initialized before a
 * non-null note arrives, or the uninitialized-property exception is thrown.
 */
package app.ui.listeners;

import com.drarifen.myeo.ui.activities.RecipeActivity;
import com.drarifen.myeo.ui.buttons.StateChangeButton;

import app.data.model.Note;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecipeNotesUpdater extends Lambda<Unit> implements Function1<Note, Unit> {
    public final RecipeActivity activity;

    @Override
    public Unit invoke(Note note) {
        if (note != null) {
            // Stored before select(), so the activity already holds the note when the button shows
            // it.
            this.activity.note = note;
            StateChangeButton stateChangeButton = this.activity.notesButton;
            if (stateChangeButton != null) {
                stateChangeButton.select();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("notesButton");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public RecipeNotesUpdater(RecipeActivity recipeActivity) {
        super(1);
        this.activity = recipeActivity;
    }
}
