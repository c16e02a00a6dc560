/*
 * Shows a review list that mixes two row kinds: TradeInInfo entries become device rows and
 * EditOrderDetails entries become label/detail rows. getItemViewType maps each item's class to a
 * view type, and onCreateViewHolder and onBindViewHolder switch on that same number to inflate and
 * fill the matching holder. The change-button caption comes from the shared reviewModel rather
 * than from the item. Taps on either row kind are passed to the optional listener as adapter
 * positions.
 */
package app.injection3

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.device.EditOrderDetails
import app.device.TradeInInfo
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.data.account.accountslist.account_redesign.line_deep_dive.line_details.xup_upgrade.TradeInStandaloneReviewModel
import com.fenlato.ui.customcomponent.MVBTextView

class TradeInReviewAdapter(private val listener: TradeInReviewListener?, private val reviewModel: TradeInStandaloneReviewModel?, private val items: ArrayList<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // A null items list makes this throw, so the adapter needs a non-null list even when there
        // is nothing to show.
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // A null list or any other item class yields -2, which onBindViewHolder ignores and
        // onCreateViewHolder cannot inflate.
        return when (items?.get(position)) {
            is TradeInInfo -> {
                0
            }
            is EditOrderDetails -> {
                1
            }
            else -> {
                -2
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                holder as DeviceViewHolder

                val tradeInInfo = items?.get(position) as TradeInInfo
                // For example, productName "Phone" shows as "Phone, " so that the size text placed
                // beside it reads as a continuation.
                holder.deviceName.text = tradeInInfo.productName + ", "
                holder.deviceSize.text = tradeInInfo.details
                holder.deviceId.text = tradeInInfo.qtyLbl + "\n" + tradeInInfo.deviceId

                // The button shows only when the item allows it and the review model supplies an
                // action, because that action provides the caption.
                if (tradeInInfo.showChangeButton && reviewModel?.changeButtonAction != null) {
                    holder.changeButton.visibility = View.VISIBLE
                    holder.changeButton.text = reviewModel?.changeButtonAction?.title
                } else {
                    holder.changeButton.visibility = View.GONE
                }
            }

            1 -> {
                holder as DetailViewHolder

                val labelInfo = (items?.get(position) as EditOrderDetails)
                holder.leftText.text = labelInfo.label
                holder.rightText.text = labelInfo.detail

                // Color.parseColor throws IllegalArgumentException on strings it cannot parse,
                // such as a missing '#'. If colorCode is empty, the text color is left as it was.
                if (!TextUtils.isEmpty(labelInfo.colorCode)) {
                    holder.rightText.setTextColor(Color.parseColor(labelInfo.colorCode))
                }

                if (!TextUtils.isEmpty(labelInfo.pageLink)) {
                    holder.arrowIcon.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the icon's space, so rows with and without a link stay
                    // aligned.
                    holder.arrowIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                DeviceViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.trade_in_standalone_review_device_adapter, parent, false))
            }
            1 -> {
                DetailViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.trade_in_standalone_review_adapter, parent, false))
            }
            else -> {
                // Unknown view types are not supported
                null!!
            }
        }
    }

    /**
     * The field initializers look up the views before the init block runs, so changeButton already
     * exists when the listener is attached.
     */
    inner class DeviceViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val deviceName: MVBTextView = itemView.findViewById(R.id.mvbTradeInfoDevice)
        val deviceSize: MVBTextView = itemView.findViewById(R.id.mvbTradeInfoDeviceSize)
        val deviceId: MVBTextView = itemView.findViewById(R.id.mvbTradeInfoDeviceId)
        val changeButton: TextView = itemView.findViewById(R.id.tvChangeButton)

        init {
            ButterKnife.bind(this, v)
            changeButton.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being removed
            // when it is tapped.
            listener?.onChangeClick(adapterPosition)
        }
    }

    inner class DetailViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val leftText: MVBTextView = itemView.findViewById(R.id.leftText)
        val rightText: MVBTextView = itemView.findViewById(R.id.rightText)
        val arrowIcon: View = itemView.findViewById<ImageView>(R.id.imgArrowIcon)
        /**
         * The whole row container is the tap target, not the arrow icon alone.
         */
        val container: LinearLayout = itemView.findViewById(R.id.lnrContainer)

        init {
            ButterKnife.bind(this, v)
            container.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            listener?.onRowClick(adapterPosition)
        }
    }

    /**
     * Both callbacks receive adapter positions that index into the items list given to the
     * constructor.
     */
    interface TradeInReviewListener {
        fun onRowClick(position: Int)
        fun onChangeClick(position: Int)
    }

}
