/*
 * Maps layout ids and view tags to data-binding objects for force_power, the one layout this
 * module registers. getDataBinder turns the global layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds a ForcePowerBindingImpl only
 * for the tag "layout/force_power_0". getLayoutId goes the other way, from that tag string to the
 * layout id. convertBrIdToString names binding-variable ids, and collectDependencies hands the
 * framework the library's base-adapter mapper.
 */
package pirr.best.rrate.map;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pirr.best.rrate.map.databinding.ForcePowerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FORCEPOWER = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pirr.best.rrate.map.R.layout.force_power, LAYOUT_FORCEPOWER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown key, so local ids start at 1 and any value above
    // 0 means the layout belongs here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FORCEPOWER: {
          // The tag must match exactly; a known layout with any other tag throws instead of
          // returning null.
          if("layout/force_power_0".equals(tag)) {
            return new ForcePowerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for force_power is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Multi-root variant: the tag of the first view is checked, but no case builds a binding here,
    // so it always ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag maps to 0, the same "not found" value used by getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name, "_all"; any other id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes fill their tables in static initializers, which run the first time a
   * table is read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/force_power_0", pirr.best.rrate.map.R.layout.force_power);
    }
  }
}
