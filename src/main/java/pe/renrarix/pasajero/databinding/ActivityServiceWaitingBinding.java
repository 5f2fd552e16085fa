/*
 * Declares the typed handles for the waiting screen's button, list and text view, and the static
 * ways to get an instance of the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_service_waiting. The overloads
 * that take no component fill it in from DataBindingUtil.getDefaultComponent().
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import pe.renrarix.pasajero.R;

/**
 * Binding for the activity_service_waiting layout: the drivers' offers list, the text shown while
 * it is empty and the button that cancels the request.
 */
public abstract class ActivityServiceWaitingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final RecyclerView driversList;

  @NonNull
  public final TextView empty;

  /**
   * Called by the concrete binding after it has located the views. The three fields are final and
   * set only here, so they point at the same views for the binding's whole life.
   */
  protected ActivityServiceWaitingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, RecyclerView driversList, TextView empty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.driversList = driversList;
    this.empty = empty;
  }

  @NonNull
  public static ActivityServiceWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true; with false, root still
    // supplies layout parameters for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceWaitingBinding>inflateInternal(inflater, R.layout.activity_service_waiting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach getRoot() itself, for
    // example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityServiceWaitingBinding>inflateInternal(inflater, R.layout.activity_service_waiting, null, false, component);
  }

  public static ActivityServiceWaitingBinding bind(@NonNull View view) {
    // Expects view to be the root of an already inflated activity_service_waiting layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceWaitingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServiceWaitingBinding)bind(component, view, R.layout.activity_service_waiting);
  }
}
