package CN.TelvaVo;

/**
 * Generated resource holder classes for drawables and view ids.
 */
public final class R {

    public static final class drawable {

        public static final int textfield_activated_holo_light = 0x7f0203be;

        public static final int textfield_default = 0x7f0203bf;

        public static final int textfield_default_holo_light = 0x7f0203c0;

        public static final int textfield_disabled_focused_holo_light = 0x7f0203c1;

        public static final int textfield_disabled_holo_light = 0x7f0203c2;

        public static final int textfield_focused_holo_light = 0x7f0203c3;

        public static final int textfield_multiline_activated_holo_light = 0x7f0203c4;

        public static final int textfield_multiline_default_holo_light = 0x7f0203c5;

        public static final int textfield_multiline_disabled_focused_holo_light = 0x7f0203c6;

        public static final int textfield_multiline_disabled_holo_light = 0x7f0203c7;

        public static final int textfield_multiline_focused_holo_light = 0x7f0203c8;

        public static final int tips_calculator = 0x7f0203c9;

        public static final int transparent = 0x7f0203ca;

        public static final int trash = 0x7f0203cb;

        public static final int ui_border_blue = 0x7f0203cc;

        public static final int ui_button_blue = 0x7f0203cd;

        public static final int ui_checkbox_blue = 0x7f0203ce;

        public static final int ui_progress_blue = 0x7f0203cf;

        public static final int ui_radio_blue = 0x7f0203d0;

        public static final int ui_seekbar_handel_blue = 0x7f0203d1;

        public static final int ui_text_selector = 0x7f0203d2;

        public static final int ui_text_selector_blue = 0x7f0203d3;

        public static final int unlock = 0x7f0203d4;

        public static final int unread_point = 0x7f0203d5;

        public static final int update = 0x7f0203d6;

        public static final int user = 0x7f0203d7;

        public static final int user_search = 0x7f0203d8;

        public static final int v_calllog = 0x7f0203d9;

        public static final int v_sms = 0x7f0203da;

        public static final int vibrate_on = 0x7f0203db;

        public static final int video_bg = 0x7f0203dc;

        public static final int video_play = 0x7f0203dd;

        public static final int videofolder = 0x7f0203de;

        public static final int virtual_sms = 0x7f0203df;

        public static final int warning = 0x7f0203e0;

        public static final int week = 0x7f0203e1;

        public static final int wheels = 0x7f0203e2;

        public static final int white = 0x7f0203e3;

        public static final int widget_conversation_read_selector = 0x7f0203e4;

        public static final int widget_conversation_unread_selector = 0x7f0203e5;

        public static final int xlistview_arrow = 0x7f0203e6;

        public static final int you = 0x7f0203e7;

        public static final int youtalk = 0x7f0203e8;
    }

    public static final class id {

        public static final int CallDuration = 0x7f0e00b8;

        public static final int CallImage = 0x7f0e00b4;

        public static final int CallTime = 0x7f0e00b6;

        public static final int CallTitle = 0x7f0e00b5;

        public static final int CallTypeImage = 0x7f0e00b7;

        public static final int ContactName = 0x7f0e0217;

        public static final int FixContent = 0x7f0e0150;

        public static final int Friday = 0x7f0e01e3;

        public static final int ItemImage = 0x7f0e00a6;

        public static final int ItemImageLayout = 0x7f0e012d;

        public static final int ItemText = 0x7f0e013e;

        public static final int ItemTitle = 0x7f0e00a7;

        public static final int LetterListView01 = 0x7f0e00df;

        public static final int LinearLayout0 = 0x7f0e008b;

        public static final int LinearLayout01 = 0x7f0e0068;

        public static final int Monday = 0x7f0e01df;

        public static final int NotificationSettingDialogImage = 0x7f0e01a3;

        public static final int NotificationSettingDialogText = 0x7f0e01a5;

        public static final int NotificationSettingDialogTitle = 0x7f0e01a4;

        public static final int PhoneSettingDialogImage = 0x7f0e01a8;

