/*
 * Lists recipes under one sticky header per first letter for premium users and filters them as the
 * user types. Outside code fills items and calls populateList. That call does nothing until
 * onResume has run, and onResume rebuilds the list itself whenever items is non-empty, so data
 * that arrives before or after the view is shown is still displayed. Free users see the upgrade
 * view and a disabled search box instead of the list.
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
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.model.Recipe
import app.symebex.adapter.Option
import app.symebex.adapter.SymeBexAdapter
import app.common.slugify
import app.store.SubscriptionManager
import com.drarifen.myeo.generic.R
import com.jay.widget.StickyHeadersLinearLayoutManager

class RecipesFragment : Fragment(){

	private lateinit var searchEditText: EditText
	private lateinit var recyclerView: RecyclerView
	private lateinit var upgradeView: View
	private lateinit var upgradeButton: Button
	private lateinit var progressBar: ProgressBar

	private var dataReady = false
	private lateinit var adapter: SymeBexAdapter<Recipe>
	/**
	 * Filled by outside code before populateList is called; every recipe name must be non-empty,
	 * because populateList takes its first character.
	 */
	@JvmField var items: ArrayList<Recipe> = ArrayList()

	/**
	 * Enter, on key release only, hides the soft keyboard and consumes the event; every other key
	 * returns false, so the EditText still handles it.
	 */
	private val keyListener =  object: View.OnKeyListener {
		override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
			if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event != null) && event.action == KeyEvent.ACTION_UP) {
				val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				imm?.hideSoftInputFromWindow(view?.windowToken, 0)
				return true
			}
			return false
		}
	}

	private val textWatcher = object:TextWatcher{
		override fun afterTextChanged(s: Editable?) {
			// adapter is only assigned inside populateList, so with no items there is nothing to
			// filter yet.
			if(items.isEmpty())return
			adapter.stickyFilter.filter(s)
		}

		override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

		override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
	}

	override fun onCreateView(inflater:LayoutInflater, container:ViewGroup?, savedInstanceState: Bundle?):View? {
		val root = inflater.inflate(R.layout.fragment_recipes,container,false)
		searchEditText = root.findViewById(R.id.edit_text)
		searchEditText.addTextChangedListener(textWatcher)
		searchEditText.setOnKeyListener(keyListener)
		recyclerView = root.findViewById(R.id.recycler_view)
		upgradeView = root.findViewById(R.id.upgrade_view)
		upgradeButton = root.findViewById(R.id.upgrade_button)
		upgradeButton.setOnClickListener(PremiumClickListener(this))
		progressBar = root.findViewById(R.id.progress_bar)
		return root
	}

	override fun onStart() {
		super.onStart()
	}

	override fun onResume() {
		super.onResume()
		// Hide or Show premium
		val premium = SubscriptionManager.isPremium()
		if(premium) {
			recyclerView.visibility = View.VISIBLE
			upgradeView.visibility = View.INVISIBLE
			searchEditText.isEnabled = true
		}
		else {
			recyclerView.visibility = View.INVISIBLE
			upgradeView.visibility = View.VISIBLE
			searchEditText.isEnabled = false
		}
		// For premium users the spinner stays visible until populateList hides it once the list is
		// built.
		progressBar.visibility = if(SubscriptionManager.isPremium()) View.VISIBLE else View.INVISIBLE
		// Set here rather than in onCreateView, so populateList calls made before the first resume
		// do nothing and the call below builds the list instead.
		dataReady = true
		if(items.isNotEmpty()){
			populateList()
		}
	}

	fun populateList() {
		if (!dataReady) return
		progressBar.visibility = View.INVISIBLE
		val optionList: ArrayList<Option<Recipe>> = ArrayList()
		val headers:ArrayList<String> = ArrayList()
		// Headers are added in order of first appearance and compared case-sensitively: names
		// Apple, avocado, Banana give A, Apple, a, avocado, B, Banana. A letter that reappears
		// later in an unsorted list gets no second header.
		for (recipe:Recipe in items) {
			// One sticky header per first letter
			val s: String = recipe.name.substring(0,1)
			if(!headers.contains(s)) {
				headers.add(s)
				optionList.add(Option(true,s,null,null))
			}
			optionList.add(Option(false,recipe.name.slugify(),null,recipe))
		}
		// Each call builds a new adapter and layout manager, which replaces the previous list
		// along with its filter.
		adapter = SymeBexAdapter(optionList)
		adapter.onItemClick = OpenRecipeAction(this)
		recyclerView.adapter = adapter
		val lm = StickyHeadersLinearLayoutManager<SymeBexAdapter<Recipe>>(context)
		lm.orientation = RecyclerView.VERTICAL
		recyclerView.layoutManager = lm
	}

}
