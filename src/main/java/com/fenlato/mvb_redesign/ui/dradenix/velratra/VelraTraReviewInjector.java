/*
 * Field-injection helpers for FragmentVelraTraReview: one stores a VelraTraPresenter in its
 * navigator field, and the other stores an EventBus in its eventBus field, each by direct
 * assignment.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import eventbus.EventBus;
import injection.MembersInjector;
import receptionist.VelraTraPresenter;

public final class VelraTraReviewInjector implements MembersInjector<FragmentVelraTraReview> {

	public static void injectPresenter(final FragmentVelraTraReview parId, final VelraTraPresenter pres) {
		parId.navigator = pres;
	}
	public static void injectEventBus(final FragmentVelraTraReview parId, final EventBus bus) {
		parId.eventBus = bus;
	}

}
