package com.fenlato.ui.transactions.add_or_remove_features.mbt_add_or_remove_features

import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Built without an item view: a null view is handed to the ViewHolder constructor.
class `ARFEffectiveDateListAdapter$ListItemHolder` protected constructor() :
    RecyclerView.ViewHolder(View::class.java.cast(null))
