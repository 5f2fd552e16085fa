/*
 * Abstract binding for the item_direction_autocomplete row. It exposes six views as final fields:
 * the contentLayout root, a container RelativeLayout, the ivLocation icon, the llContainer layout
 * and the primary and secondary address TextViews. It also holds a bindable AutocompletePrediction
 * from the Google Places SDK. The inflate overloads build the row from
 * R.layout.item_direction_autocomplete, using DataBindingUtil's default component when none is
 * passed, and bind wraps a row that is already inflated. The prediction can only be set through
 * the abstract setPrediction, and the concrete subclass decides what that setter does.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.libraries.places.api.model.AutocompletePrediction;

import pe.renrarix.pasajero.R;

public abstract class ItemDirectionAutocompleteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView primaryAddress;

  @NonNull
  public final TextView secondaryAddress;

  /**
   * The prediction last passed to setPrediction; getPrediction returns it as is, and it is null
   * until set.
   */
  @Bindable
  protected AutocompletePrediction mPrediction;

  /**
   * Parameters must keep this order. Several arguments share a type, such as the two TextViews and
   * the two LinearLayouts, so swapping them compiles but maps the wrong views.
   */
  protected ItemDirectionAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, LinearLayout contentLayout,
      ImageView ivLocation, LinearLayout llContainer, TextView primaryAddress,
      TextView secondaryAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentLayout = contentLayout;
    this.ivLocation = ivLocation;
    this.llContainer = llContainer;
    this.primaryAddress = primaryAddress;
    this.secondaryAddress = secondaryAddress;
  }

  /**
   * Abstract, so what setting a prediction does is left to the implementing class.
   */
  public abstract void setPrediction(@Nullable AutocompletePrediction Prediction);

  @Nullable
  public AutocompletePrediction getPrediction() {
    return mPrediction;
  }

  @NonNull
  public static ItemDirectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only gives layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDirectionAutocompleteBinding>inflateInternal(inflater, R.layout.item_direction_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDirectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDirectionAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row detached and without container layout parameters.
    return ViewDataBinding.<ItemDirectionAutocompleteBinding>inflateInternal(inflater, R.layout.item_direction_autocomplete, null, false, component);
  }

  public static ItemDirectionAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDirectionAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_direction_autocomplete tree, because the base bind is
    // asked for that layout id.
    return (ItemDirectionAutocompleteBinding)bind(component, view, R.layout.item_direction_autocomplete);
  }
}
