/*
 * Wraps Facebook Audience Network banner and interstitial loading so that callers learn the load
 * outcome through an AdsListener status code. Each method builds an anonymous SDK listener,
 * attaches it to the ad's load config and starts the load. The SDK later calls back with success
 * or an error. The interstitial path also shows the ad as soon as it has loaded, so a caller
 * starts the whole flow with one call. The object keeps no state between calls.
 */
package app.download

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdView
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import listeners.AdsListener
import app.logging.Logger as AppLogger
import model.AdsStatus

object AdsLoader {

    /**
     * Loads a banner into adView and reports only load success or failure to listener; clicks and
     * impressions are ignored.
     */
    fun loadBannerAd(adView: AdView, listener: AdsListener) {

        // Only onError and onAdLoaded reach the caller, as FB_BANNER_FAIL or FB_BANNER_LOADED. A
        // load therefore produces at most one status for each SDK callback it gets.
        val adListener: AdListener = object : AdListener {
            override fun onError(ad: Ad, adError: AdError) {
                AppLogger.log("fb banner ads fail to load")
                listener.onStatusChanged(AdsStatus.FB_BANNER_FAIL)
            }

            override fun onAdLoaded(ad: Ad) {
                listener.onStatusChanged(AdsStatus.FB_BANNER_LOADED)

            }

            override fun onAdClicked(ad: Ad) {
            }

            override fun onLoggingImpression(ad: Ad) {
            }
        }


        // The listener has to go into the load config before loadAd, because that is the only
        // place it is attached. If the builder chain yields null, the safe calls pass null to
        // loadAd.
        adView.loadAd(adView.buildLoadAdConfig()?.withAdListener(adListener)?.build())

    }

    /**
     * interstitialAd must be non-null, because the !! at the load call throws otherwise. listener
     * may be null, and then no status is reported.
     */
    fun loadInterstitialAd(interstitialAd: InterstitialAd?, listener: AdsListener?) {

        val interstitialListener: InterstitialAdListener = object : InterstitialAdListener {
            override fun onInterstitialDisplayed(ad: Ad) {
                AppLogger.log("Interstitial ad displayed.")
            }

            override fun onInterstitialDismissed(ad: Ad) {
                AppLogger.log("Interstitial ad dismissed.")
            }

            // Failure notifies the caller before logging the SDK's error message.
            override fun onError(ad: Ad, adError: AdError) {
                listener?.onStatusChanged(AdsStatus.FB_INTERESTIAL_FAIL)
                AppLogger.log("Interstitial ad failed to load: " + adError.getErrorMessage())
            }

            // The order is fixed: the caller first receives FB_INTERESTIAL_LOADED, then the ad is
            // shown. Code that reacts to the status runs before the interstitial appears.
            override fun onAdLoaded(ad: Ad) {
                // Interstitial ad is loaded and ready to be displayed
                AppLogger.log("Interstitial ad is loaded and ready to be displayed!")
                listener?.onStatusChanged(AdsStatus.FB_INTERESTIAL_LOADED)

                interstitialAd?.show()
            }

            override fun onAdClicked(ad: Ad) {
                // Interstitial ad clicked
                AppLogger.log("Interstitial ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                // Interstitial ad impression logged
                AppLogger.log("Interstitial ad impression logged!")
            }
        }


        // The smart cast after !! lets the next line use interstitialAd without another null
        // check.
        interstitialAd!!.loadAd(
            interstitialAd.buildLoadAdConfig().withAdListener(interstitialListener).build()
        )
    }
}
