/*
 * Holds typed references to the note dialog's accept button and text field. It also provides
 * static factories that either inflate the dialog_additional_note layout or attach to a view
 * already inflated from it. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, so each path ends in ViewDataBinding.inflateInternal
 * or bind with that same layout id. The class is abstract, and callers get a concrete subclass
 * back from those library calls.
 */
package pe.renrarix.pasajero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pe.renrarix.pasajero.R;

public abstract class DialogAdditionalNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptNote;

  @NonNull
  public final EditText additionalNote;

  /**
   * The subclass passes views it has already found in the inflated hierarchy; the fields are
   * final, so these references do not change for the life of the binding.
   */
  protected DialogAdditionalNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptNote, EditText additionalNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptNote = acceptNote;
    this.additionalNote = additionalNote;
  }

  @NonNull
  public static DialogAdditionalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is the non-deprecated way to get the same result
    // as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdditionalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return ViewDataBinding.<DialogAdditionalNoteBinding>inflateInternal(inflater, R.layout.dialog_additional_note, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAdditionalNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAdditionalNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters until a caller
    // adds it somewhere.
    return ViewDataBinding.<DialogAdditionalNoteBinding>inflateInternal(inflater, R.layout.dialog_additional_note, null, false, component);
  }

  public static DialogAdditionalNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAdditionalNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is made with this layout id, so the view passed in
    // must come from dialog_additional_note.
    return (DialogAdditionalNoteBinding)bind(component, view, R.layout.dialog_additional_note);
  }
}
