/*
 * Holds the views of the fragment_login layout in fields, along with the FragLoginViewModel used
 * by its binding expressions. Every static inflate and bind method routes through ViewDataBinding
 * with the fragment_login layout id. The concrete subclass, FragmentLoginBindingImpl, which the
 * module's mapper constructs, supplies setViewmodelLogin. Overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.zalviro.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.login.FragLoginViewModel;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintlayoutLogin;

  @NonNull
  public final EditText edittextInputPin1;

  @NonNull
  public final EditText edittextInputPin2;

  @NonNull
  public final EditText edittextInputPin3;

  @NonNull
  public final EditText edittextInputPin4;

  @NonNull
  public final EditText edittextInputPin5;

  @NonNull
  public final EditText edittextInputPin6;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineCenterHorizontal;

  @NonNull
  public final ImageView imageviewLogo;

  /**
   * Declared as a plain View, like toolbar, so only View methods are available without a cast.
   */
  @NonNull
  public final View showkeyboardInputPin;

  @NonNull
  public final TextView textviewForgetPassword;

  @NonNull
  public final TextView textviewInputPin;

  @NonNull
  public final View toolbar;

  @Bindable
  protected FragLoginViewModel mViewmodelLogin;

  /**
   * Called by the subclass with views already found in the inflated hierarchy. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintlayoutLogin, EditText edittextInputPin1,
      EditText edittextInputPin2, EditText edittextInputPin3, EditText edittextInputPin4,
      EditText edittextInputPin5, EditText edittextInputPin6, Guideline guidelineCenter,
      Guideline guidelineCenterHorizontal, ImageView imageviewLogo, View showkeyboardInputPin,
      TextView textviewForgetPassword, TextView textviewInputPin, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintlayoutLogin = constraintlayoutLogin;
    this.edittextInputPin1 = edittextInputPin1;
    this.edittextInputPin2 = edittextInputPin2;
    this.edittextInputPin3 = edittextInputPin3;
    this.edittextInputPin4 = edittextInputPin4;
    this.edittextInputPin5 = edittextInputPin5;
    this.edittextInputPin6 = edittextInputPin6;
    this.guidelineCenter = guidelineCenter;
    this.guidelineCenterHorizontal = guidelineCenterHorizontal;
    this.imageviewLogo = imageviewLogo;
    this.showkeyboardInputPin = showkeyboardInputPin;
    this.textviewForgetPassword = textviewForgetPassword;
    this.textviewInputPin = textviewInputPin;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, and null is an accepted value.
   */
  public abstract void setViewmodelLogin(@Nullable FragLoginViewModel viewmodelLogin);

  @Nullable
  public FragLoginViewModel getViewmodelLogin() {
    return mViewmodelLogin;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the binding's root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.zalviro.login.R.layout.fragment_login, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, com.zalviro.login.R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_login. The mapper throws
    // IllegalArgumentException for a wrong tag and RuntimeException when the tag is missing.
    return (FragmentLoginBinding)bind(component, view, com.zalviro.login.R.layout.fragment_login);
  }
}
