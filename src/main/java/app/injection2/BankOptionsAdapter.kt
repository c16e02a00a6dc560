/*
 * Shows a list of bank options in a RecyclerView, one row per OptionsList entry with a title and
 * sub-title. A tap on a row is passed on to a BankSelectionListener. The host gives the adapter
 * the list and the listener. onBindViewHolder fills each row and sets a click handler, and that
 * handler looks up the row's optionId and pageLink and hands both to the listener.
 */
package app.injection2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.payment.bank.OptionsList
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class BankOptionsAdapter(private val options: ArrayList<OptionsList>?, private val bankSelectionInterface:BankSelectionListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * A null list counts as empty, so no rows are made and onBindViewHolder is not called.
     */
    override fun getItemCount(): Int = options?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is inflated with attachToRoot set to false because the RecyclerView attaches the
        // row itself. The layout must contain the three ids that BankOptionViewHolder looks up.
        val view = inflater.inflate(R.layout.list_item_header_sub_header_with_arrow, parent, false)
        return BankOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bankOptionsHolder = holder as BankOptionViewHolder
        bankOptionsHolder.tvTitle.text = options!![position].optionTitle
        bankOptionsHolder.subTitleLabel.text = options[position].optionSubTitle

        // Each bind replaces the row's click listener, so a recycled row reports the position it
        // was last bound to.
        bankOptionsHolder.rootLayout.setOnClickListener {
            onOptionClicked(position, it)
        }
    }

    private fun onOptionClicked(position: Int, view: View) {
       bankSelectionInterface.onBankOptionSelected(options!![position].optionId,options[position].pageLink)
    }

    inner class BankOptionViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var tvTitle: MVBTextView = itemView.findViewById(ViewIds.titleLbl)
        var subTitleLabel: MVBTextView = itemView.findViewById(ViewIds.subTitleLbl)
        var rootLayout: LinearLayout = itemView.findViewById(ViewIds.rootLayout)
    }

    interface BankSelectionListener{
        fun onBankOptionSelected(optionId:String?,pageLink:String?)
    }

}
