// Stand-in for the ad SDK, an ad service not rebuilt here: it shows no ads.
package com.startapp.sdk.adsbase

object StartAppSDK {
    fun init(context: android.content.Context, appId: String, returnAds: Boolean) {}
}
