/*
 * Declares a single no-argument callback, ActionAfterAd, for implementers to supply.
 */
package com.example.screenrecorder.ads

interface ActionOnAdClosedListener {
    fun ActionAfterAd()
}
