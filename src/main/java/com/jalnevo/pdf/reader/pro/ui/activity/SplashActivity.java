/*
 * Routes a launch to MainActivity or PDFActivityJava, showing an app-open ad in between when one
 * loads. onCreate keeps the intent's data URI. It then either requests storage permission or, when
 * permission is held and a URI exists, starts a scan whose result is kept in document. Next it
 * registers a listener on the shared open-ad helper and loads an ad; the load, close and
 * display-failure callbacks lead on to the next screen. After the permission dialog,
 * onRequestPermissionsResult scans the URI and then either shows a loaded ad or navigates at once.
 */
package com.jalnevo.pdf.reader.pro.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.ez.v2.AdFactoryListener;
import com.google.android.gms.ads.ez.LogUtils;
import com.google.android.gms.ads.ez.admob.AdmobOpenAdUtils;
import com.google.android.gms.ads.ez.utils.StateOption;
import com.jalnevo.pdf.reader.pro.R;
import com.jalnevo.pdf.reader.pro.asynctask.PermissionUtils;
import com.jalnevo.pdf.reader.pro.asynctask.ScanPDFAsyncTask;
import com.jalnevo.pdf.reader.pro.model.Document;

public class SplashActivity extends Activity {
    /**
     * Null when the app is opened without a file; every navigation path checks it first.
     */
    private Uri mUri;
    /**
     * Set only by a non-null scan result; while it is null, a URI is forwarded as intent data
     * rather than as a Document.
     */
    private Document document;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mUri = getIntent().getData();

        // Without permission no scan starts here; onRequestPermissionsResult starts it once the
        // user answers.
        if (!PermissionUtils.checkPermission(this)) {
            LogUtils.logString(SplashActivity.class, "Chua co quen");
            PermissionUtils.requestPermission(this);
        } else {
            if (mUri != null) {
                LogUtils.logString(SplashActivity.class, "Da co quen");
                new ScanPDFAsyncTask(this, mUri,
                        result -> {
                            // This callback only stores the result; if the ad flow navigates
                            // before it runs, the URI is forwarded instead.
                            if (result != null) {
                                String path = result.getPath();
                                LogUtils.logString(SplashActivity.class, "Load data Success " + path);
                                document = result;
                            }
                        }
                ).execute();
            }
        }

        // The ad loads whether or not permission is held, but onError and onLoaded act only once
        // it is held, so the splash does not move on while the permission dialog is open.
        AdmobOpenAdUtils.getInstance(this).setAdListener(new AdFactoryListener() {
            @Override
            public void onError() {
                LogUtils.logString(SplashActivity.class, "Onerror");
                if (PermissionUtils.checkPermission(SplashActivity.this))
                    startNextActivity();
            }

            @Override
            public void onLoaded() {
                LogUtils.logString(SplashActivity.class, "onLoaded");
                if (!isFinishing() && PermissionUtils.checkPermission(SplashActivity.this))
                    AdmobOpenAdUtils.getInstance(SplashActivity.this).showAdIfAvailable(false);
            }

            @Override
            public void onDisplay() {
                super.onDisplay();
                LogUtils.logString(SplashActivity.class, "onDisplay");
            }

            @Override
            public void onDisplayFaild() {
                super.onDisplayFaild();
                LogUtils.logString(SplashActivity.class, "onDisplayFaild");
                // Display failure and closing the ad both move on to the next screen.
                startNextActivity();
            }

            @Override
            public void onClosed() {
                super.onClosed();
                LogUtils.logString(SplashActivity.class, "onClosed");
                startNextActivity();
            }
        }).loadAd();
    }

    /**
     * With no URI, MainActivity opens. A scanned document goes as the "PDF_KEY" extra. Otherwise
     * the URI is passed as intent data. Every branch finishes the splash, so a later ad or scan
     * result that arrives once the splash is finishing opens nothing more.
     */
    private void startNextActivity() {
        LogUtils.logString(SplashActivity.class, "startNextActivity uri: " + mUri + "  document: " + document);
        if (isFinishing()) return;
        if (mUri == null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        if (document == null) {
            startPDFActivityJavaWithUri();
        } else {
            Intent intent = new Intent(SplashActivity.this, PDFActivityJava.class);
            intent.putExtra("PDF_KEY", document);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Reached only when permission was refused and no ad had loaded; no scan ran, so a URI always
     * goes as intent data.
     */
    private void startNextActivityNoPermisson() {
        LogUtils.logString(SplashActivity.class, "startNextActivityNoPermisson ");
        if (mUri == null) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
            return;
        }
        startPDFActivityJavaWithUri();
    }

    private void startPDFActivityJavaWithUri() {
        LogUtils.logString(SplashActivity.class, "startPDFActivityJavaWithUri ");
        Intent intent = new Intent(SplashActivity.this, PDFActivityJava.class);
        intent.setData(mUri);
        startActivity(intent);
        finish();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionUtils.MY_PERMISSIONS_REQUEST) {
            // The scan callback below reads this same StateOption when the scan completes.
            StateOption stateOption = AdmobOpenAdUtils.getInstance(this).getStateOption();
            if (PermissionUtils.checkPermission(SplashActivity.this)) {
                LogUtils.logString(SplashActivity.class, "onRequestPermissionsResult da cap quyen ");
                if (mUri != null) {
                    // Unlike in onCreate, this scan callback drives navigation: it either shows a
                    // loaded ad, leaving the move to onClosed or onDisplayFaild, or navigates
                    // directly.
                    new ScanPDFAsyncTask(SplashActivity.this, mUri,
                            result -> {
                                if (result != null) {
                                    Log.e("ScanPDFAsyncTask", "onScanSuccess: " + result.getName());
                                    document = result;
                                }

                                if (stateOption.isLoaded()) {
                                    AdmobOpenAdUtils.getInstance(SplashActivity.this).showAdIfAvailable(false);
                                } else {
                                    startNextActivity();
                                }
                            }
                    ).execute();
                } else {
                    LogUtils.logString(SplashActivity.class, " " + stateOption.isLoaded());
                    if (stateOption.isLoaded()) {
                        AdmobOpenAdUtils.getInstance(this).showAdIfAvailable(false);
                    } else {
                        startNextActivity();
                    }
                }
            } else {
                LogUtils.logString(SplashActivity.class, "onRequestPermissionsResult chua cap quyen ");
                // A loaded ad is shown even when permission is refused; its close or display
                // failure then reaches startNextActivity.
                if (stateOption.isLoaded()) {
                    AdmobOpenAdUtils.getInstance(SplashActivity.this).showAdIfAvailable(false);
                } else {
                    startNextActivityNoPermisson();
                }
            }
        }
    }
}
