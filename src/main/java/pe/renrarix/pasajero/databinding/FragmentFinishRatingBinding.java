/*
 * Declares the views of the finished-trip rating screen and its two variables, Service and Driver.
 * Its factories inflate or bind R.layout.fragment_finish_rating. The subclass implements the
 * setters and turns both variables into the driver and fare views. The rating bar and send button
 * are exposed to callers; nothing here writes to them.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pe.renrarix.core.model.Driver;
import pe.renrarix.core.model.Service;
import pe.renrarix.pasajero.R;

/**
 * Binding for fragment_finish_rating: the stars, the button that sends them, and the finished
 * service with its driver.
 */
public abstract class FragmentFinishRatingBinding extends ViewDataBinding {
  /**
   * Button that sends the rating; it has no binding expression of its own.
   */
  @NonNull
  public final MaterialButton ratingService;

  /**
   * Star rating bar; this binding never sets its value.
   */
  @NonNull
  public final RatingBar rbRating;

  /**
   * Set through setService; holds the fare and destination the subclass displays. Null until set.
   */
  @Bindable
  protected Service mService;

  /**
   * Set through setDriver; holds the photo, names and cab details shown. Null until set.
   */
  @Bindable
  protected Driver mDriver;

  /**
   * The subclass passes views already pulled from the inflated tree; _localFieldCount is how many
   * observable fields the base class watches.
   */
  protected FragmentFinishRatingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton ratingService, RatingBar rbRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingService = ratingService;
    this.rbRating = rbRating;
  }

  /**
   * The subclass implementation stores the service, raises its dirty bit and schedules a rebind of
   * the fare views.
   */
  public abstract void setService(@Nullable Service service);

  @Nullable
  public Service getService() {
    return mService;
  }

  /**
   * Same for the driver views, under a separate dirty bit.
   */
  public abstract void setDriver(@Nullable Driver driver);

  @Nullable
  public Driver getDriver() {
    return mDriver;
  }

  /**
   * Inflates with the default component; attachToRoot chooses whether the result is added to root.
   */
  @NonNull
  public static FragmentFinishRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form that the other inflate overloads lead to.
   */
  @NonNull
  @Deprecated
  public static FragmentFinishRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishRatingBinding>inflateInternal(inflater, R.layout.fragment_finish_rating, root, attachToRoot, component);
  }

  /**
   * No parent, not attached.
   */
  @NonNull
  public static FragmentFinishRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishRatingBinding>inflateInternal(inflater, R.layout.fragment_finish_rating, null, false, component);
  }

  /**
   * Binds an already inflated fragment_finish_rating view with the default component.
   */
  public static FragmentFinishRatingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view that comes from fragment_finish_rating.
   */
  @Deprecated
  public static FragmentFinishRatingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFinishRatingBinding)bind(component, view, R.layout.fragment_finish_rating);
  }
}
