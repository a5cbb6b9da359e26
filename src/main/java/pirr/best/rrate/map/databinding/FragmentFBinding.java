/*
 * Binds layout fragment_f, whose one required child is the RecyclerView recylcer_favorite_mods
 * under a LinearLayout root. inflate creates the tree, and bind returns the holder or throws
 * NullPointerException naming the id.
 */
package pirr.best.rrate.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pirr.best.rrate.map.R;

public final class FragmentFBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylcerFavoriteMods;

  private FragmentFBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recylcerFavoriteMods) {
    this.rootView = rootView;
    this.recylcerFavoriteMods = recylcerFavoriteMods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; the root is added to the
    // parent only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_f, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing RecyclerView breaks out with id still set, and that id becomes the resource name
    // in the exception.
    missingId: {
      id = R.id.recylcer_favorite_mods;
      RecyclerView recylcerFavoriteMods = rootView.findViewById(id);
      if (recylcerFavoriteMods == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentFBinding((LinearLayout) rootView, recylcerFavoriteMods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
