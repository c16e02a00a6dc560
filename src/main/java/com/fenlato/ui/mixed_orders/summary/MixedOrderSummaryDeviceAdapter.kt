/*
 * Displays a mixed-order summary as a RecyclerView whose rows come in three layouts, chosen from
 * the runtime class of each MixedOrderCartItems entry. getItemViewType maps DeviceOrdered to 0,
 * EditOrderDetailsRow to 3 and TradeInRow to 8, and onCreateViewHolder inflates the matching
 * layout for that number. onBindViewHolder casts the item to the class the holder expects and
 * hands it to setDeviceDetails, setEditOrderDetailsRow or setTradeInRow. Device rows and trade-in
 * rows host their own nested adapters. Taps are passed to OrderSummaryInterface as current adapter
 * positions, and the adapter never changes cartItemList itself.
 */
package com.fenlato.ui.mixed_orders.summary

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import textutil.StringUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.data.mixed_orders.MixedOrderCartItems
import com.fenlato.data.mixed_orders.MixedOrderCartItems.DeviceOrdered
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.RemoveTradeInDevice
import com.fenlato.ui.account.account_redesign.line_deep_dive.line_details.xup_upgrade.xup_order_summary.XUPOrderSummaryTradeInDeviceListAdapter
import com.fenlato.ui.customcomponent.MVBTextView
import eventbus.EventBus
import util.ListUtils

/**
 * cartItemList is read by position in getItemViewType, onBindViewHolder and the edit-row click
 * listener, so it must stay in step with the notify calls that whoever owns it makes. quantityLbl
 * is the prefix for every device quantity. The two interfaces are nullable, and every callback
 * goes through a safe call, so a null interface turns taps into no-ops.
 */