        public static final int PhoneSettingDialogText = 0x7f0e01aa;

        public static final int PhoneSettingDialogTitle = 0x7f0e01a9;

        public static final int QuickMessageContentlayout = 0x7f0e01b5;

        public static final int QuickMessageMainlayout = 0x7f0e0113;

        public static final int RelativeLayout01 = 0x7f0e0021;

        public static final int SMSDetails = 0x7f0e0177;

        public static final int SMSStauts = 0x7f0e002a;

        public static final int SMSTime = 0x7f0e0178;

        public static final int Saturday = 0x7f0e01e4;

        public static final int SettingDialogImage = 0x7f0e01d9;

        public static final int SettingDialogText = 0x7f0e01db;

        public static final int SettingDialogTitle = 0x7f0e01da;

        public static final int SettingImage = 0x7f0e0104;

        public static final int SettingInfo = 0x7f0e0106;

        public static final int SettingTitle = 0x7f0e0105;

        public static final int Sunday = 0x7f0e01de;

        public static final int TextView01 = 0x7f0e0072;

        public static final int Thursday = 0x7f0e01e2;

        public static final int Tuesday = 0x7f0e01e0;

        public static final int Wednesday = 0x7f0e01e1;

        public static final int about = 0x7f0e0246;

        public static final int action_bar = 0x7f0e0147;

        public static final int action_cell_broadcasts = 0x7f0e023c;

        public static final int action_compose_new = 0x7f0e0238;

        public static final int action_debug_dump = 0x7f0e023d;

        public static final int action_delete_all = 0x7f0e023b;

        public static final int action_scheduled_sms = 0x7f0e023e;

        public static final int action_settings = 0x7f0e023a;

        public static final int action_template_new = 0x7f0e0248;

        public static final int actionbar = 0x7f0e0087;

        public static final int actionbar_title = 0x7f0e0148;

        public static final int actionbtn = 0x7f0e013f;

        public static final int ad_button = 0x7f0e00b1;

        public static final int ad_close = 0x7f0e00b3;

        public static final int ad_content = 0x7f0e00b2;

        public static final int ad_icon = 0x7f0e00ac;

        public static final int ad_layout = 0x7f0e00ab;

        public static final int ad_title = 0x7f0e00ad;

        public static final int ad_view = 0x7f0e0084;

        public static final int adchoice = 0x7f0e00b0;

        public static final int adchoiceView = 0x7f0e0137;

        public static final int adchoice_setting_about = 0x7f0e004b;

        public static final int adchoice_setting_relativelayout = 0x7f0e004a;

        public static final int adchoice_tv = 0x7f0e004c;

        public static final int add = 0x7f0e01ae;

        public static final int addSubject = 0x7f0e023f;

        public static final int addText = 0x7f0e01af;

        public static final int add_button = 0x7f0e00d2;

        public static final int add_contact_view = 0x7f0e0143;

        public static final int add_from_contacts = 0x7f0e0050;

        public static final int add_image = 0x7f0e018f;

        public static final int add_movie = 0x7f0e018c;

        public static final int add_photo = 0x7f0e0190;

        public static final int add_photo_text = 0x7f0e0191;

        public static final int add_rule_button = 0x7f0e0052;

        public static final int add_rule_cancel_button = 0x7f0e0053;

        public static final int add_video = 0x7f0e018d;

        public static final int add_video_text = 0x7f0e018e;

        public static final int ads = 0x7f0e0057;

        public static final int album_name = 0x7f0e0075;

        public static final int alertTitle = 0x7f0e0054;

        public static final int ambilwarna_btn_no = 0x7f0e0063;

        public static final int ambilwarna_btn_yes = 0x7f0e0064;

        public static final int ambilwarna_cursor = 0x7f0e005d;

        public static final int ambilwarna_state = 0x7f0e005f;

        public static final int ambilwarna_target = 0x7f0e005e;

        public static final int ambilwarna_viewContainer = 0x7f0e005a;

        public static final int ambilwarna_viewHue = 0x7f0e005c;

