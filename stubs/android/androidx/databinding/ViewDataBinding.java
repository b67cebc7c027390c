// Stand-in for the unavailable databinding-runtime library, written from its callers.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base class of the generated bindings. It finds the layout's views (mapBindings), schedules
 * executeBindings on the main thread when something changes, and observes the LiveData fields the
 * generated code registers.
 */
public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {
  private static final String BINDING_TAG_PREFIX = "binding_";
  private static final String LAYOUT_TAG_PREFIX = "layout";

  /**
   * Bound root views. Bindings are held weakly because each binding references its root; a strong
   * value would keep every root alive forever.
   */
  private static final Map<View, WeakReference<ViewDataBinding>> BOUND_ROOTS = new WeakHashMap<>();

  protected final DataBindingComponent mBindingComponent;
  private final View mRoot;
  private final LiveDataListener[] mLiveDataListeners;
  private final Handler mUiHandler = new Handler(Looper.getMainLooper());
  private final Runnable mRebindRunnable = this::runPendingRebind;
  private final LifecycleEventObserver mOnStartListener = (source, event) -> {
    if (event == Lifecycle.Event.ON_START) {
      onLifecycleOwnerStarted();
    }
  };

  private ViewDataBinding mContainingBinding;
  private LifecycleOwner mLifecycleOwner;
  private boolean mPendingRebind; // guarded by this
  private boolean mRebindOnStart;
  private boolean mIsExecutingPendingBindings;

  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
    mBindingComponent = toBindingComponent(bindingComponent);
    mRoot = root;
    mLiveDataListeners = new LiveDataListener[localFieldCount];
  }

  // ---- members implemented by the generated subclasses

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract void executeBindings();

  /** Called when observed field localFieldId changed; returns true if a rebind is needed. */
  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  // ---- creation

  protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
      int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return DataBindingUtil.inflate(
        inflater, layoutId, parent, attachToParent, toBindingComponent(bindingComponent));
  }

  protected static ViewDataBinding bind(Object bindingComponent, View root, int layoutId) {
    return DataBindingUtil.bind(toBindingComponent(bindingComponent), root, layoutId);
  }

  private static DataBindingComponent toBindingComponent(Object bindingComponent) {
    if (bindingComponent == null || bindingComponent instanceof DataBindingComponent) {
      return (DataBindingComponent) bindingComponent;
    }
    throw new IllegalArgumentException("Not a DataBindingComponent: " + bindingComponent);
  }

  /**
   * Collects the views of the layout under root into numBindings slots. Slot 0 is root; a view
   * tagged "binding_N" goes to slot N; an untagged view whose id is in viewsWithIds goes to the
   * slot mapped to its id; an included layout under a tagged parent is bound on its own and its
   * binding goes to the slot given by includes.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(bindingComponent, root, true, bindings, includes, viewsWithIds);
    return bindings;
  }

  private static void mapBindings(DataBindingComponent bindingComponent, View view,
      boolean isRoot, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object tag = view.getTag();
    int index = -1;
    if (isRoot) {
      index = 0;
    } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
      index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
    }
    if (index >= 0) {
      if (bindings[index] == null) {
        bindings[index] = view;
      }
    } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
      int slot = viewsWithIds.get(view.getId(), -1);
      if (slot >= 0 && bindings[slot] == null) {
        bindings[slot] = view;
      }
    }
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup group = (ViewGroup) view;
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (index >= 0 && includes != null
          && bindInclude(bindingComponent, child, index, bindings, includes)) {
        continue;
      }
      mapBindings(bindingComponent, child, false, bindings, includes, viewsWithIds);
    }
  }

  /** Binds child if it is the root of a layout included under the view in slot parentIndex. */
  private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
      int parentIndex, Object[] bindings, IncludedLayouts includes) {
    Object tag = child.getTag();
    String[] layouts = includes.layouts[parentIndex];
    if (layouts == null || !(tag instanceof String)
        || !((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
      return false;
    }
    String name = includedLayoutName((String) tag);
    for (int k = 0; k < layouts.length; k++) {
      int slot = includes.indexes[parentIndex][k];
      if (layouts[k].equals(name) && bindings[slot] == null) {
        bindings[slot] = DataBindingUtil.bind(
            bindingComponent, child, includes.layoutIds[parentIndex][k]);
        return true;
      }
    }
    return false;
  }

  /** "layout/view_toolbar_0" or "layout-land/view_toolbar_0" gives "view_toolbar". */
  private static String includedLayoutName(String tag) {
    String name = tag.substring(tag.indexOf('/') + 1);
    int underscore = name.lastIndexOf('_');
    if (underscore > 0) {
      String suffix = name.substring(underscore + 1);
      if (!suffix.isEmpty() && suffix.chars().allMatch(Character::isDigit)) {
        name = name.substring(0, underscore);
      }
    }
    return name;
  }

  /** Records that view is the root of this binding, for DataBindingUtil.getBinding and bind. */
  protected void setRootTag(View view) {
    synchronized (BOUND_ROOTS) {
      BOUND_ROOTS.put(view, new WeakReference<>(this));
    }
  }

  protected void setRootTag(View[] views) {
    for (View view : views) {
      setRootTag(view);
    }
  }

  static ViewDataBinding getBinding(View view) {
    if (view == null) {
      return null;
    }
    synchronized (BOUND_ROOTS) {
      WeakReference<ViewDataBinding> binding = BOUND_ROOTS.get(view);
      return binding == null ? null : binding.get();
    }
  }

  @Override
  public View getRoot() {
    return mRoot;
  }

  /** Marks child as included in this layout; its rebinds then run through this binding. */
  protected void setContainedBinding(ViewDataBinding child) {
    if (child != null) {
      child.mContainingBinding = this;
    }
  }

  // ---- rebinding

  /**
   * Schedules executeBindings on the main thread. With a lifecycle owner that is not started, the
   * rebind waits for ON_START.
   */
  protected void requestRebind() {
    if (mContainingBinding != null) {
      mContainingBinding.requestRebind();
      return;
    }
    LifecycleOwner owner = mLifecycleOwner;
    if (owner != null
        && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
      mRebindOnStart = true;
      return;
    }
    synchronized (this) {
      if (mPendingRebind) {
        return;
      }
      mPendingRebind = true;
    }
    mUiHandler.post(mRebindRunnable);
  }

  private void runPendingRebind() {
    synchronized (this) {
      mPendingRebind = false;
    }
    executePendingBindings();
  }

  private void onLifecycleOwnerStarted() {
    if (mRebindOnStart) {
      mRebindOnStart = false;
      executePendingBindings();
    }
  }

  /** Runs pending bindings now, on the calling (main) thread. */
  public void executePendingBindings() {
    if (mContainingBinding != null) {
      mContainingBinding.executePendingBindings();
    } else {
      executeBindingsInternal();
    }
  }

  /** Runs the pending bindings of an included binding from its parent's executeBindings. */
  protected static void executeBindingsOn(ViewDataBinding other) {
    other.executeBindingsInternal();
  }

  private void executeBindingsInternal() {
    if (mIsExecutingPendingBindings) {
      requestRebind();
      return;
    }
    if (!hasPendingBindings()) {
      return;
    }
    mIsExecutingPendingBindings = true;
    try {
      executeBindings();
    } finally {
      mIsExecutingPendingBindings = false;
    }
  }

  // ---- lifecycle and LiveData

  /** Sets the owner whose lifecycle scopes the LiveData observers and gates rebinds. */
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    if (lifecycleOwner == mLifecycleOwner) {
      return;
    }
    if (mLifecycleOwner != null) {
      mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
    }
    mLifecycleOwner = lifecycleOwner;
    if (lifecycleOwner != null) {
      lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
    }
    for (LiveDataListener listener : mLiveDataListeners) {
      if (listener != null) {
        listener.observe(lifecycleOwner);
      }
    }
  }

  public LifecycleOwner getLifecycleOwner() {
    return mLifecycleOwner;
  }

  /**
   * Observes liveData as local field localFieldId, replacing the LiveData observed there before.
   * A change calls onFieldChange(localFieldId, liveData, 0) and rebinds if that returns true.
   * Nothing is observed until a lifecycle owner is set. Returns true if the registration changed.
   */
  protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
    LiveDataListener current = mLiveDataListeners[localFieldId];
    if (current != null && current.mLiveData == liveData) {
      return false;
    }
    if (current != null) {
      current.remove();
      mLiveDataListeners[localFieldId] = null;
    }
    if (liveData != null) {
      LiveDataListener listener = new LiveDataListener(this, localFieldId, liveData);
      mLiveDataListeners[localFieldId] = listener;
      listener.observe(mLifecycleOwner);
    }
    return true;
  }

  /** Stops observing all fields and drops a scheduled rebind. */
  public void unbind() {
    for (int i = 0; i < mLiveDataListeners.length; i++) {
      if (mLiveDataListeners[i] != null) {
        mLiveDataListeners[i].remove();
        mLiveDataListeners[i] = null;
      }
    }
    mUiHandler.removeCallbacks(mRebindRunnable);
    synchronized (this) {
      mPendingRebind = false;
    }
    mRebindOnStart = false;
  }

  /**
   * Observer of one LiveData field. It holds the binding weakly so a long-lived LiveData cannot
   * keep it alive.
   */
  private static final class LiveDataListener implements Observer<Object> {
    private final WeakReference<ViewDataBinding> mBinding;
    private final int mLocalFieldId;
    final LiveData<?> mLiveData;

    LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> liveData) {
      mBinding = new WeakReference<>(binding);
      mLocalFieldId = localFieldId;
      mLiveData = liveData;
    }

    void observe(LifecycleOwner owner) {
      mLiveData.removeObserver(this);
      if (owner != null) {
        mLiveData.observe(owner, this);
      }
    }

    void remove() {
      mLiveData.removeObserver(this);
    }

    @Override
    public void onChanged(Object value) {
      ViewDataBinding binding = mBinding.get();
      if (binding != null && binding.onFieldChange(mLocalFieldId, mLiveData, 0)) {
        binding.requestRebind();
      }
    }
  }

  // ---- included layouts

  /** Included layouts per parent slot: their layout names, target slots and layout ids. */
  public static final class IncludedLayouts {
    final String[][] layouts;
    final int[][] indexes;
    final int[][] layoutIds;

    public IncludedLayouts(int size) {
      layouts = new String[size][];
      indexes = new int[size][];
      layoutIds = new int[size][];
    }

    public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
      this.layouts[index] = layouts;
      this.indexes[index] = indexes;
      this.layoutIds[index] = layoutIds;
    }
  }

  // ---- unboxing used by generated expressions; null becomes the default value

  public static boolean safeUnbox(Boolean value) {
    return value != null && value;
  }

  public static int safeUnbox(Integer value) {
    return value == null ? 0 : value;
  }

  public static long safeUnbox(Long value) {
    return value == null ? 0L : value;
  }

  public static double safeUnbox(Double value) {
    return value == null ? 0.0 : value;
  }

  public static float safeUnbox(Float value) {
    return value == null ? 0f : value;
  }

  public static char safeUnbox(Character value) {
    return value == null ? '\u0000' : value;
  }

  public static short safeUnbox(Short value) {
    return value == null ? 0 : value;
  }

  public static byte safeUnbox(Byte value) {
    return value == null ? 0 : value;
  }
}
