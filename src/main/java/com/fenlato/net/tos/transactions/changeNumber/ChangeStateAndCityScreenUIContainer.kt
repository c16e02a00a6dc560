/*
 * Immutable Gson model for the state-and-city screen that extends BasePageResponse. Because every
 * constructor parameter has a default, Kotlin emits a no-argument constructor, so any key missing
 * from the JSON stays null.
 */
package com.fenlato.net.tos.transactions.changeNumber

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * The property subscriberlastName, spelled with a lowercase l, still binds to the JSON key
 * "subscriberLastName". The states list holds the choices, and stateSelected carries the picked
 * value.
 */
data class ChangeStateAndCityScreenUIContainer(
    @SerializedName("pageTitle")
    val pageTitle: String? = null,
    @SerializedName("states")
    val states: ArrayList<String>? = null,
    @SerializedName("stateSelected")
    val stateSelected: String? = null,
    @SerializedName("stateLbl")
    val stateLbl: String? = null,
    @SerializedName("cityLbl")
    val cityLbl: String? = null,
    @SerializedName("zip")
    val zip: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("subscriberFirstName")
    val subscriberFirstName: String? = null,
    @SerializedName("subscriberLastName")
    val subscriberlastName: String? = null,
    @SerializedName("mtn")
    val mtn: String? = null,
    @SerializedName("changeAreaCode")
    val changeAreaCode: String? = null,
    @SerializedName("accountNo")
    val accountNo: String? = null,
    @SerializedName("stateCityPageLink")
    val stateCityPageLink: String? = null

) : BasePageResponse()
