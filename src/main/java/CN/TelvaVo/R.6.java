package CN.TelvaVo;

public final class R {

    public static final class string {
        public static final int setting_phone_Sunday=0x7f0800a1;
        public static final int setting_phone_Thursday=0x7f0800a5;
        public static final int setting_phone_Tuesday=0x7f0800a3;
        public static final int setting_phone_Wednesday=0x7f0800a4;
        public static final int setting_phone_call_log_enable=0x7f0800b1;
        public static final int setting_phone_call_log_enable_info=0x7f0800b2;
        public static final int setting_phone_end=0x7f08009e;
        public static final int setting_phone_end_info=0x7f0800a0;
        public static final int setting_phone_info=0x7f080098;
        public static final int setting_phone_info2=0x7f080099;
        public static final int setting_phone_menu_info1=0x7f0800ad;
        public static final int setting_phone_menu_info2=0x7f0800ae;
        public static final int setting_phone_open=0x7f08009a;
        public static final int setting_phone_open_info=0x7f08009b;
        public static final int setting_phone_slient=0x7f0800af;
        public static final int setting_phone_slient_info=0x7f0800b0;
        public static final int setting_phone_sms=0x7f0800aa;
        public static final int setting_phone_sms_info=0x7f0800ab;
        public static final int setting_phone_sms_info2=0x7f0800ac;
        public static final int setting_phone_start=0x7f08009c;
        public static final int setting_phone_start_info=0x7f08009d;
        public static final int setting_phone_time_info=0x7f08009f;
        public static final int setting_phone_title=0x7f080097;
        public static final int setting_phone_week=0x7f0800a8;
        public static final int setting_phone_week_info=0x7f0800a9;
        public static final int setting_protection=0x7f080066;
        public static final int setting_protection_info=0x7f080067;
        public static final int setting_restore=0x7f080092;
        public static final int setting_restore_info=0x7f080093;
        public static final int setting_restore_info1=0x7f080095;
        public static final int setting_restore_info2=0x7f080096;
        public static final int setting_restore_list=0x7f080094;
        public static final int setting_skins_reboot=0x7f0800f3;
        public static final int setting_smsfont_info=0x7f0800db;
        public static final int setting_smsfont_title=0x7f0800da;
        public static final int setting_unlock=0x7f0800e5;
        public static final int setting_unlock_a=0x7f0800e9;
        public static final int setting_unlock_emptya=0x7f08021c;
        public static final int setting_unlock_emptyq=0x7f08021b;
        public static final int setting_unlock_equals=0x7f08021d;
        public static final int setting_unlock_info=0x7f0800e6;
        public static final int setting_unlock_info1=0x7f0800e7;
        public static final int setting_unlock_q=0x7f0800e8;
        public static final int setting_unlock_setup=0x7f0800f1;
        public static final int setting_unlock_show=0x7f0800f2;
        public static final int setting_virtualLog=0x7f0800c0;
        public static final int setting_virtualLog_enable=0x7f0800c2;
        public static final int setting_virtualLog_enable_info=0x7f0800c3;
        public static final int setting_virtualLog_info=0x7f0800c1;
        public static final int setting_virtualSMS=0x7f0800b3;
        public static final int setting_virtualSMS_SMSLib=0x7f0800ba;
        public static final int setting_virtualSMS_SMSLib_add=0x7f0800bd;
        public static final int setting_virtualSMS_SMSLib_del=0x7f0800bf;
        public static final int setting_virtualSMS_SMSLib_edit=0x7f0800be;
        public static final int setting_virtualSMS_SMSLib_info=0x7f0800bb;
        public static final int setting_virtualSMS_SMSLib_info2=0x7f0800bc;
        public static final int setting_virtualSMS_enable=0x7f0800b5;
        public static final int setting_virtualSMS_enable_info=0x7f0800b6;
        public static final int setting_virtualSMS_fixContext=0x7f0800b8;
        public static final int setting_virtualSMS_info=0x7f0800b4;
        public static final int setting_virtualSMS_number=0x7f0800b7;
        public static final int setting_virtualSMS_randomContext=0x7f0800b9;
        public static final int share_setting_about=0x7f0802bf;
        public static final int share_title_setting_about=0x7f0802c2;
        public static final int silent_ringtone=0x7f080228;
        public static final int sim_copy_to_phone_memory=0x7f0801ab;
        public static final int sim_delete=0x7f0801ac;
        public static final int sim_empty=0x7f0801af;
        public static final int sim_full_body=0x7f0801ca;
        public static final int sim_full_title=0x7f0801c9;
        public static final int sim_manage_messages_title=0x7f0801ad;
        public static final int sim_view=0x7f0801ae;
        public static final int slide_number=0x7f0801e8;
        public static final int slide_show_part=0x7f08011f;
        public static final int slideshow_activity=0x7f0801ee;
        public static final int slideshow_options=0x7f0802ae;
        public static final int sms_font_large=0x7f0800d9;
        public static final int sms_font_normal=0x7f0800d8;
        public static final int sms_font_small=0x7f0800d7;
        public static final int sms_full_body=0x7f0801cc;
        public static final int sms_full_title=0x7f0801cb;
        public static final int sms_here=0x7f080050;
        public static final int sms_info_draft=0x7f08004a;
        public static final int sms_info_fail=0x7f080049;
        public static final int sms_info_null=0x7f08004b;
        public static final int sms_info_success=0x7f080048;
        public static final int sms_lreply=0x7f08004d;
        public static final int sms_menu_2txt=0x7f080057;
        public static final int sms_menu_call=0x7f080055;
        public static final int sms_menu_clear=0x7f080056;
        public static final int sms_menu_copy=0x7f080053;
        public static final int sms_menu_del=0x7f080054;
        public static final int sms_menu_forward=0x7f080052;
        public static final int sms_menu_restore=0x7f080058;
        public static final int sms_menu_restore_body=0x7f08005b;
        public static final int sms_menu_restore_info=0x7f080059;
        public static final int sms_menu_restore_title=0x7f08005a;
        public static final int sms_menu_title=0x7f080051;
        public static final int sms_quick=0x7f08004f;
        public static final int sms_rejected_body=0x7f0801ce;
        public static final int sms_rejected_title=0x7f0801cd;
        public static final int sms_reply=0x7f08004e;
        public static final int sms_send=0x7f08004c;
        public static final int status_failed=0x7f0801b5;
        public static final int status_label=0x7f0801b9;
        public static final int status_none=0x7f0801b1;
        public static final int status_pending=0x7f0801b2;
        public static final int status_read=0x7f0801b3;
        public static final int status_received=0x7f0801b4;
        public static final int status_rejected=0x7f0801b7;
        public static final int status_unread=0x7f0801b6;
        public static final int storage_is_full=0x7f080292;
        public static final int storage_limits_activity=0x7f0801ea;
        public static final int storage_limits_message=0x7f0801fc;
        public static final int storage_limits_setting=0x7f0801fd;
        public static final int storage_limits_setting_dismiss=0x7f0801fe;
        public static final int storage_limits_title=0x7f0801fb;
        public static final int store_picture_message=0x7f080001;
        public static final int store_picture_title=0x7f080000;
        public static final int subject_hint=0x7f080128;
        public static final int subject_label=0x7f08019f;
        public static final int tab_call=0x7f080213;
        public static final int tab_customize=0x7f080214;
        public static final int tab_log=0x7f080212;
        public static final int tab_mms=0x7f080211;
        public static final int tab_sms=0x7f080210;
        public static final int template_confirm_dialog_title=0x7f080264;
        public static final int template_ctx_menu_title=0x7f08025a;
        public static final int template_delete=0x7f08025c;
        public static final int template_edit=0x7f08025b;
        public static final int template_empty_text=0x7f080258;
        public static final int template_explanation=0x7f080256;
        public static final int template_gesture_draw=0x7f080260;
        public static final int template_insert=0x7f08025f;
        public static final int template_insert_hint=0x7f080257;
        public static final int template_list_title=0x7f08025d;
        public static final int template_new_title=0x7f08025e;
        public static final int template_not_present_error=0x7f080261;
        public static final int template_not_present_error_title=0x7f080262;
        public static final int template_save=0x7f080259;
        public static final int template_select=0x7f080263;
        public static final int text_message=0x7f080196;
        public static final int title_about_setting=0x7f0802be;
        public static final int to_address_label=0x7f08019a;
        public static final int to_hint=0x7f080127;
        public static final int toast_sending_message=0x7f080239;
        public static final int too_many_attachments=0x7f08014e;
        public static final int too_many_recipients=0x7f08014d;
        public static final int too_many_unsent_mms=0x7f0801ff;
        public static final int try_to_send=0x7f080167;
        public static final int type_audio=0x7f0801cf;
        public static final int type_picture=0x7f0801d0;
        public static final int type_to_compose_text_enter_to_send=0x7f080132;
        public static final int type_to_compose_text_or_leave_blank=0x7f08015b;
        public static final int type_to_reply_text_enter_to_send=0x7f080238;
        public static final int type_video=0x7f0801d1;
        public static final int unblock_number=0x7f08028d;
        public static final int undelivered_msg_dialog_body=0x7f08010d;
        public static final int undelivered_msg_dialog_title=0x7f08010c;
        public static final int undelivered_sms_dialog_body=0x7f08010e;
        public static final int unknown_sender=0x7f0801d7;
        public static final int unsupported_media_format=0x7f080135;
        public static final int view=0x7f08012c;
        public static final int view_delivery_report=0x7f080108;
        public static final int view_message_details=0x7f080107;
        public static final int view_more_conversations=0x7f080209;
        public static final int view_slideshow=0x7f080106;
        public static final int wallet_buy_button_place_holder=0x7f080022;
        public static final int xlistview_footer_hint_normal=0x7f080232;
        public static final int xlistview_footer_hint_ready=0x7f080233;
        public static final int xlistview_header_hint_loading=0x7f080230;
        public static final int xlistview_header_hint_normal=0x7f08022e;
        public static final int xlistview_header_hint_ready=0x7f08022f;
        public static final int xlistview_header_last_time=0x7f080231;
        public static final int yes=0x7f080162;
    }

