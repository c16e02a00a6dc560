/*
 * Shows search results as a grid in which each row holds up to two device cells. Each entry of
 * model.searchResults is cast to a HashMap, where key 0 holds the left cell's details and key 1
 * the right cell's. bind fills the left cell, hides every right-cell view, then fills the right
 * cell if key 1 is present. A cell loads its image with Picasso, renders the product name as HTML
 * and shows the trade-in value. When the model's selectAction has a title, the cell shows a select
 * button that passes its details to the listener. Bottom divider lines are made visible only on
 * rows before the last.
 */
package app.parcel2

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.device.TradeInDeviceDetails
import app.screen6.SearchScreenModel
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.Logger
import text.StringUtils
import com.squareup.picasso.Picasso

class TradeInDeviceAdapter(private var model: SearchScreenModel):
    RecyclerView.Adapter<TradeInDeviceAdapter.DeviceViewHolder>() {

    var listener: OnDeviceClickListener? = null

    companion object{
        private val TAG = TradeInDeviceAdapter::class.java.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceViewHolder {

        val rootView = LayoutInflater.from(parent.context).
                inflate(R.layout.tradein_choose_device_grid_item, parent, false)

        return DeviceViewHolder(rootView)
    }

    /**
     * Returning the position as the view type gives every row its own type, so a holder is only
     * rebound to the same position. This matters because bindLeft only ever makes views visible
     * and never hides them.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount() = model.searchResults.size


    override fun onBindViewHolder(holder: TradeInDeviceAdapter.DeviceViewHolder, position: Int) {
        // An unchecked cast: each search result must be a HashMap keyed by Int, or a
        // ClassCastException is thrown when the map is used.
        holder.bind(model.searchResults[position] as HashMap<Int, TradeInDeviceDetails>)
    }

    inner class DeviceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        private val gridImage = itemView.findViewById<ImageView>(R.id.gridImgView)
        private val gridTitle = itemView.findViewById<MVBTextView>(R.id.gridImgTitle)
        private val gridPrice = itemView.findViewById<MVBTextView>(R.id.gridImgPrice)
        private val selectButton = itemView.findViewById<MVBTextView>(R.id.selectTxt)
        private val bottomLeftLine = itemView.findViewById<LinearLayout>(R.id.gray_bottom_line_left)

        private val gridImage2 = itemView.findViewById<ImageView>(R.id.gridImgView2)
        private val gridTitle2 = itemView.findViewById<MVBTextView>(R.id.gridImgTitle2)
        private val gridPrice2 = itemView.findViewById<MVBTextView>(R.id.gridImgPrice2)

        private val selectButton2 = itemView.findViewById<MVBTextView>(R.id.selectTxt2)
        private val bottomRightLine = itemView.findViewById<LinearLayout>(R.id.gray_bottom_line_right)


        /**
         * Picasso shows grid_wall_placeholder while loading and trouble_loading_img if the load
         * fails. The view is made visible at once, not when the image arrives.
         */
        private fun loadImage(details:TradeInDeviceDetails, imageView: ImageView){
            // If StringUtils.isNotEmpty rejects the link, no request is made and the view's visibility is left as
            // it is.
            if(StringUtils.isNotEmpty(details.imageLink)){
                Picasso.with(imageView.context)
                    .load(details.imageLink)
                    .placeholder(R.drawable.grid_wall_placeholder)
                    .error(R.drawable.trouble_loading_img)
                    .into(imageView)

                imageView.visibility = View.VISIBLE
            }
        }

        private fun bindLeft(details:TradeInDeviceDetails?) {

            if(details != null) {
                Logger.d(TAG ,"Adapter pos :"+adapterPosition)

                loadImage(details, gridImage)

                if(StringUtils.isNotEmpty(details.displayProdName)) {

                    // The two-argument Html.fromHtml with FROM_HTML_MODE_LEGACY exists from API 24
                    // (N); older devices fall back to the one-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        gridTitle.setText(Html.fromHtml(details.displayProdName, Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        gridTitle.setText(Html.fromHtml(details.displayProdName))
                    }

                    gridTitle.visibility = View.VISIBLE
                }

                if(StringUtils.isNotEmpty(details.tradeInValue)) {
                    gridPrice.setText(details.tradeInValue)
                    gridPrice.visibility = View.VISIBLE
                }

                // When secondaryButton is set, the select button's text becomes the trade-in value
                // and the price view is shown. A titled selectAction below replaces that text.
                val selectbutton = model.secondaryButton
                if(selectbutton != null){
                    selectButton.setText(details.tradeInValue)
                    gridPrice.visibility = View.VISIBLE
                }

                model.selectAction?.let { action ->
                    action.title?.let { title ->
                        selectButton.setText(title)
                        // The click reports the details captured in this bind, not whatever the
                        // row shows later.
                        selectButton.setOnClickListener { _ ->
                            listener?.onDeviceClick(details)
                        }
                        selectButton.visibility = View.VISIBLE

                        Logger.d(TAG ,"left gray line :" +adapterPosition+ "  item count -1 "+( itemCount -1 ))

                        // The divider is made visible unless this row is the last. For example,
                        // with 3 rows, positions 0 and 1 show it and position 2 does not.
                        if(adapterPosition < (itemCount-1)){
                            bottomLeftLine.visibility = View.VISIBLE
                        }

                    }
                }
            }
        }


        /**
         * Mirrors bindLeft using the right-cell views. When details is null, the right views stay
         * INVISIBLE as bind left them.
         */
        private fun bindRight(details:TradeInDeviceDetails?) {

            if(details != null) {
                Logger.d(TAG ,"Adapter pos :"+adapterPosition)

                loadImage(details, gridImage2)

                if(StringUtils.isNotEmpty(details.displayProdName)) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        gridTitle2.setText(Html.fromHtml(details.displayProdName, Html.FROM_HTML_MODE_LEGACY))
                    } else {
                        gridTitle2.setText(Html.fromHtml(details.displayProdName))
                    }

                    gridTitle2.visibility = View.VISIBLE
                }

                if(StringUtils.isNotEmpty(details.tradeInValue)) {
                    gridPrice2.setText(details.tradeInValue)
                    gridPrice2.visibility = View.VISIBLE
                }

                val selectbutton2 = model.secondaryButton
                if(selectbutton2 != null){
                    selectButton2.setText(details.tradeInValue)
                    gridPrice2.visibility = View.VISIBLE
                }

                model.selectAction?.let { action ->
                    action.title?.let { title ->
                        selectButton2.setText(title)
                        selectButton2.setOnClickListener { _ ->
                            listener?.onDeviceClick(details)
                        }
                        selectButton2.visibility = View.VISIBLE

                        Logger.d(TAG ,"right gray line :" +adapterPosition+ "  item count -1 "+( itemCount -1 ))

                        if(adapterPosition< (itemCount-1)){
                            bottomRightLine.visibility = View.VISIBLE
                        }
                    }
                }

            }
        }

        /**
         * For example, a last row whose map holds only key 0 shows its device on the left and an
         * empty right half.
         */
        fun bind(optionMap: HashMap<Int, TradeInDeviceDetails>) {

            // Key 0 is the left cell; the right cell stays hidden unless key 1 is present
            bindLeft(optionMap[0])
            // INVISIBLE rather than GONE, so the empty right cell keeps its space in the layout.
            gridImage2.visibility = View.INVISIBLE
            gridTitle2.visibility = View.INVISIBLE
            gridPrice2.visibility = View.INVISIBLE
            selectButton2.visibility = View.INVISIBLE
            bottomRightLine.visibility = View.INVISIBLE

            bindRight(optionMap[1])
        }
    }
}
