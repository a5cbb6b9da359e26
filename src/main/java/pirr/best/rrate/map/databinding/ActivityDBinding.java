/*
 * Typed view holder for layout activity_d. inflate builds the view tree, and bind looks up each
 * required child by id and keeps it in a final field next to the LinearLayout root. bind throws
 * NullPointerException if any child is absent. These are the same ids that Simple reads with
 * findViewById, plus cv_i.
 */
package pirr.best.rrate.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import pirr.best.rrate.map.R;

public final class ActivityDBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvI;

  @NonNull
  public final Button installDonload;

  @NonNull
  public final RelativeLayout rrr;

  @NonNull
  public final TextView sDesMode;

  @NonNull
  public final TextView sNameMode;

  @NonNull
  public final ImageView showBack;

  @NonNull
  public final ImageView uuu;

  @NonNull
  public final ImageView vsd;

  private ActivityDBinding(@NonNull LinearLayout rootView, @NonNull CardView cvI,
      @NonNull Button installDonload, @NonNull RelativeLayout rrr, @NonNull TextView sDesMode,
      @NonNull TextView sNameMode, @NonNull ImageView showBack, @NonNull ImageView uuu,
      @NonNull ImageView vsd) {
    this.rootView = rootView;
    this.cvI = cvI;
    this.installDonload = installDonload;
    this.rrr = rrr;
    this.sDesMode = sDesMode;
    this.sNameMode = sNameMode;
    this.showBack = showBack;
    this.uuu = uuu;
    this.vsd = vsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind always receives the
    // layout's own root rather than the parent; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_d, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Labeled block: each failed lookup breaks out while id still holds that lookup's id, so the
    // error names the first absent view in field order.
    missingId: {
      id = R.id.cv_i;
      CardView cvI = rootView.findViewById(id);
      if (cvI == null) {
        break missingId;
      }

      id = R.id.install_donload;
      Button installDonload = rootView.findViewById(id);
      if (installDonload == null) {
        break missingId;
      }

      id = R.id.rrr;
      RelativeLayout rrr = rootView.findViewById(id);
      if (rrr == null) {
        break missingId;
      }

      id = R.id.s_des_mode;
      TextView sDesMode = rootView.findViewById(id);
      if (sDesMode == null) {
        break missingId;
      }

      id = R.id.s_name_mode;
      TextView sNameMode = rootView.findViewById(id);
      if (sNameMode == null) {
        break missingId;
      }

      id = R.id.show_back;
      ImageView showBack = rootView.findViewById(id);
      if (showBack == null) {
        break missingId;
      }

      id = R.id.uuu;
      ImageView uuu = rootView.findViewById(id);
      if (uuu == null) {
        break missingId;
      }

      id = R.id.vsd;
      ImageView vsd = rootView.findViewById(id);
      if (vsd == null) {
        break missingId;
      }

      // The cast assumes activity_d's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDBinding((LinearLayout) rootView, cvI, installDonload, rrr, sDesMode,
          sNameMode, showBack, uuu, vsd);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
