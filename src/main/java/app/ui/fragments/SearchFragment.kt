/*
 * Shows a reusable, searchable list of ImageProvider items under sticky first-letter headers, and
 * each header and row carries an item's image. Data comes in through onItemsLoaded, which stores
 * the list and builds it. onCreateView sets dataReady and builds any list that arrived earlier, so
 * the order of loading and view creation does not matter. Row taps go to onItemClick.
 */
package app.ui.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ProgressBar
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.common.slugify
import app.symebex.adapter.Option
import app.symebex.adapter.SymeBexAdapter
import app.ui.image.ImageProvider
import com.drarifen.myeo.generic.R
import com.jay.widget.StickyHeadersLinearLayoutManager

class SearchFragment<T:ImageProvider>(@param:StringRes private val hintResId:Int):Fragment() {

	// The fragment manager rebuilds the fragment with no arguments and then restores these.
	constructor() : this(0)

	init {
		// onCreateView reads the hint from arguments, not from hintResId, so the restored value is
		// used after the fragment is recreated through the no-arg constructor.
		arguments = Bundle().apply { putInt("hintResId", hintResId) }
	}

	private lateinit var searchEditText: EditText
	private lateinit var recyclerView: RecyclerView
	private lateinit var progressBar: ProgressBar

	private var dataReady = false
	private lateinit var adapter: SymeBexAdapter<T>
	private var items: ArrayList<T> = ArrayList()
	/**
	 * Read only when populateList builds the adapter, so set it before the items arrive; a later
	 * assignment reaches only the next rebuilt list.
	 */
	var onItemClick:(T)->Unit = { }

	/**
	 * A null list is ignored. A non-null list must really be an ArrayList, because it is cast and
	 * kept as is.
	 */
	var onItemsLoaded:(List<T>?)->Unit? = {
		it?.let {
			items = it as ArrayList<T>
			populateList()
		}
	}

	private val keyListener =  object: View.OnKeyListener {
		override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
			// Enter, on release, hides the keyboard and is consumed; other keys fall through to
			// the EditText.
			if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event != null) && event.action == KeyEvent.ACTION_UP) {
				val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				imm?.hideSoftInputFromWindow(view?.windowToken, 0)
				return true
			}
			return false
		}
	}

	private val textWatcher = object: TextWatcher {
		override fun afterTextChanged(s: Editable?) {
			// Before any items load, adapter is still unassigned, so filtering is skipped.
			if(items.isEmpty())return
			adapter.stickyFilter.filter(s)
		}

		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
	}

	override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState: Bundle?): View {
		val root = inflater.inflate(R.layout.fragment_search_recycler,container,false)
		searchEditText = root.findViewById(R.id.edit_text)
		searchEditText.setHint(requireArguments().getInt("hintResId"))
		searchEditText.addTextChangedListener(textWatcher)
		searchEditText.setOnKeyListener(keyListener)
		recyclerView = root.findViewById(R.id.recycler_view)
		progressBar = root.findViewById(R.id.progress_bar)
		// The views exist from here on, so populateList may run, and any items loaded earlier are
		// shown now.
		dataReady = true
		if(items.isNotEmpty()){
			populateList()
		}
		return root
	}

	override fun onStart() {
		super.onStart()
	}

	private fun populateList() {
		if (!dataReady) return
		progressBar.visibility = View.INVISIBLE
		val optionList: ArrayList<Option<T>> = ArrayList()
		val headers:ArrayList<String> = ArrayList()
		for (item in items){
			// One sticky header per first letter
			val s = item.key.substring(0,1)
			if(!headers.contains(s)){
				headers.add(s)
				optionList.add(Option(true,s,item.image,null))
			}
			optionList.add(Option(false,item.key.slugify(),item.image,item))
		}
		adapter = SymeBexAdapter(optionList)
		adapter.onItemClick = onItemClick
		recyclerView.adapter = adapter
		val lm = StickyHeadersLinearLayoutManager<SymeBexAdapter<T>>(context)
		lm.orientation = RecyclerView.VERTICAL
		recyclerView.layoutManager = lm
	}

}
