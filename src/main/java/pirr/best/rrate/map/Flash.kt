/*
 * Shows a paywall that sells the coffee_oclock subscription and forwards subscribers to Man.
 * onCreate wires the privacy and terms links, the buy button, a looping GIF and video, and starts
 * billing. Once billing is connected, existing subscriptions are checked and product details are
 * requested, and onSkuDetailsResponse stores them and shows the localized price. Pressing buy
 * launches the purchase flow. onPurchasesUpdated then acknowledges completed purchases, and a
 * successful acknowledgement opens Man.
 */
package pirr.best.rrate.map

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.bumptech.glide.Glide
import androidx.appcompat.app.AppCompatActivity
import pirr.best.rrate.map.databinding.ForcePowerBinding

class Flash : AppCompatActivity(), BillingClientStateListener,
    SkuDetailsResponseListener, AcknowledgePurchaseResponseListener, PurchasesUpdatedListener {
    private var skuId = "coffee_oclock"
    private var skuList = arrayListOf("coffee_oclock")
    private var skuDetails: SkuDetails? = null
    private lateinit var binding: ForcePowerBinding
    /**
     * Set only by the subscription query callback, and read in onBillingSetupFinished to decide
     * whether to load product details.
     */
    private var purchased = false
    private lateinit var billingClient: BillingClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForcePowerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val billingC = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
        billingC.startConnection(this)
        billingClient = billingC


        binding.po4Priv.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.linkaPriv))))
        }
        binding.po4Term.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.linkaTerm))))
        }

        // Until onSkuDetailsResponse has stored matching details, a tap only shows a short toast
        // instead of opening the purchase flow.
        binding.femk.setOnClickListener {
            if(skuDetails != null){
                val brb = skuDetails
                billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(brb!!).build())
            } else {
                Toast.makeText(this, "no sku", Toast.LENGTH_SHORT).show()
            }
        }

        Glide.with(this)
            .asGif()
            .load(R.drawable.wooden)
            .into(binding.filka)


        binding.conster.setVideoPath("android.resource://" + this.packageName + "/" + R.raw.conffeego)
        binding.conster.setOnPreparedListener(MediaPlayer.OnPreparedListener { pl -> pl.isLooping = true; pl.start() })
    }

    /**
     * Runs after startConnection answers. On any response code other than OK nothing happens, and
     * the buy button keeps showing its toast.
     */
    override fun onBillingSetupFinished(ko: BillingResult) {
        when (ko.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, PurchasesResponseListener{ gh, iuh ->
                    when (gh.responseCode) {
                        BillingClient.BillingResponseCode.OK -> {
                            if (iuh.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }) {
                                purchased = true
                                startActivity(Intent(this, Man::class.java))
                                finish()
                            }
                        }
                    }
                })

                // The subscription query above answers asynchronously, so this check reads
                // purchased as it stands when the query is sent.
                if(!purchased){
                    val paras = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.SUBS).build()
                    billingClient.querySkuDetailsAsync(paras, this)
                }
            }
        }
    }
    /**
     * Keeps the details whose sku equals skuId. An empty, null or failed response leaves
     * skuDetails null.
     */
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (!skuDetailsList.isNullOrEmpty()) {
                    for (details in skuDetailsList) {
                        if (details.sku == skuId) {
                            skuDetails = details
                            // Swaps the fixed text "$ 30.99" in the string resource for the
                            // store's formatted price, so a price of "€29.99" shows as that. If
                            // the resource lacks that exact text, it is shown unchanged.
                            findViewById<TextView>(R.id.po4emText).text = getString(R.string.uuuuuuu).replace("$ 30.99", skuDetails!!.price)
                        }
                    }
                }
            }
        }
    }
    /**
     * Called once for each acknowledgement request. Only an OK result leaves the paywall for Man.
     */
    override fun onAcknowledgePurchaseResponse(jb77: BillingResult) {
        when (jb77.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
             startActivity(Intent(this, Man::class.java))
             finish()
            }
        }
    }
    /**
     * Cancelled, failed or empty results are ignored, which leaves the user on the paywall.
     */
    override fun onPurchasesUpdated(hh7: BillingResult, uhu88: MutableList<Purchase>?) {
        when(hh7.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (uhu88.isNullOrEmpty()) {

                } else {
                    for (oi7 in uhu88) {
                        // Pending purchases are skipped. Only completed purchases of this app's
                        // package are acknowledged, each with its own token.
                        if (oi7.packageName == packageName && oi7.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            val ack = AcknowledgePurchaseParams
                                .newBuilder()
                                .setPurchaseToken(oi7.purchaseToken)
                                .build()
                            billingClient.acknowledgePurchase(ack, this)
                        }
                    }
                }
            }
        }
    }


    override fun onBillingServiceDisconnected() {

    }
}
