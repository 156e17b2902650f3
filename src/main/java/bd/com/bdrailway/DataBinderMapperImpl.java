/*
 * Resolves Android layout resource ids to data binding objects for the data binding framework. A
 * static table, filled once when the class loads, maps each known layout id to a small case code
 * from 1 to 51. getDataBinder looks the id up, checks that the inflated root view carries the
 * expected tag string "layout/<name>_0", and constructs the binding class chosen for that code
 * over the view. Ids missing from the table yield null, so another mapper, such as the one
 * collectDependencies supplies, can take the request. The codes stored in the table and the case
 * labels in getDataBinder must stay in step, since the code is the only link between them.
 */
package bd.com.bdrailway;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.com.bdrailwayschedule.R;

import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityPlashScreenBindingImpl;
import app.databinding.AlertDialogBindingImpl;
import app.databinding.AppBarToolbarBindingImpl;
import app.databinding.ContactNumberFragmentBindingImpl;
import app.databinding.ContainerAdBinding;
import app.databinding.CoordinatorOnlyBinding;
import app.databinding.EmailAddressItemBindingImpl;
import app.databinding.FeatureCardBindingImpl;
import app.databinding.FragmentCoachNameBindingImpl;
import app.databinding.FragmentEmailAddressBindingImpl;
import app.databinding.FragmentExploreBindingImpl;
import app.databinding.FragmentFeatureDetailsBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FragmentImportantNoticeBindingImpl;
import app.databinding.FragmentLanguageChangeBindingImpl;
import app.databinding.FragmentMoreBindingImpl;
import app.databinding.FragmentStationDetailInfoBindingImpl;
import app.databinding.FragmentStationInfoBindingImpl;
import app.databinding.FragmentTopBindingImpl;
import app.databinding.FragmentTrainRouteeBindingImpl;
import app.databinding.FragmentTrainSearchBindingImpl;
import app.databinding.FragmentTrainTrackerBindingImpl;
import app.databinding.ItemBannerBinding;
import app.databinding.ItemCoachNameBindingImpl;
import app.databinding.ItemContactNumberBindingImpl;
import app.databinding.ItemFeatureBindingImpl;
import app.databinding.ItemFeatureDetailsBindingImpl;
import app.databinding.ItemFeatureSubDetailsBindingImpl;
import app.databinding.ItemMenuBindingImpl;
import app.databinding.ItemNameBinding;
import app.databinding.ItemTrainRouteBindingImpl;
import app.databinding.ItemTrainScheduleBindingImpl;
import app.databinding.ItemTrainScheduleDetailsBindingImpl;
import app.databinding.ItemTrainTimeScheduleBindingImpl;
import app.databinding.ItemTrainTrackingBindingImpl;
import app.databinding.ItemTrainTrackingDetailsBindingImpl;
import app.databinding.LottieListBindingImpl;
import app.databinding.LottieWebViewBindingImpl;
import app.databinding.MapViewBindingImpl;
import app.databinding.NoticeItemBinding;
import app.databinding.StationItemBindingImpl;
import app.databinding.SubFeatureBindingImpl;
import app.databinding.TermsBindingImpl;
import app.databinding.TrainItemBindingImpl;
import app.databinding.TrainScheduleBindingImpl;
import app.databinding.TrainScheduleExtraItemBindingImpl;
import app.databinding.TrainSearchFragmentBindingImpl;
import app.databinding.ToolbarBindingImpl;
import app.databinding.WebFragmentBinding;
import app.databinding.YoutubePlayerFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance fields, so every instance answers identically from the shared static table.
 * Each method works on its arguments plus that table alone.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Layout resource id to case code. The initial capacity of 51 equals the number of entries put
   * below, so the array is filled without growing. SparseIntArray.get returns 0 for a missing key,
   * which is why codes start at 1 and a code of 0 means an unknown layout.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(51);

  static {
    // Codes run through the layout names in alphabetical order, but lookups do not depend on that
    // order; only the pairing of code and case matters. Example: R.layout.activity_main is stored
    // with code 3, and case 3 builds an ActivityMainBindingImpl.
    layoutIds.put(R.layout.activity_admob, 1);
    layoutIds.put(R.layout.activity_contact_us, 2);
    layoutIds.put(R.layout.activity_main, 3);
    layoutIds.put(R.layout.activity_plash_screen, 4);
    layoutIds.put(R.layout.fragment_coach_name, 5);
    layoutIds.put(R.layout.fragment_contact_number, 6);
    layoutIds.put(R.layout.fragment_email_address, 7);
    layoutIds.put(R.layout.fragment_explore, 8);
    layoutIds.put(R.layout.fragment_external_link_bottom, 9);
    layoutIds.put(R.layout.fragment_feature_details, 10);
    layoutIds.put(R.layout.fragment_home, 11);
    layoutIds.put(R.layout.fragment_important_notice, 12);
    layoutIds.put(R.layout.fragment_language_change, 13);
    layoutIds.put(R.layout.fragment_load_image, 14);
    layoutIds.put(R.layout.fragment_mapview, 15);
    layoutIds.put(R.layout.fragment_more, 16);
    layoutIds.put(R.layout.fragment_station_detail_info, 17);
    layoutIds.put(R.layout.fragment_station_info, 18);
    layoutIds.put(R.layout.fragment_sub_feature, 19);
    layoutIds.put(R.layout.fragment_top, 20);
    layoutIds.put(R.layout.fragment_train_routee, 21);
    layoutIds.put(R.layout.fragment_train_schedule, 22);
    layoutIds.put(R.layout.fragment_train_schedule_search_by_train_info, 23);
    layoutIds.put(R.layout.fragment_train_search, 24);
    layoutIds.put(R.layout.fragment_train_ticket_fare, 25);
    layoutIds.put(R.layout.fragment_train_tracker, 26);
    layoutIds.put(R.layout.fragment_webview, 27);
    layoutIds.put(R.layout.fragment_youtube_payer, 28);
    layoutIds.put(R.layout.item_banner, 29);
    layoutIds.put(R.layout.item_coach_name, 30);
    layoutIds.put(R.layout.item_contact_number, 31);
    layoutIds.put(R.layout.item_email_address, 32);
    layoutIds.put(R.layout.item_feature, 33);
    layoutIds.put(R.layout.item_feature_details, 34);
    layoutIds.put(R.layout.item_feature_sub_details, 35);
    layoutIds.put(R.layout.item_image, 36);
    layoutIds.put(R.layout.item_menu, 37);
    layoutIds.put(R.layout.item_notice, 38);
    layoutIds.put(R.layout.item_station, 39);
    layoutIds.put(R.layout.item_station_info, 40);
    layoutIds.put(R.layout.item_train_info, 41);
    layoutIds.put(R.layout.item_train_route, 42);
    layoutIds.put(R.layout.item_train_schedule, 43);
    layoutIds.put(R.layout.item_train_schedule_details, 44);
    layoutIds.put(R.layout.item_train_schedule_extra, 45);
    layoutIds.put(R.layout.item_train_time_schedule, 46);
    layoutIds.put(R.layout.item_train_tracking, 47);
    layoutIds.put(R.layout.item_train_tracking_details, 48);
    layoutIds.put(R.layout.layout_show_alert, 49);
    layoutIds.put(R.layout.layout_toolbar, 50);
    // A new layout needs a put with the next free code, 52, and a matching case 52 in
    // getDataBinder. With only the put, the code is positive but no case matches, so the switch is
    // skipped and getDataBinder returns null. A reused code would send two layouts to one case,
    // and that case's tag check would throw for one of them.
    layoutIds.put(R.layout.layout_toolbar_with_arrow, 51);
  }

  /**
   * Returns a new list on each call, holding one mapper from the baseAdapters library. The
   * framework can then also resolve the mappings that library provides alongside this table.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 fits the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root lookup. The id is translated to a code, the root's tag is checked, and the binding
   * is built. Example: R.layout.fragment_home gives code 11. With the tag "layout/fragment_home_0"
   * it returns a new FragmentHomeBindingImpl(component, view); with any other tag it throws
   * IllegalArgumentException. An id not in the table returns null without reading the view's tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Gives 0 for any id absent from the table, and 0 fails the check below.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to this mapper. A missing tag on a known
      // layout throws RuntimeException instead of returning null, so a root view that lost its tag
      // fails at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with equals, with the string literal as the receiver. A tag
      // that is not a String, or a String with a different suffix, fails the comparison and
      // reaches that case's throw.
      switch(localizedLayoutId) {
        // The binding class for each code is fixed by its case and need not share the layout's
        // name. Here activity_admob yields a CoordinatorOnlyBinding, and in case 2
        // activity_contact_us yields a LottieWebViewBindingImpl.
        case  1: {
          if("layout/activity_admob_0".equals(tag)) {
            return new CoordinatorOnlyBinding(component, view);
          }
          // The message carries the received tag, so the tag the view actually had shows up in the
          // failure.
          throw new IllegalArgumentException("The tag for activity_admob is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_contact_us_0".equals(tag)) {
            return new LottieWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/activity_plash_screen_0".equals(tag)) {
            return new ActivityPlashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plash_screen is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_coach_name_0".equals(tag)) {
            return new FragmentCoachNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coach_name is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_contact_number_0".equals(tag)) {
            return new ContactNumberFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_number is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_email_address_0".equals(tag)) {
            return new FragmentEmailAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_email_address is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_explore is invalid. Received: " + tag);
        }
        // fragment_external_link_bottom is bound by TermsBindingImpl. Renaming either the layout
        // or the class needs this case, the put above, and the tag literal changed together.
        case  9: {
          if("layout/fragment_external_link_bottom_0".equals(tag)) {
            return new TermsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_external_link_bottom is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_feature_details_0".equals(tag)) {
            return new FragmentFeatureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feature_details is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_important_notice_0".equals(tag)) {
            return new FragmentImportantNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_important_notice is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_language_change_0".equals(tag)) {
            return new FragmentLanguageChangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_change is invalid. Received: " + tag);
        }
        // fragment_load_image yields LottieListBindingImpl, a class whose name also bears no
        // relation to the layout.
        case  14: {
          if("layout/fragment_load_image_0".equals(tag)) {
            return new LottieListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_image is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_mapview_0".equals(tag)) {
            return new MapViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mapview is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/fragment_station_detail_info_0".equals(tag)) {
            return new FragmentStationDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_detail_info is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/fragment_station_info_0".equals(tag)) {
            return new FragmentStationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_station_info is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/fragment_sub_feature_0".equals(tag)) {
            return new SubFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_feature is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/fragment_top_0".equals(tag)) {
            return new FragmentTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/fragment_train_routee_0".equals(tag)) {
            return new FragmentTrainRouteeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_routee is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/fragment_train_schedule_0".equals(tag)) {
            return new TrainScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_schedule is invalid. Received: " + tag);
        }
        // Two close names: fragment_train_schedule_search_by_train_info (code 23) builds
        // TrainSearchFragmentBindingImpl, while fragment_train_search (code 24) builds
        // FragmentTrainSearchBindingImpl. Swapping these codes would pair each view with the other
        // layout's binding.
        case  23: {
          if("layout/fragment_train_schedule_search_by_train_info_0".equals(tag)) {
            return new TrainSearchFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_schedule_search_by_train_info is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/fragment_train_search_0".equals(tag)) {
            return new FragmentTrainSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_search is invalid. Received: " + tag);
        }
        // fragment_train_ticket_fare builds ContainerAdBinding, a class without the Impl suffix.
        // It takes the same (component, view) arguments as the other constructors.
        case  25: {
          if("layout/fragment_train_ticket_fare_0".equals(tag)) {
            return new ContainerAdBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_ticket_fare is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/fragment_train_tracker_0".equals(tag)) {
            return new FragmentTrainTrackerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_train_tracker is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new WebFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/fragment_youtube_payer_0".equals(tag)) {
            return new YoutubePlayerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_youtube_payer is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/item_coach_name_0".equals(tag)) {
            return new ItemCoachNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coach_name is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/item_contact_number_0".equals(tag)) {
            return new ItemContactNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contact_number is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/item_email_address_0".equals(tag)) {
            return new EmailAddressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_email_address is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/item_feature_0".equals(tag)) {
            return new ItemFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/item_feature_details_0".equals(tag)) {
            return new ItemFeatureDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_details is invalid. Received: " + tag);
        }
        case  35: {
          if("layout/item_feature_sub_details_0".equals(tag)) {
            return new ItemFeatureSubDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_feature_sub_details is invalid. Received: " + tag);
        }
        // item_image is bound by FeatureCardBindingImpl, not by a class named after the layout.
        case  36: {
          if("layout/item_image_0".equals(tag)) {
            return new FeatureCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  37: {
          if("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  38: {
          if("layout/item_notice_0".equals(tag)) {
            return new NoticeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        // item_station (code 39) yields ItemNameBinding, while item_station_info (code 40) yields
        // StationItemBindingImpl. Check the case number before editing either one.
        case  39: {
          if("layout/item_station_0".equals(tag)) {
            return new ItemNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station is invalid. Received: " + tag);
        }
        case  40: {
          if("layout/item_station_info_0".equals(tag)) {
            return new StationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_station_info is invalid. Received: " + tag);
        }
        case  41: {
          if("layout/item_train_info_0".equals(tag)) {
            return new TrainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_info is invalid. Received: " + tag);
        }
        case  42: {
          if("layout/item_train_route_0".equals(tag)) {
            return new ItemTrainRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_route is invalid. Received: " + tag);
        }
        case  43: {
          if("layout/item_train_schedule_0".equals(tag)) {
            return new ItemTrainScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_schedule is invalid. Received: " + tag);
        }
        case  44: {
          if("layout/item_train_schedule_details_0".equals(tag)) {
            return new ItemTrainScheduleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_schedule_details is invalid. Received: " + tag);
        }
        case  45: {
          if("layout/item_train_schedule_extra_0".equals(tag)) {
            return new TrainScheduleExtraItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_schedule_extra is invalid. Received: " + tag);
        }
        case  46: {
          if("layout/item_train_time_schedule_0".equals(tag)) {
            return new ItemTrainTimeScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_time_schedule is invalid. Received: " + tag);
        }
        case  47: {
          if("layout/item_train_tracking_0".equals(tag)) {
            return new ItemTrainTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_tracking is invalid. Received: " + tag);
        }
        case  48: {
          if("layout/item_train_tracking_details_0".equals(tag)) {
            return new ItemTrainTrackingDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_tracking_details is invalid. Received: " + tag);
        }
        // Codes 49 to 51 cover the layout_-prefixed files. Their bindings, AlertDialogBindingImpl,
        // ToolbarBindingImpl and AppBarToolbarBindingImpl, are chosen here by code, as in every
        // other case.
        case  49: {
          if("layout/layout_show_alert_0".equals(tag)) {
            return new AlertDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_show_alert is invalid. Received: " + tag);
        }
        case  50: {
          if("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        // 51 is the highest code stored in the table, so this is the last reachable case.
        case  51: {
          if("layout/layout_toolbar_with_arrow_0".equals(tag)) {
            return new AppBarToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_with_arrow is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an id missing from the table, and for a positive code that has no case. Every
    // code that does match a case either returns from it or throws.
    return null;
  }

  /**
   * DataBindingUtil.bind(view) asks for a layout by its root tag. The app binds its layouts only by
   * inflating them, so no tag is resolved here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Android resource ids are nonzero, so 0 tells the caller that no layout matches. This holds
    // for any tag, including null or an empty string.
    return 0;
  }

  /**
   * The bindings use fixed variable ids and there is no BR class, so no id has a name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is null for every localId, so callers get no name for any binding variable id.
    return null;
  }

  /**
   * Overload for a layout whose content is given as several root views. It returns null for a null
   * or empty array and for an unknown id. For a known id it throws only when the first view has no
   * tag; otherwise it returns null, because no case follows the tag check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check runs before views[0] is read, which would otherwise throw on a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload yields no binding for any input.
    return null;
  }
}
