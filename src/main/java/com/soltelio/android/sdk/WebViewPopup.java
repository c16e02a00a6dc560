/*
 * Builds a full-screen in-app browser view: a top bar with a close button, a one-line title and a
 * thin progress bar, sitting above a WebView that takes the remaining height. The WebView runs
 * JavaScript with DOM storage and multiple-window support. Its chrome client opens a tapped link
 * in a Custom Tab when a page asks for a new window, drives the progress bar, and detaches this
 * view when the page closes its window. Its web client copies the host of each navigation it sees
 * into the title. All setup happens in the three-argument constructor, which the other two call.
 */
package com.soltelio.android.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import java.net.URL;

public class WebViewPopup extends LinearLayout {
    private TextView titleView;
    ProgressBar progressBar;
    WebView webView;
    LinearLayout closeContainer;

    // Paints the drawable in the given RGB colour, keeping its alpha.
    private void tintDrawable(int color, Drawable drawable) {
        // For the 0xFF6D6D6D used below, r = 0x6D0000 / 65535 = 109, g = 0x6D00 / 255 = 109 and b
        // = 0x6D = 109.
        int r = (color & 0x00FF0000) / 65535;
        int g = (color & 0x0000FF00) / 255;
        int b = (color & 0x000000FF);
        // The fifth column holds constant offsets, so each pixel's RGB becomes (r, g, b) whatever
        // its source colour. The fourth row copies the source alpha unchanged, so the icon keeps
        // its shape only through its alpha.
        float[] matrix = {0,0,0,0,r
                ,0,0,0,0,g
                ,0,0,0,0,b
                ,0,0,0,1,0};
        drawable.setColorFilter(new ColorMatrixColorFilter(matrix));
    }

    public WebViewPopup(Context context) {
        this(context, null);
    }

    public WebViewPopup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public WebViewPopup(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        // Being clickable makes this view consume taps on its empty areas instead of passing them
        // to views underneath.
        setClickable(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        );
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        setLayoutParams(params);
        setOrientation(LinearLayout.VERTICAL);
        setBackgroundColor(Color.argb(255, 254, 255, 254));

        RelativeLayout webViewTopLayout = new RelativeLayout(context);
        webViewTopLayout.setLayoutParams(new RelativeLayout.LayoutParams(
           RelativeLayout.LayoutParams.MATCH_PARENT,
           RelativeLayout.LayoutParams.WRAP_CONTENT
        ));
        addView(webViewTopLayout);

        closeContainer = new LinearLayout(context);
        RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

        closeContainer.setLayoutParams(closeParams);

        ImageView closeIconImageView = new ImageView(context);

        ImageView wrappingView = new ImageView(context);
        RelativeLayout.LayoutParams wrappingViewLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // These sizes, the 32 padding and the 6 px progress height are raw pixels, not
        // density-scaled, so the button's physical size differs across screens.
        wrappingViewLayoutParams.height = 100;
        wrappingViewLayoutParams.width = 100;
        wrappingView.setPadding(32,32,32,32);
        wrappingView.setLayoutParams(wrappingViewLayoutParams);
        wrappingView.setImageBitmap(ImageAssets.closeIcon);
        tintDrawable(0xFF6D6D6D, wrappingView.getDrawable());

        closeContainer.addView(wrappingView);
        closeContainer.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // The click only asks the page to close itself. The popup leaves the screen when
                // WebView reports that through onCloseWindow below.
                webView.loadUrl("javascript:window.close()");
            }
        });

        webViewTopLayout.addView(closeContainer);

        // The anonymous clients below need the outer view to remove it from its parent, because
        // inside them `this` is the client.
        final WebViewPopup popup = this;

        titleView = new TextView(context);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        titleView.setText("Loading...");
        titleView.setTextColor(Color.rgb(5, 5, 5));
        titleView.setTextSize(16f);
        titleView.setLayoutParams(labelParams);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setLines(1);
        titleView.setHorizontallyScrolling(true);
        webViewTopLayout.addView(titleView);

        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // With no placement rules, the bar lies full width along the top edge of the top layout.
        RelativeLayout.LayoutParams pbParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 6);
        progressBar.setLayoutParams(pbParams);
        progressBar.setProgress(0);
        webViewTopLayout.addView(progressBar);


            webView = new WebView(context);
            // With multiple-window support on, window.open and target=_blank links go through
            // onCreateWindow instead of loading in this WebView.
            webView.getSettings().setSupportMultipleWindows(true);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
        RelativeLayout.LayoutParams webViewParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(webViewParams);
        addView(webView);
        WebChromeClient client = new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView webView, boolean isDialog, boolean isUserGesture, Message resultMsg) {
                // The hit test returns the URL of the link under the user's last touch, and null
                // when no link was hit, for example when a script opens the window on its own.
                WebView.HitTestResult hr = webView.getHitTestResult();
                String url = hr.getExtra();
                if (url != null) {
                    CustomTabsIntent intent = new CustomTabsIntent.Builder().build();
                    intent.launchUrl(context, Uri.parse(url));
                    // Returning false tells WebView that no new window was created, so the link
                    // opens only in the Custom Tab.
                    return false;
                }

                return true;
            }

            @Override
            public void onCloseWindow(WebView w) {
                ((FrameLayout) popup.getParent()).removeView(popup);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar hides at 100 and reappears when a later load reports less, so it is
                // visible only while a page is loading.
                if (newProgress == 100) {
                    progressBar.setVisibility(GONE);
                } else {
                    progressBar.setVisibility(VISIBLE);
                }
                progressBar.setProgress(newProgress);
            }
        };
        this.webView.setWebChromeClient(client);

        WebViewClient webClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                try {
                    URL theUrl = new URL(url);
                    String host = theUrl.getHost();
                    titleView.setText(host);
                } catch (Exception e) {
                    titleView.setText("");
                }

                // Returning false lets the WebView load the URL itself. This override only updates
                // the title, which therefore keeps "Loading..." until the first navigation that
                // passes through here.
                return false;
            }
        };
        this.webView.setWebViewClient(webClient);
    }
}
