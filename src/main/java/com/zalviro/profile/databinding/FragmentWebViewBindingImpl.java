/*
 * Connects the web view screen to a ProfileViewModel held in the variable named webview.
 * mapBindings collects the root LinearLayout and eight id-only views, among them the WebView, its
 * toolbar buttons and a SwipeRefreshLayout, and passes them to FragmentWebViewBinding. Setting the
 * variable sets bit 0x1, notifies observers and schedules a rebind. executeBindings only clears
 * the flags, because no view reads the variable.
 */
package com.zalviro.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.main.ProfileViewModel;
import com.zalviro.profile.R;

/**
 * Concrete binding for fragment_web_view; the view model is held, no view is bound to an expression.
 */
public class FragmentWebViewBindingImpl extends FragmentWebViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 to 8, which the constructor passes to the base class in this same order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.activity_main_webview, 1);
    sViewsWithIds.put(R.id.divider_horizontal, 2);
    sViewsWithIds.put(R.id.img_back, 3);
    sViewsWithIds.put(R.id.img_reload, 4);
    sViewsWithIds.put(R.id.img_share, 5);
    sViewsWithIds.put(R.id.swipeRefresh, 6);
    sViewsWithIds.put(R.id.textview_title, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.webkit.WebView) bindings[1]
        , (View) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding pending with the full-refresh bit until its first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // variable id of webview
    if (7667717 == variableId) {
      // The variable named webview holds a ProfileViewModel; a non-null object of another type
      // passed under this id fails the cast with a ClassCastException.
      setWebview((ProfileViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setWebview(@Nullable ProfileViewModel Webview) {
    this.mWebview = Webview;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7667717);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields are registered, so nothing here ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // After this reset, hasPendingBindings is false until a setter or invalidateAll runs again.
      mDirtyFlags = 0;
    }
    ProfileViewModel webview = mWebview;

  }
}
