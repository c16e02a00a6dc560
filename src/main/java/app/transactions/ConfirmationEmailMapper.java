package app.transactions;

import app.approval.config.ApprovalConfig;
import app.base3.AbstractModelMapper;
import app.converter.GsonUtils;
import app.model.containerdetail.DetailContainerResponse;

import com.fenlato.data.common.BaseModel;
import com.fenlato.data.transactions.confirmation_email.ConfirmationEmailScreenModel;

/**
 * Maps the shared confirmation e-mail step (confirmationEmailScreen) into its model: the addresses
 * to choose from and the title over them. The primary button's request info carries the
 * transaction type the screen goes back by.
 */
public class ConfirmationEmailMapper extends AbstractModelMapper {

    /**
     * Returns null when the page has no UI container. The header title names the screen when the
     * page has one.
     */
    private ConfirmationEmailScreenModel mapConfirmation(DetailContainerResponse page) {
        ApprovalConfig config = page.getUiContainer();
        if (config == null) {
            return null;
        }
        ConfirmationEmailScreenModel model = new ConfirmationEmailScreenModel(
                page.getUiHeaderTitle() != null ? page.getUiHeaderTitle().getTitle() : "");
        applyHeader(config, model);
        applyButtons(config, model);

        model.setHeaderTitle(config.getHeaderTitle());
        model.setEmailList(config.getEmailList());
        return model;
    }

    @Override
    public BaseModel parseModel(String json) {
        DetailContainerResponse page = GsonUtils.fromJson(DetailContainerResponse.class, json);
        return page == null ? null : mapConfirmation(page);
    }
}
