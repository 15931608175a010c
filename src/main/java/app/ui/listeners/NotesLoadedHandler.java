package app.ui.listeners;

import app.data.model.Note;
import com.drarifen.myeo.ui.activities.NotesActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Sorts loaded notes into the activity's three lists by category ordinal, then rebuilds the pager.
 */
public final class NotesLoadedHandler
        extends Lambda<Unit> implements Function1<List<? extends Note>, Unit> {

    public final NotesActivity activity;


    @Override
    public Unit invoke(List<? extends Note> notes) {

        if (notes == null) {
            Intrinsics.checkParameterIsNotNull(notes, "notes");
            throw null;
        }
        Iterator<? extends Note> iterator = notes.iterator();

        while (iterator.hasNext()) {
            Note note = iterator.next();
            ArrayList<Note> target;
            // Ordinals 0, 1 and 2 go to the oil, guide and recipe lists, in that order; any other
            // category is dropped, and reordering the enum changes where notes land.
            switch (note.category.ordinal()) {
                case 0:
                    target = this.activity.oilNotes;
                    break;
                case 1:
                    target = this.activity.guideNotes;
                    break;
                case 2:
                    target = this.activity.recipeNotes;
                    break;
                default:
                    continue;
            }

            // Notes are appended, so lists that already hold items gain duplicates if this runs
            // twice.
            target.add(note);
        }
        NotesActivity.reloadPager(this.activity);
        return Unit.INSTANCE;
    }

    public NotesLoadedHandler(NotesActivity activity) {

        super(1);
        this.activity = activity;
    }
}