        public static final int ambilwarna_viewSatBri = 0x7f0e005b;

        public static final int ambilwarna_warnaBaru = 0x7f0e0061;

        public static final int ambilwarna_warnaLama = 0x7f0e0060;

        public static final int answer = 0x7f0e0067;

        public static final int aodmains = 0x7f0e0086;

        public static final int apn_info = 0x7f0e006c;

        public static final int apn_mmsc = 0x7f0e00ff;

        public static final int apn_port = 0x7f0e00fe;

        public static final int apn_proxy = 0x7f0e00fc;

        public static final int apnlist = 0x7f0e0071;

        public static final int appname_setting_about = 0x7f0e003f;

        public static final int apptitle = 0x7f0e007c;

        public static final int area = 0x7f0e0026;

        public static final int arrow_down = 0x7f0e01b4;

        public static final int arrow_up = 0x7f0e01b1;

        public static final int artist_name = 0x7f0e0076;

        public static final int attachment = 0x7f0e00f4;

        public static final int attachment_editor = 0x7f0e00cc;

        public static final int attachment_editor_scroll_view = 0x7f0e00cb;

        public static final int attachment_icon = 0x7f0e01f7;

        public static final int attachment_name = 0x7f0e01f6;

        public static final int audio = 0x7f0e011a;

        public static final int audio_attachment_view = 0x7f0e0073;

        public static final int audio_attachment_view_stub = 0x7f0e00cf;

        public static final int audio_error_msg = 0x7f0e0077;

        public static final int audio_icon = 0x7f0e01ac;

        public static final int audio_name = 0x7f0e0074;

        public static final int audiofolder = 0x7f0e0183;

        public static final int audiotext = 0x7f0e0181;

        public static final int avatar = 0x7f0e00f0;

        public static final int backBtn = 0x7f0e0088;

        public static final int banner_bottom = 0x7f0e013a;

        public static final int banner_layout = 0x7f0e00ae;

        public static final int bar_view = 0x7f0e00e0;

        public static final int block_call = 0x7f0e0051;

        public static final int book_now = 0x7f0e000f;

        public static final int bottom = 0x7f0e001b;

        public static final int bottom_panel = 0x7f0e00d1;

        public static final int bottom_wrapper = 0x7f0e00ec;

        public static final int bottom_wrapper_2 = 0x7f0e00ee;

        public static final int btn_add = 0x7f0e0022;

        public static final int btn_content = 0x7f0e0062;

        public static final int btn_download_msg = 0x7f0e0194;

        public static final int btn_feedback = 0x7f0e0070;

        public static final int btn_no = 0x7f0e00dd;

        public static final int btn_yes = 0x7f0e00dc;

        public static final int buttonPanel = 0x7f0e00db;

        public static final int button_close = 0x7f0e0116;

        public static final int button_view = 0x7f0e0117;

        public static final int button_with_counter = 0x7f0e00d7;

        public static final int buyButton = 0x7f0e000b;

        public static final int buy_now = 0x7f0e0010;

        public static final int buy_with_google = 0x7f0e0011;

        public static final int cPasswor = 0x7f0e01c5;

        public static final int calculator = 0x7f0e0090;

        public static final int call = 0x7f0e01bb;

        public static final int callBtn = 0x7f0e0146;

        public static final int call_swipe = 0x7f0e00ed;

        public static final int calllogsClear = 0x7f0e0236;

        public static final int calllogsRestore = 0x7f0e0237;

        public static final int cancel = 0x7f0e0192;

        public static final int cancel_button = 0x7f0e0211;

        public static final int changePasswordButton = 0x7f0e00bb;

        public static final int changePasswordCancelButton = 0x7f0e00bc;

        public static final int change_button = 0x7f0e0118;

        public static final int check = 0x7f0e00e5;

        public static final int checkbox = 0x7f0e01d6;

        public static final int checkbox_choose = 0x7f0e0163;

        public static final int choseIcon = 0x7f0e0155;

        public static final int chosedImage = 0x7f0e01e7;

        public static final int classic = 0x7f0e0012;

