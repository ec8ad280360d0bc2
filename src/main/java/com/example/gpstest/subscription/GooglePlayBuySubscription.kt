/*
 * Connects to Play Billing, loads the details of the three subscription products, and sets the
 * "is_premium" preference from purchases and their acknowledgements. Outcomes go to one registered
 * SubscriptionPurchaseInterface. initBillingClient must run first; every later call goes through
 * the nullable client and does nothing without it. A successful connection starts both queries,
 * and new purchases arrive in onPurchasesUpdated because this object is the client's listener. An
 * unacknowledged purchase goes to acknowledge, whose OK result calls purchased.
 */
package com.example.gpstest.subscription

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.example.screenrecorder.utils.PrefUtil

/**
 * Play Billing for the subscriptions: loads their details for the subscription screen and keeps
 * "is_premium" in line with the user's purchases; only an acknowledged purchase makes it true.
 */
object GooglePlayBuySubscription : PurchasesUpdatedListener {
    private val SKUS = listOf("weekly", "monthly", "sixmonths")
    /**
     * Stays null, or keeps its last list, until a details query returns OK.
     */
    var mSkuDetailsList: List<SkuDetails>? = null
    private var billingClient: BillingClient? = null
    private var prefUtil: PrefUtil? = null
    private var purchasesInterface: SubscriptionPurchaseInterface? = null

    fun initBillingClient(activity: Activity) {
        prefUtil = PrefUtil(activity)
        billingClient = BillingClient.newBuilder(activity.applicationContext)
            .setListener(this).enablePendingPurchases().build()
    }

    fun setPurchasesInterface(listener: SubscriptionPurchaseInterface) {
        purchasesInterface = listener
    }

    fun makeGooglePlayConnectionRequest() {
        billingClient?.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                // On any other code neither query runs, and a disconnect is ignored, so nothing
                // here reconnects.
                if (result.responseCode != BillingClient.BillingResponseCode.OK) return
                querySkuDetails()
                queryPurchases()
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun querySkuDetails() {
        val params = SkuDetailsParams.newBuilder().setSkusList(SKUS).setType(BillingClient.SkuType.SUBS).build()
        billingClient?.querySkuDetailsAsync(params) { result, list ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) mSkuDetailsList = list
        }
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient?.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            val paid = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // Pending purchases are left out. E.g. one purchased but unacknowledged subscription
            // sets false here; its acknowledgement then sets true via purchased. An empty list
            // sets false.
            prefUtil?.setBool("is_premium", paid.any { it.isAcknowledged })
            paid.filter { !it.isAcknowledged }.forEach { acknowledge(it) }
        }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        val paid = purchases?.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // A null list, a non-OK code, or only pending purchases all report failure.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || paid.isNullOrEmpty()) {
            purchasesInterface?.productPurchaseFailed()
            return
        }
        // Each purchase is handled on its own, so two purchases can signal success twice.
        paid.forEach { if (it.isAcknowledged) purchased() else acknowledge(it) }
    }

    private fun acknowledge(purchase: Purchase) {
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient?.acknowledgePurchase(params) { result ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) purchased()
            else purchasesInterface?.productPurchaseFailed()
        }
    }

    private fun purchased() {
        prefUtil?.setBool("is_premium", true)
        purchasesInterface?.productPurchasedSuccessful()
    }
}
