/*
 * Resolves this module's two layouts for data binding. getDataBinder turns a layout resource id
 * into a local code, checks the root view's tag and builds the matching binding. getLayoutId and
 * convertBrIdToString answer the reverse lookups from two tables that fill when first used. An id
 * it does not know gives null or 0, and collectDependencies returns the base adapters' mapper for
 * the caller to ask next.
 */
package pe.grupodia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pe.grupodia.core.databinding.LayoutFragmentTopBindingImpl;
import pe.grupodia.core.databinding.ViewItemInfoBindingImpl;

/**
 * Maps the core module's two layouts to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTFRAGMENTTOP = 1;

  private static final int LAYOUT_VIEWITEMINFO = 2;

  /**
   * Maps a resource id to local code 1 or 2. SparseIntArray.get gives 0 for any other id, and the
   * > 0 checks read that as not this module's layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.grupodia.core.R.layout.layout_fragment_top, LAYOUT_LAYOUTFRAGMENTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.grupodia.core.R.layout.view_item_info, LAYOUT_VIEWITEMINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag must be exactly the layout/<name>_0 string also listed in
      // InnerLayoutIdLookup; a null or different tag makes the call throw.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTFRAGMENTTOP: {
          if ("layout/layout_fragment_top_0".equals(tag)) {
            return new LayoutFragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fragment_top is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMINFO: {
          if ("layout/view_item_info_0".equals(tag)) {
            return new ViewItemInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_info is invalid. Received: " + tag);
        }
      }
    }
    // Returns null for a layout outside this module, so the merged mapper can ask its other
    // mappers.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked, and neither layout is built from several roots, so
      // this overload returns null unless the tag check throws.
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
    // Works in reverse of getDataBinder: "layout/view_item_info_0" gives R.layout.view_item_info,
    // and a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Turns a local BR id into its variable name; for example, 1 gives "title", and
    // SparseArray.get yields null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "title");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/layout_fragment_top_0", pe.grupodia.core.R.layout.layout_fragment_top);
      sKeys.put("layout/view_item_info_0", pe.grupodia.core.R.layout.view_item_info);
    }
  }
}
