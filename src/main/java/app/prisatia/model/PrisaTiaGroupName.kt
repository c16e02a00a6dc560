/*
 * Maps a single dalvoMexName string. Equality is by identity, as equals is not overridden.
 */
package app.prisatia.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class PrisaTiaGroupName {
    @SerializedName("dalvoMexName")
    @Expose
    val dalvoMexName: String? = null
}
