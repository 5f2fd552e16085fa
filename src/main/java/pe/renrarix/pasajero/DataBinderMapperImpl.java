/*
 * Maps this module's layout resources to their binding classes for the androidx data binding
 * library, and answers the reverse and name lookups that the DataBinderMapper contract asks for. A
 * static table turns each R.layout id into a local number from 1 to 54. getDataBinder switches on
 * that number, checks the root view's tag against the one tag string accepted for that layout, and
 * constructs the matching binding; numbers 51 to 54 go to a second private method. getLayoutId and
 * convertBrIdToString read two nested tables that are built on first use. collectDependencies
 * returns three further mappers.
 */
package pe.renrarix.pasajero;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pe.renrarix.pasajero.databinding.ActivityAuthBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityContactBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityIntroProfileBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityMainBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityPhoneValidationBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityPromoBindingImpl;
import pe.renrarix.pasajero.databinding.ActivitySearchDirectionBindingImpl;
import pe.renrarix.pasajero.databinding.ActivitySelectDirectionFromMapBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityServiceFinishBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityServiceProcessBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityServiceWaitingBindingImpl;
import pe.renrarix.pasajero.databinding.ActivitySocialnetworkBindingImpl;
import pe.renrarix.pasajero.databinding.ActivitySplashBindingImpl;
import pe.renrarix.pasajero.databinding.ActivityTermsConditionsBindingImpl;
import pe.renrarix.pasajero.databinding.DialogAdditionalNoteBindingImpl;
import pe.renrarix.pasajero.databinding.DialogCancelServiceBindingImpl;
import pe.renrarix.pasajero.databinding.DialogChangeFeeBindingImpl;
import pe.renrarix.pasajero.databinding.DialogChooseServiceTypeBindingImpl;
import pe.renrarix.pasajero.databinding.DialogDriverArrivedBindingImpl;
import pe.renrarix.pasajero.databinding.DialogFavouriteDirectionBindingImpl;
import pe.renrarix.pasajero.databinding.DialogLocationPermissionsBindingImpl;
import pe.renrarix.pasajero.databinding.DialogPaymentTypeBindingImpl;
import pe.renrarix.pasajero.databinding.DialogServiceCanceledBindingImpl;
import pe.renrarix.pasajero.databinding.DialogSignOutBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentCommentsBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentConfirmInformationBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentFavouritesBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentFinishRatingBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentFinishReasonBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentForgotPasswordBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentInviteBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentPaymentMethodBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentPhoneBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentProfileBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentPromoAddBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentPromoBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentSearchAutocompleteBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentServiceBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentShareBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentSigninEmailBindingImpl;
import pe.renrarix.pasajero.databinding.FragmentTermsConditionsBindingImpl;
import pe.renrarix.pasajero.databinding.ItemCancelReasonBindingImpl;
import pe.renrarix.pasajero.databinding.ItemDirectionAutocompleteBindingImpl;
import pe.renrarix.pasajero.databinding.ItemDirectionBindingImpl;
import pe.renrarix.pasajero.databinding.ItemDriverBindingImpl;
import pe.renrarix.pasajero.databinding.ItemMenuBindingImpl;
import pe.renrarix.pasajero.databinding.ItemPaymentMetodBindingImpl;
import pe.renrarix.pasajero.databinding.ItemPromoCodeBindingImpl;
import pe.renrarix.pasajero.databinding.LayoutDriverInfoBindingImpl;
import pe.renrarix.pasajero.databinding.LayoutFillPhoneNumberBindingImpl;
import pe.renrarix.pasajero.databinding.LayoutFillSmsCodeBindingImpl;
import pe.renrarix.pasajero.databinding.LayoutMenuTopBindingImpl;
import pe.renrarix.pasajero.databinding.ViewMarkerClientBindingImpl;
import pe.renrarix.pasajero.databinding.ViewServiceTypeBindingImpl;