        public static final int clear = 0x7f0e0094;

        public static final int clear_all = 0x7f0e0144;

        public static final int clearall = 0x7f0e0095;

        public static final int close_button = 0x7f0e015d;

        public static final int colorbg = 0x7f0e00be;

        public static final int common_title_back_and_text = 0x7f0e00c3;

        public static final int common_title_main_extra_btn = 0x7f0e00c6;

        public static final int common_title_main_extra_layout = 0x7f0e00c5;

        public static final int common_title_main_text = 0x7f0e00c4;

        public static final int common_title_panel_background_color = 0x7f0e00c0;

        public static final int common_title_panel_background_view = 0x7f0e00c1;

        public static final int common_title_panel_content_layout = 0x7f0e00c2;

        public static final int confirm_common_dialog_cancel = 0x7f0e010f;

        public static final int confirm_common_dialog_confirm = 0x7f0e010e;

        public static final int confirm_common_dialog_contentview = 0x7f0e0110;

        public static final int confirm_common_dialog_title = 0x7f0e010d;

        public static final int confirm_dialog_style1_message1 = 0x7f0e0111;

        public static final int confirm_dialog_style1_message2 = 0x7f0e0112;

        public static final int conlist = 0x7f0e01cc;

        public static final int contactBadge = 0x7f0e01b6;

        public static final int contact_img = 0x7f0e019a;

        public static final int contact_name = 0x7f0e0199;

        public static final int contact_view = 0x7f0e00e1;

        public static final int content_frame = 0x7f0e00e8;

        public static final int content_layout = 0x7f0e00af;

        public static final int context = 0x7f0e0165;

        public static final int controler = 0x7f0e011b;

        public static final int conversationLayout = 0x7f0e0085;

        public static final int conversation_list = 0x7f0e0227;

        public static final int curtain_ad_banner = 0x7f0e0139;

        public static final int curtain_ad_core_cortainer = 0x7f0e013c;

        public static final int curtain_ad_icon_wrapper = 0x7f0e013b;

        public static final int curtain_ad_layout = 0x7f0e0138;

        public static final int custom_btn = 0x7f0e006f;

        public static final int custom_title_root = 0x7f0e00e9;

        public static final int custom_vibrate_pattern = 0x7f0e0101;

        public static final int dPassword = 0x7f0e01dc;

        public static final int date = 0x7f0e00f2;

        public static final int date_view = 0x7f0e016b;

        public static final int datepicker = 0x7f0e01ca;

        public static final int datetime = 0x7f0e01d1;

        public static final int decimal = 0x7f0e00a3;

        public static final int del = 0x7f0e0201;

        public static final int delaudio = 0x7f0e0182;

        public static final int delete = 0x7f0e015e;

        public static final int delete_locked = 0x7f0e0108;

        public static final int delete_swipe = 0x7f0e00ef;

        public static final int delivered_indicator = 0x7f0e016d;

        public static final int delivery_date = 0x7f0e010c;

        public static final int delpic = 0x7f0e017e;

        public static final int delslide = 0x7f0e018a;

        public static final int dengdai = 0x7f0e01d0;

        public static final int details_indicator = 0x7f0e016e;

        public static final int dismiss = 0x7f0e0056;

        public static final int dismiss_btn = 0x7f0e019c;

        public static final int division = 0x7f0e00a5;

        public static final int done = 0x7f0e0125;

        public static final int doneBtn = 0x7f0e01c7;

        public static final int done_button = 0x7f0e0122;

        public static final int down_process = 0x7f0e008f;

        public static final int down_tv = 0x7f0e008e;

        public static final int duration_text = 0x7f0e01f8;

        public static final int edit = 0x7f0e00e6;

        public static final int editPanel = 0x7f0e0025;

        public static final int editTips = 0x7f0e0024;

        public static final int editTipsPanel = 0x7f0e0023;

        public static final int edit_slideshow_button = 0x7f0e01f0;

        public static final int eight = 0x7f0e009f;

        public static final int embedded_text_editor = 0x7f0e00d4;

