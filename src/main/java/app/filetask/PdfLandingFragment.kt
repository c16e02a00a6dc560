/*
 * Shows a PDF stored in the app's files directory and lets the user share or download it. The
 * arguments bundle is read into landingModel before the title and view are built, and setDataOnUi
 * loads the file into the PDFView. While the fragment is started it is registered on the event
 * bus, so share and download icon events reach handlePermissionAndAction. That method checks
 * write-storage permission and then runs a StoredFileLoadTask whose callback, onPdfGenerated,
 * either shares the file or shows a dialog with its path. Any task still held is cancelled in
 * onDestroy.
 */
package app.filetask

import analytics.BaseLibUtil
import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.shockwave.pdfium.PdfDocument
import com.fenlato.R
import com.fenlato.data.common.Action
import com.fenlato.data.common.BaseModel
import com.fenlato.data.common.CustomDialogInterface
import com.fenlato.data.common.CustomDialogModel
import com.fenlato.data.common.PdfLandingModel
import com.fenlato.ui.common.AppHeaderFooterFragment
import com.fenlato.ui.util.Constants
import com.fenlato.ui.util.ContainerActivity
import com.fenlato.ui.util.CustomButtonNew
import com.fenlato.ui.util.Logger
import com.fenlato.ui.util.Utility
import com.fenlato.ui.util.ViewBillUtil
import kotlinx.android.synthetic.main.pdf_displayer.*
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.util.HashMap

class PdfLandingFragment: AppHeaderFooterFragment(), OnPageChangeListener, OnLoadCompleteListener {
    /**
     * Must be assigned before onStart reads it, or the lateinit access throws; it is used for
     * registration and is also handed to each StoredFileLoadTask.
     */
    lateinit var eventBus: eventbus.EventBus

    private var landingModel: PdfLandingModel? = null
    private var downloadTask: StoredFileLoadTask? = null
    private var scope: CoroutineScope =
            CoroutineScope(Dispatchers.IO + CoroutineName("PdfLandingFragment"))
    /**
     * Holds the page index last reported by the PDFView through onPageChanged.
     */
    private var currentPage: Int? = 0
    /**
     * The two request codes tell onRequestPermissionsResult which action to resume once permission
     * is granted.
     */
    private val shareRequestCode = 100
    private val downloadRequestCode = 200

    override fun loadComplete(nbPages: Int) {
        // Starts the recursive outline dump with a single dash, so top-level bookmarks get one
        // dash.
        printBookmarksTree(pdfView.tableOfContents, "-")

    }

