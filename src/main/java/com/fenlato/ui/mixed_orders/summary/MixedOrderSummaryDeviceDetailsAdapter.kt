/*
 * Shows one device's cart lines in a mixed-order summary as a RecyclerView list: plan protection,
 * a shop-more button, accessories with an editable quantity, promotions and missing-info prompts.
 * getItemViewType turns each item's class into a code, onCreateViewHolder inflates the layout for
 * that code, and onBindViewHolder casts the item and hands it to the matching set* binder. Clicks
 * go out through DeviceDetailsSummaryInterface with the holder's current position. The adapter
 * itself only writes back accessory.extraInfo. The accessory quantity editor is checked twice:
 * first when the row is bound, then again on every edit by AccessoryHolder's TextWatcher, and both
 * paths drive the update button through setEnabled and setSecondary.
 */
package com.fenlato.ui.mixed_orders.summary

import app.attrs.ViewIds

import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.mixed_orders.MixedOrderCartItems
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger

import java.util.ArrayList

import strings.StringUtils

import util.ListUtils

/**
 * Adapter for a single device's summary lines. cartItemList is read by position during binding and
 * from AccessoryHolder's text watcher. devicePosition stays the same for the adapter's life and is
 * sent with most callbacks, so the listener can tell which device's list raised the event. When
 * adapterInterface is null, every click is dropped by the ?. calls.
 */
