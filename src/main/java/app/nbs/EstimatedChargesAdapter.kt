/*
 * Binds a list of ParentList rows into an estimated-charges RecyclerView, where each row is either
 * a title-only header or a three-column line of bill values with optional subtitles, a duration
 * and an action link. Parent rows show a plus/minus toggle, and tapping one flips that item's
 * expand flag in place and reports it through ItemActionListener; the adapter itself adds or
 * removes no rows. Child rows (parent false, non-empty parentListId) get the app typeface and a
 * grey background. Binding uses !! on the list and on each item's Boolean flags, so none of them
 * may be null.
 */
package app.nbs

import android.content.res.ColorStateList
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
import app.attrs.ViewIds
import app.base3.ActionMapper
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.mvb_redesign.net.tos.paybill.ParentList
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Utility
import util.MapUtils

class EstimatedChargesAdapter(itemList: List<ParentList?>, itemListener: ItemActionListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Handles expand changes; it gets the same object as actionListener, which handles action-link
     * taps.
     */
    private val listener: ItemActionListener?
    private var tag = EstimatedChargesAdapter::class.java.simpleName
    private val viewPool = RecyclerView.RecycledViewPool()
    private var items: List<ParentList?>?
    private var actionListener: ItemActionListener?
    private var typeface = Utility.getTypeFaceNHaasRg65(MVBApplication.getAppContext())

    init {
        // Keeps the caller's list reference, so expand flags written by handleExpandClick are
        // visible to whoever owns the list.
        items = itemList
        listener = itemListener
        actionListener = itemListener
    }

    private fun handleActionClick(action: Action, position: Int) {
        // Does nothing when no listener was supplied.
        actionListener?.onActionClicked(action, position)
    }

    /**
     * The flag order differs by direction: when collapsing, the listener is called while expand is
     * still true; when expanding, expand is set to true first. For example, an item with
     * expand=false gets the minus icon, expand=true, then onExpandChanged(item, position, true).
     */
    private fun handleExpandClick(position: Int, vh: EstimatedChargeViewHolder) {

        // Positions outside 0 until size are ignored, but a null items list would throw through
        // !!.
        if (position >= 0 && position < items?.size!!) {
            if (items?.get(position)?.expand!!) {
                listener?.onExpandChanged(items?.get(position), position, false)
                vh.collapseButton.setBackgroundResource(R.drawable.icon_plus)
                items?.get(position)?.expand = false
            } else {
                vh.collapseButton.setBackgroundResource(R.drawable.icon_minus)
                items?.get(position)?.expand = true
                listener?.onExpandChanged(items?.get(position), position, true)
            }
        }
    }

    override fun getItemCount(): Int {
        // Throws if items is null.
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates EstimatedChargeViewHolder.
        val vh = holder as EstimatedChargeViewHolder

        // Holders are recycled, so each branch sets the visibility of every view it uses rather
        // than relying on the previous binding.
        if (items?.get(position)?.titleOnly!!) {
            vh.titleOnly.visibility = View.VISIBLE
            vh.estimatedChangeLayout.visibility = View.GONE
            val title = items?.get(position)?.title
            if (title != null) {
                // A null title leaves whatever text the recycled view last showed.
                vh.titleOnly.text = title
            }

        } else {
            vh.titleOnly.visibility = View.GONE
            vh.estimatedChangeLayout.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(items?.get(position)?.title)) {
                vh.titleTextBoxLeft.text = items?.get(position)?.title
                // Child rows use the adapter typeface; every other row gets back the typeface
                // captured when the holder was created, which undoes the styling a recycled holder
                // may carry.
                if (!items?.get(position)?.parent!! && !TextUtils.isEmpty(items?.get(position)?.parentListId)) {
                    vh.titleTextBoxLeft.setTypeface(typeface)
                } else {
                    vh.titleTextBoxLeft.setTypeface(vh.defaultTypefaceLeft)
                }
                vh.titleTextBoxLeft.visibility = View.VISIBLE
            } else {
                vh.titleTextBoxLeft.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(items?.get(position)?.nextBillSubTitle)) {
                vh.subtitleTextBoxCenter.text = items?.get(position)?.nextBillSubTitle
                vh.subtitleTextBoxCenter.visibility = View.VISIBLE
            } else {
                vh.subtitleTextBoxCenter.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(items?.get(position)?.nextBillValue)) {
                vh.titleTextBoxCenter.text = items?.get(position)?.nextBillValue


                if (!items?.get(position)?.parent!! && !TextUtils.isEmpty(items?.get(position)?.parentListId)) {
                    vh.titleTextBoxCenter.setTypeface(typeface)
                } else {
                    vh.titleTextBoxCenter.setTypeface(vh.defaultTypefaceCenter)
                }
                if (!TextUtils.isEmpty(items?.get(position)?.nextBillFontColor)) {
                    // Color.parseColor throws IllegalArgumentException on strings it cannot parse,
                    // such as a missing '#'; a valid value looks like "#RRGGBB".
                    vh.titleTextBoxCenter.setTextColor(Color.parseColor(items?.get(position)?.nextBillFontColor))
                } else {
                    vh.titleTextBoxCenter.setTextColor(vh.defaultColorsCenter)
                }
                // Runs after the typeface choice above, so boldText overrides the child typeface;
                // the next binding resets the typeface first, so bold does not linger.
                if (items?.get(position)?.boldText!!) {
                    vh.titleTextBoxCenter.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
                vh.titleTextBoxCenter.visibility = View.VISIBLE
            } else {
                vh.titleTextBoxCenter.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(items?.get(position)?.newMonthlyBill)) {
                vh.titleTextBoxRight.text = items?.get(position)?.newMonthlyBill
                if (!items?.get(position)?.parent!! && !TextUtils.isEmpty(items?.get(position)?.parentListId)) {
                    vh.titleTextBoxRight.setTypeface(typeface)
                } else {
                    vh.titleTextBoxRight.setTypeface(vh.defaultTypefaceRight)
                }

                if (!TextUtils.isEmpty(items?.get(position)?.newMonthlyBillFontColor)) {
                    vh.titleTextBoxRight.setTextColor(Color.parseColor(items?.get(position)?.newMonthlyBillFontColor))
                } else {
                    vh.titleTextBoxRight.setTextColor(vh.defaultColorsRight)
                }
                if (items?.get(position)?.boldText!!) {
                    vh.titleTextBoxRight.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                }
                vh.titleTextBoxRight.visibility = View.VISIBLE
            } else {
                vh.titleTextBoxRight.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(items?.get(position)?.newMonthlySubTitle)) {
                vh.subtitleTextBoxLeft.text = items?.get(position)?.newMonthlySubTitle
                vh.subtitleTextBoxLeft.visibility = View.VISIBLE
            } else {
                vh.subtitleTextBoxLeft.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(items?.get(position)?.billDuration)) {
                vh.billDuration.text = items?.get(position)?.billDuration
                vh.billDuration.visibility = View.VISIBLE
            } else {
                vh.billDuration.visibility = View.GONE
            }
            // Hidden and unhooked up front so a recycled holder cannot keep a stale link or click
            // handler when this item has no usable action.
            vh.expandedActionLinkLeft.visibility = View.GONE
            vh.expandedActionLinkLeft.setOnClickListener(null)
            if (MapUtils.isNotEmpty(items?.get(position)?.actionMap) && position > -1) {
                // Only the "actionLinkKey" entry of the map is read; if ActionMapper returns null,
                // the link stays hidden.
                val promoAction = items?.get(position)?.actionMap?.get("actionLinkKey")
                val action = ActionMapper.convertToAction(promoAction)

                if (null != action) {
                    vh.expandedActionLinkLeft.text = action.title
                    vh.expandedActionLinkLeft.setOnClickListener { handleActionClick(action, position) }

                    // OR-ing keeps the view's existing paint flags and adds the underline.
                    vh.expandedActionLinkLeft.paintFlags = (vh.expandedActionLinkLeft.paintFlags or Paint.UNDERLINE_TEXT_FLAG)
                    vh.expandedActionLinkLeft.visibility = View.VISIBLE
                }
            }

            // The toggle icon mirrors the item's current expand flag, so a rebound row shows the
            // correct state.
            if (items?.get(position)?.parent!!) {

                vh.expandCollapseLayout.visibility = View.VISIBLE
                vh.estimatedChangeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                if (items?.get(position)?.expand!!) {
                    vh.collapseButton.setBackgroundResource(R.drawable.icon_minus)
                } else {
                    vh.collapseButton.setBackgroundResource(R.drawable.icon_plus)
                }
                // The lambda captures the bound position and this holder, which handleExpandClick
                // uses to update the icon directly.
                vh.estimatedChangeLayout.setOnClickListener { handleExpandClick(position, vh) }
            } else {
                // INVISIBLE, unlike GONE, keeps the toggle's space in the layout; clearing the
                // click listener stops a recycled parent handler from firing.
                vh.expandCollapseLayout.visibility = View.INVISIBLE
                vh.estimatedChangeLayout.setOnClickListener(null)
            }
            // Parent rows stay white, child rows of a parent list get a grey background
            if (items?.get(position)?.parentTitle!! || items?.get(position)?.titleOnly!!) {
                vh.estimatedChangeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else if (!items?.get(position)?.parent!! && !TextUtils.isEmpty(items?.get(position)?.parentListId)) {
                // For example, parent=false with parentListId non-empty gives grey, while the same
                // row with an empty parentListId falls through to white.
                vh.estimatedChangeLayout.setBackgroundColor(Color.parseColor("#F6F6F6"))
            } else {
                vh.estimatedChangeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            }
        }
    }

    /**
     * There is only one view type, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = LayoutInflater.from(parent.context).inflate(R.layout.nbs_estimated_charges_view, parent, false)
        return EstimatedChargeViewHolder(view)
    }

    /**
     * onExpandChanged receives the item, its position and the new expand state; onActionClicked
     * receives the mapped Action for the tapped link.
     */
    interface ItemActionListener {
        fun onExpandChanged(parentList: ParentList?, position: Int, expandStatus: Boolean)
        fun onActionClicked(action: Action, position: Int)
    }

    /**
     * Looks up every view once per holder. The default typefaces and colours below are read right
     * after inflation, before any binding changes them, so they hold the layout's own styling for
     * restoring non-child rows.
     */
    inner class EstimatedChargeViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val estimatedChangeLayout: LinearLayout = itemView.findViewById(ViewIds.estimatedChangeLayout)
        val titleOnly: MVBTextView = itemView.findViewById(ViewIds.titleOnly)
        private val leftTextboxLayout: LinearLayout = itemView.findViewById(ViewIds.leftTextboxLayout)
        val titleTextBoxLeft: MVBTextView = itemView.findViewById(ViewIds.titleTextBoxLeft)
        val subtitleTextBoxLeft: MVBTextView = itemView.findViewById(ViewIds.subtitleTextBoxLeft)
        val expandedActionLinkLeft: MVBTextView = itemView.findViewById(ViewIds.expanded_actionLinkLeft)
        val billDuration: MVBTextView = itemView.findViewById(ViewIds.billDuration)
        private val centerTextboxLayout: LinearLayout = itemView.findViewById(ViewIds.centerTextboxLayout)
        val titleTextBoxCenter: MVBTextView = itemView.findViewById(ViewIds.titleTextBoxCenter)
        val subtitleTextBoxCenter: MVBTextView = itemView.findViewById(ViewIds.subtitleTextBoxCenter)
        private val rightTextboxLayout: LinearLayout = itemView.findViewById(ViewIds.rightTextboxLayout)
        val titleTextBoxRight: MVBTextView = itemView.findViewById(ViewIds.titleTextBoxRight)
        private val subtitleTextBoxRight: MVBTextView = itemView.findViewById(ViewIds.subtitleTextBoxRight)
        private val dividerLineView: View = itemView.findViewById(ViewIds.dividerLineView)
        val expandCollapseLayout: RelativeLayout = itemView.findViewById(ViewIds.expandCollapseLayout)
        val collapseButton: ImageView = itemView.findViewById(ViewIds.collapseButton)
        /**
         * Nullable because TextView.getTypeface can return null; passing null back to setTypeface
         * is accepted.
         */
        val defaultTypefaceLeft: Typeface? = titleTextBoxLeft.typeface
        val defaultTypefaceCenter: Typeface? = titleTextBoxCenter.typeface
        val defaultTypefaceRight: Typeface? = titleTextBoxRight.typeface
        /**
         * Used when an item gives no font colour, so a colour from an earlier item does not carry
         * over to a recycled row.
         */
        val defaultColorsCenter: ColorStateList = titleTextBoxCenter.textColors
        val defaultColorsRight: ColorStateList = titleTextBoxRight.textColors

    }

}
