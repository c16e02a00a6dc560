/*
 * Wraps one java.net.CookieManager in a singleton that is created on first use. init installs that
 * manager as the process-wide default CookieHandler with an accept-all policy. Until init runs,
 * cookieManager is null: the store reads as empty, getCookies2 returns null and clearCookies does
 * nothing. dumpCookies and logReceivedCookies only build log output, and they are gated by the
 * enabled flag.
 */
package app.context;

import android.os.Build;
import android.text.TextUtils;

import com.fenlato.ui.util.Logger;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.util.Iterator;
import java.util.List;

import util.ListUtils;

public class MvbCookieManager {
	private static final String TAG = "b";
	private static MvbCookieManager instance = null;
	private CookieManager cookieManager = null;
	/**
	 * Each name or attribute is written as "name=value; ", so the parts of a dump simply join end
	 * to end.
	 */
	private static String cookieFormat = "%s=%s; ";

	private boolean enabled = true;

	private List<HttpCookie> getCookieList() {
		List<HttpCookie> retval = null;
		if (cookieManager == null) {
			return retval;
		}

		retval = cookieManager.getCookieStore().getCookies();
		return retval;
	}

	public static MvbCookieManager getInstance() {
		if (instance == null) {
			instance = new MvbCookieManager();
		}

		return instance;
	}

	public void clearCookies() {
		if (cookieManager != null) {

			cookieManager.getCookieStore().removeAll();
		}
	}

	/**
	 * For a cookie sid=x with path "/" and no domain, the result is "sid=x; path=/; secure=false;
	 * ", followed on API 24+ by "HTTPonly=false; ". It returns "" when disabled, when the store is
	 * empty, or when an exception occurs.
	 */
	public String dumpCookies(String url) {
		String mvbCookie = "";
		try {
			if (enabled) {
				Logger.d(TAG, "MVBCookie- URL :"+url);
				if (!isCookieStoreEmpty()) {
					List<HttpCookie> tmp = getCookieList();
					for (HttpCookie cookie : tmp) {
						if (cookie != null) {
							String cookieValue = String.format(cookieFormat, cookie.getName(), cookie.getValue());
							String path = cookie.getPath();
							if (!TextUtils.isEmpty(path)) {
								cookieValue = cookieValue + String.format(cookieFormat, "path", cookie.getPath());
							}
							String domain = cookie.getDomain();
							if (!TextUtils.isEmpty(domain)) {
								cookieValue = cookieValue + String.format(cookieFormat, "domain", cookie.getDomain());
							}
							cookieValue = cookieValue + String.format(cookieFormat, "secure", cookie.getSecure());
							// HttpCookie.isHttpOnly exists only from API 24 (N), so older devices
							// omit that attribute.
							if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
								cookieValue = cookieValue + String.format(cookieFormat, "HTTPonly", cookie.isHttpOnly());
							}

							mvbCookie = mvbCookie + cookieValue;
							// log only the cookie name, not its value
							Logger.e(TAG, "MVBCookie ======> Cookie from CookieManager :" + cookie.getName());
						}
					}
				} else {
					Logger.e(TAG, "MVBCookie- CookieManager in empty");
				}
			}
		} catch (Exception e) {
			Logger.e(TAG, "MVBCookie- print cookie from cookie manager exception :" + e.getMessage());
		}

		return mvbCookie;

	}

	public List<HttpCookie> getCookies2() {

		return cookieManager != null && cookieManager.getCookieStore() != null
				? cookieManager.getCookieStore().getCookies() : null;
	}

	public boolean isCookieStoreEmpty() {
		if (cookieManager == null) {
			return true;
		} else {
			return cookieManager.getCookieStore().getCookies().isEmpty();
		}
	}

	public void logReceivedCookies(List<String> cookies, String url) {
		if (enabled) {
			Logger.d(TAG, "MVBCookies - Print Received cookie from server request url:" +url);
			if (ListUtils.isNotEmpty(cookies)) {
				Iterator<String> iterator = cookies.iterator();

				while (iterator.hasNext()) {
					String cookie = iterator.next();
					// log only the cookie name, not its value
					Logger.d(TAG, "MVBCookies - Print Received cookie from server :" + String.valueOf(cookie).split("=", 2)[0]);
				}
			} else {
				Logger.d(TAG, "MVBCookies - Print Received cookie from server list is empty.");
			}
		}

	}

	/**
	 * Repeated calls do nothing, so the default CookieHandler is installed only once.
	 */
	public void init() {
		if (cookieManager == null) {
			cookieManager = new CookieManager();
			cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
			CookieHandler.setDefault(cookieManager);
		}
	}
}
