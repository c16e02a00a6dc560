/*
 * Builds a ShopPresenter from four collaborators, passing the image loader as the constructor's
 * navigator argument; create is static, so no factory instance is needed.
 */
package app.accessories.presenter;

import app.model.callback.DomainAwareRequestSender;
import app.model.callback.MvbImageLoader;
import app.context.RequestEnvelope;

import factory.PresenterFactory;

import eventbus.EventBus;

public final class ShopPresenterFactory implements PresenterFactory {
    public static ShopPresenter create(DomainAwareRequestSender requestSender, EventBus eventBus, RequestEnvelope requestEnvelope, MvbImageLoader navigator) {
        return new ShopPresenter(requestSender, eventBus, requestEnvelope, navigator);
    }
}
