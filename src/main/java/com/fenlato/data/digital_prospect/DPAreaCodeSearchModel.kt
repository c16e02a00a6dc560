package com.fenlato.data.digital_prospect

import android.annotation.SuppressLint
import app.order2.KeyValueItem
import com.fenlato.data.common.ScreenBaseModel

/**
 * data model class to pass required data
 * of area code search screen
 */
@SuppressLint("ParcelCreator")
class DPAreaCodeSearchModel(
    var title: String?,
    var resourceId1: String?,
    var areaCodePrefixList: List<KeyValueItem?>?,
) : ScreenBaseModel(title, resourceId1)
