/*
 * Binds PrisaTiaOption entries as single-choice rows, each with a title, a selected or unselected
 * icon and a divider on every row except the last. Only a selected option whose galdeRiaNeeded is
 * exactly "true" shows the sub-header row. Its content depends on config: when bannerText is set,
 * it shows the banner plus an underlined edit action on the right. Otherwise it shows an
 * underlined secondary action title. Binding a selected row also writes its 1-based position into
 * DalvoMexFragment.prisaTiaOption. Taps on the row, the sub-header and the right-side label are
 * routed to ItemActionListener by position, and the adapter never changes selection itself.
 */
package app.dalvomex

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableRow
import androidx.recyclerview.widget.RecyclerView
import app.prisatia.model.PrisaTiaOption
import app.screen8.GaldeRiaScreenModel
import com.fenlato.ui.customcomponent.MVBTextView
import resources.DrawableIds
import resources.LayoutAndIdIds
import resources.ViewIds

class OptionAdapter(
    private val items: List<PrisaTiaOption>?,
    private val config: GaldeRiaScreenModel?,
    private val listener: ItemActionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private val TAG = OptionAdapter::class.java.simpleName
    }

    fun getListener(): ItemActionListener? {
        return listener
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    /**
     * Every branch sets the sub-header views' visibility explicitly because recycled holders keep
     * whatever the previous binding left.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is OptionViewHolder -> {
                // items must be non-null whenever rows are bound.
                holder.headerTitle.text = items!![position].title
                if (items[position].isSelected) {
                    // The value is 1-based (position 0 stores 1) and is written only while a
                    // selected row is being bound; binding an unselected row never resets it.
                    DalvoMexFragment.prisaTiaOption = position + 1
                    holder.imgSelect.setImageResource(DrawableIds.ic_option_selected)
                    // First case: the option needs galde ria and config has a non-empty
                    // bannerText. The comparison with "true" is exact and case-sensitive, so
                    // "True" falls through to the else branch.
                    if (!TextUtils.isEmpty(items[position].galdeRiaNeeded)
                            && items[position].galdeRiaNeeded.equals("true")
                            && !TextUtils.isEmpty(config?.bannerText)) {
                        holder.subHeaderRow.visibility = View.VISIBLE
                        holder.tvSubHeader.visibility = View.VISIBLE
                        holder.tvRightSide.visibility = View.VISIBLE
                        holder.tvSubHeader.text = config?.bannerText
                        holder.tvRightSide.text = config?.editGaldeRiaAction?.title
                        holder.tvRightSide.paintFlags = holder.tvRightSide.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    } else if (!TextUtils.isEmpty(items[position].galdeRiaNeeded)
                        && items[position].galdeRiaNeeded.equals("true")
                        && config?.bannerText?.let { TextUtils.isEmpty(it) } != false) {
                        holder.subHeaderRow.visibility = View.VISIBLE
                        holder.tvSubHeader.visibility = View.VISIBLE
                        // The underline is added with or, so any paint flags already on the view
                        // are kept.
                        holder.tvSubHeader.text = config?.secondaryAction?.title
                        holder.tvSubHeader.paintFlags = holder.tvSubHeader.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        holder.tvRightSide.visibility = View.GONE
                    } else {
                        holder.subHeaderRow.visibility = View.GONE
                        holder.tvSubHeader.visibility = View.GONE
                        holder.tvRightSide.visibility = View.GONE
                    }
                } else {
                    holder.imgSelect.setImageResource(DrawableIds.ic_option_unselected)
                    holder.subHeaderRow.visibility = View.GONE
                    holder.tvSubHeader.visibility = View.GONE
                    holder.tvRightSide.visibility = View.GONE
                }
                // Example: with 3 items, only position 2 hides its divider.
                if (position == items.size - 1) {
                    holder.divider.visibility = View.GONE
                } else {
                    holder.divider.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OptionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                LayoutAndIdIds.item_option,
                parent,
                false
            )
        )
    }

    inner class OptionViewHolder(v: View): RecyclerView.ViewHolder(v), View.OnClickListener {

        val lnrOption = itemView.findViewById<LinearLayout>(ViewIds.lnrOptionAdapter)
        val imgSelect = itemView.findViewById<ImageView>(ViewIds.imgSelectOption)
        val headerTitle = itemView.findViewById<MVBTextView>(ViewIds.headerTitle)
        val tvSubHeader = itemView.findViewById<MVBTextView>(ViewIds.tvSubHeader)
        val tvRightSide = itemView.findViewById<MVBTextView>(ViewIds.tvRightSideLbl)
        val subHeaderRow = itemView.findViewById<TableRow>(ViewIds.tbRwSubHeader)
        val divider = itemView.findViewById<View>(ViewIds.viewLine)

        /**
         * Tapping the sub-header still fires onSubHeaderClick when it is showing the banner text,
         * because the same view serves both cases.
         */
        override fun onClick(view: View?) {
            if (listener == null) {
                return
            }
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // Dispatches on the clicked view's id; any id other than the three registered in init
            // is ignored.
            when(view!!.id) {
                ViewIds.lnrOptionAdapter -> {
                    listener?.onOptionClick(adapterPosition)
                }
                ViewIds.tvRightSideLbl -> {
                    listener?.onRightSideClick(adapterPosition)
                }
                ViewIds.tvSubHeader -> {
                    listener?.onSubHeaderClick(adapterPosition)
                }
            }
        }

        /**
         * The three registered views are exactly the ids handled in onClick.
         */
        init {
            lnrOption.setOnClickListener(this)
            tvSubHeader.setOnClickListener(this)
            tvRightSide.setOnClickListener(this)
        }
    }
}
