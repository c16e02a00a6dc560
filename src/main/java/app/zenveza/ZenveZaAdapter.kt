/*
 * Renders a list of ParentList rows as a comparison table. Each row has a label column on the
 * left, a previous value in the center, a current value on the right and a difference column with
 * an optional up or down arrow. onCreateViewHolder inflates one layout per row, ItemViewHolder
 * caches that row's views and their layout-default colors and typeface, and onBindViewHolder shows
 * either a single title line or the full comparison row. Every bind resets the visibility,
 * typeface, color and click listener it touches, because recycled holders keep whatever the
 * previous row set. Tapping a parent row flips that item's expand flag in the shared list and
 * reports the new state through ItemListener, and the adapter itself never adds or removes rows.
 */
package app.zenveza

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
import app.model2.ParentList
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import util.MapUtils

/**
 * Keeps the caller's list by reference, so the expand flags written by the click handler are
 * visible to whoever owns that list. Null entries still count as rows but throw when bound.
 */
class ZenveZaAdapter(
    itemList: List<ParentList?>,
    itemListener: ItemListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the same constructor argument as actionListener; expand and collapse taps go through
     * this field, and action-link taps go through actionListener.
     */
    private val itemListener: ItemListener? = itemListener

    /**
     * Used only as the Logger tag for debug output.
     */
    private var tag: String = ZenveZaAdapter::class.java.simpleName

    private var items: List<ParentList?>? = itemList

    private var actionListener: ItemListener? = itemListener

    /**
     * Both typefaces are loaded once from the application context when the adapter is built, then
     * reused on every bind.
     */
    private var regularTypeface: Typeface? = Utility.getTypeFaceNHaasRg65(MVBApplication.getAppContext())

    private var boldTypeface: Typeface? = Utility.getTypeFaceNHaasBd75(MVBApplication.getAppContext())

    override fun getItemCount(): Int {
        // The row count is the list size, null entries included.
        return items!!.size
    }

    /**
     * Looks up each child view once when the holder is created, so binds only set properties.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val estimatedChangeLayout: LinearLayout = itemView.findViewById<LinearLayout>(ViewIds.estimatedChangeLayout)
      val titleOnly: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.titleOnly)

        val leftTextboxLayout: LinearLayout = itemView.findViewById<LinearLayout>(ViewIds.leftTextboxLayout)
        val titleTextBoxLeft: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.titleTextBoxLeft)
        val subtitleTextBoxLeft: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.subtitleTextBoxLeft)
        val expandedActionLinkLeft: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.expanded_actionLinkLeft)
        val additionalDescription: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.additionalDescription)


        val centerTextboxLayout: LinearLayout = itemView.findViewById<LinearLayout>(ViewIds.centerTextboxLayout)
        val titleTextBoxCenter: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.titleTextBoxCenter)
        /**
         * Captured before any bind changes the color, so later binds can restore the layout's own
         * color when a row has no override color.
         */
        val defaultCenterColors = titleTextBoxCenter.textColors
        val subtitleTextBoxCenter: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.subtitleTextBoxCenter)

        val rightTextboxLayout: LinearLayout = itemView.findViewById<LinearLayout>(ViewIds.rightTextboxLayout)
        val titleTextBoxRight: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.titleTextBoxRight)
        val defaultRightColors = titleTextBoxRight.textColors
        val subtitleTextBoxRight: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.subtitleTextBoxRight)

        val chargeTextboxLayout: LinearLayout = itemView.findViewById<LinearLayout>(ViewIds.chargeTextboxLayout)
        val titleTextBoxCharge: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.titleTextBoxCharge)
        /**
         * The charge column also records its layout typeface, because its bind logic starts from
         * that typeface rather than from one of the adapter's fonts.
         */
        val defaultChargeColors = titleTextBoxCharge.textColors
        val defaultChargeTypeface: Typeface? = titleTextBoxCharge.typeface
        val subtitleTextBoxCharge: MVBTextView = itemView.findViewById<MVBTextView>(ViewIds.subtitleTextBoxCharge)
        val changeIndicatorIcon: ImageView = itemView.findViewById<ImageView>(ViewIds.changeIndicatorIcon)
        val dividerLineView: View = itemView.findViewById<View>(ViewIds.dividerLineView)

        val expandCollapseLayout: RelativeLayout = itemView.findViewById<RelativeLayout>(ViewIds.expandCollapseLayout)


        val collapseButton: ImageView = itemView.findViewById<ImageView>(ViewIds.collapseButton)


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // There is one view type, so every row uses this layout. attachToRoot is false because
        // RecyclerView attaches the view itself.
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.bill_comparison_init_listitem_view, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        val holder = holder as ItemViewHolder
        val currentElement = items?.get(position)


        // A null element or a null titleOnly flag throws NullPointerException here. A title-only
        // row hides the whole comparison block and shows just its title.
        if (currentElement?.titleOnly!!) {
            holder.titleOnly.visibility = View.VISIBLE
            holder.estimatedChangeLayout.visibility = View.GONE
            currentElement?.title?.let { holder.titleOnly.setText(it) }
        } else {
            holder.titleOnly.visibility = View.GONE
            holder.estimatedChangeLayout.visibility = View.VISIBLE
            var title = currentElement?.title

            // This check only writes a debug log and has no effect on what is shown.
            if (!TextUtils.isEmpty(title)) {
                if ("Total bill amount".equals(title)){
                    Logger.d(tag, "Total bill amount - title found.")
                }
            }

            if (!TextUtils.isEmpty(title)) {
                holder.titleTextBoxLeft.text = title
                val listType = currentElement?.listType
                // Label font rule: listType "mtn" is always regular; otherwise a non-parent row
                // with a parentListId (a child) is regular, and all other rows are bold. For
                // example, parent=false with parentListId "P1" gives regular, while parent=false
                // with an empty parentListId gives bold.
                if (!TextUtils.isEmpty(listType) && "mtn".equals(listType)) {
                    holder.titleTextBoxLeft.typeface = regularTypeface
                } else {
                    if (!currentElement?.parent!!) {
                        if (!TextUtils.isEmpty(currentElement?.parentListId)) {
                            holder.titleTextBoxLeft.typeface = regularTypeface
                        } else {
                            holder.titleTextBoxLeft.typeface = boldTypeface
                        }
                    } else {
                        holder.titleTextBoxLeft.typeface = boldTypeface
                    }
                }

                holder.titleTextBoxLeft.visibility = View.VISIBLE
            } else {
                holder.titleTextBoxLeft.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(currentElement?.subTitle)) {
                holder.subtitleTextBoxLeft.text = currentElement?.subTitle
                holder.subtitleTextBoxLeft.visibility = View.VISIBLE
            } else {
                holder.subtitleTextBoxLeft.visibility = View.GONE
            }
            if (!TextUtils.isEmpty(currentElement?.additionalDesc)) {
                holder.additionalDescription.text = currentElement?.additionalDesc
                holder.additionalDescription.visibility = View.VISIBLE
            } else {
                holder.additionalDescription.visibility = View.GONE
            }

            val actionMap = currentElement?.actionMap
            // The link is hidden first so a recycled holder never keeps the previous row's link.
            // It only reappears when the "actionLinkKey" entry converts to a non-null Action.
            holder.expandedActionLinkLeft.visibility = View.GONE
            // RecyclerView.NO_POSITION is -1, so the position test passes for any bound row, and
            // the click lambda keeps the position from this bind.
            if (MapUtils.isNotEmpty(actionMap) && position > RecyclerView.NO_POSITION) {
                val action: Action? = ActionMapper.convertToAction(actionMap?.get("actionLinkKey"))
                if (action != null) {
                    holder.expandedActionLinkLeft.text = action.getTitle()
                    holder.expandedActionLinkLeft.setOnClickListener(View.OnClickListener { actionListener?.onActionClicked(action, position) })
                    // OR-ing in the underline flag keeps any paint flags already set on the view.
                    holder.expandedActionLinkLeft.setPaintFlags(holder.expandedActionLinkLeft.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                    holder.expandedActionLinkLeft.visibility = View.VISIBLE
                }
            }

            if (!TextUtils.isEmpty(currentElement?.previousValue)) {
                holder.titleTextBoxCenter.text = currentElement?.previousValue
                // Previous-value font: bold only when the row is a parent or parent title and its
                // listId is exactly "A0"; every other case is regular. For example, a parent with
                // listId "A1" gets regular.
                if (currentElement?.parent!! || currentElement?.parentTitle!!) {
                    var listId = currentElement?.listId
                    if (!TextUtils.isEmpty(listId)) {
                        if (listId!! == "A0") {
                            holder.titleTextBoxCenter.typeface = boldTypeface
                        } else {
                            holder.titleTextBoxCenter.typeface = regularTypeface
                        }
                    } else {
                        holder.titleTextBoxCenter.typeface = regularTypeface
                    }
                } else {
                    holder.titleTextBoxCenter.typeface = regularTypeface
                }
                // The default color is restored before the optional override. Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                holder.titleTextBoxCenter.setTextColor(holder.defaultCenterColors)
                if (!TextUtils.isEmpty(currentElement?.previousValueFontColor)) {
                    holder.titleTextBoxCenter.setTextColor(Color.parseColor(currentElement?.previousValueFontColor))
                }

                // defaultFromStyle(1) is the system bold face, so boldText replaces the custom
                // font chosen above instead of combining with it.
                if (currentElement?.boldText!!) {
                    holder.titleTextBoxCenter.typeface = Typeface.defaultFromStyle(1)
                }
                holder.titleTextBoxCenter.visibility = View.VISIBLE
            } else {
                holder.titleTextBoxCenter.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(currentElement?.previousValueSubTitle)) {
                holder.subtitleTextBoxCenter.text = currentElement?.previousValueSubTitle
                holder.subtitleTextBoxCenter.visibility = View.VISIBLE
            } else {
                holder.subtitleTextBoxCenter.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(currentElement?.currentValue)) {
                holder.titleTextBoxRight.text = currentElement?.currentValue
                // The current-value column uses the same font, color and boldText rules as the
                // previous-value column.
                if (currentElement?.parent!! || currentElement?.parentTitle!!) {
                    var listId = currentElement?.listId
                    if (!TextUtils.isEmpty(listId)) {
                        if (listId!! == "A0") {
                            holder.titleTextBoxRight.typeface = boldTypeface
                        } else {
                            holder.titleTextBoxRight.typeface = regularTypeface
                        }
                    } else {
                        holder.titleTextBoxRight.typeface = regularTypeface
                    }
                } else {
                    holder.titleTextBoxRight.typeface = regularTypeface
                }
                holder.titleTextBoxRight.setTextColor(holder.defaultRightColors)
                if (!TextUtils.isEmpty(currentElement?.currentValueFontColor)) {
                    holder.titleTextBoxRight.setTextColor(Color.parseColor(currentElement?.currentValueFontColor))
                }
                if (currentElement?.boldText!!) {
                    holder.titleTextBoxRight.typeface = Typeface.defaultFromStyle(1)
                }
                holder.titleTextBoxRight.visibility = View.VISIBLE
            } else {
                holder.titleTextBoxRight.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(currentElement?.currentValueSubTitle)) {
                holder.subtitleTextBoxRight.text = currentElement?.currentValueSubTitle
                holder.subtitleTextBoxRight.visibility = View.VISIBLE
            } else {
                holder.subtitleTextBoxRight.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(currentElement?.differenceValue)) {
                holder.titleTextBoxCharge.text = currentElement?.differenceValue
                // The difference column starts from its layout typeface and switches to regular
                // only for child rows, those that are not parents but have a parentListId. Parents
                // and top-level rows keep the layout typeface unless boldText is set.
                holder.titleTextBoxCharge.typeface = holder.defaultChargeTypeface
                if (!currentElement?.parent!!) {
                    if (!TextUtils.isEmpty(currentElement?.parentListId)) {
                        holder.titleTextBoxCharge.typeface = regularTypeface
                    }
                }
                holder.titleTextBoxCharge.setTextColor(holder.defaultChargeColors)
                if (!TextUtils.isEmpty(currentElement?.differenceValueFontColor)) {
                    holder.titleTextBoxCharge.setTextColor(Color.parseColor(currentElement?.differenceValueFontColor))
                }
                if (currentElement?.boldText!!) {
                    holder.titleTextBoxCharge.typeface = Typeface.defaultFromStyle(1)
                }
                holder.titleTextBoxCharge.visibility = View.VISIBLE
            } else {
                holder.titleTextBoxCharge.visibility = View.GONE
            }

            if (!TextUtils.isEmpty(currentElement?.differenceValueSubTitle)) {
                holder.subtitleTextBoxCharge.text = currentElement?.differenceValueSubTitle
                holder.subtitleTextBoxCharge.visibility = View.VISIBLE
            } else {
                holder.subtitleTextBoxCharge.visibility = View.GONE
            }


            // "U" shows the up arrow and "D" the down arrow. Any other non-empty value hides the
            // icon just as an empty one does.
            if (!TextUtils.isEmpty(currentElement?.changeIndicator)) {
                holder.changeIndicatorIcon.visibility = View.VISIBLE
                if (currentElement?.changeIndicator.equals("U")) {
                    holder.changeIndicatorIcon.setImageResource(R.drawable.up_arrow)
                } else if (currentElement?.changeIndicator.equals("D")) {
                    holder.changeIndicatorIcon.setImageResource(R.drawable.down_arrow)
                } else {
                    holder.changeIndicatorIcon.visibility = View.GONE
                }
            } else {
                holder.changeIndicatorIcon.visibility = View.GONE
            }


            // The white background set here is overwritten by the background block below, which
            // runs later and decides the final color for every row.
            if (currentElement?.parent!!) {
                holder.expandCollapseLayout.visibility = View.VISIBLE
                holder.estimatedChangeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                if (currentElement?.expand!!) {
                    holder.collapseButton.setBackgroundResource(R.drawable.icon_minus)
                } else {
                    holder.collapseButton.setBackgroundResource(R.drawable.icon_plus)
                }
                // Tapping a parent row flips its expanded state and notifies the listener
                holder.estimatedChangeLayout.setOnClickListener(View.OnClickListener {
                    if (position >= 0 && position < items?.size!!) {
                        val item = items?.get(position)
                        // When collapsing, the listener is called before the flag is cleared; when
                        // expanding, it is called after the flag is set. So in both cases the item
                        // it receives still has expand=true, and only the third argument carries
                        // the new state.
                        if (item?.expand!!) {
                            itemListener?.onItemToggled(items?.get(position), position, false)
                            holder.collapseButton.setBackgroundResource(R.drawable.icon_plus)
                            items?.get(position)?.expand = false
                        } else {
                            holder.collapseButton.setBackgroundResource(R.drawable.icon_minus)
                            items?.get(position)?.expand = true
                            itemListener?.onItemToggled(items?.get(position), position, true)
                        }
                    }
                })
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the layout. The click
                // listener is cleared because a recycled holder may still carry a parent row's
                // toggle handler.
                holder.expandCollapseLayout.visibility = View.INVISIBLE
                holder.estimatedChangeLayout.setOnClickListener(null)
            }
            // Parent-title rows always get a white background here, whatever their parent or child
            // status.
            if (currentElement?.parentTitle!! || currentElement?.titleOnly!!) {
                holder.estimatedChangeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                // Child rows get a light grey background and every other row a white one.
                if (!currentElement?.parent!! && !TextUtils.isEmpty(currentElement?.parentListId)) {
                    holder.estimatedChangeLayout.setBackgroundColor(Color.parseColor("#F6F6F6"))
                } else {
                    holder.estimatedChangeLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }
        }
    }

    /**
     * Implemented by the screen that owns the list. onItemToggled gets the item, its position and
     * its new expanded state, and onActionClicked gets the converted link Action and the row
     * position taken at bind time.
     */
    interface ItemListener {
        fun onItemToggled(item: ParentList?, index: Int, expandProp: Boolean)
        fun  onActionClicked(action: Action, ind: Int)
    }
}
