/*
 * Holds typed references to the views of the fragment_m layout: inflate turns the layout resource
 * into a view tree, and bind finds its one RecyclerView and wraps both in an immutable instance,
 * throwing at once if that view is absent.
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

public final class FragmentMBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recylcerMods;

  private FragmentMBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recylcerMods) {
    this.rootView = rootView;
    this.recylcerMods = recylcerMods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand afterwards makes the inflater return the layout's
    // own root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recylcer_mods;
      RecyclerView recylcerMods = rootView.findViewById(id);
      if (recylcerMods == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new FragmentMBinding((LinearLayout) rootView, recylcerMods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
