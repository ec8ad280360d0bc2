/*
 * Runs a subscription paywall on Google Play Billing: onCreate applies the saved language before
 * inflating the layout, builds a BillingClient whose purchase listener hands purchases to
 * verifySubPurchase, then connects. A successful connection runs getProducts, which fills
 * productDetailsList in the background, and the buy button reads the third entry of that list.
 * onResume asks Play again for owned subscriptions and acknowledges any that are still
 * unacknowledged. The "is_premium" preference is the shared premium state; a successful
 * acknowledgement sets it, and so does productPurchasedSuccessful, called through the
 * SubscriptionPurchaseInterface registered with GooglePlayBuySubscription.
 */
package com.example.screenrecorder.activities

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.example.gpstest.subscription.GooglePlayBuySubscription
import com.example.gpstest.subscription.SubscriptionPurchaseInterface
import com.example.screenrecorder.R
import com.example.screenrecorder.databinding.ActivityInAppSubscriptionScreenBinding
import com.example.screenrecorder.utils.AppInfoUtil
import com.example.screenrecorder.utils.PrefUtil
import com.google.common.collect.ImmutableList

import java.util.Locale

class InAppSubscriptionScreen : AppCompatActivity(), SubscriptionPurchaseInterface {

    lateinit var binding: ActivityInAppSubscriptionScreenBinding
    private var fromStartActivity = false
    private var check = ""
    lateinit var prefUtil: PrefUtil

    private var oneMonth: String = "monthly"
    var yearly: String = "sixmonths"
    var weekly: String = "weekly"

