// Stand-in for the session object of the vendor's pay-by-bank SDK (package bankwidget), handed to
// the bank-selection callback of com.soltelio.android.sdk.SolteLioView; no registry serves it.
package bankwidget;

/** An opaque bank-selection session; the callers only pass it on. */
public class SolteLioSession {
}
