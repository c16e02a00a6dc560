/*
 * Gson-mapped page response whose changesList array, and each entry in it, may be null.
 */
package com.fenlato.mvb_redesign.net.tos.paybill

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

data class NbsDetailsContainer(
    @SerializedName("changesList")
    val changesList: Array<String?>? = null
) : BasePageResponse()
