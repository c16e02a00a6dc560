/*
 * Binds a list of LicenseListItem records to purchase rows, each with a selection checkbox, price
 * texts, a grid of option radio buttons, a quantity editor with minus and plus buttons, an
 * auto-renewal checkbox and a plan-details link. The list items are the shared state: binding
 * copies their fields into views, and user actions write back into the item at the row's position.
 * Most of those actions then call the OnClickedCallback's validateCriticalQuantityLimit. Picking a
 * radio option rewrites that item's selection flags, auto-renewal fields and quantity limits,
 * notifies the callback and rebinds every row. Typed, stepped and focus-checked quantities are all
 * clamped between the item's minQty and the lower of its max quantity and the adapter-wide
 * maxCartCount.
 */
package com.fenlato.ui.buss

import android.graphics.Paint
import android.os.Bundle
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
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.business.account.LicenseListItem
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnFocusChange
import com.fenlato.R
import com.fenlato.R.id as ViewIds
import com.fenlato.data.spoc.KnowMoreModel
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.spoc.SPOCVerificationPasswordGuidelines
import com.fenlato.ui.util.CustomGridLayout
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.MVBUtil
import eventbus.EventBus
import textutil.StringUtils

/**
 * The adapter writes user choices straight into the items of licenseList, so the caller sees
 * updated quantities and selections in the same objects. licenseList must be non-null whenever the
 * adapter is asked for rows. maxCartCount is a cap layered on every item's own max and must be
 * empty or a plain integer string, because several paths pass it to Integer.parseInt.
 */
