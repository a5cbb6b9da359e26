/*
 * Exercises the paywall under Robolectric with the real billing client and no store, so no product
 * details ever arrive on their own. The first test waits for the GIF, then checks the video path,
 * the offer text, the buy button and both policy links. The other two tests feed billing answers
 * straight into the activity's listener methods, using the two helpers to build those answers.
 * Each test sets up its own activity, so nothing carries over between tests.
 */
package pirr.best.rrate.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import java.util.Collections;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The paywall as the splash opens it, with the real billing client and no Play Store. */
@RunWith(RobolectricTestRunner.class)
public class FlashTest {

  /**
   * Builds a BillingResult with only the response code set, so a test can hand the listeners an OK
   * or an ERROR answer without a store.
   */
  private static BillingResult result(int responseCode) {
    return BillingResult.newBuilder().setResponseCode(responseCode).build();
  }

  /**
   * The id and price are spliced into the JSON unescaped, so callers pass values with no quotes or
   * backslashes; for example, sku("coffee_oclock", "4,99 €") parses to a subscription whose price
   * reads "4,99 €".
   */
  private static SkuDetails sku(String id, String price) throws JSONException {
    return new SkuDetails("{\"productId\":\"" + id + "\",\"type\":\"subs\",\"price\":\"" + price + "\"}");
  }

  @Test
  public void paywallOpensWithItsGifVideoOfferAndLinks() throws InterruptedException {
    Flash flash = Robolectric.buildActivity(Flash.class).setup().get();

    ImageView filka = flash.findViewById(R.id.filka);
    long end = System.currentTimeMillis() + 10000;
    // Glide decodes the GIF off the main thread and posts the result back, so the loop sleeps in
    // real time and drains the main looper until the drawable becomes a GifDrawable or ten seconds
    // pass.
    while (!(filka.getDrawable() instanceof GifDrawable) && System.currentTimeMillis() < end) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(filka.getDrawable() instanceof GifDrawable);
    // The expected path is the android.resource URI made from the package name and the raw
    // resource id.
    assertEquals("android.resource://pirr.best.rrate.map/" + R.raw.conffeego,
        shadowOf((VideoView) flash.findViewById(R.id.conster)).getVideoPath());
    assertEquals(flash.getString(R.string.uuuuuuu),
        ((TextView) flash.findViewById(R.id.po4emText)).getText().toString());

    // With no store, no product details have arrived, so the buy tap only shows the "no sku"
    // toast.
    flash.findViewById(R.id.femk).performClick();
    assertEquals("no sku", ShadowToast.getTextOfLatestToast());

    flash.findViewById(R.id.po4Priv).performClick();
    // getNextStartedActivity removes each intent as it returns it, so the later call for the terms
    // link gets that link's intent and not the privacy one.
    Intent privacy = shadowOf(flash).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals(flash.getString(R.string.linkaPriv), privacy.getDataString());
    flash.findViewById(R.id.po4Term).performClick();
    assertEquals(flash.getString(R.string.linkaTerm),
        shadowOf(flash).getNextStartedActivity().getDataString());
  }

  @Test
  public void storePriceOfTheSubscriptionReplacesTheOfferPrice() throws JSONException {
    Flash flash = Robolectric.buildActivity(Flash.class).setup().get();
    TextView offer = flash.findViewById(R.id.po4emText);
    String given = offer.getText().toString();

    // Details for any other product id leave the offer text as it was.
    flash.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK),
        Collections.singletonList(sku("other_sku", "1,00 €")));
    assertEquals(given, offer.getText().toString());

    flash.onSkuDetailsResponse(result(BillingClient.BillingResponseCode.OK),
        Collections.singletonList(sku("coffee_oclock", "4,99 €")));
    // For coffee_oclock, the "$ 30.99" in the offer string is swapped for the store price: "… $
    // 30.99 …" becomes "… 4,99 € …".
    assertEquals(flash.getString(R.string.uuuuuuu).replace("$ 30.99", "4,99 €"),
        offer.getText().toString());
    assertFalse(offer.getText().toString().contains("$ 30.99"));
  }

  @Test
  public void acknowledgedPurchaseOpensTheMainScreen() {
    Flash flash = Robolectric.buildActivity(Flash.class).setup().get();

    // An ERROR answer starts nothing and leaves the paywall open, while OK starts Man and finishes
    // the paywall.
    flash.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.ERROR));
    assertNull(shadowOf(flash).getNextStartedActivity());
    assertFalse(flash.isFinishing());

    flash.onAcknowledgePurchaseResponse(result(BillingClient.BillingResponseCode.OK));
    assertEquals(Man.class.getName(),
        shadowOf(flash).getNextStartedActivity().getComponent().getClassName());
    assertTrue(flash.isFinishing());
  }
}
