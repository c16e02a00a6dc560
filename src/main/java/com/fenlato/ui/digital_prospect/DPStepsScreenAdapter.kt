/*
 * Shows a list of StepCard entries as a vertical chain of step rows, each with an icon loaded from
 * the card's image URL, a title, HTML body text in a WebView, and a connector line to the next
 * row. onCreateViewHolder inflates one row layout, and ListItemHolder binds its views through
 * ButterKnife. onBindViewHolder then fills those views for each position. The list passed to the
 * constructor must not be null, and each entry must be non-null by the time it is bound.
 */
package com.fenlato.ui.digital_prospect

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import app.order2.StepCard
import imageloader.ImageLoader
import util.ListUtils

class DPStepsScreenAdapter(stepList: List<StepCard?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var stepList: List<StepCard?>?


    init {
        this.stepList = stepList
    }


    override fun getItemCount(): Int {
        // This throws if the constructor received null, so the fragment builds this adapter only
        // when its step list is non-null.
        return stepList!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.digital_prospect_landing_steps_adapter, parent, false)
        return ListItemHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lholder = holder as ListItemHolder
        if (ListUtils.isNotEmpty(stepList)) {
            // When the image URL is null or empty, the placeholder drawable is set directly. When
            // a URL is present, that same drawable is used while loading and on error.
            if (!TextUtils.isEmpty(stepList!![position]!!.imageUrl)) {
                ImageLoader.with(lholder.imgTypeIcon.context)
                    .load(stepList!![position]!!.imageUrl)
                    .placeholder(R.drawable.ic_user_black)
                    .error(R.drawable.ic_user_black)
                    .into(lholder.imgTypeIcon)
            } else {
                // The image is set explicitly because recycled holders may still show a previous
                // row's image.
                lholder.imgTypeIcon.setImageResource(R.drawable.ic_user_black)
            }
            // Only the last step hides its connector. With 3 steps, position 2 gets GONE and
            // positions 0 and 1 stay VISIBLE. The else branch restores the connector on recycled
            // holders.
            if (position == stepList!!.size - 1) {
                lholder.connectingLine.visibility = View.GONE
            } else {
                lholder.connectingLine.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(stepList!![position]!!.title)) {
                lholder.tvHeaderTitle.text = stepList!![position]!!.title
            } else {
                // The title is cleared so a recycled holder does not keep an older title.
                lholder.tvHeaderTitle.text = ""
            }
            // subTitle wins over steps. Whichever is non-empty first is rendered as HTML with no
            // base URL, and if neither is, an empty string clears the WebView.
            if (!TextUtils.isEmpty(stepList!![position]!!.subTitle)) {
                lholder.tvSubHeader.loadDataWithBaseURL(null, (if (stepList!![position] != null) stepList!![position]!!.subTitle else null)!!, "text/html", "UTF-8", null)
            } else if (!TextUtils.isEmpty(stepList!![position]!!.steps)) {
                lholder.tvSubHeader.loadDataWithBaseURL(null, (if (stepList!![position] != null) stepList!![position]!!.steps else null)!!, "text/html", "UTF-8", null)
            } else {
                lholder.tvSubHeader.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null)
            }
        }
    }

    /**
     * The lateinit fields are filled by ButterKnife.bind in init, so reading them before binding
     * throws.
     */
    inner class ListItemHolder(v: View) : RecyclerView.ViewHolder(v) {
        @BindView(R.id.imgTypeIcon)
        lateinit var imgTypeIcon: ImageView

        @BindView(R.id.imgConnector)
        lateinit var connectingLine: TextView

        @BindView(R.id.tvHeaderTitle)
        lateinit var tvHeaderTitle: MVBTextView

        @BindView(R.id.tvSubHeader)
        lateinit var tvSubHeader: WebView

        init {
            ButterKnife.bind(this, v)
        }
    }

}
