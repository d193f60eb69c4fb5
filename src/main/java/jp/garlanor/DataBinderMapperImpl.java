/*
 * Maps this app's layout resources to their data-binding classes for the androidx data binding
 * library, in both directions. A static table turns each R.layout id into a private number from 1
 * to 165. getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching binding; ids the table lacks give null.
 * getLayoutId runs the reverse path, from tag string to R.layout id, through InnerLayoutIdLookup,
 * and convertBrIdToString names a binding-variable id through InnerBrLookup. Each static table is
 * filled once, when its class is first used, and is shared by every instance.
 */
package jp.garlanor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.garlanor.databinding.ActivityAccountSettingBindingImpl;
import jp.garlanor.databinding.ActivityCheckCodeForgotBindingImpl;
import jp.garlanor.databinding.ActivityDeactivateBindingImpl;
import jp.garlanor.databinding.ActivityDetailTimelineBindingImpl;
import jp.garlanor.databinding.ActivityEditProfileBindingImpl;
import jp.garlanor.databinding.ActivityEventLetterBindingImpl;
import jp.garlanor.databinding.ActivityFollowPageBindingImpl;
import jp.garlanor.databinding.ActivityForgotPasswordBindingImpl;
import jp.garlanor.databinding.ActivityHelpBindingImpl;
import jp.garlanor.databinding.ActivityHelpDetailBindingImpl;
import jp.garlanor.databinding.ActivityLoginBindingImpl;
import jp.garlanor.databinding.ActivityMainBindingImpl;
import jp.garlanor.databinding.ActivityMaintainBindingImpl;
import jp.garlanor.databinding.ActivityMessageDetailBindingImpl;
import jp.garlanor.databinding.ActivityNotificationBindingImpl;
import jp.garlanor.databinding.ActivityProfilePageBindingImpl;
import jp.garlanor.databinding.ActivityPurchaseBindingImpl;
import jp.garlanor.databinding.ActivityRegisterBindingImpl;
import jp.garlanor.databinding.ActivityReviewBindingImpl;
import jp.garlanor.databinding.ActivityReviewDetailBindingImpl;
import jp.garlanor.databinding.ActivityReviewListBindingImpl;
import jp.garlanor.databinding.ActivitySearchBindingImpl;
import jp.garlanor.databinding.ActivitySearchByNameBindingImpl;
import jp.garlanor.databinding.ActivitySettingBindingImpl;
import jp.garlanor.databinding.ActivitySettingBlockBindingImpl;
import jp.garlanor.databinding.ActivitySettingPushBindingImpl;
import jp.garlanor.databinding.ActivitySignOutBindingImpl;
import jp.garlanor.databinding.ActivitySpalshBindingImpl;
import jp.garlanor.databinding.ActivityStaticWebBindingImpl;
import jp.garlanor.databinding.ActivityTimelineBindingImpl;
import jp.garlanor.databinding.ActivityTopBindingImpl;
import jp.garlanor.databinding.BottomSheetActionMoreBindingImpl;
import jp.garlanor.databinding.BottomSheetMediaMenuBindingImpl;
import jp.garlanor.databinding.BottomSheetTemplateMenuBindingImpl;
import jp.garlanor.databinding.ChatBoxBindingImpl;
import jp.garlanor.databinding.ContentMessageDetailBindingImpl;
import jp.garlanor.databinding.DialogBannerCreditBindingImpl;
import jp.garlanor.databinding.DialogDeactivateBindingImpl;
import jp.garlanor.databinding.DialogOverlayBindingImpl;
import jp.garlanor.databinding.DialogPointBackBindingImpl;
import jp.garlanor.databinding.DialogTransactionTermBindingImpl;
import jp.garlanor.databinding.EditTextCountLengthBindingImpl;
import jp.garlanor.databinding.FooterReviewBindingImpl;
import jp.garlanor.databinding.FragmentAccountSettingBindingImpl;
import jp.garlanor.databinding.FragmentAnswerListBindingImpl;
import jp.garlanor.databinding.FragmentChangeEmailBindingImpl;
import jp.garlanor.databinding.FragmentChangePasswordBindingImpl;
import jp.garlanor.databinding.FragmentChatGalleryBindingImpl;
import jp.garlanor.databinding.FragmentChatGalleryDetailBindingImpl;
import jp.garlanor.databinding.FragmentChatMemoBindingImpl;
import jp.garlanor.databinding.FragmentChatPhotoBindingImpl;
import jp.garlanor.databinding.FragmentConversationBindingImpl;
import jp.garlanor.databinding.FragmentEditAboutMeBindingImpl;
import jp.garlanor.databinding.FragmentFollowPageBindingImpl;
import jp.garlanor.databinding.FragmentHomeBindingImpl;
import jp.garlanor.databinding.FragmentInAppPurchaseBindingImpl;
import jp.garlanor.databinding.FragmentMyPageBindingImpl;
import jp.garlanor.databinding.FragmentNewParrentRankingBindingImpl;
import jp.garlanor.databinding.FragmentNewRankingBindingImpl;
import jp.garlanor.databinding.FragmentNotiNewBindingImpl;
import jp.garlanor.databinding.FragmentNotificationBindingImpl;
import jp.garlanor.databinding.FragmentPhotoBindingImpl;
import jp.garlanor.databinding.FragmentProblemBoxBindingImpl;
import jp.garlanor.databinding.FragmentRankingBindingImpl;
import jp.garlanor.databinding.FragmentRegisterStepOneBindingImpl;
import jp.garlanor.databinding.FragmentRegisterStepTwoBindingImpl;
import jp.garlanor.databinding.FragmentSearchResultBindingImpl;
import jp.garlanor.databinding.FragmentTimelineAllBindingImpl;
import jp.garlanor.databinding.FragmentUserProfileBindingImpl;
import jp.garlanor.databinding.FragmentUserReviewBindingImpl;
import jp.garlanor.databinding.FragmentUserTimelineBindingImpl;
import jp.garlanor.databinding.FragmentVerifyEmailBindingImpl;
import jp.garlanor.databinding.FragmentVideoPlayerBindingImpl;
import jp.garlanor.databinding.FragmentWebViewBindingImpl;
import jp.garlanor.databinding.HeaderHomeBindingImpl;
import jp.garlanor.databinding.HeaderLayoutBindingImpl;
import jp.garlanor.databinding.HeaderMyPageBindingImpl;
import jp.garlanor.databinding.InputCommentControlBindingImpl;
import jp.garlanor.databinding.ItemAddCommentBindingImpl;
import jp.garlanor.databinding.ItemAnswerHallOfFameBindingImpl;
import jp.garlanor.databinding.ItemAnswerNewBindingImpl;
import jp.garlanor.databinding.ItemAnswerSearchBindingImpl;
import jp.garlanor.databinding.ItemAnswerSearchHallOfFameBindingImpl;
import jp.garlanor.databinding.ItemBannerBindingImpl;
import jp.garlanor.databinding.ItemChatGalleryBindingImpl;
import jp.garlanor.databinding.ItemChatTemplateBindingImpl;
import jp.garlanor.databinding.ItemCommentTimelineBindingImpl;
import jp.garlanor.databinding.ItemConversationBindingImpl;
import jp.garlanor.databinding.ItemConversationHallOfFameBindingImpl;
import jp.garlanor.databinding.ItemConversationTopRankBindingImpl;
import jp.garlanor.databinding.ItemDetailTimelineCommentBindingImpl;
import jp.garlanor.databinding.ItemDetailTimelineHeadBindingImpl;
import jp.garlanor.databinding.ItemEmptyMessageBindingImpl;
import jp.garlanor.databinding.ItemEmptyTimelineBindingImpl;
import jp.garlanor.databinding.ItemFinalSearchBindingImpl;
import jp.garlanor.databinding.ItemFollowBindingImpl;
import jp.garlanor.databinding.ItemFriendReviewBindingImpl;
import jp.garlanor.databinding.ItemHallOfFameRankingBindingImpl;
import jp.garlanor.databinding.ItemHeaderListReviewBindingImpl;
import jp.garlanor.databinding.ItemHeaderMessageBindingImpl;
import jp.garlanor.databinding.ItemHeaderTimelineBindingImpl;
import jp.garlanor.databinding.ItemLawBindingImpl;
import jp.garlanor.databinding.ItemMessageBannerBindingImpl;
import jp.garlanor.databinding.ItemMessageBannerRegisterBindingImpl;
import jp.garlanor.databinding.ItemMessagePeriodExpiredBindingImpl;
import jp.garlanor.databinding.ItemMessageUnreadBindingImpl;
import jp.garlanor.databinding.ItemMyPageBindingImpl;
import jp.garlanor.databinding.ItemNotiNewBindingImpl;
import jp.garlanor.databinding.ItemNotificationBindingImpl;
import jp.garlanor.databinding.ItemPurchasePointBindingImpl;
import jp.garlanor.databinding.ItemRankingBindingImpl;
import jp.garlanor.databinding.ItemReceiveMessageImageBindingImpl;
import jp.garlanor.databinding.ItemReceiveMessageTextBindingImpl;
import jp.garlanor.databinding.ItemReceiveMessageVideoBindingImpl;
import jp.garlanor.databinding.ItemRecommendReviewBindingImpl;
import jp.garlanor.databinding.ItemReviewTopBindingImpl;
import jp.garlanor.databinding.ItemSearchGeneralBindingImpl;
import jp.garlanor.databinding.ItemSearchHelpContactBindingImpl;
import jp.garlanor.databinding.ItemSearchHelpLabelBindingImpl;
import jp.garlanor.databinding.ItemSearchHelpNonResultBindingImpl;
import jp.garlanor.databinding.ItemSearchHelpQuestionBindingImpl;
import jp.garlanor.databinding.ItemSearchItemBindingImpl;
import jp.garlanor.databinding.ItemSearchLabelBindingImpl;
import jp.garlanor.databinding.ItemSearchUsernameBindingImpl;
import jp.garlanor.databinding.ItemSendMessageCallBindingImpl;
import jp.garlanor.databinding.ItemSendMessageImageBindingImpl;
import jp.garlanor.databinding.ItemSendMessageTextBindingImpl;
import jp.garlanor.databinding.ItemSendMessageVideoBindingImpl;
import jp.garlanor.databinding.ItemSettingBlockBindingImpl;
import jp.garlanor.databinding.ItemSettingDefaultBindingImpl;
import jp.garlanor.databinding.ItemSettingLabelBindingImpl;
import jp.garlanor.databinding.ItemSettingPushMessageBindingImpl;
import jp.garlanor.databinding.ItemSettingSwitchBindingImpl;
import jp.garlanor.databinding.ItemSubCmtTimelineBindingImpl;
import jp.garlanor.databinding.ItemSwitchSettingPushBindingImpl;
import jp.garlanor.databinding.ItemTop1RankingBindingImpl;
import jp.garlanor.databinding.ItemTop23RankingBindingImpl;
import jp.garlanor.databinding.ItemVersionInfoSettingBindingImpl;
import jp.garlanor.databinding.LayoutActionbarNotificationBindingImpl;
import jp.garlanor.databinding.LayoutInputOwnerInformationBindingImpl;
import jp.garlanor.databinding.LayoutInputPartnerInformationBindingImpl;
import jp.garlanor.databinding.LayoutMenuNotiSettingBindingImpl;
import jp.garlanor.databinding.PanelBindingImpl;
import jp.garlanor.databinding.PanelConversationBindingImpl;
import jp.garlanor.databinding.PanelLineBindingImpl;
import jp.garlanor.databinding.PanelMyPageBindingImpl;
import jp.garlanor.databinding.PanelRegBindingImpl;
import jp.garlanor.databinding.PanelTemplateBindingImpl;
import jp.garlanor.databinding.PanelUserBindingImpl;
import jp.garlanor.databinding.SearchControlBindingImpl;
import jp.garlanor.databinding.SearchConversationLayoutBindingImpl;
import jp.garlanor.databinding.TabLayoutRankingBindingImpl;
import jp.garlanor.databinding.TabbarConversationLayoutBindingImpl;
import jp.garlanor.databinding.TitleTopRankConversationLayoutBindingImpl;
import jp.garlanor.databinding.ToolbarChatGalleryBindingImpl;
import jp.garlanor.databinding.ToolbarChatGalleryDetailBindingImpl;
import jp.garlanor.databinding.ToolbarChatMemoBindingImpl;
import jp.garlanor.databinding.ToolbarChatPhotoBindingImpl;
import jp.garlanor.databinding.ToolbarMessageBindingImpl;
import jp.garlanor.databinding.ToolbarMessageDetailBindingImpl;
import jp.garlanor.databinding.ToolbarNoTitleBindingImpl;
import jp.garlanor.databinding.ToolbarReviewListBindingImpl;
import jp.garlanor.databinding.ToolbarSearchByNameBindingImpl;
import jp.garlanor.databinding.UserProminentReviewBindingImpl;
import jp.garlanor.databinding.UserTimelineBindingImpl;