        public static final int embedded_text_editor_bg = 0x7f0e00d3;

        public static final int emoji = 0x7f0e01fc;

        public static final int emoji_button = 0x7f0e0128;

        public static final int emoji_edit_text = 0x7f0e0129;

        public static final int emoji_grid_view = 0x7f0e0127;

        public static final int empty = 0x7f0e00f8;

        public static final int empty_message = 0x7f0e01e6;

        public static final int enableCallLog = 0x7f0e021e;

        public static final int enableSMS = 0x7f0e0221;

        public static final int enable_custom = 0x7f0e006e;

        public static final int equal = 0x7f0e00a4;

        public static final int error = 0x7f0e00f3;

        public static final int esc = 0x7f0e0247;

        public static final int fabbutton = 0x7f0e008d;

        public static final int facebook_setting_relativelayout = 0x7f0e0041;

        public static final int facebook_tv = 0x7f0e0043;

        public static final int fackbook_setting_about = 0x7f0e0042;

        public static final int fakeNumber = 0x7f0e0220;

        public static final int fake_fullscreen_root_layout = 0x7f0e012b;

        public static final int findapn = 0x7f0e0100;

        public static final int five = 0x7f0e009b;

        public static final int fontcolor = 0x7f0e00bf;

        public static final int footer = 0x7f0e01b3;

        public static final int four = 0x7f0e009a;

        public static final int frame = 0x7f0e00bd;

        public static final int from = 0x7f0e00f1;

        public static final int fromTextView = 0x7f0e01b7;

        public static final int fullscreen = 0x7f0e0017;

        public static final int function_listview = 0x7f0e0161;

        public static final int gestures_overlay = 0x7f0e020e;

        public static final int googleplay_setting_about = 0x7f0e0048;

        public static final int googleplay_setting_relativelayout = 0x7f0e0047;

        public static final int googleplay_tv = 0x7f0e0049;

        public static final int googleplus_setting_about = 0x7f0e0045;

        public static final int googleplus_setting_relativelayout = 0x7f0e0044;

        public static final int googleplus_tv = 0x7f0e0046;

        public static final int grayscale = 0x7f0e0013;

        public static final int grid = 0x7f0e0028;

        public static final int header = 0x7f0e004d;

        public static final int header2 = 0x7f0e01b0;

        public static final int header4 = 0x7f0e0069;

        public static final int helpview = 0x7f0e014d;

        public static final int here = 0x7f0e002b;

        public static final int history = 0x7f0e00ca;

        public static final int holo_dark = 0x7f0e0006;

        public static final int holo_light = 0x7f0e0007;

        public static final int horizontal = 0x7f0e0019;

        public static final int hybrid = 0x7f0e0001;

        public static final int icon = 0x7f0e0109;

        public static final int icon_setting_about = 0x7f0e003e;

        public static final int id_chat_tv = 0x7f0e0033;

        public static final int id_contacts_tv = 0x7f0e0037;

        public static final int id_friend_tv = 0x7f0e0035;

        public static final int id_listView = 0x7f0e0173;

        public static final int id_page_vp = 0x7f0e0030;

        public static final int id_scrollView = 0x7f0e0172;

        public static final int id_switch_tab_ll = 0x7f0e0031;

        public static final int id_tab_chat_ll = 0x7f0e0032;

        public static final int id_tab_contacts_ll = 0x7f0e0036;

        public static final int id_tab_friend_ll = 0x7f0e0034;

        public static final int id_tab_line_iv = 0x7f0e0038;

        public static final int image = 0x7f0e0089;

        public static final int imageView1 = 0x7f0e007b;

        public static final int image_attachment_view = 0x7f0e0157;

        public static final int image_attachment_view_stub = 0x7f0e00cd;

        public static final int image_content = 0x7f0e0158;

        public static final int image_frame = 0x7f0e0166;

        public static final int image_preview = 0x7f0e01f3;

        public static final int image_view = 0x7f0e0197;

        public static final int imageview = 0x7f0e015b;

