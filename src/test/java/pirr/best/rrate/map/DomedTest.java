package pirr.best.rrate.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The splash as the launcher starts it. No Play Store runs here, so the real billing client
 * answers "billing unavailable" and the user counts as unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class DomedTest {

  /** Runs the splash until it finishes and returns the screen it handed on to. */
  private static Intent runSplash(boolean subscribed) throws InterruptedException {
    // setup() runs the full create/start/resume sequence, so the splash is already counting when
    // the flag is set.
    Domed domed = Robolectric.buildActivity(Domed.class).setup().get();
    // The test's own call: the flag that a PURCHASED subscription would set.
    domed.setTOL(subscribed);
    ProgressBar bar = domed.findViewById(R.id.progress_splash);
    // A 15-second wall-clock cap: a splash that never reaches 100 fails the assertion below
    // instead of hanging the run.
    long end = System.currentTimeMillis() + 15000;
    while (bar.getProgress() < 100 && System.currentTimeMillis() < end) {
      // The real sleep lets work off the main thread advance. idle() then runs what it posted to
      // the main looper.
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(100, bar.getProgress());
    assertTrue(domed.isFinishing());
    Intent next = shadowOf(domed).getNextStartedActivity();
    // Printed so a failing run shows which screen was actually opened.
    System.out.println("Domed handed on to " + next.getComponent().getClassName());
    return next;
  }

  @Test
  public void unpaidUserGoesFromTheSplashToThePaywall() throws InterruptedException {
    assertEquals(Flash.class.getName(), runSplash(false).getComponent().getClassName());
  }

  @Test
  public void subscriberGoesFromTheSplashToTheMainScreen() throws InterruptedException {
    assertEquals(Man.class.getName(), runSplash(true).getComponent().getClassName());
  }
}
