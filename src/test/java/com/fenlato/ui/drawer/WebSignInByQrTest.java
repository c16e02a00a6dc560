/*
 * Covers the drawer's "Web" item against a BackendStandIn server with the "webqr" pages. Opening
 * the item fetches a token and starts BarcodeCaptureActivity. A scan result fed back to the
 * container then either registers the token or is refused. Each test signs in and grants the
 * camera permission before opening the item. It then plays the scanner's part by handing a Barcode
 * result straight to the container.
 */
package com.fenlato.ui.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.fenlato.ui.transactions.activate_equipment.BarcodeCaptureActivity;
import com.fenlato.ui.util.Constants;
import com.fenlato.ui.util.ContainerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.fenlato.ui.common.MvbCustomDialogFragment;
import com.google.android.gms.vision.barcode.Barcode;

import backend.BackendStandIn;
import testsupport.AppStart;

/** The drawer's MyBiz web item fetches a web sign-in token from the stand-in and opens the QR scanner. */
@RunWith(RobolectricTestRunner.class)
public class WebSignInByQrTest {

    private BackendStandIn server;

    @Before
    public void startBackend() throws Exception {
        server = BackendStandIn.start(0, AppStart.pages("webqr"));
        Constants.APP_DOMAIN_URL = server.url() + "/";
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    @Test
    public void drawerWebGetsTokenAndOpensScanner() throws Exception {
        ContainerActivity container = AppStart.signIn();
        // The permission is granted before the item is opened, since these tests expect the
        // scanner to start at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppStart.openDrawerItem(container, "Web");

        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/mybiz/getToken")));
        Intent scan = shadowOf(container).getNextStartedActivity();
        assertEquals(BarcodeCaptureActivity.class.getName(), scan.getComponent().getClassName());
    }

    @Test
    public void scannedCodeSignsInOnTheWeb() throws Exception {
        ContainerActivity container = AppStart.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppStart.openDrawerItem(container, "Web");
        // The for-result intent is kept because receiveResult below matches the result to this
        // request.
        Intent scan = shadowOf(container).getNextStartedActivityForResult().intent;

        String code = "id=0f8fad5b-d9cb-469f-a165-70867728950e";
        // The scanned text goes in as a Barcode under the QR_CODE_SCAN extra, with the same string
        // passed for both Barcode arguments.
        Intent result = new Intent().putExtra(BarcodeCaptureActivity.QR_CODE_SCAN, new Barcode(code, code));
        shadowOf(container).receiveResult(scan, 0, result);
        // The dialog fragment, found by using its class's simple name as the tag, marks that the
        // result has been handled, so the checks below wait for it.
        AppStart.settleUntil(() -> container.getSupportFragmentManager()
                .findFragmentByTag(MvbCustomDialogFragment.class.getSimpleName()) != null);

        // The registerToken body must carry both qr-token-1 and the value after "id=" in the
        // scanned code.
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/mybiz/registerToken")
                && r.body.contains("qr-token-1") && r.body.contains("0f8fad5b-d9cb-469f-a165-70867728950e")));
        MvbCustomDialogFragment dialog = (MvbCustomDialogFragment) container.getSupportFragmentManager()
                .findFragmentByTag(MvbCustomDialogFragment.class.getSimpleName());
        assertTrue(AppStart.hasText(dialog.getDialog().getWindow().getDecorView(), "You're signed in on the web"));
    }

    @Test
    public void codeWithNothingAfterItsEqualsSignIsRefused() throws Exception {
        ContainerActivity container = AppStart.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppStart.openDrawerItem(container, "Web");
        Intent scan = shadowOf(container).getNextStartedActivityForResult().intent;

        // "id=" has the prefix but an empty value; the app must still show its dialog, yet send no
        // registerToken request.
        String code = "id=";
        shadowOf(container).receiveResult(scan, 0, new Intent().putExtra(BarcodeCaptureActivity.QR_CODE_SCAN, new Barcode(code, code)));
        AppStart.settle();

        assertNotNull(container.getSupportFragmentManager().findFragmentByTag(MvbCustomDialogFragment.class.getSimpleName()));
        assertFalse(server.requests().stream().anyMatch(r -> r.path.equals("/mobilevec/rest/secured/mybiz/registerToken")));
    }
}
