/*
 * Shows one of three trade-in lists in a RecyclerView: devices from model.items, condition choices
 * from model.options, or damage questions as checkboxes. The TradeInListType passed to the
 * constructor picks the list once, and it decides both the item count and which holder and layout
 * onCreateViewHolder builds, so one adapter instance never mixes row kinds. Each holder gets the
 * whole OptionScreenModel and its position in bind, then reads its own part of it. User choices
 * leave through two optional listeners that callers assign after construction, and events are
 * dropped while a listener is null.
 */
package app.parcel2

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlato.R
import com.fenlato.ui.customcomponent.CustomRadioButton
import com.fenlato.ui.customcomponent.MVBTextView
import app.device.DeviceCondition
import app.device.TradeInDevice
import app.device.TradeInTriage
import imageloader.ImageLoader
import app.screen6.OptionScreenModel

class TradeInAdapter(private val model: OptionScreenModel, private val listType: TradeInListType):
    RecyclerView.Adapter<TradeInAdapter.BaseHolder>() {

    /**
     * Receives the damage checkbox state for each triage question, both the preset answer at bind
     * time and any later toggle by the user.
     */
    var damageListener: OnTradeInActionListener? = null
    /**
     * Notified when the user taps a condition row whose text is Good or Damaged.
     */
    var conditionListener: ConditionListener? = null

    /**
     * Keeps onBindViewHolder independent of the list type: each subclass casts and reads the part
     * of the model that matches its list.
     */
    abstract inner class BaseHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        abstract fun bind(model: OptionScreenModel, position: Int)
    }

    override fun getItemCount(): Int {
        return when(listType) {
            TradeInListType.DEVICE_CONDITION_TYPE -> model.options.size
            TradeInListType.DEVICES_TYPE -> model.items.size
            // the damage questions belong to the second condition option
            TradeInListType.DAMAGE_TYPE -> if (model.options.size > 1) {
                // The cast throws if that option is not a DeviceCondition, and a null triage list
                // counts as zero rows.
                val option = model.options[1] as DeviceCondition
                option.triages?.size ?: 0
            } else {
                0
            }
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(model, position)
    }

    /**
     * viewType is not consulted. The holder kind comes only from listType, which stays fixed for
     * the adapter's lifetime.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        return when(listType) {
            TradeInListType.DEVICE_CONDITION_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.trade_in_landing_list_item, parent, false)
                ConditionViewHolder(view)
            }
            TradeInListType.DEVICES_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.trade_in_value_devices_list_item, parent, false)
                DeviceViewHolder(view)
            }
            TradeInListType.DAMAGE_TYPE -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.trade_in_value_damage_details_list_item, parent, false)
                DamageViewHolder(view)
            }
        }
    }

    inner class DeviceViewHolder(itemView: View): BaseHolder(itemView) {
        private val headerLabel: MVBTextView = itemView.findViewById(R.id.headerLbl)
        private val subHeaderLabel: MVBTextView = itemView.findViewById(R.id.subHeader)
        private val deviceTypeLabel: MVBTextView = itemView.findViewById(R.id.deviceType)
        private val deviceIdLabel: MVBTextView = itemView.findViewById(R.id.device_id)
        private val headerImage: ImageView = itemView.findViewById(R.id.headerImageView)

        override fun bind(model: OptionScreenModel, position: Int) {
            // The element at position must be a TradeInDevice, or the cast throws.
            val deviceItem = model.items[position] as TradeInDevice

            // productName may hold HTML markup. API 24 and newer use the fromHtml overload that
            // takes a flag, and older releases fall back to the deprecated one-argument form.
            deviceItem.productName?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    this.headerLabel.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    @Suppress("DEPRECATION")
                    headerLabel.text = Html.fromHtml(it)
                }
            }
            deviceItem.mtn?.let {
                subHeaderLabel.text = it
            }
            deviceItem.details?.let {
                deviceTypeLabel.text = it
            }
            deviceItem.deviceId?.let {
                deviceIdLabel.text = it
            }
            // No image request is made when imageLink is null or empty.
            if(text.StringUtils.isNotEmpty(deviceItem.imageLink)) {
                ImageLoader
                    .with(headerImage.context)
                    .load(deviceItem.imageLink)
                    .placeholder(R.drawable.device_protection_place_holder)
                    .error(R.drawable.trouble_loading_img)
                    .into(headerImage)
            }
        }
    }

    inner class ConditionViewHolder(itemView: View): BaseHolder(itemView) {
        private val titleLabel: MVBTextView = itemView.findViewById(R.id.title)
        private val subTitleLabel: MVBTextView = itemView.findViewById(R.id.sub_title)
        private val radioButton: CustomRadioButton = itemView.findViewById(R.id.radio_btn)
        private val container: RelativeLayout = itemView.findViewById(R.id.currentContainer)

        init {
            // Taps on the button itself are disabled, so selection goes only through the container
            // click handler set in bind.
            radioButton.isClickable = false
        }

        override fun bind(model: OptionScreenModel, position: Int) {
            // The element at position must be a DeviceCondition, or the cast throws.
            val option = model.options[position] as DeviceCondition

            option.condition?.let {
                radioButton.visibility = View.VISIBLE
                titleLabel.visibility = View.VISIBLE
                titleLabel.text = it
            }
            option.description?.let {
                subTitleLabel.text = it
                subTitleLabel.visibility = View.VISIBLE
            }
            // Only Y checks the button; any other or null value leaves it unchecked.
            radioButton.isChecked = false
            option.selected?.let {
                if (it == "Y") {
                    radioButton.isChecked = true
                }
            }
            // The listener is replaced on every bind, so it always captures the option this
            // recycled row now shows.
            container.setOnClickListener {
                onOptionClick(this@ConditionViewHolder, option, this@TradeInAdapter, it)
            }
        }

        /**
         * Checks this row's button, then compares the condition text ignoring case. "good" calls
         * onGoodSelected and "DAMAGED" calls onDamagedSelected, while any other text or null only
         * checks the button.
         */
        private fun onOptionClick(holder: ConditionViewHolder, deviceCondition: DeviceCondition, adapter: TradeInAdapter, view: View) {
            holder.radioButton.isChecked = true
            if(deviceCondition.condition.equals("Good", true)) {
                adapter.conditionListener?.onGoodSelected()
            } else if(deviceCondition.condition.equals("Damaged", true)) {
                adapter.conditionListener?.onDamagedSelected()
            }
        }
    }

    inner class DamageViewHolder(itemView: View): BaseHolder(itemView) {
        private val checkBox: CheckBox = itemView.findViewById(R.id.check_box)

        override fun bind(model: OptionScreenModel, position: Int) {
            // Reads from the summary's conditionBad triages. If any link in that chain is null,
            // the row is left untouched.
            model.summary?.conditionBad?.triages?.get(position)?.let {
                checkBox.text = it.questionText
                // The old listener is cleared first so that setting isChecked below does not fire
                // it, which would report against whichever triage the recycled row showed before.
                checkBox.setOnCheckedChangeListener(null)
                // The match ignores case, so "yes" or "Yes" checks the box, while "NO" or a null
                // answer leaves it unchecked.
                checkBox.isChecked = it.triageAnswer.equals("YES", true)
                // report the preselected answer to the listener
                if (damageListener != null) {
                    if (checkBox.isChecked) {
                        damageListener?.onSecondaryAction(it)
                    } else {
                        damageListener?.onPrimaryAction(it)
                    }
                }
                // Installed only after the preset state has been reported, so each later toggle
                // produces exactly one callback.
                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    onCheckChanged(this@TradeInAdapter, it, buttonView, isChecked)
                }
            }
        }

        /**
         * Checked maps to onSecondaryAction and unchecked maps to onPrimaryAction, the same
         * mapping bind uses for the preset answer.
         */
        private fun onCheckChanged(adapter: TradeInAdapter, triage: TradeInTriage, buttonView: CompoundButton, isChecked: Boolean) {
            if(isChecked) {
                adapter.damageListener?.onSecondaryAction(triage)
            } else {
                adapter.damageListener?.onPrimaryAction(triage)
            }
        }
    }
}