    public static final class style {
        public static final int ActionSheetStyleIOS7=0x7f070005;
        public static final int Animations=0x7f07001d;
        public static final int Animations_PopDownMenu=0x7f07001e;
        public static final int Animations_PopDownMenu_Center=0x7f070021;
        public static final int Animations_PopDownMenu_Left=0x7f07001f;
        public static final int Animations_PopDownMenu_Right=0x7f070020;
        public static final int Animations_PopUpMenu=0x7f070022;
        public static final int Animations_PopUpMenu_Center=0x7f070025;
        public static final int Animations_PopUpMenu_Left=0x7f070023;
        public static final int Animations_PopUpMenu_Right=0x7f070024;
        public static final int AppBaseTheme=0x7f070006;
        public static final int AppTheme=0x7f070007;
        public static final int Button_Blue=0x7f070017;
        public static final int CheckBox_Blue=0x7f070019;
        public static final int CustomActivityThemeNoActionBar=0x7f07000f;
        public static final int CustomButton=0x7f070011;
        public static final int CustomCheckBox=0x7f070013;
        public static final int CustomEditText=0x7f070012;
        public static final int CustomListView=0x7f070010;
        public static final int CustomProgressBar=0x7f070015;
        public static final int CustomRadioButton=0x7f070014;
        public static final int CustomSeekBar=0x7f070016;
        public static final int DialerDigit=0x7f070008;
        public static final int Dialog_Anim=0x7f07002a;
        public static final int Dialog_Fullscreen=0x7f070028;
        public static final int EditText_Blue=0x7f070018;
        public static final int FFSTransparent=0x7f07003a;
        public static final int MmsHoloTheme=0x7f070030;
        public static final int MmsHoloThemeLight=0x7f070031;
        public static final int NaightModeCompose=0x7f07000c;
        public static final int NaightModeConversation=0x7f07000e;
        public static final int NoAnimationTheme=0x7f070026;
        public static final int NormalModeCompose=0x7f07000b;
        public static final int NormalModeConversation=0x7f07000d;
        public static final int NotificationPrimaryText=0x7f070033;
        public static final int NotificationSecondaryText=0x7f070034;
        public static final int NotificationSubjectText=0x7f070035;
        public static final int ProgressBarStyle=0x7f070039;
        public static final int ProgressBar_Blue=0x7f07001b;
        public static final int RadioButton_Blue=0x7f07001a;
        public static final int RecipientEditTextView=0x7f070036;
        public static final int SeekBar_Blue=0x7f07001c;
        public static final int TextAppearance=0x7f07002c;
        public static final int TextAppearance_SearchResult=0x7f07002d;
        public static final int TextAppearance_SearchResult_Subtitle=0x7f07002f;
        public static final int TextAppearance_SearchResult_Title=0x7f07002e;
        public static final int Theme_IAPTheme=0x7f070000;
        public static final int WalletFragmentDefaultButtonTextAppearance=0x7f070003;
        public static final int WalletFragmentDefaultDetailsHeaderTextAppearance=0x7f070002;
        public static final int WalletFragmentDefaultDetailsTextAppearance=0x7f070001;
        public static final int WalletFragmentDefaultStyle=0x7f070004;
        public static final int WidgetTitle=0x7f070032;
        public static final int animation_baseDialog=0x7f07003c;
        public static final int base_dialog_theme=0x7f07003b;
        public static final int conversationTheme=0x7f070038;
        public static final int customActionModeTheme=0x7f070037;
        public static final int dialog_common_button_green=0x7f070043;
        public static final int dialog_common_button_light=0x7f070041;
        public static final int dialog_common_button_uninstall=0x7f070044;
        public static final int dialog_common_detail=0x7f070040;
        public static final int dialog_common_title=0x7f07003d;
        public static final int dialog_common_version_text=0x7f07003e;
        public static final int dialog_common_versionname=0x7f07003f;
        public static final int dialog_rate_button_light=0x7f070042;
        public static final int noAnimation=0x7f070027;
        public static final int popupDialog=0x7f07002b;
        public static final int realDigit=0x7f07000a;
        public static final int selectorDialog=0x7f070029;
        public static final int tipsDigit=0x7f070009;
    }

