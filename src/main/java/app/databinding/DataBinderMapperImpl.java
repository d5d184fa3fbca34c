/*
 * Turns an Android layout resource id, plus the root view inflated from it, into the matching
 * generated binding object, and turns a view tag string back into a layout resource id. A call to
 * getDataBinder goes through INTERNAL_LAYOUT_ID_LOOKUP, which maps the resource id to a small
 * local index from 1 to 49. A switch on that index then checks the root view's tag against one
 * expected string before it constructs the binding class. getLayoutId goes the other way through
 * the lazily built LayoutTagLookup map. Both tables, the LAYOUT_ constants and the switch cases
 * must list the same layouts with the same tag strings, or lookups fall through to null or an
 * exception.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.newstar.teams11.R;

import app.databinding2.FragmentTermsBinding;
import app.databinding2.ActivityPostAdBinding;
import app.databinding2.LayoutGameListIconBinding;
import app.databinding2.LayoutHeaderNavigationBinding;
import app.databinding2.LayoutNothingToDisplayBinding;
import app.databinding2.PostMatchBindingImpl;
import app.databinding2.DefaultProgressBindingImpl;
import app.databinding2.RateDialogBindingImpl;
import app.databinding2.NewsListBindingImpl;
import app.databinding2.ActivityPostNewsBinding;
import app.databinding2.LayoutToolbarDefaultBinding;
import app.databinding2.ActivityRegisterBinding;
import app.databinding2.RowAdHomeBinding;
import app.databinding2.ActivitySplashBinding;
import app.databinding2.RowAppsBinding;
import app.databinding2.ActivtyFaqDetailBinding;
import app.databinding2.RowCricketBinding;
import app.databinding2.DialogAskLoginBinding;
import app.databinding2.RowDrawerAdBinding;
import app.databinding2.DialogAskUpdateBinding;
import app.databinding2.RowDummyBinding;
import app.databinding2.RowGameBinding;
import app.databinding2.DialogSplashBinding;
import app.databinding2.RowHelpBinding;
import app.databinding2.FragmentAskMeBinding;
import app.databinding2.ActivityActivatePlanBindingImpl;
import app.databinding2.RowMyPollsBinding;
import app.databinding2.FragmentDummyBinding;
import app.databinding2.ActivityDummyBinding;
import app.databinding2.RowNavigationDrawerBinding;
import app.databinding2.FragmentFeedbackBinding;
import app.databinding2.ActivityEditHtmlBindingImpl;
import app.databinding2.RowNewsBinding;
import app.databinding2.FragmentGeneralBinding;
import app.databinding2.ActivityForgotPasswordBinding;
import app.databinding2.FragmentHomeBinding;
import app.databinding2.ActivityHomeAdsAdminBinding;
import app.databinding2.FragmentHomeGameChildBinding;
import app.databinding2.ActivityLoginBinding;
import app.databinding2.FragmentHomeNewsChildBinding;
import app.databinding2.ActivityLoginTwoBinding;
import app.databinding2.FragmentPaidBinding;
import app.databinding2.ActivityMainBinding;
import app.databinding2.FragmentPollsBinding;
import app.databinding2.ActivityMatchDetailBinding;
import app.databinding2.FragmentPreviewBinding;
import app.databinding2.ActivityNewsDetailBinding;
import app.databinding2.FragmentPrivacyBinding;
import app.databinding2.FragmentSettingBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every answer comes from the two static tables and the switch, so any
 * instance behaves like any other. collectDependencies adds one further mapper from the androidx
 * base adapters library to the result.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local indices run densely from 1 to 49 and none is 0. SparseIntArray.get returns 0 for a
   * key it does not hold, so 0 is reserved to mean that a layout id does not belong to this
   * mapper. Each constant must be unique and must have exactly one case in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYACTIVATEPLAN = 1;

  private static final int LAYOUT_ACTIVITYDUMMY = 2;

  private static final int LAYOUT_ACTIVITYEDITHTML = 3;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 4;

  private static final int LAYOUT_ACTIVITYHOMEADSADMIN = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYLOGINTWO = 7;

  private static final int LAYOUT_ACTIVITYMAIN = 8;

  private static final int LAYOUT_ACTIVITYMATCHDETAIL = 9;

  private static final int LAYOUT_ACTIVITYNEWSDETAIL = 10;

  private static final int LAYOUT_ACTIVITYPOSTAD = 11;

  private static final int LAYOUT_ACTIVITYPOSTMATCH = 12;

  private static final int LAYOUT_ACTIVITYPOSTNEWS = 13;

  private static final int LAYOUT_ACTIVITYREGISTER = 14;

  private static final int LAYOUT_ACTIVITYSPLASH = 15;

  private static final int LAYOUT_ACTIVTYFAQDETAIL = 16;

  private static final int LAYOUT_DIALOGASKLOGIN = 17;

  private static final int LAYOUT_DIALOGASKUPDATE = 18;

  private static final int LAYOUT_DIALOGSPLASH = 19;

  private static final int LAYOUT_FRAGMENTASKME = 20;

  private static final int LAYOUT_FRAGMENTDUMMY = 21;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 22;

  private static final int LAYOUT_FRAGMENTGENERAL = 23;

  private static final int LAYOUT_FRAGMENTHOME = 24;

  private static final int LAYOUT_FRAGMENTHOMEGAMECHILD = 25;

  private static final int LAYOUT_FRAGMENTHOMENEWSCHILD = 26;

  private static final int LAYOUT_FRAGMENTPAID = 27;

  private static final int LAYOUT_FRAGMENTPOLLS = 28;

  private static final int LAYOUT_FRAGMENTPREVIEW = 29;

  private static final int LAYOUT_FRAGMENTPRIVACY = 30;

  private static final int LAYOUT_FRAGMENTSETTING = 31;

  private static final int LAYOUT_FRAGMENTTERMS = 32;

  private static final int LAYOUT_LAYOUTGAMELISTICON = 33;

  private static final int LAYOUT_LAYOUTHEADERNAVIGATION = 34;

  private static final int LAYOUT_LAYOUTNOTHINGTODISPLAY = 35;

  private static final int LAYOUT_LAYOUTPROGRESSBAR = 36;

  private static final int LAYOUT_LAYOUTRATEASKHOME = 37;

  private static final int LAYOUT_LAYOUTRECYCLERVIEWDEFAULT = 38;

  private static final int LAYOUT_LAYOUTTOOLBARDEFAULT = 39;

  private static final int LAYOUT_ROWADHOME = 40;

  private static final int LAYOUT_ROWAPPS = 41;

  private static final int LAYOUT_ROWCRICKET = 42;

  private static final int LAYOUT_ROWDRAWERAD = 43;

  private static final int LAYOUT_ROWDUMMY = 44;

  private static final int LAYOUT_ROWGAME = 45;

  private static final int LAYOUT_ROWHELP = 46;

  private static final int LAYOUT_ROWMYPOLLS = 47;

  private static final int LAYOUT_ROWNAVIGATIONDRAWER = 48;

  /**
   * The highest index, 49, equals the number of layouts. It is also the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_ROWNEWS = 49;

  /**
   * The keys are R.layout resource ids and the values are the LAYOUT_ indices above. The table is
   * sized for all 49 entries, so the static block fills it without growing it. It is written only
   * during class initialization and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Runs once, when the class is loaded, before any getDataBinder call can read the table. A
    // layout given an entry here but no matching switch case would get past the index check and
    // then fall out of the switch to return null. A layout with a case but no entry here is never
    // reached, because its id maps to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activate_plan, LAYOUT_ACTIVITYACTIVATEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dummy, LAYOUT_ACTIVITYDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_html, LAYOUT_ACTIVITYEDITHTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_ads_admin, LAYOUT_ACTIVITYHOMEADSADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_two, LAYOUT_ACTIVITYLOGINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_match_detail, LAYOUT_ACTIVITYMATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_news_detail, LAYOUT_ACTIVITYNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_ad, LAYOUT_ACTIVITYPOSTAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_match, LAYOUT_ACTIVITYPOSTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_news, LAYOUT_ACTIVITYPOSTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activty_faq_detail, LAYOUT_ACTIVTYFAQDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_login, LAYOUT_DIALOGASKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_update, LAYOUT_DIALOGASKUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_splash, LAYOUT_DIALOGSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_me, LAYOUT_FRAGMENTASKME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dummy, LAYOUT_FRAGMENTDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_general, LAYOUT_FRAGMENTGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_game_child, LAYOUT_FRAGMENTHOMEGAMECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_news_child, LAYOUT_FRAGMENTHOMENEWSCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_paid, LAYOUT_FRAGMENTPAID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_polls, LAYOUT_FRAGMENTPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preview, LAYOUT_FRAGMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms, LAYOUT_FRAGMENTTERMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_list_icon, LAYOUT_LAYOUTGAMELISTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_header_navigation, LAYOUT_LAYOUTHEADERNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nothing_to_display, LAYOUT_LAYOUTNOTHINGTODISPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_progressbar, LAYOUT_LAYOUTPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rate_ask_home, LAYOUT_LAYOUTRATEASKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recycler_view_default, LAYOUT_LAYOUTRECYCLERVIEWDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_default, LAYOUT_LAYOUTTOOLBARDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_ad_home, LAYOUT_ROWADHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_apps, LAYOUT_ROWAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_cricket, LAYOUT_ROWCRICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_ad, LAYOUT_ROWDRAWERAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dummy, LAYOUT_ROWDUMMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_game, LAYOUT_ROWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_help, LAYOUT_ROWHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_polls, LAYOUT_ROWMYPOLLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_navigation_drawer, LAYOUT_ROWNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_news, LAYOUT_ROWNEWS);
  }

  /**
   * Gets the binding in two steps: first it translates the resource id to a local index, then it
   * matches the view tag for that index. For example, R.layout.row_news maps to 49, so the tag
   * must equal "layout/row_news_0", and a RowNewsBinding is built on the given view. An id that is
   * not in the table returns null. A known id with a null tag throws RuntimeException, and a known
   * id with any other tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // An id missing from the table comes back as 0, which no LAYOUT_ constant uses. This is what
    // makes the next check separate this mapper's layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this mapper reach the tag check. Unknown ids skip straight to the final
    // return of null, so a caller can try this mapper before others without catching exceptions.
    if(localizedLayoutId > 0) {
      // The tag is read from the single root view that was passed in. The expected tag strings all
      // have the form "layout/<layout name>_0", the same strings that LayoutTagLookup uses as
      // keys.
      final Object tag = view.getTag();
      // The null check runs before the switch. A known layout whose root view carries no tag
      // therefore fails with this one message, whichever case it would otherwise have taken.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every index from 1 to 49 has a case, and each case ends in either a return or a throw. So
      // no known index leaves the switch normally. Each case calls equals on the string literal,
      // so a tag that is not a String simply fails the comparison and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACTIVATEPLAN: {
          // For example, with R.layout.activity_activate_plan the index is 1, and only the exact
          // tag "layout/activity_activate_plan_0" builds the binding. A tag that differs in case
          // or suffix is rejected.
          if ("layout/activity_activate_plan_0".equals(tag)) {
            return new ActivityActivatePlanBindingImpl(bindingComponent, view);
          }
          // The message includes the tag that was received, so a mismatch between the layout id
          // and the view shows which tag was actually present.
          throw new IllegalArgumentException("The tag for activity_activate_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDUMMY: {
          if ("layout/activity_dummy_0".equals(tag)) {
            return new ActivityDummyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITHTML: {
          if ("layout/activity_edit_html_0".equals(tag)) {
            return new ActivityEditHtmlBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_html is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEADSADMIN: {
          if ("layout/activity_home_ads_admin_0".equals(tag)) {
            return new ActivityHomeAdsAdminBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_ads_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINTWO: {
          if ("layout/activity_login_two_0".equals(tag)) {
            return new ActivityLoginTwoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMATCHDETAIL: {
          if ("layout/activity_match_detail_0".equals(tag)) {
            return new ActivityMatchDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWSDETAIL: {
          if ("layout/activity_news_detail_0".equals(tag)) {
            return new ActivityNewsDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTAD: {
          if ("layout/activity_post_ad_0".equals(tag)) {
            return new ActivityPostAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_ad is invalid. Received: " + tag);
        }
        // The class built here does not follow the layout's name, and the same is true for
        // layout_progressbar, layout_rate_ask_home and layout_recycler_view_default further down.
        // Selection is always by local index and tag, never by class name, so renaming a binding
        // class only needs its constructor call changed in its own case.
        case  LAYOUT_ACTIVITYPOSTMATCH: {
          if ("layout/activity_post_match_0".equals(tag)) {
            // Some constructed classes end in Impl and others do not. Each case names its concrete
            // class directly, and every class is given the same pair of arguments: the binding
            // component and the root view.
            return new PostMatchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTNEWS: {
          if ("layout/activity_post_news_0".equals(tag)) {
            return new ActivityPostNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVTYFAQDETAIL: {
          if ("layout/activty_faq_detail_0".equals(tag)) {
            return new ActivtyFaqDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activty_faq_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASKLOGIN: {
          if ("layout/dialog_ask_login_0".equals(tag)) {
            return new DialogAskLoginBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGASKUPDATE: {
          if ("layout/dialog_ask_update_0".equals(tag)) {
            return new DialogAskUpdateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ask_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSPLASH: {
          if ("layout/dialog_splash_0".equals(tag)) {
            return new DialogSplashBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASKME: {
          if ("layout/fragment_ask_me_0".equals(tag)) {
            return new FragmentAskMeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDUMMY: {
          if ("layout/fragment_dummy_0".equals(tag)) {
            return new FragmentDummyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGENERAL: {
          if ("layout/fragment_general_0".equals(tag)) {
            return new FragmentGeneralBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_general is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEGAMECHILD: {
          if ("layout/fragment_home_game_child_0".equals(tag)) {
            return new FragmentHomeGameChildBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_game_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEWSCHILD: {
          if ("layout/fragment_home_news_child_0".equals(tag)) {
            return new FragmentHomeNewsChildBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_news_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAID: {
          if ("layout/fragment_paid_0".equals(tag)) {
            return new FragmentPaidBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_paid is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOLLS: {
          if ("layout/fragment_polls_0".equals(tag)) {
            return new FragmentPollsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_polls is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPREVIEW: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new FragmentPreviewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMS: {
          if ("layout/fragment_terms_0".equals(tag)) {
            return new FragmentTermsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGAMELISTICON: {
          if ("layout/layout_game_list_icon_0".equals(tag)) {
            return new LayoutGameListIconBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_game_list_icon is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADERNAVIGATION: {
          if ("layout/layout_header_navigation_0".equals(tag)) {
            return new LayoutHeaderNavigationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_header_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOTHINGTODISPLAY: {
          if ("layout/layout_nothing_to_display_0".equals(tag)) {
            return new LayoutNothingToDisplayBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_nothing_to_display is invalid. Received: " + tag);
        }
        // layout_progressbar yields DefaultProgressBindingImpl. Its constant and tag keep the
        // layout's name, while the class keeps its own.
        case  LAYOUT_LAYOUTPROGRESSBAR: {
          if ("layout/layout_progressbar_0".equals(tag)) {
            return new DefaultProgressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_progressbar is invalid. Received: " + tag);
        }
        // layout_rate_ask_home yields RateDialogBindingImpl. The tag check still uses the layout
        // name, "layout/layout_rate_ask_home_0".
        case  LAYOUT_LAYOUTRATEASKHOME: {
          if ("layout/layout_rate_ask_home_0".equals(tag)) {
            return new RateDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_rate_ask_home is invalid. Received: " + tag);
        }
        // layout_recycler_view_default yields NewsListBindingImpl, matched by the layout's tag in
        // the same way.
        case  LAYOUT_LAYOUTRECYCLERVIEWDEFAULT: {
          if ("layout/layout_recycler_view_default_0".equals(tag)) {
            return new NewsListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_recycler_view_default is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARDEFAULT: {
          if ("layout/layout_toolbar_default_0".equals(tag)) {
            return new LayoutToolbarDefaultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWADHOME: {
          if ("layout/row_ad_home_0".equals(tag)) {
            return new RowAdHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_ad_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAPPS: {
          if ("layout/row_apps_0".equals(tag)) {
            return new RowAppsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCRICKET: {
          if ("layout/row_cricket_0".equals(tag)) {
            return new RowCricketBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_cricket is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERAD: {
          if ("layout/row_drawer_ad_0".equals(tag)) {
            return new RowDrawerAdBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDUMMY: {
          if ("layout/row_dummy_0".equals(tag)) {
            return new RowDummyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_dummy is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGAME: {
          if ("layout/row_game_0".equals(tag)) {
            return new RowGameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWHELP: {
          if ("layout/row_help_0".equals(tag)) {
            return new RowHelpBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYPOLLS: {
          if ("layout/row_my_polls_0".equals(tag)) {
            return new RowMyPollsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_my_polls is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWNAVIGATIONDRAWER: {
          if ("layout/row_navigation_drawer_0".equals(tag)) {
            return new RowNavigationDrawerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_navigation_drawer is invalid. Received: " + tag);
        }
        // This is the highest index, 49. Adding a layout means a new constant above 49, a put in
        // the static block, a case here and a matching key in LayoutTagLookup.
        case  LAYOUT_ROWNEWS: {
          if ("layout/row_news_0".equals(tag)) {
            return new RowNewsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_news is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Every known
    // index returns or throws inside the switch.
    return null;
  }

  /**
   * The multi-view form validates its input in the same way but builds nothing. It returns null
   * for a null or empty array and for both unknown and known layout ids. Its only other outcome is
   * the RuntimeException thrown when a known layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // This guard must come before views[0] is read. Otherwise an empty array would throw
    // ArrayIndexOutOfBoundsException and a null array would throw NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method applies: 0 means the id does not belong to
    // this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is inspected; the tags of the remaining views are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder. It maps a tag string such as
   * "layout/row_news_0" to the resource id R.layout.row_news. It returns 0 for a null tag and for
   * any string that is not one of the 49 keys, so callers can use 0 as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the map is touched. Because of this, a null lookup never triggers
    // LayoutTagLookup's class initialization.
    if (tag == null) {
      return 0;
    }
    // The first access to tagToLayoutId is what initializes the nested class and runs its static
    // block. The 49-entry map is therefore built only when a tag is first looked up, not when the
    // outer class loads.
    Integer tmpVal = LayoutTagLookup.tagToLayoutId.get(tag);
    // A missing key gives a null Integer. Checking for null before unboxing avoids a
    // NullPointerException and turns the miss into 0.
    int layoutId = tmpVal == null ? 0 : tmpVal;
    return layoutId;
  }

  /**
   * Returns null for every id. No BR id is translated to a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a fresh list on each call, holding one new instance of the base adapters mapper. The
   * list is sized to exactly that one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the tag-to-id map. It is kept apart from the outer class so that the map is built
   * only when getLayoutId first needs it.
   */
  private static class LayoutTagLookup {
    /**
     * The keys are the tag strings and the values are R.layout resource ids. The map is filled
     * once in the static block below and only read after that.
     */
    static final HashMap<String, Integer> tagToLayoutId = new HashMap<String, Integer>(49);

    static {
      // Each key must be character-for-character the same as the literal that getDataBinder
      // compares for that layout. If it is, a resource id obtained here from a tag passes that
      // layout's tag check when it is fed back into getDataBinder.
      tagToLayoutId.put("layout/activity_activate_plan_0", R.layout.activity_activate_plan);
      tagToLayoutId.put("layout/activity_dummy_0", R.layout.activity_dummy);
      tagToLayoutId.put("layout/activity_edit_html_0", R.layout.activity_edit_html);
      tagToLayoutId.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      tagToLayoutId.put("layout/activity_home_ads_admin_0", R.layout.activity_home_ads_admin);
      tagToLayoutId.put("layout/activity_login_0", R.layout.activity_login);
      tagToLayoutId.put("layout/activity_login_two_0", R.layout.activity_login_two);
      tagToLayoutId.put("layout/activity_main_0", R.layout.activity_main);
      tagToLayoutId.put("layout/activity_match_detail_0", R.layout.activity_match_detail);
      tagToLayoutId.put("layout/activity_news_detail_0", R.layout.activity_news_detail);
      tagToLayoutId.put("layout/activity_post_ad_0", R.layout.activity_post_ad);
      tagToLayoutId.put("layout/activity_post_match_0", R.layout.activity_post_match);
      tagToLayoutId.put("layout/activity_post_news_0", R.layout.activity_post_news);
      tagToLayoutId.put("layout/activity_register_0", R.layout.activity_register);
      tagToLayoutId.put("layout/activity_splash_0", R.layout.activity_splash);
      tagToLayoutId.put("layout/activty_faq_detail_0", R.layout.activty_faq_detail);
      tagToLayoutId.put("layout/dialog_ask_login_0", R.layout.dialog_ask_login);
      tagToLayoutId.put("layout/dialog_ask_update_0", R.layout.dialog_ask_update);
      tagToLayoutId.put("layout/dialog_splash_0", R.layout.dialog_splash);
      tagToLayoutId.put("layout/fragment_ask_me_0", R.layout.fragment_ask_me);
      tagToLayoutId.put("layout/fragment_dummy_0", R.layout.fragment_dummy);
      tagToLayoutId.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      tagToLayoutId.put("layout/fragment_general_0", R.layout.fragment_general);
      tagToLayoutId.put("layout/fragment_home_0", R.layout.fragment_home);
      tagToLayoutId.put("layout/fragment_home_game_child_0", R.layout.fragment_home_game_child);
      tagToLayoutId.put("layout/fragment_home_news_child_0", R.layout.fragment_home_news_child);
      tagToLayoutId.put("layout/fragment_paid_0", R.layout.fragment_paid);
      tagToLayoutId.put("layout/fragment_polls_0", R.layout.fragment_polls);
      tagToLayoutId.put("layout/fragment_preview_0", R.layout.fragment_preview);
      tagToLayoutId.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      tagToLayoutId.put("layout/fragment_setting_0", R.layout.fragment_setting);
      tagToLayoutId.put("layout/fragment_terms_0", R.layout.fragment_terms);
      tagToLayoutId.put("layout/layout_game_list_icon_0", R.layout.layout_game_list_icon);
      tagToLayoutId.put("layout/layout_header_navigation_0", R.layout.layout_header_navigation);
      tagToLayoutId.put("layout/layout_nothing_to_display_0", R.layout.layout_nothing_to_display);
      tagToLayoutId.put("layout/layout_progressbar_0", R.layout.layout_progressbar);
      tagToLayoutId.put("layout/layout_rate_ask_home_0", R.layout.layout_rate_ask_home);
      tagToLayoutId.put("layout/layout_recycler_view_default_0", R.layout.layout_recycler_view_default);
      tagToLayoutId.put("layout/layout_toolbar_default_0", R.layout.layout_toolbar_default);
      tagToLayoutId.put("layout/row_ad_home_0", R.layout.row_ad_home);
      tagToLayoutId.put("layout/row_apps_0", R.layout.row_apps);
      tagToLayoutId.put("layout/row_cricket_0", R.layout.row_cricket);
      tagToLayoutId.put("layout/row_drawer_ad_0", R.layout.row_drawer_ad);
      tagToLayoutId.put("layout/row_dummy_0", R.layout.row_dummy);
      tagToLayoutId.put("layout/row_game_0", R.layout.row_game);
      tagToLayoutId.put("layout/row_help_0", R.layout.row_help);
      tagToLayoutId.put("layout/row_my_polls_0", R.layout.row_my_polls);
      tagToLayoutId.put("layout/row_navigation_drawer_0", R.layout.row_navigation_drawer);
      tagToLayoutId.put("layout/row_news_0", R.layout.row_news);
    }
  }
}
