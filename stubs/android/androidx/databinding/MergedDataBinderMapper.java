// Stand-in for the unavailable databinding-runtime library, written from its callers.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Asks a list of module mappers in turn. Mappers named by package are loaded by reflection on
 * first use; a package without a DataBinderMapperImpl class is skipped.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
  private final List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
  private final Set<Class<? extends DataBinderMapper>> mMapperClasses = new HashSet<>();
  private final List<String> mPendingPackages = new ArrayList<>();

  /** Adds a mapper and, recursively, its dependencies; a mapper class already added is skipped. */
  public void addMapper(DataBinderMapper mapper) {
    synchronized (mMapperClasses) {
      if (!mMapperClasses.add(mapper.getClass())) {
        return;
      }
    }
    mMappers.add(mapper);
    for (DataBinderMapper dependency : mapper.collectDependencies()) {
      addMapper(dependency);
    }
  }

  /** Queues featurePackage + ".DataBinderMapperImpl" to be loaded on the first lookup. */
  protected void addMapper(String featurePackage) {
    synchronized (mPendingPackages) {
      mPendingPackages.add(featurePackage + ".DataBinderMapperImpl");
    }
  }

  private void loadPendingMappers() {
    List<String> names;
    synchronized (mPendingPackages) {
      if (mPendingPackages.isEmpty()) {
        return;
      }
      names = new ArrayList<>(mPendingPackages);
      // Names are cleared before loading and this runs ahead of every lookup. The library asks its
      // loaded mappers first, loads only when they all miss, and keeps a name whose class is
      // missing to retry later.
      mPendingPackages.clear();
    }
    for (String name : names) {
      Class<?> type;
      try {
        type = Class.forName(name);
      } catch (ClassNotFoundException e) {
        continue; // the module is not part of this build
      }
      if (!DataBinderMapper.class.isAssignableFrom(type)) {
        continue;
      }
      try {
        addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        // The library logs a mapper it cannot create and goes on, whereas this stub throws.
        throw new IllegalStateException("Cannot create binding mapper " + name, e);
      }
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    loadPendingMappers();
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    loadPendingMappers();
    for (DataBinderMapper mapper : mMappers) {
      ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    loadPendingMappers();
    for (DataBinderMapper mapper : mMappers) {
      int layoutId = mapper.getLayoutId(tag);
      if (layoutId != 0) {
        return layoutId;
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    loadPendingMappers();
    for (DataBinderMapper mapper : mMappers) {
      String name = mapper.convertBrIdToString(id);
      if (name != null) {
        return name;
      }
    }
    return null;
  }
}
