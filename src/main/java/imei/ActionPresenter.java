package imei;

/**
 * The action presenter of the device-id (IMEI) screen.
 */
public interface ActionPresenter extends presenter.ActionPresenter {
}
