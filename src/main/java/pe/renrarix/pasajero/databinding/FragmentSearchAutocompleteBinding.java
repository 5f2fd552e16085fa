/*
 * Holds typed references to the views of the fragment_search_autocomplete layout, plus two
 * bindable Direction values, origin and destination, that the layout's expressions read. Callers
 * get an instance through inflate or bind, which pass the layout resource to ViewDataBinding and
 * return the subclass it creates. After that, callers set origin and destination, and the subclass
 * writes each value into the views on its next binding pass. The getters only return the last
 * value stored by the matching setter, so reading them never starts a binding pass.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.renrarix.core.model.Direction;
import pe.renrarix.pasajero.R;

public abstract class FragmentSearchAutocompleteBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never changes afterwards, so a
   * reference to it stays valid for as long as the binding does.
   */
  @NonNull
  public final ImageView clearDestination;

  @NonNull
  public final ImageView clearOrigin;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AppCompatEditText destinationDirection;

  @NonNull
  public final TextView goToFavourites;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final RecyclerView lastDirections;

  @NonNull
  public final RecyclerView lastGoogleDirections;

  @NonNull
  public final LinearLayout llSelectFromMap;

  @NonNull
  public final AppCompatEditText originDirection;

  /**
   * Only the subclass's setOrigin writes this field; it is protected so that setter, getOrigin and
   * the binding pass all share one copy. Null is allowed.
   */
  @Bindable
  protected Direction mOrigin;

  @Bindable
  protected Direction mDestination;

  protected FragmentSearchAutocompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView clearDestination, ImageView clearOrigin, ImageView close,
      AppCompatEditText destinationDirection, TextView goToFavourites, ImageView ivLocation,
      RecyclerView lastDirections, RecyclerView lastGoogleDirections,
      LinearLayout llSelectFromMap, AppCompatEditText originDirection) {
    // The component, root and local field count go to ViewDataBinding first, because Java requires
    // the superclass constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearDestination = clearDestination;
    this.clearOrigin = clearOrigin;
    this.close = close;
    this.destinationDirection = destinationDirection;
    this.goToFavourites = goToFavourites;
    this.ivLocation = ivLocation;
    this.lastDirections = lastDirections;
    this.lastGoogleDirections = lastGoogleDirections;
    this.llSelectFromMap = llSelectFromMap;
    this.originDirection = originDirection;
  }

  /**
   * This setter is abstract so the concrete binding can both store the value and mark the origin
   * views for refresh; a plain field write would not update the screen.
   */
  public abstract void setOrigin(@Nullable Direction origin);

  @Nullable
  public Direction getOrigin() {
    return mOrigin;
  }

  public abstract void setDestination(@Nullable Direction destination);

  @Nullable
  public Direction getDestination() {
    return mDestination;
  }

  @NonNull
  public static FragmentSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil; the four-argument overload does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_search_autocomplete, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchAutocompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters; the caller must attach it.
    return ViewDataBinding.<FragmentSearchAutocompleteBinding>inflateInternal(inflater, R.layout.fragment_search_autocomplete, null, false, component);
  }

  public static FragmentSearchAutocompleteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchAutocompleteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, using the layout id to find the matching binding, so
    // the view must come from fragment_search_autocomplete.
    return (FragmentSearchAutocompleteBinding)bind(component, view, R.layout.fragment_search_autocomplete);
  }
}
