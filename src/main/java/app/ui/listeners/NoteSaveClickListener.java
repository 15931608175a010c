/*
 * Save handler for NoteActivity: it reads the editor text and, when that text is non-empty, writes
 * it into the activity's Note. It then launches InsertOrUpdateNoteCoroutine on an IO-dispatched
 * scope and finishes the activity. Empty text leaves the note untouched and the screen open. The
 * editText property must be set before any click, and the note property must be set before a
 * non-empty save.
 */
package app.ui.listeners;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import app.common.SlugKt;
import app.data.model.Note;
import app.storage.InsertOrUpdateNoteCoroutine;
import com.drarifen.myeo.ui.activities.NoteActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class NoteSaveClickListener implements View.OnClickListener {

    public final NoteActivity activity;


    @Override
    public final void onClick(View view) {
        NoteActivity activity = this.activity;
        EditText editText = activity.editText;
        if (editText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("editText");
            throw null;
        }
        String text = editText.getText().toString();
        // TextUtils.isEmpty is true for an empty string, so a click with nothing typed does
        // nothing; text made only of spaces still counts as non-empty.
        if (!TextUtils.isEmpty(text)) {
            Note note = activity.note;
            if (note == null) {
                Intrinsics.throwUninitializedPropertyAccessException("note");
                throw null;
            }
            // The title is rewritten in place on the activity's own Note, so the object that is
            // saved carries the slugified title.
            note.title = SlugKt.slugify(note.title);
            Note savedNote = activity.note;
            if (savedNote == null) {
                Intrinsics.throwUninitializedPropertyAccessException("note");
                throw null;
            }
            if (text == null) {
                Intrinsics.checkParameterIsNotNull(text, "<set-?>");
                throw null;
            }
            savedNote.detail = text;
            // Store the note in a coroutine, then close the editor.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InsertOrUpdateNoteCoroutine(savedNote));
            // finish runs right after launch without waiting, so the save goes on in the
            // background on the IO dispatcher. The scope is built fresh here rather than taken
            // from the activity.
            activity.finish();
        }
    }

    public NoteSaveClickListener(NoteActivity activity) {

        this.activity = activity;
    }
}
