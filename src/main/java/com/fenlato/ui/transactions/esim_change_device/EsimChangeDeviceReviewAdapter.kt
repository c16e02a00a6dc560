/*
 * Shows eSIM device details in a RecyclerView, one row per list entry, as either a title and value
 * text pair or an image loaded from the entry's value. getItemViewType turns each entry's type
 * string into 0 or 1. onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * it from the same list position. A null list shows no rows.
 */
package com.fenlato.ui.transactions.esim_change_device

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import app.attrs.ViewIds
import app.esim.DeviceDetails

import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView

import imageloader.ImageLoader

import util.StringUtils

class EsimChangeDeviceReviewAdapter(private val esimReviewList: List<DeviceDetails>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return esimReviewList?.size ?: 0
    }

    override fun getItemViewType(position: Int): Int {
        // The match is exact and case-sensitive, so any other type, or a null or empty one, gives
        // -1.
        return if (StringUtils.isNotNullOrEmpty(esimReviewList?.get(position)?.type) && esimReviewList?.get(position)?.type == "Text")
            0 // Text type
        else if (StringUtils.isNotNullOrEmpty(esimReviewList?.get(position)?.type) && esimReviewList?.get(position)?.type == "Image")
            1
        else -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            0 -> {
                val textHolder = holder as TextHolder
                // The !! holds because getItemCount returns 0 for a null list, so binding only
                // runs when the list exists.
                textHolder.esimTxtTitle.text = esimReviewList!![position].title
                textHolder.esimTxtValue.text = esimReviewList[position].value
            }
            1 -> {
                val imageHolder = holder as ImageHolder
                ImageLoader
                    .with(imageHolder.esimImageID.context)
                    .load(esimReviewList!![position].value)
                    .placeholder(R.drawable.grid_wall_placeholder)
                    .error(R.drawable.trouble_loading_img)
                    .into(imageHolder.esimImageID)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var viewHolder: RecyclerView.ViewHolder? = null
        viewHolder = when (viewType) {
            0 -> {
                val v1: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.esim_review_row_txt, parent, false)
                TextHolder(v1)
            }
            1 -> {
                val v2: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.esim_review_row_img, parent, false)
                ImageHolder(v2)
            }
            else -> null
        }
        return viewHolder!!
    }

    /**
     * The holders look up their views once, when created, so each rebind reuses them.
     */
    inner class TextHolder(v: View) : RecyclerView.ViewHolder(v) {
        val esimTxtTitle: MVBTextView = itemView.findViewById(ViewIds.esimTxtTitle)
        val esimTxtValue: MVBTextView = itemView.findViewById(ViewIds.esimTxtValue)
    }

    inner class ImageHolder(v: View) : RecyclerView.ViewHolder(v) {
        val esimImageID: ImageView = itemView.findViewById(ViewIds.esimImageID)
    }
}
