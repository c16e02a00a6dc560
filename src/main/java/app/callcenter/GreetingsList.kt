/*
 * Carries a greeting's type, titles, labels, String-typed is... flags, a String maxUpload and a
 * list of GreetingsFileInfo entries, each bound to its JSON key by Gson's SerializedName. Every
 * property defaults to null, so an absent key leaves it null. equals and hashCode come from the
 * data class, which compares fileInfo with ArrayList's element-wise, order-sensitive equality.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName

data class GreetingsList(

    @SerializedName("greetingType") var greetingType: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subTitle") var subTitle: String? = null,
    @SerializedName("playEntranceGreetingLbl") var playEntranceGreetingLbl: String? = null,
    @SerializedName("isGreetingActive") var isGreetingActive: String? = null,
    @SerializedName("fileInfo") var fileInfo: ArrayList<GreetingsFileInfo>? = null,
    @SerializedName("systemGreetingLbl") var systemGreetingLbl: String? = null,
    @SerializedName("isSystemGreetingActive") var isSystemGreetingActive: String? = null,
    @SerializedName("customGreetingLbl") var customGreetingLbl: String? = null,
    @SerializedName("maxUpload") var maxUpload: String? = null,
    @SerializedName("playEntireGreetingLbl") var playEntireGreetingLbl: String? = null,
    @SerializedName("isPlayEntireGreetingActive") var isPlayEntireGreetingActive: String? = null
)
