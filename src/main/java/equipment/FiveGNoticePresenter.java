package equipment;

/**
 * The 5G notice presenter as the equipment requirement screen's injector takes it.
 */
public interface FiveGNoticePresenter extends presenter.FiveGNoticePresenter {
}
