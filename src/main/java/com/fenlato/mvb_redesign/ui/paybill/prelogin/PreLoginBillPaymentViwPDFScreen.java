/*
 * Shows a bill PDF from the raw bytes of a PreLoginPdfScreen model and lets the user share or
 * download it. newInstance puts the model into the arguments, and loadFragmentArguments must
 * restore it before initialiseView, onResume or getTitle read it. A share or download tap goes
 * through checkStoragePermission. If the permission is already granted it calls createPdf
 * directly. Otherwise it requests the permission under a code that onRequestPermissionsResult maps
 * back to the action. createPdf writes the bytes to a file on the coroutine scope, and its
 * callback shares the file or shows a download dialog. The event bus is registered only between
 * onStart and onStop.
 */
package com.fenlato.mvb_redesign.ui.paybill.prelogin;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import app.coroutines.AppCoroutineScope;
import app.coroutines.CoroutineScopeFactory;
import app.coroutines.DispatcherProvider;

import analytics.BaseLibUtil;

import app.dispatch.actions.ActionDispatcher;
import app.filetask.ByteArrayToFileTask;
import app.filetask.FileResultCallback;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.shockwave.pdfium.PdfDocument;
import com.fenlato.R;
import com.fenlato.data.common.Action;
import com.fenlato.data.common.BaseModel;
import com.fenlato.data.common.CustomDialogInterface;
import com.fenlato.data.common.CustomDialogModel;
import com.fenlato.ui.common.AppHeaderFooterFragment;
import com.fenlato.ui.customcomponent.MVBTextView;
import com.fenlato.ui.util.ContainerActivity;
import com.fenlato.ui.util.CustomButtonNew;
import com.fenlato.ui.util.Logger;
import com.fenlato.ui.util.Utility;
import com.fenlato.ui.util.ViewBillUtil;

import eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import strings.StringUtils;

import prelogin.billing.PreLoginPdfScreen;

public class PreLoginBillPaymentViwPDFScreen extends AppHeaderFooterFragment implements OnPageChangeListener, OnLoadCompleteListener {
    private static final String TAG = PreLoginBillPaymentViwPDFScreen.class.getSimpleName();


    /**
     * Set through PreLoginBillPaymentViwPDFScreen_MembersInjector, so these fields cannot be
     * private.
     */
    ActionDispatcher dispatcher;

    EventBus eventBus;

    @BindView(R.id.lnrlayoutActionbar)
     LinearLayout lnrlayoutActionbar;

    @BindView(R.id.shareImageView)
     ImageView shareImageView;
    @BindView(R.id.downloadImageView)
     ImageView downloadImageView;
    @BindView(R.id.screenTitle)
     MVBTextView screenTitle;
    @BindView(R.id.leftButton)
     CustomButtonNew leftButton;
    @BindView(R.id.rightButton)
     CustomButtonNew rightButton;
    @BindView(R.id.pdfView)
     PDFView pdfView;

    /**
     * Updated by onPageChanged with the page index reported by the viewer.
     */
    Integer currentPage=0;
    private PreLoginPdfScreen billModel;


    /**
     * The two request codes are how a permission result is tied back to "Share" or "Download".
     */
    int shareRequestCode = 100;
    int downloadRequestCode = 200;
    /**
     * Kept so onDestroy can cancel a file write that is still running.
     */
    ByteArrayToFileTask pdfTask = null;

    AppCoroutineScope scope = CoroutineScopeFactory.create(DispatcherProvider.getDispatcher());

    /**
     * Registers this fragment as the load and page-change listener; billModel must already be
     * non-null.
     */
    private void displayPdf(){
        pdfView.fromBytes(billModel.getAgreementPdf())
                .onLoad(this)
                .onPageChange(this)
                .load();
    }

