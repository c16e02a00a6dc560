package com.fenlato.ui.digital_prospect

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.fenlato.R

// No item view is ever supplied, so construction always fails.
class ContactListViewHolder protected constructor() : RecyclerView.ViewHolder(null!!) {

    @JvmField
    @BindView(R.id.lnrRootLayout)
    protected var lnrRootLayout: LinearLayout? = null

}
