/*
 * Because onAttach runs injection before onCreateView, viewModel is already set when
 * onInitDataBinding runs. The status-bar and window helpers act on the host activity and do
 * nothing while the fragment has none.
 */
package com.zalviro.app.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import javax.inject.Inject;

/**
 * Base of the app's screens: the subclass injects its view model (onInitDependencyInjection, on
 * attach), the layout is inflated as a data binding tied to the view's lifecycle, and the subclass
 * then binds its variables (onInitDataBinding).
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
  /**
   * Only the subclass's injection in onInitDependencyInjection sets this; the class itself never
   * assigns it.
   */
  @Inject
  protected VM viewModel;

  protected B viewBinding;

  /**
   * Set in onAttach from requireActivity; null before the first attach.
   */
  protected FragmentActivity lifecycleActivity;

  private final int layoutId;

  public BaseFragment(int layoutId) {
    this.layoutId = layoutId;
  }

  public abstract void onInitDependencyInjection();

  public abstract void onInitDataBinding();

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    lifecycleActivity = requireActivity();
    onInitDependencyInjection();
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    // attachToRoot is false because the fragment manager adds the returned root to container
    // itself.
    viewBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
    // The view's lifecycle rather than the fragment's, so LiveData bound in the layout stops when
    // the view is destroyed even while the fragment lives on, for example on the back stack.
    viewBinding.setLifecycleOwner(getViewLifecycleOwner());
    onInitDataBinding();
    return viewBinding.getRoot();
  }

  public VM getViewModel() {
    return viewModel;
  }

  public B getViewBinding() {
    return viewBinding;
  }

  public FragmentActivity getLifecycleActivity() {
    return lifecycleActivity;
  }

  /** Light (white) status-bar icons over a dark header, or dark icons over a light one. */
  public void statusBarIconWhite(boolean white) {
    // getActivity is null when detached, and then the call does nothing.
    FragmentActivity activity = getActivity();
    if (activity != null) {
      View decor = activity.getWindow().getDecorView();
      int flags = decor.getSystemUiVisibility();
      decor.setSystemUiVisibility(white ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
          : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
  }

  /** Sets or clears window flags (WindowManager.LayoutParams.FLAG_*) on the host activity's window. */
  public void setWindowFlag(int bits, boolean on) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // The flags are changed on the fetched params, then written back with setAttributes so the
      // window applies them.
      android.view.WindowManager.LayoutParams params = activity.getWindow().getAttributes();
      // OR sets the bits and AND-NOT clears only them; flags 0x3 with bits 0x1 and on false gives
      // 0x2.
      params.flags = on ? params.flags | bits : params.flags & ~bits;
      activity.getWindow().setAttributes(params);
    }
  }

  /**
   * A transparent status bar with dark icons over a light header (true), or the app's dark bar
   * with light icons once the content scrolls under it (false).
   */
  public void statusBarIconBlackBackgroundTransparant(boolean transparent) {
    FragmentActivity activity = getActivity();
    if (activity != null) {
      activity.getWindow().setStatusBarColor(transparent ? android.graphics.Color.TRANSPARENT
          : androidx.core.content.ContextCompat.getColor(activity, com.zalviro.app.R.color.colorPrimaryDark));
      // A transparent bar gets dark icons, so icons turn white only when transparent is false.
      statusBarIconWhite(!transparent);
    }
  }
}
