/*
 * Shows feed objects in a horizontal list that snaps page by page, and links to the favorites,
 * inventory and notes screens. Each onStart launches FeedObjectsLoader on the IO dispatcher with a
 * callback holding this fragment. setFeedObjects later takes a loaded list, hides the progress
 * bar, swaps the adapter's data and redraws. Because the views and adapter are lateinit,
 * setFeedObjects needs onCreateView to have run first.
 */
package app.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.symebex.adapter.HomeAdapter
import app.model.FeedObject
import app.storage.FeedObjectsLoader
import com.drarifen.myeo.generic.R
import com.drarifen.myeo.ui.activities.FavoritesActivity
import com.drarifen.myeo.ui.activities.InventoryActivity
import com.drarifen.myeo.ui.activities.NotesActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeFragment : Fragment() {

    private lateinit var progressBar : ProgressBar
    private lateinit var recyclerView : RecyclerView
    private lateinit var favoritesView : View
    private lateinit var inventoryView : View
    private lateinit var notesView : View

    @JvmField var feedObjects : ArrayList<FeedObject> = arrayListOf()
    private lateinit var homeAdapter : HomeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_home, container, false)
        progressBar = view.findViewById(R.id.progress_bar)
        recyclerView = view.findViewById(R.id.recycler_view)
        setupRecyclerView()

        favoritesView = view.findViewById(R.id.favorites_view)
        favoritesView.setOnClickListener { startActivity(Intent(context, FavoritesActivity::class.java)) }
        inventoryView = view.findViewById(R.id.inventory_view)
        inventoryView.setOnClickListener { startActivity(Intent(context, InventoryActivity::class.java)) }
        notesView = view.findViewById(R.id.notes_view)
        notesView.setOnClickListener { startActivity(Intent(context, NotesActivity::class.java)) }

        setupRecyclerView()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val callback = HomeFragmentCallback(this)
        // FeedObjectsLoader itself is the launch block and receives the new IO scope; the callback
        // carries this fragment toward the result.
        CoroutineScope(Dispatchers.IO).launch(block = FeedObjectsLoader(callback))
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView.layoutManager = layoutManager
        homeAdapter = HomeAdapter(feedObjects)
        recyclerView.adapter = homeAdapter

        // attachToRecyclerView throws if an onFlingListener is already set, and setupRecyclerView
        // runs twice in onCreateView, so the listener is cleared first.
        recyclerView.onFlingListener = null
        PagerSnapHelper().attachToRecyclerView(recyclerView)
    }

    companion object {
        @JvmStatic fun setFeedObjects(fragment: HomeFragment, objects: List<FeedObject>?) {
            fragment.progressBar.visibility = View.INVISIBLE
            // The cast needs the list to be an ArrayList at runtime; afterwards the field and the
            // adapter share that one list instance.
            fragment.feedObjects = objects as ArrayList<FeedObject>
            fragment.homeAdapter.feeds = objects
            fragment.homeAdapter.notifyDataSetChanged()
        }
    }
}
