/*
 * Gives typed handles to the seven views of the item_flashsale_home layout, including a
 * RelativeLayout, and to one bindable Flashsale. The static inflate overloads build the hierarchy
 * from the layout resource, and bind wraps one that is already inflated. Both pass through the
 * data binding library, which creates the concrete subclass and hands the views to the protected
 * constructor. The subclass's setFlashsale keeps the item in mFlashsale, where getFlashsale reads
 * it.
 */
package com.zalviro.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.app.core.data.entities.Flashsale;
import com.zalviro.home.R;

public abstract class ItemFlashsaleHomeBinding extends ViewDataBinding {
  /**
   * View fields are final and annotated non-null, fixed once the constructor returns.
   */
  @NonNull
  public final CardView cardviewFlashsale;

  @NonNull
  public final ImageView imageviewInterestingFeature;

  @NonNull
  public final RelativeLayout rlFlashsale;

  @NonNull
  public final TextView textviewFlashsale;

  @NonNull
  public final TextView textviewTimeCountDown;

  @NonNull
  public final TextView textviewTitleFlashsale;

  @NonNull
  public final ImageView viewBgInterestingFeature;

  /**
   * Current Flashsale for this view; it is null until the subclass stores one, and null is
   * allowed.
   */
  @Bindable
  protected Flashsale mFlashsale;

  /**
   * Two ImageView parameters sit at opposite ends and three TextViews sit in a row. A mix-up among
   * same-typed arguments would compile but bind the wrong view.
   */
  protected ItemFlashsaleHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewFlashsale, ImageView imageviewInterestingFeature,
      RelativeLayout rlFlashsale, TextView textviewFlashsale, TextView textviewTimeCountDown,
      TextView textviewTitleFlashsale, ImageView viewBgInterestingFeature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewFlashsale = cardviewFlashsale;
    this.imageviewInterestingFeature = imageviewInterestingFeature;
    this.rlFlashsale = rlFlashsale;
    this.textviewFlashsale = textviewFlashsale;
    this.textviewTimeCountDown = textviewTimeCountDown;
    this.textviewTitleFlashsale = textviewTitleFlashsale;
    this.viewBgInterestingFeature = viewBgInterestingFeature;
  }

  /**
   * Abstract, so any view refresh on a new item depends on the subclass.
   */
  public abstract void setFlashsale(@Nullable Flashsale flashsale);

  @Nullable
  public Flashsale getFlashsale() {
    return mFlashsale;
  }

  @NonNull
  public static ItemFlashsaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<ItemFlashsaleHomeBinding>inflateInternal(inflater, R.layout.item_flashsale_home, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFlashsaleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFlashsaleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the hierarchy with no parent, leaving attachment to the caller.
    return ViewDataBinding.<ItemFlashsaleHomeBinding>inflateInternal(inflater, R.layout.item_flashsale_home, null, false, component);
  }

  public static ItemFlashsaleHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFlashsaleHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of an item_flashsale_home hierarchy. The result is cast from
    // the library's general type.
    return (ItemFlashsaleHomeBinding)bind(component, view, R.layout.item_flashsale_home);
  }
}
