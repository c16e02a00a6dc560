/*
 * Shows each EquipmentDetails entry as a card with its name, prices, description, shipping text,
 * image and a nested list of included devices. The screen model supplies the select-button label,
 * the colour of the selected label and the included-devices heading, and a null screen model or
 * button action hides the button on every card. A selected item gets the selected background, its
 * selected label and a disabled button. Taps on the select button go from ItemViewHolder to
 * ListItemClickListener as an adapter position, and the presenter loads remote images.
 */
package com.fenlato.ui.business_internet

import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import app.fiveg.model.EquipmentDetails
import app.presenter.LandingPresenter
import com.android.volley.toolbox.NetworkImageView
import com.fenlato.R
import com.fenlato.data.business_internet.FiveGEquipmentSelectionScreenModel
import com.fenlato.ui.MVBApplication
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CustomButtonNew
import util.ListUtils

/**
 * listData is read by position and is not modified here, so a change of selection only shows once
 * the caller updates the items' selected flags and rebinds the rows.
 */
class FiveGEquipmentSelectionScreenAdapter(private val listData: List<EquipmentDetails>,
                                           private var screenModel: FiveGEquipmentSelectionScreenModel?,
                                           val listener: ListItemClickListener?,
                                           private var presenter : LandingPresenter
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun getItemCount(): Int = listData.size

    /**
     * Holders are recycled, so every branch sets both the shown and the hidden state; leaving out
     * an else would leave an earlier item's text, colour or visibility on the view.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        // displayName must not be null, or the !! throws a NullPointerException during binding.
        itemHolder.tvTitle.text = listData[position].displayName!!

        if(!TextUtils.isEmpty(listData[position].strikethroughPrice)) {
            itemHolder.tvStrikeThroughPrice.let {
                it.visibility = View.VISIBLE
                it.text = listData[position].strikethroughPrice
                // The strike-through flag is OR-ed into the existing paint flags, so other flags
                // are kept and binding the same view again changes nothing.
                it.paintFlags =  it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else itemHolder.tvStrikeThroughPrice.visibility = View.GONE


        itemHolder.tvEquipmentPrice.text = listData[position].equipmentPrice
        itemHolder.tvRouterDescription.text = listData[position].routerDesc

        listData[position].iconicShippingDetails
        // Null shipping details become empty text, but the view is still made visible.
        itemHolder.iconicShippingDetail.text = listData[position].iconicShippingDetails?: ""
        itemHolder.iconicShippingDetail.visibility = View.VISIBLE

        // The safe call turns a null screenModel into null too, so the button is hidden whether
        // the model or its action is missing.
        when(screenModel?.selectDeviceButtonAction) {
            null -> itemHolder.selectButton.visibility = View.GONE
            else -> {
                itemHolder.selectButton.let {
                    it.visibility = View.VISIBLE
                    it.text = screenModel?.selectDeviceButtonAction?.title
                    // This enabled state can be overridden further down: a selected item disables
                    // the button, so this block must run before the selection branch.
                    it.isEnabled = true
                    it.setSecondary(true)
                }}
        }


        if(listData[position].selected) {
            itemHolder.tvDeviceSelected.let {
                it.visibility = View.VISIBLE
                it.text = listData[position].deviceSelectedLbl
                // A null or empty colour code falls back to the fixed blue; any other value must
                // be in a format Color.parseColor accepts, or it throws IllegalArgumentException.
                when(TextUtils.isEmpty(screenModel?.deviceSelectedColorCode)) {
                    true ->it.setTextColor(Color.parseColor("#3d8ac9"))
                    false -> it.setTextColor(Color.parseColor(screenModel?.deviceSelectedColorCode))

                }
            }

            itemHolder.selectButton.let {
                // A disabled button does not dispatch clicks, so an item that is already selected
                // never reaches onViewClicked.
                it.isEnabled = false
                it.setTextColor(Color.parseColor("#FFFFFF"))
            }
            itemHolder.lnrContainer.background = MVBApplication.getAppContext().resources.getDrawable(R.drawable.bi_plan_selected_bg)
        }else {
            itemHolder.tvDeviceSelected.visibility = View.GONE
            itemHolder.selectButton.let {
                it.isEnabled = true
                it.setSecondary(true)
                it.setTextColor(Color.parseColor("#000000"))
            }
            itemHolder.lnrContainer.background = MVBApplication.getAppContext().resources.getDrawable(R.drawable.size_selction_unselceted_background_border)
        }

        // The default image is set first, then the branches choose the image. For example,
        // productCode "BYOR" with an empty URL shows ic_router, any non-empty URL goes to the
        // presenter, and other items with an empty URL show the placeholder. setImageUrl(null,
        // null) clears the URL a recycled view had before.
        itemHolder.networkImageView.setDefaultImageResId(R.drawable.placeholder_image)
        //Default image is being shown when empty image url is recieved except when BYOR or BYOD
        if(TextUtils.isEmpty(listData[position].featureUrlImage) && (listData[position].productCode == "BYOR" || listData[position].productCode == "BYOD")) {
            itemHolder.networkImageView.setImageUrl(null, null)
            itemHolder.networkImageView.setDefaultImageResId(R.drawable.ic_router)
        } else if(!TextUtils.isEmpty(listData[position].featureUrlImage)){
            presenter.loadImage(itemHolder.networkImageView, listData[position].featureUrlImage!!)
        }
        else {
            itemHolder.networkImageView.setImageUrl(null, null)
            itemHolder.networkImageView.setDefaultImageResId(R.drawable.placeholder_image)
        }

        // A new layout manager and nested adapter are created on every bind. The nested adapter
        // also receives the item's selected flag, so its rows can depend on whether the parent
        // card is selected.
        if(ListUtils.isNotEmpty(listData[position].devicesIncluded)) {
            itemHolder.let {
                it.rViewIncludedDevicesList.visibility = View.VISIBLE
                it.tvDeviceIncluded.let {
                    it.visibility = View.VISIBLE
                    it.text = screenModel?.devicesIncludedLbl
                }
                it.rViewIncludedDevicesList.let{
                    val mLayoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
                    // Auto-measure lets the nested vertical list wrap its content inside the card
                    // instead of needing a fixed height.
                    mLayoutManager.setAutoMeasureEnabled(true)
                    it.setHasFixedSize(false)
                    it.layoutManager = mLayoutManager

                    val myAdapter = FiveGEquipmentSelectionIncludedDevicesAdapter(listData[position].devicesIncluded!!, screenModel, listData[position].selected)

                    it.adapter = myAdapter
                }
            }
        } else itemHolder.let {
            it.rViewIncludedDevicesList.visibility = View.GONE
            it.tvDeviceIncluded.visibility = View.GONE

        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val lInflater = LayoutInflater.from(parent.context);
        val view = lInflater.inflate(R.layout.five_g_equipment_selection_screen_adapter, parent, false);
        return ItemViewHolder(view);
    }

    /**
     * The child views are looked up once per holder. The click check compares against
     * R.id.selectButton, so that id has to match the one ViewIds.selectButton resolves to.
     */
    inner class ItemViewHolder(v: View): RecyclerView.ViewHolder(v), View.OnClickListener {
        val lnrContainer : LinearLayout = itemView.findViewById(ViewIds.lnrContainer)
        val networkImageView: NetworkImageView = itemView.findViewById(ViewIds.networkImageView)
        val tvTitle: MVBTextView = itemView.findViewById(ViewIds.tvTitle)
        val tvStrikeThroughPrice: MVBTextView = itemView.findViewById(ViewIds.tvStrikeThroughPrice)
        val tvEquipmentPrice: MVBTextView = itemView.findViewById(ViewIds.tvEquipmentPrice)
        val tvDeviceSelected: MVBTextView = itemView.findViewById(ViewIds.tvDeviceSelected)
        val selectButton: CustomButtonNew = itemView.findViewById(ViewIds.selectButton)
        val tvRouterDescription: MVBTextView = itemView.findViewById(ViewIds.tvRouterDescription)
        val rViewIncludedDevicesList: RecyclerView = itemView.findViewById(ViewIds.rViewIncludedDevicesList)
        val tvDeviceIncluded: MVBTextView = itemView.findViewById(ViewIds.tvDeviceIncluded)
        val iconicShippingDetail: MVBTextView = itemView.findViewById(ViewIds.iconicShippingDetails)

        init {
            selectButton.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (listener == null) return
            // adapterPosition is NO_POSITION while the item is being removed or a layout is
            // pending, and such taps are dropped.
            if (adapterPosition != RecyclerView.NO_POSITION && v.id == R.id.selectButton) {
                listener.onViewClicked(adapterPosition);
            }
        }

    }

    /**
     * The position is an index into listData, which the listener uses to find the chosen
     * equipment.
     */
    interface ListItemClickListener {
        fun onViewClicked(position: Int);
    }




    companion object{
        private val TAG: String = FiveGEquipmentSelectionScreenAdapter::class.java.simpleName
    }

}
