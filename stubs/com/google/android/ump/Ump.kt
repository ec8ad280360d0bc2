// Stand-in for Google's User Messaging Platform (consent) SDK: consent is never required here.
package com.google.android.ump

import android.app.Activity
import android.content.Context

class FormError(val errorCode: Int, val message: String)

class ConsentRequestParameters private constructor() {
    class Builder {
        fun build() = ConsentRequestParameters()
    }
}

fun interface OnConsentFormDismissedListener {
    fun onConsentFormDismissed(formError: FormError?)
}

/** No consent service: the user's region is treated as one that needs no consent. */
class ConsentInformation internal constructor() {
    val isConsentFormAvailable = false
    val privacyOptionsRequirementStatus = PrivacyOptionsRequirementStatus.NOT_REQUIRED

    /**
     * Fixed true here; the SDK derives it from stored consent.
     */
    fun canRequestAds() = true

    /**
     * Calls onSuccess at once; the SDK first asks its server.
     */
    fun requestConsentInfoUpdate(
        activity: Activity, params: ConsentRequestParameters,
        onSuccess: () -> Unit, onFailure: (FormError) -> Unit
    ) = onSuccess()

    enum class PrivacyOptionsRequirementStatus { NOT_REQUIRED, REQUIRED }
}

object UserMessagingPlatform {
    private val consentInformation = ConsentInformation()

    @JvmStatic fun getConsentInformation(context: Context) = consentInformation

    @JvmStatic fun loadAndShowConsentFormIfRequired(activity: Activity, listener: OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(null)

    @JvmStatic fun showPrivacyOptionsForm(activity: Activity, listener: OnConsentFormDismissedListener) =
        listener.onConsentFormDismissed(FormError(3, "No privacy options form is required."))
}
