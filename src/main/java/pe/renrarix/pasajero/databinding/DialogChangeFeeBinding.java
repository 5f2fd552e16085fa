/*
 * Gives typed access to the change-fee dialog's accept button, clear icon, indicator text and
 * price field, and carries one bindable String, the fee. setFee is abstract: the implementing
 * class stores the value in mFee and schedules a rebind that updates the views. getFee reads mFee
 * back. Static factories inflate dialog_change_fee or bind an existing view to it, and the
 * overloads without a component pass the default component on.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public abstract class DialogChangeFeeBinding extends ViewDataBinding {
  @NonNull
  public final Button accept;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final EditText price;

  /**
   * Protected so the implementing class can write it in setFee; Bindable makes the data binding
   * library assign it a property id that change notifications use.
   */
  @Bindable
  protected String mFee;

  /**
   * The subclass hands in the four views already found in the layout; they stay fixed because the
   * fields are final.
   */
  protected DialogChangeFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, ImageView clear, TextView indicator, EditText price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accept = accept;
    this.clear = clear;
    this.indicator = indicator;
    this.price = price;
  }

  /**
   * Implementations must store the value in mFee and request a rebind; a null value is allowed, as
   * the Nullable annotation shows.
   */
  public abstract void setFee(@Nullable String Fee);

  @Nullable
  public String getFee() {
    // Returns the last value given to setFee, or null if setFee has not been called.
    return mFee;
  }

  @NonNull
  public static DialogChangeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the returned root view.
    return ViewDataBinding.<DialogChangeFeeBinding>inflateInternal(inflater, R.layout.dialog_change_fee, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChangeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller is responsible for placing the root view.
    return ViewDataBinding.<DialogChangeFeeBinding>inflateInternal(inflater, R.layout.dialog_change_fee, null, false, component);
  }

  public static DialogChangeFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChangeFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view coming from dialog_change_fee, since that layout id drives the
    // lookup.
    return (DialogChangeFeeBinding)bind(component, view, R.layout.dialog_change_fee);
  }
}
