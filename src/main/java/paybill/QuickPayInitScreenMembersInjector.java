/*
 * Static helpers that write an EventBus into a QuickPayInitScreenFragment's eventBus field and an
 * ActionDispatcher into its payBillPresenter field.
 */
package paybill;

import app.action.ActionDispatcher;

import com.fenlato.mvb_redesign.ui.paybill.QuickPayInitScreenFragment;

import eventbus.EventBus;

import injection.MembersInjector;

public final class QuickPayInitScreenMembersInjector implements MembersInjector<QuickPayInitScreenFragment> {

    public static void injectService(QuickPayInitScreenFragment instance, EventBus service) {
        instance.eventBus = service;
    }

    public static void injectRepository(QuickPayInitScreenFragment instance, ActionDispatcher repository) {
        instance.payBillPresenter = repository;
    }
}