    public static PreLoginBillPaymentViwPDFScreen newInstance(BaseModel params){

        PreLoginBillPaymentViwPDFScreen fragment=new PreLoginBillPaymentViwPDFScreen();
        Bundle bundle=new Bundle();
        // Stored under "extra_params", the same key loadFragmentArguments reads.
        bundle.putParcelable("extra_params", params);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void checkStoragePermission(String action) {
        Logger.d(TAG, "Share view bill button pdf");
        List<String> permissionsNeeded = new ArrayList();
        // Zero is PackageManager.PERMISSION_GRANTED; only write-storage access is checked.
        if (ContextCompat.checkSelfPermission(this.getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            permissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }

        if (permissionsNeeded.isEmpty()) {
            this.createPdf(action);
        } else {
            String[] requestPermission = (String[])permissionsNeeded.toArray(new String[permissionsNeeded.size()]);
            // For an empty action, or one that is neither "Share" nor "Download", no request is
            // made and the tap has no effect.
            if (StringUtils.isNotEmpty(action)) {
                if (action.equals("Share")) {
                    this.requestPermissions(requestPermission, this.shareRequestCode);
                } else if (action.equals("Download")) {
                    this.requestPermissions(requestPermission, this.downloadRequestCode);
                }
            }
        }

    }

    private void createPdf(final String action) {
        // Without a model or an account id the method returns silently and no file is written.
        if (this.billModel != null && !TextUtils.isEmpty(this.billModel.getAccountId())) {
            String accountId = this.billModel.getAccountId();
            byte[] base64EncodedString = this.billModel.getAgreementPdf();
            // The account id and the same bytes shown in pdfView are handed to the task, which
            // reports the written file through onFileReady.
            this.pdfTask = new ByteArrayToFileTask(this.getActivity(), accountId, base64EncodedString, new FileResultCallback() {
                @Override
                    public void onFileReady(File file) {

                            // A null or zero-length file ends the flow without sharing or showing
                            // a dialog.
                            if (file != null && file.length() > 0L) {
                                Logger.d( PreLoginBillPaymentViwPDFScreen.TAG, "PDF file is created =" + file.length());
                                if ("Share".equals(action)) {
                                    ViewBillUtil.sharePDF(PreLoginBillPaymentViwPDFScreen.this.getActivity(), file);
                                } else if ("Download".equals(action)) {
                                    CustomDialogModel customDialogModel = new CustomDialogModel();
                                    customDialogModel.setHeader("File Downloaded Successfully");
                                    String path = file.getPath();
                                    String message ;
                                    if (path.contains("emulated/0")) {
                                        // The 10 characters of "emulated/0" are skipped. For
                                        // example, ".../storage/emulated/0/Download/a.pdf" is
                                        // shown as "/Download/a.pdf".
                                        message =
                                                "File downloaded at \n "
                                                        + path.subSequence(
                                                        path.indexOf("emulated/0") + 10,
                                                        path.length());
                                    } else {
                                        message = "File downloaded at \n " + path;
                                    }
                                    customDialogModel.setMessage(message);
                                    customDialogModel.setPrimaryButton(new Action());
                                    customDialogModel.getPrimaryButton().setTitle("Ok");
                                    customDialogModel.setCancellable(true);
                                    // All three buttons have empty handlers, so the dialog only
                                    // shows the path.
                                    CustomDialogInterface eventListener = new CustomDialogInterface() {
                                        public void primaryButtonClick() {
                                        }

                                        public void secondaryButtonClick() {
                                        }

                                        public void closeButtonClick() {
                                        }
                                    };
                                    Utility.showCustomDialogFragment(PreLoginBillPaymentViwPDFScreen.this.getActivity().getSupportFragmentManager(), customDialogModel, eventListener);
                                }
                            }
                    }
            }, this.eventBus);
            // Runs on this fragment's scope; the callback above fires when the file is ready.
            this.pdfTask.execute(this.scope, new Void[0])     ;
        }

    }

    @Override
    public void onStart(){
        super.onStart();
        // The isRegistered checks keep register and unregister balanced if lifecycle calls repeat.
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
    }

    @Override
    public void onStop(){
        super.onStop();
        if(eventBus.isRegistered(this)){
            eventBus.unregister(this);
        }
    }



    @Override
    protected int getLayout() {
        return R.layout.pdf_displayer_pre_login;
    }



    @OnClick
    public void rightButtonClick(View v) {
        getActivity().onBackPressed();
    }

    @OnClick
    public void shareIconEvent() {
        checkStoragePermission("Share");
    }
    @OnClick
    public void downloadIconEvent(){
        checkStoragePermission("Download");
    }
    @Override
    protected void injectForDI(){
        getApplicationComponent().showPreLoginBillPaymentViwPDFScreen(this);
    }

    @Override
    public String getTitle() {
        // Reads the model loaded from the arguments, so it must be called after
        // loadFragmentArguments.
        return billModel.getScreenTitle();
    }

    @Override
    protected void loadFragmentArguments() {
        // With no arguments, billModel stays null.
        if (getArguments() != null)
            billModel = getArguments().getParcelable("extra_params");
    }

    @OnClick
    public void buttonClick(View view) {
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(grantResults != null && grantResults.length > 0) {
            if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if(requestCode == shareRequestCode) {
                    createPdf("Share");
                }
                else if(requestCode == downloadRequestCode) {
                    createPdf("Download");
                }
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Logger.d(TAG, "permission not granted to View paper bill ");
                }
                else {
                    Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                    Utility.showPermissionRationaleAlert(getActivity().getApplicationContext().getResources().getString(R.string.permission_required),getActivity().getApplicationContext().getResources().getString(R.string.permission_msg_view_paperbill),getActivity());
                }
            }
        } else {
            if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                Logger.d(TAG, "permission not granted to View paper bill ");
            }
            else {
                Logger.d(TAG, "Don't show again for permission is clicked. show App setting guide to enable the permission to enable this feature.");
                Utility.showPermissionRationaleAlert(getActivity().getApplicationContext().getResources().getString(R.string.permission_required),getActivity().getApplicationContext().getResources().getString(R.string.permission_msg_view_paperbill),getActivity());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Outside ContainerActivity the action bar appears only when the model has a title. Inside
        // ContainerActivity it is always shown, even with an empty title.
        if(!(getActivity() instanceof ContainerActivity)){
            if(StringUtils.isNotEmpty(billModel.getScreenTitle())){
                lnrlayoutActionbar.setVisibility(View.VISIBLE);
                screenTitle.setText(billModel.getScreenTitle());
            }else{
                lnrlayoutActionbar.setVisibility(View.GONE);
            }

        }else{
            lnrlayoutActionbar.setVisibility(View.VISIBLE);
            screenTitle.setText(billModel.getScreenTitle());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pdfTask != null) {
            // Cancels the pending write so its callback does not run against a destroyed fragment.
            pdfTask.cancel(true);
        }
    }

    @Override
    public void onPageChanged(int page, int pageCount) {
        currentPage=page;
    }

    @Override
    public void loadComplete(int nbPages) {
        // Logs the document's outline once all pages are loaded; nbPages is not used.
        printBookmarksTree(pdfView.getTableOfContents(), "-");
    }

    @Override
    protected void initialiseView(View view) {
        // Loading starts before setHeaderFooter, and both need billModel from the arguments.
        displayPdf();
        setHeaderFooter(billModel);
        BaseLibUtil.reportNewRelicMetrics(this.getClass().getSimpleName());

    }

    /**
     * Adds one dash per nesting level. For example, a top-level "Summary" on page 0 logs "-
     * Summary, p 0", and its child "Charges" on page 1 logs "-- Charges, p 1".
     */
    public void printBookmarksTree(List<PdfDocument.Bookmark> tree, String sep) {
        for (PdfDocument.Bookmark b : tree) {

            Logger.e(TAG, String.format("%s %s, p %d", sep, b.getTitle(), b.getPageIdx()));

            if (b.hasChildren()) {
                printBookmarksTree(b.getChildren(), sep + "-");
            }
        }
    }
}
