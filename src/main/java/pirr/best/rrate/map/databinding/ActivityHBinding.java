/*
 * Typed access to layout activity_h's two buttons and its fragment container. inflate creates the
 * tree, and bind finds btn_all, btn_fav and frgmCont under the LinearLayout root, or throws
 * NullPointerException naming the first id not found.
 */
package pirr.best.rrate.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pirr.best.rrate.map.R;

public final class ActivityHBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAll;

  @NonNull
  public final Button btnFav;

  @NonNull
  public final FrameLayout frgmCont;

  private ActivityHBinding(@NonNull LinearLayout rootView, @NonNull Button btnAll,
      @NonNull Button btnFav, @NonNull FrameLayout frgmCont) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnFav = btnFav;
    this.frgmCont = frgmCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root itself; it is added to the parent only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup, so after a break it names the view that was missing.
    missingId: {
      id = R.id.btn_all;
      Button btnAll = rootView.findViewById(id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btn_fav;
      Button btnFav = rootView.findViewById(id);
      if (btnFav == null) {
        break missingId;
      }

      id = R.id.frgmCont;
      FrameLayout frgmCont = rootView.findViewById(id);
      if (frgmCont == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityHBinding((LinearLayout) rootView, btnAll, btnFav, frgmCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
