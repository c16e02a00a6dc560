package app.presenter2;

import app.AppContext;
import app.context.MvbHttpStack;
import app.model.callback.VolleyManager;

/**
 * Sets the shared objects of a BasePresenter. The components call the setters under several
 * names: injectHandler and injectCacheManager set the AppContext, injectHttpStack and
 * injectCertPinner the MvbHttpStack, and provideVolleyCache, injectVolleyCache,
 * injectRequestManager and injectBuildConfig the VolleyManager.
 */
public final class BasePresenterInjector {

    private BasePresenterInjector() {
    }

    public static void injectHandler(BasePresenter presenter, AppContext appContext) {
        presenter.appContext = appContext;
    }

    public static void injectCacheManager(BasePresenter presenter, AppContext appContext) {
        injectHandler(presenter, appContext);
    }

    public static void injectHttpStack(BasePresenter presenter, MvbHttpStack httpStack) {
        presenter.httpStack = httpStack;
    }

    public static void injectCertPinner(BasePresenter presenter, MvbHttpStack httpStack) {
        injectHttpStack(presenter, httpStack);
    }

    public static void provideVolleyCache(BasePresenter presenter, VolleyManager volleyManager) {
        presenter.volleyManager = volleyManager;
    }

    public static void injectVolleyCache(BasePresenter presenter, VolleyManager volleyManager) {
        provideVolleyCache(presenter, volleyManager);
    }

    public static void injectRequestManager(BasePresenter presenter, VolleyManager volleyManager) {
        provideVolleyCache(presenter, volleyManager);
    }

    public static void injectBuildConfig(BasePresenter presenter, VolleyManager volleyManager) {
        provideVolleyCache(presenter, volleyManager);
    }
}
