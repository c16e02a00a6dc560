/*
 * Shows a list of SalesRep entries in a RecyclerView, one row per entry, with name, email, phone,
 * a circular avatar decoded from Base64 image data, and a checkbox whose styling follows "Y"/"N"
 * flags. onCreateViewHolder inflates the row layout and builds a ListItemHolder, whose init binds
 * the views through ButterKnife. onBindViewHolder then fills those views from the list. A checkbox
 * click reports the row position and rep id to the OnCheckboxClicked listener given to the
 * constructor. setSalesRepDateList only replaces the list and does not notify the RecyclerView
 * itself.
 */
package com.fenlato.ui.accessories.sales_rep

import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.fenlato.R
import com.fenlato.ui.customcomponent.MVBTextView
import com.fenlato.ui.util.CircleTransform
import app.model.meta.SalesRep

class SalesRepListAdapter(private var salesRepDateList: ArrayList<SalesRep>?, private val listener: OnCheckboxClicked?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        // The list must be set before the RecyclerView asks for a count, since a null list throws
        // here.
        return salesRepDateList!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: ListItemHolder = holder as ListItemHolder
        if (position != RecyclerView.NO_POSITION) {
            viewHolder.salesRepFullName!!.text = salesRepDateList!![position].firstName + " " + salesRepDateList!![position].lastName
            viewHolder.salesRepEmail!!.text = salesRepDateList!![position].emailId
            viewHolder.salesRepPhoneNumber!!.text = salesRepDateList!![position].phoneNumber
            // TextUtils.isEmpty already treats null as empty. Setting user_icon in the else branch
            // keeps a recycled row from showing the previous rep's picture.
            if (!TextUtils.isEmpty(salesRepDateList!![position].imageUrl) && salesRepDateList!![position].imageUrl != null) {
                val salesRepImage = salesRepDateList!![position].imageUrl
                // The image arrives as a PNG data URI; strip the prefix before decoding the Base64 payload
                var decodedString = Base64.decode(salesRepImage?.replace("data:image/png;base64,", "", false), Base64.DEFAULT)
                // The decoded bytes load as a bitmap, are cropped by this holder's
                // CircleTransform, and show user_icon while loading.
                Glide.with(viewHolder.salesRepImage!!.context).load(decodedString).asBitmap().transform(viewHolder.circularTransform).placeholder(R.drawable.user_icon).into(viewHolder.salesRepImage!!)
            } else {
                viewHolder.salesRepImage!!.setImageResource(R.drawable.user_icon)
            }
            // Any value other than "Y" or "N" changes neither branch. The background and checkbox
            // then keep whatever the previous binding of this recycled row set.
            if (salesRepDateList!![position].isSelected == "Y") {
                viewHolder.salesRepDetailsMainContainer!!.setBackgroundResource(R.drawable.gray_border_outline_graybackground)
                viewHolder.radioButtonOption!!.isChecked = true
            } else if (salesRepDateList!![position].isSelected == "N") {
                viewHolder.salesRepDetailsMainContainer!!.setBackgroundResource(R.drawable.light_gray_border_outline_whitebackground)
                viewHolder.radioButtonOption!!.isChecked = false
            }

            // "Y" shows the current-rep label and hides the selection area, while "N" does the
            // reverse. INVISIBLE keeps the hidden views' space, so row height stays the same.
            // currRepLbl goes into whichever text view is shown.
            if (salesRepDateList!![position].selectLbl == "Y") {
                viewHolder.currentSelectedTextContainer!!.visibility = View.VISIBLE
                viewHolder.currentSelectedText!!.visibility = View.VISIBLE
                viewHolder.repSelectionContainer!!.visibility = View.INVISIBLE
                viewHolder.currentSelectedText!!.text = salesRepDateList!![position].currRepLbl
            } else if (salesRepDateList!![position].selectLbl == "N") {
                viewHolder.currentSelectedTextContainer!!.visibility = View.INVISIBLE
                viewHolder.currentSelectedText!!.visibility = View.INVISIBLE
                viewHolder.repSelectionContainer!!.visibility = View.VISIBLE
                viewHolder.radioOptionTextView!!.text = salesRepDateList!![position].currRepLbl
            }

            // position is captured at bind time, but the rep is read from the list at click time.
            // A null holder listener or a null salesRepId throws when the box is clicked.
            viewHolder.radioButtonOption!!.setOnClickListener {
                viewHolder.salesRepSelectionListener!!.onSalesRepSelected(position, salesRepDateList!![position].salesRepId!!)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflatedView = LayoutInflater.from(parent.context).inflate(R.layout.sales_rep_list_item, parent, false)
        // Every holder gets the same adapter-level listener.
        return ListItemHolder(inflatedView, listener)
    }

    fun setSalesRepDateList(salesRepDateList: ArrayList<SalesRep>?){
        this.salesRepDateList = salesRepDateList
    }

    /**
     * The view fields stay null until ButterKnife.bind fills them in init.
     */
    inner class ListItemHolder(v: View, val salesRepSelectionListener: OnCheckboxClicked?) : RecyclerView.ViewHolder(v) {

        @BindView(R.id.salesRepImage)
        var salesRepImage: ImageView? = null
        @BindView(R.id.salesRepFullName)
        var salesRepFullName: MVBTextView? = null
        @BindView(R.id.salesRepPhoneNumber)
        var salesRepPhoneNumber: MVBTextView? = null
        @BindView(R.id.salesRepEmail)
        var salesRepEmail: MVBTextView? = null
        @BindView(R.id.radioButtonOption)
        var radioButtonOption: CheckBox? = null
        @BindView(R.id.radioOptionTextView)
        var radioOptionTextView: MVBTextView? = null
        @BindView(R.id.currentSelectedText)
        var currentSelectedText: MVBTextView? = null
        @BindView(R.id.currentSelectedTextContainer)
        var currentSelectedTextContainer: LinearLayout? = null
        @BindView(R.id.repSelectionContainer)
        var repSelectionContainer: LinearLayout? = null
        @BindView(R.id.salesRepDetailsMainContainer)
        var salesRepDetailsMainContainer: LinearLayout? = null
        val circularTransform: CircleTransform

        init {
            // Binding must come before any field is used. One CircleTransform is built per holder
            // and reused for every image loaded into that row.
            ButterKnife.bind(this, v)
            this.circularTransform = CircleTransform(v.context)
        }
    }

    /**
     * Receives the clicked row's position and its rep id.
     */
    interface OnCheckboxClicked {
        fun onSalesRepSelected(position : Int, salesRepId: String)
    }
}
