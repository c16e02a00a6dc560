/*
 * Shows reward activity entries, each as label and value pairs for account number, transaction
 * type, date and amount. A null label or value shows as empty text. The transaction type value is
 * underlined and is the only clickable part. A tap passes the row's position through dispatchClick
 * to the optional OnItemClickListener.
 */
package faq

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.rewards.VzRewardsActivity
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import util.ListUtils

/**
 * A null listener means taps on the transaction type are ignored.
 */
class RewardsAdapter(private var items: ArrayList<VzRewardsActivity>?, private var listener : OnItemClickListener?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
                LayoutInflater.from(parent.context).inflate(R.layout.verizon_rewards_screen_activity, parent, false)
        return RewardsViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vzRewards = holder as RewardsViewHolder

        if (!ListUtils.isEmpty(items)) {
            vzRewards.accountLabel.text = items!![position].accountNumberLabel ?: ""
            vzRewards.accountValue.text = items!![position].accountNumber ?: ""
            vzRewards.transactionTypeLabel.text = items!![position].transactionTypeLabel ?: ""
            vzRewards.transactionTypeValue.text = items!![position].transactionType ?: ""
            // The listener is set again on each bind, so a recycled view reports the position it
            // was last bound to.
            vzRewards.transactionTypeValue.setOnClickListener { view->
                dispatchClick(this,position,view)
            }
            // OR keeps the view's other paint flags, and binding the same view again leaves the
            // flag set only once.
            vzRewards.transactionTypeValue.paintFlags = vzRewards.transactionTypeValue.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            vzRewards.dateLabel.text = items!![position].dateLabel ?: ""
            vzRewards.dateValue.text = items!![position].date ?: ""
            vzRewards.amountLabel.text = items!![position].amountLabel ?: ""
            vzRewards.amountValue.text = items!![position].amount ?: ""
        }

    }

    private fun dispatchClick(
            adapter: RewardsAdapter,
            position: Int,
            view: View
    ) {
        // The safe call drops the click when no listener was given.
        adapter.listener?.onItemClicked(position)

    }

    override fun getItemCount(): Int {
        // Unlike binding, this does not check for null, so items must be non-null. An empty list
        // gives zero rows and no binds.
        return items!!.size
    }

    inner class RewardsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val accountLabel: MVBTextView = itemView.findViewById(ViewIds.accountNumberLabel)
        val accountValue: MVBTextView = itemView.findViewById(ViewIds.accountNumberValue)
        val transactionTypeLabel: MVBTextView = itemView.findViewById(ViewIds.transactionTypeLabel)
        val transactionTypeValue: MVBTextView = itemView.findViewById(ViewIds.transactionTypeValue)
        val dateLabel: MVBTextView = itemView.findViewById(ViewIds.dateLabel)
        val dateValue: MVBTextView = itemView.findViewById(ViewIds.dateValue)
        val amountLabel: MVBTextView = itemView.findViewById(ViewIds.amountLabel)
        val amountValue: MVBTextView = itemView.findViewById(ViewIds.amountValue)
    }
    /**
     * Implemented by the screen that owns the list, it receives the adapter position of the tapped
     * row.
     */
    interface OnItemClickListener{
        fun onItemClicked(position: Int)
    }
}