        public static final int img_ad = 0x7f0e012f;

        public static final int img_background = 0x7f0e012a;

        public static final int img_banner = 0x7f0e012e;

        public static final int img_cancel = 0x7f0e0136;

        public static final int img_icon = 0x7f0e0131;

        public static final int img_star = 0x7f0e0133;

        public static final int img_title = 0x7f0e012c;

        public static final int import_info = 0x7f0e00e7;

        public static final int incl = 0x7f0e0153;

        public static final int info_view = 0x7f0e0205;

        public static final int iv_icon = 0x7f0e001f;

        public static final int label = 0x7f0e0123;

        public static final int label_downloading = 0x7f0e0195;

        public static final int large = 0x7f0e01ff;

        public static final int law_jump_setting_about = 0x7f0e003c;

        public static final int law_one_setting_about = 0x7f0e003d;

        public static final int law_setting_about = 0x7f0e003a;

        public static final int law_two_setting_about = 0x7f0e003b;

        public static final int lay_down = 0x7f0e001d;

        public static final int layout = 0x7f0e01e8;

        public static final int left = 0x7f0e0015;

        public static final int left_part = 0x7f0e0162;

        public static final int line = 0x7f0e0141;

        public static final int list = 0x7f0e01ea;

        public static final int listCallLogs = 0x7f0e0059;

        public static final int listCustonizeSetting = 0x7f0e0103;

        public static final int listMessages = 0x7f0e0174;

        public static final int list_view = 0x7f0e00de;

        public static final int loading = 0x7f0e0160;

        public static final int loading_text = 0x7f0e022c;

        public static final int locked_indicator = 0x7f0e016c;

        public static final int main_ads = 0x7f0e002f;

        public static final int main_header = 0x7f0e002e;

        public static final int margin = 0x7f0e0018;

        public static final int match_parent = 0x7f0e000d;

        public static final int menuBtn = 0x7f0e014a;

        public static final int menuListView = 0x7f0e00f9;

        public static final int menuSetting = 0x7f0e01be;

        public static final int message = 0x7f0e0107;

        public static final int messageTextView = 0x7f0e01b9;

        public static final int message_block = 0x7f0e0169;

        public static final int message_counter = 0x7f0e0115;

        public static final int message_pager = 0x7f0e0114;

        public static final int messages = 0x7f0e01e5;

        public static final int minus = 0x7f0e009d;

        public static final int mms_count = 0x7f0e0207;

        public static final int mms_download_controls = 0x7f0e0193;

        public static final int mms_downloading_view_stub = 0x7f0e0170;

        public static final int mms_layout_view_parent = 0x7f0e0168;

        public static final int mms_layout_view_stub = 0x7f0e016f;

        public static final int mms_view = 0x7f0e0196;

        public static final int monochrome = 0x7f0e0014;

        public static final int moreImage = 0x7f0e00a8;

        public static final int msend = 0x7f0e01fd;

        public static final int msg_list_item_recv = 0x7f0e0167;

        public static final int msg_list_item_send = 0x7f0e0171;

        public static final int msg_text = 0x7f0e019b;

        public static final int multiplication = 0x7f0e00a1;

        public static final int my_layout = 0x7f0e0102;

        public static final int mylist = 0x7f0e008c;

        public static final int nPassword = 0x7f0e01c6;

        public static final int name = 0x7f0e01ad;

        public static final int name_and_label = 0x7f0e01bf;

        public static final int names = 0x7f0e01cd;

        public static final int neirong = 0x7f0e01cf;

        public static final int newMsg = 0x7f0e014c;

        public static final int newmms = 0x7f0e0175;

        public static final int newmmstext = 0x7f0e0176;

        public static final int next = 0x7f0e018b;

        public static final int next_slide_button = 0x7f0e011d;

        public static final int nickName = 0x7f0e004f;

        public static final int nine = 0x7f0e00a0;

        public static final int noicon = 0x7f0e0154;

        public static final int none = 0x7f0e0002;

        public static final int normal = 0x7f0e0003;

        public static final int notficationContext = 0x7f0e019e;

