/*
 * Connects the app's layout resources to their binding classes for data binding, and connects view
 * tag strings back to layout ids. A static SparseIntArray turns each R.layout id into a dense
 * local constant from 1 to 67. getDataBinder switches on that constant, checks that the root
 * view's tag is the expected string, and constructs the matching binding. getLayoutId goes the
 * other way through a HashMap keyed by the same tag strings. convertBrIdToString turns a binding
 * variable id from 0 to 21 into its name. collectDependencies hands the framework five further
 * mappers from libraries the app uses.
 */
package com.rennefen.gvet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennefen.gvet.databinding.ActitvityPrescritionMedicineBindingImpl;
import com.rennefen.gvet.databinding.ActitvityPrescritionMedicineListBindingImpl;
import com.rennefen.gvet.databinding.ActitvityStayOpenPrescritionBindingImpl;
import com.rennefen.gvet.databinding.ActivityAboutBindingImpl;
import com.rennefen.gvet.databinding.ActivityAppointmentRecordBindingImpl;
import com.rennefen.gvet.databinding.ActivityCancelAccountBindingImpl;
import com.rennefen.gvet.databinding.ActivityChatHistoryBindingImpl;
import com.rennefen.gvet.databinding.ActivityCommissionDetailsBindingImpl;
import com.rennefen.gvet.databinding.ActivityConsultationSettingsBindingImpl;
import com.rennefen.gvet.databinding.ActivityContinuationPrescriptionBindingImpl;
import com.rennefen.gvet.databinding.ActivityCreateInquiryRecordBindingImpl;
import com.rennefen.gvet.databinding.ActivityCreatePrescriptionBindingImpl;
import com.rennefen.gvet.databinding.ActivityDoctorBusinessCardBindingImpl;
import com.rennefen.gvet.databinding.ActivityElectronicPrescriptionBindingImpl;
import com.rennefen.gvet.databinding.ActivityForgotPwdBindingImpl;
import com.rennefen.gvet.databinding.ActivityFragmentContainBindingImpl;
import com.rennefen.gvet.databinding.ActivityHomeBindingImpl;
import com.rennefen.gvet.databinding.ActivityInquirySubmitBindingImpl;
import com.rennefen.gvet.databinding.ActivityInterviewRecordBindingImpl;
import com.rennefen.gvet.databinding.ActivityLeaveMessageDetailBindingImpl;
import com.rennefen.gvet.databinding.ActivityLeaveMessageListBindingImpl;
import com.rennefen.gvet.databinding.ActivityLoginBindingImpl;
import com.rennefen.gvet.databinding.ActivityLogoutBindingImpl;
import com.rennefen.gvet.databinding.ActivityMessageBindingImpl;
import com.rennefen.gvet.databinding.ActivityMineDataBindingImpl;
import com.rennefen.gvet.databinding.ActivityMyInquiryChatBindingImpl;
import com.rennefen.gvet.databinding.ActivityPdfBindingImpl;
import com.rennefen.gvet.databinding.ActivityPermissionDescBindingImpl;
import com.rennefen.gvet.databinding.ActivityPreviewImgBindingImpl;
import com.rennefen.gvet.databinding.ActivityQuickReplyBindingImpl;
import com.rennefen.gvet.databinding.ActivityRecommendShopDetailsBindingImpl;
import com.rennefen.gvet.databinding.ActivityRefundReviewBindingImpl;
import com.rennefen.gvet.databinding.ActivitySettingBindingImpl;
import com.rennefen.gvet.databinding.ActivityShopRepositoryBindingImpl;
import com.rennefen.gvet.databinding.ActivitySplashBindingImpl;
import com.rennefen.gvet.databinding.ActivityTelemedicineRecommendBindingImpl;
import com.rennefen.gvet.databinding.ActivityTelemedicineRecordDetailBindingImpl;
import com.rennefen.gvet.databinding.ActivityUpdatePasswordBindingImpl;
import com.rennefen.gvet.databinding.ActivityWebviewBindingImpl;
import com.rennefen.gvet.databinding.ActivityYunXinVideoBindingImpl;
import com.rennefen.gvet.databinding.CommentTitleBindingImpl;
import com.rennefen.gvet.databinding.CommonRecyclerviewBindingImpl;
import com.rennefen.gvet.databinding.CommonSwiperefreshBindingImpl;
import com.rennefen.gvet.databinding.DialogCustomerServiceBindingImpl;
import com.rennefen.gvet.databinding.DialogInterviewRecordBindingImpl;
import com.rennefen.gvet.databinding.DialogLayoutRecommentHospitalBindingImpl;
import com.rennefen.gvet.databinding.DialogPcUrlBindingImpl;
import com.rennefen.gvet.databinding.FragmentAppointmentRecordBindingImpl;
import com.rennefen.gvet.databinding.FragmentCommonToolsBindingImpl;
import com.rennefen.gvet.databinding.FragmentCreatePrescriptionPetInfoBindingImpl;
import com.rennefen.gvet.databinding.FragmentCreatePrescriptionSubmitInfoBindingImpl;
import com.rennefen.gvet.databinding.FragmentCustomizeReplyBindingImpl;
import com.rennefen.gvet.databinding.FragmentLogoutApplyBindingImpl;
import com.rennefen.gvet.databinding.FragmentLogoutMainBindingImpl;
import com.rennefen.gvet.databinding.FragmentLogoutResultBindingImpl;
import com.rennefen.gvet.databinding.FragmentLogoutSubmitBindingImpl;
import com.rennefen.gvet.databinding.FragmentMineBindingImpl;
import com.rennefen.gvet.databinding.FragmentMyInquiryChatDoingBindingImpl;
import com.rennefen.gvet.databinding.FragmentPasswordLoginBindingImpl;
import com.rennefen.gvet.databinding.FragmentPhoneLoginBindingImpl;
import com.rennefen.gvet.databinding.FragmentPublicReplyBindingImpl;
import com.rennefen.gvet.databinding.FragmentTelemedicineRecommendBaseInfoBindingImpl;
import com.rennefen.gvet.databinding.FragmentTelemedicineRecommendExpertInfoBindingImpl;
import com.rennefen.gvet.databinding.FragmentWebviewStoreBindingImpl;
import com.rennefen.gvet.databinding.FragmentWorkBenchBindingImpl;
import com.rennefen.gvet.databinding.PopupGoodsCategoryListBindingImpl;
import com.rennefen.gvet.databinding.PopwindowCommissionDetailsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step for every layout: the int constants, INTERNAL_LAYOUT_ID_LOOKUP,
 * the switch cases in getDataBinder, and InnerLayoutIdLookup.sKeys. A layout missing from
 * INTERNAL_LAYOUT_ID_LOOKUP makes getDataBinder return null. A layout whose case is missing also
 * falls out of the switch and returns null. A layout missing from sKeys makes getLayoutId return 0
 * for its tag. The class keeps no instance state, so every instance answers the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not one of these layouts". If a layout were given 0, it could never
   * be bound.
   */
  private static final int LAYOUT_ACTITVITYPRESCRITIONMEDICINE = 1;

  /**
   * The constants rise by one in the same order as the puts below. The switch only needs each
   * value to be distinct and positive.
   */
  private static final int LAYOUT_ACTITVITYPRESCRITIONMEDICINELIST = 2;

  private static final int LAYOUT_ACTITVITYSTAYOPENPRESCRITION = 3;

  private static final int LAYOUT_ACTIVITYABOUT = 4;

  private static final int LAYOUT_ACTIVITYAPPOINTMENTRECORD = 5;

  private static final int LAYOUT_ACTIVITYCANCELACCOUNT = 6;

  private static final int LAYOUT_ACTIVITYCHATHISTORY = 7;

  private static final int LAYOUT_ACTIVITYCOMMISSIONDETAILS = 8;

  private static final int LAYOUT_ACTIVITYCONSULTATIONSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYCONTINUATIONPRESCRIPTION = 10;

  private static final int LAYOUT_ACTIVITYCREATEINQUIRYRECORD = 11;

  private static final int LAYOUT_ACTIVITYCREATEPRESCRIPTION = 12;

  private static final int LAYOUT_ACTIVITYDOCTORBUSINESSCARD = 13;

  private static final int LAYOUT_ACTIVITYELECTRONICPRESCRIPTION = 14;

  private static final int LAYOUT_ACTIVITYFORGOTPWD = 15;

  private static final int LAYOUT_ACTIVITYFRAGMENTCONTAIN = 16;

  private static final int LAYOUT_ACTIVITYHOME = 17;

  private static final int LAYOUT_ACTIVITYINQUIRYSUBMIT = 18;

  private static final int LAYOUT_ACTIVITYINTERVIEWRECORD = 19;

  private static final int LAYOUT_ACTIVITYLEAVEMESSAGEDETAIL = 20;

  private static final int LAYOUT_ACTIVITYLEAVEMESSAGELIST = 21;

  private static final int LAYOUT_ACTIVITYLOGIN = 22;

  private static final int LAYOUT_ACTIVITYLOGOUT = 23;

  private static final int LAYOUT_ACTIVITYMESSAGE = 24;

  private static final int LAYOUT_ACTIVITYMINEDATA = 25;

  private static final int LAYOUT_ACTIVITYMYINQUIRYCHAT = 26;

  private static final int LAYOUT_ACTIVITYPDF = 27;

  private static final int LAYOUT_ACTIVITYPERMISSIONDESC = 28;

  private static final int LAYOUT_ACTIVITYPREVIEWIMG = 29;

  private static final int LAYOUT_ACTIVITYQUICKREPLY = 30;

  private static final int LAYOUT_ACTIVITYRECOMMENDSHOPDETAILS = 31;

  private static final int LAYOUT_ACTIVITYREFUNDREVIEW = 32;

  private static final int LAYOUT_ACTIVITYSETTING = 33;

  private static final int LAYOUT_ACTIVITYSHOPREPOSITORY = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYTELEMEDICINERECOMMEND = 36;

  private static final int LAYOUT_ACTIVITYTELEMEDICINERECORDDETAIL = 37;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 38;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 39;

  /**
   * The constant 40 closes the run of activity-style layouts. The next constant, 41, begins the
   * shared title, list and refresh layouts.
   */
  private static final int LAYOUT_ACTIVITYYUNXINVIDEO = 40;

  private static final int LAYOUT_COMMENTTITLE = 41;

  private static final int LAYOUT_COMMONRECYCLERVIEW = 42;

  private static final int LAYOUT_COMMONSWIPEREFRESH = 43;

  private static final int LAYOUT_DIALOGCUSTOMERSERVICE = 44;

  private static final int LAYOUT_DIALOGINTERVIEWRECORD = 45;

  private static final int LAYOUT_DIALOGLAYOUTRECOMMENTHOSPITAL = 46;

  private static final int LAYOUT_DIALOGPCURL = 47;

  /**
   * Fragment layouts take the block from 48 through 65. They are bound exactly like the activity
   * layouts.
   */
  private static final int LAYOUT_FRAGMENTAPPOINTMENTRECORD = 48;

  private static final int LAYOUT_FRAGMENTCOMMONTOOLS = 49;

  private static final int LAYOUT_FRAGMENTCREATEPRESCRIPTIONPETINFO = 50;

  private static final int LAYOUT_FRAGMENTCREATEPRESCRIPTIONSUBMITINFO = 51;

  private static final int LAYOUT_FRAGMENTCUSTOMIZEREPLY = 52;

  private static final int LAYOUT_FRAGMENTLOGOUTAPPLY = 53;

  private static final int LAYOUT_FRAGMENTLOGOUTMAIN = 54;

  private static final int LAYOUT_FRAGMENTLOGOUTRESULT = 55;

  private static final int LAYOUT_FRAGMENTLOGOUTSUBMIT = 56;

  private static final int LAYOUT_FRAGMENTMINE = 57;

  private static final int LAYOUT_FRAGMENTMYINQUIRYCHATDOING = 58;

  private static final int LAYOUT_FRAGMENTPASSWORDLOGIN = 59;

  private static final int LAYOUT_FRAGMENTPHONELOGIN = 60;

  private static final int LAYOUT_FRAGMENTPUBLICREPLY = 61;

  private static final int LAYOUT_FRAGMENTTELEMEDICINERECOMMENDBASEINFO = 62;

  private static final int LAYOUT_FRAGMENTTELEMEDICINERECOMMENDEXPERTINFO = 63;

  private static final int LAYOUT_FRAGMENTWEBVIEWSTORE = 64;

  private static final int LAYOUT_FRAGMENTWORKBENCH = 65;

  private static final int LAYOUT_POPUPGOODSCATEGORYLIST = 66;

  /**
   * The highest local id is 67. It equals the capacity of both lookup tables and the number of
   * switch cases in the single-view getDataBinder.
   */
  private static final int LAYOUT_POPWINDOWCOMMISSIONDETAILS = 67;

  /**
   * The keys are R.layout ids, which are arbitrary ints from R and are not ordered like the
   * constants. The values are the constants 1 to 67. The capacity of 67 equals the number of puts
   * in the static block, so the array need not grow while it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // This block runs once, when the class is first loaded, so the table is full before any
    // getDataBinder call reads it. Example: a lookup of R.layout.actitvity_prescrition_medicine
    // yields 1, which selects the first switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actitvity_prescrition_medicine, LAYOUT_ACTITVITYPRESCRITIONMEDICINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actitvity_prescrition_medicine_list, LAYOUT_ACTITVITYPRESCRITIONMEDICINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actitvity_stay_open_prescrition, LAYOUT_ACTITVITYSTAYOPENPRESCRITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appointment_record, LAYOUT_ACTIVITYAPPOINTMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_account, LAYOUT_ACTIVITYCANCELACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_history, LAYOUT_ACTIVITYCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commission_details, LAYOUT_ACTIVITYCOMMISSIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_consultation_settings, LAYOUT_ACTIVITYCONSULTATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_continuation_prescription, LAYOUT_ACTIVITYCONTINUATIONPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_inquiry_record, LAYOUT_ACTIVITYCREATEINQUIRYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_prescription, LAYOUT_ACTIVITYCREATEPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_doctor_business_card, LAYOUT_ACTIVITYDOCTORBUSINESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electronic_prescription, LAYOUT_ACTIVITYELECTRONICPRESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_pwd, LAYOUT_ACTIVITYFORGOTPWD);
    // Example: R.layout.activity_home maps to 17. getDataBinder then enters the case that expects
    // the tag "layout/activity_home_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fragment_contain, LAYOUT_ACTIVITYFRAGMENTCONTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_inquiry_submit, LAYOUT_ACTIVITYINQUIRYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview_record, LAYOUT_ACTIVITYINTERVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_message_detail, LAYOUT_ACTIVITYLEAVEMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leave_message_list, LAYOUT_ACTIVITYLEAVEMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_data, LAYOUT_ACTIVITYMINEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_inquiry_chat, LAYOUT_ACTIVITYMYINQUIRYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf, LAYOUT_ACTIVITYPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_desc, LAYOUT_ACTIVITYPERMISSIONDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_img, LAYOUT_ACTIVITYPREVIEWIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quick_reply, LAYOUT_ACTIVITYQUICKREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_shop_details, LAYOUT_ACTIVITYRECOMMENDSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refund_review, LAYOUT_ACTIVITYREFUNDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_repository, LAYOUT_ACTIVITYSHOPREPOSITORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telemedicine_recommend, LAYOUT_ACTIVITYTELEMEDICINERECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telemedicine_record_detail, LAYOUT_ACTIVITYTELEMEDICINERECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_password, LAYOUT_ACTIVITYUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    // The resource name is used exactly as it stands. The key is R.layout.activity_yun_xin_video
    // and the value is the constant 40.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yun_xin_video, LAYOUT_ACTIVITYYUNXINVIDEO);
    // From here on the layouts are titles, shared lists, dialogs, fragments and popups. They all
    // use the same single-root binding path as the activities above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_title, LAYOUT_COMMENTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_recyclerview, LAYOUT_COMMONRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_swiperefresh, LAYOUT_COMMONSWIPEREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_customer_service, LAYOUT_DIALOGCUSTOMERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interview_record, LAYOUT_DIALOGINTERVIEWRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_layout_recomment_hospital, LAYOUT_DIALOGLAYOUTRECOMMENTHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pc_url, LAYOUT_DIALOGPCURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_appointment_record, LAYOUT_FRAGMENTAPPOINTMENTRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_tools, LAYOUT_FRAGMENTCOMMONTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_prescription_pet_info, LAYOUT_FRAGMENTCREATEPRESCRIPTIONPETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_prescription_submit_info, LAYOUT_FRAGMENTCREATEPRESCRIPTIONSUBMITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customize_reply, LAYOUT_FRAGMENTCUSTOMIZEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_apply, LAYOUT_FRAGMENTLOGOUTAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_main, LAYOUT_FRAGMENTLOGOUTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_result, LAYOUT_FRAGMENTLOGOUTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logout_submit, LAYOUT_FRAGMENTLOGOUTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_inquiry_chat_doing, LAYOUT_FRAGMENTMYINQUIRYCHATDOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password_login, LAYOUT_FRAGMENTPASSWORDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_phone_login, LAYOUT_FRAGMENTPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_public_reply, LAYOUT_FRAGMENTPUBLICREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telemedicine_recommend_base_info, LAYOUT_FRAGMENTTELEMEDICINERECOMMENDBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_telemedicine_recommend_expert_info, LAYOUT_FRAGMENTTELEMEDICINERECOMMENDEXPERTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview_store, LAYOUT_FRAGMENTWEBVIEWSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_bench, LAYOUT_FRAGMENTWORKBENCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_goods_category_list, LAYOUT_POPUPGOODSCATEGORYLIST);
    // Last entry, mapping to 67. Any R.layout id not put here, such as a layout from a library
    // module, reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popwindow_commission_details, LAYOUT_POPWINDOWCOMMISSIONDETAILS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five adds. A fresh list and fresh mapper instances are built
    // on every call, so no two callers share list objects.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The order of the adds is the order of the returned list. Neither getDataBinder overload in
    // this class calls these mappers itself; layouts they own reach this class's getDataBinder
    // only to get null back.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kunminx.architecture.DataBinderMapperImpl());
    result.add(new com.kunminx.binding_recyclerview.DataBinderMapperImpl());
    result.add(new com.kunminx.strictdatabinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * The path is R.layout id, then local constant through INTERNAL_LAYOUT_ID_LOOKUP, then a tag
   * check, then a new binding. It returns null when layoutId is not one of these 67 layouts, which
   * leaves the layout to another mapper. It throws when the id is known but the view's tag is null
   * or is not the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key yields 0. That skips the whole block and ends at return null, without reading
    // the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout the view was inflated from. The tag is read once here
      // and then compared in whichever case matches.
      final Object tag = view.getTag();
      // For a layout this mapper owns, a null tag is treated as an error and not as a reason to
      // return null. Without a tag, the view cannot be checked against the expected layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only one exact string for its own layout. equals is called on the
      // literal, so a tag that is not a String, or that differs by a single character, fails the
      // test and reaches the throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTITVITYPRESCRITIONMEDICINE: {
          // Worked path: layoutId = R.layout.actitvity_prescrition_medicine gives local 1, which
          // selects this case. A tag of exactly "layout/actitvity_prescrition_medicine_0" builds
          // ActitvityPrescritionMedicineBindingImpl with the given component and view.
          if ("layout/actitvity_prescrition_medicine_0".equals(tag)) {
            return new ActitvityPrescritionMedicineBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag through string
          // concatenation. A view inflated from another layout therefore shows which tag it
          // actually carried.
          throw new IllegalArgumentException("The tag for actitvity_prescrition_medicine is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTITVITYPRESCRITIONMEDICINELIST: {
          // The list layout's tag has the medicine layout's tag name as a prefix. equals still
          // tells them apart, because the whole string must match and not just its start.
          if ("layout/actitvity_prescrition_medicine_list_0".equals(tag)) {
            return new ActitvityPrescritionMedicineListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actitvity_prescrition_medicine_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTITVITYSTAYOPENPRESCRITION: {
          if ("layout/actitvity_stay_open_prescrition_0".equals(tag)) {
            return new ActitvityStayOpenPrescritionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for actitvity_stay_open_prescrition is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYABOUT: {
          // Worked path: R.layout.activity_about gives 4, which selects this case. Only the tag
          // "layout/activity_about_0" yields ActivityAboutBindingImpl; any other non-null tag
          // throws IllegalArgumentException.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPOINTMENTRECORD: {
          if ("layout/activity_appointment_record_0".equals(tag)) {
            return new ActivityAppointmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appointment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELACCOUNT: {
          if ("layout/activity_cancel_account_0".equals(tag)) {
            return new ActivityCancelAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATHISTORY: {
          if ("layout/activity_chat_history_0".equals(tag)) {
            return new ActivityChatHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMISSIONDETAILS: {
          if ("layout/activity_commission_details_0".equals(tag)) {
            return new ActivityCommissionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_commission_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONSULTATIONSETTINGS: {
          if ("layout/activity_consultation_settings_0".equals(tag)) {
            return new ActivityConsultationSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_consultation_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTINUATIONPRESCRIPTION: {
          // The tag must match the key for R.layout.activity_continuation_prescription in
          // InnerLayoutIdLookup. This keeps getLayoutId and this case in agreement about the same
          // string.
          if ("layout/activity_continuation_prescription_0".equals(tag)) {
            return new ActivityContinuationPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_continuation_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEINQUIRYRECORD: {
          if ("layout/activity_create_inquiry_record_0".equals(tag)) {
            return new ActivityCreateInquiryRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_inquiry_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEPRESCRIPTION: {
          if ("layout/activity_create_prescription_0".equals(tag)) {
            return new ActivityCreatePrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCTORBUSINESSCARD: {
          if ("layout/activity_doctor_business_card_0".equals(tag)) {
            return new ActivityDoctorBusinessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_doctor_business_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYELECTRONICPRESCRIPTION: {
          if ("layout/activity_electronic_prescription_0".equals(tag)) {
            return new ActivityElectronicPrescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_electronic_prescription is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPWD: {
          if ("layout/activity_forgot_pwd_0".equals(tag)) {
            return new ActivityForgotPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAGMENTCONTAIN: {
          // The binding returned is a new object on every call; nothing is cached between calls
          // for the same view.
          if ("layout/activity_fragment_contain_0".equals(tag)) {
            return new ActivityFragmentContainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_contain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          // Round trip: getLayoutId("layout/activity_home_0") returns R.layout.activity_home.
          // Passing that id back here, with a view carrying the same tag, builds
          // ActivityHomeBindingImpl.
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINQUIRYSUBMIT: {
          if ("layout/activity_inquiry_submit_0".equals(tag)) {
            return new ActivityInquirySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_inquiry_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTERVIEWRECORD: {
          if ("layout/activity_interview_record_0".equals(tag)) {
            return new ActivityInterviewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interview_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEMESSAGEDETAIL: {
          if ("layout/activity_leave_message_detail_0".equals(tag)) {
            return new ActivityLeaveMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEAVEMESSAGELIST: {
          if ("layout/activity_leave_message_list_0".equals(tag)) {
            return new ActivityLeaveMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_leave_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          // activity_login and activity_logout differ only near the end of their names. Each case
          // tests its own full string, so a logout view passed with R.layout.activity_login throws
          // and is never bound to the login class.
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new ActivityLogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEDATA: {
          if ("layout/activity_mine_data_0".equals(tag)) {
            return new ActivityMineDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINQUIRYCHAT: {
          if ("layout/activity_my_inquiry_chat_0".equals(tag)) {
            return new ActivityMyInquiryChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_inquiry_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDF: {
          if ("layout/activity_pdf_0".equals(tag)) {
            return new ActivityPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONDESC: {
          if ("layout/activity_permission_desc_0".equals(tag)) {
            return new ActivityPermissionDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission_desc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVIEWIMG: {
          // An image-preview view needs the tag "layout/activity_preview_img_0". The constant for
          // this layout is 29.
          if ("layout/activity_preview_img_0".equals(tag)) {
            return new ActivityPreviewImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUICKREPLY: {
          if ("layout/activity_quick_reply_0".equals(tag)) {
            return new ActivityQuickReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quick_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECOMMENDSHOPDETAILS: {
          if ("layout/activity_recommend_shop_details_0".equals(tag)) {
            return new ActivityRecommendShopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREFUNDREVIEW: {
          if ("layout/activity_refund_review_0".equals(tag)) {
            return new ActivityRefundReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_refund_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPREPOSITORY: {
          if ("layout/activity_shop_repository_0".equals(tag)) {
            return new ActivityShopRepositoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_repository is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          // The splash layout maps to 35. Its tag must be "layout/activity_splash_0", which is the
          // same key getLayoutId uses to return R.layout.activity_splash.
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEMEDICINERECOMMEND: {
          if ("layout/activity_telemedicine_recommend_0".equals(tag)) {
            return new ActivityTelemedicineRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telemedicine_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTELEMEDICINERECORDDETAIL: {
          if ("layout/activity_telemedicine_record_detail_0".equals(tag)) {
            return new ActivityTelemedicineRecordDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_telemedicine_record_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPDATEPASSWORD: {
          if ("layout/activity_update_password_0".equals(tag)) {
            return new ActivityUpdatePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_webview_0".equals(tag)) {
            return new ActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYUNXINVIDEO: {
          // The resource name is kept exactly, including its underscores, in both the tag literal
          // and the error message.
          if ("layout/activity_yun_xin_video_0".equals(tag)) {
            return new ActivityYunXinVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_yun_xin_video is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMENTTITLE: {
          // First of the non-activity layouts, at constant 41. The rule is the same: exact tag or
          // IllegalArgumentException.
          if ("layout/comment_title_0".equals(tag)) {
            return new CommentTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for comment_title is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONRECYCLERVIEW: {
          // The shared list and refresh layouts, 42 and 43, are checked one by one. A view
          // inflated from common_swiperefresh but passed with R.layout.common_recyclerview throws.
          if ("layout/common_recyclerview_0".equals(tag)) {
            return new CommonRecyclerviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSWIPEREFRESH: {
          if ("layout/common_swiperefresh_0".equals(tag)) {
            return new CommonSwiperefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_swiperefresh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCUSTOMERSERVICE: {
          // Dialog layouts, 44 to 47, go through the same single-view path. A dialog's root view
          // must carry its tag just as an activity's does.
          if ("layout/dialog_customer_service_0".equals(tag)) {
            return new DialogCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_customer_service is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERVIEWRECORD: {
          if ("layout/dialog_interview_record_0".equals(tag)) {
            return new DialogInterviewRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interview_record is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLAYOUTRECOMMENTHOSPITAL: {
          if ("layout/dialog_layout_recomment_hospital_0".equals(tag)) {
            return new DialogLayoutRecommentHospitalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_layout_recomment_hospital is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPCURL: {
          // Last dialog layout, constant 47. After it come the fragment layouts, 48 to 65.
          if ("layout/dialog_pc_url_0".equals(tag)) {
            return new DialogPcUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pc_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPOINTMENTRECORD: {
          if ("layout/fragment_appointment_record_0".equals(tag)) {
            return new FragmentAppointmentRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_appointment_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONTOOLS: {
          if ("layout/fragment_common_tools_0".equals(tag)) {
            return new FragmentCommonToolsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPRESCRIPTIONPETINFO: {
          // The two create-prescription fragments, 50 and 51, share a long common prefix. Only the
          // full tag string decides which binding class is built.
          if ("layout/fragment_create_prescription_pet_info_0".equals(tag)) {
            return new FragmentCreatePrescriptionPetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_prescription_pet_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREATEPRESCRIPTIONSUBMITINFO: {
          if ("layout/fragment_create_prescription_submit_info_0".equals(tag)) {
            return new FragmentCreatePrescriptionSubmitInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_prescription_submit_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMIZEREPLY: {
          if ("layout/fragment_customize_reply_0".equals(tag)) {
            return new FragmentCustomizeReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customize_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUTAPPLY: {
          // The four logout fragments, 53 to 56, each accept only their own tag. Swapping the view
          // of one with the layout id of another fails at this check.
          if ("layout/fragment_logout_apply_0".equals(tag)) {
            return new FragmentLogoutApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUTMAIN: {
          if ("layout/fragment_logout_main_0".equals(tag)) {
            return new FragmentLogoutMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUTRESULT: {
          if ("layout/fragment_logout_result_0".equals(tag)) {
            return new FragmentLogoutResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGOUTSUBMIT: {
          if ("layout/fragment_logout_submit_0".equals(tag)) {
            return new FragmentLogoutSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_logout_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINQUIRYCHATDOING: {
          if ("layout/fragment_my_inquiry_chat_doing_0".equals(tag)) {
            return new FragmentMyInquiryChatDoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_inquiry_chat_doing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASSWORDLOGIN: {
          if ("layout/fragment_password_login_0".equals(tag)) {
            return new FragmentPasswordLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_password_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONELOGIN: {
          if ("layout/fragment_phone_login_0".equals(tag)) {
            return new FragmentPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUBLICREPLY: {
          if ("layout/fragment_public_reply_0".equals(tag)) {
            return new FragmentPublicReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEMEDICINERECOMMENDBASEINFO: {
          if ("layout/fragment_telemedicine_recommend_base_info_0".equals(tag)) {
            return new FragmentTelemedicineRecommendBaseInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telemedicine_recommend_base_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTELEMEDICINERECOMMENDEXPERTINFO: {
          // The telemedicine base-info and expert-info fragments, 62 and 63, are told apart only
          // by the exact tag strings.
          if ("layout/fragment_telemedicine_recommend_expert_info_0".equals(tag)) {
            return new FragmentTelemedicineRecommendExpertInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_telemedicine_recommend_expert_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEWSTORE: {
          if ("layout/fragment_webview_store_0".equals(tag)) {
            return new FragmentWebviewStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview_store is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKBENCH: {
          if ("layout/fragment_work_bench_0".equals(tag)) {
            return new FragmentWorkBenchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_work_bench is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPGOODSCATEGORYLIST: {
          // The popup layout at 66 is bound like every other single-root layout.
          if ("layout/popup_goods_category_list_0".equals(tag)) {
            return new PopupGoodsCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_goods_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_POPWINDOWCOMMISSIONDETAILS: {
          // Last case, at the highest constant, 67. A local id above 67 cannot come from
          // INTERNAL_LAYOUT_ID_LOOKUP, so the switch has no default branch.
          if ("layout/popwindow_commission_details_0".equals(tag)) {
            return new PopwindowCommissionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popwindow_commission_details is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case inside the block either returns or
    // throws. The null result means this mapper does not own the layout.
    return null;
  }

  /**
   * Overload for content inflated as several root views. Only the tag of views[0] is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same lookup as the single-view overload. An unknown id gives 0 and goes
    // straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // A null first tag throws even though no case below would use it. A known layout with an
      // untagged first view therefore fails loudly.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases. For a known layout with a non-null first tag, control reaches
      // return null, so no layout here is bound through this overload.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check. It turns a tag such as "layout/fragment_mine_0" into
   * R.layout.fragment_mine. Both a null tag and an unknown tag give 0, the same "none" value
   * SparseIntArray returns.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map is touched, so a null tag returns 0 directly.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The ternary maps that to 0 rather than unboxing
    // null, which would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a binding variable id in InnerBrLookup. For any id outside 0 to 21, SparseArray.get
   * returns null and no default string is substituted. Example: 19 gives "vm" and 22 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Binding variable id to name. The capacity of 22 matches the 22 puts, ids 0 through 21, and the
   * table is filled once when the class loads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(22);
  static {
      // Id 0 is "_all". Ids 1 to 21 follow the names in case-sensitive alphabetical order, from
      // "bindViewModel" to "webviewVm", so a new name placed among them shifts the ids that follow
      // it.
      sKeys.put(0, "_all");
        sKeys.put(1, "bindViewModel");
        sKeys.put(2, "click");
        // The feekBack names are used exactly as spelled. The six of them take ids 3 to 8,
        // alternating Click and ViewModel for Main, Result and Submit.
        sKeys.put(3, "feekBackMainClick");
        sKeys.put(4, "feekBackMainViewModel");
        sKeys.put(5, "feekBackResultClick");
        sKeys.put(6, "feekBackResultViewModel");
        sKeys.put(7, "feekBackSubmitClick");
        sKeys.put(8, "feekBackSubmitViewModel");
        sKeys.put(9, "homeViewModel");
        // Example: convertBrIdToString(10) returns "loginViewModel".
        sKeys.put(10, "loginViewModel");
        sKeys.put(11, "model");
        sKeys.put(12, "onClick");
        sKeys.put(13, "onRightImgClick");
        sKeys.put(14, "orderWebViewClick");
        sKeys.put(15, "splashViewModel");
        sKeys.put(16, "titleStr");
        sKeys.put(17, "viewModel");
        // "viewModel" (17), "viewVm" (18) and "vm" (19) are separate variables with separate ids,
        // and none is an alias of another.
        sKeys.put(18, "viewVm");
        sKeys.put(19, "vm");
        sKeys.put(20, "webClick");
        // Last id, 21. This is the highest id that gives a non-null name.
        sKeys.put(21, "webviewVm");
    }
  }

  /**
   * Maps a tag string to its R.layout id, the reverse of the strings getDataBinder checks. The map
   * is public and static, and it is filled once on class load.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);
  static {
      // Each key is the exact literal compared in the switch, and each value is the id that
      // INTERNAL_LAYOUT_ID_LOOKUP keys on. A key spelled differently from its switch literal would
      // make getLayoutId and getDataBinder disagree about one layout.
      sKeys.put("layout/actitvity_prescrition_medicine_0", com.rennefen.gvet.R.layout.actitvity_prescrition_medicine);
      sKeys.put("layout/actitvity_prescrition_medicine_list_0", com.rennefen.gvet.R.layout.actitvity_prescrition_medicine_list);
      sKeys.put("layout/actitvity_stay_open_prescrition_0", com.rennefen.gvet.R.layout.actitvity_stay_open_prescrition);
      sKeys.put("layout/activity_about_0", com.rennefen.gvet.R.layout.activity_about);
      sKeys.put("layout/activity_appointment_record_0", com.rennefen.gvet.R.layout.activity_appointment_record);
      sKeys.put("layout/activity_cancel_account_0", com.rennefen.gvet.R.layout.activity_cancel_account);
      sKeys.put("layout/activity_chat_history_0", com.rennefen.gvet.R.layout.activity_chat_history);
      sKeys.put("layout/activity_commission_details_0", com.rennefen.gvet.R.layout.activity_commission_details);
      sKeys.put("layout/activity_consultation_settings_0", com.rennefen.gvet.R.layout.activity_consultation_settings);
      sKeys.put("layout/activity_continuation_prescription_0", com.rennefen.gvet.R.layout.activity_continuation_prescription);
      sKeys.put("layout/activity_create_inquiry_record_0", com.rennefen.gvet.R.layout.activity_create_inquiry_record);
      sKeys.put("layout/activity_create_prescription_0", com.rennefen.gvet.R.layout.activity_create_prescription);
      sKeys.put("layout/activity_doctor_business_card_0", com.rennefen.gvet.R.layout.activity_doctor_business_card);
      sKeys.put("layout/activity_electronic_prescription_0", com.rennefen.gvet.R.layout.activity_electronic_prescription);
      sKeys.put("layout/activity_forgot_pwd_0", com.rennefen.gvet.R.layout.activity_forgot_pwd);
      sKeys.put("layout/activity_fragment_contain_0", com.rennefen.gvet.R.layout.activity_fragment_contain);
      // Example: getLayoutId("layout/activity_home_0") returns R.layout.activity_home. The lookup
      // maps that to 17, and the home case builds ActivityHomeBindingImpl.
      sKeys.put("layout/activity_home_0", com.rennefen.gvet.R.layout.activity_home);
      sKeys.put("layout/activity_inquiry_submit_0", com.rennefen.gvet.R.layout.activity_inquiry_submit);
      sKeys.put("layout/activity_interview_record_0", com.rennefen.gvet.R.layout.activity_interview_record);
      sKeys.put("layout/activity_leave_message_detail_0", com.rennefen.gvet.R.layout.activity_leave_message_detail);
      sKeys.put("layout/activity_leave_message_list_0", com.rennefen.gvet.R.layout.activity_leave_message_list);
      sKeys.put("layout/activity_login_0", com.rennefen.gvet.R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", com.rennefen.gvet.R.layout.activity_logout);
      sKeys.put("layout/activity_message_0", com.rennefen.gvet.R.layout.activity_message);
      sKeys.put("layout/activity_mine_data_0", com.rennefen.gvet.R.layout.activity_mine_data);
      sKeys.put("layout/activity_my_inquiry_chat_0", com.rennefen.gvet.R.layout.activity_my_inquiry_chat);
      sKeys.put("layout/activity_pdf_0", com.rennefen.gvet.R.layout.activity_pdf);
      sKeys.put("layout/activity_permission_desc_0", com.rennefen.gvet.R.layout.activity_permission_desc);
      sKeys.put("layout/activity_preview_img_0", com.rennefen.gvet.R.layout.activity_preview_img);
      sKeys.put("layout/activity_quick_reply_0", com.rennefen.gvet.R.layout.activity_quick_reply);
      sKeys.put("layout/activity_recommend_shop_details_0", com.rennefen.gvet.R.layout.activity_recommend_shop_details);
      sKeys.put("layout/activity_refund_review_0", com.rennefen.gvet.R.layout.activity_refund_review);
      sKeys.put("layout/activity_setting_0", com.rennefen.gvet.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_repository_0", com.rennefen.gvet.R.layout.activity_shop_repository);
      // Example: the splash tag string gives R.layout.activity_splash, which
      // INTERNAL_LAYOUT_ID_LOOKUP maps to 35, the splash case.
      sKeys.put("layout/activity_splash_0", com.rennefen.gvet.R.layout.activity_splash);
      sKeys.put("layout/activity_telemedicine_recommend_0", com.rennefen.gvet.R.layout.activity_telemedicine_recommend);
      sKeys.put("layout/activity_telemedicine_record_detail_0", com.rennefen.gvet.R.layout.activity_telemedicine_record_detail);
      sKeys.put("layout/activity_update_password_0", com.rennefen.gvet.R.layout.activity_update_password);
      sKeys.put("layout/activity_webview_0", com.rennefen.gvet.R.layout.activity_webview);
      sKeys.put("layout/activity_yun_xin_video_0", com.rennefen.gvet.R.layout.activity_yun_xin_video);
      sKeys.put("layout/comment_title_0", com.rennefen.gvet.R.layout.comment_title);
      sKeys.put("layout/common_recyclerview_0", com.rennefen.gvet.R.layout.common_recyclerview);
      sKeys.put("layout/common_swiperefresh_0", com.rennefen.gvet.R.layout.common_swiperefresh);
      sKeys.put("layout/dialog_customer_service_0", com.rennefen.gvet.R.layout.dialog_customer_service);
      sKeys.put("layout/dialog_interview_record_0", com.rennefen.gvet.R.layout.dialog_interview_record);
      sKeys.put("layout/dialog_layout_recomment_hospital_0", com.rennefen.gvet.R.layout.dialog_layout_recomment_hospital);
      sKeys.put("layout/dialog_pc_url_0", com.rennefen.gvet.R.layout.dialog_pc_url);
      sKeys.put("layout/fragment_appointment_record_0", com.rennefen.gvet.R.layout.fragment_appointment_record);
      sKeys.put("layout/fragment_common_tools_0", com.rennefen.gvet.R.layout.fragment_common_tools);
      sKeys.put("layout/fragment_create_prescription_pet_info_0", com.rennefen.gvet.R.layout.fragment_create_prescription_pet_info);
      sKeys.put("layout/fragment_create_prescription_submit_info_0", com.rennefen.gvet.R.layout.fragment_create_prescription_submit_info);
      sKeys.put("layout/fragment_customize_reply_0", com.rennefen.gvet.R.layout.fragment_customize_reply);
      sKeys.put("layout/fragment_logout_apply_0", com.rennefen.gvet.R.layout.fragment_logout_apply);
      sKeys.put("layout/fragment_logout_main_0", com.rennefen.gvet.R.layout.fragment_logout_main);
      sKeys.put("layout/fragment_logout_result_0", com.rennefen.gvet.R.layout.fragment_logout_result);
      sKeys.put("layout/fragment_logout_submit_0", com.rennefen.gvet.R.layout.fragment_logout_submit);
      // The key for fragment_mine ends in the same "_0" suffix as every other key.
      // getLayoutId("layout/fragment_mine") without the suffix returns 0.
      sKeys.put("layout/fragment_mine_0", com.rennefen.gvet.R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_inquiry_chat_doing_0", com.rennefen.gvet.R.layout.fragment_my_inquiry_chat_doing);
      sKeys.put("layout/fragment_password_login_0", com.rennefen.gvet.R.layout.fragment_password_login);
      sKeys.put("layout/fragment_phone_login_0", com.rennefen.gvet.R.layout.fragment_phone_login);
      sKeys.put("layout/fragment_public_reply_0", com.rennefen.gvet.R.layout.fragment_public_reply);
      sKeys.put("layout/fragment_telemedicine_recommend_base_info_0", com.rennefen.gvet.R.layout.fragment_telemedicine_recommend_base_info);
      sKeys.put("layout/fragment_telemedicine_recommend_expert_info_0", com.rennefen.gvet.R.layout.fragment_telemedicine_recommend_expert_info);
      sKeys.put("layout/fragment_webview_store_0", com.rennefen.gvet.R.layout.fragment_webview_store);
      sKeys.put("layout/fragment_work_bench_0", com.rennefen.gvet.R.layout.fragment_work_bench);
      sKeys.put("layout/popup_goods_category_list_0", com.rennefen.gvet.R.layout.popup_goods_category_list);
      // Last of the 67 keys. It matches the final put in INTERNAL_LAYOUT_ID_LOOKUP and the final
      // switch case, so all three tables cover the same layouts.
      sKeys.put("layout/popwindow_commission_details_0", com.rennefen.gvet.R.layout.popwindow_commission_details);
    }
  }
}
