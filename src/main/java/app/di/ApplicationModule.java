/*
 * Supplies the network-side objects for the component: an MvbHttpStack built once in the
 * constructor, a BasicNetwork over an HttpStack, a VolleyManager combining cache and network, a
 * DomainAwareRequestSender and a RequestEnvelope. createVolleyCache and createCertPinner both
 * return that single stack, so the network layer and any cert-pinner user share one instance.
 */
package app.di;

import android.app.Application;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.fenlato.net.tos.common.DeviceInfo;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import app.AppContext;
import app.BaseLibBuildConfig;
import app.context.MvbApiRequest;
import app.context.MvbHttpStack;
import app.context.PinnedSocketFactory;
import app.context.RequestEnvelope;
import app.model.callback.DomainAwareRequestSender;
import app.model.callback.VolleyManager;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;

import java.util.Properties;

public class ApplicationModule {

	private BaseLibBuildConfig configuration;
	private MvbApiRequest.DataModelProvider pinningListener;
	/**
	 * Stays null when pinning is off or its construction throws; the stack is still built with it.
	 */
	private PinnedSocketFactory sslPinningClient = null;
	private MvbHttpStack certPinner = null;

	public ApplicationModule(Application application, BaseLibBuildConfig configuration, MvbApiRequest.DataModelProvider pinningListener) {
		this.pinningListener = pinningListener;
		this.configuration   = configuration;
		try {
			// The pinning socket factory is created only when VESMobile.enabledSSLPinning is set.
			// Any failure is logged and leaves it null; the stack then fails requests to pinned hosts.
			if (VESMobile.enabledSSLPinning)
				sslPinningClient = new PinnedSocketFactory(application, configuration, false);
		}
		catch (Exception e) { Logger.e("ApplicationModule", e.toString());  }

		certPinner = new MvbHttpStack(sslPinningClient, application, configuration);
	}
	
	public DomainAwareRequestSender createRequestHandler(VolleyManager volleyManager, Properties configurations, AppContext cacheManager) {
		// Each call builds a new sender, taking its Context from the AppContext's Application.
		return new DomainAwareRequestSender(volleyManager, configurations, cacheManager.getApplication().getApplicationContext(), pinningListener, configuration);
	}

	public RequestEnvelope createTosAdapter(DeviceInfo tosClient) {
		return new RequestEnvelope(tosClient);
	}
	
	/**
	 * Ignores cacheManager and returns the constructor-built stack, typed as HttpStack so it can
	 * be wrapped in a BasicNetwork.
	 */
	public HttpStack createVolleyCache(AppContext cacheManager) {
		return certPinner;
	}

	public MvbHttpStack createCertPinner(AppContext cacheManager) {

		return certPinner;
	}

	public Network createNetworkQueue(HttpStack cache) {
		// A new BasicNetwork is created per call, but all of them wrap whatever stack is passed
		// in.
		return new BasicNetwork(cache);
	}

	public VolleyManager createRequestManager(Cache volleyCache, Network networkQueue) {
		return new VolleyManager(volleyCache, networkQueue);
	}
}
