// Stand-in for the unavailable databinding-runtime library, written from its callers.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Maps layout ids and layout tags of one module to its generated binding classes. */
public abstract class DataBinderMapper {
  /** Returns a new binding for a single-root layout, or null if the layout is not this module's. */
  public abstract ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View view, int layoutId);

  /** Returns a new binding for a layout whose root is a merge, or null if it is unknown. */
  public abstract ViewDataBinding getDataBinder(
      DataBindingComponent bindingComponent, View[] views, int layoutId);

  /** Returns the layout id for a root tag such as "layout/x_0", or 0 if unknown. */
  public abstract int getLayoutId(String tag);

  /** Returns the name of a binding variable id, or null if unknown. */
  public abstract String convertBrIdToString(int id);

  /** Returns the mappers of the modules this module depends on. */
  public List<DataBinderMapper> collectDependencies() {
    return Collections.emptyList();
  }
}
