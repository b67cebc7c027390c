// Stand-in for the unavailable databinding-runtime library, written from its callers.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Entry points that inflate or bind a layout and return its generated binding. */
public final class DataBindingUtil {
  private static DataBindingComponent sDefaultComponent;

  private DataBindingUtil() {}

  /** Creates the app-wide mapper on first use. */
  private static final class MapperHolder {
    static final DataBinderMapper MAPPER = new DataBinderMapperImpl();
  }

  public static DataBindingComponent getDefaultComponent() {
    return sDefaultComponent;
  }

  public static void setDefaultComponent(DataBindingComponent bindingComponent) {
    sDefaultComponent = bindingComponent;
  }

  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
  }

  /**
   * Inflates layoutId and binds it. When attached to parent, the views the inflation added to the
   * parent are bound; more than one means the layout's root is a merge.
   */
  public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
      ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    boolean attach = parent != null && attachToParent;
    int before = attach ? parent.getChildCount() : 0;
    View view = inflater.inflate(layoutId, parent, attachToParent);
    if (!attach) {
      return bind(bindingComponent, view, layoutId);
    }
    int added = parent.getChildCount() - before;
    if (added == 1) {
      return bind(bindingComponent, parent.getChildAt(before), layoutId);
    }
    View[] roots = new View[added];
    for (int i = 0; i < added; i++) {
      roots[i] = parent.getChildAt(before + i);
    }
    return bind(bindingComponent, roots, layoutId);
  }

  /** Returns the binding of root, creating it from the layout named by root's tag if needed. */
  public static <T extends ViewDataBinding> T bind(View root) {
    return bind(root, sDefaultComponent);
  }

  public static <T extends ViewDataBinding> T bind(View root,
      DataBindingComponent bindingComponent) {
    T existing = getBinding(root);
    if (existing != null) {
      return existing;
    }
    Object tag = root.getTag();
    int layoutId = tag instanceof String ? getMapper().getLayoutId((String) tag) : 0;
    if (layoutId == 0) {
      throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
    }
    return bind(bindingComponent, root, layoutId);
  }

  /** Returns the binding whose root is view, or null if view is not a bound root. */
  public static <T extends ViewDataBinding> T getBinding(View view) {
    @SuppressWarnings("unchecked")
    T binding = (T) ViewDataBinding.getBinding(view);
    return binding;
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
      int layoutId) {
    // Unlike the library, whose package-private bind always asks the mapper for a new binding,
    // this stub returns the binding already recorded for root, so binding a root twice gives the
    // same object.
    ViewDataBinding existing = ViewDataBinding.getBinding(root);
    if (existing != null) {
      return (T) existing;
    }
    return (T) getMapper().getDataBinder(bindingComponent, root, layoutId);
  }

  @SuppressWarnings("unchecked")
  static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
      int layoutId) {
    return (T) getMapper().getDataBinder(bindingComponent, roots, layoutId);
  }

  static DataBinderMapper getMapper() {
    return MapperHolder.MAPPER;
  }
}
