package app.transactions;

import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.passwordreset.PasswordReset;
import app.plan.ui.PlanContainerResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.reset_voice_mail_pwd.ResetVoiceMailPwdScreenModel;

/**
 * Maps the reset voicemail password page (resetVoiceMailPwdScreen) into the landing's model: the
 * reset options, the labels, and the line's account, number, transaction type and last-five
 * password.
 */
public class ResetVoiceMailPwdMapper extends AbstractModelMapper {

    /**
     * Returns null when the page has no UI container. The header title names the screen when the
     * page has one.
     */
    private ResetVoiceMailPwdScreenModel mapLanding(PlanContainerResponse page) {
        PasswordReset reset = page.getUiContainer();
        if (reset == null) {
            return null;
        }
        ResetVoiceMailPwdScreenModel model = new ResetVoiceMailPwdScreenModel(
                page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "");
        applyHeader(reset, model);
        applyButtons(reset, model);

        model.setUserId(reset.getUserId2());
        model.setAccountNo(reset.getAccountNo());
        model.setMtn(reset.getMtn());
        model.setTransType(reset.getTransType());
        model.setPwd(reset.getPassword());
        model.setRvmpOptionList(reset.getResetList());
        model.setNewPwdLbl(reset.getNewPasswordLabel());
        model.setSendTxtLbl(reset.getSendTextLabel());
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        PlanContainerResponse page = GsonUtils.fromJson(PlanContainerResponse.class, json);
        return page == null ? null : mapLanding(page);
    }
}
