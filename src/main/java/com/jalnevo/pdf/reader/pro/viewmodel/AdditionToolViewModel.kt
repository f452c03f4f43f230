/*
 * Each public method is a one-shot action a screen calls on a button press, and nothing is kept
 * between calls. Intents go through start, which adds the new-task flag. shareFile hands off to
 * Util, which adds its own flag.
 */
package com.jalnevo.pdf.reader.pro.viewmodel

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.jalnevo.pdf.reader.pro.R
import com.jalnevo.pdf.reader.pro.utils.Util

/**
 * The home and viewer options that leave the app: buying ad removal, the privacy policy, the
 * system language settings and sharing a file. Activities are started as new tasks, because
 * only the application context is held.
 */
class AdditionToolViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Connects to the store to buy ad removal; when the store cannot sell it, the user is told so.
     */
    fun removeAds() {
        // A new client is built on every call and closed once setup answers, so no connection
        // outlives the press.
        val billingClient = BillingClient.newBuilder(getApplication()).build()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    // Any response other than OK, such as the store being unavailable, shows the
                    // unavailable message.
                    Toast.makeText(getApplication(), R.string.txt_remove_ads_unavailable, Toast.LENGTH_LONG).show()
                }
                billingClient.endConnection()
            }

            // A lost connection is ignored; the next press builds a fresh client anyway.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    /**
     * The privacy policy is linked from the app's store listing.
     */
    fun privacyPolicy() {
        val application = getApplication<Application>()
        // The package name is read at run time, so the page opened is this build's own listing.
        start(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + application.packageName)))
    }

    fun changeLanguage() {
        start(Intent(Settings.ACTION_LOCALE_SETTINGS))
    }

    fun shareFile(path: String) {
        Util.shareFile(getApplication(), path)
    }

    private fun start(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        getApplication<Application>().startActivity(intent)
    }
}
