/*
 * Maps a page response listing selected lines and key-value group details on top of
 * BasePageResponse.
 */
package app.prisatia.model

import com.google.gson.annotations.SerializedName
import com.fenlato.net.tos.common.BasePageResponse

/**
 * Gson sets these val fields by reflection. A missing key leaves the property null, and linesCount
 * stays a string.
 */
class DalvoMexDetailsUiContainer : BasePageResponse() {

    @SerializedName("selectedLinesList")
    val selectedLinesList: List<SelectedLine?>? = null

    @SerializedName("groupId")
    val groupId: String? = null

    @SerializedName("linesLbl")
    val linesLbl: String? = null

    @SerializedName("linesCount")
    val linesCount: String? = null

    @SerializedName("dalvoMexName")
    val dalvoMexName: String? = null

    @SerializedName("groupDetails")
    val groupDetails: List<KeyValue?>? = null
}
