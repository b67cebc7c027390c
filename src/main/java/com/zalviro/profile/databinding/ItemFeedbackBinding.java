/*
 * Gives typed access to the card, the check icon and the title of the item_feedback layout, and
 * carries the Feedback that the layout's expressions read. The static inflate and bind factories
 * are the only way in. Those without a component use DataBindingUtil's default one, and all of
 * them pass item_feedback's id to ViewDataBinding.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalviro.profile.R;
import com.zalviro.profile.data.entities.Feedback;

public abstract class ItemFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardviewFeedback;

  @NonNull
  public final ImageView imageviewCheck;

  @NonNull
  public final TextView textviewFeedbackTitle;

  /**
   * Assigned by the subclass's setFeedback; null until then, and getFeedback returns it unchanged.
   */
  @Bindable
  protected Feedback mFeedback;

  /**
   * Stores each view after ViewDataBinding has taken the component, the root and the
   * observed-field count.
   */
  protected ItemFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardviewFeedback, ImageView imageviewCheck, TextView textviewFeedbackTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardviewFeedback = cardviewFeedback;
    this.imageviewCheck = imageviewCheck;
    this.textviewFeedbackTitle = textviewFeedbackTitle;
  }

  /**
   * Abstract; the subclass stores the value and schedules any rebind, and null is accepted.
   */
  public abstract void setFeedback(@Nullable Feedback feedback);

  @Nullable
  public Feedback getFeedback() {
    return mFeedback;
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_feedback by id, attaching to root only when asked and root is non-null.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation, but with no parent.
    return ViewDataBinding.<ItemFeedbackBinding>inflateInternal(inflater, R.layout.item_feedback, null, false, component);
  }

  public static ItemFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view was inflated from item_feedback.
    return (ItemFeedbackBinding)bind(component, view, R.layout.item_feedback);
  }
}
