/*
 * Shows the details of one Note as a vertical list, or a placeholder view when the note has no
 * detail. openNoteActivity sends the note as an extra and waits for a result under request code
 * 201; onActivityResult takes the returned note and redraws. note must be set before the view is
 * created, since refreshView reads it once the views exist.
 */
package app.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.model.Note
import com.drarifen.myeo.generic.R
import com.drarifen.myeo.ui.activities.NoteActivity

class MyNotesFragment : Fragment() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var noNoteView: View

    lateinit var note: Note

    private val requestCode = 201
    /**
     * Keeps refreshView from touching the lateinit views before onCreateView; nothing here resets
     * it to false.
     */
    private var isViewCreated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_my_notes, container, false)

        recyclerView = view.findViewById(R.id.recycler_view)
        noNoteView = view.findViewById(R.id.no_note_view)
        val contentView : View = view.findViewById(R.id.content_view)

        isViewCreated = true
        contentView.setOnClickListener(ContentClickListener(this))

        refreshView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun refreshView() {
        if (!isViewCreated) {
            return
        }
        // note is lateinit: the activity sets it before adding the fragment, and a result from the
        // note screen replaces it.
        if (note.isDetailEmpty()) {
            recyclerView.visibility = View.INVISIBLE
            noNoteView.visibility = View.VISIBLE
        } else {
            // A new adapter and layout manager are built on every refresh, so a returned note
            // fully replaces the old list.
            val adapter = NotesAdapter(note)
            adapter.onNoteClick = NoteClickListener(this)
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            recyclerView.layoutManager = layoutManager
            recyclerView.adapter = adapter
            recyclerView.visibility = View.VISIBLE
            noNoteView.visibility = View.INVISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // Both the request code and RESULT_OK must match; the note comes back under the same
            // extra key that openNoteActivity uses.
            note = data?.getSerializableExtra("com.myeo.extra.note") as Note
            refreshView()
        }
    }

    companion object {
        @JvmStatic fun openNoteActivity(fragment: MyNotesFragment) {
            val intent = Intent(fragment.activity, NoteActivity::class.java)
            intent.putExtra("com.myeo.extra.note", fragment.note)
            fragment.startActivityForResult(intent, fragment.requestCode)
        }
    }
}
