/*
 * Binds a list of CallUsOption entries into rows of an icon and two text lines, and reports row
 * taps back through a listener. onCreateViewHolder inflates each row, and ItemViewHolder looks up
 * its views and hooks up the container click. onBindViewHolder then fills those views from
 * itemList for the given position. A tap passes the holder's current adapter position to
 * optionListener, so the receiver can index the same list.
 */
package com.fenlato.ui.launcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.config.CallUsOption
import app.text.StringUtils
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

class ContactUsLandingAdapter(
  private val mContext: Context,
  private val itemList: List<CallUsOption>,
  val optionListener: ContactUsOptionSelectionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  override fun getItemCount(): Int {
    return itemList.size
  }

  override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, itemPosition: Int) {
    val itemViewHolder = viewHolder as ItemViewHolder
    // Rows are recycled, so each text field is either shown with the new text or hidden with GONE.
    // Hiding also removes the space an empty view would take.
    if (StringUtils.isNotEmpty(itemList[itemPosition].header)) {
      itemViewHolder.tvHeader.visibility = View.VISIBLE
      itemViewHolder.tvHeader.text = itemList[itemPosition].header
    } else {
      itemViewHolder.tvHeader.visibility = View.GONE
    }
    if (StringUtils.isNotEmpty(itemList[itemPosition].subHeader)) {
      itemViewHolder.tvSubHeader.visibility = View.VISIBLE
      itemViewHolder.tvSubHeader.text = itemList[itemPosition].subHeader
    } else {
      itemViewHolder.tvSubHeader.visibility = View.GONE
    }
    // The icon is cleared first so a reused row never keeps an earlier item's image. An icon name
    // outside the four below, such as "smsIcon", leaves the row with no image.
    itemViewHolder.imgIcon.setImageDrawable(null)
    if (StringUtils.isNotEmpty(itemList[itemPosition].icon)) {
      when (itemList[itemPosition].icon) {
        "chatIcon" -> itemViewHolder.imgIcon.setImageDrawable(mContext.getDrawable(R.drawable.chatwithus));
        "callUsIcon" -> itemViewHolder.imgIcon.setImageDrawable(mContext.getDrawable(R.drawable.callus));
        "feedbackIcon" -> itemViewHolder.imgIcon.setImageDrawable(mContext.getDrawable(R.drawable.feedback_blk));
        "scheduleIcon" -> itemViewHolder.imgIcon.setImageDrawable(mContext.getDrawable(R.drawable.ic_pending_clock));
      }
    }
  }

  override fun onCreateViewHolder(
    viewGroup: ViewGroup,
    position: Int
  ): RecyclerView.ViewHolder {

    // attachToRoot is false because RecyclerView adds the row itself. The view-type argument is
    // ignored, so every row uses the same layout.
    val itemView = LayoutInflater.from(viewGroup.context)
      .inflate(R.layout.contact_us_landing_adapter, viewGroup, false)
    return ItemViewHolder(itemView)
  }

  inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    val imgIcon = itemView.findViewById<ImageView>(ViewIds.imgIcon)
    val tvHeader = itemView.findViewById<MVBTextView>(ViewIds.tvHeader)
    val tvSubHeader = itemView.findViewById<MVBTextView>(ViewIds.tvSubHeader)
    private val lnrContainer = itemView.findViewById<LinearLayout>(ViewIds.lnrContainer)

    init {
      lnrContainer.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
      when (v?.id) {
        R.id.lnrContainer -> {
          // While a row is being removed or laid out, its position can be NO_POSITION, which is
          // not a valid index for the listener.
          if (adapterPosition != RecyclerView.NO_POSITION) {
            optionListener?.onOptionSelected(adapterPosition)
          }
        }
      }
    }
  }

  interface ContactUsOptionSelectionListener {
    fun onOptionSelected(position: Int)
  }

}
