/*
 * Shows a single note as one title-and-detail row: the title is a fixed resource string and the
 * detail is the note's detail text. Tapping the row passes the adapter's current note to
 * onNoteClick, which does nothing until a caller sets it. There is always exactly one row,
 * whatever the note holds.
 */
package app.ui.fragments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.data.model.Note;
import app.ui.viewholders.TitleDetailViewHolder;

import com.drarifen.myeo.MyEOApp;
import com.drarifen.myeo.generic.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NotesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read when a row is bound and again when it is tapped, so replacing it changes what both see.
     */
    public Note note;
    /**
     * Starts as the shared no-op callback; callers assign their own handler after construction.
     */
    public Function1<? super Note, Unit> onNoteClick;

    public NotesAdapter(Note note) {
        if(note != null) {
            this.note = note;
            this.onNoteClick = NoOpNoteCallback.instance;
        } else {
            Intrinsics.checkParameterIsNotNull(note, "note");
            throw null;
        }
    }

    /**
     * Every bind sets a new click listener and rewrites both texts, so a reused holder carries
     * nothing from earlier.
     */
    @Override 
    public void onBindViewHolder(
        RecyclerView.ViewHolder holder,
        int position
    ) {
        if (holder != null) {
            TitleDetailViewHolder titleDetailViewHolder = 
                    (TitleDetailViewHolder) holder;

            titleDetailViewHolder.itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // The note is read at tap time, not at bind time.
                            NotesAdapter.this.onNoteClick.invoke(
                                NotesAdapter.this.note
                            );
                        }
                    }
                );

            // The title comes from the application singleton's resources, so MyEOApp must already
            // exist when the row binds.
            String title = MyEOApp.getInstance().getResources().getString(R.string.added_note);
            Intrinsics.checkExpressionValueIsNotNull(title, "MyEOApp.instance.resourc\u2026ring(R.string.added_note)");

            titleDetailViewHolder.bindTitleAndDetail(title, note.detail);
        } else {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
    }

    /**
     * Inflates cell_title_detail with attachToRoot false and wraps it in a TitleDetailViewHolder,
     * which onBindViewHolder then casts back.
     */
    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup viewGroup,
        int viewType
    ) {
        RecyclerView.ViewHolder titleDetailViewHolder;

        if(viewGroup != null) {
            Context context = viewGroup.getContext();

            View view = LayoutInflater.from(context).inflate(R.layout
                    .cell_title_detail,
                    viewGroup,
                    false
            );
            
            Intrinsics.checkExpressionValueIsNotNull(view, "view");

            titleDetailViewHolder = 
                    (RecyclerView.ViewHolder) new TitleDetailViewHolder(view);
        } else {
            Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
            throw null;
        }

        return titleDetailViewHolder;
    }

    /**
     * Always one row, even if the note's detail is empty.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
