/*
 * Shows FAQ rows in a RecyclerView, each with a question, an answer rendered from HTML, and a
 * plus/minus icon that collapses or expands the answer. Whether a row is open is kept in the
 * expanded flag on the item itself, not in the view holder, so it survives view recycling. Tapping
 * the icon flips that flag and rebinds every row, and onBindViewHolder reads the flag back to set
 * the answer's visibility and the icon. A null or empty list gives zero rows.
 */
package faq

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.rewards.FaqItem
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import util.ListUtils

/**
 * The list may be null; its items are changed in place when rows are toggled, so the caller sees
 * the new expanded flags.
 */
class FaqAdapter(private var items: ArrayList<FaqItem>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.vbmc_faq_row, parent, false)
        return FaqViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val faqDetails = holder as FaqViewHolder

        if (!ListUtils.isEmpty(items)) {
            faqDetails.questionView.text = items!![position].question ?: ""

            // The two-argument Html.fromHtml exists only from API 24 (N); older devices use the
            // one-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                faqDetails.answerView.text =
                    Html.fromHtml(items!![position].answer ?: "", Html.FROM_HTML_MODE_LEGACY)
            } else {
                faqDetails.answerView.text = Html.fromHtml(items!![position].answer ?: "")
            }

            // An open row shows the answer and a minus icon, a closed one hides it and shows a
            // plus.
            if (items!![position].expanded) {
                faqDetails.answerView.visibility = View.VISIBLE
                faqDetails.expandAnswer.setImageDrawable(
                    faqDetails.expandAnswer.context.getDrawable(R.drawable.ic_minus_new)
                )
            } else {
                // GONE, not INVISIBLE, so a closed row shrinks to the question only.
                faqDetails.answerView.visibility = View.GONE
                faqDetails.expandAnswer.setImageDrawable(
                    faqDetails.expandAnswer.context.getDrawable(R.drawable.ic_plus_new)
                )
            }
            // Toggles whether this row's answer is shown
            faqDetails.expandAnswer.setOnClickListener {
                items!![position].expanded = !items!![position].expanded
                // Rebinds all rows so the flipped flag is read again by the branch above.
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no row is bound against a missing list.
        return if (ListUtils.isNotEmpty(items)) {
            items!!.size
        } else {
            0
        }
    }

    inner class FaqViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val questionView: MVBTextView = itemView.findViewById(ViewIds.faqQuestion)
        val expandAnswer: ImageView = itemView.findViewById(ViewIds.expandAnswer)
        val answerView: MVBTextView = itemView.findViewById(ViewIds.faqAnswer)
        private val separatorView: View = itemView.findViewById(ViewIds.lineSeparator)
    }
}
