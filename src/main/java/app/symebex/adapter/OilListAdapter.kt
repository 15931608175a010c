/*
 * Turns a list of sections and loose items into one flat list of rows, then shows each row in a
 * RecyclerView. The init block flattens the list once, and every later call reads that flat list.
 * getItemViewType picks a view type from each row's class, onCreateViewHolder inflates the
 * matching cell, and onBindViewHolder fills it in. Taps on oil rows go to the onItemClick
 * callback.
 */
package app.symebex.adapter

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.model.BaseProduct
import app.ui.viewholders.EmptyViewHolder
import app.ui.viewholders.ImageTextViewHolder
import app.ui.viewholders.TextViewHolder
import app.ui.viewholders.TitleDetailViewHolder
import com.drarifen.myeo.generic.R

/**
 * context must be non-null whenever a TitleDetail row is bound, or that bind throws.
 */
class OilListAdapter(private val context: Context?,
                     info: ArrayList<Any>
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is read when the tap happens, so assigning it after rows are bound still takes effect.
     */
    @JvmField var onItemClick: (BaseProduct) -> Unit = {}
    private var items: ArrayList<Any> = info

    init {
        //flatten each non-empty section into its title, its oils and a trailing spacer
        val list: ArrayList<Any> = ArrayList()
        // For example, [section A with oils o1 and o2, empty section B, "X"] becomes [A's title,
        // o1, o2, spacer, "X"].
        for (item in info) {
            if (item is OilListSection) {
                // An empty section adds nothing, not even its title or a spacer.
                if (item.oils.isEmpty()) continue
                list.add(item.title)
                list.addAll(item.oils)
                list.add(SpaceItem())
            } else {
                // Any item that is not a section is kept as it is, in the same place.
                list.add(item)
            }
        }

        items = list
    }

    /**
     * Checks run in this order. Any row that is not a TitleDetail, BaseProduct or SpaceItem
     * becomes a header row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        if (item is TitleDetail) return SectionType.TitleDetail.viewType
        if (item is BaseProduct) return SectionType.Oil.viewType
        if (item is SpaceItem) return SectionType.SectionSpace.viewType

        return SectionType.Header.viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleDetailViewHolder -> {
                val titleColor = ContextCompat.getColor(context!!, R.color.colorPurple)
                holder.titleTextView.setTextColor(titleColor)
                holder.detailTextView.setTextColor(Color.BLACK)
                // These values are set on every bind, so a recycled holder always ends up with
                // them.
                holder.detailTextView.maxLines = Int.MAX_VALUE
                (holder.titleTextView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                (holder.titleTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
                (holder.detailTextView.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 0
                (holder.detailTextView.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 0
                // getDimension returns pixels, so dividing by the system density gives dp, which
                // is then applied as sp. For example, 48px at density 3 gives 16sp.
                val titleSize =
                    context.resources.getDimension(R.dimen.title_text_size) / Resources.getSystem().displayMetrics.density
                holder.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
                val detailSize =
                    context.resources.getDimension(R.dimen.detail_text_size) / Resources.getSystem().displayMetrics.density
                holder.detailTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, detailSize)

                val display = items[position] as TitleDetail
                holder.bindTitleAndDetail(display.title, display.detail)
            }
            is ImageTextViewHolder -> {
                val oil = items[position] as BaseProduct
                holder.bind(oil.name, oil.image)
                // The listener is replaced on each bind, so a recycled row reports the oil it
                // shows now.
                holder.itemView.setOnClickListener { onItemClick(oil) }
            }
            is TextViewHolder -> {
                // A header row must hold a String, or this cast throws.
                val text = items[position] as String
                holder.textView.text = text
            }
        }
    }

    /**
     * Any view type that is not matched here falls through to the header cell.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == SectionType.TitleDetail.viewType) {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.cell_title_detail, parent, false)
            // Title/detail rows do not take taps, and no listener is set on them.
            view.isClickable = false
            TitleDetailViewHolder(view)
        } else if (viewType == SectionType.Oil.viewType) {
            val view =
                LayoutInflater.from(context).
                    inflate(R.layout.cell_image_text, parent, false)
            ImageTextViewHolder(view)
        } else
        {
            if (viewType == SectionType.SectionSpace.viewType)
            {
                val view =
                    LayoutInflater.from(context).
                    inflate(R.layout.cell_space, parent, false)
                // Spacer rows hold no data, and onBindViewHolder leaves them untouched.
                EmptyViewHolder(view)
            }
            else
            {
                val view = LayoutInflater.from(context).inflate(R.layout.cell_header, parent, false)
                TextViewHolder(view)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
