/*
 * Gives typed access to fragment_check_account. inflate and bind both create an instance through
 * DataBindingUtil's default component. The view fields are fixed once in the constructor and stay
 * valid for the binding's whole life. The view model variable lives in mViewmodelCheckAccount:
 * subclasses supply its setter, and the getter returns whatever was last set, or null before any
 * set.
 */
package com.zalviro.check_account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.check_account.FragCheckAccountViewModel;
import com.zalviro.check_account.R;

/**
 * Base binding for fragment_check_account: the views with ids, and the view model variable.
 */
public abstract class FragmentCheckAccountBinding extends ViewDataBinding {
  /**
   * Public and final, so the screen's code reaches each view without findViewById and cannot swap
   * it out.
   */
  public final Button buttonStart;

  public final ConstraintLayout constrainlayoutCheckAccount;

  public final EditText edittextPhoneNumber;

  public final ImageView imgDelete;

  public final TextView textPhoneNumberCheckAccount;

  @Bindable
  protected FragCheckAccountViewModel mViewmodelCheckAccount;

  protected FragmentCheckAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStart, ConstraintLayout constrainlayoutCheckAccount, EditText edittextPhoneNumber,
      ImageView imgDelete, TextView textPhoneNumberCheckAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStart = buttonStart;
    this.constrainlayoutCheckAccount = constrainlayoutCheckAccount;
    this.edittextPhoneNumber = edittextPhoneNumber;
    this.imgDelete = imgDelete;
    this.textPhoneNumberCheckAccount = textPhoneNumberCheckAccount;
  }

  public abstract void setViewmodelCheckAccount(FragCheckAccountViewModel viewmodelCheckAccount);

  public FragCheckAccountViewModel getViewmodelCheckAccount() {
    return mViewmodelCheckAccount;
  }

  public static FragmentCheckAccountBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the inflated root takes its layout params from root but is not
    // added to it.
    return ViewDataBinding.<FragmentCheckAccountBinding>inflateInternal(inflater, R.layout.fragment_check_account, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCheckAccountBinding bind(View view) {
    // Expects the root view of fragment_check_account, still carrying its layout tag; the result
    // is cast to this type.
    return (FragmentCheckAccountBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_check_account);
  }
}
