/*
 * Parcelable holder for a SIM ID help screen's label, type names and platform help texts. It does
 * not override buildScreenSwitcherEvent.
 */
package com.fenlato.data.transactions.esim_change_device

import android.os.Parcelable
import com.fenlato.data.common.ScreenBaseModel
import kotlinx.parcelize.Parcelize
import model.HelpDescText

@Parcelize
data class EsimChangeDeviceSimIdHelpScreenModel(
    var simIdTypeLbl: String?,
    val simTypeList: List<String>,
    var simPlatformList: List<HelpDescText>
) : ScreenBaseModel(), Parcelable