class MixedOrderSummaryDeviceAdapter(
    private val cartItemList: ArrayList<MixedOrderCartItems>,
    private val quantityLbl: String?,
    private val adapterInterface: OrderSummaryInterface?,
    private val deviceDetailsInterface: MixedOrderSummaryDeviceDetailsAdapter.DeviceDetailsSummaryInterface?,
    private val eventBus: EventBus
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every callback receives an adapter position in cartItemList, not an index into a nested
     * list. Extending RemoveTradeInDevice lets the same object be handed to the trade-in item
     * adapter in setTradeInRow.
     */
    interface OrderSummaryInterface : RemoveTradeInDevice {
        fun removeDevice(position: Int)
        fun editDevice(position: Int)
        fun onMinimiseMaximiseDevice(position: Int)
        fun itemClick(position: Int)
        fun viewKnowMore(linkedUiKey: String, linkView: MVBTextView)
    }

    /**
     * The numbers here must match what getItemViewType returns, or a row would get a holder of the
     * wrong class and the cast in onBindViewHolder would fail.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View types: 0 = ordered device, 3 = edit order row, 8 = trade-in row
        return when (viewType) {
            0 -> {
                val itemView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.mixed_orders_device_row, parent, false)
                DeviceItemHolder(itemView)
            }
            3 -> {
                val editOrderView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.mixed_orders_summary_shop_edit_order_row, parent, false)
                EditOrderDetailsHolder(
                    editOrderView
                )
            }
            8 -> {
                val tradeInView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.mixed_orders_summary_trade_in_row, parent, false)
                TradeInRowHolder(tradeInView)
            }
            else -> {
                val itemView: View =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.mixed_orders_device_row, parent, false)
                DeviceItemHolder(itemView)
            }
        }
    }

    /**
     * The whole trade-in block is hidden when tradeIn is null. Each branch sets visibility
     * explicitly because holders are recycled, and a row hidden for one item must be shown again
     * for the next.
     */
    private fun setTradeInRow(holder: TradeInRowHolder, row: MixedOrderCartItems.TradeInRow, i: Int) {
        if (row.tradeIn != null) {
            holder.tradeinlaytout.setVisibility(View.VISIBLE)
            holder.tradeiniuititle.setText(row.tradeIn!!.uiTitle ?: "")

            if (ListUtils.isNotEmpty(row.tradeIn!!.tradeInItems)) {
                // A fixed size, manual measuring and disabled nested scrolling make the inner list
                // lay out inside the outer row instead of scrolling on its own.
                holder.tradeindevicelist.setHasFixedSize(true)
                val context = holder.tradeindevicelist.context
                val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                layoutManager.setAutoMeasureEnabled(false)
                holder.tradeindevicelist.setLayoutManager(layoutManager)
                holder.tradeindevicelist.setNestedScrollingEnabled(false)
                // The outer row position and adapterInterface go to the trade-in list adapter
                // together with its labels, so removals from that list can be reported against
                // this row.
                val tradeInListAdapter = XUPOrderSummaryTradeInDeviceListAdapter(
                    holder.adapterPosition,
                    row.tradeIn!!.tradeInItems,
                    adapterInterface,
                    row.tradeIn!!.qtyLbl,
                    row.tradeIn!!.removeItemLbl
                )
                holder.tradeindevicelist.setAdapter(tradeInListAdapter)
            }

            // Only the first entry of tradeInDetails is shown. With two details, for example, the
            // label and detail of index 0 appear and index 1 is ignored, while the address block
            // and the bottom separator appear or hide together.
            if (ListUtils.isNotEmpty(row.tradeIn!!.tradeInDetails)) {
                holder.tradeinshipaddress.setVisibility(View.VISIBLE)
                holder.tradeinbottomSeparator.setVisibility(View.VISIBLE)
                holder.tradeinaddresslbl.setText(row.tradeIn!!.tradeInDetails!![0]?.label ?: "")
                holder.tradeinaddressdetails.setText(row.tradeIn!!.tradeInDetails!![0]?.detail ?: "")
            } else {
                holder.tradeinshipaddress.setVisibility(View.GONE)
                holder.tradeinbottomSeparator.setVisibility(View.GONE)
            }

        } else {
            holder.tradeinlaytout.setVisibility(View.GONE)
        }
    }

    /**
     * Each item must be one of the three handled subclasses. An item of any other class gets type
     * 0 and a DeviceItemHolder, and its cast to DeviceOrdered then throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DeviceItemHolder) {
            setDeviceDetails(
                holder,
                position,
                cartItemList[position] as DeviceOrdered
            )
        } else if (holder is EditOrderDetailsHolder)
            setEditOrderDetailsRow(
                holder,
                cartItemList[position] as MixedOrderCartItems.EditOrderDetailsRow
            )
        else if (holder is TradeInRowHolder) {
            setTradeInRow(holder, cartItemList[position] as MixedOrderCartItems.TradeInRow, position)
        }
    }

    /**
     * Counts the list size, or 0 when ListUtils reports the list as empty.
     */
    override fun getItemCount(): Int {
        return if (ListUtils.isNotEmpty(cartItemList)) cartItemList.size else 0
    }

    /**
     * Decides the view type from the item's class alone. Adding a new subclass therefore needs a
     * new number here, a new case in onCreateViewHolder and a new branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val `object` = cartItemList[position]
        val type: Int
        type = if (`object` is DeviceOrdered) {
            0
        } else if (`object` is MixedOrderCartItems.EditOrderDetailsRow) {
            3
        } else if (`object` is MixedOrderCartItems.TradeInRow) {
            8
        } else {
            0
        }
        return type
    }

    /**
     * Each view is looked up once, when the row is inflated, so binding only sets values on fields
     * it already holds.
     */
    inner class DeviceItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        val orderType: MVBTextView = v.findViewById(R.id.orderType)
        val deviceName: MVBTextView = v.findViewById(R.id.deviceName)
        val deviceColor: MVBTextView = v.findViewById(R.id.deviceColor)
        val expandDeviceImg: ImageView = v.findViewById(R.id.expandDeviceImg)
        val premiumType: MVBTextView = v.findViewById(R.id.premiumType)
        val deviceIdLabel: MVBTextView = v.findViewById(R.id.deviceIdLabel)
        val deviceIdValue: MVBTextView = v.findViewById(R.id.deviceIdValue)
        val deviceQtyValue: MVBTextView = v.findViewById(R.id.deviceQtyValue)
        val preBackOrderInfo: MVBTextView = v.findViewById(R.id.preBackOrderInfo)
        val editDeleteLayout: LinearLayout = v.findViewById(R.id.editDeleteLayout)
        val editDevice: MVBTextView = v.findViewById(R.id.editDevice)
        val separator: MVBTextView = v.findViewById(R.id.separator)
        val removeDevice: MVBTextView = v.findViewById(R.id.removeDevice)
        val deviceDetails: RecyclerView = v.findViewById(R.id.deviceDetails)
        val phoneNumberLabel: MVBTextView = v.findViewById(R.id.phoneNumberLabel)
        val phoneNumberValue: MVBTextView = v.findViewById(R.id.phoneNumberValue)
        val capacity: MVBTextView = v.findViewById(R.id.capacity)
    }

    /**
     * These are the views of an editable summary line: a label on the left, a value on the right,
     * an optional description, an underlined edit label and a navigation arrow.
     */
    inner class EditOrderDetailsHolder(v: View) : RecyclerView.ViewHolder(v) {
        val linearContainer: LinearLayout = v.findViewById(R.id.linearContainer)
        val leftText: MVBTextView = v.findViewById(R.id.leftText)
        val rightText: MVBTextView = v.findViewById(R.id.rightText)
        val imgArrowIcon: ImageView = v.findViewById(R.id.imgArrowIcon)
        val description: MVBTextView = v.findViewById(R.id.description)
        val editLbl: MVBTextView = v.findViewById(R.id.editLbl)
    }

    /**
     * The fields are assigned in init from the trade-in row layout. setTradeInRow reads all of
     * them except the private separator.
     */
    inner class TradeInRowHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tradeinlaytout: LinearLayout
        private val tradeingSeparator: View
        val tradeiniuititle: MVBTextView
        val tradeindevicelist: RecyclerView
        val tradeinshipaddress: LinearLayout
        val tradeinaddresslbl: MVBTextView
        val tradeinaddressdetails: MVBTextView
        val tradeinbottomSeparator: View

        init {
            tradeinlaytout = v.findViewById(R.id.tradeinlaytout)
            tradeingSeparator = v.findViewById(R.id.tradeingSeparator)
            tradeiniuititle = v.findViewById(R.id.tradeiniuititle)
            tradeindevicelist = v.findViewById(R.id.tradeindevicelist)
            tradeinshipaddress = v.findViewById(R.id.tradeinshipaddress)
            tradeinaddresslbl = v.findViewById(R.id.tradeinaddresslbl)
            tradeinaddressdetails = v.findViewById(R.id.tradeinaddressdetails)
            tradeinbottomSeparator = v.findViewById(R.id.tradeinbottomSeparator)
        }
    }

    /**
     * Binds one device row. Every optional text toggles between VISIBLE and GONE in both
     * directions, because a recycled holder may still carry the state of a different device. The
     * parameter i is the bind-time position and goes only to the nested details adapter.
     */
    private fun setDeviceDetails(holder: DeviceItemHolder, i: Int, deviceOrdered: DeviceOrdered) {
        holder.orderType.setText(deviceOrdered.orderType ?: "")
        holder.orderType.setTextColor(holder.orderType.getContext().getResources().getColor(R.color.grey_label))
        holder.deviceName.setText(deviceOrdered.productName ?: "")
        holder.deviceColor.setText(deviceOrdered.productColor ?: "")
        holder.premiumType.setText(deviceOrdered.bestPrice ?: "")

        if (!TextUtils.isEmpty(deviceOrdered.capacity)) {
            holder.capacity.setVisibility(View.VISIBLE)
            holder.capacity.setText(deviceOrdered.capacity)
        } else {
            holder.capacity.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(deviceOrdered.deviceLbl)) {
            holder.deviceIdLabel.setVisibility(View.VISIBLE)
            holder.deviceIdLabel.setText(deviceOrdered.deviceLbl)
        } else {
            holder.deviceIdLabel.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(deviceOrdered.productId)) {
            holder.deviceIdValue.setVisibility(View.VISIBLE)
            holder.deviceIdValue.setText(deviceOrdered.productId)
        } else {
            holder.deviceIdValue.setVisibility(View.GONE)
        }
        // The phone label is only considered when a phone value exists, so a label with no number
        // is never shown on its own.
        if (!TextUtils.isEmpty(deviceOrdered.phoneNoValue)) {
            holder.phoneNumberValue.setVisibility(View.VISIBLE)
            holder.phoneNumberValue.setText(deviceOrdered.phoneNoValue)
            if (StringUtils.isNotEmpty(deviceOrdered.phoneNoLabel)) {
                holder.phoneNumberLabel.setVisibility(View.VISIBLE)
                holder.phoneNumberLabel.setText(deviceOrdered.phoneNoLabel)
            } else {
                holder.phoneNumberLabel.setVisibility(View.GONE)
            }
        } else {
            holder.phoneNumberValue.setVisibility(View.GONE)
            holder.phoneNumberLabel.setVisibility(View.GONE)
        }
        if (!TextUtils.isEmpty(deviceOrdered.quantity)) {
            holder.deviceQtyValue.setVisibility(View.VISIBLE)
            // With quantityLbl "Qty:" and quantity "2", for example, the text reads "Qty:  2",
            // with two spaces between the parts.
            holder.deviceQtyValue.setText(quantityLbl.toString() + "  " + deviceOrdered.quantity)
        } else {
            holder.deviceQtyValue.setVisibility(View.GONE)
        }
        // The availability flags are strings compared with "true". When both are "true", the
        // pre-order title is set second and so replaces the back-order title.
        if ((StringUtils.isNotEmpty(deviceOrdered.backOrderAvailable) && deviceOrdered.backOrderAvailable == "true") || (StringUtils.isNotEmpty(deviceOrdered.preOrderAvailable) && deviceOrdered.preOrderAvailable == "true")) {
            holder.preBackOrderInfo.setVisibility(View.VISIBLE)
            if (StringUtils.isNotEmpty(deviceOrdered.backOrderAvailable)) {
                if (deviceOrdered.backOrderAvailable == "true") {
                    holder.preBackOrderInfo.setText(deviceOrdered.backOrderTitle.orEmpty())
                }
            }
            if (StringUtils.isNotEmpty(deviceOrdered.preOrderAvailable)) {
                if (deviceOrdered.preOrderAvailable == "true") {
                    holder.preBackOrderInfo.setText(deviceOrdered.preOrderTitle.orEmpty())
                }
            }
        } else {
            holder.preBackOrderInfo.setVisibility(View.GONE)
        }
        // Each link appears only when its flag is "true" and its button object is non-null. If
        // neither flag is "true", the whole edit/remove strip is hidden.
        if (deviceOrdered.editEnabled == "true" || deviceOrdered.deleteEnabled == "true") {
            if (deviceOrdered.editEnabled == "true") {
                if (deviceOrdered.editDeviceButton != null) {
                    holder.editDevice.setVisibility(View.VISIBLE)
                    holder.editDevice.setText(deviceOrdered.editDeviceButton!!.title ?: "")
                    holder.editDevice.setPaintFlags(holder.editDevice.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                    // The listener reads adapterPosition when the tap happens, not the position at
                    // bind time, so a row that has moved since binding reports where it is now.
                    // NO_POSITION, as when the row is being removed, is ignored.
                    holder.editDevice.setOnClickListener(View.OnClickListener {
                        if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                            return@OnClickListener
                        }
                        adapterInterface?.editDevice(holder.adapterPosition)
                    })
                } else {
                    holder.editDevice.setVisibility(View.GONE)
                }
            } else {
                holder.editDevice.setVisibility(View.GONE)
            }
            if (deviceOrdered.deleteEnabled == "true") {
                if (deviceOrdered.removeDeviceButton != null) {
                    holder.removeDevice.setVisibility(View.VISIBLE)
                    holder.removeDevice.setText(deviceOrdered.removeDeviceButton!!.title ?: "")
                    if (deviceOrdered.editDeviceButton != null) {
                        // The "|" divider text is only set when both the remove button and the
                        // edit button objects exist.
                        holder.separator.setText("|")
                    }
                    holder.removeDevice.setPaintFlags(holder.removeDevice.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
                    holder.removeDevice.setOnClickListener(View.OnClickListener {
                        if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                            return@OnClickListener
                        }
                        adapterInterface?.removeDevice(holder.adapterPosition)
                    })
                } else {
                    // When delete is enabled but no button is supplied, the remove link and
                    // divider are blanked by text rather than hidden.
                    holder.removeDevice.setText("")
                    holder.separator.setText("")
                }
            } else {
                holder.removeDevice.setVisibility(View.GONE)
            }
            if (deviceOrdered.editEnabled == "true" || deviceOrdered.deleteEnabled == "true") {
                holder.editDeleteLayout.setVisibility(View.VISIBLE)
            } else {
                holder.editDeleteLayout.setVisibility(View.GONE)
            }
        } else {
            holder.editDeleteLayout.setVisibility(View.GONE)
        }

        // A new details adapter is built on every bind, from the device's detail list, the bind
        // position and deviceDetailsInterface. A vertical layout manager is attached with
        // setHasFixedSize(false), so the list can resize as details change.
        if (ListUtils.isNotEmpty(deviceOrdered.deviceDetails)) {
            val deviceDetailsAdapter = MixedOrderSummaryDeviceDetailsAdapter(
                deviceOrdered.deviceDetails,
                i,
                deviceDetailsInterface
            )
            holder.deviceDetails.setHasFixedSize(false)

            val layoutManager: LinearLayoutManager = LinearLayoutManager(holder.deviceDetails.context, RecyclerView.VERTICAL, false)
            holder.deviceDetails.setLayoutManager(layoutManager)

            holder.deviceDetails.setAdapter(deviceDetailsAdapter)
        }

        // isExpanded picks the minus or plus icon. The details list shows only when the row is
        // expanded and has entries, and it stays hidden in every other case.
        if (deviceOrdered!!.isExpanded) {
            holder.expandDeviceImg.setImageDrawable(holder.expandDeviceImg.context.getResources().getDrawable(R.drawable.ic_minus_new));
            if (ListUtils.isNotEmpty(deviceOrdered.deviceDetails)) {
                holder.deviceDetails.setVisibility(View.VISIBLE)
            } else {
                holder.deviceDetails.setVisibility(View.GONE)
            }
        } else {
            holder.expandDeviceImg.setImageDrawable(holder.expandDeviceImg.context.getResources().getDrawable(R.drawable.ic_plus_new));

            holder.deviceDetails.setVisibility(View.GONE);
        }
        // Tapping the icon only reports the position. The item's isExpanded is never flipped here,
        // so the receiver must update it and rebind the row before the icon or details change.
        holder.expandDeviceImg.setOnClickListener(View.OnClickListener {
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@OnClickListener
            }
            adapterInterface?.onMinimiseMaximiseDevice(holder.adapterPosition)
        })
    }

    /**
     * Nothing is bound when editOrderRow is null, so a recycled holder keeps whatever it showed
     * before.
     */
    private fun setEditOrderDetailsRow(
        holder: EditOrderDetailsHolder,
        editOrderDetailsRow: MixedOrderCartItems.EditOrderDetailsRow,
    ) {
        if (editOrderDetailsRow.editOrderRow != null) {
            holder.leftText.setText(editOrderDetailsRow.editOrderRow!!.label);
            holder.rightText.setText(editOrderDetailsRow.editOrderRow!!.detail);

            if (!TextUtils.isEmpty(editOrderDetailsRow.editOrderRow!!.editLabel)) {
                holder.editLbl.setVisibility(View.VISIBLE);
                holder.editLbl.setText(editOrderDetailsRow.editOrderRow!!.editLabel);
                holder.editLbl.setPaintFlags(holder.editLbl.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
            } else {
                holder.editLbl.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(editOrderDetailsRow.editOrderRow!!.description)) {
                holder.description.setVisibility(View.VISIBLE);
                holder.description.setText(editOrderDetailsRow.editOrderRow!!.description);
            } else {
                holder.description.setVisibility(View.GONE);
            }

            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // on text it cannot parse. An empty colorCode falls back to black.
            if (!TextUtils.isEmpty(editOrderDetailsRow.editOrderRow!!.colorCode)) {
                holder.rightText.setTextColor(Color.parseColor(editOrderDetailsRow.editOrderRow!!.colorCode));
            } else {
                holder.rightText.setTextColor(Color.parseColor("#000000"));
            }

            // The arrow shows when either pageLink or linkedUiKey is non-empty. For example, an
            // empty pageLink first hides it, and a linkedUiKey of "x" then shows it again.
            if (TextUtils.isEmpty(editOrderDetailsRow.editOrderRow!!.pageLink)) {
                holder.imgArrowIcon.setVisibility(View.GONE);
            } else {
                holder.imgArrowIcon.setVisibility(View.VISIBLE);
            }

            if (StringUtils.isNotEmpty(editOrderDetailsRow.editOrderRow!!.linkedUiKey)) {
                holder.imgArrowIcon.setVisibility(View.VISIBLE);
            }

            // The listener fetches the item at the current position instead of capturing the bound
            // row, so it acts on whatever row is there when tapped. pageLink wins over
            // linkedUiKey, and a row with neither does nothing.
            holder.linearContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    val cartItems_ = cartItemList.get(holder.adapterPosition);
                    if (cartItems_ is MixedOrderCartItems.EditOrderDetailsRow &&
                        (cartItems_.editOrderRow != null)) {
                        val pageLink = cartItems_.editOrderRow!!.pageLink;
                        val linkKey = cartItems_.editOrderRow!!.linkedUiKey;
                        if (StringUtils.isNotEmpty(pageLink)) {
                            adapterInterface?.itemClick(holder.adapterPosition)
                        } else if (StringUtils.isNotEmpty(linkKey)) {
                            // rightText is passed as the link view that the receiver of
                            // viewKnowMore works with.
                            adapterInterface?.viewKnowMore(linkKey!!, holder.rightText)
                        }
                    }
                }
            })
        }
    }
}
