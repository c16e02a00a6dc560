/*
 * Lists SIM options as selectable cards in a RecyclerView and reports which card was tapped. Each
 * row shows the option's available and simDesc text, hides its description, separator and arrow,
 * and gets a selected or unselected border from the option's selected flag. A tap passes the row's
 * adapter position to the listener; the adapter never changes any flag itself. So the highlighted
 * card changes only when the options' flags change and the rows are bound again.
 */
package com.fenlato.ui.business_internet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.fiveg.model.SimOption
import com.fenlato.R
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView

/**
 * A null list counts as zero items.
 */
class FiveGValidateImeiScreenAdapter(private var orderDetailsList: List<SimOption>?, val listener: ItemSelectedListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int {
        return orderDetailsList?.size?:0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.five_g_validate_imei_screen_adapter, parent, false)
        return ItemViewHolder(v)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = (holder as ItemViewHolder)
       // These three views are hidden on every bind, so this adapter never shows them.
       vh.tvTitleDescription.visibility = View.GONE
       vh.lineSeparator.visibility = View.GONE
       vh .imgArrowRight.visibility = View.GONE
        vh.tvHeader.text= orderDetailsList?.get(position)?.available
        vh.tvSubHeader.text= orderDetailsList?.get(position)?.simDesc
        // The selected flag must be non-null, or !! throws; true gives the selected border, false
        // the unselected one.
        if (orderDetailsList?.get(position)?.selected!!) {
            // The border drawables are loaded through the application context, not the parent's
            // context.
            vh.lnrContainer.background = MVBApplication.getAppContext().resources.getDrawable(R.drawable.size_selction_selceted_background_border)
        } else {
            vh.lnrContainer.background = MVBApplication.getAppContext().resources.getDrawable(R.drawable.size_selction_unselceted_background_border)
        }
    }


    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        val lnrContainer: LinearLayout = v.findViewById(R.id.lnrContainer)
        val tvHeader: MVBTextView = v.findViewById(R.id.tvHeader)
        val tvTitleDescription: MVBTextView = v.findViewById(R.id.tvTitleDescription)
        val tvSubHeader: MVBTextView = v.findViewById(R.id.tvSubHeader)
        val imgArrowRight: ImageView =  v.findViewById(R.id.imgArrowRight)
        val lineSeparator: View = v.findViewById(R.id.lineSeparator)
        init {
            // The whole row container is the click target.
            lnrContainer.setOnClickListener(this)


        }
        override fun onClick(view: View) {

            // With no listener, taps are ignored.
            if (listener != null) {

                // adapterPosition can be RecyclerView.NO_POSITION (-1) if the row was removed
                // before the tap was handled.
                listener!!.onSimTypeSelected(adapterPosition)
            }
        }



    }




    /**
     * Callers use the reported position to find the tapped option in their own list.
     */
    interface ItemSelectedListener {
        fun onSimTypeSelected(position: Int)

    }

    companion object {
        private val TAG: String = FiveGValidateImeiScreenAdapter::class.java.simpleName
    }


}