class BussLicenseListAdapter(
    private var licenseList: List<LicenseListItem>?,
    private var learMoreMedel: KnowMoreModel?, private val planDetailsText: String?,
    val closeBtnTitle: String?,
    fragmentManager: FragmentManager,
    private var eventBus: EventBus,
    private var activity: FragmentActivity?,
    private var listener: OnClickedCallback?,
    private var maxQtyLbl: String?,
    private var maxCartCount: String?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Used only to show the plan-details dialog from a row.
     */
    private var mFragmentManager: FragmentManager? = null

    init {
        mFragmentManager = fragmentManager
    }

    /**
     * Returning the position gives each row its own view type, so a recycled holder is only
     * offered back for the same position. For example, row 3 always has view type 3.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * onRadioGroupOptionsClicked runs after the item has already been updated for the chosen
     * option. validateCriticalQuantityLimit runs after a quantity or selection change on that row.
     */
    interface OnClickedCallback {
        fun onRadioGroupOptionsClicked(position: Int, optionIndex: Int)
        fun validateCriticalQuantityLimit(position: Int)
    }

    /**
     * localAutoRenewalDisable is copied from the chosen option in setRadioBtnSelection. When it is
     * set, the box is dimmed to 20% opacity and cannot be toggled.
     */
    private fun enableDisableAutoRenewalCheckBox(holder: ListItemHolder, position: Int) {
        if (null != holder.autoRenewalTextCheckbox) {
            if (licenseList!![position].localAutoRenewalDisable) {
                holder.autoRenewalTextCheckbox.alpha = 0.2f
            } else {
                holder.autoRenewalTextCheckbox.alpha = 1f
            }
        }
        holder.autoRenewalTextCheckbox.isEnabled =
            !licenseList!![position].localAutoRenewalDisable
    }

    /**
     * The whole auto-renewal row is hidden when its text is empty. Its checked state comes from
     * localAutoRenewFlagChecked, which the box's click handler keeps in step with the user.
     */
    private fun setAutoRenewalCheckBox(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].localAutoRenewalText)) {
            holder.autoRenewalTextCheckboxRoot!!.visibility = View.VISIBLE
        } else {
            holder.autoRenewalTextCheckboxRoot!!.visibility = View.GONE
        }

        holder.autoRenewalTextCheckbox.isChecked = licenseList!![position].localAutoRenewFlagChecked
        holder.autoRenewalTextCheckbox
            .setText(licenseList!![position].localAutoRenewalText)
    }


    /**
     * Runs only when a KnowMoreModel was passed in, and hands it to MVBUtil.setKnowMore together
     * with this row's learn-more view.
     */
    private fun setLearnMore(holder: ListItemHolder) {
        if (null != learMoreMedel) {
            if (null != eventBus) {
                MVBUtil.setKnowMore(
                    learMoreMedel, eventBus, "",
                    holder.learnMoreTextView, true
                )
            }
        }
    }


    /**
     * An empty value clears the text and hides the view, so a reused row never shows a stale
     * value. The price value, frequency, options label, quantity label and price tag setters below
     * follow the same rule.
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

    private fun setLicenseOptionsLbl(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].licenseOptionsLabel)) {
            holder.licenseOptionsLbl!!.text = licenseList!![position].licenseOptionsLabel
            holder.licenseOptionsLbl!!.visibility = View.VISIBLE
        } else {
            holder.licenseOptionsLbl!!.text = ""
            holder.licenseOptionsLbl!!.visibility = View.GONE
        }
    }

    /**
     * The length limit is the digit count of the item's maxQty, lowered to the digit count of
     * maxCartCount when that is shorter. For example, maxQty "250" and maxCartCount "50" give a
     * 2-character field. Values up to 99 can then be typed, and the text watcher clamps them to
     * 50. With an empty maxQty the field's filters are left as they were.
     */
    private fun setMaxTextLength(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].maxQty)) {
            var maxLen = licenseList!![position].maxQty!!.length

            if (!TextUtils.isEmpty(maxCartCount)
                && maxCartCount?.length!! < maxLen
            ) {
                maxLen = maxCartCount?.length!!
            }

            // Assigning a new array replaces every filter on the field rather than adding to them.
            val FilterArray = arrayOfNulls<InputFilter>(1)
            FilterArray[0] =
                InputFilter.LengthFilter(maxLen)

            holder.qtyEDt!!.filters = FilterArray
        }
    }


    /**
     * The link needs both the adapter-wide label and the item's productDescription. The underline
     * flag is OR'd into the existing paint flags so other flags survive.
     */
    private fun setPlanDetailsLink(holder: ListItemHolder, position: Int) {
        if (TextUtils.isEmpty(planDetailsText) || TextUtils.isEmpty(licenseList!![position].productDescription)) {
            holder.planDetailsLink!!.visibility = View.GONE
        } else {
            holder.planDetailsLink!!.visibility = View.VISIBLE
            holder.planDetailsLink!!.text = planDetailsText
            holder.planDetailsLink!!.setPaintFlags(holder.planDetailsLink!!.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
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

    private fun setPriceTagText(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].priceTagText)) {
            holder.priceTagText!!.text = licenseList!![position].priceTagText
            holder.priceTagText!!.visibility = View.VISIBLE
        } else {
            holder.priceTagText!!.text = ""
            holder.priceTagText!!.visibility = View.GONE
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


    private fun setQtyEdtText(holder: ListItemHolder, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].qty)) {
            holder.qtyEDt!!.text = Editable.Factory.getInstance()
                .newEditable(licenseList!![position].qty)
        } else {
            holder.qtyEDt!!.text = Editable.Factory.getInstance().newEditable("")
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
     * The quantity area is visible only while the item is selected.
     */
    private fun setQtySelectionLayout(holder: ListItemHolder, position: Int) {
        if (licenseList!![position].checkboxSelected) {
            holder.qtySelectionRootLayout!!.visibility = View.VISIBLE
        } else {
            holder.qtySelectionRootLayout!!.visibility = View.GONE
        }
    }

    /**
     * The grid is rebuilt from scratch on every bind, with one RadioButton per option. Each
     * button's tag is "position/index", for example "2/1" for the second option of the third row.
     * RadioChangeListener parses that tag to find the item and option.
     */
    private fun setRadioGroupRecyclerView(holder: ListItemHolder, position: Int) {
        if (position > -1) {
            if (null != licenseList!![position].licenseOptions) {
                holder.radioGroupGridLayout!!.removeAllViews()
                var idx = 0
                for (option in licenseList!![position].licenseOptions!!) {
                    // The inflated layout root must itself be a RadioButton, and activity must be
                    // non-null here.
                    val v = activity!!.getLayoutInflater().inflate(R.layout.radio_button_layout_only, null)
                    val rb = v as RadioButton
                    rb.tag = "$position/$idx"
                    // A fresh id lets the grid report the checked button by id, and lets the
                    // listener find it again with findViewById.
                    rb.id = View.generateViewId()
                    // The label is the price's string form followed directly by the frequency
                    // text. A button starts checked only when its option's selected is "Y".
                    rb.text = option.licensePrice.toString() + option.licenseFrequency
                    rb.isChecked = !TextUtils.isEmpty(option.selected) && "Y" == option.selected
                    holder.radioGroupGridLayout!!.addView(rb)
                    idx++
                }
                holder.radioGroupGridLayout!!.setOnCheckedChangeListener(RadioChangeListener())

            }
        }

    }


    /**
     * The row and option come from the button tag rather than from a holder, so one listener class
     * serves every row.
     */
    private inner class RadioChangeListener internal constructor() :
        CustomGridLayout.OnCheckedChangeListener {

        /**
         * Steps run in this order: selection flags, then the minimum (which also resets qty), then
         * the maximum, then the callback, then a full rebind. The rebind makes the quantity field,
         * length filter, auto-renewal box and max-quantity text reflect the updated item. A tag
         * without "/" is ignored.
         */
        override fun onCheckedChanged(group: CustomGridLayout, checkedId: Int) {
            Logger.d(TAG, "check id : $checkedId")
            var index = -1
            var position = -1
            val button = group.findViewById<View>(checkedId) as RadioButton
            Logger.d(TAG, "Position / index :" + button.tag)
            if (null != button.tag) {
                val str = button.tag as String?
                val arr = str!!.split("/")
                if (arr.size > 1) {
                    position = Integer.parseInt(arr[0])
                    index = Integer.parseInt(arr[1])
                    setRadioBtnSelection(index, position)
                    setMinNoOfLicenses(index, position)
                    setMaxNoOfLicenses(index, position)
                    listener!!.onRadioGroupOptionsClicked(position, index)
                    notifyDataSetChanged()
                }
            }
        }


        /* get the max licenses count based on selected options index and update Max count with this*/
        private fun setMaxNoOfLicenses(index: Int, position: Int) {
            // The literal string "null" counts as missing. For example, a maxQuantity of "null"
            // with a localMaxCartCount of "20" sets maxQty to "20".
            val maxNo: String?
            if (licenseList!![position].licenseOptions != null) {
                maxNo = licenseList!![position].licenseOptions!![index].maxQuantity
            } else {
                maxNo = ""
            }
            if (!TextUtils.isEmpty(maxNo) && !StringUtils.isEqual("null", maxNo)
            ) {
                licenseList!![position].maxQty = maxNo
            } else { // ignore Max Qty since value is null and assign the config QtyMaxCart value
                licenseList!![position].maxQty = licenseList!![position].localMaxCartCount
            }

        }

        /**
         * Uses the option's minNoOfLicenses, or "1" when the item has no options. Only a valid
         * number other than "null" is applied, and it sets both minQty and qty, so picking an
         * option resets the quantity to its minimum. Otherwise both are left unchanged.
         */
        private fun setMinNoOfLicenses(index: Int, position: Int) {
            val minNo: String?
            if (licenseList!![position].licenseOptions != null) {
                minNo = licenseList!![position].licenseOptions!![index].minNoOfLicenses
            } else {
                minNo = "1"
            }
            if (StringUtils.isValidNumber(minNo)
                && !StringUtils.isEqual(
                    "null",
                    minNo
                )
            ) {
                licenseList!![position].minQty = minNo
                licenseList!![position].qty = minNo
            }
        }

        /**
         * Walks the options while counting index down; the option reached when the counter hits 0
         * becomes "Y" and every other option becomes "N". For example, index 2 of four options
         * gives counters 2, 1, 0, -1, so the third option is selected. Only the selected option
         * copies its auto-renewal disable flag, its "Y" enabled flag as the checked state, and its
         * text into the item. An index past the end marks every option "N" and leaves those fields
         * unchanged.
         */
        private fun setRadioBtnSelection(index: Int, position: Int) {
            var index = index
            if (index > -1) {
                if (null != licenseList!![position]) {
                    if (null != licenseList!![position].licenseOptions) {
                        if (index > -1) {
                            for (option in licenseList!![position].licenseOptions!!) {
                                if (index == 0) {
                                    option.selected = "Y"
                                    licenseList!![position].localAutoRenewalDisable =
                                        option.autoRenewalDisable
                                    licenseList!![position].localAutoRenewFlagChecked =
                                        !TextUtils.isEmpty(option.autoRenewalEnabled) &&
                                                "Y" == option.autoRenewalEnabled
                                    licenseList!![position].localAutoRenewalText =
                                        option.autoRenewalText
                                } else {
                                    option.selected = "N"
                                }
                                index--
                            }


                        }
                    }
                }
            }

        }
    }


    override fun getItemCount(): Int {
        return licenseList!!.size;
    }

    /**
     * setMaxTextLength runs before setQtyEdtText so the new length filter is in place when the
     * item's quantity is written into the field. setErrorInfo runs last, using the maxQty that an
     * option pick may just have changed.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderObj = holder as ListItemHolder
        setLicenseName(holder, position)
        setPriceValue(holder, position)
        setPriceFrequency(holder, position)
        setLicenseOptionsLbl(holder, position)
        setPlanDetailsLink(holder, position)
        setQtyLbl(holder, position)
        setPriceTagText(holder, position)
        setMaxTextLength(holder, position)
        setQtyEdtText(holder, position)
        if (position > -1) {
            // The watcher keeps the position from this bind, not the holder's current position.
            holder.qtyEDt!!.addTextChangedListener(
                EditQtyTextWatcher(
                    position, holder.qtyEDt
                )
            )
        }
        setAutoRenewalCheckBox(holder, position)
        setLearnMore(holder)
        enableDisableAutoRenewalCheckBox(holder, position)
        // The checkbox is restored from checkboxSelected, which enableSelectedItem writes.
        holder.licenseCheckBox!!.setChecked(licenseList!![position].checkboxSelected)
        setQtySelectionLayout(holder, position)
        setRadioGroupRecyclerView(holder, position)

        setErrorInfo(holder.qtyErrorField!!, maxQtyLbl, position)

    }

    /**
     * Checks each edit against the row's limits and stores the clamped value in the item.
     */
    private inner class EditQtyTextWatcher(adapterPosition: Int, qty: EditText) : TextWatcher {
        private var adapterPosition = -1
        private var qtyEDt: EditText? = null

        init {
            this.adapterPosition = adapterPosition
            qtyEDt = qty
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        /**
         * An empty field counts as 0, and an empty minQty as 0. For example, with minQty "2", an
         * empty maxQty, localMaxCartCount "10" and maxCartCount "5", the limit is 10 lowered to 5.
         * Typing "7" stores "5"; typing "1" stores "2" while the field still shows "1".
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            if (adapterPosition > -1 && null != qtyEDt) {
                val qtyStr = qtyEDt!!.text.toString()
                val count = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(qtyStr)) "0" else qtyStr)
                var minQty: String? = licenseList!![adapterPosition].minQty
                minQty = if (TextUtils.isEmpty(minQty)) "0" else minQty
                val minQtyCount = MVBUtil.convertStringToInteger(minQty.toString())

                var maxQty: String? = licenseList!![adapterPosition].maxQty
                if (TextUtils.isEmpty(maxQty)) {
                    // When both maxQty and localMaxCartCount are empty, the limit defaults to "1".
                    maxQty = if (!TextUtils.isEmpty(licenseList!![adapterPosition].localMaxCartCount))
                        licenseList!![adapterPosition].localMaxCartCount
                    else
                        "1"
                }

                val maxCart: String? = maxCartCount
                // The adapter-wide cap only ever lowers the limit, never raises it.
                if (!TextUtils.isEmpty(maxCart) && (Integer.parseInt(maxCart!!) < Integer.parseInt(maxQty!!))) {
                    maxQty = maxCart
                }


                val maxQtyCount = MVBUtil.convertStringToInteger(maxQty.toString())

                if ((count >= minQtyCount) && (count <= maxQtyCount)) {
                    licenseList!![adapterPosition].qty =
                        count.toString()
                    Logger.d(TAG, "valid range - Updated qty")
                } else if (count < minQtyCount) {
                    licenseList!![adapterPosition].qty = minQty
                } else if (count > maxQtyCount) {
                    licenseList!![adapterPosition].qty = maxQty
                    // Clearing focus fires the field's focus-change handler, which writes the max
                    // back into the visible text.
                    qtyEDt!!.clearFocus()
                }
                // Keeps the cursor at the end of the field after any edit.
                qtyEDt!!.setSelection(qtyEDt!!.getText().length)
                listener!!.validateCriticalQuantityLimit(adapterPosition)
            }
        }

        override fun afterTextChanged(s: Editable) {
        }
    }


    /**
     * The view fields are filled by ButterKnife.bind in init. The annotated methods below handle
     * taps on this row and write to the item at adapterPosition.
     */
    inner class ListItemHolder(v: View, private var customListener: OnClickedCallback?) :
        RecyclerView.ViewHolder(v) {
        @BindView(ViewIds.lnrCheckBox)
        lateinit var lnrCheckBox: LinearLayout

        @BindView(ViewIds.licenseCheckBox)
        lateinit var licenseCheckBox: CheckBox

        @BindView(ViewIds.autoRenewalTextCheckbox)
        lateinit var autoRenewalTextCheckbox: CheckBox

        @BindView(ViewIds.autoRenewalTextCheckboxRoot)
        lateinit var autoRenewalTextCheckboxRoot: LinearLayout

        @BindView(ViewIds.learnMoreTextView)
        lateinit var learnMoreTextView: MVBTextView


        @BindView(ViewIds.lnrTitle)
        lateinit var lnrTitle: LinearLayout

        @BindView(ViewIds.licensename)
        lateinit var licensename: MVBTextView

        @BindView(ViewIds.priceTagText)
        lateinit var priceTagText: MVBTextView

        @BindView(ViewIds.priceValue)
        lateinit var priceValue: MVBTextView

        @BindView(ViewIds.priceFrequency)
        lateinit var priceFrequency: MVBTextView

        @BindView(ViewIds.licenseOptionsLbl)
        lateinit var licenseOptionsLbl: MVBTextView

        @BindView(ViewIds.qtySelectionRootLayout)
        lateinit var qtySelectionRootLayout: LinearLayout

        @BindView(ViewIds.qtylbl)
        lateinit var qtylbl: MVBTextView

        @BindView(ViewIds.qtyEDt)
        lateinit var qtyEDt: EditText

        @BindView(ViewIds.qtyErrorField)
        lateinit var qtyErrorField: MVBTextView

        @BindView(ViewIds.qtyEditor)
        lateinit var qtyEditor: LinearLayout

        @BindView(ViewIds.decrementBtn)
        lateinit var decrementBtn: ImageView

        @BindView(ViewIds.incrementBtn)
        lateinit var incrementBtn: ImageView

        @BindView(ViewIds.radioGroupGridLayout)
        lateinit var radioGroupGridLayout: CustomGridLayout

        @BindView(ViewIds.planDetailsLink)
        lateinit var planDetailsLink: MVBTextView

        /**
         * This must run before the adapter binds data, because every setter reads these lateinit
         * fields.
         */
        init {
            ButterKnife.bind(this, v)
        }

        @OnClick(ViewIds.lnrCheckBox, ViewIds.lnrTitle)
        internal fun onLicenseCheckBoxClicked() { /*Row tap toggles the checkbox*/
            // adapterPosition is -1 while the row is not bound to a position, so the tap is
            // ignored then.
            if (adapterPosition > -1) {
                licenseCheckBox!!.toggle()
                enableSelectedItem()
            }
        }

        @OnClick(ViewIds.licenseCheckBox)
        internal fun onLicenseCheckBoxClicked1() { /*On Checkbox click event*/
            // A direct tap has already flipped the box, so there is no toggle here; only the item
            // and layout are updated.
            if (adapterPosition > -1) {
                enableSelectedItem()
            }
        }

        @OnClick(ViewIds.autoRenewalTextCheckbox)
        internal fun onAutoRenewalTextCheckboxClicked() {
            if (adapterPosition > -1) {
                // Copies the box's new state into the item so later rebinds keep it.
                licenseList!![adapterPosition].localAutoRenewFlagChecked =
                    autoRenewalTextCheckbox.isChecked

            }
        }

        /**
         * Selecting a row shows its quantity area, marks the item and resets the field to minQty.
         * Writing that text fires the row's text watchers, which clamp and store qty. Deselecting
         * hides the area but leaves qty as it was. Either way, the callback then re-validates the
         * limits.
         */
        private fun enableSelectedItem() {
            if (licenseCheckBox!!.isChecked) {
                qtySelectionRootLayout!!.visibility = View.VISIBLE
                licenseList!![adapterPosition].checkboxSelected = true
                // reset qty to min count if user unselect and select again
                qtyEDt!!.text =
                    Editable.Factory.getInstance().newEditable(licenseList!![adapterPosition].minQty)
                Logger.d(TAG, "Resetting qty on Check box selection changed ")
            } else {
                qtySelectionRootLayout!!.visibility = View.GONE
                licenseList!![adapterPosition].checkboxSelected = false
            }
            listener!!.validateCriticalQuantityLimit(adapterPosition)
        }

        @OnFocusChange(ViewIds.qtyEDt)
        internal fun onQtyEditFocusChanged() {
            Logger.d(TAG, "Edit text box focus changed.")
            // This runs on both gaining and losing focus. Unlike the text watcher, it writes the
            // clamped value back into the visible field.
            if (adapterPosition > -1) {
                /*
                an empty quantity is treated as 0
                 */
                val qtyStr = qtyEDt!!.text.toString()
                val count =
                    MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(qtyStr)) "0" else qtyStr)
                val minQtyCount =
                    if (TextUtils.isEmpty(licenseList!![adapterPosition].minQty)) 0 else MVBUtil.convertStringToInteger(
                        licenseList!![adapterPosition].minQty.toString())


                // Here the only fallback for an empty maxQty is localMaxCartCount; there is no "1"
                // default. For example, with min 2, max 10 and "15" in the field, both field and
                // qty become "10".
                var maxQty: String? = licenseList!![adapterPosition].maxQty
                if (TextUtils.isEmpty(maxQty)) {
                    maxQty = licenseList!![adapterPosition].localMaxCartCount
                }

                val maxCart: String? = maxCartCount
                if (!TextUtils.isEmpty(maxCart) && (Integer.parseInt(maxCart!!) < Integer.parseInt(maxQty!!))) {
                    maxQty = maxCart
                }


                val maxQtyCount = MVBUtil.convertStringToInteger(maxQty.toString())


                if ((count >= minQtyCount) && (count <= maxQtyCount)) {
                    licenseList!![adapterPosition].qty =
                        count.toString()
                    Logger.d(TAG, "valid range - Updated qty")
                } else if (count < minQtyCount) {
                    qtyEDt!!.text = Editable.Factory.getInstance()
                        .newEditable(licenseList!![adapterPosition].minQty)
                    licenseList!![adapterPosition].qty =
                        licenseList!![adapterPosition].minQty
                } else if (count > maxQtyCount) {
                    qtyEDt!!.text = Editable.Factory.getInstance().newEditable(maxQty)
                    licenseList!![adapterPosition].qty = maxQty

                }

                qtyEDt!!.setSelection(qtyEDt!!.getText().length)
            }
        }

        /**
         * The count goes down by one only while it is above both 0 and minQty. The result is
         * always written to the item and the field, so an empty field becomes "0". For example,
         * with minQty 3, "5" becomes "4" while "3" stays "3".
         */
        @OnClick(ViewIds.decrementBtn)
        internal fun onDecrementBtnClicked() {
            if (adapterPosition > -1) {
                var qtyStr = qtyEDt!!.text.toString()
                val minQty = licenseList!![adapterPosition].minQty
                var count = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(qtyStr)) "0" else qtyStr)
                val minQtyCount = MVBUtil.convertStringToInteger(
                    (if (TextUtils.isEmpty(minQty)) "0" else minQty).toString()
                )
                // reduces quantity on button click only if its > 0 and > min count
                if (count > 0) {
                    if (count > minQtyCount) {
                        count -= 1
                    }
                }
                licenseList!![adapterPosition].qty = count.toString()
                qtyEDt!!.setText(Editable.Factory.getInstance().newEditable(count.toString()))
                qtyEDt!!.setSelection(qtyEDt!!.getText().length)
                listener!!.validateCriticalQuantityLimit(adapterPosition)
            }
        }

        /**
         * The count goes up by one only while it is below the limit. The limit is maxQty, lowered
         * to maxCartCount when that is smaller, and an empty limit counts as 0, which blocks any
         * increase. For example, with maxQty "10" and maxCartCount "5", "4" becomes "5" while "5"
         * stays "5".
         */
        @OnClick(ViewIds.incrementBtn)
        internal fun onIncrementBtnBtnClicked() {
            if (adapterPosition > -1) {
                val qtyStr = qtyEDt!!.text.toString()
                var maxQty = licenseList!![adapterPosition].maxQty
                val maxCart: String? = maxCartCount
                if (!TextUtils.isEmpty(maxCart) && (Integer.parseInt(maxCart!!) < Integer.parseInt(maxQty!!))) {
                    maxQty = maxCart
                }


                var count = MVBUtil.convertStringToInteger(if (TextUtils.isEmpty(qtyStr)) "0" else qtyStr)
                val maxQtyCount = MVBUtil.convertStringToInteger(
                    (if (TextUtils.isEmpty(maxQty)) "0" else maxQty).toString()
                )
                // increments quantity on button click only if its > -1 and < max count
                if (count > -1) {
                    if (count < maxQtyCount) {
                        count += 1
                    }
                }
                licenseList!![adapterPosition].qty = count.toString()
                qtyEDt!!.setText(Editable.Factory.getInstance().newEditable(count.toString()))
                qtyEDt!!.setSelection(qtyEDt!!.getText().length)
                listener!!.validateCriticalQuantityLimit(adapterPosition)
            }
        }

        /**
         * Opens a dialog whose header is the license name, whose message is the product
         * description and whose button uses the adapter's closeBtnTitle.
         */
        @OnClick(ViewIds.planDetailsLink)
        internal fun onPlanDetailsLinkClicked() {
            if (adapterPosition > -1) {
                val dialog = SPOCVerificationPasswordGuidelines()
                val bundle = Bundle()
                bundle.putString("header", licenseList!![adapterPosition].licenseName);
                bundle.putString("message", licenseList!![adapterPosition].productDescription);
                bundle.putString("btnTitle", closeBtnTitle);
                dialog.arguments = bundle
                dialog.show(mFragmentManager!!, "Buss Professional Service")

            }
        }
    }


    /**
     * viewType is ignored because every row uses the same layout. The view is inflated without
     * attaching it, and RecyclerView adds it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.buss_licenses_purchasing_list_item,
            parent, false
        )
        return ListItemHolder(v, listener)
    }

    /**
     * Shows "label: N", where N is the smaller of the item's maxQty and maxCartCount. For example,
     * label "Max", maxQty "20" and maxCartCount "15" show "Max: 15". The field is hidden when the
     * item's maxQty is empty, when maxQtyDupe equals "null", or when the label or maxCartCount is
     * empty.
     */
    fun setErrorInfo(qtyErrorField: MVBTextView, maxQtyLabel: String?, position: Int) {
        if (!TextUtils.isEmpty(licenseList!![position].maxQty)
            && !StringUtils.isEqual(licenseList!![position].maxQtyDupe, "null")
        ) {
            if (!TextUtils.isEmpty(maxQtyLabel)
                && !TextUtils.isEmpty(maxCartCount)
            ) {

                val maxQty = licenseList!![position].maxQty
                val maxCart: String? = maxCartCount

                qtyErrorField.visibility = View.VISIBLE
                if ((Integer.parseInt(maxCart!!) < Integer.parseInt(maxQty!!))) {
                    qtyErrorField.text =
                        "$maxQtyLabel: ${maxCartCount}"
                } else {
                    qtyErrorField.text =
                        "$maxQtyLabel: ${licenseList!![position].maxQty}"
                }
            } else {
                qtyErrorField.visibility = View.GONE
            }
        } else {
            qtyErrorField.visibility = View.GONE
        }


    }

    companion object {
        /**
         * Tag used for every Logger call in the adapter and its inner classes.
         */
        val TAG: String = BussLicenseListAdapter::class.java.simpleName
    }

}
