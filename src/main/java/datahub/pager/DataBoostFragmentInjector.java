/*
 * Static helpers that assign a GreenRobot EventBus and a PurchaseBoostPresenter directly into
 * fields of a DataBoostLandingScreenFragment. Each method writes one field, and the presenter
 * lands in dataBoostPresenter.
 */
package datahub.pager;

import com.fenlato.mvb_redesign.ui.datahub.DataBoostLandingScreenFragment;

import app.boost.PurchaseBoostPresenter;
import eventbus.AppEventBus;
import injection.InstanceInjector;

public final class DataBoostFragmentInjector implements InstanceInjector<DataBoostLandingScreenFragment> {


    public static void injectEventBus(DataBoostLandingScreenFragment instance, org.greenrobot.eventbus.EventBus eventBus) {
        instance.eventBus = eventBus;
    }



    public static void injectPresenter(DataBoostLandingScreenFragment instance, PurchaseBoostPresenter presenter) {
        instance.dataBoostPresenter = presenter;
    }
}
