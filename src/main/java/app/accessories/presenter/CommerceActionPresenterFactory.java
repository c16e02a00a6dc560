/*
 * Builds a CommerceActionPresenter from a request sender, event bus, request envelope and image
 * loader, passing them unchanged to its constructor; it holds no state, and each call returns a
 * new presenter.
 */
package app.accessories.presenter;

import app.model.callback.MvbImageLoader;

import app.presenter.PresenterFactory;

import eventbus.EventDispatcher;

import app.model.callback.DomainAwareRequestSender;

import app.context.RequestEnvelope;

/**
 * Creates {@link CommerceActionPresenter} instances.
 */
public final class CommerceActionPresenterFactory implements PresenterFactory {

    public static CommerceActionPresenter create(DomainAwareRequestSender requestSender, org.greenrobot.eventbus.EventBus eventBus, RequestEnvelope requestEnvelope, MvbImageLoader imageLoader) {
        return new CommerceActionPresenter(requestSender, eventBus, requestEnvelope, imageLoader);
    }
}
