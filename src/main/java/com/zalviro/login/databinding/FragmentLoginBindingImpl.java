/*
 * Maps the login layout's views into the typed fields of FragmentLoginBinding and tracks whether a
 * rebind is pending. The static table gives each view id a slot in the array that mapBindings
 * fills, and the private constructor casts each slot to its field type in that order. Setting the
 * view model stores it without marking anything dirty, and executeBindings only clears the flags,
 * so no view content is written from here.
 */
package com.zalviro.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.login.FragLoginViewModel;
import com.zalviro.login.R;

/**
 * Concrete binding for fragment_login. The view model is held for the screen's code; no view is
 * bound to an expression.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * View id to binding slot; the slot number decides which constructor argument receives the view.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the tagged root; slots 1 to 13 come from ids.
    sViewsWithIds.put(R.id.edittext_input_pin1, 1);
    sViewsWithIds.put(R.id.edittext_input_pin2, 2);
    sViewsWithIds.put(R.id.edittext_input_pin3, 3);
    sViewsWithIds.put(R.id.edittext_input_pin4, 4);
    sViewsWithIds.put(R.id.edittext_input_pin5, 5);
    sViewsWithIds.put(R.id.edittext_input_pin6, 6);
    sViewsWithIds.put(R.id.guideline_center, 7);
    sViewsWithIds.put(R.id.guideline_center_horizontal, 8);
    sViewsWithIds.put(R.id.imageview_logo, 9);
    sViewsWithIds.put(R.id.showkeyboard_input_pin, 10);
    sViewsWithIds.put(R.id.textview_forget_password, 11);
    sViewsWithIds.put(R.id.textview_input_pin, 12);
    sViewsWithIds.put(R.id.toolbar, 13);
  }

  /**
   * All bits are set until the constructor's invalidateAll, so the binding reports pending work
   * from the start.
   */
  private long mDirtyFlags = -1L;

  public FragmentLoginBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots: the root plus the thirteen ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (EditText) bindings[1]
        , (EditText) bindings[2]
        , (EditText) bindings[3]
        , (EditText) bindings[4]
        , (EditText) bindings[5]
        , (EditText) bindings[6]
        , (Guideline) bindings[7]
        , (Guideline) bindings[8]
        , (ImageView) bindings[9]
        , (View) bindings[10]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (View) bindings[13]
        );
    // Clears the layout tag on the root container once mapping has read it.
    this.constraintlayoutLogin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag bit this binding uses; any non-zero value keeps hasPendingBindings
        // true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // variable id of viewmodel_login
    if (7798784 == variableId) {
      setViewmodelLogin((FragLoginViewModel) variable);
    }
    else {
      // false tells the caller that this layout has no variable with that id.
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewmodelLogin(@Nullable FragLoginViewModel ViewmodelLogin) {
    // Only stores the reference; no dirty flag, no notifyPropertyChanged and no rebind request
    // follow.
    this.mViewmodelLogin = ViewmodelLogin;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the super constructor gets a count of 0), so no change
    // is ever handled here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
