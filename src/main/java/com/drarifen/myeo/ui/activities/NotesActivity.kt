/*
 * Lists saved notes in three tabbed pages (oils, usage guides, recipes), each with a count label.
 * Notes are loaded in a background coroutine and sorted into three lists by NotesLoadedHandler.
 * The pager is rebuilt from those lists through setupPager, also reachable as reloadPager. Adding
 * a note runs in two steps through onActivityResult: a picked item returns under
 * newNoteRequestCode and becomes a new Note. That note opens in NoteActivity under
 * editNoteRequestCode, and the edited note is merged into its category list. Removing a row
 * deletes it from its list and from storage, then refreshes the counts.
 */
package com.drarifen.myeo.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.symebex.adapter.NoteListAdapter
import app.symebex.adapter.NotesPagerAdapter
import app.model.BaseProduct
import app.model.Guide
import app.model.Recipe
import app.storage.DeleteNoteTask
import app.storage.NotesFetcher
import app.data.model.Category
import app.data.model.Note
import app.ui.fragments.EmptyStatePage
import app.ui.image.RemovableItemAdapter
import app.ui.listeners.NotesLoadedHandler
import app.ui.listeners.NotesSearchClickListener
import com.drarifen.myeo.generic.R
import com.google.android.material.tabs.TabLayout
import com.parse.ParseObject
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotesActivity : AppCompatActivity() {

    lateinit var addButton: Button
    lateinit var guideCountTextView: TextView
    lateinit var oilCountTextView: TextView
    lateinit var recipeCountTextView: TextView
    lateinit var tabLayout: TabLayout
    lateinit var titleTextView: TextView
    lateinit var viewPager: ViewPager

    /**
     * Request codes that tell onActivityResult whether a picked item or an edited note is coming
     * back.
     */
    @JvmField val newNoteRequestCode = 100
    val editNoteRequestCode = 101

    /**
     * These three lists back the pages directly: setupPager hands each one to its page, and later
     * removals and upserts change the same list objects.
     */
    @JvmField var oilNotes = arrayListOf<Note>()
    /**
     * Oils are page 0 because setupPager adds them first; guides are page 1 and recipes page 2, as
     * these constants state.
     */
    @JvmField val guideTabIndex = 1
    @JvmField var guideNotes = arrayListOf<Note>()
    @JvmField val recipeTabIndex = 2
    @JvmField var recipeNotes = arrayListOf<Note>()
    /**
     * Saved in onPause and reapplied in setupPager, so rebuilding the pager keeps the open tab.
     */
    var currentTabIndex = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tab pages are built anew below; restored ones would lack the data they are handed.
        super.onCreate(null)
        setContentView(R.layout.activity_favorites)

        titleTextView = findViewById(R.id.title_text_view)
        titleTextView.setText(R.string.saved_notes)

        addButton = findViewById(R.id.add_button)
        addButton.setOnClickListener(NotesSearchClickListener(this))

        viewPager = findViewById(R.id.view_pager)

        tabLayout = findViewById(R.id.tab_layout)
        tabLayout.setupWithViewPager(viewPager)

        oilCountTextView = findViewById(R.id.oil_count_text_view)
        guideCountTextView = findViewById(R.id.usage_guide_count_text_view)
        recipeCountTextView = findViewById(R.id.recipe_count_text_view)

        oilNotes = arrayListOf()
        guideNotes = arrayListOf()
        recipeNotes = arrayListOf()
        // Loads the saved notes in a coroutine; the handler fills the lists.
        CoroutineScope(Dispatchers.IO).launch(block = NotesFetcher(NotesLoadedHandler(this)))
    }

    /**
     * Opens the note under editNoteRequestCode, so the edited result comes back through
     * onActivityResult and is upserted.
     */
    fun openNote(activity: NotesActivity, note: Note) {
        val intent = Intent(activity, NoteActivity::class.java)
        intent.putExtra("com.myeo.extra.note", note)
        activity.startActivityForResult(intent, activity.editNoteRequestCode)
    }

    // Replaces the note with the same creation date, or appends it.
    fun upsertNote(note: Note, notes: ArrayList<Note>) {
        // Notes are matched by their creation date. For example, an edited note created at 10:00
        // replaces the listed 10:00 note, while a new note created now is appended.
        val existingNote = notes.firstOrNull { n -> note.dateCreated == n.dateCreated }
        if (existingNote != null) {
            notes[notes.indexOf(existingNote)] = note
        } else {
            notes.add(note)
        }
    }

    fun refreshCounts(activity: NotesActivity) {
        activity.updateCounts()
    }

    companion object {
        @JvmStatic
        fun reloadPager(activity: NotesActivity) {
            activity.setupPager()
        }
    }

    fun createNoteList(notes: ArrayList<Note>, title: Int, info: Int): EmptyStatePage<Note> {
        val listAdapter = NoteListAdapter(notes)
        // A row tap opens the note for editing.
        listAdapter.onNoteClick = { note -> openNote(this, note) }
        val page = EmptyStatePage.newInstance(listAdapter as RemovableItemAdapter<Note>, title, info)
        // A removal updates this page's list, deletes the stored note on the IO dispatcher, and
        // refreshes the count labels.
        page.onItemRemoved = { note -> notes.remove(note); CoroutineScope(Dispatchers.IO).launch(block = DeleteNoteTask(note))
            refreshCounts(this@NotesActivity)}
        return page
    }

    fun setupPager() {
        // A fresh adapter is built on each call, so every page is recreated from the current list
        // contents.
        val pagerAdapter = NotesPagerAdapter(supportFragmentManager)

        pagerAdapter.addFragment(
            createNoteList(
                oilNotes,
                R.string.no_oil_notes,
                R.string.no_oil_notes_info
            ),
            resources.getString(R.string.oils)
        )

        pagerAdapter.addFragment(
            createNoteList(
                guideNotes,
                R.string.no_usage_guide_notes,
                R.string.no_oil_usage_guide_info
            ),
            resources.getString(R.string.usage_guide)
        )

        pagerAdapter.addFragment(
            createNoteList(
                recipeNotes,
                R.string.no_recipe_notes,
                R.string.no_recipe_notes_info
            ),
            resources.getString(R.string.recipes)
        )

        viewPager.adapter = pagerAdapter
        // Keeps the tab that was open before the rebuild.
        viewPager.currentItem = currentTabIndex
        updateCounts()
    }

    fun updateCounts() {
        oilCountTextView.text = oilNotes.size.toString()
        guideCountTextView.text = guideNotes.size.toString()
        recipeCountTextView.text = recipeNotes.size.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK is ignored. This includes a closed NoteActivity whose
        // detail was empty, so such notes are never added.
        if (resultCode == RESULT_OK) {
            if (requestCode == newNoteRequestCode) {
                var note: Note? = null
                // When data or the extra is missing, no branch matches, note stays null, and
                // nothing is opened.
                val parseObject = data?.getParcelableExtra<ParseObject>("com.myeo.extra.data")
                if (parseObject is BaseProduct) {
                    // A picked item becomes a note with the current date as its key, an empty
                    // detail and its name and uuid. The note's category follows the item's type.
                    note = Note(
                        Date(),
                        parseObject.name,
                        "",
                        parseObject.uuid,
                        Category.Oil
                    )
                } else if (parseObject is Guide) {
                    note = Note(
                        Date(),
                        parseObject.name,
                        "",
                        parseObject.uuid,
                        Category.Guide
                    )
                } else if (parseObject is Recipe) {
                    note = Note(
                        Date(),
                        parseObject.name,
                        "",
                        parseObject.uuid,
                        Category.Recipe

                    )
                }

                if (note != null) {
                    val intent = Intent(this, NoteActivity::class.java)
                    intent.putExtra("com.myeo.extra.note", note)
                    // The new note goes through the same edit request as existing notes, so it is
                    // stored only after NoteActivity returns it.
                    startActivityForResult(intent, editNoteRequestCode)
                }
            } else if (requestCode == editNoteRequestCode) {
                val note = data?.getSerializableExtra("com.myeo.extra.note") as Note
                // The category picks the list. A note whose date is already listed replaces that
                // entry; otherwise the note is appended.
                when (note.category) {
                    Category.Oil -> upsertNote(note, oilNotes)
                    Category.Guide -> upsertNote(note, guideNotes)
                    Category.Recipe -> upsertNote(note, recipeNotes)
                }

                // The pager is rebuilt so the changed list and the counts show on screen.
                setupPager()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Remembers the open tab for the next setupPager call.
        currentTabIndex = viewPager.currentItem
    }
}
