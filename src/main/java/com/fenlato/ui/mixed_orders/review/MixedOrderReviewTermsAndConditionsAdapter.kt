/*
 * Renders each terms-and-conditions entry as a checkbox plus text, with the checkbox ticked from
 * the entry's accepted flag. When the entry has a link title that occurs inside its title, that
 * part of the text is underlined and the text view gets link movement handling. Clicks on the
 * checkbox or the text are reported, with the row position and the entry, to the
 * TermsAndConditionInterface held in optionListener. The adapter itself does not write the new
 * checked state back into the entry.
 */
package com.fenlato.ui.mixed_orders.review

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import eventbus.EventBus

import orderreview.TermsAndConditions

import textutils.StringUtils

import util.ListUtils

class MixedOrderReviewTermsAndConditionsAdapter(
    val deviceList: List<TermsAndConditions>,
    private val listener: TermsAndConditionInterface?,
    private var eventBus: EventBus
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var optionListener: TermsAndConditionInterface?
    override fun getItemCount(): Int {
        // An empty list gives zero rows, so onBindViewHolder is never reached.
        return if (ListUtils.isNotEmpty(deviceList)) deviceList.size else 0
    }

    override fun onBindViewHolder(holderIn: RecyclerView.ViewHolder, position: Int) {
        val holder = holderIn as ListItemHolder
        // accepted must be non-null for every entry, or binding throws.
        holder.chkTC.isChecked = deviceList[position]?.accepted!!
        // The plain title is set first and stays as it is unless the link title is found in it
        // below.
        holder.chkText.setText(deviceList[position]?.title)
        // Underline the link title inside the terms text
        if (holder.adapterPosition != -1 && deviceList[holder.adapterPosition]?.knowMoreModel != null && StringUtils.isNotEmpty(
                deviceList[holder.adapterPosition]?.knowMoreModel?.getLinkTitle()
            )
        ) {
            if (StringUtils.isNotEmpty(deviceList[holder.adapterPosition]?.title)
                && deviceList[holder.adapterPosition]?.title!!.contains(
                    deviceList[holder.adapterPosition]!!.knowMoreModel!!.getLinkTitle()
                )
            ) {
                val string = SpannableString(deviceList[holder.adapterPosition]?.title)
                val strFirst: Int = deviceList[holder.adapterPosition]?.title!!.indexOf(
                    deviceList[holder.adapterPosition]!!.knowMoreModel!!.getLinkTitle()
                )
                string.setSpan(
                    UnderlineSpan(), strFirst,
                    strFirst + deviceList[holder.adapterPosition]!!.knowMoreModel!!.getLinkTitle().length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                holder.chkText.setText(string)
                // LinkMovementMethod lets the text view handle touches on spans. The transparent
                // highlight hides the selection colour it would otherwise paint on a press.
                holder.chkText.setMovementMethod(LinkMovementMethod.getInstance())
                holder.chkText.setHighlightColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater =
            LayoutInflater.from(parent.context).inflate(R.layout.mixed_order_review_t_and_c_checkbox_adapter, parent, false)
        return ListItemHolder(inflater)
    }

    inner class ListItemHolder(view: View) : RecyclerView.ViewHolder(view), View.OnClickListener {
        val chkTC: CheckBox
        val chkText: MVBTextView
        private val lnrContainer: LinearLayout
        override fun onClick(view: View?) {
            // Skips clicks from a holder not bound to any row, since deviceList[adapterPosition]
            // would fail with -1.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            // The view id picks the callback: the checkbox reports a check and the text reports a
            // text click, while other views are ignored. Both do nothing when no listener was
            // given.
            when (view?.id!!) {
                R.id.chkTC -> if (optionListener != null) optionListener!!.onTermsAndConditionsChecked(
                    adapterPosition,
                    deviceList[adapterPosition]
                )
                R.id.chkText -> if (optionListener != null) optionListener!!.onTermsAndConditionsTextViewClicked(
                    adapterPosition,
                    deviceList[adapterPosition]
                )
                else -> {
                }
            }
        }

        init {
            lnrContainer = itemView.findViewById(ViewIds.lnrContainer)
            chkTC = view.findViewById(ViewIds.chkTC)
            chkText = view.findViewById(ViewIds.chkText)
            chkTC.setOnClickListener(this)
            chkText.setOnClickListener(this)
        }
    }

    fun getOptionListener(): TermsAndConditionInterface? {
        return optionListener
    }

    interface TermsAndConditionInterface {
        fun onTermsAndConditionsChecked(
            position: Int,
            termsAndConditions: TermsAndConditions
        )

        fun onTermsAndConditionsTextViewClicked(
            position: Int,
            termsAndConditions: TermsAndConditions
        )
    }

    /**
     * Copies the constructor listener into optionListener, which the click handler and
     * getOptionListener read.
     */
    init {
        optionListener = listener
    }
}
