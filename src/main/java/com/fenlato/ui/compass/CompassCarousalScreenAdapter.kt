/*
 * Shows a list of CompassImageItem entries as carousel pages, each inflated from one layout with a
 * title, a description and an image. Images are loaded through CompassAntennaPresenter, which also
 * gets the placeholder image and the progress bar.
 */
package com.fenlato.ui.compass

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.compass.CompassImageItem
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import presenter.CompassAntennaPresenter

class CompassCarousalScreenAdapter(
    private val listData: List<CompassImageItem>?,
    private val presenter: CompassAntennaPresenter) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list shows no pages.
     */
    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.compass_carousal_screen_adapter, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // This cast holds because onCreateViewHolder only creates ItemViewHolder.
        val viewHolder = holder as ItemViewHolder
        val imagePath = listData?.get(position)?.imageLink
        // Loading is skipped for a null or empty link, and the presenter is not called for that
        // page.
        if(!TextUtils.isEmpty(imagePath)){
           presenter.loadImage(viewHolder.imageAsset.context,viewHolder.imageAsset,listData?.get(position)?.imageLink,viewHolder.dummyImage,viewHolder.progressBar)
        }
        // The !! relies on binding happening only when getItemCount is above zero, which means
        // listData is not null.
        viewHolder.tvTitle.text = listData!![position].imageTitle
        viewHolder.tvDescription.text = listData[position].imageDesc

    }

    /**
     * Each view is looked up once when the holder is created, not on every bind.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val tvTitle: MVBTextView = v.findViewById(R.id.tvTitle)
        val tvDescription: MVBTextView = v.findViewById(R.id.tvDescription)
        val imageAsset: ImageView = v.findViewById(R.id.imageAsset)
        val dummyImage: ImageView = v.findViewById(R.id.dummyImage)
        val progressBar: ProgressBar = v.findViewById(R.id.imgLoader)

    }

}
