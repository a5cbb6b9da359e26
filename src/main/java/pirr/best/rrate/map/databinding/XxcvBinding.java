/*
 * Binds the xxcv layout, whose root is a LinearLayout containing two TextViews and two ImageViews,
 * to final fields so callers reach each child without repeated lookups. Both inflate overloads
 * build the view tree and end in bind, which resolves the four children in a fixed order and
 * either returns a fully populated instance or throws.
 */
package pirr.best.rrate.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pirr.best.rrate.map.R;

public final class XxcvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rDesMode;

  @NonNull
  public final ImageView rImageMode;

  @NonNull
  public final ImageView rLikeMode;

  @NonNull
  public final TextView rNameMode;

  private XxcvBinding(@NonNull LinearLayout rootView, @NonNull TextView rDesMode,
      @NonNull ImageView rImageMode, @NonNull ImageView rLikeMode,
      @NonNull TextView rNameMode) {
    this.rootView = rootView;
    this.rDesMode = rDesMode;
    this.rImageMode = rImageMode;
    this.rLikeMode = rLikeMode;
    this.rNameMode = rNameMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxcvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxcvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.xxcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxcvBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Views are looked up in declaration order and the first missing one ends the search; if
    // r_like_mode is absent, id still holds R.id.r_like_mode at the break, the message names that
    // ID, and r_name_mode is never checked.
    missingId: {
      id = R.id.r_des_mode;
      TextView rDesMode = rootView.findViewById(id);
      if (rDesMode == null) {
        break missingId;
      }

      id = R.id.r_image_mode;
      ImageView rImageMode = rootView.findViewById(id);
      if (rImageMode == null) {
        break missingId;
      }

      id = R.id.r_like_mode;
      ImageView rLikeMode = rootView.findViewById(id);
      if (rLikeMode == null) {
        break missingId;
      }

      id = R.id.r_name_mode;
      TextView rNameMode = rootView.findViewById(id);
      if (rNameMode == null) {
        break missingId;
      }

      return new XxcvBinding((LinearLayout) rootView, rDesMode, rImageMode, rLikeMode, rNameMode);
    }
    // getResourceName turns the numeric ID back into its qualified resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
