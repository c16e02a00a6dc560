package presenter;

/**
 * The presenter of the 5G Business Internet notice screens, as the equipment requirement screen
 * holds it.
 */
public interface FiveGNoticePresenter {
}
