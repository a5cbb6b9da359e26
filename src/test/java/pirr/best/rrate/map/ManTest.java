/*
 * Drives the main screen on the three sample add-ons. The tests cover the All grid and its like
 * buttons, the switch to the favourites tab, and a tap on a row, which starts the detail screen
 * for a result. They also call DBH directly. Likes go through DBH's store, not the views, so a
 * fresh DBH on the same context sees each click at once. Every test begins with that store empty,
 * as the last test checks first thing.
 */
package pirr.best.rrate.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCloseGuard;

/** The main screen as the splash opens it for a subscriber, on the sample add-ons. */
@RunWith(RobolectricTestRunner.class)
public class ManTest {

  /**
   * Setup can post work to the main looper, so draining the looper here lets the grids fill before
   * a test reads their children.
   */
  private static Man open() {
    Man man = Robolectric.buildActivity(Man.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return man;
  }

  /**
   * Reads the name of each laid-out child, not each adapter item, so the list matches the data
   * only while every row is on screen, as holds for the three samples.
   */
  private static List<String> names(RecyclerView grid) {
    List<String> names = new ArrayList<>();
    for (int i = 0; i < grid.getChildCount(); i++) {
      names.add(((TextView) grid.getChildAt(i).findViewById(R.id.r_name_mode)).getText().toString());
    }
    return names;
  }

  /**
   * Compares drawables by the resource id the shadow records as their source, so checks need no
   * bitmap comparison; the same holds for the backgrounds below.
   */
  private static int drawableOf(ImageView view) {
    return shadowOf(view.getDrawable()).getCreatedFromResId();
  }

  private static int backgroundOf(View view) {
    return shadowOf(view.getBackground()).getCreatedFromResId();
  }

  @Test
  public void allTabShowsEverySampleAddOnAndTogglesLikes() {
    Man man = open();
    RecyclerView grid = man.findViewById(R.id.recylcer_mods);
    // The All tab starts selected, and the two buttons' backgrounds show which tab is active.
    assertEquals(R.drawable.ic_bg_select, backgroundOf(man.findViewById(R.id.btn_all)));
    assertEquals(R.drawable.ic_bg_unselect, backgroundOf(man.findViewById(R.id.btn_fav)));
    assertEquals(3, grid.getAdapter().getItemCount());
    assertEquals(List.of("Stone Castle", "Forest Camp", "Sea Island"), names(grid));
    View first = grid.getChildAt(0);
    assertEquals("A small castle of stone with a gate and four towers.",
        ((TextView) first.findViewById(R.id.r_des_mode)).getText().toString());
    assertTrue(((ImageView) first.findViewById(R.id.r_image_mode)).getDrawable() != null);

    ImageView like = first.findViewById(R.id.r_like_mode);
    assertEquals(R.drawable.ic_unlike, drawableOf(like));
    // Opened on the same context as the screen, so it reads the same store the like button writes
    // to.
    DBH dbh = new DBH(man);
    // Each click flips the state: an unliked row is added to the store and shows ic_like, and a
    // liked row is deleted and shows ic_unlike again.
    like.performClick();
    assertTrue(dbh.isFavorite("Stone Castle"));
    assertEquals(R.drawable.ic_like, drawableOf(like));
    like.performClick();
    assertFalse(dbh.isFavorite("Stone Castle"));
    assertEquals(R.drawable.ic_unlike, drawableOf(like));
  }

  @Test
  public void favouritesTabShowsOnlyLikedAddOnsAndUnlikes() {
    Man man = open();
    RecyclerView all = man.findViewById(R.id.recylcer_mods);
    // Liking only the second row, Forest Camp, before switching tabs leaves the favourites list
    // with exactly that one entry.
    all.getChildAt(1).findViewById(R.id.r_like_mode).performClick();

    man.findViewById(R.id.btn_fav).performClick();
    // The tab switch can post work, so the looper is drained before the favourites list is read.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(R.drawable.ic_bg_unselect, backgroundOf(man.findViewById(R.id.btn_all)));
    assertEquals(R.drawable.ic_bg_select, backgroundOf(man.findViewById(R.id.btn_fav)));
    RecyclerView favourites = man.findViewById(R.id.recylcer_favorite_mods);
    assertEquals(List.of("Forest Camp"), names(favourites));
    ImageView like = favourites.getChildAt(0).findViewById(R.id.r_like_mode);
    assertEquals(R.drawable.ic_like, drawableOf(like));

    // Unliking from the favourites tab deletes the name and also empties that tab's adapter, which
    // the looper drain lets complete before the count is read.
    like.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(new DBH(man).isFavorite("Forest Camp"));
    assertEquals(0, favourites.getAdapter().getItemCount());
  }

  @Test
  public void tappingAnAddOnOpensItsDetailScreen() {
    Man man = open();
    RecyclerView grid = man.findViewById(R.id.recylcer_mods);
    // The third row is Sea Island, so the add-on passed under "afas" must carry that row's name,
    // file name and image path.
    grid.getChildAt(2).performClick();

    ShadowActivity.IntentForResult started = shadowOf(man).getNextStartedActivityForResult();
    assertEquals(Simple.class.getName(), started.intent.getComponent().getClassName());
    // 4321 is the request code the grid uses when it starts the detail screen.
    assertEquals(4321, started.requestCode);
    ModeMinecraft mode = (ModeMinecraft) started.intent.getSerializableExtra("afas");
    assertEquals("Sea Island", mode.getName());
    assertEquals("island.mcworld", mode.getFileName());
    assertEquals("island.png", mode.getImagePath());
  }

  @Test
  public void favouriteStoreKeepsNamesUntilTheyAreDeleted() {
    DBH dbh = new DBH(RuntimeEnvironment.getApplication());
    assertTrue(dbh.getFavorites().isEmpty());
    // Adding the same name twice and deleting it once leaves it unliked, so a duplicate add never
    // outlives one delete.
    dbh.addFavorite("Stone Castle");
    dbh.addFavorite("Stone Castle");
    dbh.addFavorite("Sea Island");
    assertTrue(dbh.isFavorite("Stone Castle"));
    assertFalse(dbh.isFavorite("Forest Camp"));
    dbh.deleteFavorite("Stone Castle");
    assertFalse(dbh.isFavorite("Stone Castle"));
    assertEquals(List.of("Sea Island"), dbh.getFavorites());

    // Every query closes its cursor: no close guard is left open behind the reads.
    int open = ShadowCloseGuard.getErrors().size();
    dbh.isFavorite("Sea Island");
    dbh.getFavorites();
    assertEquals(open, ShadowCloseGuard.getErrors().size());
  }
}
