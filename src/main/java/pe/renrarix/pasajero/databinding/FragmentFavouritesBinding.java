/*
 * Declares the views and the title variable of the favourites screen. Its static inflate and bind
 * entry points all resolve to R.layout.fragment_favourites, and the concrete subclass supplies
 * setTitle and the rebinding.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pe.grupodia.core.databinding.LayoutFragmentTopBinding;
import pe.renrarix.pasajero.R;

/**
 * Binding for the fragment_favourites layout: the included top bar, whose title comes from the
 * title variable, and the list of favourite directions.
 */
public abstract class FragmentFavouritesBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar layout; that layout's own views and variables are reached
   * through it.
   */
  @NonNull
  public final LayoutFragmentTopBinding layoutTop;

  /**
   * List of favourite directions; this binding sets no adapter or data on it.
   */
  @NonNull
  public final RecyclerView favouritesDirections;

  /**
   * Backing field for the title variable. Only setTitle in the subclass writes it, and it is null
   * until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Receives views already mapped by the subclass; _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected FragmentFavouritesBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutFragmentTopBinding layoutTop, RecyclerView favouritesDirections) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.favouritesDirections = favouritesDirections;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component from DataBindingUtil; attachToRoot decides whether the inflated
   * tree is added to root.
   */
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, with an explicit component passed through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_favourites, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavouritesBinding>inflateInternal(inflater, R.layout.fragment_favourites, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_favourites, using the default component.
   */
  public static FragmentFavouritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from fragment_favourites.
   */
  @Deprecated
  public static FragmentFavouritesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFavouritesBinding)bind(component, view, R.layout.fragment_favourites);
  }
}
