/*
 * Binds a list of ParentList rows into a RecyclerView of bill comparison lines. Every row is
 * inflated from one layout and shown either as a bare title or as a three-column line: a title and
 * subtitle on the left, the previous value in the centre and the current value on the right.
 * onBindViewHolder reads the item at a position and sets text, typeface, colour, visibility and
 * click handling on the views it shows. Parent rows get an expand toggle whose taps flip the
 * item's expand flag in the shared list and report the change through ItemActionListener.
 * Action-link taps are forwarded to the same listener.
 */
package app.zenveza

import app.base3.ActionMapper
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import app.model2.ParentList
import util.MapUtils

/**
 * The constructor's list is kept by reference, not copied, so expand flags written by
 * onExpandToggled are seen by whoever holds that list.
 */
class ZenveZaAdapter2(itemList: MutableList<ParentList>, listener: ItemActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives expand and collapse changes from onExpandToggled.
     */
    private val listener: ItemActionListener?
    private val logTag = ZenveZaAdapter2::class.java.simpleName
    private val items: MutableList<ParentList>?
    private var callback: ItemActionListener? = null
    /**
     * Regular is used only for non-parent rows that carry a parentListId; every other row uses
     * bold. Both are loaded once from the application context in init, not on each bind.
     */
    private val regularTypeface: Typeface
    private val boldTypeface: Typeface

    init {
        items = itemList
        this.listener = listener
        callback = listener
        regularTypeface = Utility.getTypeFaceNHaasRg65(MVBApplication.getAppContext())
        boldTypeface = Utility.getTypeFaceNHaasBd75(MVBApplication.getAppContext())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses this one layout. getItemViewType is not overridden, so viewType is always
        // the default 0.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.line_wise_bill_comparison_listitem_view, parent, false)
        return BillItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BillItemViewHolder.
        val viewHolder = holder as BillItemViewHolder
        // titleOnly must be non-null or the !! throws. True shows just the title text and hides
        // the whole comparison layout.
        if (items?.get(position)?.titleOnly!!) {
            viewHolder.titleOnlyView.visibility = View.VISIBLE
            viewHolder.estimatedChangeLayoutView.visibility = View.GONE
            if (items?.get(position)?.title != null) {
                viewHolder.titleOnlyView.text = items?.get(position)?.title
            }
        } else {
            viewHolder.titleOnlyView.visibility = View.GONE
            viewHolder.estimatedChangeLayoutView.visibility = View.VISIBLE
            // This check only logs; it does not change how the row is bound.
            if (!TextUtils.isEmpty(items?.get(position)?.title) && "Total bill amount" == items?.get(position)?.title) {
                Logger.d(logTag, "Total bill amount - title found.")
            }
            // A row with no title, parentTitle true and a non-empty subTitle moves the subtitle
            // into the left title slot. For example, title "", parentTitle true and subTitle
            // "Fees" gives a left title of "Fees", and the subtitle view is hidden.
            if (TextUtils.isEmpty(items?.get(position)?.title)
                    && items?.get(position)?.parentTitle!!
                    && !TextUtils.isEmpty(items?.get(position)?.subTitle)) {
                viewHolder.titleTextBoxLeft.text = items?.get(position)?.subTitle
                // Same typeface rule as at the centre and right columns: regular only when parent
                // is false and parentListId is non-empty, otherwise bold.
                viewHolder.titleTextBoxLeft.typeface = if (!items?.get(position)?.parent!! && !TextUtils.isEmpty(items?.get(position)?.parentListId)) regularTypeface else boldTypeface
                viewHolder.titleTextBoxLeft.visibility = View.VISIBLE
                viewHolder.subtitleLeftView.visibility = View.GONE
            } else {
                viewHolder.titleTextBoxLeft.visibility = View.VISIBLE
                viewHolder.subtitleLeftView.visibility = View.VISIBLE
                // In this branch the title and subtitle are each shown or hidden on their own,
                // depending on whether their text is empty.
                if (!TextUtils.isEmpty(items?.get(position)?.title)) {
                    viewHolder.titleTextBoxLeft.text = items?.get(position)?.title
                    if (!items?.get(position)?.parent!!) {
                        if (!TextUtils.isEmpty(
                                items?.get(position)?.parentListId)) {
                            viewHolder.titleTextBoxLeft.typeface = regularTypeface
                        } else {
                            viewHolder.titleTextBoxLeft.typeface = boldTypeface
                        }
                    } else {
                        viewHolder.titleTextBoxLeft.typeface = boldTypeface
                    }
                    viewHolder.titleTextBoxLeft.visibility = View.VISIBLE
                } else {
                    viewHolder.titleTextBoxLeft.visibility = View.GONE
                }
                if (!TextUtils.isEmpty(items?.get(position)?.subTitle)) {
                    viewHolder.subtitleLeftView.text = items?.get(position)?.subTitle
                    viewHolder.subtitleLeftView.visibility = View.VISIBLE
                } else {
                    viewHolder.subtitleLeftView.visibility = View.GONE
                }
            }
            if (!TextUtils.isEmpty(items?.get(position)?.additionalDesc)) {
                viewHolder.additionalDescriptionView.text = items?.get(position)?.additionalDesc
                viewHolder.additionalDescriptionView.visibility = View.VISIBLE
            } else {
                viewHolder.additionalDescriptionView.visibility = View.GONE
            }
            // The link is shown only when the "actionLinkKey" entry converts to a non-null Action.
            // Otherwise the link is hidden.
            viewHolder.expandedActionLinkView.visibility = View.GONE
            if (MapUtils.isNotEmpty(items?.get(position)?.actionMap)) {
                if (position > -1) {
                    val link =
                            items?.get(position)
                                    ?.actionMap
                                    ?.get("actionLinkKey")
                    val action = ActionMapper.convertToAction(link)
                    if (action != null) {
                        viewHolder.expandedActionLinkView.text = action.title
                        // The lambda captures the position this row was bound at, and that
                        // position is what reaches onActionLinkClick.
                        viewHolder.expandedActionLinkView.setOnClickListener {
                            onActionLinkClicked(this@ZenveZaAdapter2, action, position, it)
                        }
                        // OR-ing keeps the view's existing paint flags and only adds the
                        // underline.
                        viewHolder.expandedActionLinkView.paintFlags =
                                viewHolder.expandedActionLinkView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                        viewHolder.expandedActionLinkView.visibility =
                                View.VISIBLE
                    }
                }
            }
            if (!TextUtils.isEmpty(items?.get(position)?.previousValue)) {
                viewHolder.titleCenterView.text = items?.get(position)?.previousValue
                if (!items?.get(position)?.parent!!) {
                    if (!TextUtils.isEmpty(items?.get(position)?.parentListId)) {
                        viewHolder.titleCenterView.typeface = regularTypeface
                    } else {
                        viewHolder.titleCenterView.typeface = boldTypeface
                    }
                } else {
                    viewHolder.titleCenterView.typeface = boldTypeface
                }
                // A non-empty previousValueFontColor is parsed with Color.parseColor, for example
                // "#RRGGBB" form. Otherwise the colour list captured when the holder was created
                // is restored, so a recycled holder drops a previous row's custom colour.
                if (!TextUtils.isEmpty(items?.get(position)?.previousValueFontColor)) viewHolder.titleCenterView
                        .setTextColor(Color.parseColor(items?.get(position)?.previousValueFontColor))
                else viewHolder.titleCenterView.setTextColor(viewHolder.defaultCenterTextColors)
                // When boldText is true, this replaces the typeface chosen just above with the
                // platform default bold. When false, the custom typeface stays.
                if (items?.get(position)?.boldText!!)
                    viewHolder.titleCenterView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                viewHolder.titleCenterView.visibility = View.VISIBLE
            } else {
                viewHolder.titleCenterView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(items?.get(position)?.previousValueSubTitle)) {
                viewHolder.subtitleCenterView.text = items?.get(position)?.previousValueSubTitle
                viewHolder.subtitleCenterView.visibility = View.VISIBLE
            } else {
                viewHolder.subtitleCenterView.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(items?.get(position)?.currentValue)) {
                viewHolder.titleTextBoxRight.text = items?.get(position)?.currentValue
                if (!items?.get(position)?.parent!!) {
                    if (!TextUtils.isEmpty(items?.get(position)?.parentListId)) {
                        viewHolder.titleTextBoxRight.typeface = regularTypeface
                    } else {
                        viewHolder.titleTextBoxRight.typeface = boldTypeface
                    }
                } else {
                    viewHolder.titleTextBoxRight.typeface = boldTypeface
                }
                // The changeIndicator string is used as the current value's text colour, with the
                // same fallback to the holder's original colours.
                if (!TextUtils.isEmpty(items?.get(position)?.changeIndicator)) viewHolder.titleTextBoxRight
                        .setTextColor(Color.parseColor(items?.get(position)?.changeIndicator))
                else viewHolder.titleTextBoxRight.setTextColor(viewHolder.defaultRightTextColors)
                // Same boldText override as for the centre column.
                if (items?.get(position)?.boldText!!)
                    viewHolder.titleTextBoxRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                viewHolder.titleTextBoxRight.visibility = View.VISIBLE
            } else {
                viewHolder.titleTextBoxRight.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(items?.get(position)?.currentValueSubTitle)) {
                viewHolder.subtitleRightView.text = items?.get(position)?.currentValueSubTitle
                viewHolder.subtitleRightView.visibility = View.VISIBLE
            } else {
                viewHolder.subtitleRightView.visibility = View.GONE
            }
            // parent must be non-null. Parent rows show a minus icon when expanded and a plus icon
            // when collapsed, and a tap anywhere on the row layout toggles them.
            if (items?.get(position)?.parent!!) {
                viewHolder.expandCollapseView.visibility = View.VISIBLE
                viewHolder.estimatedChangeLayoutView.setBackgroundColor(Color.parseColor("#FFFFFF"))
                if (items?.get(position)?.expand!!) {
                    viewHolder.collapseButtonView.setBackgroundResource(R.drawable.icon_minus)
                } else {
                    viewHolder.collapseButtonView.setBackgroundResource(R.drawable.icon_plus)
                }
                viewHolder.estimatedChangeLayoutView.setOnClickListener {
                    onExpandToggled(position, this@ZenveZaAdapter2, viewHolder, it)
                }
            } else {
                // INVISIBLE keeps the toggle's layout space, unlike GONE. Clearing the listener
                // stops a recycled holder from keeping a previous parent row's toggle.
                viewHolder.expandCollapseView.visibility = View.INVISIBLE
                viewHolder.estimatedChangeLayoutView.setOnClickListener(null)
            }
            // Plain child rows that belong to a parent get a grey background
            if (items?.get(position)?.parentTitle!! || items?.get(position)?.titleOnly!!) {
                viewHolder.estimatedChangeLayoutView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else if (!items?.get(position)?.parent!! && !TextUtils.isEmpty(items?.get(position)?.parentListId)) {
                viewHolder.estimatedChangeLayoutView.setBackgroundColor(Color.parseColor("#F6F6F6"))
            } else {
                viewHolder.estimatedChangeLayoutView.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    override fun getItemCount(): Int {
        // items is assigned the non-null constructor list in init, so the !! holds.
        return items!!.size
    }

    /**
     * Uses the adapter passed in, not this, to reach the callback; here both are the same
     * instance.
     */
    private fun onActionLinkClicked(adaper: ZenveZaAdapter2, action: Action?, position: Int, view: View) {
        adaper.callback?.onActionLinkClick(action, position)
    }

    /**
     * The bounds check skips a captured position that no longer falls inside the list, for example
     * after items were removed.
     */
    private fun onExpandToggled(position: Int, adapter: ZenveZaAdapter2, viewHolder: BillItemViewHolder, view: View) {
        if (position >= 0 && position < adapter.items!!.size) {
            // On collapse the listener is called before expand is set to false. On expand the flag
            // is set to true before the listener is called. So during onExpandChanged the item's
            // expand flag reads true in both cases, and only the isExpanded argument tells the two
            // apart.
            if (adapter.items[position].expand!!) {
                adapter.listener?.onExpandChanged(adapter.items[position], position, false)
                // The icon is updated here directly, without waiting for a rebind.
                viewHolder.collapseButtonView.setBackgroundResource(R.drawable.icon_plus)
                adapter.items[position].expand = false
            } else {
                viewHolder.collapseButtonView.setBackgroundResource(R.drawable.icon_minus)
                adapter.items[position].expand = true
                adapter.listener?.onExpandChanged(adapter.items[position], position, true)
            }
        }
    }

    /**
     * Looks up each child view once per holder, so binds reuse the references instead of searching
     * the view tree.
     */
    inner class BillItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val titleTextBoxLeft: MVBTextView
        private val subtitleTextBoxLeft: MVBTextView
        private val expandedActionLink: MVBTextView
        private val additionalDescription: MVBTextView
        val titleTextBoxRight: MVBTextView
        private val subtitleTextBoxRight: MVBTextView
        private val titleOnly: MVBTextView
        private val titleTextBoxCenter: MVBTextView
        private val subtitleTextBoxCenter: MVBTextView
        private val estimatedChangeLayout: LinearLayout
        private val expandCollapseLayout: RelativeLayout
        private val collapseButton: ImageView
        private val dividerLineView: View
        private val leftTextboxLayout: LinearLayout
        private val rightTextboxLayout: LinearLayout
        private val centerTextboxLayout: LinearLayout

        init {
            estimatedChangeLayout = itemView.findViewById(R.id.estimatedChangeLayout)
            expandCollapseLayout = itemView.findViewById(R.id.expandCollapseLayout)
            dividerLineView = itemView.findViewById(R.id.dividerLineView)
            collapseButton = itemView.findViewById(R.id.collapseButton)
            leftTextboxLayout = itemView.findViewById(R.id.leftTextboxLayout)
            titleTextBoxLeft = itemView.findViewById(R.id.titleTextBoxLeft)
            subtitleTextBoxLeft = itemView.findViewById(R.id.subtitleTextBoxLeft)
            expandedActionLink = itemView.findViewById(R.id.expanded_actionLinkLeft)
            additionalDescription = itemView.findViewById(R.id.additionalDescription)
            titleOnly = itemView.findViewById(R.id.titleOnly)
            centerTextboxLayout = itemView.findViewById(R.id.centerTextboxLayout)
            titleTextBoxCenter = itemView.findViewById(R.id.titleTextBoxCenter)
            subtitleTextBoxCenter = itemView.findViewById(R.id.subtitleTextBoxCenter)
            rightTextboxLayout = itemView.findViewById(R.id.rightTextboxLayout)
            titleTextBoxRight = itemView.findViewById(R.id.titleTextBoxRight)
            subtitleTextBoxRight = itemView.findViewById(R.id.subtitleTextBoxRight)
        }

        /**
         * Kotlin runs property initializers and init blocks in textual order, so this line must
         * stay below the init block that assigns titleTextBoxCenter. The captured colours are the
         * layout's defaults, restored when a row has no custom colour.
         */
        val defaultCenterTextColors = titleTextBoxCenter.textColors

        val defaultRightTextColors = titleTextBoxRight.textColors

        /**
         * These getters expose the private views to onBindViewHolder and onExpandToggled.
         */
        val estimatedChangeLayoutView: LinearLayout
            get() = estimatedChangeLayout

        val expandCollapseView: RelativeLayout
            get() = expandCollapseLayout

        val collapseButtonView: ImageView
            get() = collapseButton

        val subtitleLeftView: MVBTextView
            get() = subtitleTextBoxLeft

        val expandedActionLinkView: MVBTextView
            get() = expandedActionLink

        val additionalDescriptionView: MVBTextView
            get() = additionalDescription

        val subtitleRightView: MVBTextView
            get() = subtitleTextBoxRight

        val titleOnlyView: MVBTextView
            get() = titleOnly

        val titleCenterView: MVBTextView
            get() = titleTextBoxCenter

        val subtitleCenterView: MVBTextView
            get() = subtitleTextBoxCenter
    }

    /**
     * Implemented by the owner of the list. onExpandChanged is where the owner can react to a row
     * being expanded or collapsed; this adapter only updates the icon and the item's flag itself.
     */
    interface ItemActionListener {
        fun onActionLinkClick(action: Action?, position: Int)
        fun onExpandChanged(item: ParentList?, position: Int, isExpanded: Boolean)
    }

}
