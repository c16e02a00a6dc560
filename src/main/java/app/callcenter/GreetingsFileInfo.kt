/*
 * Holds one greeting file's name, media type and number, each bound to its JSON key by Gson.
 */
package app.callcenter

import com.google.gson.annotations.SerializedName

data class GreetingsFileInfo(
    @SerializedName("fileName") var fileName: String?,
    @SerializedName("mediaType") val mediaType: String?,
    @SerializedName("fileNumber") val fileNumber: Int?
)
