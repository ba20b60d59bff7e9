// Stand-in for the ad SDK's ad view (applovin.mediation.MaxAdView, not served here): an ad service that loads
// nothing; each load request only goes to the log (android.util.Log, tag "MaxAdView").
package applovin.mediation

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.View

class MaxAdView(context: Context) : View(context) {

    companion object {
        @JvmStatic
        fun loadAd(activity: Activity) {
            // Fetches and shows no ad, unlike the real SDK.
            Log.d("MaxAdView", "loadAd: no ad loaded")
        }
    }
}
