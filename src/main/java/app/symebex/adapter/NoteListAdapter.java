/*
 * Lists notes as title-detail cells, reporting taps through the replaceable onNoteClick callback,
 * which starts as a do-nothing lambda; removeItem deletes from the same list that the count and
 * binding read.
 */
package app.symebex.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarifen.myeo.generic.R;

import java.util.ArrayList;

import app.data.model.Note;
import app.ui.image.RemovableItemAdapter;
import app.ui.viewholders.TitleDetailViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoteListAdapter extends RemovableItemAdapter {
    public ArrayList<Note> notes;
    public Function1<? super Note, Unit> onNoteClick;

    public NoteListAdapter(ArrayList<Note> notes) {
        super();
        this.notes = notes;
        this.onNoteClick = NoOpNoteClick.INSTANCE;
    }

    /**
     * Returns Unit without acting; the single shared INSTANCE is the default callback.
     */
    public static final class NoOpNoteClick extends Lambda<Unit> implements Function1<Note, Unit> {
        public static final NoOpNoteClick INSTANCE = new NoOpNoteClick();

        public NoOpNoteClick() {
            super(1);
        }

        @Override
        public Unit invoke(Note it) {
            return Unit.INSTANCE;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_title_detail, parent, false);
        return new TitleDetailViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return this.notes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleDetailViewHolder titleDetailViewHolder = (TitleDetailViewHolder) holder;
        Note note = this.notes.get(position);
        // A new listener is set on every bind, replacing the one from the cell's previous
        // position.
        titleDetailViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The adapter's field is read at click time, so reassigning onNoteClick affects
                // cells already on screen.
                NoteListAdapter.this.onNoteClick.invoke(note);
            }
        });
        titleDetailViewHolder.bindTitleAndDetail(note.title, note.detail);
    }

    // Removes and returns the note at the position
    @Override
    public Object removeItem(int position) {
        // Removing shifts every later note down one position and shrinks getItemCount by one; e.g.
        // removing position 1 from three notes moves the old note at 2 to 1.
        return this.notes.remove(position);
    }
}
