/*
 * Tests that the storage tasks save, find, update and delete notes, favorites and oil entries.
 * Each task is launched by run on the IO dispatcher and waited on until its job completes. Lookups
 * go through fetch, which hands the task a callback that checks it is on the main thread and
 * records what it got. The test then waits for exactly one answer.
 */
package app.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import app.AppTestBase;
import app.data.model.Category;
import app.data.model.Favorite;
import app.data.model.Note;
import app.data.model.OilEntry;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public class StorageTest extends AppTestBase {

    /** Launches a storage task as the app does and waits for it to finish. */
    private static void run(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> task) {
        // Each call gets a fresh scope on the IO dispatcher, and the test polls the job itself
        // rather than any result the task posts.
        Job job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        waitFor("the task", job::isCompleted);
    }

    /** Runs a lookup task and returns what its callback got, checking the callback ran on the main thread. */
    private static <T> T fetch(java.util.function.Function<Function1<T, Unit>, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?>> lookup) {
        List<T> got = new ArrayList<>();
        // The callback fails the test if a lookup answers off the main looper.
        run(lookup.apply(found -> {
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            got.add(found);
            return Unit.INSTANCE;
        }));
        // The job can finish before its callback has run on the main thread, so the answer is
        // awaited separately from the job.
        waitFor("the callback", () -> got.size() == 1);
        // A lookup that finds nothing stores null as the one element, so the missing row comes
        // back as null instead of never arriving.
        return got.get(0);
    }

    @Test
    public void noteIsSavedFoundUpdatedAndDeleted() {
        Note note = new Note(new Date(1000), "Lavender", "Calming", "eo-lavender", Category.Oil);
        run(new InsertOrUpdateNoteCoroutine(note));
        assertEquals(note, fetch(cb -> new NoteForItemUuidFetcher("eo-lavender", cb)));

        note.detail = "Calming, two drops";
        // Saving the same note again replaces it: after two saves, exactly one note is stored and
        // it holds the new detail.
        run(new InsertOrUpdateNoteCoroutine(note));
        assertEquals("Calming, two drops", StorageTest.<Note>fetch(cb -> new NoteForItemUuidFetcher("eo-lavender", cb)).detail);
        assertEquals(1, stored(dao -> dao.getNotes()).size());

        run(new DeleteNoteTask(note));
        // After the delete, the same lookup answers null.
        assertNull(fetch(cb -> new NoteForItemUuidFetcher("eo-lavender", cb)));
    }

    @Test
    public void favoriteAndInventoryEntryAreSavedAndDeleted() {
        Favorite favorite = new Favorite(new Date(1000), "Lemon", "eo-lemon", Category.Oil);
        run(new FavoriteUpserter(favorite));
        assertEquals(favorite, fetch(cb -> new GetFavoriteForUuidTask("eo-lemon", cb)));
        run(new DeleteFavoriteCoroutine(favorite));
        assertNull(fetch(cb -> new GetFavoriteForUuidTask("eo-lemon", cb)));

        OilEntry oil = new OilEntry(new Date(2000), "eo-lemon", "Lemon", 2, true, false, null, null);
        run(new OilUpserter(oil));
        assertEquals(oil, fetch(cb -> new OilByUuidLoader("eo-lemon", cb)));
        run(new DeleteMyOilCoroutine(oil));
        assertNull(fetch(cb -> new OilByUuidLoader("eo-lemon", cb)));
    }
}