class MixedOrderSummaryDeviceDetailsAdapter(
    private var cartItemList: ArrayList<MixedOrderCartItems>,
    private val devicePosition: Int,
    private var adapterInterface: DeviceDetailsSummaryInterface?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reports the list size, or 0 when ListUtils says the list is empty, so an empty cart renders
     * no rows.
     */
    override fun getItemCount(): Int = if (ListUtils.isNotEmpty(cartItemList)) {
        cartItemList.size
    } else 0


    // View types: 1 plan protection, 2 shop more accessories button, 4 accessory, 7 promotion, 10 missing info
    override fun getItemViewType(position: Int): Int {
        // Only the item's runtime class picks the view type. The item's fields play no part in the
        // choice.
        val cartItem = cartItemList[position]

        // The item classes are tested one after another. Any class not listed falls through to 1,
        // and onCreateViewHolder maps unknown codes to the same plan-protection layout.
        return when {
            cartItem is MixedOrderCartItems.PelnoLioSummaryPlanProtection -> 1
            cartItem is MixedOrderCartItems.ShopAccessoryBtnRow -> 2
            cartItem is MixedOrderCartItems.AccessoriesRow -> 4
            cartItem is MixedOrderCartItems.PromotionRow -> 7
            cartItem is MixedOrderCartItems.PelnoLioSummaryMissingInfoDetails -> 10
            else -> 1
        }

    }


    /**
     * Dispatches on the holder class that onCreateViewHolder built. Each cast assumes the item at
     * this position is the class that getItemViewType paired with that holder's view type. Click
     * handlers set up by the binders read holder.adapterPosition when the click happens, not the
     * position passed in here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlanProtectionHolder -> setPricePlanDetails(
                holder,
                cartItem = (cartItemList[position] as MixedOrderCartItems.PelnoLioSummaryPlanProtection)
            )
            is ShopAccessoriesItemHolder -> setShopAccessoriesButton(
                holder,
                cartItem = (cartItemList[position] as MixedOrderCartItems.ShopAccessoryBtnRow)
            )
            is AccessoryHolder -> setAccessoriesDetailsRow(holder = holder,(cartItemList[position] as MixedOrderCartItems.AccessoriesRow))
            is PromotionRowHolder -> setPromotionsRow(
                holder = holder,
                cartItem = (cartItemList[position] as MixedOrderCartItems.PromotionRow),
                position = position
            )
            is MissingInfoRowHolder -> setMissingInfoRow(
                holder = holder,
                cartItem = (cartItemList[position] as MixedOrderCartItems.PelnoLioSummaryMissingInfoDetails),
                position = position
            )
        }
    }


    /**
     * Inflates one layout per view-type code. Passing false to inflate uses parent only for layout
     * params, because RecyclerView attaches the view itself. Codes other than 1, 2, 4, 7 and 10
     * get the plan-protection row, which matches the default in getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder?
        when (viewType) {
            1 ->{
                val viewProtection = LayoutInflater.from(parent.context).inflate(
                    R.layout.mixed_orders_summary_plan_protection_row,
                    parent, false
                )
                holder = PlanProtectionHolder(viewProtection)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.mixed_orders_summary_shop_more_accessories_row,
                    parent,
                    false
                )
                holder = ShopAccessoriesItemHolder(view)
            }

            4 -> {
                val accessoryView = LayoutInflater.from(parent.context).inflate(
                    R.layout.mixed_order_summary_screen_accessories_row,
                    parent, false
                )
                holder = AccessoryHolder(accessoryView)
            }
            7 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.mixed_orders_summary_promo_row,
                    parent, false
                )
                holder = PromotionRowHolder(view)
            }
            10 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.mixed_orders_summary_missing_info_row,
                    parent, false
                )
                holder = MissingInfoRowHolder(view)
            }
            else -> {
                val viewProtection = LayoutInflater.from(parent.context).inflate(
                    R.layout.mixed_orders_summary_plan_protection_row,
                    parent, false
                )
                holder = PlanProtectionHolder(viewProtection)
            }
        }
        return holder
    }

    /**
     * Callbacks implemented by the hosting screen. Every method except
     * onMissingInfoContinueClicked receives devicePosition along with the row position. The
     * quantity methods receive the edit field's raw text, unparsed and untrimmed.
     */
    interface DeviceDetailsSummaryInterface {
        /**
         * Receives only the row position, the tapped Action and the item's linePackageId, which
         * may be null. No devicePosition is passed.
         */
        fun onMissingInfoContinueClicked(
            position: Int,
            button: Action,
            linePackageId: String?
        )

        fun onShopMoreClicked(devicePosition: Int, position: Int)
        fun onEditPlanProtectionClicked(devicePosition: Int, position: Int)
        fun onPromotionsEditSelected(devicePosition: Int, position: Int)
        fun onPromotionsRemoveClicked(devicePosition: Int, position: Int)


        /**
         * Raised by the accessory row's edit button. At bind time the row shows the quantity
         * editor only when its accessory.isSelected is true.
         */
        fun setEditableAsTrue(devicePosition: Int, position: Int)
        fun decreaseQuantity(devicePosition: Int, position: Int, quantity: String)
        fun increaseQuantity(devicePosition: Int, position: Int, quantity: String)
        fun removeItem(devicePosition: Int, position: Int)
        fun updateQuantity(devicePosition: Int, position: Int, quantity: String)
    }


    /**
     * Binds a plan-protection row. The name is always shown. The price, promo label and edit link
     * each appear only when their data allows it, so a recycled row hides parts the new item
     * lacks.
     */
    private fun setPricePlanDetails(
        holder: PlanProtectionHolder,
        cartItem: MixedOrderCartItems.PelnoLioSummaryPlanProtection
    ) {

        holder.planDetails.visibility = View.VISIBLE
        holder.planDivider.visibility = View.VISIBLE
        holder.planName.visibility = View.VISIBLE
        holder.planName.text = cartItem.productName ?: ""

        // The price view falls back from bestPrice to productCode. For example, an empty bestPrice
        // with productCode "P100" shows "P100", and when both are empty the price view is hidden.
        if (StringUtils.isNotEmpty(cartItem.bestPrice)) {
            holder.planPrice.visibility = View.VISIBLE
            holder.planPrice.text = cartItem.bestPrice ?: ""
        } else if (StringUtils.isNotEmpty(cartItem.productCode)) {
            holder.planPrice.visibility = View.VISIBLE
            holder.planPrice.text = cartItem.productCode ?: ""
        } else {
            holder.planPrice.visibility = View.GONE
        }

        if (StringUtils.isNotEmpty(cartItem.promoLabel)) {
            holder.promoText.visibility = View.VISIBLE
            holder.promoText.text = cartItem.promoLabel
            // Color.parseColor throws IllegalArgumentException on text it cannot read as a colour,
            // so promoColour must hold a valid colour whenever promoLabel is non-empty.
            holder.promoText.setTextColor(Color.parseColor(cartItem.promoColour))

        } else {
            holder.promoText.visibility = View.GONE
        }


        // The flags are strings, and only the exact text "true" counts. The container is shown
        // when either flag is "true", while the edit link below also needs editEnabled and a
        // non-null button.
        if (cartItem.editEnabled == "true" || cartItem.deleteEnabled == "true") {
            holder.editDeleteLayoutContainer.visibility = View.VISIBLE
        } else {
            holder.editDeleteLayoutContainer.visibility = View.GONE
        }
        if (cartItem.editEnabled == "true") {
            if (cartItem.changeDevicePlanProtectionButton != null) { // if action is null hide the edit link
                holder.editPlan.visibility = View.VISIBLE
                holder.editPlan.text = cartItem.changeDevicePlanProtectionButton?.title ?: ""
                // Or-ing the underline into the existing paint flags keeps flags already set on
                // the view, such as antialiasing.
                holder.editPlan.paintFlags = holder.editPlan.paintFlags
                    .or(Paint.UNDERLINE_TEXT_FLAG)
                // The listener is replaced on every bind. Because it reads adapterPosition at
                // click time, a row that moved after binding still reports its current index, and
                // a tap during removal (NO_POSITION) is ignored.
                holder.editPlan.setOnClickListener {
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                        adapterInterface?.onEditPlanProtectionClicked(
                            devicePosition,
                            holder.adapterPosition
                        )
                    }
                }
            } else {
                holder.editPlan.visibility = View.GONE
            }
        } else {
            holder.editPlan.visibility = View.GONE
        }

    }

    /**
     * Binds a promotion row. The title, amount and description are each shown only when non-empty,
     * and each gets its colour only when its colour code is non-null. The edit and remove links
     * appear only when their labels are non-empty.
     */
    private fun setPromotionsRow(
        holder: PromotionRowHolder,
        cartItem: MixedOrderCartItems.PromotionRow,
        position: Int
    ) {

        if (StringUtils.isNotEmpty(cartItem.offerTitle)) {
            holder.promoTitle.text = cartItem.offerTitle ?: ""
            holder.promoTitle.visibility = View.VISIBLE
            if (cartItem.offerTitleColorCode != null)
                // A non-null colour code must still be parseable by Color.parseColor, which throws
                // otherwise. The same rule holds for the amount and description colours below.
                holder.promoTitle.setTextColor(Color.parseColor(cartItem.offerTitleColorCode))
        } else {
            holder.promoTitle.visibility = View.GONE
        }

        if (StringUtils.isNotEmpty(cartItem.offerAmount)) {
            holder.discountTxt.text = cartItem.offerAmount ?: ""
            holder.discountTxt.visibility = View.VISIBLE
            if (cartItem.offerAmountColorCode != null)
                holder.discountTxt.setTextColor(Color.parseColor(cartItem.offerAmountColorCode))
        } else {
            holder.discountTxt.visibility = View.GONE
        }

        if (StringUtils.isNotEmpty(cartItem.offerDescription)) {
            holder.promoDescription.text = cartItem.offerDescription ?: ""
            holder.promoDescription.visibility = View.VISIBLE
            if (cartItem.offerDescriptionColorCode != null)
                holder.promoDescription.setTextColor(Color.parseColor(cartItem.offerDescriptionColorCode))
        } else {
            holder.promoDescription.visibility = View.GONE
        }

        // The outer check decides visibility. The inner null check lets the label be assigned as a
        // non-null String.
        if (StringUtils.isNotEmpty(cartItem.editLbl)) {
            if (cartItem.editLbl != null) {
                holder.editPromoDetails.visibility = View.VISIBLE
                holder.editPromoDetails.text = cartItem.editLbl
                // Like the other rows, promotion callbacks pass the holder's current position
                // and drop clicks on a row being removed.
                holder.editPromoDetails.setOnClickListener {
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                        adapterInterface?.onPromotionsEditSelected(
                            devicePosition,
                            holder.adapterPosition
                        )
                    }
                }
            }
        } else {
            holder.editPromoDetails.visibility = View.GONE
        }

        if (StringUtils.isNotEmpty(cartItem.removeLbl)) {
            if (cartItem.removeLbl != null) {
                holder.removePromo.visibility = View.VISIBLE
                holder.removePromo.text = cartItem.removeLbl
                // The underline is added to the remove link only. The edit link keeps the paint
                // flags its layout gives it.
                holder.removePromo.paintFlags = holder.removePromo.paintFlags
                    .or(Paint.UNDERLINE_TEXT_FLAG)
                holder.removePromo.setOnClickListener {
                    if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                        adapterInterface?.onPromotionsRemoveClicked(
                            devicePosition,
                            holder.adapterPosition
                        )
                    }
                }
            }
        } else {
            holder.removePromo.visibility = View.GONE
        }

    }

    /**
     * Holder for the missing-info row. Its views are looked up once, when the holder is created,
     * and reused on every bind.
     */
    inner class MissingInfoRowHolder(v: View) : RecyclerView.ViewHolder(v) {
        val title: MVBTextView = itemView.findViewById(ViewIds.title)
        val subTitle: MVBTextView = itemView.findViewById(ViewIds.subTitle)
        val tvContinueButton: TextView = itemView.findViewById(ViewIds.tvContinueButton)
        private val missingInfoLineSeparator: View = itemView.findViewById(ViewIds.missingInfoLineSeparator)

    }

    /**
     * Binds a missing-info row. The title is hidden when null or empty, the subtitle is always
     * assigned, and the continue button is shown only when the item carries an Action.
     */
    private fun setMissingInfoRow(
        holder: MissingInfoRowHolder,
        cartItem: MixedOrderCartItems.PelnoLioSummaryMissingInfoDetails,
        position: Int
    ) {
        if (cartItem.title.isNullOrEmpty()) {
            holder.title.visibility = View.GONE
        } else {
            holder.title.visibility = View.VISIBLE
            holder.title.text = cartItem.title
            // titleColorCode must be a colour Color.parseColor accepts whenever a title is
            // present, or binding throws.
            holder.title.setTextColor(Color.parseColor(cartItem.titleColorCode))
        }

        // Set without a check. A null subtitle gives the TextView empty text.
        holder.subTitle.text = cartItem.subTitle
        if (cartItem.missingInfoDetailsButton != null) {
            holder.tvContinueButton.visibility = View.VISIBLE
            holder.tvContinueButton.text = cartItem.missingInfoDetailsButton?.title
            holder.tvContinueButton.setOnClickListener {

                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    // The button is read again at click time through ?.let, so the callback gets
                    // whatever Action the item holds when tapped, together with its linePackageId.
                    cartItem.missingInfoDetailsButton?.let { button ->
                        adapterInterface?.onMissingInfoContinueClicked(
                            holder.adapterPosition, button, cartItem.linePackageId
                        )
                    }
                }
            }
        } else {
            holder.tvContinueButton.visibility = View.GONE
        }
    }

    /**
     * Holder for the plan-protection row. Its views are found once and reused. Clicks are wired in
     * setPricePlanDetails, not through onClick.
     */
    inner class PlanProtectionHolder(v: View) :
        RecyclerView.ViewHolder(v),
        View.OnClickListener {
        val editDeleteLayoutContainer: LinearLayout =
            itemView.findViewById(ViewIds.editDeleteLayoutContainer)
        val planDetails: LinearLayout = itemView.findViewById(ViewIds.planDetails)
        val planName: MVBTextView = itemView.findViewById(ViewIds.planName)
        val planPrice: MVBTextView = itemView.findViewById(ViewIds.planPrice)
        val promoText: MVBTextView = itemView.findViewById(ViewIds.promoText)
        val editPlan: MVBTextView = itemView.findViewById(ViewIds.editPlan)
        private val deletePlan: MVBTextView = itemView.findViewById(ViewIds.deletePlan)
        val planDivider: View = itemView.findViewById(ViewIds.planDivider)

        override fun onClick(view: View) {}
    }

    /**
     * Holder for the shop-more row. Its click is wired in setShopAccessoriesButton, not through
     * onClick.
     */
    inner class ShopAccessoriesItemHolder(v: View) : RecyclerView.ViewHolder(v),
        View.OnClickListener {

        val shopAccessoriesButton: LinearLayout = itemView.findViewById(ViewIds.shopAccessoriesButton)
        val shopAccessoriesHeader: MVBTextView = itemView.findViewById(ViewIds.shopAccessoriesHeader)
        private val accessoriesArrow: ImageView = itemView.findViewById(ViewIds.accessoriesArrow)

        override fun onClick(view: View) {}
    }



    /**
     * Holder for an accessory row, and its own click and text listener. The listeners are attached
     * once in init, so they persist across recycling. Each event finds its item through
     * adapterPosition at the time the event fires.
     */
    inner class AccessoryHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener, TextWatcher {
        val header: MVBTextView = itemView.findViewById(ViewIds.header)
        val mvbHeaderType: MVBTextView = itemView.findViewById(ViewIds.mvbHeaderType)
        val mvbOriginalPrice: MVBTextView = itemView.findViewById(ViewIds.mvbOriginalPrice)
        val mvbDiscountPrice: MVBTextView = itemView.findViewById(ViewIds.mvbDiscountPrice)
        val mvbQtyValue: MVBTextView = itemView.findViewById(ViewIds.mvbQtyValue)
        val mvbQtyErrorLabel: MVBTextView = itemView.findViewById(ViewIds.mvbQtyErrorLabel)
        val linearEditButton: LinearLayout = itemView.findViewById(ViewIds.linearEditButton)
        val editButton: TextView = itemView.findViewById(ViewIds.editButton)
        val mvbRemove: MVBTextView = itemView.findViewById(ViewIds.mvbRemove)
        val updateCountLinearLayout: LinearLayout = itemView.findViewById(ViewIds.updateCountLinearLayout)
        val mvbQtyLabel: MVBTextView = itemView.findViewById(ViewIds.mvbQtyLabel)
        private val linearMinusIcon: LinearLayout = itemView.findViewById(ViewIds.linearMinusIcon)
        private val rootPriceLayout: LinearLayout = itemView.findViewById(ViewIds.root_price_layout)
        val edtQuantity: EditText = itemView.findViewById(ViewIds.edtQuantity)
        private val linearPlusIcon: LinearLayout = itemView.findViewById(ViewIds.linearPlusIcon)
        val updateButton: TextView = itemView.findViewById(ViewIds.updateButton)
        private val dividerNaoItems: View = itemView.findViewById(ViewIds.divider_nao_items)

        init {
            editButton.setOnClickListener(this)
            updateButton.setOnClickListener(this)
            linearMinusIcon.setOnClickListener(this)
            linearPlusIcon.setOnClickListener(this)
            mvbRemove.setOnClickListener(this)
            // The update button starts in the secondary style until a bind or a text change sets
            // its state.
            setSecondary(updateButton, true)
            // The watcher stays attached for the holder's life, so the setText calls made while
            // binding in setQtyDetails also run afterTextChanged.
            edtQuantity.addTextChangedListener(this)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        /**
         * Validates typed quantities, but only while accessory.isSelected is true. Non-empty text
         * is trimmed and stored in extraInfo, so a later rebind restores it into the field. It is
         * then parsed and checked by setChangedDetails. Empty text shows incorrectQtyErrMsg and
         * greys out the update button. For example, typing " 3 " stores "3" and checks 3.
         */
        override fun afterTextChanged(p0: Editable?) {
            // The item at the holder's current position is expected to be an AccessoriesRow.
            val demoWatchListItems: MixedOrderCartItems.AccessoriesRow = cartItemList[adapterPosition] as MixedOrderCartItems.AccessoriesRow

            if (demoWatchListItems.accessory.isSelected) {
                if (!TextUtils.isEmpty(edtQuantity.text.toString())) {
                    // Trimming on it <= ' ' strips spaces and control characters from both ends.
                    demoWatchListItems.accessory.extraInfo = edtQuantity.text.toString().trim { it <= ' ' }
                    val quantityText = edtQuantity.text.toString().trim { it <= ' ' }
                    if (!TextUtils.isEmpty(quantityText)) {
                        try {
                            // Text that is not a whole number throws here. It is logged, the error
                            // label is shown and the button is disabled.
                            val number: Int = quantityText.toInt()
                            // Anything thrown inside setChangedDetails also lands in this catch,
                            // including the parses of the stored stock and quantity strings, so a
                            // bad stored value shows the same error label.
                            setChangedDetails(number)
                        } catch (ex: Exception) {
                            Logger.e("context", "" + ex)
                            mvbQtyErrorLabel.visibility = View.VISIBLE
                            mvbQtyErrorLabel.text = demoWatchListItems.incorrectQtyErrMsg
                            setEnabled(updateButton, false)
                            updateButton.isClickable = false
                        }
                    }
                } else {
                    mvbQtyErrorLabel.visibility = View.VISIBLE
                    mvbQtyErrorLabel.text = demoWatchListItems.incorrectQtyErrMsg
                    setEnabled(updateButton, false)
                    updateButton.isClickable = false
                }
            }
        }


        /**
         * Checks a parsed quantity against a limit of criticalInventoryLevel + quantity, where
         * empty parts count as 0. With level "3" and quantity "2" the limit is 5. Typing 7 is
         * clamped to 5 and flagged. Typing 2 matches the stored quantity, so the button is
         * disabled without an error. Typing 4 enables the button.
         */
        private fun setChangedDetails(numberVal: Int) {
            val demoWatchListItems: MixedOrderCartItems.AccessoriesRow = cartItemList[adapterPosition] as MixedOrderCartItems.AccessoriesRow
            // Zero is rejected before the limit is computed, with the same error and disabled
            // button as non-numeric text.
            if (numberVal == 0) {
                mvbQtyErrorLabel.visibility = View.VISIBLE
                mvbQtyErrorLabel.text = demoWatchListItems.incorrectQtyErrMsg
                setEnabled(updateButton, false)
                updateButton.isClickable = false
            }else{
                var criticalInventoryTotal = 0
            
                if (!TextUtils.isEmpty(demoWatchListItems.accessory.criticalInventoryLevel)) {
                    criticalInventoryTotal += Integer.parseInt(demoWatchListItems.accessory.criticalInventoryLevel)
                }
                if (!TextUtils.isEmpty(demoWatchListItems.accessory.quantity)) {
                    criticalInventoryTotal += Integer.parseInt(demoWatchListItems.accessory.quantity)
                }

                
                // setText re-enters afterTextChanged with the clamped value, which runs this
                // method again with numberVal equal to the limit. When that nested call returns,
                // the lines after setText here set red text, a disabled button and the warning, so
                // this branch's state is what remains.
                if (numberVal > criticalInventoryTotal){
                    
                    edtQuantity.setText(criticalInventoryTotal.toString())
                    edtQuantity.setTextColor(Color.parseColor("#FF0000"))
                    setEnabled(updateButton, false)
                    updateButton.isClickable = false
                    mvbQtyErrorLabel.visibility = View.VISIBLE
                    if (!TextUtils.isEmpty(demoWatchListItems.itemQuantityWarning)) {
                        val responseString = demoWatchListItems.itemQuantityWarning
                        // Every lowercase x in the warning is replaced by the limit. For example,
                        // "Only x left" with a limit of 5 becomes "Only 5 left".
                        val replacedString = responseString.replace("x".toRegex(), criticalInventoryTotal.toString())
                        mvbQtyErrorLabel.text = replacedString
                    } else {
                        // A fixed English message is used when the item carries no warning text.
                        mvbQtyErrorLabel.text = "Invalid Quantity"
                    }
                } else if (numberVal == demoWatchListItems.accessory.quantity.toInt()) {
                    edtQuantity.setTextColor(Color.parseColor("#000000"))
                    setEnabled(updateButton, false)
                    updateButton.isClickable = false
                    mvbQtyErrorLabel.visibility = View.GONE
                    mvbQtyErrorLabel.text = ""
                } else {
                    //The edited value is within stock and differs from the current quantity
                    edtQuantity.setTextColor(Color.parseColor("#000000"))
                    // setSecondary runs after setEnabled, so the button ends in the white
                    // secondary style with black text rather than the red enabled style.
                    setEnabled(updateButton, true)
                    setSecondary(updateButton, true)
                    updateButton.isClickable = true
                    mvbQtyErrorLabel.visibility = View.GONE
                    mvbQtyErrorLabel.text = ""
                }
            }
        }
                

        /**
         * Ignores taps while the holder has no position. Otherwise it dispatches by view id and
         * passes the edit field's text as typed.
         */
        override fun onClick(view: View) {
            if (adapterPosition == RecyclerView.NO_POSITION) return
            when (view.id) {
                R.id.editButton -> adapterInterface?.setEditableAsTrue(devicePosition, adapterPosition)
                R.id.linearMinusIcon -> adapterInterface?.decreaseQuantity(devicePosition, adapterPosition, edtQuantity.text.toString())
                R.id.linearPlusIcon -> adapterInterface?.increaseQuantity(devicePosition, adapterPosition, edtQuantity.text.toString())
                R.id.mvbRemove -> adapterInterface?.removeItem(devicePosition, adapterPosition)
                R.id.updateButton -> adapterInterface?.updateQuantity(devicePosition, adapterPosition, edtQuantity.text.toString())
            }
        }
    }

    /**
     * Binds an accessory row in a fixed order: texts and prices, quantity views, remove link,
     * editor visibility, then the update button state, which is set first by showErrorQuantity and
     * then by the final check.
     */
    private fun setAccessoriesDetailsRow(holder: AccessoryHolder, cartItem: MixedOrderCartItems.AccessoriesRow) {
        if (!TextUtils.isEmpty(cartItem.accessory.productName)) {
            // The name is wrapped in a font tag and parsed by Html.fromHtml, so markup or entities
            // inside productName are rendered rather than shown as literal text.
            holder.header.text = Html.fromHtml("<font>" + cartItem.accessory.productName + "</font>")
        } else {
            holder.header.text = ""
        }
        if (!TextUtils.isEmpty(cartItem.accessory.productColor)) {
            holder.mvbHeaderType.text = cartItem.accessory.productColor
        } else {
            holder.mvbHeaderType.text = ""
        }
            holder.mvbOriginalPrice.text = cartItem.accessory.bestPrice

        if (!TextUtils.isEmpty(cartItem.accessory.retailPrice)) {
            holder.mvbDiscountPrice.text = cartItem.accessory.retailPrice
            // Assigning STRIKE_THRU_TEXT_FLAG replaces all of the view's paint flags rather than
            // adding to them. The underline set on the remove link below works the same way.
            holder.mvbDiscountPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        } else {
            holder.mvbDiscountPrice.text = ""
        }
        setQtyDetails(holder, cartItem)

        if(StringUtils.isNotEmpty(cartItem.accessory.deleteEnabled) && cartItem.accessory.deleteEnabled == "true") {
            if (!TextUtils.isEmpty(cartItem.accessory.removeLbl)) {
                holder.mvbRemove.text = cartItem.accessory.removeLbl
                holder.mvbRemove.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
                holder.mvbRemove.visibility = View.VISIBLE
            } else {
                holder.mvbRemove.text = ""
                holder.mvbRemove.visibility = View.GONE
            }
        } else {
            holder.mvbRemove.visibility = View.GONE
        }

        // editEnabled is a string flag, and only the exact text "true" enables editing. When it is
        // off, the edit button and quantity editor are hidden and the read-only quantity is
        // shown.
        if(StringUtils.isNotEmpty(cartItem.accessory.editEnabled) && cartItem.accessory.editEnabled == "true") {
            // When editing is enabled, isSelected chooses the mode: selected shows the quantity
            // editor and hides the edit button and read-only quantity, while unselected does the
            // reverse.
            if (cartItem.accessory.isSelected){
                holder.mvbQtyValue.visibility = View.GONE
                holder.linearEditButton.visibility = View.GONE
                holder.updateCountLinearLayout.visibility = View.VISIBLE
            } else {
                holder.mvbQtyValue.visibility = View.VISIBLE
                holder.linearEditButton.visibility = View.VISIBLE
                holder.updateCountLinearLayout.visibility = View.GONE
            }
        } else {
            holder.mvbQtyValue.visibility = View.VISIBLE
            holder.linearEditButton.visibility = View.GONE
            holder.updateCountLinearLayout.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(cartItem.accessory.color)) {
            // Only the exact colour "#FF0000" counts as an error. Any other non-empty colour
            // clears the error.
            showErrorQuantity(holder, cartItem, (cartItem.accessory.color == "#FF0000"))
        } else {
            showErrorQuantity(holder, cartItem, false)
        }

        // This runs after showErrorQuantity and sets the final button state. The button is
        // disabled when the item is flagged red, when there is no pending extraInfo, or when the
        // stored quantity equals it. Otherwise it is enabled and clickable.
        if(cartItem.accessory.color == "#FF0000" || TextUtils.isEmpty(cartItem.accessory.extraInfo) || (StringUtils.isNotEmpty(cartItem.accessory.quantity) && (cartItem.accessory.quantity == cartItem.accessory.extraInfo))){
            setEnabled(holder.updateButton, false)
            holder.updateButton.isClickable = false
        } else {
            setEnabled(holder.updateButton, true)
            setSecondary(holder.updateButton, true)
            holder.updateButton.isClickable = true
        }

    }

    /**
     * Fills the read-only quantity, the edit field and the edit and update button titles. The
     * read-only text joins quantityLbl and quantity with nothing in between, so "Qty: " and "2"
     * give "Qty: 2".
     */
    private fun setQtyDetails(holder: AccessoryHolder, cartItem: MixedOrderCartItems.AccessoriesRow) {
        if (!TextUtils.isEmpty(cartItem.accessory.quantity)) {
            holder.mvbQtyValue.text = cartItem.accessory.quantityLbl + cartItem.accessory.quantity
        } else {
            holder.mvbQtyValue.text = ""
        }
        if (!TextUtils.isEmpty(cartItem.accessory.extraInfo)) {
            // Pending extraInfo takes priority over the stored quantity, so a rebind keeps what
            // the user typed. This setText fires the holder's watcher during binding.
            holder.edtQuantity.setText(cartItem.accessory.extraInfo)
            if (!TextUtils.isEmpty(cartItem.accessory.color)) {
                // The stored colour must be parseable by Color.parseColor.
                holder.edtQuantity.setTextColor(Color.parseColor(cartItem.accessory.color))
            }
        } else {
            // With no pending text, the field shows the stored quantity in black.
            holder.edtQuantity.setText(cartItem.accessory.quantity)
            holder.edtQuantity.setTextColor(Color.parseColor("#000000"))
        }

        if (cartItem.editAccessoriesButton != null) {
            holder.editButton.text = cartItem.editAccessoriesButton?.title
        } else {
            holder.editButton.text = ""
        }

        if (!TextUtils.isEmpty(cartItem.accessory.qtyLbl)) {
            holder.mvbQtyLabel.text = cartItem.accessory.qtyLbl
        } else {
            holder.mvbQtyLabel.text = ""
        }

        if (cartItem.updateAccessoriesButton != null) {
            holder.updateButton.text = cartItem.updateAccessoriesButton?.title
        } else {
            holder.updateButton.text = ""
        }
    }

    /**
     * With showError, shows the quantity warning with the stock limit substituted, or
     * incorrectQtyErrMsg when there is no warning text, and greys out the update button. For
     * example, level "3" plus quantity "2" turns "Only x left" into "Only 5 left". Without
     * showError, it hides the label and enables the button in the secondary style.
     */
    private fun showErrorQuantity(holder: AccessoryHolder, cartItem: MixedOrderCartItems.AccessoriesRow, showError: Boolean) {
        if (showError) {
            holder.mvbQtyErrorLabel.visibility = View.VISIBLE

            if (!TextUtils.isEmpty(cartItem.itemQuantityWarning)) {
                val responseString = cartItem.itemQuantityWarning
                // This is the same limit sum as in setChangedDetails, and empty stored values add
                // nothing.
                var criticalInventoryTotal = 0
            
                if (!TextUtils.isEmpty(cartItem.accessory.criticalInventoryLevel)) {
                    criticalInventoryTotal += Integer.parseInt(cartItem.accessory.criticalInventoryLevel)
                }
                if (!TextUtils.isEmpty(cartItem.accessory.quantity)) {
                    criticalInventoryTotal += Integer.parseInt(cartItem.accessory.quantity)
                }
                
                val replacedString = responseString.replace("x".toRegex(), criticalInventoryTotal.toString())
                holder.mvbQtyErrorLabel.text = replacedString
            } else {
                holder.mvbQtyErrorLabel.text = cartItem.incorrectQtyErrMsg
            }

            
            setEnabled(holder.updateButton, false)
            holder.updateButton.isClickable = false
        } else {
            holder.mvbQtyErrorLabel.visibility = View.GONE
            holder.mvbQtyErrorLabel.text = ""
            setEnabled(holder.updateButton, true)
            setSecondary(holder.updateButton, true)
            holder.updateButton.isClickable = true
        }
    }

    /**
     * Changes only the look: a red rounded background when enabled, grey when disabled, and white
     * text in both cases. isEnabled is not touched, so callers set isClickable themselves.
     */
    fun setEnabled(button: TextView, enabled: Boolean) {
        if (enabled) {
            button.setBackgroundResource(R.drawable.buttonroundedcorner_red_enabled)
            button.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            button.setBackgroundResource(R.drawable.buttonroundedcorner_grey_disabled)
            button.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }

    /**
     * Only a true argument has an effect. Called after setEnabled(true), it gives enabled update
     * buttons a white background with black text.
     */
    fun setSecondary(button: TextView, enabled: Boolean) {
        if (enabled) {
            button.setBackgroundResource(R.drawable.buttonroundedcorner_white_secondary)
            button.setTextColor(Color.parseColor("#000000"))
        }
    }

    /**
     * Binds the shop-more row. The button is always visible, a null title shows empty text, and a
     * tap reports devicePosition with the row's current position.
     */
    private fun setShopAccessoriesButton(
        holder: ShopAccessoriesItemHolder,
        cartItem: MixedOrderCartItems.ShopAccessoryBtnRow
    ) {

        holder.shopAccessoriesButton.visibility = View.VISIBLE
        holder.shopAccessoriesHeader.text = cartItem.shopAccessoriesButton.title ?: ""
        holder.shopAccessoriesButton.setOnClickListener {
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                adapterInterface?.onShopMoreClicked(devicePosition, holder.adapterPosition)
            }
        }
    }

    /**
     * Holder for a promotion row. Its links are wired in setPromotionsRow, not through onClick.
     */
    inner class PromotionRowHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val promoTitle: MVBTextView = itemView.findViewById(ViewIds.promoTitle)
        val discountTxt: MVBTextView = itemView.findViewById(ViewIds.discountTxt)
        val promoDescription: MVBTextView = itemView.findViewById(ViewIds.promoDescription)
        val editPromoDetails: TextView = itemView.findViewById(ViewIds.editPromoDetails)
        val removePromo: MVBTextView = itemView.findViewById(ViewIds.removePromo)
        private val promoDetailsDivider: View = itemView.findViewById(ViewIds.promoDetailsDivider)

        override fun onClick(view: View) {
        }
    }

    
}
