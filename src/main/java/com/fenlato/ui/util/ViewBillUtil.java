/*
 * Fetches a bill statement PDF from the service, shows it in the in-app viewer or an alert, and
 * hands a saved PDF to other apps. showBillInPdf builds the full URL, starts a ViewBillHttpTask on
 * the given coroutine scope and reacts to the file path it returns: an empty path shows the alert,
 * and a real one posts a screen-switch event on the EventBus. sharePDF picks a file URI or a
 * FileProvider content URI depending on the API level. bytesToFile and fileToByte convert between
 * byte arrays and files under the public Downloads folder.
 */
package com.fenlato.ui.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import app.coroutines.AppCoroutineScope;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.data.common.PdfLandingModel;

import analytics.BaseLibUtil;

import app.context.RequestEnvelope;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.filetask.ViewBillHttpTask;

import eventbus.EventBus;

import textutil.StringUtils;

/**
 * This class fetches the paper bill PDF from the service,
 * converts between files and bytes and shares the PDF.
 *
 */
@Instrumented
public class ViewBillUtil {

    public static final String FILE_NAME = "/statement.pdf" ;
    private static final String TAG = ViewBillUtil.class.getSimpleName();

    /**
     * Appended to the public Downloads path string in bytesToFile; the leading slash supplies the
     * path separator.
     */
    public static final String FILE_DIR ="/Example Telecom Portal";

    /**
     * ViewBillUtil Constructor.
     */
    private ViewBillUtil() {
        // DO NOTHING
    }

    /**
     * Get the request body string.
     *
     * @param requestEnvelope of REquestEnvelope type
     * @return String
     */
    public static String getReqBody(final RequestEnvelope requestEnvelope) {
        // Starts empty so that a serialization failure returns "" rather than null.
        String requestBody = "";
        try {
            Gson gson = new Gson();
            // Produces the same JSON as gson.toJson, routed through the agent's instrumentation
            // wrapper.
            requestBody = GsonInstrumentation.toJson(gson, requestEnvelope);
        } catch (Exception exception) {
            Logger.e(TAG, "" + exception);
        }
        return requestBody;
    }


    /**
     * This method will fetch the bill and show the pdf.
     *
     * @param activity of FragmentActivity type
     * @param url           service url path
     * @param jsessionId    of String type
     * @param requestBody   request body that will trigger service
     * @param resourceId    resource id reported with the metrics
     * @param eventBus of EventBus type
     * @param appCoroutineScope coroutines scope to manage task
     * @return ViewBillHttpTask task object
     */
    public static ViewBillHttpTask showBillInPdf(FragmentActivity activity,
                                                 String url,
                                                 String jsessionId,
                                                 String requestBody,
                                                 String resourceId,
                                                 EventBus eventBus,
                                                 AppCoroutineScope appCoroutineScope) {
        Logger.d(TAG, "base request body json string :" + requestBody);
        ViewBillHttpTask appAsyncTask;
        // The relative url is concatenated directly onto the domain constant, with no separator
        // added.
        String urlPath = Constants.APP_DOMAIN_URL + url;
            appAsyncTask = new ViewBillHttpTask(activity, urlPath, jsessionId,
                    requestBody,
                    false, true, filePath -> {
                // A null or empty path is the task's failure signal, so the alert is shown instead
                // of switching screens.
                if (!StringUtils.isNotEmpty(filePath)) {
                    Logger.d(TAG, "view bill task callback result= null");
                    noViewBillAlertDialog("Alert", "Bill statement is not available",activity);
                    Logger.d(TAG, "Failure response received.");
                } else {
                    Logger.d(TAG, "view bill task callback result=" + filePath);
                    Action action = new Action();
                    action.setTitle("Close");
                    action.setButtonType(Action.ButtonType.INACTIVE);
                    // The viewer screen is described by a title, the "pdfViewer" key and the
                    // downloaded path, and gets a single inactive "Close" button.
                    PdfLandingModel pdfLandingModel =
                            new PdfLandingModel("View Paper Bill",
                                    "pdfViewer",
                                    filePath);
                    pdfLandingModel.setPrimaryButton(action);
                    eventBus.post(pdfLandingModel.buildScreenSwitcherEvent());
                }
                    // Runs after both outcomes; the static resourceId is assigned before the
                    // metrics report is made.
                    BaseLibUtil.resourceId = resourceId;
                    BaseLibUtil.reportNewRelicMetrics(TAG);
            }, eventBus);
            // The task runs on the caller's scope and is returned so the caller keeps a reference
            // to it.
            appAsyncTask.execute(appCoroutineScope, new Void[]{});
            return appAsyncTask;}