    /**
     * Only the product details callback in getProducts adds to this list, and nothing clears it,
     * so each successful billing setup appends another batch.
     */
    private var productDetailsList = ArrayList<ProductDetails>()
    private var billingClient: BillingClient? = null
    /**
     * Starts at 1 and goes up on every disconnect, so only the disconnects seen at 1, 2 and 3
     * reconnect; the fourth disconnect finds 4 and stops.
     */
    var retryCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {

        // The locale is applied before super.onCreate and inflation so the layout's strings
        // resolve in the chosen language, which defaults to "en".
        prefUtil = PrefUtil(this)
        prefUtil.setBool("lifecycle", false)
        val lang = prefUtil.getString("selectedLanguage", "en")
        val locale = Locale(lang)
        Locale.setDefault(locale)

        val config = Configuration()
        config.locale = locale
        baseContext.resources
            .updateConfiguration(config, baseContext.resources.displayMetrics)
        super.onCreate(savedInstanceState)
        binding = ActivityInAppSubscriptionScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Premium users see textView8 and lose the cancel button here, but the 3000 ms task posted
        // in initialization makes cancelbtn visible again anyway.
        if (prefUtil.getBool("is_premium", false)) {
            binding.textView8.visibility = View.VISIBLE
            binding.cancelbtn.visibility = View.GONE
        }

        // The "startActivity" extra chooses which branch onBackPressed takes.
        if (intent != null) {
            fromStartActivity = intent.getBooleanExtra("startActivity", false)
        }

        val activity = this

        // The listener acts only on an OK result with a non-null list, and it acknowledges each
        // purchase without checking its purchase state.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases()
            .setListener(PurchasesUpdatedListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {

                        activity.verifySubPurchase(purchase)

                    }
                }
            })
            .build()

        // The connection starts before the buttons are wired, but the product list stays empty
        // until the asynchronous queries return, so early taps on buy do nothing.
        establishConnection()
        initialization()

        GooglePlayBuySubscription.setPurchasesInterface(this)

        // The price comes from the third entry and needs at least three entries; with a currency
        // code of "USD" and a price of "2.99" the text reads "USD 2.99/ " followed by the
        // weekoffer string. With fewer entries the layout keeps its own text.
        if (GooglePlayBuySubscription.mSkuDetailsList!=null && GooglePlayBuySubscription.mSkuDetailsList!!.isNotEmpty()){
            if(GooglePlayBuySubscription.mSkuDetailsList!!.size >2){
                binding.pricetxt.setText(
                    "${GooglePlayBuySubscription.mSkuDetailsList!![2].priceCurrencyCode} ${
                        GooglePlayBuySubscription.mSkuDetailsList!![2].price
                    }/ ${resources.getString(R.string.weekoffer)}"
                )
            }
        }

    }

    override fun onResume() {
        super.onResume()

        // Catches subscriptions that were bought but not acknowledged while this screen was not in
        // front. Only PURCHASED ones that are not yet acknowledged are passed on, so pending
        // purchases wait for a later resume.
        billingClient!!.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS).build()) { it, itemlist ->

            if (it.responseCode == BillingClient.BillingResponseCode.OK) {

                itemlist.forEach {

                    if (it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged) {

                        verifySubPurchase(it)
                    }
                }

            }
        }

    }


    @Suppress("OVERRIDE_DEPRECATION")
    override fun onBackPressed() {
        // Opened from StartActivity, back just closes this screen; opened from anywhere else, back
        // opens StartActivity first so the user lands there.
        if (fromStartActivity) {
            finish()
            super.onBackPressed()
        } else {
            startActivity(Intent(this, StartActivity::class.java))
            finish()
        }
    }


    private fun initialization() {
        check = weekly
        binding.termsTv.setOnClickListener {
            AppInfoUtil(this).openGooglePrivacy()
        }
        binding.cancelTv.setOnClickListener {
            AppInfoUtil(this).openSubscriptionPage()
        }

        binding.privacyTv.setOnClickListener {
            AppInfoUtil(this).openPrivacy()

        }

        binding.btnBuy.setOnClickListener {
            // Buying needs more than two loaded products and always uses index 2, whichever
            // product the query returned third.
            if (productDetailsList?.size!! > 2) {
                launchPurchaseFlow(productDetailsList[2])
            }
        }

        // The cancel button shows 3000 ms after setup, whatever its earlier visibility.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.cancelbtn.visibility = View.VISIBLE
        }, 3000)

        binding.cancelbtn.setOnClickListener {
            onBackPressed()
        }
        binding.btnContinueWithAdsTv.setOnClickListener {
            onBackPressed()
        }
    }


    /**
     * Uses the first offer's token; if subscriptionOfferDetails is null the !! throws. The result
     * of the flow arrives in the PurchasesUpdatedListener built in onCreate, not here.
     */
    fun launchPurchaseFlow(productDetails: ProductDetails) {

        val billingFlowParamsProductDetailsParams =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                .build()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(
                ImmutableList.of(
                    billingFlowParamsProductDetailsParams
                )
            )
            .build()

        billingClient!!.launchBillingFlow(this, billingFlowParams)


    }

    private fun establishConnection() {

        billingClient!!.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    getProducts()
                }
            }

            override fun onBillingServiceDisconnected() {
                // Each disconnect starts a new connection attempt, which reports back through this
                // same listener.
                if (retryCount <= 3) {
                    establishConnection()
                }
                retryCount++
            }
        })
    }

    /**
     * Runs two queries for the same three IDs: the SKU query only logs or shows a toast, and only
     * the product details query fills productDetailsList.
     */
    private fun getProducts() {

        val skuList: MutableList<String> = ArrayList()
        skuList.add("weekly")
        skuList.add("monthly")
        skuList.add("sixmonths")
        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS)


        billingClient!!.querySkuDetailsAsync(
            params.build()
        ) { billingResult, skuDetailsList -> // Process the result.
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    Log.e("c", "CALLED SIZE $skuDetailsList")
                }

                else -> {
                    Toast.makeText(
                        this,
                        ((" Error " + billingResult.debugMessage)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


        val productList: ImmutableList<QueryProductDetailsParams.Product?> = ImmutableList.of(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("weekly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("monthly")
                .setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("sixmonths")
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )


        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

        // The billingResult is not checked, so any non-null list is appended whatever the response
        // code.
        billingClient!!.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, Getproducts ->
            if (Getproducts != null) {
                for (productDetails in Getproducts) {
                    productDetailsList.add(productDetails)

                }
            }
        }

    }


    /**
     * Setting premium waits for Play to confirm the acknowledgement; on any other response code
     * the flag stays unchanged.
     */
    private fun verifySubPurchase(purchases: Purchase) {
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchases.purchaseToken)
                .build()
        val activity = this
        billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                PrefUtil(activity).setBool("is_premium", true)
            }
        }
    }

    override fun productPurchasedSuccessful() {

        // Sets premium without checking anything itself, then replaces this screen with
        // StartActivity.
        PrefUtil(this).setBool("is_premium", true)
        startActivity(Intent(applicationContext, StartActivity::class.java))
        finish()
    }

    override fun productPurchaseFailed() {
    }
}
