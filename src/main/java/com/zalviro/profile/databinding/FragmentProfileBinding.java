/*
 * Declares the binding for the profile home screen: it holds the twenty views the layout exposes
 * and the ProfileViewModel variable, and a subclass must supply the binding logic through
 * setViewModel. Callers get an instance from inflate, which builds the fragment_profile view tree,
 * or from bind, which wraps a view already inflated from that layout; both use the default
 * DataBindingComponent. The view fields are final and set once by the constructor, so they stay
 * tied to the same view tree for the life of the binding.
 */
package com.zalviro.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.zalviro.profile.R;
import com.zalviro.profile.main.ProfileViewModel;

/**
 * Binding for the profile home: the account header, the two menu lists and logout; the view model gives the account and the loading state.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLogout;

  @NonNull
  public final Button buttonShopType;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerUser;

  @NonNull
  public final ImageView imageviewArrowProfile;

  @NonNull
  public final ImageView imageviewPlaceholder;

  @NonNull
  public final ImageView imageviewShopType;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final RecyclerView recyclerAkun;

  @NonNull
  public final RecyclerView recyclerInfoUmum;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout1;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout2;

  @NonNull
  public final TextView textviewAkun;

  @NonNull
  public final TextView textviewInfoUmum;

  @NonNull
  public final TextView textviewName;

  @NonNull
  public final TextView textviewPhone;

  @NonNull
  public final TextView textviewShopType;

  @NonNull
  public final TextView textviewUpgradeStatus;

  @NonNull
  public final TextView textviewVersion;

  @NonNull
  public final View toolbar;

  /**
   * Only the subclass's setViewModel writes it; getViewModel returns it as is, and it is null
   * until one is set.
   */
  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its slot, in this parameter order; seven
   * TextViews, three ImageViews and three plain Views share types, so a swapped argument would
   * still compile.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buttonLogout, Button buttonShopType, View dividerTop, View dividerUser, ImageView imageviewArrowProfile, ImageView imageviewPlaceholder, ImageView imageviewShopType, ConstraintLayout layoutName, RecyclerView recyclerAkun, RecyclerView recyclerInfoUmum, ShimmerFrameLayout shimmerLayout1, ShimmerFrameLayout shimmerLayout2, TextView textviewAkun, TextView textviewInfoUmum, TextView textviewName, TextView textviewPhone, TextView textviewShopType, TextView textviewUpgradeStatus, TextView textviewVersion, View toolbar) {
    // _localFieldCount is the number of observable fields the subclass may register for change
    // notices.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLogout = buttonLogout;
    this.buttonShopType = buttonShopType;
    this.dividerTop = dividerTop;
    this.dividerUser = dividerUser;
    this.imageviewArrowProfile = imageviewArrowProfile;
    this.imageviewPlaceholder = imageviewPlaceholder;
    this.imageviewShopType = imageviewShopType;
    this.layoutName = layoutName;
    this.recyclerAkun = recyclerAkun;
    this.recyclerInfoUmum = recyclerInfoUmum;
    this.shimmerLayout1 = shimmerLayout1;
    this.shimmerLayout2 = shimmerLayout2;
    this.textviewAkun = textviewAkun;
    this.textviewInfoUmum = textviewInfoUmum;
    this.textviewName = textviewName;
    this.textviewPhone = textviewPhone;
    this.textviewShopType = textviewShopType;
    this.textviewUpgradeStatus = textviewUpgradeStatus;
    this.textviewVersion = textviewVersion;
    this.toolbar = toolbar;
  }

  /**
   * Must be implemented by the concrete binding; this class only reads mViewModel back through
   * getViewModel.
   */
  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_profile under root; root may be null, in which case nothing is attached,
    // and attachToRoot true adds the new tree to root.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    // The cast holds because the view is bound against the fragment_profile layout id.
    return (FragmentProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