/**
 * The class has no instance fields, so every instance answers from the same static tables, and
 * creating several changes nothing. Supporting one more layout here takes five matching edits: an
 * import of its binding class, a LAYOUT_ constant with an unused positive value, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, and a tag key in
 * InnerLayoutIdLookup. Without the put, getDataBinder returns null for that layout. Without the
 * tag key, getLayoutId returns 0 for its tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. The value 0 therefore has to stay free to mean "not a layout of this module", and
   * the localizedLayoutId > 0 test in both getDataBinder overloads depends on that. A constant set
   * to 0 would make its layout look absent, and getDataBinder would return null for it instead of
   * building the binding.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTSETTING = 1;

  private static final int LAYOUT_ACTIVITYCHECKCODEFORGOT = 2;

  /**
   * activity_deactivate (3) and dialog_deactivate (38, further down) are unrelated entries with
   * their own numbers, tags and binding classes. The shared word in their names links nothing in
   * this mapper, and passing one layout's id with the other's view throws an
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYDEACTIVATE = 3;

  private static final int LAYOUT_ACTIVITYDETAILTIMELINE = 4;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 5;

  private static final int LAYOUT_ACTIVITYEVENTLETTER = 6;

  private static final int LAYOUT_ACTIVITYFOLLOWPAGE = 7;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYHELP = 9;

  private static final int LAYOUT_ACTIVITYHELPDETAIL = 10;

  private static final int LAYOUT_ACTIVITYLOGIN = 11;

  /**
   * Worked example of the numbering. R.layout.activity_main is stored in INTERNAL_LAYOUT_ID_LOOKUP
   * with value 12. The getDataBinder case labelled with this constant is the one that accepts the
   * tag "layout/activity_main_0" and builds ActivityMainBindingImpl. The constant is private, so
   * the number means nothing outside this class; only being unique and being above zero matter.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAINTAIN = 13;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 14;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 15;

  private static final int LAYOUT_ACTIVITYPROFILEPAGE = 16;

  private static final int LAYOUT_ACTIVITYPURCHASE = 17;

  private static final int LAYOUT_ACTIVITYREGISTER = 18;

  private static final int LAYOUT_ACTIVITYREVIEW = 19;

  private static final int LAYOUT_ACTIVITYREVIEWDETAIL = 20;

  private static final int LAYOUT_ACTIVITYREVIEWLIST = 21;

  private static final int LAYOUT_ACTIVITYSEARCH = 22;

  private static final int LAYOUT_ACTIVITYSEARCHBYNAME = 23;

  /**
   * activity_setting, activity_setting_block and activity_setting_push take 24, 25 and 26. A name
   * that extends another sorts right after it, because the shorter one runs out of characters
   * first and so compares lower.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 24;

  private static final int LAYOUT_ACTIVITYSETTINGBLOCK = 25;

  private static final int LAYOUT_ACTIVITYSETTINGPUSH = 26;

  private static final int LAYOUT_ACTIVITYSIGNOUT = 27;

  private static final int LAYOUT_ACTIVITYSPALSH = 28;

  private static final int LAYOUT_ACTIVITYSTATICWEB = 29;

  private static final int LAYOUT_ACTIVITYTIMELINE = 30;

  /**
   * The values run consecutively, one per layout, in alphabetical order of the layout file names.
   * The 31 activity_ layouts take 1 to 31, and bottom_sheet_action_more continues at 32. The
   * constants are private and are used only by name, so they can be renumbered within this file as
   * long as every value stays distinct and above 0.
   */
  private static final int LAYOUT_ACTIVITYTOP = 31;

  private static final int LAYOUT_BOTTOMSHEETACTIONMORE = 32;

  private static final int LAYOUT_BOTTOMSHEETMEDIAMENU = 33;

  private static final int LAYOUT_BOTTOMSHEETTEMPLATEMENU = 34;

  /**
   * Each constant is a compile-time constant, a private static final int initialised from a
   * literal, and that is what lets it serve as a case label in the getDataBinder switch. If two
   * constants had the same value, for example 35 for both chat_box and content_message_detail, the
   * class would stop compiling, because the switch would then hold a duplicate case label.
   */
  private static final int LAYOUT_CHATBOX = 35;

  private static final int LAYOUT_CONTENTMESSAGEDETAIL = 36;

  private static final int LAYOUT_DIALOGBANNERCREDIT = 37;

  /**
   * Dialog layouts take 37 to 41. Activities, bottom sheets, dialogs, fragments, headers, list
   * items, panels and toolbars all share one flat numbering, and nothing in this class records
   * which kind of layout a number belongs to.
   */
  private static final int LAYOUT_DIALOGDEACTIVATE = 38;

  private static final int LAYOUT_DIALOGOVERLAY = 39;

  private static final int LAYOUT_DIALOGPOINTBACK = 40;

  private static final int LAYOUT_DIALOGTRANSACTIONTERM = 41;

  private static final int LAYOUT_EDITTEXTCOUNTLENGTH = 42;

  private static final int LAYOUT_FOOTERREVIEW = 43;

  /**
   * Fragment layouts take 44 to 74. The capacity hints of 165 given to INTERNAL_LAYOUT_ID_LOOKUP
   * and to InnerLayoutIdLookup.sKeys match the number of constants, but they only size those
   * tables. A stale hint after a layout is added costs a resize and changes no lookup result.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 44;

  private static final int LAYOUT_FRAGMENTANSWERLIST = 45;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 46;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 47;

  private static final int LAYOUT_FRAGMENTCHATGALLERY = 48;

  private static final int LAYOUT_FRAGMENTCHATGALLERYDETAIL = 49;

  private static final int LAYOUT_FRAGMENTCHATMEMO = 50;

  private static final int LAYOUT_FRAGMENTCHATPHOTO = 51;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 52;

  private static final int LAYOUT_FRAGMENTEDITABOUTME = 53;

  private static final int LAYOUT_FRAGMENTFOLLOWPAGE = 54;

  private static final int LAYOUT_FRAGMENTHOME = 55;

  private static final int LAYOUT_FRAGMENTINAPPPURCHASE = 56;

  private static final int LAYOUT_FRAGMENTMYPAGE = 57;

  /**
   * Each constant name is the layout file name upper-cased with its underscores removed, so
   * fragment_new_parrent_ranking becomes FRAGMENTNEWPARRENTRANKING. The binding class
   * FragmentNewParrentRankingBindingImpl capitalises each underscore-separated part. The spelling
   * must follow the resource name exactly, because R.layout.fragment_new_parrent_ranking and the
   * tag "layout/fragment_new_parrent_ranking_0" both come from it.
   */
  private static final int LAYOUT_FRAGMENTNEWPARRENTRANKING = 58;

  private static final int LAYOUT_FRAGMENTNEWRANKING = 59;

  private static final int LAYOUT_FRAGMENTNOTINEW = 60;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 61;

  private static final int LAYOUT_FRAGMENTPHOTO = 62;

  private static final int LAYOUT_FRAGMENTPROBLEMBOX = 63;

  private static final int LAYOUT_FRAGMENTRANKING = 64;

  private static final int LAYOUT_FRAGMENTREGISTERSTEPONE = 65;

  private static final int LAYOUT_FRAGMENTREGISTERSTEPTWO = 66;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 67;

  private static final int LAYOUT_FRAGMENTTIMELINEALL = 68;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 69;

  private static final int LAYOUT_FRAGMENTUSERREVIEW = 70;

  private static final int LAYOUT_FRAGMENTUSERTIMELINE = 71;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 72;

  private static final int LAYOUT_FRAGMENTVIDEOPLAYER = 73;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 74;

  private static final int LAYOUT_HEADERHOME = 75;

  private static final int LAYOUT_HEADERLAYOUT = 76;

  private static final int LAYOUT_HEADERMYPAGE = 77;

  private static final int LAYOUT_INPUTCOMMENTCONTROL = 78;

  /**
   * Layouts whose names begin with item_ take 79 to 138, sixty in all, the largest group in the
   * table. They are numbered and matched exactly like the activity layouts above.
   */
  private static final int LAYOUT_ITEMADDCOMMENT = 79;

  private static final int LAYOUT_ITEMANSWERHALLOFFAME = 80;

  private static final int LAYOUT_ITEMANSWERNEW = 81;

  private static final int LAYOUT_ITEMANSWERSEARCH = 82;

  private static final int LAYOUT_ITEMANSWERSEARCHHALLOFFAME = 83;

  private static final int LAYOUT_ITEMBANNER = 84;

  private static final int LAYOUT_ITEMCHATGALLERY = 85;

  private static final int LAYOUT_ITEMCHATTEMPLATE = 86;

  private static final int LAYOUT_ITEMCOMMENTTIMELINE = 87;

  private static final int LAYOUT_ITEMCONVERSATION = 88;

  private static final int LAYOUT_ITEMCONVERSATIONHALLOFFAME = 89;

  private static final int LAYOUT_ITEMCONVERSATIONTOPRANK = 90;

  /**
   * item_detail__timeline_head, with a doubled underscore, gets 91. It sorts ahead of
   * item_detail_timeline_comment at 92 because '_' comes before 't' in character order. The
   * doubled underscore disappears from this constant and from ItemDetailTimelineHeadBindingImpl,
   * but it stays in R.layout.item_detail__timeline_head and in the tag
   * "layout/item_detail__timeline_head_0".
   */
  private static final int LAYOUT_ITEMDETAILTIMELINEHEAD = 91;

  private static final int LAYOUT_ITEMDETAILTIMELINECOMMENT = 92;

  private static final int LAYOUT_ITEMEMPTYMESSAGE = 93;

  private static final int LAYOUT_ITEMEMPTYTIMELINE = 94;

  private static final int LAYOUT_ITEMFINALSEARCH = 95;

  private static final int LAYOUT_ITEMFOLLOW = 96;

  private static final int LAYOUT_ITEMFRIENDREVIEW = 97;

  private static final int LAYOUT_ITEMHALLOFFAMERANKING = 98;

  private static final int LAYOUT_ITEMHEADERLISTREVIEW = 99;

  private static final int LAYOUT_ITEMHEADERMESSAGE = 100;

  private static final int LAYOUT_ITEMHEADERTIMELINE = 101;

  private static final int LAYOUT_ITEMLAW = 102;

  private static final int LAYOUT_ITEMMESSAGEBANNER = 103;

  private static final int LAYOUT_ITEMMESSAGEBANNERREGISTER = 104;

  private static final int LAYOUT_ITEMMESSAGEPERIODEXPIRED = 105;

  private static final int LAYOUT_ITEMMESSAGEUNREAD = 106;

  private static final int LAYOUT_ITEMMYPAGE = 107;

  private static final int LAYOUT_ITEMNOTINEW = 108;

  private static final int LAYOUT_ITEMNOTIFICATION = 109;

  private static final int LAYOUT_ITEMPURCHASEPOINT = 110;

  private static final int LAYOUT_ITEMRANKING = 111;

  private static final int LAYOUT_ITEMRECEIVEMESSAGEIMAGE = 112;

  private static final int LAYOUT_ITEMRECEIVEMESSAGETEXT = 113;

  private static final int LAYOUT_ITEMRECEIVEMESSAGEVIDEO = 114;

  private static final int LAYOUT_ITEMRECOMMENDREVIEW = 115;

  private static final int LAYOUT_ITEMREVIEWTOP = 116;

  private static final int LAYOUT_ITEMSEARCHGENERAL = 117;

  private static final int LAYOUT_ITEMSEARCHHELPCONTACT = 118;

  private static final int LAYOUT_ITEMSEARCHHELPLABEL = 119;

  private static final int LAYOUT_ITEMSEARCHHELPNONRESULT = 120;

  private static final int LAYOUT_ITEMSEARCHHELPQUESTION = 121;

  private static final int LAYOUT_ITEMSEARCHITEM = 122;

  private static final int LAYOUT_ITEMSEARCHLABEL = 123;

  private static final int LAYOUT_ITEMSEARCHUSERNAME = 124;

  private static final int LAYOUT_ITEMSENDMESSAGECALL = 125;

  private static final int LAYOUT_ITEMSENDMESSAGEIMAGE = 126;

  private static final int LAYOUT_ITEMSENDMESSAGETEXT = 127;

  private static final int LAYOUT_ITEMSENDMESSAGEVIDEO = 128;

  private static final int LAYOUT_ITEMSETTINGBLOCK = 129;

  private static final int LAYOUT_ITEMSETTINGDEFAULT = 130;

  private static final int LAYOUT_ITEMSETTINGLABEL = 131;

  private static final int LAYOUT_ITEMSETTINGPUSHMESSAGE = 132;

  private static final int LAYOUT_ITEMSETTINGSWITCH = 133;

  private static final int LAYOUT_ITEMSUBCMTTIMELINE = 134;

  private static final int LAYOUT_ITEMSWITCHSETTINGPUSH = 135;

  /**
   * Digits in layout names pass straight through. item_top_1_ranking gives LAYOUT_ITEMTOP1RANKING
   * at 136, and item_top_2_3_ranking gives LAYOUT_ITEMTOP23RANKING at 137, which loses the
   * underscore between 2 and 3. The tag strings keep every underscore,
   * "layout/item_top_1_ranking_0" and "layout/item_top_2_3_ranking_0", so a tag rebuilt from the
   * constant name would not match either one.
   */
  private static final int LAYOUT_ITEMTOP1RANKING = 136;

  private static final int LAYOUT_ITEMTOP23RANKING = 137;

  private static final int LAYOUT_ITEMVERSIONINFOSETTING = 138;

  /**
   * Every constant gets the LAYOUT_ prefix, so a layout whose own name already starts with layout_
   * shows the word twice, as in LAYOUT_LAYOUTACTIONBARNOTIFICATION at 139. The four layout_
   * resources take 139 to 142.
   */
  private static final int LAYOUT_LAYOUTACTIONBARNOTIFICATION = 139;

  private static final int LAYOUT_LAYOUTINPUTOWNERINFORMATION = 140;

  private static final int LAYOUT_LAYOUTINPUTPARTNERINFORMATION = 141;

  private static final int LAYOUT_LAYOUTMENUNOTISETTING = 142;

  /**
   * panel is the shortest name in the table. panel_conversation, panel_line, panel_my_page,
   * panel_reg, panel_template and panel_user follow it at 144 to 149. Each is a separate entry
   * with its own tag, and nothing in this class matches a name by prefix.
   */
  private static final int LAYOUT_PANEL = 143;

  private static final int LAYOUT_PANELCONVERSATION = 144;

  private static final int LAYOUT_PANELLINE = 145;

  private static final int LAYOUT_PANELMYPAGE = 146;

  private static final int LAYOUT_PANELREG = 147;

  private static final int LAYOUT_PANELTEMPLATE = 148;

  private static final int LAYOUT_PANELUSER = 149;

  private static final int LAYOUT_SEARCHCONTROL = 150;

  private static final int LAYOUT_SEARCHCONVERSATIONLAYOUT = 151;

  private static final int LAYOUT_TABLAYOUTRANKING = 152;

  /**
   * tab_layout_ranking (152) comes before tabbar_conversation_layout (153) because '_' sorts
   * before 'b'. The toolbar_ layouts that follow take 155 to 163.
   */
  private static final int LAYOUT_TABBARCONVERSATIONLAYOUT = 153;

  private static final int LAYOUT_TITLETOPRANKCONVERSATIONLAYOUT = 154;

  private static final int LAYOUT_TOOLBARCHATGALLERY = 155;

  private static final int LAYOUT_TOOLBARCHATGALLERYDETAIL = 156;

  private static final int LAYOUT_TOOLBARCHATMEMO = 157;

  private static final int LAYOUT_TOOLBARCHATPHOTO = 158;

  private static final int LAYOUT_TOOLBARMESSAGE = 159;

  private static final int LAYOUT_TOOLBARMESSAGEDETAIL = 160;

  private static final int LAYOUT_TOOLBARNOTITLE = 161;

  private static final int LAYOUT_TOOLBARREVIEWLIST = 162;

  private static final int LAYOUT_TOOLBARSEARCHBYNAME = 163;

  private static final int LAYOUT_USERPROMINENTREVIEW = 164;

  /**
   * 165 is both the highest value and the number of layouts, because the numbering has no gaps; a
   * new layout would take 166. Because no value is repeated and all of them are positive, each of
   * the 165 local numbers points at exactly one switch case.
   */
  private static final int LAYOUT_USERTIMELINE = 165;

  /**
   * Maps R.layout resource ids, which are widely spread keys, to the dense local numbers above.
   * SparseIntArray keeps its keys sorted and finds one by binary search, so a lookup among 165
   * keys takes at most 8 comparisons and needs no Integer boxing. The argument 165 is only the
   * starting capacity, and more put calls would grow the arrays. The field is private and is
   * written only in the static block below, so it stays fixed after class initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(165);

  static {
    // The static block runs once, when the class is first initialised, before any method can read
    // the table. Each put pairs a resource id with its local number; activity_account_setting gets
    // 1. If two puts used the same resource id, the later one would overwrite the earlier, but
    // each line here names a different layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_account_setting, LAYOUT_ACTIVITYACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_check_code_forgot, LAYOUT_ACTIVITYCHECKCODEFORGOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_deactivate, LAYOUT_ACTIVITYDEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_detail_timeline, LAYOUT_ACTIVITYDETAILTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_event_letter, LAYOUT_ACTIVITYEVENTLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_follow_page, LAYOUT_ACTIVITYFOLLOWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_help, LAYOUT_ACTIVITYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_help_detail, LAYOUT_ACTIVITYHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // Trace of a successful single-view lookup. getDataBinder(component, view,
    // R.layout.activity_main) reads 12 from this entry and enters the LAYOUT_ACTIVITYMAIN case. If
    // the view's tag is "layout/activity_main_0", the method returns a new
    // ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_maintain, LAYOUT_ACTIVITYMAINTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_profile_page, LAYOUT_ACTIVITYPROFILEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_review_detail, LAYOUT_ACTIVITYREVIEWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_review_list, LAYOUT_ACTIVITYREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_search_by_name, LAYOUT_ACTIVITYSEARCHBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_setting_block, LAYOUT_ACTIVITYSETTINGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_setting_push, LAYOUT_ACTIVITYSETTINGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_sign_out, LAYOUT_ACTIVITYSIGNOUT);
    // The resource is named activity_spalsh, and this entry must use that exact field,
    // R.layout.activity_spalsh. Its value 28 makes getDataBinder expect the tag
    // "layout/activity_spalsh_0" and build ActivitySpalshBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_spalsh, LAYOUT_ACTIVITYSPALSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_static_web, LAYOUT_ACTIVITYSTATICWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_timeline, LAYOUT_ACTIVITYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.activity_top, LAYOUT_ACTIVITYTOP);
    // Removing one of these put lines would not break compilation, because the constant and its
    // case would still exist. getDataBinder would then read 0 for
    // R.layout.bottom_sheet_action_more and return null, and this mapper would give no binding for
    // that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.bottom_sheet_action_more, LAYOUT_BOTTOMSHEETACTIONMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.bottom_sheet_media_menu, LAYOUT_BOTTOMSHEETMEDIAMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.bottom_sheet_template_menu, LAYOUT_BOTTOMSHEETTEMPLATEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.chat_box, LAYOUT_CHATBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.content_message_detail, LAYOUT_CONTENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.dialog_banner_credit, LAYOUT_DIALOGBANNERCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.dialog_deactivate, LAYOUT_DIALOGDEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.dialog_overlay, LAYOUT_DIALOGOVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.dialog_point_back, LAYOUT_DIALOGPOINTBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.dialog_transaction_term, LAYOUT_DIALOGTRANSACTIONTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.edit_text_count_length, LAYOUT_EDITTEXTCOUNTLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.footer_review, LAYOUT_FOOTERREVIEW);
    // R.layout.fragment_account_setting is a separate resource from
    // R.layout.activity_account_setting at 1, and each has its own number, tag and binding class.
    // Passing the fragment's id with a view tagged for the activity reaches case 44, fails the tag
    // test and throws; neither binding is built.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_answer_list, LAYOUT_FRAGMENTANSWERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_chat_gallery, LAYOUT_FRAGMENTCHATGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_chat_gallery_detail, LAYOUT_FRAGMENTCHATGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_chat_memo, LAYOUT_FRAGMENTCHATMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_chat_photo, LAYOUT_FRAGMENTCHATPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_edit_about_me, LAYOUT_FRAGMENTEDITABOUTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_follow_page, LAYOUT_FRAGMENTFOLLOWPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_in_app_purchase, LAYOUT_FRAGMENTINAPPPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_new_parrent_ranking, LAYOUT_FRAGMENTNEWPARRENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_new_ranking, LAYOUT_FRAGMENTNEWRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_noti_new, LAYOUT_FRAGMENTNOTINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_photo, LAYOUT_FRAGMENTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_problem_box, LAYOUT_FRAGMENTPROBLEMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_register_step_one, LAYOUT_FRAGMENTREGISTERSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_register_step_two, LAYOUT_FRAGMENTREGISTERSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    // The order of these puts has no effect on lookups. SparseIntArray orders its entries by key,
    // that is by resource id, whatever order the puts arrive in, so reordering these lines would
    // change nothing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_timeline_all, LAYOUT_FRAGMENTTIMELINEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_user_review, LAYOUT_FRAGMENTUSERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_user_timeline, LAYOUT_FRAGMENTUSERTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_video_player, LAYOUT_FRAGMENTVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.header_home, LAYOUT_HEADERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.header_my_page, LAYOUT_HEADERMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.input_comment_control, LAYOUT_INPUTCOMMENTCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_add_comment, LAYOUT_ITEMADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_answer_hall_of_fame, LAYOUT_ITEMANSWERHALLOFFAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_answer_new, LAYOUT_ITEMANSWERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_answer_search, LAYOUT_ITEMANSWERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_answer_search_hall_of_fame, LAYOUT_ITEMANSWERSEARCHHALLOFFAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_chat_gallery, LAYOUT_ITEMCHATGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_chat_template, LAYOUT_ITEMCHATTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_comment_timeline, LAYOUT_ITEMCOMMENTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_conversation, LAYOUT_ITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_conversation_hall_of_fame, LAYOUT_ITEMCONVERSATIONHALLOFFAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_conversation_top_rank, LAYOUT_ITEMCONVERSATIONTOPRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_detail__timeline_head, LAYOUT_ITEMDETAILTIMELINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_detail_timeline_comment, LAYOUT_ITEMDETAILTIMELINECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_empty_message, LAYOUT_ITEMEMPTYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_empty_timeline, LAYOUT_ITEMEMPTYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_final_search, LAYOUT_ITEMFINALSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_follow, LAYOUT_ITEMFOLLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_friend_review, LAYOUT_ITEMFRIENDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_hall_of_fame_ranking, LAYOUT_ITEMHALLOFFAMERANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_header_list_review, LAYOUT_ITEMHEADERLISTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_header_message, LAYOUT_ITEMHEADERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_header_timeline, LAYOUT_ITEMHEADERTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_law, LAYOUT_ITEMLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_message_banner, LAYOUT_ITEMMESSAGEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_message_banner_register, LAYOUT_ITEMMESSAGEBANNERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_message_period_expired, LAYOUT_ITEMMESSAGEPERIODEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_message_unread, LAYOUT_ITEMMESSAGEUNREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_my_page, LAYOUT_ITEMMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_noti_new, LAYOUT_ITEMNOTINEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_purchase_point, LAYOUT_ITEMPURCHASEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_ranking, LAYOUT_ITEMRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_receive_message_image, LAYOUT_ITEMRECEIVEMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_receive_message_text, LAYOUT_ITEMRECEIVEMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_receive_message_video, LAYOUT_ITEMRECEIVEMESSAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_recommend_review, LAYOUT_ITEMRECOMMENDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_review_top, LAYOUT_ITEMREVIEWTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_search_general, LAYOUT_ITEMSEARCHGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_search_help_contact, LAYOUT_ITEMSEARCHHELPCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_search_help_label, LAYOUT_ITEMSEARCHHELPLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_search_help_non_result, LAYOUT_ITEMSEARCHHELPNONRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_search_help_question, LAYOUT_ITEMSEARCHHELPQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_search_item, LAYOUT_ITEMSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_search_label, LAYOUT_ITEMSEARCHLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_search_username, LAYOUT_ITEMSEARCHUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_send_message_call, LAYOUT_ITEMSENDMESSAGECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_send_message_image, LAYOUT_ITEMSENDMESSAGEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_send_message_text, LAYOUT_ITEMSENDMESSAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_send_message_video, LAYOUT_ITEMSENDMESSAGEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_setting_block, LAYOUT_ITEMSETTINGBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_setting_default, LAYOUT_ITEMSETTINGDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_setting_label, LAYOUT_ITEMSETTINGLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_setting_push_message, LAYOUT_ITEMSETTINGPUSHMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_setting_switch, LAYOUT_ITEMSETTINGSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_sub_cmt_timeline, LAYOUT_ITEMSUBCMTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_switch_setting_push, LAYOUT_ITEMSWITCHSETTINGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_top_1_ranking, LAYOUT_ITEMTOP1RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_top_2_3_ranking, LAYOUT_ITEMTOP23RANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.item_version_info_setting, LAYOUT_ITEMVERSIONINFOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.layout_actionbar_notification, LAYOUT_LAYOUTACTIONBARNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.layout_input_owner_information, LAYOUT_LAYOUTINPUTOWNERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.layout_input_partner_information, LAYOUT_LAYOUTINPUTPARTNERINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.layout_menu_noti_setting, LAYOUT_LAYOUTMENUNOTISETTING);
    // R.layout.panel maps to 143. The keys are resource ids, not names, so panel and
    // panel_conversation cannot collide here even though one name is a prefix of the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.panel, LAYOUT_PANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.panel_conversation, LAYOUT_PANELCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.panel_line, LAYOUT_PANELLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.panel_my_page, LAYOUT_PANELMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.panel_reg, LAYOUT_PANELREG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.panel_template, LAYOUT_PANELTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.panel_user, LAYOUT_PANELUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.search_control, LAYOUT_SEARCHCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.search_conversation_layout, LAYOUT_SEARCHCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.tab_layout_ranking, LAYOUT_TABLAYOUTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.tabbar_conversation_layout, LAYOUT_TABBARCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.title_top_rank_conversation_layout, LAYOUT_TITLETOPRANKCONVERSATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_chat_gallery, LAYOUT_TOOLBARCHATGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_chat_gallery_detail, LAYOUT_TOOLBARCHATGALLERYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_chat_memo, LAYOUT_TOOLBARCHATMEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_chat_photo, LAYOUT_TOOLBARCHATPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_message, LAYOUT_TOOLBARMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_message_detail, LAYOUT_TOOLBARMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_no_title, LAYOUT_TOOLBARNOTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_review_list, LAYOUT_TOOLBARREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.toolbar_search_by_name, LAYOUT_TOOLBARSEARCHBYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.user_prominent_review, LAYOUT_USERPROMINENTREVIEW);
    // This is the last entry: R.layout.user_timeline maps to 165. After this block the table holds
    // 165 pairs, one for each LAYOUT_ constant. That is why any positive value read from it lands
    // on one of the switch cases below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.garlanor.R.layout.user_timeline, LAYOUT_USERTIMELINE);
  }

  /**
   * Builds the binding for a layout inflated into a single root view. A layout id this module does
   * not own gives null, which lets the caller try elsewhere. An owned id whose view has a null tag
   * throws RuntimeException. An owned id whose tag is not exactly "layout/<name>_0" for that
   * layout throws IllegalArgumentException. Only on a match is a new binding of the layout's
   * concrete class created and returned as ViewDataBinding, so a caller needing layout-specific
   * members casts the result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the resource id into the local number. For any id the table lacks, such as a
    // layout of another module or an arbitrary value like 0 or -1, SparseIntArray.get yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids this mapper owns go on to the tag check. Every other id goes straight to the final
    // return null without touching the view.
    if(localizedLayoutId > 0) {
      // The tag is read only after the ownership test, so a null view matters only when the id is
      // owned. In that case view.getTag() throws NullPointerException before any check here runs.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, with one message for every layout, instead of
      // reaching a case and getting the per-layout IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 165 has a case below, and every case either returns or
      // throws. The switch therefore needs no default, and control reaches the end of the method
      // only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCOUNTSETTING: {
          // The comparison is called on the literal, as in
          // "layout/activity_account_setting_0".equals(tag), so it works for a tag of any type. A
          // String with other content, or a non-String object such as an Integer, compares unequal
          // and leads to the throw below. The _0 suffix is part of the expected string, so
          // "layout/activity_account_setting_1" does not match.
          if ("layout/activity_account_setting_0".equals(tag)) {
            // The component and view passed in go straight to the constructor. This method keeps
            // no reference to the binding it returns, so each call makes a new object, even for
            // the same view.
            return new ActivityAccountSettingBindingImpl(component, view);
          }
          // The message names the layout and appends the received tag by string concatenation,
          // which calls toString on it. Example: R.layout.activity_account_setting with a view
          // tagged "layout/activity_login_0" throws "The tag for activity_account_setting is
          // invalid. Received: layout/activity_login_0". The exception is unchecked, and nothing
          // here catches it.
          throw new IllegalArgumentException("The tag for activity_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKCODEFORGOT: {
          if ("layout/activity_check_code_forgot_0".equals(tag)) {
            return new ActivityCheckCodeForgotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_check_code_forgot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEACTIVATE: {
          if ("layout/activity_deactivate_0".equals(tag)) {
            return new ActivityDeactivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deactivate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILTIMELINE: {
          if ("layout/activity_detail_timeline_0".equals(tag)) {
            return new ActivityDetailTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTLETTER: {
          if ("layout/activity_event_letter_0".equals(tag)) {
            return new ActivityEventLetterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFOLLOWPAGE: {
          if ("layout/activity_follow_page_0".equals(tag)) {
            return new ActivityFollowPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_follow_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
          if ("layout/activity_forgot_password_0".equals(tag)) {
            return new ActivityForgotPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELP: {
          if ("layout/activity_help_0".equals(tag)) {
            return new ActivityHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPDETAIL: {
          if ("layout/activity_help_detail_0".equals(tag)) {
            return new ActivityHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_detail is invalid. Received: " + tag);
        }
        // Each case has three parts that must agree: the local constant, the tag literal and the
        // binding class. For activity_login these are local 11, the tag "layout/activity_login_0"
        // and ActivityLoginBindingImpl. The same tag literal is also a key in InnerLayoutIdLookup,
        // so renaming the layout file means editing the case literal, the message text and that
        // key.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINTAIN: {
          if ("layout/activity_maintain_0".equals(tag)) {
            return new ActivityMaintainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_maintain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILEPAGE: {
          if ("layout/activity_profile_page_0".equals(tag)) {
            return new ActivityProfilePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if ("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        // Mismatch trace: getDataBinder with R.layout.activity_register and a root view tagged
        // "layout/activity_login_0" reaches this case through local 18. The equals test fails, the
        // throw below fires, and no ActivityRegisterBindingImpl is created.
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEW: {
          if ("layout/activity_review_0".equals(tag)) {
            return new ActivityReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWDETAIL: {
          if ("layout/activity_review_detail_0".equals(tag)) {
            return new ActivityReviewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREVIEWLIST: {
          if ("layout/activity_review_list_0".equals(tag)) {
            return new ActivityReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHBYNAME: {
          if ("layout/activity_search_by_name_0".equals(tag)) {
            return new ActivitySearchByNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_by_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGBLOCK: {
          if ("layout/activity_setting_block_0".equals(tag)) {
            return new ActivitySettingBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGPUSH: {
          if ("layout/activity_setting_push_0".equals(tag)) {
            return new ActivitySettingPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNOUT: {
          if ("layout/activity_sign_out_0".equals(tag)) {
            return new ActivitySignOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPALSH: {
          if ("layout/activity_spalsh_0".equals(tag)) {
            return new ActivitySpalshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_spalsh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATICWEB: {
          if ("layout/activity_static_web_0".equals(tag)) {
            return new ActivityStaticWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMELINE: {
          if ("layout/activity_timeline_0".equals(tag)) {
            return new ActivityTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOP: {
          if ("layout/activity_top_0".equals(tag)) {
            return new ActivityTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_top is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETACTIONMORE: {
          if ("layout/bottom_sheet_action_more_0".equals(tag)) {
            return new BottomSheetActionMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_action_more is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETMEDIAMENU: {
          if ("layout/bottom_sheet_media_menu_0".equals(tag)) {
            return new BottomSheetMediaMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_media_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETTEMPLATEMENU: {
          if ("layout/bottom_sheet_template_menu_0".equals(tag)) {
            return new BottomSheetTemplateMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_template_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATBOX: {
          if ("layout/chat_box_0".equals(tag)) {
            return new ChatBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_box is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTMESSAGEDETAIL: {
          if ("layout/content_message_detail_0".equals(tag)) {
            return new ContentMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBANNERCREDIT: {
          if ("layout/dialog_banner_credit_0".equals(tag)) {
            return new DialogBannerCreditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_banner_credit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDEACTIVATE: {
          if ("layout/dialog_deactivate_0".equals(tag)) {
            return new DialogDeactivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_deactivate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOVERLAY: {
          if ("layout/dialog_overlay_0".equals(tag)) {
            return new DialogOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_overlay is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPOINTBACK: {
          if ("layout/dialog_point_back_0".equals(tag)) {
            return new DialogPointBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_point_back is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTRANSACTIONTERM: {
          if ("layout/dialog_transaction_term_0".equals(tag)) {
            return new DialogTransactionTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_transaction_term is invalid. Received: " + tag);
        }
        case  LAYOUT_EDITTEXTCOUNTLENGTH: {
          if ("layout/edit_text_count_length_0".equals(tag)) {
            return new EditTextCountLengthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for edit_text_count_length is invalid. Received: " + tag);
        }
        case  LAYOUT_FOOTERREVIEW: {
          if ("layout/footer_review_0".equals(tag)) {
            return new FooterReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for footer_review is invalid. Received: " + tag);
        }
        // The fragment_ cases from here, locals 44 to 74, follow the same pattern. A fragment
        // layout's root must carry that fragment's own tag, here
        // "layout/fragment_account_setting_0". The tag of any other layout, including an
        // activity's, fails the test.
        case  LAYOUT_FRAGMENTACCOUNTSETTING: {
          if ("layout/fragment_account_setting_0".equals(tag)) {
            return new FragmentAccountSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANSWERLIST: {
          if ("layout/fragment_answer_list_0".equals(tag)) {
            return new FragmentAnswerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_answer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGALLERY: {
          if ("layout/fragment_chat_gallery_0".equals(tag)) {
            return new FragmentChatGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATGALLERYDETAIL: {
          if ("layout/fragment_chat_gallery_detail_0".equals(tag)) {
            return new FragmentChatGalleryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_gallery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATMEMO: {
          if ("layout/fragment_chat_memo_0".equals(tag)) {
            return new FragmentChatMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATPHOTO: {
          if ("layout/fragment_chat_photo_0".equals(tag)) {
            return new FragmentChatPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new FragmentConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITABOUTME: {
          if ("layout/fragment_edit_about_me_0".equals(tag)) {
            return new FragmentEditAboutMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_about_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWPAGE: {
          if ("layout/fragment_follow_page_0".equals(tag)) {
            return new FragmentFollowPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow_page is invalid. Received: " + tag);
        }
        // A failed tag test here throws out through getDataBinder to its caller as an unchecked
        // IllegalArgumentException. None of the cases catch or convert their exceptions, so a
        // caller that wants null instead of an exception has to catch the exception itself.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINAPPPURCHASE: {
          if ("layout/fragment_in_app_purchase_0".equals(tag)) {
            return new FragmentInAppPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_in_app_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPARRENTRANKING: {
          if ("layout/fragment_new_parrent_ranking_0".equals(tag)) {
            return new FragmentNewParrentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_parrent_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWRANKING: {
          if ("layout/fragment_new_ranking_0".equals(tag)) {
            return new FragmentNewRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTINEW: {
          if ("layout/fragment_noti_new_0".equals(tag)) {
            return new FragmentNotiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_noti_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTO: {
          if ("layout/fragment_photo_0".equals(tag)) {
            return new FragmentPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROBLEMBOX: {
          if ("layout/fragment_problem_box_0".equals(tag)) {
            return new FragmentProblemBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_problem_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKING: {
          if ("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSTEPONE: {
          if ("layout/fragment_register_step_one_0".equals(tag)) {
            return new FragmentRegisterStepOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_step_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERSTEPTWO: {
          if ("layout/fragment_register_step_two_0".equals(tag)) {
            return new FragmentRegisterStepTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_step_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMELINEALL: {
          if ("layout/fragment_timeline_all_0".equals(tag)) {
            return new FragmentTimelineAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timeline_all is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREVIEW: {
          if ("layout/fragment_user_review_0".equals(tag)) {
            return new FragmentUserReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_review is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERTIMELINE: {
          if ("layout/fragment_user_timeline_0".equals(tag)) {
            return new FragmentUserTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYEMAIL: {
          if ("layout/fragment_verify_email_0".equals(tag)) {
            return new FragmentVerifyEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOPLAYER: {
          if ("layout/fragment_video_player_0".equals(tag)) {
            return new FragmentVideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERHOME: {
          if ("layout/header_home_0".equals(tag)) {
            return new HeaderHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERMYPAGE: {
          if ("layout/header_my_page_0".equals(tag)) {
            return new HeaderMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_INPUTCOMMENTCONTROL: {
          if ("layout/input_comment_control_0".equals(tag)) {
            return new InputCommentControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for input_comment_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDCOMMENT: {
          if ("layout/item_add_comment_0".equals(tag)) {
            return new ItemAddCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERHALLOFFAME: {
          if ("layout/item_answer_hall_of_fame_0".equals(tag)) {
            return new ItemAnswerHallOfFameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_hall_of_fame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERNEW: {
          if ("layout/item_answer_new_0".equals(tag)) {
            return new ItemAnswerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSEARCH: {
          if ("layout/item_answer_search_0".equals(tag)) {
            return new ItemAnswerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMANSWERSEARCHHALLOFFAME: {
          if ("layout/item_answer_search_hall_of_fame_0".equals(tag)) {
            return new ItemAnswerSearchHallOfFameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_answer_search_hall_of_fame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATGALLERY: {
          if ("layout/item_chat_gallery_0".equals(tag)) {
            return new ItemChatGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHATTEMPLATE: {
          if ("layout/item_chat_template_0".equals(tag)) {
            return new ItemChatTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_template is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTTIMELINE: {
          if ("layout/item_comment_timeline_0".equals(tag)) {
            return new ItemCommentTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATION: {
          if ("layout/item_conversation_0".equals(tag)) {
            return new ItemConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONHALLOFFAME: {
          if ("layout/item_conversation_hall_of_fame_0".equals(tag)) {
            return new ItemConversationHallOfFameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_hall_of_fame is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONTOPRANK: {
          if ("layout/item_conversation_top_rank_0".equals(tag)) {
            return new ItemConversationTopRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_top_rank is invalid. Received: " + tag);
        }
        // The expected tag keeps the doubled underscore of the resource name:
        // "layout/item_detail__timeline_head_0". A tag written as
        // "layout/item_detail_timeline_head_0" fails the equals test and throws, even though
        // ItemDetailTimelineHeadBindingImpl shows no doubled underscore.
        case  LAYOUT_ITEMDETAILTIMELINEHEAD: {
          if ("layout/item_detail__timeline_head_0".equals(tag)) {
            return new ItemDetailTimelineHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail__timeline_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILTIMELINECOMMENT: {
          if ("layout/item_detail_timeline_comment_0".equals(tag)) {
            return new ItemDetailTimelineCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_timeline_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYMESSAGE: {
          if ("layout/item_empty_message_0".equals(tag)) {
            return new ItemEmptyMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYTIMELINE: {
          if ("layout/item_empty_timeline_0".equals(tag)) {
            return new ItemEmptyTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFINALSEARCH: {
          if ("layout/item_final_search_0".equals(tag)) {
            return new ItemFinalSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_final_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFOLLOW: {
          if ("layout/item_follow_0".equals(tag)) {
            return new ItemFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRIENDREVIEW: {
          if ("layout/item_friend_review_0".equals(tag)) {
            return new ItemFriendReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_friend_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHALLOFFAMERANKING: {
          if ("layout/item_hall_of_fame_ranking_0".equals(tag)) {
            return new ItemHallOfFameRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hall_of_fame_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERLISTREVIEW: {
          if ("layout/item_header_list_review_0".equals(tag)) {
            return new ItemHeaderListReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_list_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERMESSAGE: {
          if ("layout/item_header_message_0".equals(tag)) {
            return new ItemHeaderMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHEADERTIMELINE: {
          if ("layout/item_header_timeline_0".equals(tag)) {
            return new ItemHeaderTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_header_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLAW: {
          if ("layout/item_law_0".equals(tag)) {
            return new ItemLawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_law is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEBANNER: {
          if ("layout/item_message_banner_0".equals(tag)) {
            return new ItemMessageBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEBANNERREGISTER: {
          if ("layout/item_message_banner_register_0".equals(tag)) {
            return new ItemMessageBannerRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_banner_register is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEPERIODEXPIRED: {
          if ("layout/item_message_period_expired_0".equals(tag)) {
            return new ItemMessagePeriodExpiredBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_period_expired is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEUNREAD: {
          if ("layout/item_message_unread_0".equals(tag)) {
            return new ItemMessageUnreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_unread is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYPAGE: {
          if ("layout/item_my_page_0".equals(tag)) {
            return new ItemMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTINEW: {
          if ("layout/item_noti_new_0".equals(tag)) {
            return new ItemNotiNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_noti_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPURCHASEPOINT: {
          if ("layout/item_purchase_point_0".equals(tag)) {
            return new ItemPurchasePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_purchase_point is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRANKING: {
          if ("layout/item_ranking_0".equals(tag)) {
            return new ItemRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEMESSAGEIMAGE: {
          if ("layout/item_receive_message_image_0".equals(tag)) {
            return new ItemReceiveMessageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_message_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEMESSAGETEXT: {
          if ("layout/item_receive_message_text_0".equals(tag)) {
            return new ItemReceiveMessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_message_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIVEMESSAGEVIDEO: {
          if ("layout/item_receive_message_video_0".equals(tag)) {
            return new ItemReceiveMessageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receive_message_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECOMMENDREVIEW: {
          if ("layout/item_recommend_review_0".equals(tag)) {
            return new ItemRecommendReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recommend_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREVIEWTOP: {
          if ("layout/item_review_top_0".equals(tag)) {
            return new ItemReviewTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_review_top is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHGENERAL: {
          if ("layout/item_search_general_0".equals(tag)) {
            return new ItemSearchGeneralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHELPCONTACT: {
          if ("layout/item_search_help_contact_0".equals(tag)) {
            return new ItemSearchHelpContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_help_contact is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHELPLABEL: {
          if ("layout/item_search_help_label_0".equals(tag)) {
            return new ItemSearchHelpLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_help_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHELPNONRESULT: {
          if ("layout/item_search_help_non_result_0".equals(tag)) {
            return new ItemSearchHelpNonResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_help_non_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHELPQUESTION: {
          if ("layout/item_search_help_question_0".equals(tag)) {
            return new ItemSearchHelpQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_help_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHITEM: {
          if ("layout/item_search_item_0".equals(tag)) {
            return new ItemSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHLABEL: {
          if ("layout/item_search_label_0".equals(tag)) {
            return new ItemSearchLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHUSERNAME: {
          if ("layout/item_search_username_0".equals(tag)) {
            return new ItemSearchUsernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_username is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDMESSAGECALL: {
          if ("layout/item_send_message_call_0".equals(tag)) {
            return new ItemSendMessageCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_message_call is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDMESSAGEIMAGE: {
          if ("layout/item_send_message_image_0".equals(tag)) {
            return new ItemSendMessageImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_message_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDMESSAGETEXT: {
          if ("layout/item_send_message_text_0".equals(tag)) {
            return new ItemSendMessageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_message_text is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDMESSAGEVIDEO: {
          if ("layout/item_send_message_video_0".equals(tag)) {
            return new ItemSendMessageVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_message_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGBLOCK: {
          if ("layout/item_setting_block_0".equals(tag)) {
            return new ItemSettingBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGDEFAULT: {
          if ("layout/item_setting_default_0".equals(tag)) {
            return new ItemSettingDefaultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_default is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGLABEL: {
          if ("layout/item_setting_label_0".equals(tag)) {
            return new ItemSettingLabelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_label is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGPUSHMESSAGE: {
          if ("layout/item_setting_push_message_0".equals(tag)) {
            return new ItemSettingPushMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_push_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGSWITCH: {
          if ("layout/item_setting_switch_0".equals(tag)) {
            return new ItemSettingSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_setting_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBCMTTIMELINE: {
          if ("layout/item_sub_cmt_timeline_0".equals(tag)) {
            return new ItemSubCmtTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_cmt_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSWITCHSETTINGPUSH: {
          if ("layout/item_switch_setting_push_0".equals(tag)) {
            return new ItemSwitchSettingPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_setting_push is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOP1RANKING: {
          if ("layout/item_top_1_ranking_0".equals(tag)) {
            return new ItemTop1RankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_1_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOP23RANKING: {
          if ("layout/item_top_2_3_ranking_0".equals(tag)) {
            return new ItemTop23RankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_2_3_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVERSIONINFOSETTING: {
          if ("layout/item_version_info_setting_0".equals(tag)) {
            return new ItemVersionInfoSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_version_info_setting is invalid. Received: " + tag);
        }
        // For a layout whose name starts with layout_, the tag is "layout/" followed by that name,
        // so the word appears on both sides of the slash:
        // "layout/layout_actionbar_notification_0". The part before the slash and the name are
        // separate pieces of the string, and both must be present for the match.
        case  LAYOUT_LAYOUTACTIONBARNOTIFICATION: {
          if ("layout/layout_actionbar_notification_0".equals(tag)) {
            return new LayoutActionbarNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_actionbar_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTOWNERINFORMATION: {
          if ("layout/layout_input_owner_information_0".equals(tag)) {
            return new LayoutInputOwnerInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_owner_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTPARTNERINFORMATION: {
          if ("layout/layout_input_partner_information_0".equals(tag)) {
            return new LayoutInputPartnerInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_partner_information is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMENUNOTISETTING: {
          if ("layout/layout_menu_noti_setting_0".equals(tag)) {
            return new LayoutMenuNotiSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_menu_noti_setting is invalid. Received: " + tag);
        }
        // Matching is by full equality, never by prefix. A view tagged
        // "layout/panel_conversation_0" passed with R.layout.panel reaches this case at 143 and
        // throws, because "layout/panel_0" is a different string.
        case  LAYOUT_PANEL: {
          if ("layout/panel_0".equals(tag)) {
            return new PanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELCONVERSATION: {
          if ("layout/panel_conversation_0".equals(tag)) {
            return new PanelConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELLINE: {
          if ("layout/panel_line_0".equals(tag)) {
            return new PanelLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_line is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELMYPAGE: {
          if ("layout/panel_my_page_0".equals(tag)) {
            return new PanelMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELREG: {
          if ("layout/panel_reg_0".equals(tag)) {
            return new PanelRegBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_reg is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELTEMPLATE: {
          if ("layout/panel_template_0".equals(tag)) {
            return new PanelTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_template is invalid. Received: " + tag);
        }
        case  LAYOUT_PANELUSER: {
          if ("layout/panel_user_0".equals(tag)) {
            return new PanelUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for panel_user is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCONTROL: {
          if ("layout/search_control_0".equals(tag)) {
            return new SearchControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_control is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCONVERSATIONLAYOUT: {
          if ("layout/search_conversation_layout_0".equals(tag)) {
            return new SearchConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_conversation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TABLAYOUTRANKING: {
          if ("layout/tab_layout_ranking_0".equals(tag)) {
            return new TabLayoutRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_layout_ranking is invalid. Received: " + tag);
        }
        case  LAYOUT_TABBARCONVERSATIONLAYOUT: {
          if ("layout/tabbar_conversation_layout_0".equals(tag)) {
            return new TabbarConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tabbar_conversation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLETOPRANKCONVERSATIONLAYOUT: {
          if ("layout/title_top_rank_conversation_layout_0".equals(tag)) {
            return new TitleTopRankConversationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_top_rank_conversation_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCHATGALLERY: {
          if ("layout/toolbar_chat_gallery_0".equals(tag)) {
            return new ToolbarChatGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_chat_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCHATGALLERYDETAIL: {
          if ("layout/toolbar_chat_gallery_detail_0".equals(tag)) {
            return new ToolbarChatGalleryDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_chat_gallery_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCHATMEMO: {
          if ("layout/toolbar_chat_memo_0".equals(tag)) {
            return new ToolbarChatMemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_chat_memo is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARCHATPHOTO: {
          if ("layout/toolbar_chat_photo_0".equals(tag)) {
            return new ToolbarChatPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_chat_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMESSAGE: {
          if ("layout/toolbar_message_0".equals(tag)) {
            return new ToolbarMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_message is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMESSAGEDETAIL: {
          if ("layout/toolbar_message_detail_0".equals(tag)) {
            return new ToolbarMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARNOTITLE: {
          if ("layout/toolbar_no_title_0".equals(tag)) {
            return new ToolbarNoTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_no_title is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARREVIEWLIST: {
          if ("layout/toolbar_review_list_0".equals(tag)) {
            return new ToolbarReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_review_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARSEARCHBYNAME: {
          if ("layout/toolbar_search_by_name_0".equals(tag)) {
            return new ToolbarSearchByNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_search_by_name is invalid. Received: " + tag);
        }
        case  LAYOUT_USERPROMINENTREVIEW: {
          if ("layout/user_prominent_review_0".equals(tag)) {
            return new UserProminentReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_prominent_review is invalid. Received: " + tag);
        }
        // This is the last case, local 165. The switch ends after it with no default branch. The
        // table holds only the constants' values, so the lookup never produces a positive number
        // outside 1 to 165.
        case  LAYOUT_USERTIMELINE: {
          if ("layout/user_timeline_0".equals(tag)) {
            return new UserTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_timeline is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the lookup gave 0, meaning the id belongs to no layout of
    // this module. null tells the caller that this mapper has no binding for the id. The
    // exceptions above mean something else: the id was recognised, but the view was unusable.
    return null;
  }

  /**
   * This variant is for a layout inflated into several root views, passed as an array. It shares
   * the ownership lookup and the null-tag check with the single-view overload, but its switch has
   * no cases. For every layout in this table it therefore ends in null once the first view's tag
   * is non-null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or zero-length array returns null before any lookup. This guard also keeps the
    // views[0] access below from throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table as the single-view overload. An id not in the table yields 0 and
    // skips to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are never examined. If
      // views[0] is null, getTag throws NullPointerException.
      final Object tag = views[0].getTag();
      // For an owned id, a null tag on views[0] throws RuntimeException, so this overload keeps
      // the same tag precondition as the single-view one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this module has a case here, so control always leaves the switch without
      // returning a binding.
      switch(localizedLayoutId) {
      }
    }
    // Shared end for an unowned id and for an owned id whose first view is tagged. Both paths
    // return null.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout id it stands for. A null tag and an unknown
   * tag both give 0, which callers must read as "not found". No input makes this method throw.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is turned away before the map is consulted, so the result for null is the same as for
    // an unknown string.
    if (tag == null) {
      return 0;
    }
    // The lookup is an exact, case-sensitive string match using String.hashCode and equals.
    // "layout/panel_0" finds R.layout.panel, while "layout/Panel_0", "layout/panel_1" and a bare
    // "panel" all give null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for a missing key would
    // unbox null and throw NullPointerException. A found value is unboxed to the resource id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name using InnerBrLookup. Example: 9 gives
   * "mainViewModel" and 0 gives "_all". No fallback is applied, so the result is null for any id
   * without an entry.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, so negative ids and ids of 19 or
    // more come back as null. The method hands that null straight to the caller instead of
    // substituting an empty string.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. The list built here always holds exactly one element,
   * the base adapters mapper of the androidx data binding library, which covers layouts and ids
   * that this class's tables do not list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on every call, so two calls return lists holding different
    // objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The caller receives an ordinary mutable ArrayList. Changes it makes to the list have no
    // effect on later calls, because each call builds a new list.
    return result;
  }

  /**
   * Holds the id-to-name table for binding variables. The class is public and static and sKeys is
   * public, so code outside this mapper can read the table directly. The class is initialised on
   * its own, the first time sKeys is read, which happens in convertBrIdToString here.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 19 equals the number of entries, keys 0 to 18. The keys are put in
     * increasing order, so each SparseArray.put lands at the end and shifts no existing entry. The
     * field is final, but the SparseArray it refers to is not fixed: a put from any caller would
     * change what convertBrIdToString returns for everyone.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 is named "_all", so convertBrIdToString(0) returns it. Ids 1 to 18 go to the
      // remaining names in sorted character order: "activity" is 1, "boxViewmodel" 2,
      // "chatGallery" 3, and so on up to 18.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "boxViewmodel");
      sKeys.put(3, "chatGallery");
      sKeys.put(4, "conversation");
      sKeys.put(5, "dataBinding");
      sKeys.put(6, "fragment");
      sKeys.put(7, "friendId");
      sKeys.put(8, "input");
      // mainViewModel is 9. Sorted order puts it after input (8) and before meetPeople (10),
      // because 'i' comes before 'm' and "mai" comes before "mee".
      sKeys.put(9, "mainViewModel");
      sKeys.put(10, "meetPeople");
      sKeys.put(11, "message");
      sKeys.put(12, "model");
      sKeys.put(13, "purchaseItem");
      sKeys.put(14, "searchResultViewModel");
      sKeys.put(15, "text");
      sKeys.put(16, "userInfo");
      // viewModel (17) and viewmodel (18) are distinct names with distinct ids; they differ only
      // in the case of one letter. Sorting by character code puts upper-case 'M' (77) before
      // lower-case 'm' (109), which is why viewModel gets the lower id. convertBrIdToString(18)
      // always returns the all-lower-case form.
      sKeys.put(17, "viewModel");
      sKeys.put(18, "viewmodel");
    }

    /**
     * The constructor is private and empty, so the class cannot be instantiated and serves only to
     * hold sKeys, which its static block fills.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holds the tag-to-resource-id table behind getLayoutId. It is initialised on its own, the first
   * time getLayoutId reads sKeys, not when DataBinderMapperImpl itself is initialised.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 165 up to 256 buckets, and at the default load
     * factor of 0.75 the resize threshold is 192. The 165 entries put below stay under that
     * threshold, so filling the map never triggers a rehash. The map is public and mutable, so a
     * put from outside changes getLayoutId for all callers.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(165);

    static {
      // Keys take the form "layout/" + layout name + "_0", the same literals that getDataBinder
      // compares tags with. Round trip: getLayoutId("layout/activity_account_setting_0") returns
      // R.layout.activity_account_setting. Passing that id back to getDataBinder with a view
      // carrying the same tag builds ActivityAccountSettingBindingImpl.
      sKeys.put("layout/activity_account_setting_0", jp.garlanor.R.layout.activity_account_setting);
      sKeys.put("layout/activity_check_code_forgot_0", jp.garlanor.R.layout.activity_check_code_forgot);
      sKeys.put("layout/activity_deactivate_0", jp.garlanor.R.layout.activity_deactivate);
      sKeys.put("layout/activity_detail_timeline_0", jp.garlanor.R.layout.activity_detail_timeline);
      sKeys.put("layout/activity_edit_profile_0", jp.garlanor.R.layout.activity_edit_profile);
      sKeys.put("layout/activity_event_letter_0", jp.garlanor.R.layout.activity_event_letter);
      sKeys.put("layout/activity_follow_page_0", jp.garlanor.R.layout.activity_follow_page);
      sKeys.put("layout/activity_forgot_password_0", jp.garlanor.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_help_0", jp.garlanor.R.layout.activity_help);
      sKeys.put("layout/activity_help_detail_0", jp.garlanor.R.layout.activity_help_detail);
      sKeys.put("layout/activity_login_0", jp.garlanor.R.layout.activity_login);
      // The key "layout/activity_main_0" gives R.layout.activity_main. A string that differs in
      // any character, including a trailing space, is not found, and getLayoutId returns 0.
      sKeys.put("layout/activity_main_0", jp.garlanor.R.layout.activity_main);
      sKeys.put("layout/activity_maintain_0", jp.garlanor.R.layout.activity_maintain);
      sKeys.put("layout/activity_message_detail_0", jp.garlanor.R.layout.activity_message_detail);
      sKeys.put("layout/activity_notification_0", jp.garlanor.R.layout.activity_notification);
      sKeys.put("layout/activity_profile_page_0", jp.garlanor.R.layout.activity_profile_page);
      sKeys.put("layout/activity_purchase_0", jp.garlanor.R.layout.activity_purchase);
      sKeys.put("layout/activity_register_0", jp.garlanor.R.layout.activity_register);
      sKeys.put("layout/activity_review_0", jp.garlanor.R.layout.activity_review);
      sKeys.put("layout/activity_review_detail_0", jp.garlanor.R.layout.activity_review_detail);
      sKeys.put("layout/activity_review_list_0", jp.garlanor.R.layout.activity_review_list);
      sKeys.put("layout/activity_search_0", jp.garlanor.R.layout.activity_search);
      sKeys.put("layout/activity_search_by_name_0", jp.garlanor.R.layout.activity_search_by_name);
      sKeys.put("layout/activity_setting_0", jp.garlanor.R.layout.activity_setting);
      sKeys.put("layout/activity_setting_block_0", jp.garlanor.R.layout.activity_setting_block);
      sKeys.put("layout/activity_setting_push_0", jp.garlanor.R.layout.activity_setting_push);
      sKeys.put("layout/activity_sign_out_0", jp.garlanor.R.layout.activity_sign_out);
      sKeys.put("layout/activity_spalsh_0", jp.garlanor.R.layout.activity_spalsh);
      sKeys.put("layout/activity_static_web_0", jp.garlanor.R.layout.activity_static_web);
      sKeys.put("layout/activity_timeline_0", jp.garlanor.R.layout.activity_timeline);
      sKeys.put("layout/activity_top_0", jp.garlanor.R.layout.activity_top);
      sKeys.put("layout/bottom_sheet_action_more_0", jp.garlanor.R.layout.bottom_sheet_action_more);
      sKeys.put("layout/bottom_sheet_media_menu_0", jp.garlanor.R.layout.bottom_sheet_media_menu);
      sKeys.put("layout/bottom_sheet_template_menu_0", jp.garlanor.R.layout.bottom_sheet_template_menu);
      sKeys.put("layout/chat_box_0", jp.garlanor.R.layout.chat_box);
      sKeys.put("layout/content_message_detail_0", jp.garlanor.R.layout.content_message_detail);
      sKeys.put("layout/dialog_banner_credit_0", jp.garlanor.R.layout.dialog_banner_credit);
      sKeys.put("layout/dialog_deactivate_0", jp.garlanor.R.layout.dialog_deactivate);
      sKeys.put("layout/dialog_overlay_0", jp.garlanor.R.layout.dialog_overlay);
      sKeys.put("layout/dialog_point_back_0", jp.garlanor.R.layout.dialog_point_back);
      sKeys.put("layout/dialog_transaction_term_0", jp.garlanor.R.layout.dialog_transaction_term);
      sKeys.put("layout/edit_text_count_length_0", jp.garlanor.R.layout.edit_text_count_length);
      sKeys.put("layout/footer_review_0", jp.garlanor.R.layout.footer_review);
      sKeys.put("layout/fragment_account_setting_0", jp.garlanor.R.layout.fragment_account_setting);
      sKeys.put("layout/fragment_answer_list_0", jp.garlanor.R.layout.fragment_answer_list);
      sKeys.put("layout/fragment_change_email_0", jp.garlanor.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_change_password_0", jp.garlanor.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chat_gallery_0", jp.garlanor.R.layout.fragment_chat_gallery);
      sKeys.put("layout/fragment_chat_gallery_detail_0", jp.garlanor.R.layout.fragment_chat_gallery_detail);
      sKeys.put("layout/fragment_chat_memo_0", jp.garlanor.R.layout.fragment_chat_memo);
      sKeys.put("layout/fragment_chat_photo_0", jp.garlanor.R.layout.fragment_chat_photo);
      sKeys.put("layout/fragment_conversation_0", jp.garlanor.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_edit_about_me_0", jp.garlanor.R.layout.fragment_edit_about_me);
      sKeys.put("layout/fragment_follow_page_0", jp.garlanor.R.layout.fragment_follow_page);
      sKeys.put("layout/fragment_home_0", jp.garlanor.R.layout.fragment_home);
      sKeys.put("layout/fragment_in_app_purchase_0", jp.garlanor.R.layout.fragment_in_app_purchase);
      sKeys.put("layout/fragment_my_page_0", jp.garlanor.R.layout.fragment_my_page);
      sKeys.put("layout/fragment_new_parrent_ranking_0", jp.garlanor.R.layout.fragment_new_parrent_ranking);
      sKeys.put("layout/fragment_new_ranking_0", jp.garlanor.R.layout.fragment_new_ranking);
      sKeys.put("layout/fragment_noti_new_0", jp.garlanor.R.layout.fragment_noti_new);
      sKeys.put("layout/fragment_notification_0", jp.garlanor.R.layout.fragment_notification);
      sKeys.put("layout/fragment_photo_0", jp.garlanor.R.layout.fragment_photo);
      sKeys.put("layout/fragment_problem_box_0", jp.garlanor.R.layout.fragment_problem_box);
      sKeys.put("layout/fragment_ranking_0", jp.garlanor.R.layout.fragment_ranking);
      sKeys.put("layout/fragment_register_step_one_0", jp.garlanor.R.layout.fragment_register_step_one);
      sKeys.put("layout/fragment_register_step_two_0", jp.garlanor.R.layout.fragment_register_step_two);
      sKeys.put("layout/fragment_search_result_0", jp.garlanor.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_timeline_all_0", jp.garlanor.R.layout.fragment_timeline_all);
      sKeys.put("layout/fragment_user_profile_0", jp.garlanor.R.layout.fragment_user_profile);
      sKeys.put("layout/fragment_user_review_0", jp.garlanor.R.layout.fragment_user_review);
      sKeys.put("layout/fragment_user_timeline_0", jp.garlanor.R.layout.fragment_user_timeline);
      sKeys.put("layout/fragment_verify_email_0", jp.garlanor.R.layout.fragment_verify_email);
      sKeys.put("layout/fragment_video_player_0", jp.garlanor.R.layout.fragment_video_player);
      sKeys.put("layout/fragment_web_view_0", jp.garlanor.R.layout.fragment_web_view);
      sKeys.put("layout/header_home_0", jp.garlanor.R.layout.header_home);
      sKeys.put("layout/header_layout_0", jp.garlanor.R.layout.header_layout);
      sKeys.put("layout/header_my_page_0", jp.garlanor.R.layout.header_my_page);
      sKeys.put("layout/input_comment_control_0", jp.garlanor.R.layout.input_comment_control);
      sKeys.put("layout/item_add_comment_0", jp.garlanor.R.layout.item_add_comment);
      sKeys.put("layout/item_answer_hall_of_fame_0", jp.garlanor.R.layout.item_answer_hall_of_fame);
      sKeys.put("layout/item_answer_new_0", jp.garlanor.R.layout.item_answer_new);
      sKeys.put("layout/item_answer_search_0", jp.garlanor.R.layout.item_answer_search);
      sKeys.put("layout/item_answer_search_hall_of_fame_0", jp.garlanor.R.layout.item_answer_search_hall_of_fame);
      sKeys.put("layout/item_banner_0", jp.garlanor.R.layout.item_banner);
      sKeys.put("layout/item_chat_gallery_0", jp.garlanor.R.layout.item_chat_gallery);
      sKeys.put("layout/item_chat_template_0", jp.garlanor.R.layout.item_chat_template);
      sKeys.put("layout/item_comment_timeline_0", jp.garlanor.R.layout.item_comment_timeline);
      sKeys.put("layout/item_conversation_0", jp.garlanor.R.layout.item_conversation);
      sKeys.put("layout/item_conversation_hall_of_fame_0", jp.garlanor.R.layout.item_conversation_hall_of_fame);
      sKeys.put("layout/item_conversation_top_rank_0", jp.garlanor.R.layout.item_conversation_top_rank);
      // This key keeps the doubled underscore, "layout/item_detail__timeline_head_0". It must stay
      // identical to the literal in the LAYOUT_ITEMDETAILTIMELINEHEAD case of getDataBinder, so
      // that both methods expect the same tag for this layout.
      sKeys.put("layout/item_detail__timeline_head_0", jp.garlanor.R.layout.item_detail__timeline_head);
      sKeys.put("layout/item_detail_timeline_comment_0", jp.garlanor.R.layout.item_detail_timeline_comment);
      sKeys.put("layout/item_empty_message_0", jp.garlanor.R.layout.item_empty_message);
      sKeys.put("layout/item_empty_timeline_0", jp.garlanor.R.layout.item_empty_timeline);
      sKeys.put("layout/item_final_search_0", jp.garlanor.R.layout.item_final_search);
      sKeys.put("layout/item_follow_0", jp.garlanor.R.layout.item_follow);
      sKeys.put("layout/item_friend_review_0", jp.garlanor.R.layout.item_friend_review);
      sKeys.put("layout/item_hall_of_fame_ranking_0", jp.garlanor.R.layout.item_hall_of_fame_ranking);
      sKeys.put("layout/item_header_list_review_0", jp.garlanor.R.layout.item_header_list_review);
      sKeys.put("layout/item_header_message_0", jp.garlanor.R.layout.item_header_message);
      sKeys.put("layout/item_header_timeline_0", jp.garlanor.R.layout.item_header_timeline);
      sKeys.put("layout/item_law_0", jp.garlanor.R.layout.item_law);
      sKeys.put("layout/item_message_banner_0", jp.garlanor.R.layout.item_message_banner);
      sKeys.put("layout/item_message_banner_register_0", jp.garlanor.R.layout.item_message_banner_register);
      sKeys.put("layout/item_message_period_expired_0", jp.garlanor.R.layout.item_message_period_expired);
      sKeys.put("layout/item_message_unread_0", jp.garlanor.R.layout.item_message_unread);
      sKeys.put("layout/item_my_page_0", jp.garlanor.R.layout.item_my_page);
      sKeys.put("layout/item_noti_new_0", jp.garlanor.R.layout.item_noti_new);
      sKeys.put("layout/item_notification_0", jp.garlanor.R.layout.item_notification);
      sKeys.put("layout/item_purchase_point_0", jp.garlanor.R.layout.item_purchase_point);
      sKeys.put("layout/item_ranking_0", jp.garlanor.R.layout.item_ranking);
      sKeys.put("layout/item_receive_message_image_0", jp.garlanor.R.layout.item_receive_message_image);
      sKeys.put("layout/item_receive_message_text_0", jp.garlanor.R.layout.item_receive_message_text);
      sKeys.put("layout/item_receive_message_video_0", jp.garlanor.R.layout.item_receive_message_video);
      sKeys.put("layout/item_recommend_review_0", jp.garlanor.R.layout.item_recommend_review);
      sKeys.put("layout/item_review_top_0", jp.garlanor.R.layout.item_review_top);
      sKeys.put("layout/item_search_general_0", jp.garlanor.R.layout.item_search_general);
      sKeys.put("layout/item_search_help_contact_0", jp.garlanor.R.layout.item_search_help_contact);
      sKeys.put("layout/item_search_help_label_0", jp.garlanor.R.layout.item_search_help_label);
      sKeys.put("layout/item_search_help_non_result_0", jp.garlanor.R.layout.item_search_help_non_result);
      sKeys.put("layout/item_search_help_question_0", jp.garlanor.R.layout.item_search_help_question);
      sKeys.put("layout/item_search_item_0", jp.garlanor.R.layout.item_search_item);
      sKeys.put("layout/item_search_label_0", jp.garlanor.R.layout.item_search_label);
      sKeys.put("layout/item_search_username_0", jp.garlanor.R.layout.item_search_username);
      sKeys.put("layout/item_send_message_call_0", jp.garlanor.R.layout.item_send_message_call);
      sKeys.put("layout/item_send_message_image_0", jp.garlanor.R.layout.item_send_message_image);
      sKeys.put("layout/item_send_message_text_0", jp.garlanor.R.layout.item_send_message_text);
      sKeys.put("layout/item_send_message_video_0", jp.garlanor.R.layout.item_send_message_video);
      sKeys.put("layout/item_setting_block_0", jp.garlanor.R.layout.item_setting_block);
      sKeys.put("layout/item_setting_default_0", jp.garlanor.R.layout.item_setting_default);
      sKeys.put("layout/item_setting_label_0", jp.garlanor.R.layout.item_setting_label);
      sKeys.put("layout/item_setting_push_message_0", jp.garlanor.R.layout.item_setting_push_message);
      sKeys.put("layout/item_setting_switch_0", jp.garlanor.R.layout.item_setting_switch);
      sKeys.put("layout/item_sub_cmt_timeline_0", jp.garlanor.R.layout.item_sub_cmt_timeline);
      sKeys.put("layout/item_switch_setting_push_0", jp.garlanor.R.layout.item_switch_setting_push);
      // This key and the one on the next line keep the underscores around their digits. A query
      // such as "layout/item_top_23_ranking_0" finds neither and gives 0.
      sKeys.put("layout/item_top_1_ranking_0", jp.garlanor.R.layout.item_top_1_ranking);
      sKeys.put("layout/item_top_2_3_ranking_0", jp.garlanor.R.layout.item_top_2_3_ranking);
      sKeys.put("layout/item_version_info_setting_0", jp.garlanor.R.layout.item_version_info_setting);
      sKeys.put("layout/layout_actionbar_notification_0", jp.garlanor.R.layout.layout_actionbar_notification);
      sKeys.put("layout/layout_input_owner_information_0", jp.garlanor.R.layout.layout_input_owner_information);
      sKeys.put("layout/layout_input_partner_information_0", jp.garlanor.R.layout.layout_input_partner_information);
      sKeys.put("layout/layout_menu_noti_setting_0", jp.garlanor.R.layout.layout_menu_noti_setting);
      // This is the shortest key. The lookup compares whole strings, so "layout/panel_0" and
      // "layout/panel_conversation_0" on the next line resolve independently of each other.
      sKeys.put("layout/panel_0", jp.garlanor.R.layout.panel);
      sKeys.put("layout/panel_conversation_0", jp.garlanor.R.layout.panel_conversation);
      sKeys.put("layout/panel_line_0", jp.garlanor.R.layout.panel_line);
      sKeys.put("layout/panel_my_page_0", jp.garlanor.R.layout.panel_my_page);
      sKeys.put("layout/panel_reg_0", jp.garlanor.R.layout.panel_reg);
      sKeys.put("layout/panel_template_0", jp.garlanor.R.layout.panel_template);
      sKeys.put("layout/panel_user_0", jp.garlanor.R.layout.panel_user);
      sKeys.put("layout/search_control_0", jp.garlanor.R.layout.search_control);
      sKeys.put("layout/search_conversation_layout_0", jp.garlanor.R.layout.search_conversation_layout);
      sKeys.put("layout/tab_layout_ranking_0", jp.garlanor.R.layout.tab_layout_ranking);
      sKeys.put("layout/tabbar_conversation_layout_0", jp.garlanor.R.layout.tabbar_conversation_layout);
      sKeys.put("layout/title_top_rank_conversation_layout_0", jp.garlanor.R.layout.title_top_rank_conversation_layout);
      sKeys.put("layout/toolbar_chat_gallery_0", jp.garlanor.R.layout.toolbar_chat_gallery);
      sKeys.put("layout/toolbar_chat_gallery_detail_0", jp.garlanor.R.layout.toolbar_chat_gallery_detail);
      sKeys.put("layout/toolbar_chat_memo_0", jp.garlanor.R.layout.toolbar_chat_memo);
      sKeys.put("layout/toolbar_chat_photo_0", jp.garlanor.R.layout.toolbar_chat_photo);
      sKeys.put("layout/toolbar_message_0", jp.garlanor.R.layout.toolbar_message);
      sKeys.put("layout/toolbar_message_detail_0", jp.garlanor.R.layout.toolbar_message_detail);
      sKeys.put("layout/toolbar_no_title_0", jp.garlanor.R.layout.toolbar_no_title);
      sKeys.put("layout/toolbar_review_list_0", jp.garlanor.R.layout.toolbar_review_list);
      sKeys.put("layout/toolbar_search_by_name_0", jp.garlanor.R.layout.toolbar_search_by_name);
      sKeys.put("layout/user_prominent_review_0", jp.garlanor.R.layout.user_prominent_review);
      // This is the last of the 165 keys, one for each LAYOUT_ constant. Each R.layout value
      // stored here is also a key in INTERNAL_LAYOUT_ID_LOOKUP, so an id that getLayoutId returns
      // is always one that getDataBinder recognises.
      sKeys.put("layout/user_timeline_0", jp.garlanor.R.layout.user_timeline);
    }

    /**
     * The constructor is private, so the class cannot be instantiated and serves only as a
     * namespace for sKeys.
     */
    private InnerLayoutIdLookup() {}
  }
}
