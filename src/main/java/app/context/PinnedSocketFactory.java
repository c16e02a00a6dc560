/*
 * Builds an SSL socket factory that trusts only one X.509 certificate, read from a bundled raw
 * resource, and limits every SSL socket it returns to TLS 1.2. The constructor chooses the
 * resource from the build type, the saved QA environment preference and the isUpdateCertificate
 * flag. It loads that certificate into an in-memory key store and initialises a TLSv1.2
 * SSLContext, whose socket factory becomes the delegate. Each createSocket overload asks the
 * delegate for a socket and passes it through restrictToTls12. That method also sets the shared
 * VESMobile.sslPinning flag, which the constructor had reset to "N".
 */
package app.context;

import android.content.Context;
import android.preference.PreferenceManager;

import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.VESMobile;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import app.BaseLibBuildConfig;
import app.resourceids.CertificateResources;

public class PinnedSocketFactory extends SSLSocketFactory
{
    /**
     * Every override reads this field, so it must be assigned by the constructor before any socket
     * is requested.
     */
    private SSLSocketFactory delegateFactory;
    private final boolean pinningEnabled;
    /**
     * Simple class name, used as the tag on every log line this class writes.
     */
    private final String logTag = PinnedSocketFactory.class.getSimpleName();

    /* Creation of SSLContext object */
    public PinnedSocketFactory(Context mContext, BaseLibBuildConfig mBuildConfig, boolean isUpdateCertificate) throws KeyManagementException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IOException {
        pinningEnabled = true;

        // Reset to "N" on each construction; it only becomes "Y" once restrictToTls12 wraps an
        // SSLSocket.
        VESMobile.sslPinning = "N";
        // Created outside the try blocks, so a missing X.509 provider throws CertificateException
        // straight out of the constructor.
        final CertificateFactory cf = CertificateFactory.getInstance("X.509");
        Logger.d(logTag, "Injecting SSL certificate.");
        // Declared outside both try blocks so the finally clause can close whichever stream a
        // branch opened. It stays null if opening the resource throws.
        InputStream caInput = null;
        try {
            try {
                Certificate ca;
                if (mBuildConfig.getBuildType() == "qa") {
                    // Reads the saved QA environment name, with "Prod" as the default when nothing
                    // has been stored.
                    String lastSavedingQaserver = PreferenceManager.getDefaultSharedPreferences(mContext).getString("Qa_environment", "Prod");
                    Logger.e(logTag, "Chosen QA Env:===>" + lastSavedingQaserver);
                    // "QA1" to "QA4" each select their own stage's resources, and any other value,
                    // including the default "Prod", falls through to production. In every branch,
                    // isUpdateCertificate true picks the OTA trust resource and false picks the
                    // flow resource.
                    switch (lastSavedingQaserver) {
                        case "QA1":
                            Logger.d(logTag, "Using Qa1 ");
                            // Load CAs from an InputStream
                            caInput = new BufferedInputStream(mContext.getResources().openRawResource(isUpdateCertificate ? CertificateResources.QA_1STG_1_0_ICCID_H01_OTA_USAT_TRUST : CertificateResources.QA_1STG_1_0_ICCID_H01_FLOW_CGI_INTER));
                            break;
                        case "QA2":
                            Logger.d(logTag, "Using Qa2 - isUpdateCertificate:" + isUpdateCertificate);
                            caInput = new BufferedInputStream(mContext.getResources().openRawResource(isUpdateCertificate ? CertificateResources.QA_2STG_1_0_ICCID_H01_OTA_USAT_TRUST : CertificateResources.QA_2STG_1_0_ICCID_H01_FLOW_CGI_INTER));
                            break;
                        case "QA3":
                            Logger.d(logTag, "Using Qa3 - isUpdateCertificate:" + isUpdateCertificate);
                            Logger.d(logTag, "Using Qa3 ");
                            caInput = new BufferedInputStream(mContext.getResources().openRawResource(isUpdateCertificate ? CertificateResources.QA_3STG_1_0_ICCID_H01_OTA_USAT_TRUST : CertificateResources.QA_3STG_1_0_ICCID_H01_FLOW_CGI_INTER));
                            break;
                        case "QA4":
                            Logger.d(logTag, "Using Qa4 ");
                            // Load CAs from an InputStream
                            caInput = new BufferedInputStream(mContext.getResources().openRawResource(isUpdateCertificate ? CertificateResources.QA_4STG_1_0_ICCID_H01_OTA_USAT_TRUST : CertificateResources.QA_4STG_1_0_ICCID_H01_FLOW_CGI_INTER));
                            break;
                        default:
                            Logger.d(logTag, "Using Prod - isUpdateCertificate:" + isUpdateCertificate);
                            caInput = new BufferedInputStream(mContext.getResources().openRawResource(isUpdateCertificate ? CertificateResources.PRODUCTION_1_3_ICCID_H01_OTA_USAT_TRUST :
                                    CertificateResources.PRODUCTION_1_3_ICCID_H01_FLOW_CGI_INTERNAL));

                            break;
                    }
                } else {
                    // Every build type other than the QA branch uses the production pair, still
                    // split by isUpdateCertificate.
                    Logger.d(logTag, "Using Prod - isUpdateCertificate:" + isUpdateCertificate);
                    caInput = new BufferedInputStream(mContext.getResources().openRawResource(isUpdateCertificate ? CertificateResources.PRODUCTION_1_3_ICCID_H01_OTA_USAT_TRUST :
                            CertificateResources.PRODUCTION_1_3_ICCID_H01_FLOW_CGI_INTERNAL));
                }
                //Filling SSL context with certificate details.
                final SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
                // Parses one certificate from the chosen stream; this is the only trust anchor the
                // context will hold.
                ca = cf.generateCertificate(caInput);
                // Create a KeyStore containing our trusted CAs
                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);

                // Loading with a null stream creates an empty key store. A key store must be
                // loaded before setCertificateEntry, or that call throws.
                keyStore.load(null, null);
                // Stored under the single alias "ca", so the key store holds exactly one trusted
                // certificate.
                keyStore.setCertificateEntry("ca", ca);


                // Create a TrustManager that trusts the CAs in our KeyStore
                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                // The trust manager is built from this key store only, so servers are accepted
                // only if their chain leads to the loaded certificate, not to the system CAs.
                tmf.init(keyStore);
                // Null key managers means no client certificate is offered, and a null
                // SecureRandom lets the context use its default source.
                sslContext.init(null, tmf.getTrustManagers(), null);
                delegateFactory = sslContext.getSocketFactory();
                Logger.d(logTag, "caInput is valid. internalSSLSocketFactory creation success ");
            } catch (Exception e) {
                Logger.e(logTag, "Exception : " + e.getMessage());
            }
        } finally {
            // Runs whether loading succeeded or not. An IOException from close leaves the
            // constructor as a thrown exception.
            if (caInput != null) {
                caInput.close();
            }
        }
    }


    /**
     * @param socket - whose protocol is to be restricted
     * @return socket - with TLS 1.2 protocol
     */

    private Socket restrictToTls12(final Socket socket) {
        // Plain sockets from the delegate are returned unchanged, and the pinning flag is left as
        // it was.
        if (socket instanceof SSLSocket) {
            /*
             * Setting Socket Enabled Protocol explicitly to TLS1.2.
             */
            ((SSLSocket) socket).setEnabledProtocols(new String[]{"TLSv1.2"});
            // Marks that at least one pinned, TLS 1.2 only socket has been handed out.
            VESMobile.sslPinning = "Y";
        }
        return socket;
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket is restricted before the caller connects it, so the handshake can
        // only negotiate TLS 1.2.
        return restrictToTls12(delegateFactory.createSocket());
    }

    @Override
    public String[] getDefaultCipherSuites() {
        // Cipher suites are reported straight from the delegate; only protocols are restricted,
        // not cipher suites.
        return delegateFactory.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegateFactory.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over the caller's existing socket s; when autoClose is true, closing the
        // returned socket also closes s.
        return restrictToTls12(delegateFactory.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return restrictToTls12(delegateFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return restrictToTls12(delegateFactory.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return restrictToTls12(delegateFactory.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return restrictToTls12(delegateFactory.createSocket(address, port, localAddress, localPort));
    }
}
