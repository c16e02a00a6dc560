/*
 * Shows an array of strings as a list, one row per entry: onCreateViewHolder inflates the row
 * layout and looks up its text view once, and onBindViewHolder writes the string at the bound
 * position into that view.
 */
package app.nbs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger

class NbsDetailsAdapter(private var items: Array<String>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val  tag: String = NbsDetailsAdapter::class.java.simpleName
    override fun getItemCount(): Int {
        // Throws on a null array; NbsDetailsFragment builds this adapter only after checking that
        // its values are non-null.
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ItemViewHolder
        Logger.d(tag,"nbs item list size :"+items?.size +"  current pos :"+position)
        val item = items?.get(position)
        // A null entry skips the write, so a recycled row keeps the text it last showed.
        item?.let {
            viewHolder.text.text = it
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.nbs_details_list_view, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val text: MVBTextView = itemView.findViewById(ViewIds.nbsItem)
    }
}
