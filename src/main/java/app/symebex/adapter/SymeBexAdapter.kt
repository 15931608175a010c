package app.symebex.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.brand.BuildVariant
import app.common.ImageBinder
import app.model.GeoOil
import app.ui.viewholders.ImageTextViewHolder
import app.ui.viewholders.OilItemViewHolder
import app.ui.viewholders.SimpleTextViewHolder
import app.ui.viewholders.TextHolder
import com.drarifen.myeo.generic.BuildConfig
import com.drarifen.myeo.generic.R
import com.jay.widget.StickyHeaders

/*adapter for a list with sticky header rows; the non-header rows can be filtered by their label*/
class SymeBexAdapter<T>(
    private val dataList: ArrayList<Option<T>>): RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaders,
    Filterable {

    /**
     * View type 0 marks header-style rows, so these two values must stay distinct from 0.
     */
    private val textType = 1
    private val oilType = 2

    //full, unfiltered copy of the rows, used as the source for filtering
    private var allRows: ArrayList<Option<T>> = arrayListOf<Option<T>>()
    var onItemClick: (T) -> Unit = {}

    init {
        // Copied once at construction. dataList is the list passed in and publishResults clears
        // it, so this copy is the only full set of rows the filter can restore.
        allRows.addAll(dataList)
    }

    //rows without a value are sticky headers
    override fun isStickyHeader(position: Int): Boolean {
        return dataList[position].value == null
    }

    override fun getItemViewType(position: Int): Int {
        val option = dataList[position]
        // Header rows get the header layout and no click listener. This check wins over the image,
        // so a header row with an image is still drawn as a header.
        if (option.isHeader) return 0
        if (option.image != null) return oilType

        return textType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val option = dataList[position]

        when (holder) {
            is SimpleTextViewHolder -> {
                holder.textView.text = option.label
            }
            is ImageTextViewHolder -> {
                holder.bind(option.label, option.image)
                holder.itemView.setOnClickListener(ItemClickListener(option))
            }
            is TextHolder -> {
                holder.bindText(option.label)
                holder.itemView.setOnClickListener(ItemClickListener(option))
            }
            is OilItemViewHolder -> {
                // In the generic build, a row with an image must hold a GeoOil value or this cast
                // throws.
                val oil = option.value as GeoOil
                holder.textView.text = oil.name

                ImageBinder.bindImage(oil.image, holder.oilImageView)

                //hide logos until set according to brand availability
                holder.dtImageView.visibility = View.INVISIBLE
                holder.ylImageView.visibility = View.INVISIBLE
                holder.rmImageView.visibility = View.INVISIBLE

                // Recycled holders keep their old visibility, which is why the logos are reset
                // first. Brand keys must match exactly, including case. Null sources or an empty
                // list leave all three logos hidden.
                oil.oilSources?.let { source_info ->
                    source_info.brands?.let { available_brands ->
                        if (available_brands.isNotEmpty()) {
                            if (available_brands.contains("doterra")) {
                                holder.dtImageView.visibility = View.VISIBLE
                            }
                            if (available_brands.contains("youngliving")) {
                                holder.ylImageView.visibility = View.VISIBLE
                            }
                            if (available_brands.contains("rockymountain")) {
                                holder.rmImageView.visibility = View.VISIBLE
                            }
                        }
                    }
                }

                holder.itemView.setOnClickListener(ItemClickListener(option))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_sticky_header, parent, false)
            SimpleTextViewHolder(view)
        }
        else if (viewType == oilType) {
            // Only the generic build uses the oil cell with brand logos. Other builds show those
            // rows as image and text.
            if (BuildConfig.FLAVOR == BuildVariant.Generic.label)
            {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_oil_generic, parent, false)
                OilItemViewHolder(view)
            }
            else
            {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.cell_image_text, parent, false)
                ImageTextViewHolder(view)
            }
        } else {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.cell_text, parent, false)
            val lp = view.layoutParams
            // Fixes the row height at 56dp using the system density, for example 56 × 2.0 = 112
            // px.
            lp.height = (56 * Resources.getSystem().displayMetrics.density).toInt()

            TextHolder(view)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getFilter(): Filter {
        return stickyFilter
    }

    val stickyFilter = SymeBexFilter()


    inner class SymeBexFilter: Filter() {
        override fun performFiltering(charSequence: CharSequence?): FilterResults {
            val filtered = arrayListOf<Option<T>>()

            // A null or empty query restores every row, headers included. Any other query drops
            // header rows and keeps those whose label contains the trimmed, lower-cased query.
            if (charSequence == null || charSequence.isEmpty()) {
                filtered.addAll(allRows)
            } else {
                val query = charSequence.toString().toLowerCase().trim()
                for (item in allRows) {
                    if (!item.isHeader) {
                        if (item.label.toLowerCase().contains(query)) {
                            filtered.add(item)
                        }
                    }
                }
            }

            val result = FilterResults()
            result.values = filtered
            return result
        }

        override fun publishResults(constraint: CharSequence?, filterResults: FilterResults?) {
            // Replaces rows in place, so the caller's list changes too. Positions shift, so the
            // full rebind is needed.
            dataList.clear()
            dataList.addAll(filterResults?.values as ArrayList<Option<T>>)
            notifyDataSetChanged()
        }
    }

    inner class ItemClickListener(private val option: Option<T>): View.OnClickListener {
        override fun onClick(view: View?) {
            // Throws if the row's value is null. Listeners are only set on non-header holders.
            onItemClick(option.value!!)
        }
    }
}
