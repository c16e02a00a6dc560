/*
 * Checks the Cookie header text that MvbCookieManager builds from its cookie store, and how
 * VESMobile joins a saved device cookie with the session cookies. Cookies go straight into the
 * manager's internal java.net.CookieManager by reflection, so each test controls exactly what is
 * stored.
 */
package app.context;

import static org.junit.Assert.assertEquals;

import com.fenlato.ui.util.VESMobile;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Collections;

/** Rules of the Cookie header every request carries (MvbHttpStack; sign-in session, all signed-in jobs). */
@RunWith(RobolectricTestRunner.class)
public class MvbCookieManagerTest {

    /**
     * getInstance gives a shared manager, so emptyStore runs init and clearCookies before each
     * test to drop cookies left by another test.
     */
    private final MvbCookieManager manager = MvbCookieManager.getInstance();

    @Before
    public void emptyStore() {
        manager.init();
        manager.clearCookies();
    }

    private void store(HttpCookie cookie) {
        // Reads the private cookieManager field and adds the cookie to its store under
        // example.com, the same host the dump is asked for.
        CookieManager cookies = ReflectionHelpers.getField(manager, "cookieManager");
        cookies.getCookieStore().add(URI.create("https://example.com/"), cookie);
    }

    @Test
    public void emptyStoreGivesNoHeader() {
        // With nothing stored, the header is an empty string, not null.
        assertEquals("", manager.dumpCookies("https://example.com/a"));
    }

    @Test
    public void pathAndDomainFollowTheNameAndValue() {
        HttpCookie cookie = new HttpCookie("JSESSIONID", "abc");
        cookie.setPath("/");
        cookie.setDomain("example.com");
        store(cookie);

        // A cookie is written as name=value, then path and domain when they are set, then the
        // secure and HTTPonly flags; each part ends in "; ", the last one included.
        assertEquals("JSESSIONID=abc; path=/; domain=example.com; secure=false; HTTPonly=false; ",
                manager.dumpCookies("https://example.com/a"));
    }

    @Test
    public void missingPathAndDomainAreLeftOut() {
        HttpCookie cookie = new HttpCookie("token", "t1");
        cookie.setSecure(true);
        cookie.setHttpOnly(true);
        store(cookie);

        // With no path or domain set, those parts are left out while the flags still appear.
        assertEquals("token=t1; secure=true; HTTPonly=true; ", manager.dumpCookies("https://example.com/a"));
    }

    @Test
    public void savedDeviceCookieGoesAsACookieOfItsOwn() throws Exception {
        VESMobile ves = VESMobile.getInstance();
        ves.setContext(RuntimeEnvironment.getApplication());
        // Start with an empty VESMobile cookie list.
        ves.clearCookies();
        ves.addToCookieList(Collections.singletonList("b2b_dr=R1"));
        // signed out: the stored cookies no longer hold the saved device cookie
        ves.clearCookies();
        // After the second clear, only JSESSIONID is added.
        ves.addToCookieList(Collections.singletonList("JSESSIONID=abc"));

        // The device cookie added before the clear still leads the result, joined to JSESSIONID by
        // MVB_SEPARATOR, so clearCookies keeps it apart from the list it empties.
        assertEquals("b2b_dr=R1" + VESMobile.MVB_SEPARATOR + "JSESSIONID=abc", ves.getAllCookies());
    }
}
