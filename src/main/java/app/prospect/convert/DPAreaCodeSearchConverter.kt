/*
 * Turns the area-code prefix search screen JSON into a screen model. parseModel deserializes an
 * AreaCodePrefixContainerModel with GsonUtils and passes it to convertModel. convertModel copies
 * the header title, page type and prefix list into a DPAreaCodeSearchModel, which it returns and
 * also keeps in the model field.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPAreaCodeSearchModel
import ui.model.AreaCodePrefixContainerModel

class DPAreaCodeSearchConverter : AbstractModelMapper<ScreenBaseModel>() {
    companion object {
        @JvmField
        var screenName: String = "prospectAreaCodePrefixList"
    }

    private var model: DPAreaCodeSearchModel? = null


    private fun convertModel(container: AreaCodePrefixContainerModel?): DPAreaCodeSearchModel? {
        val noValue = ""
        if (container == null) return null

        // headerInfo is checked before its title is read, and when headerInfo is absent the title
        // falls back to noValue.
        val title = if (container.headerInfo != null) container.headerInfo.title else noValue
        //Mapping to display in ui
        model = DPAreaCodeSearchModel(
            title,
            container.pageType,
            (container.areaCodePrefixes)
        )

        return model
    }

    override fun <T : BaseModel> parseModel(json: String): T {
        // The !! throws a NullPointerException when GsonUtils.fromJson returns null, so
        // convertModel is never reached in that case.
        val container =
            GsonUtils.fromJson(AreaCodePrefixContainerModel::class.java, json)!!
        return convertModel(container) as T
    }


}
