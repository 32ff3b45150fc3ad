// Stand-in for the interstitial ad service: it shows no ad and calls back at once, as for a closed ad.
package com.ahzy.base.ad

import android.app.Activity

object InterstitialAdHelper {
    @Suppress("UNUSED_PARAMETER")
    fun show(activity: Activity, key: String, onClose: () -> Unit) = onClose()
}