/**
 * Holds no instance fields; every table is static and final, so any number of instances behave the
 * same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 54 without gaps or repeats. They must stay above zero because the
   * lookup table reports an unknown layout as 0, and each must be unique because the switch
   * statements below select on them.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYCONTACT = 2;

  private static final int LAYOUT_ACTIVITYINTROPROFILE = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPHONEVALIDATION = 5;

  private static final int LAYOUT_ACTIVITYPROMO = 6;

  private static final int LAYOUT_ACTIVITYSEARCHDIRECTION = 7;

  private static final int LAYOUT_ACTIVITYSELECTDIRECTIONFROMMAP = 8;

  private static final int LAYOUT_ACTIVITYSERVICEFINISH = 9;

  private static final int LAYOUT_ACTIVITYSERVICEPROCESS = 10;

  private static final int LAYOUT_ACTIVITYSERVICEWAITING = 11;

  private static final int LAYOUT_ACTIVITYSOCIALNETWORK = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYTERMSCONDITIONS = 14;

  private static final int LAYOUT_DIALOGADDITIONALNOTE = 15;

  private static final int LAYOUT_DIALOGCANCELSERVICE = 16;

  private static final int LAYOUT_DIALOGCHANGEFEE = 17;

  private static final int LAYOUT_DIALOGCHOOSESERVICETYPE = 18;

  private static final int LAYOUT_DIALOGDRIVERARRIVED = 19;

  private static final int LAYOUT_DIALOGFAVOURITEDIRECTION = 20;

  private static final int LAYOUT_DIALOGLOCATIONPERMISSIONS = 21;

  private static final int LAYOUT_DIALOGPAYMENTTYPE = 22;

  private static final int LAYOUT_DIALOGSERVICECANCELED = 23;

  private static final int LAYOUT_DIALOGSIGNOUT = 24;

  private static final int LAYOUT_FRAGMENTCOMMENTS = 25;

  private static final int LAYOUT_FRAGMENTCONFIRMINFORMATION = 26;

  private static final int LAYOUT_FRAGMENTFAVOURITES = 27;

  private static final int LAYOUT_FRAGMENTFINISHRATING = 28;

  private static final int LAYOUT_FRAGMENTFINISHREASON = 29;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 30;

  private static final int LAYOUT_FRAGMENTINVITE = 31;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 32;

  private static final int LAYOUT_FRAGMENTPHONE = 33;

  private static final int LAYOUT_FRAGMENTPROFILE = 34;

  private static final int LAYOUT_FRAGMENTPROMO = 35;

  private static final int LAYOUT_FRAGMENTPROMOADD = 36;

  private static final int LAYOUT_FRAGMENTSEARCHAUTOCOMPLETE = 37;

  private static final int LAYOUT_FRAGMENTSERVICE = 38;

  private static final int LAYOUT_FRAGMENTSHARE = 39;

  private static final int LAYOUT_FRAGMENTSIGNINEMAIL = 40;

  private static final int LAYOUT_FRAGMENTTERMSCONDITIONS = 41;

  private static final int LAYOUT_ITEMCANCELREASON = 42;

  private static final int LAYOUT_ITEMDIRECTION = 43;

  private static final int LAYOUT_ITEMDIRECTIONAUTOCOMPLETE = 44;

  private static final int LAYOUT_ITEMDRIVER = 45;

  private static final int LAYOUT_ITEMMENU = 46;

  private static final int LAYOUT_ITEMPAYMENTMETOD = 47;

  private static final int LAYOUT_ITEMPROMOCODE = 48;

  private static final int LAYOUT_LAYOUTDRIVERINFO = 49;

  private static final int LAYOUT_LAYOUTFILLPHONENUMBER = 50;

  /**
   * Numbers 51 to 54 (this one and the three after it) are the ones the first switch leaves to
   * internalGetViewDataBinding1, so renumbering a layout changes which switch must hold its case.
   */
  private static final int LAYOUT_LAYOUTFILLSMSCODE = 51;

  private static final int LAYOUT_LAYOUTMENUTOP = 52;

  private static final int LAYOUT_VIEWMARKERCLIENT = 53;

  private static final int LAYOUT_VIEWSERVICETYPE = 54;

  /**
   * Keyed by the app's R.layout resource id, with the local number above as the value; the initial
   * capacity of 54 matches the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Each layout is registered once. A second put with the same R.layout key would overwrite the
    // earlier value, and a layout left out here makes getDataBinder return null for it instead of
    // building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_intro_profile, LAYOUT_ACTIVITYINTROPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_phone_validation, LAYOUT_ACTIVITYPHONEVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_promo, LAYOUT_ACTIVITYPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_search_direction, LAYOUT_ACTIVITYSEARCHDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_select_direction_from_map, LAYOUT_ACTIVITYSELECTDIRECTIONFROMMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_service_finish, LAYOUT_ACTIVITYSERVICEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_service_process, LAYOUT_ACTIVITYSERVICEPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_service_waiting, LAYOUT_ACTIVITYSERVICEWAITING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_socialnetwork, LAYOUT_ACTIVITYSOCIALNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.activity_terms_conditions, LAYOUT_ACTIVITYTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_additional_note, LAYOUT_DIALOGADDITIONALNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_cancel_service, LAYOUT_DIALOGCANCELSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_change_fee, LAYOUT_DIALOGCHANGEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_choose_service_type, LAYOUT_DIALOGCHOOSESERVICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_driver_arrived, LAYOUT_DIALOGDRIVERARRIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_favourite_direction, LAYOUT_DIALOGFAVOURITEDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_location_permissions, LAYOUT_DIALOGLOCATIONPERMISSIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_payment_type, LAYOUT_DIALOGPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_service_canceled, LAYOUT_DIALOGSERVICECANCELED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.dialog_sign_out, LAYOUT_DIALOGSIGNOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_comments, LAYOUT_FRAGMENTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_confirm_information, LAYOUT_FRAGMENTCONFIRMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_favourites, LAYOUT_FRAGMENTFAVOURITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_finish_rating, LAYOUT_FRAGMENTFINISHRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_finish_reason, LAYOUT_FRAGMENTFINISHREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_invite, LAYOUT_FRAGMENTINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_phone, LAYOUT_FRAGMENTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_promo, LAYOUT_FRAGMENTPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_promo_add, LAYOUT_FRAGMENTPROMOADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_search_autocomplete, LAYOUT_FRAGMENTSEARCHAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_service, LAYOUT_FRAGMENTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_share, LAYOUT_FRAGMENTSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_signin_email, LAYOUT_FRAGMENTSIGNINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.fragment_terms_conditions, LAYOUT_FRAGMENTTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.item_cancel_reason, LAYOUT_ITEMCANCELREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.item_direction, LAYOUT_ITEMDIRECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.item_direction_autocomplete, LAYOUT_ITEMDIRECTIONAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.item_driver, LAYOUT_ITEMDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.item_payment_metod, LAYOUT_ITEMPAYMENTMETOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.item_promo_code, LAYOUT_ITEMPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.layout_driver_info, LAYOUT_LAYOUTDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.layout_fill_phone_number, LAYOUT_LAYOUTFILLPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.layout_fill_sms_code, LAYOUT_LAYOUTFILLSMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.layout_menu_top, LAYOUT_LAYOUTMENUTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.view_marker_client, LAYOUT_VIEWMARKERCLIENT);
    // Last of 54 entries. A new layout needs a put here, a constant above, a case in one of the
    // two switches and a tag entry in InnerLayoutIdLookup; otherwise it resolves in some tables
    // and not in the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(pe.renrarix.pasajero.R.layout.view_service_type, LAYOUT_VIEWSERVICETYPE);
  }

  /**
   * Builds the binding for one inflated root view. layoutId is an R.layout id, which is translated
   * to a local number; the root's tag is then checked against the single tag accepted for that
   * layout before the matching constructor runs with component and view. Returns null when
   * layoutId is not one of the 54 registered layouts. A registered layout whose root has a missing
   * or wrong tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 when the key is absent, which is why no local number uses 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Unknown ids skip the tag checks entirely, so an untagged view with an unregistered layout id
    // gets null rather than an exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed on to the second method, so both switches compare the same
      // value.
      final Object tag = view.getTag();
      // A registered layout whose root carries no tag at all fails here with a RuntimeException,
      // before any per-layout message could name the layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case in this switch either returns a new binding or throws, so control leaves the
      // switch only for numbers it has no case for, which are 51 to 54.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_auth maps to 1, and a root tagged exactly
        // layout/activity_auth_0 yields an ActivityAuthBindingImpl built from component and view.
        case  LAYOUT_ACTIVITYAUTH: {
          // The literal's equals accepts any Object, so a tag of another type, an Integer for
          // example, simply compares unequal and reaches the exception below.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          // The message names the expected layout and the tag actually received, so a mismatch
          // between the requested layout id and the inflated view shows both sides.
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACT: {
          if ("layout/activity_contact_0".equals(tag)) {
            return new ActivityContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTROPROFILE: {
          if ("layout/activity_intro_profile_0".equals(tag)) {
            return new ActivityIntroProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_intro_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONEVALIDATION: {
          if ("layout/activity_phone_validation_0".equals(tag)) {
            return new ActivityPhoneValidationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_validation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROMO: {
          if ("layout/activity_promo_0".equals(tag)) {
            return new ActivityPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHDIRECTION: {
          if ("layout/activity_search_direction_0".equals(tag)) {
            return new ActivitySearchDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTDIRECTIONFROMMAP: {
          if ("layout/activity_select_direction_from_map_0".equals(tag)) {
            return new ActivitySelectDirectionFromMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_direction_from_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEFINISH: {
          if ("layout/activity_service_finish_0".equals(tag)) {
            return new ActivityServiceFinishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEPROCESS: {
          if ("layout/activity_service_process_0".equals(tag)) {
            return new ActivityServiceProcessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_process is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSERVICEWAITING: {
          if ("layout/activity_service_waiting_0".equals(tag)) {
            return new ActivityServiceWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_service_waiting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOCIALNETWORK: {
          if ("layout/activity_socialnetwork_0".equals(tag)) {
            return new ActivitySocialnetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_socialnetwork is invalid. Received: " + tag);
        }
        // Trace: R.layout.activity_splash maps to 13. A root tagged layout/activity_splash_0 gets
        // an ActivitySplashBindingImpl, while a root tagged layout/activity_main_0 throws here
        // with a message naming activity_splash and the received activity_main tag.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // This activity layout and fragment_terms_conditions both contain terms_conditions but
        // have separate local numbers (14 and 41), tags and binding classes; neither tag is
        // accepted in the other's case.
        case  LAYOUT_ACTIVITYTERMSCONDITIONS: {
          if ("layout/activity_terms_conditions_0".equals(tag)) {
            return new ActivityTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDITIONALNOTE: {
          if ("layout/dialog_additional_note_0".equals(tag)) {
            return new DialogAdditionalNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_additional_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELSERVICE: {
          if ("layout/dialog_cancel_service_0".equals(tag)) {
            return new DialogCancelServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancel_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEFEE: {
          if ("layout/dialog_change_fee_0".equals(tag)) {
            return new DialogChangeFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSESERVICETYPE: {
          if ("layout/dialog_choose_service_type_0".equals(tag)) {
            return new DialogChooseServiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_service_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDRIVERARRIVED: {
          if ("layout/dialog_driver_arrived_0".equals(tag)) {
            return new DialogDriverArrivedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_driver_arrived is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFAVOURITEDIRECTION: {
          if ("layout/dialog_favourite_direction_0".equals(tag)) {
            return new DialogFavouriteDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_favourite_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOCATIONPERMISSIONS: {
          if ("layout/dialog_location_permissions_0".equals(tag)) {
            return new DialogLocationPermissionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_location_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENTTYPE: {
          if ("layout/dialog_payment_type_0".equals(tag)) {
            return new DialogPaymentTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSERVICECANCELED: {
          if ("layout/dialog_service_canceled_0".equals(tag)) {
            return new DialogServiceCanceledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_canceled is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSIGNOUT: {
          if ("layout/dialog_sign_out_0".equals(tag)) {
            return new DialogSignOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sign_out is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMENTS: {
          if ("layout/fragment_comments_0".equals(tag)) {
            return new FragmentCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMINFORMATION: {
          if ("layout/fragment_confirm_information_0".equals(tag)) {
            return new FragmentConfirmInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVOURITES: {
          if ("layout/fragment_favourites_0".equals(tag)) {
            return new FragmentFavouritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favourites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHRATING: {
          if ("layout/fragment_finish_rating_0".equals(tag)) {
            return new FragmentFinishRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHREASON: {
          if ("layout/fragment_finish_reason_0".equals(tag)) {
            return new FragmentFinishReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_reason is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
          if ("layout/fragment_forgot_password_0".equals(tag)) {
            return new FragmentForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITE: {
          if ("layout/fragment_invite_0".equals(tag)) {
            return new FragmentInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
          if ("layout/fragment_payment_method_0".equals(tag)) {
            return new FragmentPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        // fragment_phone and layout_fill_phone_number are separate entries (33 and 50) with
        // separate tags and bindings, and a root tagged for one is rejected by the other's case.
        case  LAYOUT_FRAGMENTPHONE: {
          if ("layout/fragment_phone_0".equals(tag)) {
            return new FragmentPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // The comparison is exact, so layout/fragment_promo_add_0 is rejected here even though it
        // begins with the fragment_promo name; it is accepted only under LAYOUT_FRAGMENTPROMOADD
        // (36).
        case  LAYOUT_FRAGMENTPROMO: {
          if ("layout/fragment_promo_0".equals(tag)) {
            return new FragmentPromoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOADD: {
          if ("layout/fragment_promo_add_0".equals(tag)) {
            return new FragmentPromoAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promo_add is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHAUTOCOMPLETE: {
          if ("layout/fragment_search_autocomplete_0".equals(tag)) {
            return new FragmentSearchAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICE: {
          if ("layout/fragment_service_0".equals(tag)) {
            return new FragmentServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHARE: {
          if ("layout/fragment_share_0".equals(tag)) {
            return new FragmentShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINEMAIL: {
          if ("layout/fragment_signin_email_0".equals(tag)) {
            return new FragmentSigninEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signin_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTERMSCONDITIONS: {
          if ("layout/fragment_terms_conditions_0".equals(tag)) {
            return new FragmentTermsConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELREASON: {
          if ("layout/item_cancel_reason_0".equals(tag)) {
            return new ItemCancelReasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_reason is invalid. Received: " + tag);
        }
        // R.layout.item_direction maps to 43 and accepts only layout/item_direction_0.
        // item_direction_autocomplete maps to 44 and has its own tag and binding class, so the
        // shared prefix never matches across the two cases.
        case  LAYOUT_ITEMDIRECTION: {
          if ("layout/item_direction_0".equals(tag)) {
            return new ItemDirectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIRECTIONAUTOCOMPLETE: {
          if ("layout/item_direction_autocomplete_0".equals(tag)) {
            return new ItemDirectionAutocompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_direction_autocomplete is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRIVER: {
          if ("layout/item_driver_0".equals(tag)) {
            return new ItemDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        // The tag, the layout name and the class all use the spelling metod, and the tag string
        // must match it character for character.
        case  LAYOUT_ITEMPAYMENTMETOD: {
          if ("layout/item_payment_metod_0".equals(tag)) {
            return new ItemPaymentMetodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_payment_metod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROMOCODE: {
          if ("layout/item_promo_code_0".equals(tag)) {
            return new ItemPromoCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_promo_code is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDRIVERINFO: {
          if ("layout/layout_driver_info_0".equals(tag)) {
            return new LayoutDriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_driver_info is invalid. Received: " + tag);
        }
        // Last case handled in this method, local number 50; number 51, layout_fill_sms_code, is
        // the first one passed on.
        case  LAYOUT_LAYOUTFILLPHONENUMBER: {
          if ("layout/layout_fill_phone_number_0".equals(tag)) {
            return new LayoutFillPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fill_phone_number is invalid. Received: " + tag);
        }
      }
      // Layouts past the first 50 are resolved in a second method
      return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gave 0, meaning the layout id is not among the 54 registered
    // here.
    return null;
  }

  /**
   * Handles local numbers 51 to 54 with the same tag check as the main switch. The caller has
   * already rejected a null tag, so tag is non-null here. Any other number matches no case and
   * yields null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Trace: R.layout.layout_fill_sms_code maps to 51, matches no case in getDataBinder's switch
      // and lands here, where the tag layout/layout_fill_sms_code_0 yields a
      // LayoutFillSmsCodeBindingImpl.
      case  LAYOUT_LAYOUTFILLSMSCODE: {
        if ("layout/layout_fill_sms_code_0".equals(tag)) {
          return new LayoutFillSmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_fill_sms_code is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMENUTOP: {
        if ("layout/layout_menu_top_0".equals(tag)) {
          return new LayoutMenuTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_menu_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMARKERCLIENT: {
        if ("layout/view_marker_client_0".equals(tag)) {
          return new ViewMarkerClientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_marker_client is invalid. Received: " + tag);
      }
      // Number 54 is the highest local number and the last case; a layout given 55 would need a
      // case here, or getDataBinder would return null for it.
      case  LAYOUT_VIEWSERVICETYPE: {
        if ("layout/view_service_type_0".equals(tag)) {
          return new ViewServiceTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_service_type is invalid. Received: " + tag);
      }
    }
    // Reachable only for a number with no case in either switch, and none of the 54 registered
    // numbers is such a number.
    return null;
  }

  /**
   * Variant for a root given as an array of views, which reads the tag from the first view only.
   * On every path it returns null. Its only other effect is the RuntimeException thrown for a
   * registered layout whose first view is untagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before views[0] is read; reading it first would throw for
    // either input.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same not-found convention as the single-view method: 0 means the id is not one of
    // this module's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      // Raises the same untagged-root error as the single-view method, although a tagged first
      // view still leads to null below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the app's R.layout id, using
   * InnerLayoutIdLookup. For example layout/item_menu_0 gives R.layout.item_menu, while any tag
   * not in the table, such as layout/item_menu_1, gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that class is not initialized
    // for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 54-entry map is built on the first non-null call rather than when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because returning tmpVal directly would throw a
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name using InnerBrLookup; for instance 27 yields
   * viewModel and 0 yields _all. Only ids 0 to 27 are defined, and any other id, such as 28 or -1,
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on: the base adapters mapper from the androidx data binding
   * library, then the mappers of the pe.grupodia.core and pe.renrarix.feature.travels packages.
   * Each call builds a new list holding new instances, and the capacity of 3 matches the three
   * adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pe.grupodia.core.DataBinderMapperImpl());
    result.add(new pe.renrarix.feature.travels.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the binding variable names in a nested class, so the table is built only when
   * convertBrIdToString first reads sKeys, because the class initializes on that first access.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 28 equals the number of entries, ids 0 through 27.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 maps to _all, and the named variables that follow take ids 1 to 27 in alphabetical
      // order of name.
      sKeys.put(0, "_all");
      sKeys.put(1, "actualPrice");
      sKeys.put(2, "cancelReason");
      sKeys.put(3, "countryPhoneCod");
      sKeys.put(4, "destination");
      sKeys.put(5, "direction");
      sKeys.put(6, "driver");
      sKeys.put(7, "driverPhoto");
      sKeys.put(8, "estimatedTimeToArrive");
      sKeys.put(9, "fee");
      sKeys.put(10, "hideLoginButton");
      sKeys.put(11, "isFromOrigin");
      sKeys.put(12, "itemMenu");
      sKeys.put(13, "origin");
      sKeys.put(14, "paymentMethod");
      sKeys.put(15, "paymentType");
      sKeys.put(16, "phoneNumber");
      sKeys.put(17, "prediction");
      sKeys.put(18, "promo");
      sKeys.put(19, "service");
      sKeys.put(20, "serviceType");
      sKeys.put(21, "showEnterSmsScreen");
      sKeys.put(22, "showLoading");
      sKeys.put(23, "timer");
      sKeys.put(24, "timerToResend");
      sKeys.put(25, "title");
      sKeys.put(26, "user");
      // The highest id is 27; convertBrIdToString returns null for anything above it.
      sKeys.put(27, "viewModel");
    }
  }

  /**
   * Maps each accepted root tag back to its R.layout id for getLayoutId. It holds the same 54 tags
   * the two switch statements compare against, so any tag accepted there also resolves here.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 54 equals the entry count. With the default load factor the map
     * still resizes while it is filled, which affects only speed, not lookups.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Every key is layout/ plus the layout name plus _0, and every value is the same R.layout id
      // registered in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId and getDataBinder agree on which
      // tag belongs to which layout.
      sKeys.put("layout/activity_auth_0", pe.renrarix.pasajero.R.layout.activity_auth);
      sKeys.put("layout/activity_contact_0", pe.renrarix.pasajero.R.layout.activity_contact);
      sKeys.put("layout/activity_intro_profile_0", pe.renrarix.pasajero.R.layout.activity_intro_profile);
      sKeys.put("layout/activity_main_0", pe.renrarix.pasajero.R.layout.activity_main);
      sKeys.put("layout/activity_phone_validation_0", pe.renrarix.pasajero.R.layout.activity_phone_validation);
      sKeys.put("layout/activity_promo_0", pe.renrarix.pasajero.R.layout.activity_promo);
      sKeys.put("layout/activity_search_direction_0", pe.renrarix.pasajero.R.layout.activity_search_direction);
      sKeys.put("layout/activity_select_direction_from_map_0", pe.renrarix.pasajero.R.layout.activity_select_direction_from_map);
      sKeys.put("layout/activity_service_finish_0", pe.renrarix.pasajero.R.layout.activity_service_finish);
      sKeys.put("layout/activity_service_process_0", pe.renrarix.pasajero.R.layout.activity_service_process);
      sKeys.put("layout/activity_service_waiting_0", pe.renrarix.pasajero.R.layout.activity_service_waiting);
      sKeys.put("layout/activity_socialnetwork_0", pe.renrarix.pasajero.R.layout.activity_socialnetwork);
      sKeys.put("layout/activity_splash_0", pe.renrarix.pasajero.R.layout.activity_splash);
      sKeys.put("layout/activity_terms_conditions_0", pe.renrarix.pasajero.R.layout.activity_terms_conditions);
      sKeys.put("layout/dialog_additional_note_0", pe.renrarix.pasajero.R.layout.dialog_additional_note);
      sKeys.put("layout/dialog_cancel_service_0", pe.renrarix.pasajero.R.layout.dialog_cancel_service);
      sKeys.put("layout/dialog_change_fee_0", pe.renrarix.pasajero.R.layout.dialog_change_fee);
      sKeys.put("layout/dialog_choose_service_type_0", pe.renrarix.pasajero.R.layout.dialog_choose_service_type);
      sKeys.put("layout/dialog_driver_arrived_0", pe.renrarix.pasajero.R.layout.dialog_driver_arrived);
      sKeys.put("layout/dialog_favourite_direction_0", pe.renrarix.pasajero.R.layout.dialog_favourite_direction);
      sKeys.put("layout/dialog_location_permissions_0", pe.renrarix.pasajero.R.layout.dialog_location_permissions);
      sKeys.put("layout/dialog_payment_type_0", pe.renrarix.pasajero.R.layout.dialog_payment_type);
      sKeys.put("layout/dialog_service_canceled_0", pe.renrarix.pasajero.R.layout.dialog_service_canceled);
      sKeys.put("layout/dialog_sign_out_0", pe.renrarix.pasajero.R.layout.dialog_sign_out);
      sKeys.put("layout/fragment_comments_0", pe.renrarix.pasajero.R.layout.fragment_comments);
      sKeys.put("layout/fragment_confirm_information_0", pe.renrarix.pasajero.R.layout.fragment_confirm_information);
      sKeys.put("layout/fragment_favourites_0", pe.renrarix.pasajero.R.layout.fragment_favourites);
      sKeys.put("layout/fragment_finish_rating_0", pe.renrarix.pasajero.R.layout.fragment_finish_rating);
      sKeys.put("layout/fragment_finish_reason_0", pe.renrarix.pasajero.R.layout.fragment_finish_reason);
      sKeys.put("layout/fragment_forgot_password_0", pe.renrarix.pasajero.R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_invite_0", pe.renrarix.pasajero.R.layout.fragment_invite);
      sKeys.put("layout/fragment_payment_method_0", pe.renrarix.pasajero.R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_phone_0", pe.renrarix.pasajero.R.layout.fragment_phone);
      sKeys.put("layout/fragment_profile_0", pe.renrarix.pasajero.R.layout.fragment_profile);
      sKeys.put("layout/fragment_promo_0", pe.renrarix.pasajero.R.layout.fragment_promo);
      sKeys.put("layout/fragment_promo_add_0", pe.renrarix.pasajero.R.layout.fragment_promo_add);
      sKeys.put("layout/fragment_search_autocomplete_0", pe.renrarix.pasajero.R.layout.fragment_search_autocomplete);
      sKeys.put("layout/fragment_service_0", pe.renrarix.pasajero.R.layout.fragment_service);
      sKeys.put("layout/fragment_share_0", pe.renrarix.pasajero.R.layout.fragment_share);
      sKeys.put("layout/fragment_signin_email_0", pe.renrarix.pasajero.R.layout.fragment_signin_email);
      sKeys.put("layout/fragment_terms_conditions_0", pe.renrarix.pasajero.R.layout.fragment_terms_conditions);
      sKeys.put("layout/item_cancel_reason_0", pe.renrarix.pasajero.R.layout.item_cancel_reason);
      sKeys.put("layout/item_direction_0", pe.renrarix.pasajero.R.layout.item_direction);
      sKeys.put("layout/item_direction_autocomplete_0", pe.renrarix.pasajero.R.layout.item_direction_autocomplete);
      sKeys.put("layout/item_driver_0", pe.renrarix.pasajero.R.layout.item_driver);
      sKeys.put("layout/item_menu_0", pe.renrarix.pasajero.R.layout.item_menu);
      sKeys.put("layout/item_payment_metod_0", pe.renrarix.pasajero.R.layout.item_payment_metod);
      sKeys.put("layout/item_promo_code_0", pe.renrarix.pasajero.R.layout.item_promo_code);
      sKeys.put("layout/layout_driver_info_0", pe.renrarix.pasajero.R.layout.layout_driver_info);
      sKeys.put("layout/layout_fill_phone_number_0", pe.renrarix.pasajero.R.layout.layout_fill_phone_number);
      sKeys.put("layout/layout_fill_sms_code_0", pe.renrarix.pasajero.R.layout.layout_fill_sms_code);
      sKeys.put("layout/layout_menu_top_0", pe.renrarix.pasajero.R.layout.layout_menu_top);
      sKeys.put("layout/view_marker_client_0", pe.renrarix.pasajero.R.layout.view_marker_client);
      // Last of 54 entries, matching LAYOUT_VIEWSERVICETYPE, local number 54.
      sKeys.put("layout/view_service_type_0", pe.renrarix.pasajero.R.layout.view_service_type);
    }
  }
}
