/*
 * Exposes the favourite-direction dialog's dismiss and save buttons and the name field, and
 * carries one bindable Direction. setDirection is abstract: the implementing class stores the
 * value in mDirection and schedules a rebind that shows the direction's address. Static factories
 * either inflate dialog_favourite_direction or bind an existing view to it, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.core.model.Direction;
import pe.renrarix.pasajero.R;

public abstract class DialogFavouriteDirectionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDismiss;

  @NonNull
  public final Button btnSaveAsFavourite;

  @NonNull
  public final EditText favouriteName;

  /**
   * Protected so the implementing class can assign it in setDirection; Bindable gives it a
   * property id that is used for change notification.
   */
  @Bindable
  protected Direction mDirection;

  /**
   * The subclass hands over the buttons and the name field found in the layout; these references
   * stay fixed for the life of the binding.
   */
  protected DialogFavouriteDirectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDismiss, Button btnSaveAsFavourite, EditText favouriteName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDismiss = btnDismiss;
    this.btnSaveAsFavourite = btnSaveAsFavourite;
    this.favouriteName = favouriteName;
  }

  /**
   * Implementations store the value and request a rebind; null is accepted and leaves the address
   * text empty in the implementing class.
   */
  public abstract void setDirection(@Nullable Direction Direction);

  @Nullable
  public Direction getDirection() {
    // Returns the last Direction given to setDirection, or null before the first call.
    return mDirection;
  }

  @NonNull
  public static DialogFavouriteDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavouriteDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated root view.
    return ViewDataBinding.<DialogFavouriteDirectionBinding>inflateInternal(inflater, R.layout.dialog_favourite_direction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFavouriteDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFavouriteDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller places the root view itself.
    return ViewDataBinding.<DialogFavouriteDirectionBinding>inflateInternal(inflater, R.layout.dialog_favourite_direction, null, false, component);
  }

  public static DialogFavouriteDirectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFavouriteDirectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view coming from dialog_favourite_direction, the layout id used for
    // the lookup.
    return (DialogFavouriteDirectionBinding)bind(component, view, R.layout.dialog_favourite_direction);
  }
}