    public static final class styleable {
        public static final int ActionSheet_actionSheetBackground=0x00000000;
        public static final int ActionSheet_actionSheetPadding=0x00000008;
        public static final int ActionSheet_actionSheetTextSize=0x0000000b;
        public static final int ActionSheet_cancelButtonBackground=0x00000001;
        public static final int ActionSheet_cancelButtonMarginTop=0x0000000a;
        public static final int ActionSheet_cancelButtonTextColor=0x00000006;
        public static final int ActionSheet_otherButtonBottomBackground=0x00000004;
        public static final int ActionSheet_otherButtonMiddleBackground=0x00000003;
        public static final int ActionSheet_otherButtonSingleBackground=0x00000005;
        public static final int ActionSheet_otherButtonSpacing=0x00000009;
        public static final int ActionSheet_otherButtonTextColor=0x00000007;
        public static final int ActionSheet_otherButtonTopBackground=0x00000002;
        public static final int[] ActionSheet={
                0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a,
                0x7f01002b, 0x7f01002c, 0x7f01002d, 0x7f01002e,
                0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032
        };
        public static final int ActionSheets_actionSheetStyle=0x00000000;
        public static final int[] ActionSheets={
                0x7f010026
        };
        public static final int AdsAttrs_adSize=0x00000000;
        public static final int AdsAttrs_adSizes=0x00000001;
        public static final int AdsAttrs_adUnitId=0x00000002;
        public static final int[] AdsAttrs={
                0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int EmojiPageTab_dividerColor=0x00000002;
        public static final int EmojiPageTab_dividerPadding1=0x00000005;
        public static final int EmojiPageTab_indicatorColor=0x00000000;
        public static final int EmojiPageTab_indicatorHeight=0x00000003;
        public static final int EmojiPageTab_scrollOffset=0x00000007;
        public static final int EmojiPageTab_shouldExpand=0x00000009;
        public static final int EmojiPageTab_tabBackground=0x00000008;
        public static final int EmojiPageTab_tabPaddingLeftRight=0x00000006;
        public static final int EmojiPageTab_textAllCaps1=0x0000000a;
        public static final int EmojiPageTab_underlineColor=0x00000001;
        public static final int EmojiPageTab_underlineHeight=0x00000004;
        public static final int[] EmojiPageTab={
                0x7f010056, 0x7f010057, 0x7f010058, 0x7f010059,
                0x7f01005a, 0x7f01005b, 0x7f01005c, 0x7f01005d,
                0x7f01005e, 0x7f01005f, 0x7f010060
        };
        public static final int FloatingActionButton_drawable=0x00000000;
        public static final int FloatingActionButton_floatcolor=0x00000001;
        public static final int FloatingActionButton_shadowColor=0x00000005;
        public static final int FloatingActionButton_shadowDx=0x00000003;
        public static final int FloatingActionButton_shadowDy=0x00000004;
        public static final int FloatingActionButton_shadowRadius=0x00000002;
        public static final int[] FloatingActionButton={
                0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023,
                0x7f010024, 0x7f010025
        };
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing=0x00000001;
        public static final int FlowLayout_LayoutParams_layout_newLine=0x00000000;
        public static final int FlowLayout_LayoutParams_layout_verticalSpacing=0x00000002;
        public static final int[] FlowLayout_LayoutParams={
                0x7f01004b, 0x7f01004c, 0x7f01004d
        };
        public static final int FlowLayout_debugDraw=0x00000003;
        public static final int FlowLayout_horizontalSpacing=0x00000000;
        public static final int FlowLayout_orientation=0x00000002;
        public static final int FlowLayout_verticalSpacing=0x00000001;
        public static final int[] FlowLayout={
                0x7f010047, 0x7f010048, 0x7f010049, 0x7f01004a
        };
        public static final int Gallery_android_galleryItemBackground=0x00000000;
        public static final int[] Gallery={
                0x0101004c
        };
        public static final int MapAttrs_cameraBearing=0x00000001;
        public static final int MapAttrs_cameraTargetLat=0x00000002;
        public static final int MapAttrs_cameraTargetLng=0x00000003;
        public static final int MapAttrs_cameraTilt=0x00000004;
        public static final int MapAttrs_cameraZoom=0x00000005;
        public static final int MapAttrs_mapType=0x00000000;
        public static final int MapAttrs_uiCompass=0x00000006;
        public static final int MapAttrs_uiRotateGestures=0x00000007;
        public static final int MapAttrs_uiScrollGestures=0x00000008;
        public static final int MapAttrs_uiTiltGestures=0x00000009;
        public static final int MapAttrs_uiZoomControls=0x0000000a;
        public static final int MapAttrs_uiZoomGestures=0x0000000b;
        public static final int MapAttrs_useViewLifecycle=0x0000000c;
        public static final int MapAttrs_zOrderOnTop=0x0000000d;
        public static final int[] MapAttrs={
                0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
                0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
                0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
                0x7f01000f, 0x7f010010
        };
        public static final int RecipientEditTextView_chipAlternatesLayout=0x00000004;
        public static final int RecipientEditTextView_chipBackground=0x00000001;
        public static final int RecipientEditTextView_chipBackgroundPressed=0x00000002;
        public static final int RecipientEditTextView_chipDelete=0x00000003;
        public static final int RecipientEditTextView_chipFontSize=0x00000007;
        public static final int RecipientEditTextView_chipHeight=0x00000006;
        public static final int RecipientEditTextView_chipPadding=0x00000005;
        public static final int RecipientEditTextView_invalidChipBackground=0x00000000;
        public static final int[] RecipientEditTextView={
                0x7f01004e, 0x7f01004f, 0x7f010050, 0x7f010051,
                0x7f010052, 0x7f010053, 0x7f010054, 0x7f010055
        };
        public static final int SlidingMenu_behindOffset=0x00000003;
        public static final int SlidingMenu_behindScrollScale=0x00000005;
        public static final int SlidingMenu_behindWidth=0x00000004;
        public static final int SlidingMenu_fadeDegree=0x0000000b;
        public static final int SlidingMenu_fadeEnabled=0x0000000a;
        public static final int SlidingMenu_mode=0x00000000;
        public static final int SlidingMenu_selectorDrawable=0x0000000d;
        public static final int SlidingMenu_selectorEnabled=0x0000000c;
        public static final int SlidingMenu_shadowDrawable=0x00000008;
        public static final int SlidingMenu_shadowWidth=0x00000009;
        public static final int SlidingMenu_touchModeAbove=0x00000006;
        public static final int SlidingMenu_touchModeBehind=0x00000007;
        public static final int SlidingMenu_viewAbove=0x00000001;
        public static final int SlidingMenu_viewBehind=0x00000002;
        public static final int[] SlidingMenu={
                0x7f010039, 0x7f01003a, 0x7f01003b, 0x7f01003c,
                0x7f01003d, 0x7f01003e, 0x7f01003f, 0x7f010040,
                0x7f010041, 0x7f010042, 0x7f010043, 0x7f010044,
                0x7f010045, 0x7f010046
        };
        public static final int SwipeLayout_bottomEdgeSwipeOffset=0x00000004;
        public static final int SwipeLayout_clickToClose=0x00000006;
        public static final int SwipeLayout_drag_edge=0x00000000;
        public static final int SwipeLayout_leftEdgeSwipeOffset=0x00000001;
        public static final int SwipeLayout_rightEdgeSwipeOffset=0x00000002;
        public static final int SwipeLayout_show_mode=0x00000005;
        public static final int SwipeLayout_topEdgeSwipeOffset=0x00000003;
        public static final int[] SwipeLayout={
                0x7f010061, 0x7f010062, 0x7f010063, 0x7f010064,
                0x7f010065, 0x7f010066, 0x7f010067
        };
        public static final int WalletFragmentOptions_appTheme=0x00000000;
        public static final int WalletFragmentOptions_environment=0x00000001;
        public static final int WalletFragmentOptions_fragmentMode=0x00000003;
        public static final int WalletFragmentOptions_fragmentStyle=0x00000002;
        public static final int[] WalletFragmentOptions={
                0x7f010011, 0x7f010012, 0x7f010013, 0x7f010014
        };
        public static final int WalletFragmentStyle_buyButtonAppearance=0x00000003;
        public static final int WalletFragmentStyle_buyButtonHeight=0x00000000;
        public static final int WalletFragmentStyle_buyButtonText=0x00000002;
        public static final int WalletFragmentStyle_buyButtonWidth=0x00000001;
        public static final int WalletFragmentStyle_maskedWalletDetailsBackground=0x00000006;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonBackground=0x00000008;
        public static final int WalletFragmentStyle_maskedWalletDetailsButtonTextAppearance=0x00000007;
        public static final int WalletFragmentStyle_maskedWalletDetailsHeaderTextAppearance=0x00000005;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoImageType=0x0000000a;
        public static final int WalletFragmentStyle_maskedWalletDetailsLogoTextColor=0x00000009;
        public static final int WalletFragmentStyle_maskedWalletDetailsTextAppearance=0x00000004;
        public static final int[] WalletFragmentStyle={
                0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018,
                0x7f010019, 0x7f01001a, 0x7f01001b, 0x7f01001c,
                0x7f01001d, 0x7f01001e, 0x7f01001f
        };
        public static final int com_admob_android_ads_AdView_backgroundColor=0x00000001;
        public static final int com_admob_android_ads_AdView_isGoneWithoutAd=0x00000005;
        public static final int com_admob_android_ads_AdView_keywords=0x00000003;
        public static final int com_admob_android_ads_AdView_refreshInterval=0x00000004;
        public static final int com_admob_android_ads_AdView_testing=0x00000000;
        public static final int com_admob_android_ads_AdView_textColor=0x00000002;
        public static final int[] com_admob_android_ads_AdView={
                0x7f010033, 0x7f010034, 0x7f010035, 0x7f010036,
                0x7f010037, 0x7f010038
        };
    }

    public static final class xml {
        public static final int mainmenu_style=0x7f060000;
        public static final int mms_config=0x7f060001;
        public static final int preferences=0x7f060002;
        public static final int searchable=0x7f060003;
        public static final int widget_info=0x7f060004;
    }
}
