/*
 * Abstract binding for the content_profile_setting_top layout that exposes its rootHome view and
 * holds a bindable ProfileSettingViewModel. The static inflate and bind overloads all resolve to
 * inflateInternal or bind with that layout id. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.profilesetting.ProfileSettingViewModel;

public abstract class ContentProfileSettingTopBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootHome;

  /**
   * Filled by the concrete subclass's setViewModel, which also triggers the rebind. getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected ProfileSettingViewModel mViewModel;

  protected ContentProfileSettingTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootHome) {
    super(_bindingComponent, _root, _localFieldCount);
    // rootHome is the view the subclass found in the layout, assigned once here.
    this.rootHome = rootHome;
  }

  public abstract void setViewModel(@Nullable ProfileSettingViewModel viewModel);

  @Nullable
  public ProfileSettingViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContentProfileSettingTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component, so both paths build the same
    // binding.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContentProfileSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentProfileSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ContentProfileSettingTopBinding>inflateInternal(inflater, R.layout.content_profile_setting_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentProfileSettingTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentProfileSettingTopBinding>inflateInternal(inflater, R.layout.content_profile_setting_top, null, false, component);
  }

  public static ContentProfileSettingTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentProfileSettingTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from content_profile_setting_top. A view
    // from another layout gives a binding of a different type.
    return (ContentProfileSettingTopBinding)bind(component, view, R.layout.content_profile_setting_top);
  }
}
