/*
 * Resolves views inflated from this module's data-bound layouts to their binding classes. It also
 * answers two reverse lookups: which layout a tag string belongs to, and which name a binding
 * variable id has. getDataBinder turns a resource layout id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on it, and checks the root view's tag against the expected
 * tag string before constructing the binding. getLayoutId reads InnerLayoutIdLookup, whose keys
 * are those same tag strings, and convertBrIdToString reads InnerBrLookup. All tables are filled
 * once in static initializers and only read afterwards.
 */
package com.brinotia.yaoyao;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinotia.yaoyao.databinding.ActivityBuyBindingImpl;
import com.brinotia.yaoyao.databinding.ActivityLiveCountBindingImpl;
import com.brinotia.yaoyao.databinding.ActivityLiveCountBindingLandImpl;
import com.brinotia.yaoyao.databinding.ActivityRecapBindingImpl;
import com.brinotia.yaoyao.databinding.ActivityYycombosDetailBindingImpl;
import com.brinotia.yaoyao.databinding.ActivityYyearRecapBindingImpl;
import com.brinotia.yaoyao.databinding.ActivityYysettingNotificationBindingImpl;
import com.brinotia.yaoyao.databinding.ActivityYytrendsComboDetailBindingImpl;
import com.brinotia.yaoyao.databinding.ActivityYytrendsHrdetailBindingImpl;
import com.brinotia.yaoyao.databinding.ActivityYytrendsSpeedBindingImpl;
import com.brinotia.yaoyao.databinding.BottomSheetContactsBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivityAnnualBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivityHistoryDetailBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivityHonorDetailBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivityLevelDescBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivityLunchBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivitySettingBirthBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivitySettingDelAccBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivitySettingHealthConnBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivityTrendsBindingImpl;
import com.brinotia.yaoyao.databinding.YyActivityWebBindingImpl;
import com.brinotia.yaoyao.databinding.YyChallengeCreateBindingImpl;
import com.brinotia.yaoyao.databinding.YyChallengeDetailBindingImpl;
import com.brinotia.yaoyao.databinding.YyClubFragmentBindingImpl;
import com.brinotia.yaoyao.databinding.YyFragmentFirstpageLowBindingImpl;
import com.brinotia.yaoyao.databinding.YyFragmentHistoryBindingImpl;
import com.brinotia.yaoyao.databinding.YyFragmentRankingListBindingImpl;
import com.brinotia.yaoyao.databinding.YyFragmentSettingBindingImpl;
import com.brinotia.yaoyao.databinding.YyFragmentUserBindingImpl;
import com.brinotia.yaoyao.databinding.YyFriendRectentActivityBindingImpl;
import com.brinotia.yaoyao.databinding.YyItemHistoryBindingImpl;
import com.brinotia.yaoyao.databinding.YyItemHonorBindingImpl;
import com.brinotia.yaoyao.databinding.YyItemRankingListBindingImpl;
import com.brinotia.yaoyao.databinding.YyItemRankingPodiumBindingImpl;
import com.brinotia.yaoyao.databinding.YyLiveRecBindingImpl;
import com.brinotia.yaoyao.databinding.YyMonthActivityBindingImpl;
import com.brinotia.yaoyao.databinding.YyMyqrcodeActivityBindingImpl;
import com.brinotia.yaoyao.databinding.YyNudgeActivityBindingImpl;
import com.brinotia.yaoyao.databinding.YySettingBackupBindingImpl;
import com.brinotia.yaoyao.databinding.YySettingHwttsActivityBindingImpl;
import com.brinotia.yaoyao.databinding.YyShareActivityBindingImpl;
import com.brinotia.yaoyao.databinding.YyTrendsJumpDetailBindingImpl;
import com.brinotia.yaoyao.databinding.YyViewSettingTitleBindingImpl;
import com.brinotia.yaoyao.databinding.YyViewTitleBindingImpl;
import com.brinotia.yaoyao.databinding.YyWelcomeBindingImpl;
import com.brinotia.yaoyao.databinding.YychallengeBoardActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** Maps layout ids and view tags of this module to their data binding classes. */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids exist only to drive the switch in getDataBinder, so each must be positive and
   * distinct. SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 or less
   * as a layout outside this module, so a constant of 0 would make its layout unreachable. A
   * duplicate value would make the switch fail to compile, because two case labels would be equal.
   */
  private static final int LAYOUT_ACTIVITYBUY = 1;

  /**
   * activity_live_count has two bindings, a default one and a landscape one, but a single local
   * id, because both variants share one resource layout id. The switch case for this id picks the
   * class by tag.
   */
  private static final int LAYOUT_ACTIVITYLIVECOUNT = 2;

  private static final int LAYOUT_ACTIVITYRECAP = 3;

  private static final int LAYOUT_ACTIVITYYYCOMBOSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYYYEARRECAP = 5;

  private static final int LAYOUT_ACTIVITYYYSETTINGNOTIFICATION = 6;

  private static final int LAYOUT_ACTIVITYYYTRENDSCOMBODETAIL = 7;

  private static final int LAYOUT_ACTIVITYYYTRENDSHRDETAIL = 8;

  private static final int LAYOUT_ACTIVITYYYTRENDSSPEED = 9;

  private static final int LAYOUT_BOTTOMSHEETCONTACTS = 10;

  private static final int LAYOUT_YYACTIVITYANNUAL = 11;

  private static final int LAYOUT_YYACTIVITYHISTORYDETAIL = 12;

  private static final int LAYOUT_YYACTIVITYHONORDETAIL = 13;

  private static final int LAYOUT_YYACTIVITYLEVELDESC = 14;

  private static final int LAYOUT_YYACTIVITYLUNCH = 15;

  private static final int LAYOUT_YYACTIVITYSETTINGBIRTH = 16;

  private static final int LAYOUT_YYACTIVITYSETTINGDELACC = 17;

  private static final int LAYOUT_YYACTIVITYSETTINGHEALTHCONN = 18;

  private static final int LAYOUT_YYACTIVITYTRENDS = 19;

  private static final int LAYOUT_YYACTIVITYWEB = 20;

  /**
   * This value is out of sequence with its neighbours, which is harmless because the switch and
   * the lookup match by value, not by order. A new layout needs a value not already taken; the
   * next free one is 46.
   */
  private static final int LAYOUT_YYCHALLENGEBOARDACTIVITY = 43;

  /**
   * Values 21 to 42 continue the run that stopped at 20. Because 43 is used above, the last two
   * entries take 44 and 45, and the range 1 to 45 has no gaps.
   */
  private static final int LAYOUT_YYCHALLENGECREATE = 21;

  private static final int LAYOUT_YYCHALLENGEDETAIL = 22;

  private static final int LAYOUT_YYCLUBFRAGMENT = 23;

  private static final int LAYOUT_YYFRAGMENTFIRSTPAGELOW = 24;

  private static final int LAYOUT_YYFRAGMENTRANKINGLIST = 25;

  private static final int LAYOUT_YYFRAGMENTSETTING = 26;

  private static final int LAYOUT_YYFRAGMENTUSER = 27;

  private static final int LAYOUT_YYFRIENDRECTENTACTIVITY = 28;

  private static final int LAYOUT_YYITEMHISTORY = 29;

  private static final int LAYOUT_YYITEMHONOR = 30;

  private static final int LAYOUT_YYITEMRANKINGLIST = 31;

  private static final int LAYOUT_YYITEMRANKINGPODIUM = 32;

  private static final int LAYOUT_YYLIVEREC = 33;

  private static final int LAYOUT_YYMONTHACTIVITY = 34;

  private static final int LAYOUT_YYMYQRCODEACTIVITY = 35;

  private static final int LAYOUT_YYNUDGEACTIVITY = 36;

  private static final int LAYOUT_YYSETTINGBACKUP = 37;

  private static final int LAYOUT_YYSETTINGHWTTSACTIVITY = 38;

  private static final int LAYOUT_YYTRENDSJUMPDETAIL = 39;

  private static final int LAYOUT_YYVIEWSETTINGTITLE = 40;

  private static final int LAYOUT_YYVIEWTITLE = 41;

  private static final int LAYOUT_YYWELCOME = 42;

  /**
   * Together with 43 above and 45 below, this gives exactly one constant per layout in the range 1
   * to 45, matching the 45 entries put into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_YYSHAREACTIVITY = 44;

  private static final int LAYOUT_YYFRAGMENTHISTORY = 45;

  /**
   * The initial capacity of 45 equals the number of put calls below, so filling the array does not
   * grow it. Raise it when layouts are added.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(45);

  static {
    // Keys are R.layout resource ids and values are the local constants. A layout that has a
    // switch case but no entry here is never reached: the lookup returns 0 and getDataBinder
    // returns null. Put order does not matter, because SparseIntArray keeps its keys sorted and
    // finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
    // One entry serves both the default and the landscape activity_live_count, because the
    // landscape file has the same resource name and therefore the same R.layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_live_count, LAYOUT_ACTIVITYLIVECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_recap, LAYOUT_ACTIVITYRECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_yycombos_detail, LAYOUT_ACTIVITYYYCOMBOSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_yyear_recap, LAYOUT_ACTIVITYYYEARRECAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_yysetting_notification, LAYOUT_ACTIVITYYYSETTINGNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_yytrends_combo_detail, LAYOUT_ACTIVITYYYTRENDSCOMBODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_yytrends_hrdetail, LAYOUT_ACTIVITYYYTRENDSHRDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.activity_yytrends_speed, LAYOUT_ACTIVITYYYTRENDSSPEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.bottom_sheet_contacts, LAYOUT_BOTTOMSHEETCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_annual, LAYOUT_YYACTIVITYANNUAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_history_detail, LAYOUT_YYACTIVITYHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_honor_detail, LAYOUT_YYACTIVITYHONORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_level_desc, LAYOUT_YYACTIVITYLEVELDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_lunch, LAYOUT_YYACTIVITYLUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_setting_birth, LAYOUT_YYACTIVITYSETTINGBIRTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_setting_del_acc, LAYOUT_YYACTIVITYSETTINGDELACC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_setting_health_conn, LAYOUT_YYACTIVITYSETTINGHEALTHCONN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_trends, LAYOUT_YYACTIVITYTRENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_activity_web, LAYOUT_YYACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_challenge_create, LAYOUT_YYCHALLENGECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_challenge_detail, LAYOUT_YYCHALLENGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_club_fragment, LAYOUT_YYCLUBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_fragment_firstpage_low, LAYOUT_YYFRAGMENTFIRSTPAGELOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_fragment_ranking_list, LAYOUT_YYFRAGMENTRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_fragment_setting, LAYOUT_YYFRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_fragment_user, LAYOUT_YYFRAGMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_friend_rectent_activity, LAYOUT_YYFRIENDRECTENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_item_history, LAYOUT_YYITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_item_honor, LAYOUT_YYITEMHONOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_item_ranking_list, LAYOUT_YYITEMRANKINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_item_ranking_podium, LAYOUT_YYITEMRANKINGPODIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_live_rec, LAYOUT_YYLIVEREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_month_activity, LAYOUT_YYMONTHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_myqrcode_activity, LAYOUT_YYMYQRCODEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_nudge_activity, LAYOUT_YYNUDGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_setting_backup, LAYOUT_YYSETTINGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_setting_hwtts_activity, LAYOUT_YYSETTINGHWTTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_trends_jump_detail, LAYOUT_YYTRENDSJUMPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_view_setting_title, LAYOUT_YYVIEWSETTINGTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_view_title, LAYOUT_YYVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_welcome, LAYOUT_YYWELCOME);
    // This puts 43 while its neighbours put 42 and 44. The value comes from the constant, not from
    // its position in the list.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yychallenge_board_activity, LAYOUT_YYCHALLENGEBOARDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_share_activity, LAYOUT_YYSHAREACTIVITY);
    // A further layout needs its own constant, an entry here, a case in getDataBinder and a key in
    // InnerLayoutIdLookup, and all four must agree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brinotia.yaoyao.R.layout.yy_fragment_history, LAYOUT_YYFRAGMENTHISTORY);
  }

  /**
   * Builds the binding for a single inflated root view. Example: for R.layout.activity_buy the
   * lookup gives 1, the root's tag must equal "layout/activity_buy_0", and an
   * ActivityBuyBindingImpl is returned. For a layout id not in the lookup, it returns null without
   * reading the view. For a known layout it returns a binding or throws, never null, because each
   * local id from 1 to 45 has a case that ends in return or throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0, the SparseIntArray default, which the test below turns into the null
    // result at the end of the method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so root views of
      // layouts outside it are never inspected here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws instead of returning null. This reports the
        // condition to the caller rather than treating it as a layout this mapper does not handle.
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so the tag may be any Object. A tag that is
      // not a String never equals the literal and falls through to that case's
      // IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBUY: {
          // The expected tag is the folder name, a slash, the layout name and the suffix "_0". The
          // same literal is a key in InnerLayoutIdLookup, and the two must stay identical for
          // getLayoutId and this method to agree.
          if ("layout/activity_buy_0".equals(tag)) {
            return new ActivityBuyBindingImpl(component, view);
          }
          // Reached when the layout id is known but the tag differs, for example when a view
          // inflated from another layout is passed with this id. The message includes the received
          // tag.
          throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
        }
        // The variant is chosen by tag alone. "layout/activity_live_count_0" gives
        // ActivityLiveCountBindingImpl and "layout-land/activity_live_count_0" gives
        // ActivityLiveCountBindingLandImpl, and both are returned as ViewDataBinding. Any other
        // tag, such as one for a different qualifier folder, throws below.
        case  LAYOUT_ACTIVITYLIVECOUNT: {
          if ("layout/activity_live_count_0".equals(tag)) {
            return new ActivityLiveCountBindingImpl(component, view);
          }
          // Tested only after the default tag fails. The two literals differ only in the folder
          // prefix.
          if ("layout-land/activity_live_count_0".equals(tag)) {
            return new ActivityLiveCountBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECAP: {
          if ("layout/activity_recap_0".equals(tag)) {
            return new ActivityRecapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYYCOMBOSDETAIL: {
          if ("layout/activity_yycombos_detail_0".equals(tag)) {
            return new ActivityYycombosDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yycombos_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYYEARRECAP: {
          if ("layout/activity_yyear_recap_0".equals(tag)) {
            return new ActivityYyearRecapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yyear_recap is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYYSETTINGNOTIFICATION: {
          if ("layout/activity_yysetting_notification_0".equals(tag)) {
            return new ActivityYysettingNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yysetting_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYYTRENDSCOMBODETAIL: {
          if ("layout/activity_yytrends_combo_detail_0".equals(tag)) {
            return new ActivityYytrendsComboDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yytrends_combo_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYYTRENDSHRDETAIL: {
          if ("layout/activity_yytrends_hrdetail_0".equals(tag)) {
            return new ActivityYytrendsHrdetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yytrends_hrdetail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYYTRENDSSPEED: {
          if ("layout/activity_yytrends_speed_0".equals(tag)) {
            return new ActivityYytrendsSpeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yytrends_speed is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONTACTS: {
          if ("layout/bottom_sheet_contacts_0".equals(tag)) {
            return new BottomSheetContactsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_contacts is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYANNUAL: {
          if ("layout/yy_activity_annual_0".equals(tag)) {
            return new YyActivityAnnualBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_annual is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYHISTORYDETAIL: {
          if ("layout/yy_activity_history_detail_0".equals(tag)) {
            return new YyActivityHistoryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYHONORDETAIL: {
          if ("layout/yy_activity_honor_detail_0".equals(tag)) {
            return new YyActivityHonorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_honor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYLEVELDESC: {
          if ("layout/yy_activity_level_desc_0".equals(tag)) {
            return new YyActivityLevelDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_level_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYLUNCH: {
          if ("layout/yy_activity_lunch_0".equals(tag)) {
            return new YyActivityLunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_lunch is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYSETTINGBIRTH: {
          if ("layout/yy_activity_setting_birth_0".equals(tag)) {
            return new YyActivitySettingBirthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_setting_birth is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYSETTINGDELACC: {
          if ("layout/yy_activity_setting_del_acc_0".equals(tag)) {
            return new YyActivitySettingDelAccBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_setting_del_acc is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYSETTINGHEALTHCONN: {
          if ("layout/yy_activity_setting_health_conn_0".equals(tag)) {
            return new YyActivitySettingHealthConnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_setting_health_conn is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYTRENDS: {
          if ("layout/yy_activity_trends_0".equals(tag)) {
            return new YyActivityTrendsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_trends is invalid. Received: " + tag);
        }
        case  LAYOUT_YYACTIVITYWEB: {
          if ("layout/yy_activity_web_0".equals(tag)) {
            return new YyActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_activity_web is invalid. Received: " + tag);
        }
        // From here to the yy_welcome case, local ids 21 to 42 appear in ascending order, matching
        // the order in which their constants are declared.
        case  LAYOUT_YYCHALLENGECREATE: {
          if ("layout/yy_challenge_create_0".equals(tag)) {
            return new YyChallengeCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_challenge_create is invalid. Received: " + tag);
        }
        case  LAYOUT_YYCHALLENGEDETAIL: {
          if ("layout/yy_challenge_detail_0".equals(tag)) {
            return new YyChallengeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_challenge_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YYCLUBFRAGMENT: {
          if ("layout/yy_club_fragment_0".equals(tag)) {
            return new YyClubFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_club_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTFIRSTPAGELOW: {
          if ("layout/yy_fragment_firstpage_low_0".equals(tag)) {
            return new YyFragmentFirstpageLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_firstpage_low is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTRANKINGLIST: {
          if ("layout/yy_fragment_ranking_list_0".equals(tag)) {
            return new YyFragmentRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTSETTING: {
          if ("layout/yy_fragment_setting_0".equals(tag)) {
            return new YyFragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRAGMENTUSER: {
          if ("layout/yy_fragment_user_0".equals(tag)) {
            return new YyFragmentUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_YYFRIENDRECTENTACTIVITY: {
          if ("layout/yy_friend_rectent_activity_0".equals(tag)) {
            return new YyFriendRectentActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_friend_rectent_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YYITEMHISTORY: {
          if ("layout/yy_item_history_0".equals(tag)) {
            return new YyItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_YYITEMHONOR: {
          if ("layout/yy_item_honor_0".equals(tag)) {
            return new YyItemHonorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_item_honor is invalid. Received: " + tag);
        }
        case  LAYOUT_YYITEMRANKINGLIST: {
          if ("layout/yy_item_ranking_list_0".equals(tag)) {
            return new YyItemRankingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_item_ranking_list is invalid. Received: " + tag);
        }
        case  LAYOUT_YYITEMRANKINGPODIUM: {
          if ("layout/yy_item_ranking_podium_0".equals(tag)) {
            return new YyItemRankingPodiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_item_ranking_podium is invalid. Received: " + tag);
        }
        case  LAYOUT_YYLIVEREC: {
          if ("layout/yy_live_rec_0".equals(tag)) {
            return new YyLiveRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_live_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_YYMONTHACTIVITY: {
          if ("layout/yy_month_activity_0".equals(tag)) {
            return new YyMonthActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_month_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YYMYQRCODEACTIVITY: {
          if ("layout/yy_myqrcode_activity_0".equals(tag)) {
            return new YyMyqrcodeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_myqrcode_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YYNUDGEACTIVITY: {
          if ("layout/yy_nudge_activity_0".equals(tag)) {
            return new YyNudgeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_nudge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YYSETTINGBACKUP: {
          if ("layout/yy_setting_backup_0".equals(tag)) {
            return new YySettingBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_setting_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_YYSETTINGHWTTSACTIVITY: {
          if ("layout/yy_setting_hwtts_activity_0".equals(tag)) {
            return new YySettingHwttsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_setting_hwtts_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YYTRENDSJUMPDETAIL: {
          if ("layout/yy_trends_jump_detail_0".equals(tag)) {
            return new YyTrendsJumpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_trends_jump_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_YYVIEWSETTINGTITLE: {
          if ("layout/yy_view_setting_title_0".equals(tag)) {
            return new YyViewSettingTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_view_setting_title is invalid. Received: " + tag);
        }
        case  LAYOUT_YYVIEWTITLE: {
          if ("layout/yy_view_title_0".equals(tag)) {
            return new YyViewTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_view_title is invalid. Received: " + tag);
        }
        case  LAYOUT_YYWELCOME: {
          if ("layout/yy_welcome_0".equals(tag)) {
            return new YyWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_welcome is invalid. Received: " + tag);
        }
        // The tag literal and the message both use the resource name yychallenge_board_activity
        // exactly as in R.layout. A tag spelled after the binding class name would not match.
        case  LAYOUT_YYCHALLENGEBOARDACTIVITY: {
          if ("layout/yychallenge_board_activity_0".equals(tag)) {
            return new YychallengeBoardActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yychallenge_board_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_YYSHAREACTIVITY: {
          if ("layout/yy_share_activity_0".equals(tag)) {
            return new YyShareActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_share_activity is invalid. Received: " + tag);
        }
        // This is the last case, local id 45. There is no default branch, because every value the
        // lookup can return has a case.
        case  LAYOUT_YYFRAGMENTHISTORY: {
          if ("layout/yy_fragment_history_0".equals(tag)) {
            return new YyFragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for yy_fragment_history is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, because every positive value it holds has a case
    // that returns or throws. Null here means the layout is not one of this module's.
    return null;
  }

  /**
   * Variant for a layout whose content arrives as several root views. It returns null for a null
   * or empty array, for a layout id outside this module, and for a known layout whose first view
   * is tagged. The only other outcome is the RuntimeException for a known layout whose first view
   * has no tag. No branch constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a tag string back to its resource layout id through InnerLayoutIdLookup. Example: both
   * "layout/activity_live_count_0" and "layout-land/activity_live_count_0" return
   * R.layout.activity_live_count. A null or unknown tag returns 0, which Android never assigns as
   * a resource id, so it reads as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is kept as an Integer and tested for null before unboxing, because auto-unboxing
    // a missing entry would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 9 return the names
   * listed there; for example, 9 gives "viewModel". Any other id returns null, the SparseArray
   * default for a missing key, and that null is passed straight to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists mappers of other modules for the data binding library to consult alongside this one.
   * Each call builds a new list with two new mapper instances; the capacity of 2 matches the two
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Written with its fully qualified name because its simple name, DataBinderMapperImpl, is the
    // same as this class's.
    result.add(new com.sha.sheet.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table from binding variable id to name. As a static nested class it is initialized
   * on first access to sKeys, not when the outer class loads, so the table is built only once
   * convertBrIdToString is first called.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 10 equals the ten puts below, which cover ids 0 to 9 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Id 0 is "_all". The remaining names sit at ids 1 to 9 in alphabetical order, from "data"
      // to "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "extraInfo");
      sKeys.put(3, "info");
      sKeys.put(4, "isLock");
      sKeys.put(5, "item");
      sKeys.put(6, "ranking");
      sKeys.put(7, "user");
      sKeys.put(8, "userInfo");
      sKeys.put(9, "viewModel");
    }

    /**
     * Private, so the class serves only as a holder for its static table.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the table from tag string to layout id that getLayoutId reads. Like InnerBrLookup, it is
   * filled on first access rather than when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * A capacity of 46 covers 45 layouts plus the one landscape variant. HashMap rounds 46 up to
     * 64 buckets, giving a resize threshold of 64 × 0.75 = 48, so the 46 entries fit without a
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(46);

    static {
      // Each key must match, character for character, the tag literal tested in the matching
      // getDataBinder case. If they differ, getLayoutId can return an id for which getDataBinder
      // then throws, or getDataBinder can accept a tag that getLayoutId maps to 0.
      sKeys.put("layout/activity_buy_0", com.brinotia.yaoyao.R.layout.activity_buy);
      sKeys.put("layout/activity_live_count_0", com.brinotia.yaoyao.R.layout.activity_live_count);
      // The only extra key. It maps to the same id as the line above, so 46 keys resolve to 45
      // distinct layout ids, and the reverse of this table is not one to one.
      sKeys.put("layout-land/activity_live_count_0", com.brinotia.yaoyao.R.layout.activity_live_count);
      sKeys.put("layout/activity_recap_0", com.brinotia.yaoyao.R.layout.activity_recap);
      sKeys.put("layout/activity_yycombos_detail_0", com.brinotia.yaoyao.R.layout.activity_yycombos_detail);
      sKeys.put("layout/activity_yyear_recap_0", com.brinotia.yaoyao.R.layout.activity_yyear_recap);
      sKeys.put("layout/activity_yysetting_notification_0", com.brinotia.yaoyao.R.layout.activity_yysetting_notification);
      sKeys.put("layout/activity_yytrends_combo_detail_0", com.brinotia.yaoyao.R.layout.activity_yytrends_combo_detail);
      sKeys.put("layout/activity_yytrends_hrdetail_0", com.brinotia.yaoyao.R.layout.activity_yytrends_hrdetail);
      sKeys.put("layout/activity_yytrends_speed_0", com.brinotia.yaoyao.R.layout.activity_yytrends_speed);
      sKeys.put("layout/bottom_sheet_contacts_0", com.brinotia.yaoyao.R.layout.bottom_sheet_contacts);
      sKeys.put("layout/yy_activity_annual_0", com.brinotia.yaoyao.R.layout.yy_activity_annual);
      sKeys.put("layout/yy_activity_history_detail_0", com.brinotia.yaoyao.R.layout.yy_activity_history_detail);
      sKeys.put("layout/yy_activity_honor_detail_0", com.brinotia.yaoyao.R.layout.yy_activity_honor_detail);
      sKeys.put("layout/yy_activity_level_desc_0", com.brinotia.yaoyao.R.layout.yy_activity_level_desc);
      sKeys.put("layout/yy_activity_lunch_0", com.brinotia.yaoyao.R.layout.yy_activity_lunch);
      sKeys.put("layout/yy_activity_setting_birth_0", com.brinotia.yaoyao.R.layout.yy_activity_setting_birth);
      sKeys.put("layout/yy_activity_setting_del_acc_0", com.brinotia.yaoyao.R.layout.yy_activity_setting_del_acc);
      sKeys.put("layout/yy_activity_setting_health_conn_0", com.brinotia.yaoyao.R.layout.yy_activity_setting_health_conn);
      sKeys.put("layout/yy_activity_trends_0", com.brinotia.yaoyao.R.layout.yy_activity_trends);
      sKeys.put("layout/yy_activity_web_0", com.brinotia.yaoyao.R.layout.yy_activity_web);
      sKeys.put("layout/yy_challenge_create_0", com.brinotia.yaoyao.R.layout.yy_challenge_create);
      sKeys.put("layout/yy_challenge_detail_0", com.brinotia.yaoyao.R.layout.yy_challenge_detail);
      sKeys.put("layout/yy_club_fragment_0", com.brinotia.yaoyao.R.layout.yy_club_fragment);
      sKeys.put("layout/yy_fragment_firstpage_low_0", com.brinotia.yaoyao.R.layout.yy_fragment_firstpage_low);
      sKeys.put("layout/yy_fragment_ranking_list_0", com.brinotia.yaoyao.R.layout.yy_fragment_ranking_list);
      sKeys.put("layout/yy_fragment_setting_0", com.brinotia.yaoyao.R.layout.yy_fragment_setting);
      sKeys.put("layout/yy_fragment_user_0", com.brinotia.yaoyao.R.layout.yy_fragment_user);
      sKeys.put("layout/yy_friend_rectent_activity_0", com.brinotia.yaoyao.R.layout.yy_friend_rectent_activity);
      sKeys.put("layout/yy_item_history_0", com.brinotia.yaoyao.R.layout.yy_item_history);
      sKeys.put("layout/yy_item_honor_0", com.brinotia.yaoyao.R.layout.yy_item_honor);
      sKeys.put("layout/yy_item_ranking_list_0", com.brinotia.yaoyao.R.layout.yy_item_ranking_list);
      sKeys.put("layout/yy_item_ranking_podium_0", com.brinotia.yaoyao.R.layout.yy_item_ranking_podium);
      sKeys.put("layout/yy_live_rec_0", com.brinotia.yaoyao.R.layout.yy_live_rec);
      sKeys.put("layout/yy_month_activity_0", com.brinotia.yaoyao.R.layout.yy_month_activity);
      sKeys.put("layout/yy_myqrcode_activity_0", com.brinotia.yaoyao.R.layout.yy_myqrcode_activity);
      sKeys.put("layout/yy_nudge_activity_0", com.brinotia.yaoyao.R.layout.yy_nudge_activity);
      sKeys.put("layout/yy_setting_backup_0", com.brinotia.yaoyao.R.layout.yy_setting_backup);
      sKeys.put("layout/yy_setting_hwtts_activity_0", com.brinotia.yaoyao.R.layout.yy_setting_hwtts_activity);
      sKeys.put("layout/yy_trends_jump_detail_0", com.brinotia.yaoyao.R.layout.yy_trends_jump_detail);
      sKeys.put("layout/yy_view_setting_title_0", com.brinotia.yaoyao.R.layout.yy_view_setting_title);
      sKeys.put("layout/yy_view_title_0", com.brinotia.yaoyao.R.layout.yy_view_title);
      sKeys.put("layout/yy_welcome_0", com.brinotia.yaoyao.R.layout.yy_welcome);
      sKeys.put("layout/yychallenge_board_activity_0", com.brinotia.yaoyao.R.layout.yychallenge_board_activity);
      sKeys.put("layout/yy_share_activity_0", com.brinotia.yaoyao.R.layout.yy_share_activity);
      // Last of the 46 puts. Adding keys past the resize threshold of 48 causes one rehash during
      // initialization, which affects only speed, not lookup results.
      sKeys.put("layout/yy_fragment_history_0", com.brinotia.yaoyao.R.layout.yy_fragment_history);
    }

    /**
     * Private for the same reason as InnerBrLookup's constructor: the class exists only to hold
     * its static table.
     */
    private InnerLayoutIdLookup() {}
  }
}
