/*
 * Turns an inflated root view into the binding class for one of four layouts. A layout resource id
 * is first mapped to a local constant from 1 to 4. The view's tag must then equal a fixed
 * "layout/<name>_0" string before the binding is built. getLayoutId maps such a tag back to its
 * resource id, and convertBrIdToString maps a few BR ids back to names.
 */
package pe.renrarix.feature.travels;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pe.renrarix.feature.travels.databinding.ActivityTravelsBindingImpl;
import pe.renrarix.feature.travels.databinding.FragmentTravelDetailsBindingImpl;
import pe.renrarix.feature.travels.databinding.FragmentTravelsBindingImpl;
import pe.renrarix.feature.travels.databinding.ItemHistoryBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYTRAVELS = 1;

  private static final int LAYOUT_FRAGMENTTRAVELDETAILS = 2;

  private static final int LAYOUT_FRAGMENTTRAVELS = 3;

  private static final int LAYOUT_ITEMHISTORY = 4;

  /**
   * Maps layout resource ids to the constants 1 to 4. SparseIntArray.get returns 0 for an absent
   * key, so 0 means the layout is not one of these four.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.feature.travels.R.layout.activity_travels, LAYOUT_ACTIVITYTRAVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.feature.travels.R.layout.fragment_travel_details, LAYOUT_FRAGMENTTRAVELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.feature.travels.R.layout.fragment_travels, LAYOUT_FRAGMENTTRAVELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.feature.travels.R.layout.item_history, LAYOUT_ITEMHISTORY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A foreign layout id gives 0, so the method skips to the end and returns null instead of
    // throwing.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once the layout is known to be one of these four, a missing tag is an error rather than a
      // null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYTRAVELS: {
          // Only the exact _0 tag is accepted. For example, an activity_travels view carrying any
          // other tag reaches the IllegalArgumentException below.
          if ("layout/activity_travels_0".equals(tag)) {
            return new ActivityTravelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_travels is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELDETAILS: {
          if ("layout/fragment_travel_details_0".equals(tag)) {
            return new FragmentTravelDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travel_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRAVELS: {
          if ("layout/fragment_travels_0".equals(tag)) {
            return new FragmentTravelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_travels is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if ("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // No layout is handled in this overload. A matching layout with a tagged first view still
    // returns null; only an untagged first view throws.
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
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 19 and 25 are present. Any other id, such as 1 for actualPrice, returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pe.grupodia.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(19, "service");
      sKeys.put(25, "title");
    }
  }

  /**
   * Maps each accepted tag string to its layout resource id, covering the same four layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_travels_0", pe.renrarix.feature.travels.R.layout.activity_travels);
      sKeys.put("layout/fragment_travel_details_0", pe.renrarix.feature.travels.R.layout.fragment_travel_details);
      sKeys.put("layout/fragment_travels_0", pe.renrarix.feature.travels.R.layout.fragment_travels);
      sKeys.put("layout/item_history_0", pe.renrarix.feature.travels.R.layout.item_history);
    }
  }
}
