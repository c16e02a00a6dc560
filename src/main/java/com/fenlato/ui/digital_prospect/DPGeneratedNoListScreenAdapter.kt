/*
 * Shows a mixed list of device headers, new-number rows and ported-number rows in a RecyclerView,
 * choosing a row layout by the runtime class of each element of generatedNoFullData.
 * getItemViewType maps each class to a view type, onCreateViewHolder inflates the matching layout
 * into one of three holders, and onBindViewHolder casts the element back and fills the holder
 * through setNewNumberData or setPortraitNoData, the latter finishing with setAddressData. Row
 * clicks flow back out through GeneratedNoInterface with the clicked position. The list and the
 * screen model are read again on every bind, so changes to them show only after the caller
 * notifies the adapter.
 */
package com.fenlato.ui.digital_prospect

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.order2.OrderRequest as NumberDetailsList
import app.order2.OrderSummary as PortedNumberDetail
import app.port.request.NewDeviceInfo as DeviceTypeTitle
import butterknife.BindView
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.data.digital_prospect.DPGeneratedNoListScreenModel
import com.fenlato.ui.customcomponent.MVBTextView

/**
 * DPGeneratedNoListScreenAdapter adapter class is
 * used to manage the number details list of the generated numbers screen.
 */
class DPGeneratedNoListScreenAdapter(private var generatedNoFullData: java.util.ArrayList<Any>?, private var screenModel: DPGeneratedNoListScreenModel?, private var adapterInterface: GeneratedNoInterface) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Both callbacks receive the holder's adapterPosition at click time, an index into
     * generatedNoFullData. Clicks while it is RecyclerView.NO_POSITION (a layout update is
     * pending) are dropped.
     */
    interface GeneratedNoInterface {
        fun onRemoveButtonClicked(position: Int)
        fun onPlusIconClicked(position: Int)
    }
    /* PortraitNoDetailsViewHolder this class is User define. this class is responsible for creating views and managing
     click event for "portrait no details".*/
    inner class PortraitNoDetailsViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        @JvmField
        @BindView(R.id.tvPhoneNo)
        var tvPhoneNo: MVBTextView? = null

        @JvmField
        @BindView(R.id.tvDeviceModel)
        var tvDeviceModel: MVBTextView? = null

        @JvmField
        @BindView(R.id.imgAccordion)
        var imgAccordion: ImageView? = null

        @JvmField
        @BindView(R.id.viewDividerLine)
        var viewDividerLine: View? = null

        @JvmField
        @BindView(R.id.tvEdit)
        var tvEdit: MVBTextView? = null

        @JvmField
        @BindView(R.id.lnrPortraitLayout)
        var lnrPortraitLayout: LinearLayout? = null

        @JvmField
        @BindView(R.id.tvAccountNoLabel)
        var tvAccountNoLabel: MVBTextView? = null

        @JvmField
        @BindView(R.id.tvAccountNoValue)
        var tvAccountNoValue: MVBTextView? = null

        @JvmField
        @BindView(R.id.tvSignerLabel)
        var tvSignerLabel: MVBTextView? = null

        @JvmField
        @BindView(R.id.tvSignerValue)
        var tvSignerValue: MVBTextView? = null

        @JvmField
        @BindView(R.id.tvAddressLabel)
        var tvAddressLabel: MVBTextView? = null

        /**
         * Bound to the view with id tvAddress, not tvAddressValue; setAddressData writes the
         * combined address text here.
         */
        @JvmField
        @BindView(R.id.tvAddress)
        var tvAddressValue: MVBTextView? = null

        @JvmField
        @BindView(R.id.lnrAccordion)
        var lnrAccordion: LinearLayout? = null
        /**
         * Dispatches by the clicked view's id: lnrAccordion goes to onPlusIconClicked, tvEdit goes
         * to onRemoveButtonClicked, and any other id is ignored.
         */
        override fun onClick(v: View?) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            val id: Int = v?.id!!
            if (id == R.id.lnrAccordion) {
                if (adapterInterface != null) {
                    adapterInterface?.onPlusIconClicked(adapterPosition)
                }
            } else if (id == R.id.tvEdit) {
                if (adapterInterface != null) {
                    adapterInterface?.onRemoveButtonClicked(adapterPosition)
                }
            }
        }

        /**
         * Binding has to come first, because the listener calls use !! on fields that ButterKnife
         * fills; reversing the order throws a NullPointerException.
         */
        init {
            ButterKnife.bind(this, v)
            tvEdit!!.setOnClickListener(this)
            lnrAccordion!!.setOnClickListener(this)
        }
    }
    /* ListItemHolder this class is User define. this class is responsible for creating views and managing
 click event for "list item".*/
    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        @JvmField
        @BindView(R.id.tvHeaderTitle)
        var tvHeaderTitle: MVBTextView? = null

        @JvmField
        @BindView(R.id.tvMtnNumber)
        var tvMtnNumber: MVBTextView? = null

        @JvmField
        @BindView(R.id.tvSubHeaderLabel)
        var tvSubHeaderLabel: MVBTextView? = null

        @JvmField
        @BindView(R.id.tvEdit)
        var tvEdit: MVBTextView? = null
        /**
         * Only tvEdit has this listener, so every click that gets past the position check is a
         * remove request for this row.
         */
        override fun onClick(v: View?) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (v?.id!! == R.id.tvEdit) {
                if (adapterInterface != null) {
                    adapterInterface?.onRemoveButtonClicked(adapterPosition)
                }
            }
        }

        /**
         * Listeners are attached once per holder here rather than in onBindViewHolder, because the
         * position is read at click time instead of being captured at bind time.
         */
        init {
            ButterKnife.bind(this, v)
            tvEdit!!.setOnClickListener(this)
        }
    }
    /* HeaderTitleViewHolder this class is User define. this class is responsible for creating views
 for "Header Title Label".*/
    inner class HeaderTitleViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * This holder has no click handling; it only shows a title and a background color.
         */
        @JvmField
        @BindView(R.id.tvLeftTitle)
        var tvLeftTitle: MVBTextView? = null

        @JvmField
        @BindView(R.id.lnrTitleLayout)
        var lnrTitleLayout: LinearLayout? = null

        init {
            ButterKnife.bind(this, v)
        }
    }


    /**
     * The list must be non-null by the time RecyclerView asks for a count, since !! throws
     * otherwise.
     */
    override fun getItemCount(): Int = generatedNoFullData!!.size
    /**
     * The type tests use the import aliases, so DeviceTypeTitle is NewDeviceInfo,
     * NumberDetailsList is OrderRequest and PortedNumberDetail is OrderSummary. Any other element
     * yields -2, which onCreateViewHolder has no branch for, so the list should hold only these
     * three classes.
     */
    override fun getItemViewType(position: Int): Int = if (generatedNoFullData?.get(position) is DeviceTypeTitle) {
        0
    } else if (generatedNoFullData?.get(position) is NumberDetailsList) {
        1
    } else if (generatedNoFullData?.get(position) is PortedNumberDetail) {
        2
    }else {
        -2
    }

    /**
     * Each view type inflates its own layout with attachToRoot false, because RecyclerView
     * attaches the row itself. The numbers 0, 1 and 2 here and in onBindViewHolder must stay in
     * step with getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder? = null
        when (viewType) {
            0 -> {
                val mainView: View = LayoutInflater.from(parent.context).inflate(R.layout.left_title_20dp, parent, false)
                holder = HeaderTitleViewHolder(mainView)

            }
            1 -> {
                val listView: View = LayoutInflater.from(parent.context).inflate(R.layout.digital_prospect_generated_no_list_adapter, parent, false)
                holder = ListItemHolder(listView)
            }
            2 -> {
                val portraitView: View = LayoutInflater.from(parent.context).inflate(R.layout.digital_prospect_generated_portrait_no_adapter, parent, false)
                holder = PortraitNoDetailsViewHolder(portraitView)
            }
        }
        return holder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is recomputed from the element at this position, so the cast below matches the
        // holder that was created for that same type.
        when (getItemViewType(position)) {
            0 -> {
                val headerTitleViewHolder: HeaderTitleViewHolder = holder as HeaderTitleViewHolder
                val newNo: DeviceTypeTitle = generatedNoFullData?.get(position) as DeviceTypeTitle
                headerTitleViewHolder.tvLeftTitle!!.text = newNo.title
                // New-device headers get a #CCCCCC background and all others white. Both branches
                // set a color because a recycled holder keeps whatever color was set last.
                if (newNo.isNewDevice) {
                    headerTitleViewHolder.lnrTitleLayout!!.setBackgroundColor(Color.parseColor("#CCCCCC"))
                } else {
                    headerTitleViewHolder.lnrTitleLayout!!.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }
            1 -> {
                val lstItemHolder: ListItemHolder = holder as ListItemHolder
                val generatedNumbersList: NumberDetailsList = generatedNoFullData?.get(position) as NumberDetailsList
                setNewNumberData(lstItemHolder, generatedNumbersList)
            }
            2 -> {
                val portraitNoDetailsViewHolder: PortraitNoDetailsViewHolder = holder as PortraitNoDetailsViewHolder
                val portedNumberInfo: PortedNumberDetail = generatedNoFullData?.get(position) as PortedNumberDetail
                setPortraitNoData(portraitNoDetailsViewHolder, portedNumberInfo)
            }
        }
    }

    /*
     * this method is used for setting the value of new number.
     */
    private fun setNewNumberData(holder: ListItemHolder, numberDetails: NumberDetailsList?) {
        // Every text is set in both branches, so a recycled row never keeps a previous item's
        // values.
        val deviceName: String? = numberDetails?.deviceName
        if (!TextUtils.isEmpty(deviceName)) {
            holder.tvHeaderTitle!!.text = deviceName
        } else {
            holder.tvHeaderTitle!!.text = ""
        }
        val telephone: String? = numberDetails?.telephone
        if (!TextUtils.isEmpty(telephone)) {
            holder.tvMtnNumber!!.text = telephone
        } else {
            holder.tvMtnNumber!!.text = ""
        }
        // Joins up to three parts with newlines in a fixed order. Example: colorCapacity "Blue
        // 128GB", an empty numberType and deviceProtection "Care" give "Blue 128GB" and "Care" on
        // two lines. With colorCapacity empty and numberType "Port", the label starts with a
        // newline before "Port".
        var lstLabel: String? = ""
        val colorStorage: String? = numberDetails?.colorCapacity
        if (!TextUtils.isEmpty(colorStorage)) {
            lstLabel += colorStorage
        }
        val numberType: String? = numberDetails?.numberType
        if (!TextUtils.isEmpty(numberType)) {
            lstLabel += "\n" + numberType
        }
        val protectionName: String? = numberDetails?.deviceProtection
        if (!TextUtils.isEmpty(protectionName)) {
            lstLabel += "\n" + protectionName
        }
        if (!TextUtils.isEmpty(lstLabel)) {
            holder.tvSubHeaderLabel!!.text = lstLabel
        } else {
            holder.tvSubHeaderLabel!!.text = ""
        }
        // The remove link's text comes from the screen model and is the same for all rows; when
        // that title is empty, tvEdit keeps whatever text it already has. OR-ing the underline
        // flag leaves the other paint flags intact and has no further effect on a rebind.
        if (!TextUtils.isEmpty(screenModel?.clearButtonAction?.getTitle())) {
            holder.tvEdit!!.text = screenModel?.clearButtonAction?.getTitle()
            holder.tvEdit!!.setPaintFlags(holder.tvEdit!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        }
    }

    /*
     * this method is used for setting the value of portrait number
     */
    private fun setPortraitNoData(holder: PortraitNoDetailsViewHolder, portedNumberDetail: PortedNumberDetail?) {
        holder.tvPhoneNo!!.text = portedNumberDetail?.telephone ?: ""
        holder.tvDeviceModel!!.text = portedNumberDetail?.deviceName ?: ""
        // enabled true shows the row collapsed, with the details hidden and the plus icon and
        // divider shown; false expands it with a minus icon and no divider. The state is read only
        // from this flag, so expanding or collapsing a row means changing the flag and rebinding
        // that row.
        if (portedNumberDetail!!.enabled) {
            holder.lnrPortraitLayout!!.visibility = View.GONE
            holder.imgAccordion!!.setImageResource(R.drawable.ic_plus_new)
            holder.viewDividerLine!!.visibility = View.VISIBLE
        } else {
            holder.lnrPortraitLayout!!.visibility = View.VISIBLE
            holder.imgAccordion!!.setImageResource(R.drawable.ic_minus_new)
            holder.viewDividerLine!!.visibility = View.GONE
        }
        holder.tvAccountNoLabel!!.text = portedNumberDetail?.accountNumberLbl ?: ""
        holder.tvAccountNoValue!!.text = portedNumberDetail?.accountNumber ?: ""
        holder.tvSignerLabel!!.text = portedNumberDetail?.authorizedSignerLbl ?: ""
        // A null signer and an empty signer both show as an empty string.
        holder.tvSignerValue!!.text = if (portedNumberDetail?.authorizedSigner == null || TextUtils.isEmpty(portedNumberDetail.authorizedSigner)) "" else portedNumberDetail.authorizedSigner
        // The address text and the remove link title for this row are filled in setAddressData.
        setAddressData(holder, portedNumberDetail)
    }

    /*
     * this method is used for setting the value of address.
     */
    private fun setAddressData(holder: PortraitNoDetailsViewHolder, portedNumberDetail: PortedNumberDetail?) {
        holder.tvAddressLabel!!.text = if (portedNumberDetail?.addressLbl == null || TextUtils.isEmpty(portedNumberDetail.addressLbl)) "" else portedNumberDetail.addressLbl
        // Builds a multiline block: the address, then telephoneLbl on its own line, then emailLbl
        // and email on one line separated by a space. Example: address "A", telephoneLbl "T",
        // emailLbl "E:" and email "x" give A, T and "E: x" on three lines. Only the telephone
        // label is added here, not a number.
        var address: String? = portedNumberDetail?.address ?: ""
        if (!TextUtils.isEmpty(portedNumberDetail?.telephoneLbl)) {
            address += "\n" + portedNumberDetail?.telephoneLbl
        }
        if (!TextUtils.isEmpty(portedNumberDetail?.emailLbl)) {
            address += "\n${portedNumberDetail?.emailLbl} ${portedNumberDetail?.email}"
        }
        holder.tvAddressValue!!.text = if (TextUtils.isEmpty(address)) "" else address
        // Sets up the remove link the same way as for new-number rows, applied to this holder's
        // tvEdit.
        if (!TextUtils.isEmpty(screenModel?.clearButtonAction?.getTitle())) {
            holder.tvEdit!!.text = screenModel?.clearButtonAction?.getTitle()
            holder.tvEdit!!.setPaintFlags(holder.tvEdit!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        }
    }

}
