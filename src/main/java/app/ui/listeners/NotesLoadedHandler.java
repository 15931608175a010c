/*
 * Callback that receives the loaded notes for NotesActivity. It sorts each note by category into
 * the activity's oil, guide and recipe lists, then reloads the pager so the tabs show them. The
 * lists are appended to and never cleared here, so the same notes delivered twice are added twice.
 */
package app.ui.listeners;

import app.data.model.Note;
import com.drarifen.myeo.ui.activities.NotesActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotesLoadedHandler
        extends Lambda<Unit> implements Function1<List<? extends Note>, Unit> {

    public final NotesActivity activity;


    @Override
    public Unit invoke(List<? extends Note> notes) {

        if (notes == null) {
            Intrinsics.checkParameterIsNotNull(notes, "notes");
            throw null;
        }
        for (Note note : notes) {
            ArrayList<Note> target;
            // Each category goes to its own list: oils, guides or recipes.
            switch (note.category) {
                case Oil:
                    target = this.activity.oilNotes;
                    break;
                case Guide:
                    target = this.activity.guideNotes;
                    break;
                case Recipe:
                    target = this.activity.recipeNotes;
                    break;
                default:
                    // A category other than Oil, Guide or Recipe skips the note without adding it
                    // anywhere.
                    continue;
            }

            target.add(note);
        }
        // reloadPager runs once, after the loop, even when the list is empty.
        NotesActivity.reloadPager(this.activity);
        return Unit.INSTANCE;
    }

    public NotesLoadedHandler(NotesActivity activity) {

        super(1);
        this.activity = activity;
    }
}
