/*
 * Covers notes from two sides: writing a note from an oil's notes tab, and the NotesActivity list
 * with three tabs, oils at 0, usage guides at 1 and recipes at 2, each with a count. Notes are
 * either stored straight through the DAO with storeNote or created by driving NoteActivity with
 * edit, whose result is handed back to the calling screen by hand. Checks read the counts, each
 * page's rows and empty-state views, and the notes read back from storage, polling where writes
 * are asynchronous.
 */
package app.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.AppTestBase;
import app.data.model.Category;
import app.data.model.Note;
import app.model.BaseProduct;
import app.model.Guide;
import app.store.ParseRepository;
import app.ui.fragments.EmptyStatePage;
import app.ui.fragments.EmptyStatePageSwipeCallback;
import com.drarifen.myeo.generic.R;
import com.drarifen.myeo.ui.activities.NoteActivity;
import com.drarifen.myeo.ui.activities.NotesActivity;
import com.drarifen.myeo.ui.activities.OilActivity;
import com.drarifen.myeo.ui.activities.SearchRecyclerActivity;
import com.parse.ParseQuery;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotesTest extends AppTestBase {

    private static BaseProduct lavender() {
        List<BaseProduct> found = new ArrayList<>();
        // findFirst().get() below throws NoSuchElementException if no oil has the uuid
        // eo-lavender.
        new ParseRepository().findAllForBrand(oils -> { found.addAll(oils); return kotlin.Unit.INSTANCE; });
        waitFor("the oils", () -> !found.isEmpty());
        return found.stream().filter(o -> "eo-lavender".equals(o.getUuid())).findFirst().get();
    }

    private static OilActivity openOil(BaseProduct oil) {
        Intent intent = new Intent().putExtra("com.myeo.extra.oil", oil);
        OilActivity activity = Robolectric.buildActivity(OilActivity.class, intent).setup().get();
        // Page 3 is selected and idle runs before returning, so callers can use notesFragment's
        // view right away.
        activity.viewPager.setCurrentItem(3);
        idle();
        return activity;
    }

    /** Opens the editor from the caller's intent, types the text, saves, and hands the result back. */
    private static void edit(Activity caller, Intent editorIntent, String text) {
        // The editor is built from the intent the caller started, so it sees the same extras.
        NoteActivity editor = Robolectric.buildActivity(NoteActivity.class, editorIntent).setup().get();
        ((EditText) editor.findViewById(R.id.edit_text)).setText(text);
        editor.findViewById(R.id.save_button).performClick();
        assertTrue(editor.isFinishing());
        // receiveResult forwards the editor's result code and intent to the caller's
        // onActivityResult under the request code the caller used to start that intent.
        shadowOf(caller).receiveResult(editorIntent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        idle();
    }

    /** The creation date is the stored row's key: each one made here is distinct, however fast they come. */
    private static long created = System.currentTimeMillis();

    private static Note storeNote(String title, String uuid, Category category) {
        // The pre-increment puts each note one millisecond past the previous one, so two notes
        // made in the same millisecond T still get T+1 and T+2.
        Note note = new Note(new Date(++created), title, "Sample note text", uuid, category);
        // The lambda returns null only because stored expects a result.
        stored(dao -> { dao.insertOrUpdateNote(note); return null; });
        return note;
    }

    private static ActivityController<NotesActivity> startNotes() {
        ActivityController<NotesActivity> controller = Robolectric.buildActivity(NotesActivity.class, new Intent()).setup();
        // The pager adapter is set after setup, so this wait must finish before any page lookup.
        waitFor("the notes pager", () -> controller.get().viewPager.getAdapter() != null);
        return controller;
    }

    private static NotesActivity openNotes() {
        return startNotes().get();
    }

    @SuppressWarnings("unchecked")
    private static EmptyStatePage<Note> page(NotesActivity activity, int tab) {
        activity.viewPager.setCurrentItem(tab);
        idle();
        // The page the pager shows: a rebuilt adapter reattaches the fragments already added.
        return (EmptyStatePage<Note>) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void noteTypedOnAnOilsNotesTabIsSavedAndShownWhenTheOilIsReopened() {
        BaseProduct oil = lavender();
        OilActivity activity = openOil(oil);
        // Clicking the content view on the notes page starts NoteActivity for this oil.
        activity.notesFragment.getView().findViewById(R.id.content_view).performClick();
        Intent editorIntent = nextStarted(activity);
        assertEquals(NoteActivity.class.getName(), editorIntent.getComponent().getClassName());
        edit(activity, editorIntent, "Two drops at night");
        // After the result is received, the fragment's note and its list show the typed text at
        // once, while storage is polled.
        assertEquals("Two drops at night", activity.notesFragment.note.detail);
        RecyclerView shown = activity.notesFragment.getView().findViewById(R.id.recycler_view);
        assertTrue(rows(shown).contains("Two drops at night"));
        waitFor("the stored note", () -> stored(dao -> dao.findNote("eo-lavender")) != null);

        // A new OilActivity for the same oil must load the note from storage; its list is polled
        // until the text appears, and the no-note view is then invisible.
        OilActivity reopened = openOil(oil);
        RecyclerView again = reopened.notesFragment.getView().findViewById(R.id.recycler_view);
        waitFor("the saved note", () -> again.getAdapter() != null && rows(again).contains("Two drops at night"));
        assertEquals(View.INVISIBLE, reopened.notesFragment.getView().findViewById(R.id.no_note_view).getVisibility());
    }

    @Test
    public void savedNotesListsANoteUnderItsTabWithItsCountAndOpensItForEditing() {
        // One Oil note: the oil count shows 1, the usage guide and recipe counts 0.
        Note note = storeNote("lavender", "eo-lavender", Category.Oil);
        NotesActivity activity = openNotes();
        assertEquals("1", text(activity, R.id.oil_count_text_view));
        assertEquals("0", text(activity, R.id.usage_guide_count_text_view));
        assertEquals("0", text(activity, R.id.recipe_count_text_view));
        RecyclerView list = page(activity, 0).recyclerView;
        assertTrue(rows(list).contains("Sample note text"));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent editorIntent = nextStarted(activity);
        // The row click passes the listed note to the editor under "com.myeo.extra.note".
        assertEquals(note, editorIntent.getSerializableExtra("com.myeo.extra.note"));
        edit(activity, editorIntent, "Edited text");
        // The edited note replaces the listed one (same creation date) instead of joining it.
        assertEquals("1", text(activity, R.id.oil_count_text_view));
        RecyclerView edited = page(activity, 0).recyclerView;
        assertEquals(1, edited.getAdapter().getItemCount());
        assertTrue(rows(edited).contains("Edited text"));
        waitFor("the edit stored", () -> stored(dao -> dao.findNote("eo-lavender")).detail.equals("Edited text"));
    }

    @Test
    public void swipeDeletesANoteFromTheListAndTheDatabase() {
        storeNote("sleep-blend", "rc-sleep-blend", Category.Recipe);
        NotesActivity activity = openNotes();
        // Tab 2 holds recipe notes; rows runs first so the holder at position 0 exists for the
        // swipe.
        EmptyStatePage<Note> recipes = page(activity, 2);
        rows(recipes.recyclerView);
        RecyclerView.ViewHolder row = recipes.recyclerView.findViewHolderForAdapterPosition(0);
        // A new EmptyStatePageSwipeCallback is built for the page and its onSwiped called
        // directly; the count drops to 0 and the empty-state title shows at once, while the
        // deletion from the database is polled.
        new EmptyStatePageSwipeCallback(recipes, 0, ItemTouchHelper.LEFT, activity).onSwiped(row, ItemTouchHelper.LEFT);
        assertEquals("0", text(activity, R.id.recipe_count_text_view));
        assertEquals(View.VISIBLE, recipes.titleTextView.getVisibility());
        waitFor("the note deleted", () -> stored(dao -> dao.getNotes()).isEmpty());
    }

    @Test
    public void emptyTabShowsItsEmptyStateText() {
        NotesActivity activity = openNotes();
        EmptyStatePage<Note> guides = page(activity, 1);
        // With no notes stored, the usage guide tab shows its empty-state title and detail and
        // hides the list.
        assertEquals(activity.getString(R.string.no_usage_guide_notes), guides.titleTextView.getText().toString());
        assertEquals(View.VISIBLE, guides.titleTextView.getVisibility());
        assertEquals(View.VISIBLE, guides.detailTextView.getVisibility());
        assertEquals(View.INVISIBLE, guides.recyclerView.getVisibility());
    }

    @Test
    public void rotationRebuildsTheTabs() {
        ActivityController<NotesActivity> controller = startNotes();
        controller.recreate();
        // controller.get() now returns the recreated instance, whose pager is awaited again before
        // tab 1 is read.
        waitFor("the notes pager", () -> controller.get().viewPager.getAdapter() != null);
        EmptyStatePage<Note> guides = page(controller.get(), 1);
        assertEquals(controller.get().getString(R.string.no_usage_guide_notes), guides.titleTextView.getText().toString());
    }

    @Test
    public void addPicksAGuideAndListsItsNoteOnlyOnceItHasText() {
        ActivityController<NotesActivity> screen = startNotes();
        NotesActivity activity = screen.get();
        page(activity, 1);
        activity.findViewById(R.id.add_button).performClick();
        // The screen is paused while the search is out, as behind another activity, and resumed
        // only after the note is saved.
        screen.pause();
        Intent search = nextStarted(activity);
        assertEquals(SearchRecyclerActivity.class.getName(), search.getComponent().getClassName());
        // The default of -1 makes a missing fragmentType extra fail, as the expected value is 0.
        assertEquals(0, search.getIntExtra("com.myeo.extra.fragmentType", -1));
        List<Guide> guides = new ArrayList<>();
        // The guide gd-sleep is fetched in the background and awaited, then returned as the search
        // result under "com.myeo.extra.data".
        ParseQuery.getQuery(Guide.class).whereEqualTo("uuid", "gd-sleep")
                .findInBackground((found, e) -> guides.addAll(found));
        waitFor("the guide", () -> !guides.isEmpty());
        shadowOf(activity).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("com.myeo.extra.data", guides.get(0)));

        Intent editorIntent = nextStarted(activity);
        // The search result starts the editor at once with a blank note holding the Guide category
        // and the picked uuid.
        Note blank = (Note) editorIntent.getSerializableExtra("com.myeo.extra.note");
        assertEquals(Category.Guide, blank.category);
        assertEquals("gd-sleep", blank.itemUUID);
        // Saving empty text keeps the editor open; leaving it then returns no note.
        NoteActivity editor = Robolectric.buildActivity(NoteActivity.class, editorIntent).setup().get();
        editor.findViewById(R.id.save_button).performClick();
        assertFalse(editor.isFinishing());
        editor.finish();
        assertNull(shadowOf(editor).getResultIntent());

        // The same editor intent is reused for the real edit, whose result lists the note: the
        // guide count becomes 1 and the pager stays on tab 1.
        edit(activity, editorIntent, "Diffuse before bed");
        screen.resume();
        assertEquals("1", text(activity, R.id.usage_guide_count_text_view));
        assertEquals(1, activity.viewPager.getCurrentItem());
        assertTrue(rows(page(activity, 1).recyclerView).contains("Diffuse before bed"));
    }
}
