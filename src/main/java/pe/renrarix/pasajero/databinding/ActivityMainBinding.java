/*
 * Typed handle on activity_main. The layout's id-bearing views are exposed as final fields set
 * once in the constructor. The user variable is kept in mUser, and setUser is left to the concrete
 * binding. Every static inflate and bind overload resolves to R.layout.activity_main, and the
 * forms without a component use DataBindingUtil's default.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import pe.renrarix.core.model.User;
import pe.renrarix.pasajero.R;

/**
 * Binding for the activity_main layout: the drawer, its menu with the included header, and the nav
 * host of the main graph. The user variable feeds the menu header.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBeDriver;

  @NonNull
  public final ConstraintLayout clMenuContent;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The menu header is an included layout, so it is exposed as its own binding rather than as a
   * View.
   */
  @NonNull
  public final LayoutMenuTopBinding layoutMenuTop;

  @NonNull
  public final ConstraintLayout llMenu;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvAppVersion;

  @Bindable
  protected User mUser;

  /**
   * The views arrive already found and cast by the concrete binding; this constructor only stores
   * them, so the fields never change afterwards.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBeDriver, ConstraintLayout clMenuContent, DrawerLayout drawerLayout,
      LayoutMenuTopBinding layoutMenuTop, ConstraintLayout llMenu,
      FragmentContainerView navHostContainer, RecyclerView rvMenu, TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBeDriver = btnBeDriver;
    this.clMenuContent = clMenuContent;
    this.drawerLayout = drawerLayout;
    this.layoutMenuTop = layoutMenuTop;
    this.llMenu = llMenu;
    this.navHostContainer = navHostContainer;
    this.rvMenu = rvMenu;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * Abstract because storing the value and scheduling the rebind belong to the concrete binding.
   */
  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    // Null unless a subclass has assigned mUser, since this class never writes it.
    return mUser;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout params, and attachToRoot decides whether the inflated drawer is
    // also added to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no layout params come from a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated activity_main layout for the cast to succeed.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
