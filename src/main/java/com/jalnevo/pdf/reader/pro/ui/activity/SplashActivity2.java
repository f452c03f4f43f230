/*
 * Routes a launch the same way as SplashActivity, but asks for storage access through
 * BaseActivity.requestPermissionStorage and starts loading ads only once that request reports
 * back. The callback records the outcome in isAccessPermission and loads both the open ad and the
 * AdmobUtilsV2 ad. When access is granted and a URI exists, it also scans the URI into document.
 * The AdmobUtilsV2 listener shows its ad when loaded and calls startNextActivity on error, close
 * or display failure. startNextActivity combines isAccessPermission, mUri and document to open
 * MainActivity, open PDFActivityJava with the scanned Document or with the raw URI, or just
 * finish.
 */
package com.jalnevo.pdf.reader.pro.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.admob.AdmobOpenAdUtils;
import com.google.android.gms.ads.ez.analytics.FirebaseAnalTool;
import com.google.android.gms.ads.ez.v2.AdFactoryListener;
import com.google.android.gms.ads.ez.v2.AdmobUtilsV2;
import com.jalnevo.pdf.reader.pro.R;
import com.jalnevo.pdf.reader.pro.asynctask.ScanPDFAsyncTask;
import com.jalnevo.pdf.reader.pro.model.Document;

import org.document.reader.pemission.BaseActivity;

public class SplashActivity2 extends BaseActivity {
    private Uri mUri;
    private Document document;
    /**
     * Written only in the permission callback; while it is false, startNextActivity takes the
     * no-permission path.
     */
    private boolean isAccessPermission = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mUri = getIntent().getData();


        // Ads load in both outcomes, so the ad listener moves the splash on whether or not access
        // was granted.
        requestPermissionStorage(success -> {
            loadOpenAds();
            if (success) {
                LogUtils.logString(SplashActivity2.class, "onCreate da co quyen");
                isAccessPermission = true;
                //da co quyen
                if (mUri != null) {
                    new ScanPDFAsyncTask(this, mUri,
                            result -> {
                                // The result is only stored; if the ad flow navigates first,
                                // document is still null and the URI is forwarded instead.
                                LogUtils.logString(SplashActivity2.class, "onCreate load data thanh cong2 " + result);
                                if (result != null) {
                                    document = result;
                                }
                            }
                    ).execute();
                }
            } else {
                isAccessPermission = false;

            }
            return null;
        });
    }

    private void loadOpenAds() {
        AdmobOpenAdUtils.getInstance(this).loadAd();
        LogUtils.logString(SplashActivity2.class, "loadOpenAds");

        AdmobUtilsV2.getInstance(this).init();
        // Skip capping is set only for a plain launch without a URI.
        AdmobUtilsV2.getInstance(this)
                .setSkipCapping(mUri == null)
                .setListener(new AdFactoryListener() {
                    // Error, close and display failure each call startNextActivity; onLoaded only
                    // shows the ad, leaving the move to onClosed or onDisplayFaild.
                    @Override
                    public void onError() {
                        LogUtils.logString("Admob_V2", "onError");
                        startNextActivity();
                    }

                    @Override
                    public void onLoaded() {
                        LogUtils.logString("Admob_V2", "onLoaded");
                        AdmobUtilsV2.getInstance(SplashActivity2.this).showAds();
                    }

                    @Override
                    public void onClosed() {
                        LogUtils.logString("Admob_V2", "onClosed");
                        super.onClosed();
                        startNextActivity();
                    }

                    @Override
                    public void onDisplay() {
                        LogUtils.logString("Admob_V2", "onDisplay");
                        super.onDisplay();
                    }

                    @Override
                    public void onDisplayFaild() {
                        LogUtils.logString("Admob_V2", "onDisplayFaild");
                        super.onDisplayFaild();
                        startNextActivity();
                    }

                })
                .loadAds();
    }

    private void startNextActivity() {
        LogUtils.logString(SplashActivity2.class, "startNextActivity " + isAccessPermission);
        if (!isAccessPermission) {
            startNextActivityNoPermisson();
            return;
        }
        if (mUri == null) {

            // Only the open-main route is tracked as an event here.
            FirebaseAnalTool.getInstance(this).trackEvent("Spl", "Open main");

            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        LogUtils.logString(SplashActivity2.class, "xxx " + document);
        if (document == null) {
            startPDFActivityJavaWithUri();
        } else {
            Intent intent = new Intent(SplashActivity2.this, PDFActivityJava.class);
            intent.putExtra("PDF_KEY", document);
            startActivity(intent);
            finish();
        }
    }

    /**
     * With no URI the splash just finishes without opening another screen; with one, the file
     * opens from the URI, because no scan runs without access.
     */
    private void startNextActivityNoPermisson() {
        LogUtils.logString(SplashActivity2.class, "startNextActivityNoPermisson ");
        if (mUri == null) {
            finish();
            return;
        }
        startPDFActivityJavaWithUri();
    }

    private void startPDFActivityJavaWithUri() {
        LogUtils.logString(SplashActivity.class, "startPDFActivityJavaWithUri ");
        Intent intent = new Intent(SplashActivity2.this, PDFActivityJava.class);
        intent.setData(mUri);
        startActivity(intent);
        finish();
    }

    private void showAds() {
        FirebaseAnalTool.getInstance(this).trackEvent("Spl", "Show open ads");
        AdmobOpenAdUtils.getInstance(this).showAdIfAvailable(mUri != null);
    }
}
