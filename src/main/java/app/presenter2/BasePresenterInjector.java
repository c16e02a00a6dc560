package app.presenter2;

import android.app.Application;

import java.util.concurrent.Executor;

import analytics.BaseLibUtil;
import app.AppContext;
import app.context.MvbHttpStack;
import app.model.callback.VolleyManager;

/**
 * Sets the shared objects of a BasePresenter. The components call the setters under several
 * names: injectHandler and injectCacheManager set the AppContext, injectHttpStack and
 * injectCertPinner the MvbHttpStack, and provideVolleyCache, injectVolleyCache,
 * injectRequestManager and injectBuildConfig the VolleyManager; injectApplication, injectAnalytics,
 * injectExecutor and injectMainExecutor set the application, the analytics helper and the two
 * executors.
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

    public static void injectApplication(BasePresenter presenter, Application application) {
        presenter.application = application;
    }

    public static void injectAnalytics(BasePresenter presenter, BaseLibUtil analytics) {
        presenter.analytics = analytics;
    }

    public static void injectExecutor(BasePresenter presenter, Executor executor) {
        presenter.executor = executor;
    }

    public static void injectMainExecutor(BasePresenter presenter, Executor mainExecutor) {
        presenter.mainExecutor = mainExecutor;
    }
}