    /**
     * Each level of nesting adds one dash, so a chapter logs as "- Intro, p 0" and its child as
     * "-- Terms, p 2".
     */
    private fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for(t in tree) {
            Logger.e(TAG, String.format("%s %s, p %d", sep, t.title, t.pageIdx))
            if (t.hasChildren()) {
                printBookmarksTree(t.children, "$sep-")
            }
        }
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        currentPage = page
    }

    override fun injectForDI() {
        applicationComponent.inject(this)
    }

    override fun initialiseView(view: View) {
        Utility.hideSoftKeyboard(activity)
        setDataOnUi(view)
        view.isFocusableInTouchMode = true
        view.requestFocus()
        BaseLibUtil.reportNewRelicMetrics(PdfLandingFragment::class.java.simpleName)

    }

    /**
     * Throws if landingModel is still null, so loadFragmentArguments must have run with a valid
     * argument first.
     */
    override fun getTitle() = landingModel!!.screenTitle

    override fun getLayout() = R.layout.pdf_displayer

    override fun loadFragmentArguments() {
        // Uses the same "extra_params" key that newInstance writes, and throws if the fragment has
        // no arguments bundle at all.
        landingModel = arguments!!.getParcelable("extra_params")
    }

    /**
     * With no model, none of the setup runs: there is no header, no back button listener, no PDF
     * load and no analytics event.
     */
    fun setDataOnUi(view: View) {
        Utility.hideSoftKeyboard(activity)
        val model = landingModel

        if (model != null) {
            setHeaderFooter(model)
            val backBtn = view.findViewById<CustomButtonNew>(R.id.rightButton)
            val pdfView: PDFView = view.findViewById(R.id.pdfView)

            backBtn.setOnClickListener { this.goBack(this, it) }

            // The file name is appended straight after "Account Documents" with no separator
            // added, so a name of "/bill.pdf" gives ".../files/Account Documents/bill.pdf".
            val file = File(activity?.filesDir?.absolutePath + "/Account Documents" + model.pdfFileName )
            if (file.exists()) {
                // Registering this fragment for onLoad and onPageChange is what makes loadComplete
                // and onPageChanged fire.
                pdfView.fromFile(file) // all pages are displayed by default
                        .onLoad(this)
                        .onPageChange(this)
                        .load()
            } else {
                Logger.d(TAG, "Pdf flie is null.")
            }
            // Sends a custom analytics event for the bill view, tagged with the client type and
            // the current session id.
            val dataToPass = HashMap<String, Any>()
            dataToPass.clear()
            dataToPass["client"] = "Android"
            dataToPass["jsessionid_mobileapp"] =
                    BaseLibUtil.jsessionId
            dataToPass["isThirdPartyAvailable"] = false
            Utility.logCustomDataInNewRelic("ViewBillPdf", dataToPass)
        }
    }

    override fun onStart() {
        super.onStart()
        // The check avoids registering twice. Registration is paired with the unregister in
        // onStop, so icon events are only handled while the fragment is started.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this)
        }    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the task most recently started by generatePdf. Earlier tasks are no longer
        // referenced once generatePdf replaces downloadTask.
        if (downloadTask != null) {
            downloadTask!!.cancel(true)
        }
    }

    override fun onStop() {
        super.onStop()
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this)
        }
    }

    /**
     * Only write-storage permission is checked. If it is held, the action runs at once; otherwise
     * the request code records the action, and any action other than "Share" or "Download" is
     * dropped.
     */
    fun handlePermissionAndAction(action: String) {
        Logger.d(TAG, "Share view bill button pdf")

        val permissionsRequired: MutableList<String> = mutableListOf<String>()

        // activity!! throws if the fragment is not attached.
        if (ContextCompat.checkSelfPermission(activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsRequired.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        if (permissionsRequired.isEmpty()) {
            generatePdf(action)
        } else {
            if ("Share" == action) {
                requestPermissions(permissionsRequired.toTypedArray(), shareRequestCode)
            } else if ("Download" == action) {
                requestPermissions(permissionsRequired.toTypedArray(), downloadRequestCode)
            }
        }
    }

    /**
     * Nothing happens without a model or with an empty file name. The action string is captured in
     * the callback so onPdfGenerated knows whether to share or to download.
     */
    private fun generatePdf(action: String) {
        val model = landingModel
        if (model != null) {
            if (!TextUtils.isEmpty(model.pdfFileName)) {
                downloadTask = StoredFileLoadTask(activity,
                        model.pdfFileName,
                        FileResultCallback { file -> onPdfGenerated(action, this, file) },
                        eventBus)
                // Runs the task in the fragment's lifecycleScope.
                downloadTask!!.execute(lifecycleScope)
            }
        }
    }

    private fun goBack(fragment: PdfLandingFragment, view: View?) {
        fragment.fragmentManager?.popBackStack()
    }

    /**
     * A null or zero-length file is ignored without any message to the user.
     */
    private fun onPdfGenerated(action: String, fragment: PdfLandingFragment, file: File?) {
        if (file != null) {
            if (file.length() > 0) {
                Logger.d(TAG, "PDF file is created =" + file.length())
                if ("Share" == action) {
                    ViewBillUtil.sharePDF(fragment.activity, file)
                } else if ("Download" == action) {
                    val model = CustomDialogModel()
                    model.header = "File Downloaded Successfully"
                    var path = file.path
                    // Show only the part of the path after the emulated storage root
                    if (path.contains("emulated/0")) {
                        // Cuts everything up to and including "emulated/0", which is 10 characters
                        // long. For "/storage/emulated/0/Download/bill.pdf" the match starts at
                        // index 9, so the text from index 19, "/Download/bill.pdf", is kept.
                        path = path.subSequence(path.indexOf("emulated/0") + 10, path.length).toString()
                    }
                    model.message = "File downloaded at \n " + path
                    model.primaryButton = Action()
                    model.primaryButton.title = "Ok"
                    model.isCancellable = true
                    // The dialog is shown on the activity's fragment manager; only its OK button
                    // does anything, and that is just a log entry.
                    Utility.showCustomDialogFragment(fragment.activity!!.supportFragmentManager, model, object : CustomDialogInterface {
                        override fun primaryButtonClick() {
                            Logger.d(TAG, "download pdf popup dismissed.")
                        }
                        override fun secondaryButtonClick() {}
                        override fun closeButtonClick() {}
                    })
                }
            }
        }
    }

    /**
     * Delivered by the event bus only between onStart and onStop.
     */
    @Subscribe
    fun downloadIconEventFromContainerActivity(downloadIconClickEvent: DownloadIconClickEvent) {
        Logger.d(TAG, "download icon click event received.")
        handlePermissionAndAction("Download")
    }

    @Subscribe
    fun shareIconEventFromContainerActivity(shareIconClickEvent: ShareIconClickEvent) {
        Logger.d(TAG, "Share icon click event received.")
        handlePermissionAndAction("Share")
    }

    /**
     * Only grantResults[0] is read, which matches the single permission requested. Request codes
     * other than the two defined here are ignored, even when the permission is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (requestCode == shareRequestCode) {
                    generatePdf("Share")
                } else if (requestCode == downloadRequestCode) {
                    generatePdf("Download")
                }
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Logger.d(TAG, "permission not granted to View paper bill ")
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.")
                Utility.showPermissionRationaleAlert(resources.getString(R.string.permission_required), resources.getString(R.string.permission_msg_view_paperbill), activity)
            }
        } else {
            // If request is cancelled, the result arrays are empty.
            // Permission Denied
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Logger.d(TAG, "permission not granted to View paper bill ")
            } else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.")
                Utility.showPermissionRationaleAlert(resources.getString(R.string.permission_required), resources.getString(R.string.permission_msg_view_paperbill), activity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Updates the container's action bar with getTitle, so the model must already be loaded.
        if (activity is ContainerActivity) {
            (activity as ContainerActivity).setActionBarTitle(title, "", false, true, Constants.cartCount)
        }
    }

    companion object {
        val TAG: String = PdfLandingFragment::class.java.simpleName
        /**
         * Stores the model under the key that loadFragmentArguments reads back.
         */
        fun newInstance(model: BaseModel): PdfLandingFragment {
            val args = Bundle()
            val fragment = PdfLandingFragment()
            args.putParcelable("extra_params", model)
            fragment.arguments = args
            return fragment
        }
    }
}
