/*
 * Binds the fragment_tvkabel layout to typed references for the toolbar, the tab strip and the
 * fragment container, plus a slot for the screen's view model. inflate and bind both go through
 * the library with the default component and return the concrete subclass. That subclass fills the
 * three view fields through the constructor and implements the setter.
 */
package com.zalviro.transaction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.tabs.TabLayout;
import com.zalviro.transaction.R;
import com.zalviro.transaction.tv_kabel.FragTvKabelViewModel;

/**
 * Base binding for fragment_tvkabel: the toolbar, the tabs and their container, and the view model variable.
 */
public abstract class FragmentTvkabelBinding extends ViewDataBinding {
  public final FragmentContainerView containerTvkabel;

  public final TabLayout tablayoutTvkabel;

  public final View toolbar;

  @Bindable
  protected FragTvKabelViewModel mViewmodelTvkabel;

  /**
   * Each view field is assigned once here and is final, so a binding never points at a different
   * view during its life.
   */
  protected FragmentTvkabelBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView containerTvkabel, TabLayout tablayoutTvkabel, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerTvkabel = containerTvkabel;
    this.tablayoutTvkabel = tablayoutTvkabel;
    this.toolbar = toolbar;
  }

  public abstract void setViewmodelTvkabel(FragTvKabelViewModel viewmodelTvkabel);

  /**
   * Returns whatever the setter last stored, which is null until the screen sets it.
   */
  public FragTvKabelViewModel getViewmodelTvkabel() {
    return mViewmodelTvkabel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  public static FragmentTvkabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentTvkabelBinding>inflateInternal(inflater, R.layout.fragment_tvkabel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTvkabelBinding bind(View view) {
    return (FragmentTvkabelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_tvkabel);
  }
}
