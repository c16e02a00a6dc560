/*
 * Shows a list of allowance rows, each with a tick icon, short description, promo label,
 * per-minute fee, learn-more link and prices, and hides each text view whose value is missing or
 * blank. Selection lives in each item's isSelected string. Tapping a row's card view sets every
 * item to "false" and the tapped item to "true", reports the index through OnItemClicked, then
 * rebinds all rows so only that row shows the green tick. The learn-more link turns the item's
 * plan name and descriptions into a CpcLearnMoreModel and passes it to the ActionDispatcher.
 */
package com.fenlato.ui.accessories.nse

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.attrs.ViewIds
import app.dispatch.actions.ActionDispatcher
import app.model6.AllowanceItemNew
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.account_details.changedataallowance.change_plan.CpcLearnMoreModel
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import strings.StringUtils
import util.ListUtils

/**
 * listData is the caller's own ArrayList reference, so isSelected changes made on tap are seen by
 * whoever passed it in; promoTxt is one label shared by every eligible row.
 */
class NseAllowanceListAdapter(
    private val listData: ArrayList<AllowanceItemNew>?,
    private val clickListener: OnItemClicked,
    private val presenter: ActionDispatcher,
    private val promoTxt: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.allowance_row_item, parent, false)
        return NseAllowanceItemsViewHolder(view, clickListener)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so the binding helpers that use listData!! only run when a
        // list exists.
        return listData?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val mtnViewHolder = holder as NseAllowanceItemsViewHolder
        // Only the exact string "false" gives the faded disabled tick; "true", null or any other
        // value gets the green tick at full opacity.
        if ("false" == listData!![position].isSelected) {
            mtnViewHolder.statusAllCheckedIcon.setImageDrawable(
                mtnViewHolder.statusAllCheckedIcon.context.getDrawable(R.drawable.ic_tick_disabled)
            )
            mtnViewHolder.statusAllCheckedIcon.alpha = 0.3f
        } else {
            mtnViewHolder.statusAllCheckedIcon.setImageDrawable(
                mtnViewHolder.statusAllCheckedIcon.context.getDrawable(R.drawable.icon_tick_green)
            )
            mtnViewHolder.statusAllCheckedIcon.alpha = 1f
        }
        // Rows are recycled, so each helper sets visibility in both branches; otherwise a view
        // hidden for an earlier item would stay hidden for the next one.
        setShortDescription(mtnViewHolder, position)
        setPromo(mtnViewHolder, position)
        setAdditionalMinuteFee(mtnViewHolder, position)
        setLearnMore(mtnViewHolder, position)
        setPrice(mtnViewHolder, position)
    }

    /**
     * Declared inner so the click handler can reach the adapter's listData and call
     * notifyDataSetChanged.
     */
    inner class NseAllowanceItemsViewHolder(view: View, private val clickListener: OnItemClicked) :
        ViewHolder(view), View.OnClickListener {
        val btnLearnMore: MVBTextView = itemView.findViewById(ViewIds.btn_learnmore)
        val txtOldPrice: MVBTextView = itemView.findViewById(ViewIds.txt_old_price)
        val txtActualPrice: MVBTextView = itemView.findViewById(ViewIds.txt_actual_price)
        val txtAdditionalMinuteFee: MVBTextView = itemView.findViewById(ViewIds.txt_additionalMinuteFee)
        val txtShortDescription: MVBTextView = itemView.findViewById(ViewIds.txt_ShortDescription)
        val txtPromotion: MVBTextView = itemView.findViewById(ViewIds.txt_promotion)
        private val mtnListCardView: LinearLayout = itemView.findViewById(ViewIds.mtnList_card_view)
        val statusAllCheckedIcon: ImageView = itemView.findViewById(ViewIds.statusAllCheckedIcon)

        override fun onClick(v: View?) {
            Logger.d("NseAllowanceListAdapter", "Entered layout's onClick")
            // Clear every selection, then mark only the tapped row as selected
            var i = 0
            val listSize = listData!!.size
            while (i < listSize) {
                listData!![i].isSelected = "false"
                i++
            }
            // adapterPosition is -1 when the holder is no longer bound; in that case every item
            // has already been cleared to "false", and no callback or refresh happens.
            if (adapterPosition > -1) {
                listData!![adapterPosition].isSelected = "true"
                clickListener.onItemSelected(adapterPosition)
                // Rebinding every row is what turns the previously selected row's tick back to the
                // disabled icon.
                notifyDataSetChanged()
            }
        }

        init {
            // Only taps on the card view change the selection; taps on other children, such as the
            // learn-more link, do not.
            mtnListCardView.setOnClickListener(this)
        }
    }

    private fun setShortDescription(mtnViewHolder: NseAllowanceItemsViewHolder, position: Int) {
        // There is no trim here, so a whitespace-only description such as " " is still shown,
        // unlike the fee and price checks.
        if (listData!![position].shortDescription != null && !TextUtils.isEmpty(listData!![position].shortDescription)) {
            mtnViewHolder.txtShortDescription.visibility = View.VISIBLE
            mtnViewHolder.txtShortDescription.text = listData!![position].shortDescription
        } else {
            mtnViewHolder.txtShortDescription.visibility = View.GONE
        }
    }

    private fun setPromo(mtnViewHolder: NseAllowanceItemsViewHolder, position: Int) {
        // The promo shows only when promoTxt is non-empty and the item is promoEligible; an empty
        // promoTxt hides it on every row.
        if (TextUtils.isEmpty(promoTxt) || !listData!![position].promoEligible) {
            mtnViewHolder.txtPromotion.visibility = View.GONE
        } else {
            mtnViewHolder.txtPromotion.visibility = View.VISIBLE
            mtnViewHolder.txtPromotion.text = promoTxt
        }
    }

    private fun setAdditionalMinuteFee(mtnViewHolder: NseAllowanceItemsViewHolder, position: Int) {
        // The check uses the trimmed fee, so "  " hides the view, but the text that is displayed
        // is the untrimmed value.
        if (listData!![position].additionalMinuteFee != null && !TextUtils.isEmpty(listData!![position].additionalMinuteFee!!.trim())) {
            mtnViewHolder.txtAdditionalMinuteFee.visibility = View.VISIBLE
            mtnViewHolder.txtAdditionalMinuteFee.text = listData!![position].additionalMinuteFee
        } else {
            mtnViewHolder.txtAdditionalMinuteFee.visibility = View.GONE
        }
    }

    private fun setLearnMore(mtnViewHolder: NseAllowanceItemsViewHolder, position: Int) {
        if (StringUtils.isNotEmpty(listData!![position].linkTitleLearnMore)) {
            mtnViewHolder.btnLearnMore.visibility = View.VISIBLE
            mtnViewHolder.btnLearnMore.text = listData!![position].linkTitleLearnMore
            // OR-ing adds the underline without clearing other paint flags, and repeat binds leave
            // it set.
            mtnViewHolder.btnLearnMore.paintFlags =
                mtnViewHolder.btnLearnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // A new listener replaces the old one on every bind, and it uses the position captured
            // when the row was bound.
            mtnViewHolder.btnLearnMore.setOnClickListener { v: View? ->
                if (ListUtils.isNotEmpty(listData) && !TextUtils.isEmpty(listData!![position].planName)) {
                    // A model is built only when the list is non-empty and planName is non-empty;
                    // a missing short or long description becomes "" for the header or message.
                    val cpcLearnMoreModel =
                        CpcLearnMoreModel(listData!![position].planName)
                    cpcLearnMoreModel.setHeader(
                        listData!![position].shortDescription ?: ""
                    )
                    cpcLearnMoreModel.setMessage(
                        listData!![position].longDescription ?: ""
                    )
                    presenter.showCpcLearnMore(cpcLearnMoreModel)
                }
            }
        } else {
            mtnViewHolder.btnLearnMore.visibility = View.GONE
        }
    }

    private fun setPrice(mtnViewHolder: NseAllowanceItemsViewHolder, position: Int) {
        // For example, finalPrice "99" with listPrice "149" shows both, with "149" struck through
        // as the old price; a blank finalPrice hides only the actual price.
        if (listData!![position].finalPrice != null && !TextUtils.isEmpty(listData!![position].finalPrice!!.trim())) {
            mtnViewHolder.txtActualPrice.visibility = View.VISIBLE
            mtnViewHolder.txtActualPrice.text = listData!![position].finalPrice
        } else {
            mtnViewHolder.txtActualPrice.visibility = View.GONE
        }

        if (listData!![position].listPrice != null && !TextUtils.isEmpty(listData!![position].listPrice!!.trim())) {
            mtnViewHolder.txtOldPrice.visibility = View.VISIBLE
            mtnViewHolder.txtOldPrice.text = listData!![position].listPrice
            // The strike-through flag is added but never removed, so recycled views that show an
            // old price keep it.
            mtnViewHolder.txtOldPrice.paintFlags = mtnViewHolder.txtOldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            mtnViewHolder.txtOldPrice.visibility = View.GONE
        }
    }

    /**
     * Receives the index of the allowance just marked "true" in this adapter's list.
     */
    interface OnItemClicked {
        fun onItemSelected(selectedIndex: Int)
    }

}
