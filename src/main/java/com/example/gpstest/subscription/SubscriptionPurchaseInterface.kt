/*
 * Callbacks through which the billing code reports a purchase's outcome.
 */
package com.example.gpstest.subscription

interface SubscriptionPurchaseInterface {
    fun productPurchasedSuccessful()
    fun productPurchaseFailed()
}
