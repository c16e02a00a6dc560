/*
 * Binds a list of CallUsOption entries into rows inflated from one layout. Each row is either a
 * full option (header title, divider line, icon, header, sub-header and arrow) or a single
 * underlined link line. onCreateViewHolder inflates the row, and ItemViewHolder looks up its child
 * views once. onBindViewHolder then resets text, icon and visibility for that position on every
 * bind, so a recycled row does not keep the previous item's layout. A tap on the row container
 * reaches the listener only as the holder's current adapter position, and the caller maps that
 * position back to its own list.
 */
package com.fenlato.ui.launcher

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.config.CallUsOption
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import text.StringUtils

class CallUsScreenOptionsAdapter(context: Context, itemList: List<CallUsOption?>, listener: CallUsScreenOptionsAdapter.OnOptionsSelected) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context? = null
    private val itemList: List<CallUsOption?>? = itemList
    val listener: OnOptionsSelected? = listener

    init {
        this.mContext = context
    }

    override fun getItemCount(): Int {
    // The constructor parameter is non-null and is stored straight into this field, so the !!
    // cannot throw here.
    return itemList?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        // A non-empty header title makes this a full option row. The visibility set here for
        // tvHeader, tvSubHeader and linkTitle is overwritten by the checks below, so those three
        // views depend only on their own text. For example, an item with both a header title and a
        // link title still shows the link.
        if (StringUtils.isNotEmpty(itemList?.get(position)?.headerTitle())) {
            itemHolder.headerTitle.setVisibility(View.VISIBLE)
            itemHolder.headTitleViewLine.setVisibility(View.VISIBLE)
            itemHolder.imgIcon.setVisibility(View.VISIBLE)
            itemHolder.tvHeader.setVisibility(View.VISIBLE)
            itemHolder.tvSubHeader.setVisibility(View.VISIBLE)
            itemHolder.imgArrowRight.setVisibility(View.VISIBLE)
            itemHolder.linkTitle.setVisibility(View.GONE)
            itemHolder.headerTitle.setText(itemList?.get(position)?.headerTitle())
        } else {
            itemHolder.linkTitle.setVisibility(View.VISIBLE)
            itemHolder.headerTitle.setVisibility(View.GONE)
            itemHolder.headTitleViewLine.setVisibility(View.GONE)
            itemHolder.imgIcon.setVisibility(View.GONE)
            itemHolder.tvHeader.setVisibility(View.GONE)
            itemHolder.tvSubHeader.setVisibility(View.GONE)
            itemHolder.imgArrowRight.setVisibility(View.GONE)
        }

        // Only the three known names set an icon. Any other name, or an empty one, shows none.
        itemHolder.imgIcon.setImageDrawable(null)
        if (StringUtils.isNotEmpty(itemList?.get(position)?.icon())) {
            // Matching is exact and case-sensitive. If mContext is null, the call yields a null
            // drawable, so the icon stays cleared.
            when (itemList?.get(position)?.icon()) {
                "scheduleIcon" -> {
                    itemHolder.imgIcon.setImageDrawable(mContext?.getDrawable(R.drawable.ic_pending_clock))
                }
                "chatIcon" -> {
                    itemHolder.imgIcon.setImageDrawable(mContext?.getDrawable(R.drawable.chatwithus))
                }
                "callUsIcon" -> {
                    itemHolder.imgIcon.setImageDrawable(mContext?.getDrawable(R.drawable.callus))
                }
            }
        }

        if (StringUtils.isNotEmpty(itemList?.get(position)?.header())) {
            itemHolder.tvHeader.setVisibility(View.VISIBLE)
            itemHolder.tvHeader.setText(itemList?.get(position)?.header())
        } else {
            itemHolder.tvHeader.setVisibility(View.GONE)
        }

        if (StringUtils.isNotEmpty(itemList?.get(position)?.subHeader())) {
            itemHolder.tvSubHeader.setVisibility(View.VISIBLE)
            itemHolder.tvSubHeader.setText(itemList?.get(position)?.subHeader())
        } else {
            itemHolder.tvSubHeader.setVisibility(View.GONE)
        }
        if (StringUtils.isNotEmpty(itemList?.get(position)?.linkTitle())) {
            itemHolder.linkTitle.setVisibility(View.VISIBLE)
            itemHolder.linkTitle.setText(itemList?.get(position)?.linkTitle())
            // OR keeps the view's existing paint flags and adds underline. On a reused holder the
            // flag is already present, so this changes nothing.
            itemHolder.linkTitle.setPaintFlags(itemHolder.linkTitle.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);
        } else {
            itemHolder.linkTitle.setVisibility(View.GONE)
        }
    }

    /**
     * Only one view type exists, so viewType is ignored. attachToRoot is false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.call_us_screen_options_adapter, parent, false)
        return ItemViewHolder(v)
    }

    /**
     * Inner, so that onClick can reach the adapter's listener.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {

        private val lnrContainer: LinearLayout = itemView.findViewById(ViewIds.lnrContainer)
        val headerTitle: MVBTextView = itemView.findViewById(ViewIds.headerTitle)
        val headTitleViewLine: View = itemView.findViewById(ViewIds.headTitleViewLine)
        val imgIcon: ImageView = itemView.findViewById(ViewIds.imgIcon)
        val tvHeader: MVBTextView = itemView.findViewById(ViewIds.tvHeader)
        val tvSubHeader: MVBTextView = itemView.findViewById(ViewIds.tvSubHeader)
        val imgArrowRight: ImageView = itemView.findViewById(ViewIds.imgArrowRight)
        val linkTitle: MVBTextView = itemView.findViewById(ViewIds.linkTitle)

        init {
            // Only the container gets this listener, so onClick has a single id to match.
            lnrContainer.setOnClickListener(this);
        }

        override fun onClick(view: View?) {
            when (view?.id) {
                R.id.lnrContainer -> {
                    // adapterPosition is NO_POSITION while the holder is being removed or before a
                    // pending data change is laid out. Skipping that case keeps -1 from reaching
                    // the listener.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        listener?.onOptionSelected(adapterPosition)
                    }
                }
            }
        }
    }

    /**
     * Receives the adapter position, not the CallUsOption itself.
     */
    interface OnOptionsSelected {
        fun onOptionSelected(position: Int)
    }
}
