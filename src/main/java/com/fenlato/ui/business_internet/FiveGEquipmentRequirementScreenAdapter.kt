/*
 * A RecyclerView adapter over a mixed list: position 0 is a header row showing a
 * LeftRightTextModel's left and right text, and every later position is an item row showing a
 * RecommendationItem's recommendation and description. getItemViewType picks the type from the
 * position alone. onCreateViewHolder inflates the layout for that type, and onBindViewHolder casts
 * both the holder and the list element to match. The caller must put a LeftRightTextModel first
 * and only RecommendationItem elements after it, or the casts throw.
 */
package com.fenlato.ui.business_internet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.ui.common.LeftRightTextModel
import com.fenlato.ui.customcomponent.MVBTextView
import app.fiveg.model.RecommendationItem
import util.ListUtils

class FiveGEquipmentRequirementScreenAdapter(private val listData: ArrayList<out Any?>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These values must match the literal 0 and 1 branches in onCreateViewHolder.
     */
    private var TYPE_HEADER = 0
    private val TYPE_ITEM = 1


    override fun getItemCount(): Int {
        // The row count is the list size; the list must be non-null or the assertion throws.
        return listData?.size!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        // The type comes from the position, so the header branch binds only position 0.
        if (viewType==TYPE_HEADER) {
            (holder as HeaderViewHolder).apply {
                if (ListUtils.hasItems(listData)) {
                    (listData?.get(position) as LeftRightTextModel).apply {
                        tvLeftText.setText(this.leftText)
                        tvRightText.setText(this.rightText)
                    }
                }
            }
        } else {
            (holder as ItemViewHolder).apply {
                if (ListUtils.hasItems(listData)) {
                    (listData?.get(position) as RecommendationItem).apply {
                        // Reads the element at position again; each item row shows that element's
                        // recommendation and description.
                        val item = listData?.get(position) as RecommendationItem
                        tvRecommendedLbl.text = item.recommendation
                        tvDescriptionLbl.text = item.description
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (viewType) {
            0 -> {
                val headerLayout = LayoutInflater.from(parent!!.context).inflate(R.layout.left_right_bold_text, parent, false)
                val headerViewHolder = HeaderViewHolder(headerLayout)
                headerViewHolder
            }

            1 -> {
                val itemLayout = LayoutInflater.from(parent!!.context).inflate(R.layout.five_g_equipment_requirement_screen_adapter, parent, false)
                val viewHolder = ItemViewHolder(itemLayout)
                viewHolder
            }

            else -> {
                // Unreachable through getItemViewType, which returns only 0 or 1.
                throw IllegalArgumentException("Invalid ViewType Provided")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with three elements, position 0 is the header and positions 1 and 2 are items.
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    /**
     * Looks up both text views once when the holder is created, so binding only sets their text.
     */
    inner  class  HeaderViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var tvLeftText: MVBTextView
            private set
        var tvRightText: MVBTextView
            private set

        init {
            tvLeftText = v.findViewById(R.id.tvLeftText)
            tvRightText = v.findViewById(R.id.tvRightText)
        }
    }

    /**
     * Caches the two item text views when the holder is created.
     */
    inner class ItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val tvRecommendedLbl: MVBTextView
        var tvDescriptionLbl: MVBTextView
            private set

        init {
            tvRecommendedLbl = v.findViewById(R.id.tvRecommendedLbl)
            tvDescriptionLbl = v.findViewById(R.id.tvDescriptionLbl)
        }
    }

    companion object {

        private val TAG = FiveGEquipmentRequirementScreenAdapter::class.java!!.getSimpleName()
    }
}