    /**
     * Writes bytes to Downloads + FILE_DIR + fileName, and FileOutputStream truncates any existing
     * file first. Failures are only logged, and the File is still returned, so it may be missing
     * or incomplete.
     */
    public static File bytesToFile(final byte[] bytes, final String fileName) {

        File root = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + FILE_DIR);
        // create the storage directory if it does not exist
        if (!root.exists()) {
            // The result of mkdirs is ignored; if the folder cannot be made, the write below
            // throws and is logged.
            root.mkdirs();
        }
        File file = new File(root,fileName);
        FileOutputStream fos = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            fos = new FileOutputStream(file);
            fos.write(bytes);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        } finally {
            // Closing in finally releases the stream even when the write throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ex) {
                    Logger.e(TAG, ex.getMessage());
                }
            }
        }
        return file;
    }


    /**
     * Shows a one-button "Ok" dialog; every callback is empty, so closing it has no other effect.
     */
    private static void noViewBillAlertDialog(String header, String message,
                                              FragmentActivity activity) {
        final CustomDialogModel customDialogModel = new CustomDialogModel();
        customDialogModel.setHeader(header);
        customDialogModel.setMessage(message);

        final Action cancelAction = new Action();
        cancelAction.setTitle("Ok");
        customDialogModel.setPrimaryButton(cancelAction);
        Utility.showCustomDialogFragment(activity.getSupportFragmentManager(),
                customDialogModel, new CustomDialogInterface() {

                    @Override
                    public void primaryButtonClick() {
                        // nothing to do
                    }

                    @Override
                    public void secondaryButtonClick() {
                        // nothing to do

                    }

                    @Override
                    public void closeButtonClick() {
                        // nothing to do

                    }
                });
    }

    /**
     * This method will share file to other application.
     *
     * @param activity FragmentActivity
     * @param file file
     */
    public static void sharePDF(FragmentActivity activity, File file) {
        // A missing file is only logged, and nothing is shown to the user.
        if (file.exists()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                startActivityMoreAndN(file,activity);
            } else {
                Logger.d(TAG, "App version less than N");
                setIntentForLessAndN(file,activity);
            }
        } else {
            Logger.d(TAG, "pdf file not found.");
        }

    }

    /**
     * Below API 24 the raw file URI can be handed out, and ACTION_VIEW asks for an app that opens
     * the PDF.
     */
    private static void setIntentForLessAndN(File file, FragmentActivity activity) {
        if (null!= file) {
            try {
                Uri uri = Uri.fromFile(file);
                Intent shareIntent = new Intent(Intent.ACTION_VIEW);
                shareIntent.setDataAndType(uri, "application/pdf");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                // If no installed app handles the intent, nothing is started and no message is
                // shown.
                if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(shareIntent,
                            "Open PDF with"));
                }
            } catch (ActivityNotFoundException excnotFound) {
                Logger.d(TAG, "ActivityNotFoundException" + excnotFound);
            } catch(Exception exception){
                Logger.d(TAG, "Exception" + exception);
            }
        }
    }

    /**
     * This method used to validate the file provider metadata.
     *
     * @param activity FragmentActivity
     * @return boolean metadata exist or not
     */
    private static boolean fileProviderValidation(FragmentActivity activity) {
        XmlResourceParser parser;
        boolean isMetadata = false;
        try {
            // The authority packageName + ".provider" must match the one used with getUriForFile
            // in startActivityMoreAndN. Any exception from the lookup leaves the result false.
            ProviderInfo pi = activity.getApplicationContext().getPackageManager()
                    .resolveContentProvider(activity.getApplicationContext().getPackageName() + ".provider", PackageManager.GET_META_DATA);
            parser = pi.loadXmlMetaData(activity.getApplicationContext().getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
            if (null != parser) {
                isMetadata = true;
                Logger.d(TAG, "FileProvider Meta data is not null");
                // Only the presence of the paths metadata matters, so the parser is closed at
                // once.
                parser.close();
            }
        }catch (Exception exception){
            Logger.d(TAG, ""+exception);
        }
        return isMetadata;
    }

    /**
     * Checks the FileProvider configuration first, since getUriForFile throws when the provider or
     * its paths are not set up. A failed check shows the same "not available" alert as a missing
     * bill.
     */
    private static void startActivityMoreAndN(File file, FragmentActivity activity) {
        try {
            if (fileProviderValidation(activity) && null != file) {
                Uri uri = FileProvider.getUriForFile(activity.getApplicationContext(), activity.getApplicationContext().getPackageName() + ".provider", file);
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Without this grant, the receiving app could not read the content URI.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "View Paper Bill");
                if (shareIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(Intent.createChooser(shareIntent,
                            "Open PDF with"));
                }
            } else {
                noViewBillAlertDialog("Alert", "Bill statement is not available",activity);
                Logger.d(TAG, "Failure reading file provider metadata.");
            }
        } catch (ActivityNotFoundException excnotFound) {
            Logger.d(TAG, "ActivityNotFoundException" + excnotFound);
        } catch(Exception exception){
            Logger.d(TAG, "Exception" + exception);
        }
    }

    /**
     * Reads the whole file into memory in 4096-byte chunks; for example, a 10000-byte file is read
     * as 4096, 4096 and 1808 bytes, then -1 ends the loop. Returns null if opening or reading
     * throws, for example when the file is missing.
     */
    public static byte[] fileToByte(File file) {

        byte[] b = null;
        int read;
        ByteArrayOutputStream byteArrayOutputStream = null;
        InputStream inputStream = null;
        try {
            byte[] buffer = new byte[4096];
            byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = new FileInputStream(file);

            while ((read = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            b = byteArrayOutputStream.toByteArray();
        } catch (Exception exception) {
            Logger.d(TAG, "Exception " + exception.getMessage());
        }finally {
            // Both streams are closed quietly; close failures are ignored because the bytes are
            // already copied.
            if(byteArrayOutputStream!=null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                }
            }
            if(inputStream!=null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        return b;
    }


}
