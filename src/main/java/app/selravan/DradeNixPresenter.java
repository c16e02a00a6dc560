package app.selravan;

import app.model.callback.RequestSender;

import eventbus.EventBus;

import app.presenter2.BasePresenter;

import app.context.RequestEnvelope;

public class DradeNixPresenter extends BasePresenter {
	public DradeNixPresenter(RequestSender requestSender, EventBus eventBus) {
        super(requestSender, eventBus);
		// Both constructors set the same mode, so every instance runs in "Dradenix_mode".
		setAppMode("Dradenix_mode");
	}

	public DradeNixPresenter(RequestSender requestSender, EventBus eventBus, RequestEnvelope httpStackFactory) {
		super(requestSender, eventBus, httpStackFactory);
		setAppMode("Dradenix_mode");
	}

}
