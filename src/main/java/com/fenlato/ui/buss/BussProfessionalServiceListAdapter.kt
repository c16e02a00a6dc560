/*
 * Shows a list of ProServiceListItem rows in a RecyclerView, each with name, price, frequency,
 * description, a selection checkbox and an optional quantity editor. onBindViewHolder copies one
 * item into its row. The holder's button, checkbox, header and focus handlers, and an
 * EditQtyTextWatcher attached at bind time, write edits straight back into the shared licenseList
 * item's qty and checkboxSelected. Quantities are clamped between minNoOfLicenses and maxQuantity.
 * The buttons, checkbox, header and watcher then call
 * OnClickedCallback.validateCriticalQuantityLimit with the row's position.
 */
package com.fenlato.ui.buss

import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnFocusChange

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil

import app.business.account.ProServiceListItem

import org.greenrobot.eventbus.EventBus

class BussProfessionalServiceListAdapter(private var licenseList: ArrayList<ProServiceListItem>?,
                                         private var eventBus: EventBus,
                                         private var activity: FragmentActivity?,
                                         private var listener: OnClickedCallback?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The host implements this. validateCriticalQuantityLimit receives the adapter position of the
     * row whose quantity or selection was just touched.
     */
    interface OnClickedCallback {
        fun validateCriticalQuantityLimit(position: Int)
    }

    companion object {
        val TAG: String = BussProfessionalServiceListAdapter::class.java.simpleName
    }

    /**
     * A null or empty name hides the view and clears its text, so a reused row never keeps an
     * earlier item's text. The next three setters and setQtyLbl follow the same pattern.
     */
    private fun setLicenseName(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].licenseName)) {
            holder.licensename!!.text = licenseList!![position].licenseName
            holder.licensename!!.visibility = View.VISIBLE
        } else {
            holder.licensename!!.text = ""
            holder.licensename!!.visibility = View.GONE
        }
    }

    private fun setPriceFrequency(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].priceFrequency)) {
            holder.priceFrequency!!.text = licenseList!![position].priceFrequency
            holder.priceFrequency!!.visibility = View.VISIBLE
        } else {
            holder.priceFrequency!!.text = ""
            holder.priceFrequency!!.visibility = View.GONE
        }
    }

    private fun setPriceValue(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].priceValue)) {
            holder.priceValue!!.text = licenseList!![position].priceValue
            holder.priceValue!!.visibility = View.VISIBLE
        } else {
            holder.priceValue!!.text = ""
            holder.priceValue!!.visibility = View.GONE
        }
    }


    private fun setProductDesc(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].productDescription)) {
            holder.productDescription!!.text = licenseList!![position].productDescription
            holder.productDescription!!.visibility = View.VISIBLE
        } else {
            holder.productDescription!!.text = ""
            holder.productDescription!!.visibility = View.GONE
        }
    }

    /**
     * When the quantity editor is shown, typed length is capped at the number of characters in
     * maxQuantity. For example, "250" allows 3 characters, so "999" can still be typed and is then
     * clamped by the watcher and the focus handler.
     */
    private fun setQtyEdtTxt(holder: ListItemHolder, position: Int) {
        if (licenseList!![position].showQty) {
            if (!TextUtils.isEmpty(licenseList!![position].maxQuantity)) {
                holder.qtyEDt!!.filters = arrayOf(InputFilter.LengthFilter(licenseList!![position].maxQuantity!!.length))
            }
        }
        // A null or empty qty shows an empty field rather than "0".
        if (!TextUtils.isEmpty(licenseList!![position].qty))
            holder.qtyEDt!!.text = Editable.Factory.getInstance().newEditable(licenseList!![position].qty)
        else
            holder.qtyEDt!!.text = Editable.Factory.getInstance().newEditable("")

        // The watcher captures this bind-time position rather than adapterPosition, so it keeps
        // writing to the item at this index.
        if (position > -1) {
            holder.qtyEDt!!.addTextChangedListener(EditQtyTextWatcher(position, holder.qtyEDt!!,
                    holder.licenseCheckBox!!))
        }
    }

    private fun setQtyLbl(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].qtyLabel)) {
            holder.qtylbl!!.text = licenseList!![position].qtyLabel
            holder.qtylbl!!.visibility = View.VISIBLE
        } else {
            holder.qtylbl!!.text = ""
            holder.qtylbl!!.visibility = View.GONE
        }
    }

    /**
     * showQty alone decides whether the quantity block is visible. The length filter in
     * setQtyEdtTxt follows the same flag.
     */
    private fun setQtySelectionLayout(holder: ListItemHolder, position: Int) {
        if (licenseList!![position].showQty) {
            holder.qtySelectionRootLayout!!.visibility = View.VISIBLE
        } else {
            holder.qtySelectionRootLayout!!.visibility = View.GONE
        }
    }

    /**
     * licenseList must be non-null, or this throws.
     */
    override fun getItemCount(): Int {
        return licenseList!!.size
    }

    /**
     * The quantity text is set before the checkbox is restored from checkboxSelected, so the
     * checkbox ends up matching the model even if a watcher fired.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val listItemHolder = holder as ListItemHolder
        setLicenseName(listItemHolder, position)
        setPriceValue(listItemHolder, position)
        setPriceFrequency(listItemHolder, position)
        setProductDesc(listItemHolder, position)
        setQtyLbl(listItemHolder, position)
        setQtyEdtTxt(listItemHolder, position)
        listItemHolder.licenseCheckBox!!.isChecked = licenseList!![position].checkboxSelected
        setQtySelectionLayout(listItemHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.buss_professional_service_list_item, parent, false)
        return ListItemHolder(view, listener)
    }

    /**
     * Each position is its own view type, so a recycled holder is only reused for the same
     * position, never for another item.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * This is an inner class so its handlers can read and write the adapter's licenseList and call
     * the adapter's listener directly.
     */
    inner class ListItemHolder(v: View, customListener: OnClickedCallback?) : RecyclerView.ViewHolder(v) {

        @BindView(R.id.licenseCheckBox)
        var licenseCheckBox: CheckBox? = null

        @BindView(R.id.licensename)
        var licensename: MVBTextView? = null

        @BindView(R.id.priceValue)
        var priceValue: MVBTextView? = null

        @BindView(R.id.priceFrequency)
        var priceFrequency: MVBTextView? = null

        @BindView(R.id.productDescription)
        var productDescription: MVBTextView? = null

        @BindView(R.id.qtySelectionRootLayout)
        var qtySelectionRootLayout: LinearLayout? = null

        @BindView(R.id.qtylbl)
        var qtylbl: MVBTextView? = null

        @BindView(R.id.qtyEDt)
        var qtyEDt: EditText? = null

        @BindView(R.id.qtyErrorField)
        var qtyErrorField: MVBTextView? = null

        @BindView(R.id.qtyEditor)
        var qtyEditor: LinearLayout? = null

        @BindView(R.id.decrementBtn)
        internal var decrementBtn: ImageView? = null

        @BindView(R.id.incrementBtn)
        internal var incrementBtn: ImageView? = null

        private var customListener: OnClickedCallback?

        init {
            // Binding fills every @BindView field and attaches the click and focus handlers below.
            // The fields stay null until this runs.
            ButterKnife.bind(this, v)
            this.customListener = customListener
        }

        @OnClick
        internal fun onDecrementBtnClicked() {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) when the row is not bound to an
            // item, and every handler skips that case.
            if (adapterPosition > -1) {
                val qtyCount = qtyEDt!!.text.toString()
                // Here maxQty is read from minNoOfLicenses, which is the lower bound that
                // decrementing stops at.
                val maxQty = licenseList!![adapterPosition].minNoOfLicenses

                val qtyCountVal = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(qtyCount)) "0" else qtyCount)
                val maxQtyVal = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(maxQty)) "0" else maxQty)

                // The count drops only while it is above both zero and the minimum. For example,
                // qty 3 with minimum 2 becomes 2, and qty 2 stays 2. Empty text and an empty
                // minimum both count as 0.
                if (qtyCountVal > 0 && qtyCountVal > maxQtyVal) {
                    val newQty = qtyCountVal - 1
                    licenseList!![adapterPosition].qty = newQty.toString()
                    // Replacing the text also fires the EditQtyTextWatcher added at bind time,
                    // which re-validates and calls the listener as well.
                    qtyEDt!!.text = Editable.Factory.getInstance().newEditable(newQty.toString())
                    qtyEDt!!.setSelection(qtyEDt!!.text.length)
                    licenseCheckBox!!.isChecked = true
                    licenseList!![adapterPosition].checkboxSelected = true
                }
                // The listener is notified even when the quantity did not change.
                listener!!.validateCriticalQuantityLimit(adapterPosition)
            }
        }

        @OnClick
        internal fun onIncrementBtnBtnClicked() {
            if (adapterPosition > -1) {
                val qtyCount = qtyEDt!!.text.toString()
                val maxQty = licenseList!![adapterPosition].maxQuantity

                val qtyCountVal = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(qtyCount)) "0" else qtyCount)
                val maxQtyVal = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(maxQty)) "0" else maxQty)

                // The count rises only while it is below maxQuantity. With maxQuantity "5", qty 4
                // becomes 5 and qty 5 stays 5. An empty maxQuantity counts as 0 and blocks any
                // increment.
                if (qtyCountVal > -1 && qtyCountVal < maxQtyVal) {
                    val newQty = qtyCountVal + 1
                    licenseList!![adapterPosition].qty = newQty.toString()
                    qtyEDt!!.text = Editable.Factory.getInstance().newEditable(newQty.toString())
                    qtyEDt!!.setSelection(qtyEDt!!.text.length)
                    licenseCheckBox!!.isChecked = true
                    licenseList!![adapterPosition].checkboxSelected = true
                }
                listener!!.validateCriticalQuantityLimit(adapterPosition)
            }
        }

        @OnClick
        internal fun onLicenseCheckBoxClicked() {
            if (adapterPosition > -1)
                enableSelectedItem()
        }

        @OnClick
        internal fun onLicenseCheckBoxClicked1() {
            if (adapterPosition > -1) {
                // The header is not a checkbox, so its tap flips the checkbox by hand before the
                // model is synced.
                licenseCheckBox!!.isChecked = !licenseCheckBox!!.isChecked
                enableSelectedItem()
            }
        }

        /**
         * Copies the checkbox state into checkboxSelected and notifies the listener. The quantity
         * is left unchanged.
         */
        private fun enableSelectedItem() {
            if (licenseCheckBox!!.isChecked) {
                // When selected
                licenseList!![adapterPosition].checkboxSelected = true
                Logger.d(TAG, "Resetting qty on Check box selection changed ")

            } else {
                // When deselected
                licenseList!![adapterPosition].checkboxSelected = false
            }
            listener!!.validateCriticalQuantityLimit(adapterPosition)
        }

        /**
         * Clamps the typed value into minNoOfLicenses..maxQuantity and writes both the field and
         * the model. For example, with minimum 2 and maximum 10, 15 becomes 10 and 1 becomes 2.
         * Unlike the text watcher, this handler neither checks the box nor notifies the listener.
         */
        @OnFocusChange
        internal fun onQtyEditFocusChanged() {
            if (adapterPosition > -1) {
                val qtyCount = qtyEDt!!.text.toString()
                val qtyCountVal = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(qtyCount)) "0" else qtyCount)

                // An empty minimum counts as 0, while maxQuantity gets no default here, unlike in
                // the text watcher.
                val minQtyVal = if (TextUtils.isEmpty(licenseList!![adapterPosition].minNoOfLicenses))
                    0
                else
                    MVBUtil.convertStringToInteger(licenseList!![adapterPosition].minNoOfLicenses.toString())

                val maxQty = licenseList!![adapterPosition].maxQuantity
                val maxQtyVal = MVBUtil.convertStringToInteger(maxQty.toString())

                if (minQtyVal <= qtyCountVal && qtyCountVal <= maxQtyVal) {
                    licenseList!![adapterPosition].qty = qtyCountVal.toString()

                } else if (qtyCountVal < minQtyVal) {
                    // Writing the field fires the text watcher again, which then sees the reset
                    // value.
                    qtyEDt!!.text = Editable.Factory.getInstance().newEditable(licenseList!![adapterPosition].minNoOfLicenses)
                    licenseList!![adapterPosition].qty = licenseList!![adapterPosition].minNoOfLicenses

                } else if (qtyCountVal > maxQtyVal) {
                    qtyEDt!!.text = Editable.Factory.getInstance().newEditable(maxQty)
                    licenseList!![adapterPosition].qty = maxQty
                }
                // The cursor moves to the end after any rewrite, so further typing appends.
                qtyEDt!!.setSelection(qtyEDt!!.text.length)
            }
        }
    }

    /**
     * Keeps the model qty in range while the user types. It re-reads the field's whole text
     * instead of using the changed span.
     */
    private inner class EditQtyTextWatcher(adapterPosition: Int, qty: EditText, liceenseCheckBox: CheckBox) : TextWatcher {

        private var adapterPosition: Int = -1
        private var qtyEDt: EditText? = null
        private var chkBox: CheckBox? = null

        init {
            this.adapterPosition = adapterPosition
            this.qtyEDt = qty
            this.chkBox = liceenseCheckBox
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // NOOP
        }

        override fun onTextChanged(cs: CharSequence?, start: Int, before: Int, count: Int) {
            if (adapterPosition > -1 && qtyEDt != null) {
                val qtyCount = qtyEDt!!.text.toString()
                val qtyCountVal = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(qtyCount)) "0" else qtyCount)

                var minQty = licenseList!![adapterPosition].minNoOfLicenses
                // An empty minimum defaults to "0" and an empty maximum to "1", so a row without
                // limits accepts only 0 or 1.
                minQty = if (TextUtils.isEmpty(minQty)) "0" else minQty
                val minQtyVal = MVBUtil.convertStringToInteger(minQty.toString())

                var maxQty = licenseList!![adapterPosition].maxQuantity
                maxQty = if (TextUtils.isEmpty(maxQty)) "1" else maxQty
                val maxQtyVal = MVBUtil.convertStringToInteger(maxQty.toString())

                // Out-of-range values are clamped only in the model, and the field keeps the typed
                // text. For example, with minimum 2, a typed 1 stores qty "2" while the field
                // still shows 1.
                if (minQtyVal <= qtyCountVal && qtyCountVal <= maxQtyVal) {
                    licenseList!![adapterPosition].qty = qtyCountVal.toString()
                    Logger.d(TAG, "valid range - Updated qty")

                } else if (qtyCountVal < minQtyVal) {
                    licenseList!![adapterPosition].qty = minQty

                } else if (qtyCountVal > maxQtyVal) {
                    licenseList!![adapterPosition].qty = maxQty
                    // If the field has focus, clearing it fires onQtyEditFocusChanged, which
                    // rewrites the field with the clamped value.
                    qtyEDt!!.clearFocus()
                }

                qtyEDt!!.setSelection(qtyEDt!!.text.length)
                // Every text change, including an emptied field or a programmatic setText, marks
                // the row selected and notifies the listener.
                chkBox!!.isChecked = true
                licenseList!![adapterPosition].checkboxSelected = true
                listener!!.validateCriticalQuantityLimit(adapterPosition)
            }
        }

        override fun afterTextChanged(editable: Editable?) {
            // NOOP
        }
    }
}
