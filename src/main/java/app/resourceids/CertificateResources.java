package app.resourceids;

/**
 * Raw resources holding the trusted CA certificate of each server environment. The project has no
 * server certificates, so every environment names one self-signed placeholder certificate: it
 * parses as X.509, and a real server's chain does not lead to it.
 */
public final class CertificateResources {
    public static final int PRODUCTION_1_3_ICCID_H01_FLOW_CGI_INTERNAL = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int PRODUCTION_1_3_ICCID_H01_OTA_USAT_TRUST = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int QA_1STG_1_0_ICCID_H01_FLOW_CGI_INTER = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int QA_1STG_1_0_ICCID_H01_OTA_USAT_TRUST = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int QA_2STG_1_0_ICCID_H01_FLOW_CGI_INTER = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int QA_2STG_1_0_ICCID_H01_OTA_USAT_TRUST = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int QA_3STG_1_0_ICCID_H01_FLOW_CGI_INTER = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int QA_3STG_1_0_ICCID_H01_OTA_USAT_TRUST = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int QA_4STG_1_0_ICCID_H01_FLOW_CGI_INTER = com.fenlato.R.raw.placeholder_ca_certificate;
    public static final int QA_4STG_1_0_ICCID_H01_OTA_USAT_TRUST = com.fenlato.R.raw.placeholder_ca_certificate;

    private CertificateResources() {
    }
}
