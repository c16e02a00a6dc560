/*
 * Renders a mixed list of InfoCardModel and ContactDetail items in a RecyclerView, with a header
 * row for the first kind and a detail row for the second. getItemViewType maps each item's runtime
 * class to 0 or 1. onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the
 * item and fills the row. Clicks on a row's edit label go to the DPReviewScreenInterface with the
 * adapter position and the whole list, which the inner holders share with the adapter.
 */
package com.fenlato.ui.digital_prospect

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import app.order2.ContactDetail
import app.contact.info.InfoCardModel

class DPReviewScreenCompanyInfoAdapter(private var reviewInterface: DPReviewScreenInterface?,
                                       private var companyInoFullData: ArrayList<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Throws if the list is null; the click handlers below dereference the same list with !!
        // as well.
        return companyInoFullData!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // -2 stays only for items that are neither InfoCardModel nor ContactDetail, and
        // onCreateViewHolder has no layout for it.
        var type = -2
        if (companyInoFullData?.get(position) is InfoCardModel) {
            type = 0
        } else if (companyInoFullData?.get(position) is ContactDetail) {
            type = 1
        }
        return type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.digital_prospect_review_shipping_info_header_adapter, parent, false)
                HeaderViewHolder(view)
            }
            1 -> {
                val view: View = LayoutInflater.from(parent.context)
                        .inflate(R.layout.digital_prospect_review_shipping_info_sub_header_adapter, parent, false)
                SuHeaderViewHolder(view)
            }
            else -> {
                // Any view type other than 0 or 1 throws a NullPointerException here, so the list
                // must hold only the two supported classes.
                null!!
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                holder as HeaderViewHolder
                val infoCardModel: InfoCardModel = companyInoFullData?.get(position) as InfoCardModel
                run {
                    if (position == -1) {
                        holder.viewHeader.visibility = View.VISIBLE
                    } else {
                        // The viewHeader separator is hidden only for the row at position 0, so a
                        // header at the top of the list has no separator above it while later
                        // headers show one.
                        if (position == 0) {
                            holder.viewHeader.visibility = View.GONE
                        } else {
                            holder.viewHeader.visibility = View.VISIBLE
                        }
                    }
                }
                setHeaderData(holder, infoCardModel)
            }
            1 -> {
                holder as SuHeaderViewHolder
                val contactDetail: ContactDetail = companyInoFullData?.get(position) as ContactDetail
                setSubHeaderData(holder, contactDetail)
            }
        }
    }

    private fun setHeaderData(holder: HeaderViewHolder,
                              infoCardModel: InfoCardModel) {
        holder.tvHeaderTitle.setText(infoCardModel.infoTitle)

        // TextUtils.isEmpty treats null and "" alike, so a missing subtitle collapses the view
        // with GONE instead of leaving an empty gap.
        if (!TextUtils.isEmpty(infoCardModel.infoSubTitle)) {
            holder.tvSubHeaderTitle.setVisibility(View.VISIBLE)
            holder.tvSubHeaderTitle.setText(infoCardModel.infoSubTitle)
        } else {
            holder.tvSubHeaderTitle.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(infoCardModel.editLbl)) {
            holder.tvHeaderTitleEdit.setVisibility(View.VISIBLE)
            holder.tvHeaderTitleEdit.setText(infoCardModel.editLbl)
            val tvHeaderTitleEdit: MVBTextView = holder.tvHeaderTitleEdit
            // OR-ing adds underlining while keeping the flags the view already has; when editLbl
            // is empty the label is hidden rather than un-underlined.
            tvHeaderTitleEdit.setPaintFlags(tvHeaderTitleEdit.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        } else {
            holder.tvHeaderTitleEdit.setVisibility(View.GONE)
        }
    }

    private fun setSubHeaderData(holder: SuHeaderViewHolder,
                                 contactDetail: ContactDetail) {
        holder.tvItemLabel.setText(contactDetail.title)
        // Value, phone, mail and role are joined with newlines, skipping empty parts, so no
        // leading newline appears; e.g. value null, phone "123", mail empty, role "x" gives
        // "123\nx", and if all four are empty the row shows "-".
        var value: String = contactDetail.value ?: ""
        if (!TextUtils.isEmpty(contactDetail.phoneNumber)){
            value += (if (value.isEmpty()) "" else "\n") + contactDetail.phoneNumber
        }
        if (!TextUtils.isEmpty(contactDetail.mailId)){
            value += (if (value.isEmpty()) "" else "\n") + contactDetail.mailId
        }
        if (!TextUtils.isEmpty(contactDetail.role)) {
            value += (if (value.isEmpty()) "" else "\n") + contactDetail.role
        }
        if (TextUtils.isEmpty(value)) {
            holder.tvItemValue.text = "-"
        } else {
            holder.tvItemValue.setText(value)
        }
    }

    inner class HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        @BindView(R.id.viewHeader)
        lateinit var viewHeader: View

        @BindView(R.id.tvHeaderTitle)
        lateinit var tvHeaderTitle: MVBTextView

        @BindView(R.id.tvHeaderTitleEdit)
        lateinit var tvHeaderTitleEdit: MVBTextView

        @BindView(R.id.tvSubHeaderTitle)
        lateinit var tvSubHeaderTitle: MVBTextView

        init {
            // Binding must come before the listener call, because the lateinit views are
            // unassigned until ButterKnife fills them.
            ButterKnife.bind(this, v)
            tvHeaderTitleEdit.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val id = v?.id
            if (id != null && id == R.id.tvHeaderTitleEdit) {
                // adapterPosition can be RecyclerView.NO_POSITION while the row is being removed
                // or rebound, and it is passed on unchanged.
                reviewInterface?.onBillingInfoEditClicked(adapterPosition, companyInoFullData!!)
            }
        }

    }

    inner class SuHeaderViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        @BindView(R.id.tvItemLabel)
        lateinit var tvItemLabel: MVBTextView

        @BindView(R.id.tvItemValue)
        lateinit var tvItemValue: MVBTextView

        @BindView(R.id.tvItemValueEdit)
        lateinit var tvItemValueEdit: TextView

        init {
            ButterKnife.bind(this, v)
            tvItemValueEdit.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            val id = v?.id
            if (id != null && id == R.id.tvItemValueEdit) {
                // Edits on detail rows go to the shipping-method callback, whereas edits on header
                // rows go to the billing callback.
                reviewInterface?.onShippingInfoShippingMethodClicked(adapterPosition, companyInoFullData!!)
            }
        }
    }
}
