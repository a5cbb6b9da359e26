/*
 * Binds layout activity_masq, whose only required child is the progress_splash ProgressBar under a
 * LinearLayout root. bind returns the holder, or throws NullPointerException with the resource
 * name if that view is missing.
 */
package pirr.best.rrate.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pirr.best.rrate.map.R;

public final class ActivityMasqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressSplash;

  private ActivityMasqBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressSplash) {
    this.rootView = rootView;
    this.progressSplash = progressSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root reaches bind; it is added to the parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_masq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasqBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With a single lookup, the block either returns the binding or falls through to the error
    // with id still set to progress_splash.
    missingId: {
      id = R.id.progress_splash;
      ProgressBar progressSplash = rootView.findViewById(id);
      if (progressSplash == null) {
        break missingId;
      }

      return new ActivityMasqBinding((LinearLayout) rootView, progressSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
