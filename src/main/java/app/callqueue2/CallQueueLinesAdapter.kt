/*
 * Binds a list of CallQueueMtnDetailsItem rows and forwards row taps to the
 * CallQueueSearchFragment passed in. Each row shows the phone number, a status text coloured by
 * the item's colorCode, and the name and plan, each formatted with its own label through
 * labelValueFormat. A null list gives zero rows, so binding never runs.
 */
package app.callqueue2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.callcenter.CallQueueMtnDetailsItem
import com.fenlato.ui.customcomponent.MVBTextView
import resources.LayoutAndIdIds
import resources.StringRes
import resources.ViewIds

/**
 * Adapter class for call queue search fragment list
 */

class CallQueueLinesAdapter(
    private val items: List<CallQueueMtnDetailsItem>?,
    private val firstLabel: String?,
    private val secondLabel: String?,
    val userItemEvent: CallQueueSearchFragment,
    private val activity: FragmentActivity?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        // Returning 0 for a null list means onBindViewHolder, which uses items!!, is only called
        // when the list exists.
        return items?.size ?: 0
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallQueueViewHolder {
        return CallQueueViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    LayoutAndIdIds.callQueueLinesListItem,
                    parent,
                    false
                )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val simpleViewHolder = holder as CallQueueViewHolder
        val mModel = items!![position]
        simpleViewHolder.mtnView.text = mModel.callQueuePhoneNumber
        simpleViewHolder.statusView.text = mModel.lineStatus
        // colorCode must be a string Color.parseColor accepts, such as "#FF0000"; otherwise this
        // throws IllegalArgumentException.
        simpleViewHolder.statusView.setTextColor(Color.parseColor(mModel.colorCode))
        // If activity is null, both labelled texts are set to null.
        simpleViewHolder.nameView.text = activity?.getString(
            StringRes.labelValueFormat,
            firstLabel,
            mModel.callQueueName
        )
        simpleViewHolder.planView.text = activity?.getString(
            StringRes.labelValueFormat,
            secondLabel,
            mModel.callQueuePlan
        )
    }


  /**
   * Declared inner so the click listener can reach the adapter's userItemEvent.
   */
  inner class CallQueueViewHolder constructor(v: View) :
        RecyclerView.ViewHolder(v) {
        private val container: ConstraintLayout = itemView.findViewById(ViewIds.callQueueLinesListItemContainer)
        val mtnView: MVBTextView = itemView.findViewById(ViewIds.mtnTV)
        val statusView: MVBTextView = itemView.findViewById(ViewIds.tvMtnStatus)
        val nameView: MVBTextView = itemView.findViewById(ViewIds.callQueueName)
        val planView: MVBTextView = itemView.findViewById(ViewIds.callQueuePlanTV)

        init {
            container.setOnClickListener {
                // adapterPosition is read when the row is tapped, so it reflects the row's current
                // place in the list, and it can be RecyclerView.NO_POSITION (-1) while the row is
                // being removed.
                userItemEvent.onCallQueueItemClick(adapterPosition)
            }
        }
    }
}
