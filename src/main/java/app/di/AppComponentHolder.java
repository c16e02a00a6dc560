/*
 * Keeps the dependency component and a few session values reachable through a static instance. The
 * constructor registers itself as that instance, buildComponent assembles an AppComponent from a
 * LibraryConfigModule and an ApplicationModule, and getComponent returns it. getInstance and
 * getComponent therefore return null until the holder has been constructed and buildComponent has
 * run. The server URL is stored here, while the resource and session ids are read live from
 * BaseLibUtil statics.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import analytics.BaseLibUtil;
import app.BaseLibBuildConfig;
import app.context.MvbApiRequest;

public class AppComponentHolder {
	
	private AppComponent component;
	private static AppComponentHolder instance = null;
	private Application  application;
	private String serverUrl = "";
	public AppComponentHolder(Application application)
	{
		this.application = application;
		// Each construction overwrites the static instance, so the most recently created holder is
		// the one getInstance returns.
		instance = this;
	}

	public static AppComponentHolder getInstance()
	{
		return instance;
	}
	
	public Context getAppContext()
	{
		return application.getApplicationContext() ;
	}
	
	public AppComponent getComponent()
	{
		return this.component ;
	}
	
	public AppComponent buildComponent(BaseLibBuildConfig config, MvbApiRequest.DataModelProvider pinningListener)
	{
		// Every call builds a fresh component and replaces the previous one, so earlier
		// getComponent results are no longer the holder's component.
		this.component = AppComponentImpl.builder()
                          .appModule(new LibraryConfigModule(this.application, config))
                          .networkModule(new ApplicationModule(application, config, pinningListener))
                          .build();
		
		return this.component ;
	}

	public String getServerUrl() {
		return serverUrl;
	}

	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}

	/** The resourceId of the latest service response, as BaseLibUtil keeps it. */
	public String getCurrentResourceId() {
		return BaseLibUtil.resourceId;
	}

	/** The JSESSIONID of the running session, as BaseLibUtil keeps it. */
	public String getSessionId() {
		return BaseLibUtil.jsessionId;
	}
}
