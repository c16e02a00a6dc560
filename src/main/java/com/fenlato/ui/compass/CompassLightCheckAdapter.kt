/*
 * Binds a list of CompassOptionType entries to rows that show a name, a description and a coloured
 * indicator light. The light can be red or white, each optionally blinking, and a fade animation
 * provides the blinking. Taps on a row's check-light layout are reported to the OnItemClicked
 * listener by position only. The caller keeps the list and interprets the selection.
 */
package com.fenlato.ui.compass

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.attrs.ViewIds
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import app.compass.CompassOptionType

class CompassLightCheckAdapter(
    private val listData: ArrayList<out CompassOptionType?>,
    private val listener: OnItemClicked
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callback for row taps; it receives the adapter position and is never given the item itself.
     */
    interface OnItemClicked {
        fun onItemSelected(position: Int)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates this holder type.
        val mHolder = holder as CompassLightCheckAdapterViewHolder
        val compassOption = listData[position]
        //setting option_name
        if (TextUtils.isEmpty(compassOption?.name)) {
            mHolder.optionName.visibility = View.GONE
        } else {
            mHolder.optionName.visibility = View.VISIBLE
            mHolder.optionName.text = compassOption?.name ?: ""
        }
        //setting option_desc
        if (TextUtils.isEmpty(compassOption?.description)) {
            mHolder.optionDesc.visibility = View.GONE
        } else {
            mHolder.optionDesc.visibility = View.VISIBLE
            mHolder.optionDesc.text = compassOption?.description ?: ""
        }

        // The arrow is made visible on every bind and is never hidden by this adapter.
        mHolder.titleRightArrowBtn.visibility = View.VISIBLE
        // Clearing first stops a recycled row that blinked for an earlier item from blinking for
        // this one.
        mHolder.checkLightImg.clearAnimation()
        if (!TextUtils.isEmpty(compassOption?.icon)) {
            // Matching is exact and case-sensitive; any other non-empty value, like an empty or
            // null icon, shows the unchecked drawable.
            when (compassOption?.icon) {
                "red" ->
                    mHolder.checkLightImg.setImageResource(R.drawable.icon_circle_red)
                "white" ->
                    mHolder.checkLightImg.setImageResource(R.drawable.icon_circle_white)
                "blinkingwhite" -> {
                    mHolder.checkLightImg.setImageResource(R.drawable.icon_circle_white)
                    mHolder.checkLightImg.startAnimation(
                        AnimationUtils.loadAnimation(
                            mHolder.checkLightImg.context,
                            R.anim.radio_fade_in_out
                        )
                    )
                }
                "blinkingred" -> {
                    mHolder.checkLightImg.setImageResource(R.drawable.icon_circle_red)
                    mHolder.checkLightImg.startAnimation(
                        AnimationUtils.loadAnimation(
                            mHolder.checkLightImg.context,
                            R.anim.radio_fade_in_out
                        )
                    )
                }
                else -> mHolder.checkLightImg.setImageResource(R.drawable.icon_uncheck_otp)
            }
        } else {
            mHolder.checkLightImg.setImageResource(R.drawable.icon_uncheck_otp)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.compass_check_light_adapter,
                    parent,
                        false)
        return CompassLightCheckAdapterViewHolder(view)
    }

    inner class CompassLightCheckAdapterViewHolder(v: View) : RecyclerView.ViewHolder(v), View.OnClickListener {
        /**
         * Only this inner layout listens for clicks, so taps elsewhere in the row are not
         * reported.
         */
        private val checkLightLayout: LinearLayout = itemView.findViewById(ViewIds.checkLightLayout)
        val checkLightImg: ImageView = itemView.findViewById(ViewIds.checkLightImg)
        val optionName: MVBTextView = itemView.findViewById(ViewIds.optionName)
        val optionDesc: MVBTextView = itemView.findViewById(ViewIds.optionDesc)
        val titleRightArrowBtn: ImageView = itemView.findViewById(ViewIds.titleRightArrowBtn)

        init {
            checkLightLayout.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // adapterPosition is -1 (RecyclerView.NO_POSITION) while the holder is not bound to an
            // item, for example during removal, so such taps are dropped.
            if (adapterPosition > -1){
                listener.onItemSelected(adapterPosition)
            }
        }

    }
}