        public static final int notficationContext_edit = 0x7f0e019f;

        public static final int notficationTitle = 0x7f0e01a0;

        public static final int notficationTitle_edit = 0x7f0e01a1;

        public static final int notificationSettingList = 0x7f0e01a2;

        public static final int number = 0x7f0e01c0;

        public static final int number_picker = 0x7f0e01a6;

        public static final int ok_button = 0x7f0e0200;

        public static final int one = 0x7f0e0096;

        public static final int oneeditext = 0x7f0e01c8;

        public static final int options = 0x7f0e0243;

        public static final int paged_view = 0x7f0e00e2;

        public static final int pager = 0x7f0e0140;

        public static final int phone = 0x7f0e00fb;

        public static final int phoneNum = 0x7f0e004e;

        public static final int phoneSettinglist = 0x7f0e01a7;

        public static final int phone_count = 0x7f0e0208;

        public static final int picfolder = 0x7f0e0184;

        public static final int pictext = 0x7f0e017a;

        public static final int picvideo = 0x7f0e0179;

        public static final int play_audio_button = 0x7f0e0078;

        public static final int play_slideshow_button = 0x7f0e0198;

        public static final int playaudio = 0x7f0e0180;

        public static final int playing_audio = 0x7f0e01ab;

        public static final int playpic = 0x7f0e017b;

        public static final int playvideo = 0x7f0e017c;

        public static final int plus = 0x7f0e0099;

        public static final int poxy = 0x7f0e00fd;

        public static final int pre_slide_button = 0x7f0e011c;

        public static final int preslide = 0x7f0e0189;

        public static final int preview_button = 0x7f0e011e;

        public static final int production = 0x7f0e0008;

        public static final int progress = 0x7f0e015f;

        public static final int progress_spinner = 0x7f0e01d7;

        public static final int pull_out = 0x7f0e001e;

        public static final int question = 0x7f0e0066;

        public static final int quick = 0x7f0e0209;

        public static final int quick_emoji_button_mms = 0x7f0e00d6;

        public static final int randomContent = 0x7f0e0151;

        public static final int recipient = 0x7f0e010a;

        public static final int recipients_editor = 0x7f0e01c1;

        public static final int recipients_editor_stub = 0x7f0e00c8;

        public static final int recipients_picker = 0x7f0e01c3;

        public static final int recipients_selector = 0x7f0e01c4;

        public static final int recipients_subject_linear = 0x7f0e00c7;

        public static final int record_item = 0x7f0e0164;

        public static final int reddot = 0x7f0e013d;

        public static final int reject = 0x7f0e01bd;

        public static final int remove_audio_button = 0x7f0e007a;

        public static final int remove_image_button = 0x7f0e015a;

        public static final int remove_slide_button = 0x7f0e0120;

        public static final int remove_slideshow_button = 0x7f0e01f2;

        public static final int remove_video_button = 0x7f0e021c;

        public static final int replace_audio_button = 0x7f0e0079;

        public static final int replace_image_button = 0x7f0e011f;

        public static final int replace_video_button = 0x7f0e021b;

        public static final int reply = 0x7f0e01bc;

        public static final int right = 0x7f0e0016;

        public static final int sandbox = 0x7f0e0009;

        public static final int satellite = 0x7f0e0004;

        public static final int save_button = 0x7f0e015c;

        public static final int save_hide = 0x7f0e014e;

        public static final int save_menu_item = 0x7f0e0126;

        public static final int scheduler_list = 0x7f0e01d3;

        public static final int scroll = 0x7f0e0152;

        public static final int search = 0x7f0e0239;

        public static final int searchBar = 0x7f0e0149;

        public static final int searchBtn = 0x7f0e014b;

        public static final int seekBar1 = 0x7f0e007d;

        public static final int seekBar2 = 0x7f0e007f;

        public static final int seekBar3 = 0x7f0e0081;

        public static final int seekBar4 = 0x7f0e0083;

        public static final int select_recipients_button = 0x7f0e01c2;
    }
}
