/*
 * Field-injection helper that stores the given EventBus in a FragmentVelraTraPreviewSchedule's
 * eventBus field.
 */
package com.fenlato.mvb_redesign.ui.dradenix.velratra;

import eventbus.EventBus;
import injection.MembersInjector;

public final class VelraTraPreviewScheduleInjector implements MembersInjector<FragmentVelraTraPreviewSchedule> {

    public static void injectEventBus(final FragmentVelraTraPreviewSchedule parId, final EventBus bus) {
        parId.eventBus = bus;
    }

}
