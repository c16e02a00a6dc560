/*
 * One node of a company structure tree: subStructure holds child nodes of the same type, and
 * Serializable lets a whole tree be written in a single writeSerializable call.
 */
package portin

import com.google.gson.annotations.SerializedName

class StructureLevel() : java.io.Serializable {
    @SerializedName("level")
    var level: Int? = null

    @SerializedName("levelName")
    var levelName: String? = null

    @SerializedName("levelPath")
    var levelPath: String? = null

    @SerializedName("levelAccess")
    val levelAccess: Boolean? = null

    @SerializedName("folderAccess")
    val folderAccess: Boolean? = null

    @SerializedName("folderPath")
    val folderPath: String? = null

    @SerializedName("subStructure")
    val subStructure: List<StructureLevel?>? = null

}
