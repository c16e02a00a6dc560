/*
 * Reads a JSON response as a SupportContainerModel and maps it to a DPStepsScreenModel. The model
 * holds the header title, page type, ui title, pre-login flag and step list, and then gets its
 * header and buttons. The last built model stays in screenModel.
 */
package app.prospect.convert

import app.base3.AbstractModelMapper
import app.converter.GsonUtils
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.ScreenBaseModel
import com.fenlato.data.digital_prospect.DPStepsScreenModel
import ui.model.SupportContainerModel

class StepsScreenConverter : AbstractModelMapper<ScreenBaseModel>() {
  private var screenModel: DPStepsScreenModel? = null

  private fun buildModel(containerModel: SupportContainerModel?): DPStepsScreenModel? {
    if (containerModel == null) return null
    val ui = containerModel.uiContainer
    if (ui == null) return null

    // The header title falls back to an empty string. preLogin must be non-null, since the
    // non-null assertion below throws otherwise.
    val screenMessage = if (containerModel.headerInfo != null) containerModel.headerInfo!!.title else ""
    screenModel = DPStepsScreenModel(

      screenMessage,
      containerModel.pageType,
      ui!!.getTitle() ?: "",
      ui.preLogin!!,
      ui.stepList?.toMutableList()
    )

    applyHeader(ui, screenModel)
    applyButtons(ui, screenModel)

    return screenModel
  }

  override fun <T : BaseModel> parseModel(json: String): T {
    val container = GsonUtils.fromJson(SupportContainerModel::class.java, json)
    return buildModel(container!!) as T
    }

  companion object {
    @JvmField
    var screenName: String = "prospectInformationScreen"
  }
}
