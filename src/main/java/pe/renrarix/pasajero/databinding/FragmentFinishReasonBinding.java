/*
 * Declares the views of the finish-reason screen, namely the included top bar, the message box and
 * the send button, together with the title variable that the subclass passes into the top bar.
 * Static factories inflate or bind R.layout.fragment_finish_reason.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import pe.grupodia.core.databinding.LayoutFragmentTopBinding;
import pe.renrarix.pasajero.R;

/**
 * Binding for fragment_finish_reason: the included top bar with its title, the message box and
 * the send button.
 */
public abstract class FragmentFinishReasonBinding extends ViewDataBinding {
  /**
   * Binding of the included top bar; the subclass sets its title and runs its bindings.
   */
  @NonNull
  public final LayoutFragmentTopBinding layoutTop;

  /**
   * Free-text message box; no binding expression writes to it.
   */
  @NonNull
  public final EditText message;

  /**
   * Send button, exposed to callers; this binding does not write to it.
   */
  @NonNull
  public final MaterialButton send;

  /**
   * Title text, written only by setTitle in the subclass and null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * Views arrive already mapped by the subclass; _localFieldCount is the number of observed fields
   * the base class tracks.
   */
  protected FragmentFinishReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutFragmentTopBinding layoutTop, EditText message,
      MaterialButton send) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.message = message;
    this.send = send;
  }

  /**
   * The subclass stores the title, flags it and schedules a rebind.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component; attachToRoot chooses whether the view joins root.
   */
  @NonNull
  public static FragmentFinishReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form used by the other overloads.
   */
  @NonNull
  @Deprecated
  public static FragmentFinishReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishReasonBinding>inflateInternal(inflater, R.layout.fragment_finish_reason, root, attachToRoot, component);
  }

  /**
   * No parent, and not attached.
   */
  @NonNull
  public static FragmentFinishReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishReasonBinding>inflateInternal(inflater, R.layout.fragment_finish_reason, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static FragmentFinishReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views of fragment_finish_reason.
   */
  @Deprecated
  public static FragmentFinishReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFinishReasonBinding)bind(component, view, R.layout.fragment_finish_reason);
  }
}
