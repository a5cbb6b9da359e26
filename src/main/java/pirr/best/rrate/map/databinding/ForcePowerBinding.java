/*
 * Abstract data-binding class for layout force_power that exposes ten views as final fields, which
 * the constructor receives from ForcePowerBindingImpl. The inflate overloads go through
 * ViewDataBinding.inflateInternal and bind goes through ViewDataBinding.bind. Each passes
 * R.layout.force_power so the data-binding library can create the matching implementation, using
 * DataBindingUtil's default component unless a component is given. Callers get the concrete
 * binding back as this type.
 */
package pirr.best.rrate.map.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pirr.best.rrate.map.R;

public abstract class ForcePowerBinding extends ViewDataBinding {
  @NonNull
  public final VideoView conster;

  @NonNull
  public final FrameLayout femk;

  @NonNull
  public final ImageView filka;

  @NonNull
  public final TextView nameButton;

  @NonNull
  public final NestedScrollView nestea;

  @NonNull
  public final TextView po4And;

  @NonNull
  public final TextView po4Priv;

  @NonNull
  public final TextView po4Term;

  @NonNull
  public final TextView po4emText;

  @NonNull
  public final RelativeLayout realNit;

  /**
   * The int is the number of observable local fields; ForcePowerBindingImpl passes 0.
   */
  protected ForcePowerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VideoView conster, FrameLayout femk, ImageView filka, TextView nameButton,
      NestedScrollView nestea, TextView po4And, TextView po4Priv, TextView po4Term,
      TextView po4emText, RelativeLayout realNit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conster = conster;
    this.femk = femk;
    this.filka = filka;
    this.nameButton = nameButton;
    this.nestea = nestea;
    this.po4And = po4And;
    this.po4Priv = po4Priv;
    this.po4Term = po4Term;
    this.po4emText = po4emText;
    this.realNit = realNit;
  }

  @NonNull
  public static ForcePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default binding component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForcePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent is passed on to the library, which handles attaching here instead of this
    // class.
    return ViewDataBinding.<ForcePowerBinding>inflateInternal(inflater, R.layout.force_power, parent, attachToParent, component);
  }

  @NonNull
  public static ForcePowerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ForcePowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and never attached, so the root's layout params are left unresolved.
    return ViewDataBinding.<ForcePowerBinding>inflateInternal(inflater, R.layout.force_power, null, false, component);
  }

  public static ForcePowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForcePowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from force_power, since the layout id chooses
    // which binding is built.
    return (ForcePowerBinding)bind(component, view, R.layout.force_power);
  }
}
