/*
 * Shows a splash screen whose progress bar fills over about three seconds while a billing
 * connection checks for an active subscription, then opens Man or Flash. onCreate starts the
 * billing connection and then the progress thread, and the two run independently. The billing
 * callback may set TOL, and the thread reads TOL once, when progress reaches 98. Whichever screen
 * is chosen, the splash finishes and closes its billing connection.
 */
package pirr.best.rrate.map

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails

class Domed : AppCompatActivity(), BillingClientStateListener,
    PurchasesUpdatedListener {
    private var progress = 0
    private var progressBar: ProgressBar? = null
    /**
     * Created on the main thread while the activity is built, so the blocks posted to it run there
     * and may touch views.
     */
    private val handler = Handler()
    private lateinit var billingClient: BillingClient
    private var skuDetails: SkuDetails? = null
    /**
     * Set to true only when the subscription query finds a purchased item. If the query has not
     * answered by step 98, the splash takes the paywall path.
     */
    var TOL = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_masq)
        progressBar = findViewById(R.id.progress_splash)
        val nnjn = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        nnjn.startConnection(this)
        billingClient = nnjn
        // The progress thread starts right after startConnection, so the billing check and the
        // countdown race each other.
        zoixva()
    }

    fun zoixva() {
        Thread(Runnable {
            // A splash destroyed early (rotated or left) stops here, so only one screen is started
            while (progress < 100 && !isDestroyed) {
                when(progress){
                    // Near the end of the splash: subscribers go to the main screen, others to the paywall
                    98 -> {
                        if(TOL) {
                            startActivity(Intent(this, Man::class.java))
                            finish()
                            billingClient.endConnection()
                        } else if(!TOL) {
                            startActivity(Intent(this, Flash::class.java))
                            finish()
                            billingClient.endConnection()
                        }
                    }
                }
                // Each step adds one and waits 30 ms, so step 98 is reached after about 98 × 30 =
                // 2940 ms. The bar itself is only updated through the handler.
                progress++
                handler.post { progressBar!!.progress = progress }
                try {
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }).start()
    }
    /**
     * Only an OK setup result queries subscriptions. Any other code leaves TOL false.
     */
    override fun onBillingSetupFinished(yy7: BillingResult) {
        when (yy7.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, PurchasesResponseListener{ gh, iuh ->
                    when (gh.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            if (iuh.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                                TOL = true
                            }
                        }
                    }
                })
            }
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {

    }
}
