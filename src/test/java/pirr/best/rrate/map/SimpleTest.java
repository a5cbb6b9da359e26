/*
 * Drives the detail screen the way the grid starts it, with a ModeMinecraft under "afas". The
 * first test checks the shown name, description and favourite icon, toggles the favourite through
 * DBH, and presses back, which sets result 4321 and finishes. The second test walks the install
 * button through its labels. It copies the bundled asset into private storage, waits for the label
 * to change, then opens the copy through a content URI, and finally opens a market link when
 * nothing can take that type.
 */
package pirr.best.rrate.map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The detail screen as the grid starts it, on the first sample add-on. */
@RunWith(RobolectricTestRunner.class)
public class SimpleTest {

  private static Simple open() {
    // The constructor arguments are name, description, file name and image path, the order ManTest
    // reads back through the getters.
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Simple.class);
    intent.putExtra("afas", new ModeMinecraft("Stone Castle",
        "A small castle of stone with a gate and four towers.", "castle.mcworld", "castle.png"));
    return Robolectric.buildActivity(Simple.class, intent).setup().get();
  }

  private static String label(Simple simple) {
    // The install button's text marks the stage of the install job, so the test checks each stage
    // through this label.
    return ((Button) simple.findViewById(R.id.install_donload)).getText().toString();
  }

  @Test
  public void showsTheAddOnTogglesTheFavouriteAndGoesBack() {
    Simple simple = open();
    assertEquals("Stone Castle", ((TextView) simple.findViewById(R.id.s_name_mode)).getText().toString());
    assertEquals("A small castle of stone with a gate and four towers.",
        ((TextView) simple.findViewById(R.id.s_des_mode)).getText().toString());
    ImageView icon = simple.findViewById(R.id.vsd);
    // The vsd icon shows ic_bg_ul while the add-on is not a favourite and ic_bg_l while it is, and
    // each tap on rrr flips both the icon and the store.
    assertEquals(R.drawable.ic_bg_ul, shadowOf(icon.getDrawable()).getCreatedFromResId());

    DBH dbh = new DBH(simple);
    simple.findViewById(R.id.rrr).performClick();
    assertTrue(dbh.isFavorite("Stone Castle"));
    assertEquals(R.drawable.ic_bg_l, shadowOf(icon.getDrawable()).getCreatedFromResId());
    simple.findViewById(R.id.rrr).performClick();
    // The first tap was the only add, so the second tap leaves the store empty again.
    assertTrue(dbh.getFavorites().isEmpty());
    assertEquals(R.drawable.ic_bg_ul, shadowOf(icon.getDrawable()).getCreatedFromResId());

    simple.findViewById(R.id.show_back).performClick();
    // Back returns 4321 as the result code, the same number the grid used as the request code.
    assertEquals(4321, shadowOf(simple).getResultCode());
    assertTrue(simple.isFinishing());
  }

  // One test for the whole install job: FileProvider keeps its roots in a static cache per
  // authority, which outlives the data folder that Robolectric makes anew for each test.
  @Test
  public void installCopiesTheAddOnThenHandsItOnThroughTheFileProvider() throws IOException {
    Simple simple = open();
    assertEquals(simple.getString(R.string.d_al), label(simple));

    // On Android 15 neither legacy storage permission can be granted, and neither step needs one.
    simple.findViewById(R.id.install_donload).performClick();
    assertEquals(simple.getString(R.string.d_aling), label(simple));
    File copy = new File(simple.getDir(simple.getFilesDir().getName(), Context.MODE_PRIVATE), "castle.mcworld");
    try (InputStream asset = simple.getAssets().open("music/castle.mcworld")) {
      assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(copy.toPath()));
    }
    // The switch to i_stal is posted with a delay, so the looper clock must move forward two
    // seconds; draining it without moving time would leave the label at d_aling.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(simple.getString(R.string.i_stal), label(simple));

    // Once the label reads i_stal, a tap opens the copy instead of copying again: a VIEW intent on
    // a content URI from the app's provider, with a read grant so the receiving app can open the
    // file.
    simple.findViewById(R.id.install_donload).performClick();
    Intent open = shadowOf(simple).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    assertEquals("content", open.getData().getScheme());
    assertEquals("pirr.best.rrate.map.provider", open.getData().getAuthority());
    assertEquals("application/minecraft", open.getType());
    assertTrue((open.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

    // With no app that takes application/minecraft, only a store app, the store page opens.
    ComponentName store = new ComponentName("com.example.store", "com.example.store.Details");
    // Registers an activity that handles only market links, so nothing installed takes
    // application/minecraft.
    shadowOf(simple.getPackageManager()).addActivityIfNotPresent(store);
    IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
    market.addCategory(Intent.CATEGORY_DEFAULT);
    market.addDataScheme("market");
    shadowOf(simple.getPackageManager()).addIntentFilterForActivity(store, market);
    // With activity checks on, starting an intent that no activity handles throws, so only the
    // market link can start.
    shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    // Clears the intents left from earlier taps, so the checks below see only what this tap
    // started.
    shadowOf(simple).clearNextStartedActivities();
    simple.findViewById(R.id.install_donload).performClick();
    assertEquals("market", shadowOf(simple).getNextStartedActivity().getData().getScheme());
    // Exactly one intent was started, the market one.
    assertNull(shadowOf(simple).getNextStartedActivity());
  }
}
