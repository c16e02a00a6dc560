/*
 * Shows SelectedLine rows as a phone number with the user name beneath it. Each bind hides the
 * status text, right arrow and separator, so rows carry no per-row state beyond the two texts.
 */
package app.dalvomex

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.prisatia.model.SelectedLine
import app.screen8.SectionsScreenModel
import com.fenlato.ui.customcomponent.MVBTextView
import resources.LayoutAndIdIds
import resources.ViewIds

/**
 * A null list gives zero items, so no row is ever bound in that case.
 */
class MtnListAdapter constructor(val groups: MutableList<SelectedLine>?,
                                 private val listener: SectionsScreenModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return groups?.size ?: 0
    }

    /**
     * The cast holds because onCreateViewHolder creates only MtnViewHolder; groups!! is reached
     * only when getItemCount was above zero, which needs a non-null list.
     */
    override fun onBindViewHolder(holderBind: RecyclerView.ViewHolder, position: Int) {
        val holder = holderBind as MtnViewHolder
        holder.tvMtnNumber.text = groups!![position].phoneNumber
        holder.tvMtnStatus.visibility = View.GONE
        holder.tvMtnSubHeader.text = groups[position].userName
        holder.imgArrowRight.visibility = View.GONE
        holder.lineSeparator.visibility = View.GONE
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(LayoutAndIdIds.itemMtnList, parent, false)
        return MtnViewHolder(view)
    }

    /**
     * Views are looked up once when the holder is created and reused on every bind.
     */
    inner class MtnViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvMtnNumber = itemView.findViewById<MVBTextView>(ViewIds.tvMtnNumber)
        val tvMtnStatus = itemView.findViewById<MVBTextView>(ViewIds.tvMtnStatus)
        val tvMtnSubHeader = itemView.findViewById<MVBTextView>(ViewIds.tvMtnSubHeader)
        val imgArrowRight = itemView.findViewById<ImageView>(ViewIds.imgArrowRight)
        val lineSeparator = itemView.findViewById<View>(ViewIds.lineSeparator)
    }

    companion object {
        private val TAG = MtnListAdapter::class.java.simpleName
    }
}
