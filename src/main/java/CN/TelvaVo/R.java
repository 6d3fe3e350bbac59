package CN.TelvaVo;

public final class R {
    public static final class anim {
        public static final int base_dialog_enter = 0x7f040000;
        public static final int base_dialog_enter_overshoot_interpolator = 0x7f040001;
        public static final int base_dialog_exit = 0x7f040002;
        public static final int fading_in = 0x7f040003;
        public static final int fading_out = 0x7f040004;
        public static final int grow_from_bottom = 0x7f040005;
        public static final int grow_from_bottomleft_to_topright = 0x7f040006;
        public static final int grow_from_bottomright_to_topleft = 0x7f040007;
        public static final int grow_from_top = 0x7f040008;
        public static final int grow_from_topleft_to_bottomright = 0x7f040009;
        public static final int grow_from_topright_to_bottomleft = 0x7f04000a;
        public static final int rail = 0x7f04000b;
        public static final int scale = 0x7f04000c;
        public static final int shrink_from_bottom = 0x7f04000d;
        public static final int shrink_from_bottomleft_to_topright = 0x7f04000e;
        public static final int shrink_from_bottomright_to_topleft = 0x7f04000f;
        public static final int shrink_from_top = 0x7f040010;
        public static final int shrink_from_topleft_to_bottomright = 0x7f040011;
        public static final int shrink_from_topright_to_bottomleft = 0x7f040012;
        public static final int slide_down = 0x7f040013;
        public static final int slide_up = 0x7f040014;
    }

    public static final class array {
        public static final int customize_smiley_texts = 0x7f0c0000;
        public static final int default_smiley_names = 0x7f0c0002;
        public static final int default_smiley_texts = 0x7f0c0001;
        public static final int empty_subject_strings = 0x7f0c000d;
        public static final int prefEntries_vibrateWhen = 0x7f0c0011;
        public static final int pref_entries_input_type = 0x7f0c0007;
        public static final int pref_mms_notification_vibrate_pattern_entries = 0x7f0c0005;
        public static final int pref_mms_notification_vibrate_pattern_values = 0x7f0c0006;
        public static final int pref_templates_gestures_sensitivity_entries = 0x7f0c0003;
        public static final int pref_templates_gestures_sensitivity_values = 0x7f0c0004;
        public static final int pref_text_mms_max_size = 0x7f0c000e;
        public static final int pref_unicode_stripping_entries = 0x7f0c0009;
        public static final int pref_unicode_stripping_values = 0x7f0c000a;
        public static final int pref_value_mms_max_size = 0x7f0c000f;
        public static final int pref_values_input_type = 0x7f0c0008;
        public static final int select_dialog_items = 0x7f0c0010;
        public static final int send_delay_duration_entries = 0x7f0c000c;
        public static final int send_delay_duration_values = 0x7f0c000b;
    }

    public static final class attr {
        public static final int actionSheetBackground = 0x7f010027;
        public static final int actionSheetPadding = 0x7f01002f;
        public static final int actionSheetStyle = 0x7f010026;
        public static final int actionSheetTextSize = 0x7f010032;
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int appTheme = 0x7f010011;
        public static final int backgroundColor = 0x7f010034;
        public static final int behindOffset = 0x7f01003c;
        public static final int behindScrollScale = 0x7f01003e;
        public static final int behindWidth = 0x7f01003d;
        public static final int bottomEdgeSwipeOffset = 0x7f010065;
        public static final int buyButtonAppearance = 0x7f010018;
        public static final int buyButtonHeight = 0x7f010015;
        public static final int buyButtonText = 0x7f010017;
        public static final int buyButtonWidth = 0x7f010016;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int cancelButtonBackground = 0x7f010028;
        public static final int cancelButtonMarginTop = 0x7f010031;
        public static final int cancelButtonTextColor = 0x7f01002d;
        public static final int chipAlternatesLayout = 0x7f010052;
        public static final int chipBackground = 0x7f01004f;
        public static final int chipBackgroundPressed = 0x7f010050;
        public static final int chipDelete = 0x7f010051;
        public static final int chipFontSize = 0x7f010055;
        public static final int chipHeight = 0x7f010054;
        public static final int chipPadding = 0x7f010053;
        public static final int clickToClose = 0x7f010067;
        public static final int debugDraw = 0x7f01004a;
        public static final int dividerColor = 0x7f010058;
        public static final int dividerPadding1 = 0x7f01005b;
        public static final int drag_edge = 0x7f010061;
        public static final int drawable = 0x7f010020;
        public static final int environment = 0x7f010012;
        public static final int fadeDegree = 0x7f010044;
        public static final int fadeEnabled = 0x7f010043;
        public static final int floatcolor = 0x7f010021;
        public static final int fragmentMode = 0x7f010014;
        public static final int fragmentStyle = 0x7f010013;
        public static final int horizontalSpacing = 0x7f010047;
        public static final int indicatorColor = 0x7f010056;
        public static final int indicatorHeight = 0x7f010059;
        public static final int invalidChipBackground = 0x7f01004e;
        public static final int isGoneWithoutAd = 0x7f010038;
        public static final int keywords = 0x7f010036;
        public static final int layout_horizontalSpacing = 0x7f01004c;
        public static final int layout_newLine = 0x7f01004b;
        public static final int layout_verticalSpacing = 0x7f01004d;
        public static final int leftEdgeSwipeOffset = 0x7f010062;
        public static final int mapType = 0x7f010003;
        public static final int maskedWalletDetailsBackground = 0x7f01001b;
        public static final int maskedWalletDetailsButtonBackground = 0x7f01001d;
        public static final int maskedWalletDetailsButtonTextAppearance = 0x7f01001c;
        public static final int maskedWalletDetailsHeaderTextAppearance = 0x7f01001a;
        public static final int maskedWalletDetailsLogoImageType = 0x7f01001f;
        public static final int maskedWalletDetailsLogoTextColor = 0x7f01001e;
        public static final int maskedWalletDetailsTextAppearance = 0x7f010019;
        public static final int mode = 0x7f010039;
        public static final int orientation = 0x7f010049;
        public static final int otherButtonBottomBackground = 0x7f01002b;
        public static final int otherButtonMiddleBackground = 0x7f01002a;
        public static final int otherButtonSingleBackground = 0x7f01002c;
        public static final int otherButtonSpacing = 0x7f010030;
        public static final int otherButtonTextColor = 0x7f01002e;
        public static final int otherButtonTopBackground = 0x7f010029;
        public static final int refreshInterval = 0x7f010037;
        public static final int rightEdgeSwipeOffset = 0x7f010063;
        public static final int scrollOffset = 0x7f01005d;
        public static final int selectorDrawable = 0x7f010046;
        public static final int selectorEnabled = 0x7f010045;
        public static final int shadowColor = 0x7f010025;
        public static final int shadowDrawable = 0x7f010041;
        public static final int shadowDx = 0x7f010023;
        public static final int shadowDy = 0x7f010024;
        public static final int shadowRadius = 0x7f010022;
        public static final int shadowWidth = 0x7f010042;
        public static final int shouldExpand = 0x7f01005f;
        public static final int show_mode = 0x7f010066;
        public static final int tabBackground = 0x7f01005e;
        public static final int tabPaddingLeftRight = 0x7f01005c;
        public static final int testing = 0x7f010033;
        public static final int textAllCaps1 = 0x7f010060;
        public static final int textColor = 0x7f010035;
        public static final int topEdgeSwipeOffset = 0x7f010064;
        public static final int touchModeAbove = 0x7f01003f;
        public static final int touchModeBehind = 0x7f010040;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int underlineColor = 0x7f010057;
        public static final int underlineHeight = 0x7f01005a;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int verticalSpacing = 0x7f010048;
        public static final int viewAbove = 0x7f01003a;
        public static final int viewBehind = 0x7f01003b;
        public static final int zOrderOnTop = 0x7f010010;
    }

    public static final class bool {
        public static final int config_cellBroadcastAppLinks = 0x7f0f0001;
        public static final int config_mms_content_disposition_support = 0x7f0f0000;
        public static final int config_use_strict_phone_number_comparation = 0x7f0f0002;
    }

    public static final class color {
        public static final int action_bar_button_text_color = 0x7f09003e;
        public static final int actionbar_bg = 0x7f090057;
        public static final int actionbar_search_edit_text_color = 0x7f090059;
        public static final int actionbar_text = 0x7f090041;
        public static final int actionbar_title_color = 0x7f090058;
        public static final int background = 0x7f09004c;
        public static final int backgroundColor = 0x7f090051;
        public static final int backgroundColorPress = 0x7f090052;
        public static final int background_color = 0x7f09001b;
        public static final int background_tab_pressed = 0x7f09001a;
        public static final int black = 0x7f090020;
        public static final int blue = 0x7f09002d;
        public static final int button_text = 0x7f090047;
        public static final int common_action_bar_splitter = 0x7f090009;
        public static final int common_dialog_btn_normal = 0x7f09005c;
        public static final int common_dialog_btn_press = 0x7f09005d;
        public static final int common_dialog_btn_red = 0x7f09005e;
        public static final int common_dialog_text_red = 0x7f09005f;
        public static final int common_signin_btn_dark_text_default = 0x7f090000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f090002;
        public static final int common_signin_btn_dark_text_focused = 0x7f090003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f090001;
        public static final int common_signin_btn_default_background = 0x7f090008;
        public static final int common_signin_btn_light_text_default = 0x7f090004;
        public static final int common_signin_btn_light_text_disabled = 0x7f090006;
        public static final int common_signin_btn_light_text_focused = 0x7f090007;
        public static final int common_signin_btn_light_text_pressed = 0x7f090005;
        public static final int common_signin_btn_text_dark = 0x7f09006f;
        public static final int common_signin_btn_text_light = 0x7f090070;
        public static final int common_title_background = 0x7f090068;
        public static final int compose_message_edit_text = 0x7f09003f;
        public static final int compose_message_text_counter = 0x7f090040;
        public static final int dark_blue = 0x7f09002e;
        public static final int dark_gray = 0x7f090055;
        public static final int dark_gray_press = 0x7f090056;
        public static final int dark_green = 0x7f090028;
        public static final int dark_lilac = 0x7f090032;
        public static final int dark_orange = 0x7f090034;
        public static final int dark_purple = 0x7f090030;
        public static final int dark_red = 0x7f09002a;
        public static final int dark_yellow = 0x7f09002c;
        public static final int darkgray_backgrounds = 0x7f09004d;
        public static final int default_text_color_deep = 0x7f090066;
        public static final int default_text_color_light = 0x7f090067;
        public static final int delete_thread_dialog = 0x7f090042;
        public static final int delivery_report_date = 0x7f090046;
        public static final int delivery_report_header = 0x7f090043;
        public static final int delivery_report_recipient = 0x7f090044;
        public static final int delivery_report_status = 0x7f090045;
        public static final int dialog_common_button_green = 0x7f090062;
        public static final int dialog_common_button_light = 0x7f090061;
        public static final int dialog_common_button_title_gray = 0x7f090064;
        public static final int dialog_common_button_uninstall = 0x7f090063;
        public static final int dialog_common_detail_color = 0x7f090060;
        public static final int dialog_rate_button_light = 0x7f090065;
        public static final int dividers = 0x7f090050;
        public static final int gray_167 = 0x7f090023;
        public static final int gray_189 = 0x7f090022;
        public static final int gray_215 = 0x7f090021;
        public static final int gray_35 = 0x7f090026;
        public static final int gray_46 = 0x7f090025;
        public static final int gray_79 = 0x7f090024;
        public static final int green = 0x7f090027;
        public static final int item_clicked_bg = 0x7f09005a;
        public static final int lilac = 0x7f090031;
        public static final int main_blue_color = 0x7f090019;
        public static final int menu_item_normal = 0x7f09006d;
        public static final int menu_item_pressed = 0x7f09006e;
        public static final int menu_setting_no = 0x7f09006a;
        public static final int menu_setting_ok = 0x7f09006b;
        public static final int menu_setting_title = 0x7f090069;
        public static final int message_count_color = 0x7f090036;
        public static final int message_received = 0x7f090048;
        public static final int message_sent = 0x7f090049;
        public static final int new_color = 0x7f090018;
        public static final int offwhite = 0x7f09001f;
        public static final int orange = 0x7f090033;
        public static final int prev_color = 0x7f090017;
        public static final int purple = 0x7f09002f;
        public static final int quickmessage_body_dark_bg = 0x7f09004e;
        public static final int quickmessage_body_light_bg = 0x7f09004f;
        public static final int read_bgcolor = 0x7f090039;
        public static final int red = 0x7f090029;
        public static final int red_press = 0x7f090054;
        public static final int red_sos = 0x7f09006c;
        public static final int red_swipe = 0x7f090053;
        public static final int text_hairline = 0x7f090035;
        public static final int timestamp_color = 0x7f090037;
        public static final int transparent = 0x7f09001d;
        public static final int transparent_black = 0x7f09001c;
        public static final int transparentbg = 0x7f09005b;
        public static final int unread_bgcolor = 0x7f090038;
        public static final int wallet_bright_foreground_disabled_holo_light = 0x7f09000f;
        public static final int wallet_bright_foreground_holo_dark = 0x7f09000a;
        public static final int wallet_bright_foreground_holo_light = 0x7f090010;
        public static final int wallet_dim_foreground_disabled_holo_dark = 0x7f09000c;
        public static final int wallet_dim_foreground_holo_dark = 0x7f09000b;
        public static final int wallet_dim_foreground_inverse_disabled_holo_dark = 0x7f09000e;
        public static final int wallet_dim_foreground_inverse_holo_dark = 0x7f09000d;
        public static final int wallet_highlighted_text_holo_dark = 0x7f090014;
        public static final int wallet_highlighted_text_holo_light = 0x7f090013;
        public static final int wallet_hint_foreground_holo_dark = 0x7f090012;
        public static final int wallet_hint_foreground_holo_light = 0x7f090011;
        public static final int wallet_holo_blue_light = 0x7f090015;
        public static final int wallet_link_text_light = 0x7f090016;
        public static final int wallet_primary_text_holo_light = 0x7f090071;
        public static final int wallet_secondary_text_holo_dark = 0x7f090072;
        public static final int white = 0x7f09001e;
        public static final int widget_loading = 0x7f09004b;
        public static final int widget_sender_text_color_read = 0x7f09003a;
        public static final int widget_sender_text_color_unread = 0x7f09003b;
        public static final int widget_subject_text_color_read = 0x7f09003c;
        public static final int widget_subject_text_color_unread = 0x7f09003d;
        public static final int widget_unread_text = 0x7f09004a;
        public static final int yellow = 0x7f09002b;
    }

    public static final class dimen {
        public static final int actionbar_drawer_indicator_margin_left = 0x7f0b001b;
        public static final int actionbar_indicator_size = 0x7f0b001a;
        public static final int actionbar_search_edit_icon_margin_left = 0x7f0b0021;
        public static final int actionbar_search_edit_margin_left = 0x7f0b001f;
        public static final int actionbar_search_edit_text_size = 0x7f0b0022;
        public static final int actionbar_search_edit_width = 0x7f0b0020;
        public static final int actionbar_search_margin_right = 0x7f0b001e;
        public static final int actionbar_title_margin_left = 0x7f0b001c;
        public static final int actionbar_title_size = 0x7f0b001d;
        public static final int activity_horizontal_margin = 0x7f0b0007;
        public static final int activity_vertical_margin = 0x7f0b0008;
        public static final int ambilwarna_button_margin = 0x7f0b0004;
        public static final int ambilwarna_color_height = 0x7f0b0006;
        public static final int ambilwarna_color_width = 0x7f0b0005;
        public static final int ambilwarna_hsvHeight = 0x7f0b0000;
        public static final int ambilwarna_hsvWidth = 0x7f0b0001;
        public static final int ambilwarna_hueWidth = 0x7f0b0002;
        public static final int ambilwarna_spacer = 0x7f0b0003;
        public static final int avatar_width_height = 0x7f0b000e;
        public static final int chip_height = 0x7f0b0017;
        public static final int chip_padding = 0x7f0b0016;
        public static final int chip_text_size = 0x7f0b0018;
        public static final int dialog_common_button_text_size = 0x7f0b0027;
        public static final int dialog_common_detail_size = 0x7f0b0026;
        public static final int dialog_common_height = 0x7f0b002b;
        public static final int dialog_common_icon_widthorheght = 0x7f0b0028;
        public static final int dialog_common_margin = 0x7f0b002a;
        public static final int dialog_common_padding = 0x7f0b0029;
        public static final int dialog_common_title_size = 0x7f0b0023;
        public static final int dialog_common_version_text_size = 0x7f0b0024;
        public static final int dialog_common_versionname_size = 0x7f0b0025;
        public static final int dim_10 = 0x7f0b0036;
        public static final int dim_20 = 0x7f0b0037;
        public static final int dim_30 = 0x7f0b0038;
        public static final int dim_40 = 0x7f0b0039;
        public static final int dim_5 = 0x7f0b0035;
        public static final int dim_50 = 0x7f0b003a;
        public static final int divider_size = 0x7f0b0040;
        public static final int edittext_border_size = 0x7f0b003b;
        public static final int height = 0x7f0b0033;
        public static final int input_text_height = 0x7f0b000f;
        public static final int input_text_height_adjusted = 0x7f0b0010;
        public static final int line_spacing_extra = 0x7f0b0019;
        public static final int list_padding = 0x7f0b0042;
        public static final int message_item_avatar_on_right_text_indent = 0x7f0b000b;
        public static final int message_item_text_padding_left_right = 0x7f0b000c;
        public static final int message_item_text_padding_top = 0x7f0b000d;
        public static final int mms_inline_attachment_size = 0x7f0b0011;
        public static final int progressbar_height = 0x7f0b003f;
        public static final int qm_dialog_button_bar_height = 0x7f0b000a;
        public static final int qm_message_height = 0x7f0b0009;
        public static final int seekbar_handel_height = 0x7f0b003d;
        public static final int seekbar_handel_width = 0x7f0b003c;
        public static final int seekbar_height = 0x7f0b003e;
        public static final int shadow_width = 0x7f0b0043;
        public static final int slidingmenu_offset = 0x7f0b0041;
        public static final int tex_size_large = 0x7f0b0030;
        public static final int tex_size_normal = 0x7f0b002f;
        public static final int tex_size_small = 0x7f0b002e;
        public static final int tex_size_xlarge = 0x7f0b0031;
        public static final int tex_size_xsmall = 0x7f0b002d;
        public static final int tex_size_xxlarge = 0x7f0b0032;
        public static final int tex_size_xxsmall = 0x7f0b002c;
        public static final int widget_margin_bottom = 0x7f0b0015;
        public static final int widget_margin_left = 0x7f0b0013;
        public static final int widget_margin_right = 0x7f0b0014;
        public static final int widget_margin_top = 0x7f0b0012;
        public static final int width = 0x7f0b0034;
    }

    public static final class drawable {
        public static final int actionbar_drawer_indicator = 0x7f020000;
        public static final int actionbar_indicator_bg = 0x7f020001;
        public static final int actionsheet_as_cancel_bt_bg = 0x7f020002;
        public static final int actionsheet_as_other_bt_bg = 0x7f020003;
        public static final int actionsheet_bottom_normal = 0x7f020004;
        public static final int actionsheet_bottom_pressed = 0x7f020005;
        public static final int actionsheet_middle_normal = 0x7f020006;
        public static final int actionsheet_middle_pressed = 0x7f020007;
        public static final int actionsheet_single_normal = 0x7f020008;
        public static final int actionsheet_single_pressed = 0x7f020009;
        public static final int actionsheet_slt_as_ios7_cancel_bt = 0x7f02000a;
        public static final int actionsheet_slt_as_ios7_other_bt_bottom = 0x7f02000b;
        public static final int actionsheet_slt_as_ios7_other_bt_middle = 0x7f02000c;
        public static final int actionsheet_slt_as_ios7_other_bt_single = 0x7f02000d;
        public static final int actionsheet_slt_as_ios7_other_bt_top = 0x7f02000e;
        public static final int actionsheet_top_normal = 0x7f02000f;
        public static final int actionsheet_top_pressed = 0x7f020010;
        public static final int adchoice_setting_about = 0x7f020011;
        public static final int add_contact = 0x7f020012;
        public static final int add_image = 0x7f020013;
        public static final int add_rule = 0x7f020014;
        public static final int add_video = 0x7f020015;
        public static final int addsms = 0x7f020016;
        public static final int alert = 0x7f020017;
        public static final int all_call_logs = 0x7f020018;
        public static final int ambilwarna_arrow_down = 0x7f020019;
        public static final int ambilwarna_arrow_right = 0x7f02001a;
        public static final int ambilwarna_cursor = 0x7f02001b;
        public static final int ambilwarna_hue = 0x7f02001c;
        public static final int ambilwarna_target = 0x7f02001d;
        public static final int attachment = 0x7f02001e;
        public static final int attachment_editor_bg = 0x7f02001f;
        public static final int attachment_selector = 0x7f020020;
        public static final int audio = 0x7f020021;
        public static final int audio_mgr = 0x7f020022;
        public static final int audiofolder = 0x7f020023;
        public static final int background_tab = 0x7f020024;
        public static final int backup = 0x7f020025;
        public static final int bar_bg = 0x7f020026;
        public static final int bg_emoji_bs = 0x7f020027;
        public static final int bg_separator = 0x7f020028;
        public static final int bg_separator_inset = 0x7f020029;
        public static final int black = 0x7f0203ea;
        public static final int block_call = 0x7f02002a;
        public static final int blockcalls = 0x7f02002b;
        public static final int blue = 0x7f0203eb;
        public static final int btn_check_off = 0x7f02002c;
        public static final int btn_check_on = 0x7f02002d;
        public static final int btn_green_p1 = 0x7f02002e;
        public static final int btn_menu = 0x7f02002f;
        public static final int btn_small_selected = 0x7f020030;
        public static final int cal_bg = 0x7f020031;
        public static final int cal_btn = 0x7f020032;
        public static final int cal_btn_pressed = 0x7f020033;
        public static final int cal_header_p1 = 0x7f020034;
        public static final int call = 0x7f020035;
        public static final int call_clock = 0x7f020036;
        public static final int call_fakeview = 0x7f020037;
        public static final int call_in = 0x7f020038;
        public static final int call_out = 0x7f020039;
        public static final int call_ringing = 0x7f02003a;
        public static final int call_user = 0x7f02003b;
        public static final int calls_record = 0x7f02003c;
        public static final int camera = 0x7f02003d;
        public static final int cb_checked_blue = 0x7f02003e;
        public static final int cb_hover_blue = 0x7f02003f;
        public static final int cb_normal = 0x7f020040;
        public static final int cbg = 0x7f020041;
        public static final int cbg854 = 0x7f020042;
        public static final int cblue = 0x7f0203ec;
        public static final int chat_background = 0x7f020043;
        public static final int chat_background2 = 0x7f020044;
        public static final int chip_background = 0x7f020045;
        public static final int chip_background_invalid = 0x7f020046;
        public static final int chip_background_selected = 0x7f020047;
        public static final int chip_checkmark = 0x7f020048;
        public static final int chip_delete = 0x7f020049;
        public static final int class_zero_background = 0x7f0203ed;
        public static final int clavier_bg = 0x7f02004a;
        public static final int clavier_bg_darkgrey = 0x7f02004b;
        public static final int clavier_bg_grey = 0x7f02004c;
        public static final int clavier_bg_orange = 0x7f02004d;
        public static final int clearall = 0x7f02004e;
        public static final int clock = 0x7f02004f;
        public static final int cmcc_pushmail_btn_selected = 0x7f020050;
        public static final int color = 0x7f020051;
        public static final int common_dialog_btn_selector = 0x7f020052;
        public static final int common_full_open_on_phone = 0x7f020053;
        public static final int common_ic_googleplayservices = 0x7f020054;
        public static final int common_signin_btn_icon_dark = 0x7f020055;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020056;
        /**
        * Resource-identifier class. The nested drawable class holds the integer
        * resource constants of the drawables.
        */
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020057;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020058;
        public static final int common_signin_btn_icon_disabled_light=0x7f020059;
        public static final int common_signin_btn_icon_focus_dark=0x7f02005a;
        public static final int common_signin_btn_icon_focus_light=0x7f02005b;
        public static final int common_signin_btn_icon_light=0x7f02005c;
        public static final int common_signin_btn_icon_normal_dark=0x7f02005d;
        public static final int common_signin_btn_icon_normal_light=0x7f02005e;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02005f;
        public static final int common_signin_btn_icon_pressed_light=0x7f020060;
        public static final int common_signin_btn_text_dark=0x7f020061;
        public static final int common_signin_btn_text_disabled_dark=0x7f020062;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020063;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020064;
        public static final int common_signin_btn_text_disabled_light=0x7f020065;
        public static final int common_signin_btn_text_focus_dark=0x7f020066;
        public static final int common_signin_btn_text_focus_light=0x7f020067;
        public static final int common_signin_btn_text_light=0x7f020068;
        public static final int common_signin_btn_text_normal_dark=0x7f020069;
        public static final int common_signin_btn_text_normal_light=0x7f02006a;
        public static final int common_signin_btn_text_pressed_dark=0x7f02006b;
        public static final int common_signin_btn_text_pressed_light=0x7f02006c;
        public static final int common_title_back=0x7f02006d;
        public static final int contact_call=0x7f02006e;
        public static final int contact_cancel=0x7f02006f;
        public static final int contact_edit=0x7f020070;
        public static final int contact_more=0x7f020071;
        public static final int contact_setting=0x7f020072;
        public static final int contact_trash=0x7f020073;
        public static final int conversation_item_background_read=0x7f020074;
        public static final int conversation_item_background_unread=0x7f020075;
        public static final int customize_nation=0x7f020076;
        public static final int customize_settings=0x7f020077;
        public static final int dark_gray=0x7f020078;
        public static final int darkgray=0x7f0203e9;
        public static final int default_sms=0x7f020079;
        public static final int delcontact=0x7f02007a;
        public static final int delivered=0x7f02007b;
        public static final int delslide=0x7f02007c;
        public static final int design_red_point=0x7f02007d;
        public static final int diable=0x7f02007e;
        public static final int dialog=0x7f02007f;
        public static final int divider=0x7f020080;
        public static final int drawer_header=0x7f020081;
        public static final int edit_text_holo_light=0x7f020082;
        public static final int email=0x7f020083;
        public static final int emo_im_angel=0x7f020084;
        public static final int emo_im_cool=0x7f020085;
        public static final int emo_im_crying=0x7f020086;
        public static final int emo_im_embarrassed=0x7f020087;
        public static final int emo_im_foot_in_mouth=0x7f020088;
        public static final int emo_im_happy=0x7f020089;
        public static final int emo_im_heart=0x7f02008a;
        public static final int emo_im_kissing=0x7f02008b;
        public static final int emo_im_laughing=0x7f02008c;
        public static final int emo_im_lips_are_sealed=0x7f02008d;
        public static final int emo_im_mad=0x7f02008e;
        public static final int emo_im_money_mouth=0x7f02008f;
        public static final int emo_im_pokerface=0x7f020090;
        public static final int emo_im_sad=0x7f020091;
        public static final int emo_im_smirk=0x7f020092;
        public static final int emo_im_surprised=0x7f020093;
        public static final int emo_im_tongue_sticking_out=0x7f020094;
        public static final int emo_im_undecided=0x7f020095;
        public static final int emo_im_winking=0x7f020096;
        public static final int emo_im_wtf=0x7f020097;
        public static final int emo_im_yelling=0x7f020098;
        public static final int emoji_btn=0x7f020099;
        public static final int emoji_e001=0x7f02009a;
        public static final int emoji_e002=0x7f02009b;
        public static final int emoji_e003=0x7f02009c;
        public static final int emoji_e004=0x7f02009d;
        public static final int emoji_e005=0x7f02009e;
        public static final int emoji_e006=0x7f02009f;
        public static final int emoji_e007=0x7f0200a0;
        public static final int emoji_e008=0x7f0200a1;
        public static final int emoji_e009=0x7f0200a2;
        public static final int emoji_e00a=0x7f0200a3;
        public static final int emoji_e00b=0x7f0200a4;
        public static final int emoji_e00c=0x7f0200a5;
        public static final int emoji_e00d=0x7f0200a6;
        public static final int emoji_e00e=0x7f0200a7;
        public static final int emoji_e00f=0x7f0200a8;
        public static final int emoji_e010=0x7f0200a9;
        public static final int emoji_e011=0x7f0200aa;
        public static final int emoji_e012=0x7f0200ab;
        public static final int emoji_e013=0x7f0200ac;
        public static final int emoji_e014=0x7f0200ad;
        public static final int emoji_e015=0x7f0200ae;
        public static final int emoji_e016=0x7f0200af;
        public static final int emoji_e017=0x7f0200b0;
        public static final int emoji_e018=0x7f0200b1;
        public static final int emoji_e019=0x7f0200b2;
        public static final int emoji_e01a=0x7f0200b3;
        public static final int emoji_e01b=0x7f0200b4;
        public static final int emoji_e01c=0x7f0200b5;
        public static final int emoji_e01d=0x7f0200b6;
        public static final int emoji_e01e=0x7f0200b7;
        public static final int emoji_e01f=0x7f0200b8;
        public static final int emoji_e020=0x7f0200b9;
        public static final int emoji_e021=0x7f0200ba;
        public static final int emoji_e022=0x7f0200bb;
        public static final int emoji_e023=0x7f0200bc;
        public static final int emoji_e024=0x7f0200bd;
        public static final int emoji_e025=0x7f0200be;
        public static final int emoji_e026=0x7f0200bf;
        public static final int emoji_e027=0x7f0200c0;
        public static final int emoji_e028=0x7f0200c1;
        public static final int emoji_e029=0x7f0200c2;
        public static final int emoji_e02a=0x7f0200c3;
        public static final int emoji_e02b=0x7f0200c4;
        public static final int emoji_e02c=0x7f0200c5;
        public static final int emoji_e02d=0x7f0200c6;
        public static final int emoji_e02e=0x7f0200c7;
        public static final int emoji_e02f=0x7f0200c8;
        public static final int emoji_e030=0x7f0200c9;
        public static final int emoji_e031=0x7f0200ca;
        public static final int emoji_e032=0x7f0200cb;
        public static final int emoji_e033=0x7f0200cc;
        public static final int emoji_e034=0x7f0200cd;
        public static final int emoji_e035=0x7f0200ce;
        public static final int emoji_e036=0x7f0200cf;
        public static final int emoji_e037=0x7f0200d0;
        public static final int emoji_e038=0x7f0200d1;
        public static final int emoji_e039=0x7f0200d2;
        public static final int emoji_e03a=0x7f0200d3;
        public static final int emoji_e03b=0x7f0200d4;
        public static final int emoji_e03c=0x7f0200d5;
        public static final int emoji_e03d=0x7f0200d6;
        public static final int emoji_e03e=0x7f0200d7;
        public static final int emoji_e03f=0x7f0200d8;
        public static final int emoji_e040=0x7f0200d9;
        public static final int emoji_e041=0x7f0200da;
        public static final int emoji_e042=0x7f0200db;
        public static final int emoji_e043=0x7f0200dc;
        public static final int emoji_e044=0x7f0200dd;
        public static final int emoji_e045=0x7f0200de;
        public static final int emoji_e046=0x7f0200df;
        public static final int emoji_e047=0x7f0200e0;
        public static final int emoji_e048=0x7f0200e1;
        public static final int emoji_e049=0x7f0200e2;
        public static final int emoji_e04a=0x7f0200e3;
        public static final int emoji_e04b=0x7f0200e4;
        public static final int emoji_e04c=0x7f0200e5;
        public static final int emoji_e04d=0x7f0200e6;
        public static final int emoji_e04e=0x7f0200e7;
        public static final int emoji_e04f=0x7f0200e8;
        public static final int emoji_e050=0x7f0200e9;
        public static final int emoji_e051=0x7f0200ea;
        public static final int emoji_e052=0x7f0200eb;
        public static final int emoji_e053=0x7f0200ec;
        public static final int emoji_e054=0x7f0200ed;
        public static final int emoji_e055=0x7f0200ee;
        public static final int emoji_e056=0x7f0200ef;
        public static final int emoji_e057=0x7f0200f0;
        public static final int emoji_e058=0x7f0200f1;
        public static final int emoji_e059=0x7f0200f2;
        public static final int emoji_e05a=0x7f0200f3;
        public static final int emoji_e101=0x7f0200f4;
        public static final int emoji_e102=0x7f0200f5;
        public static final int emoji_e103=0x7f0200f6;
        public static final int emoji_e104=0x7f0200f7;
        public static final int emoji_e105=0x7f0200f8;
        public static final int emoji_e106=0x7f0200f9;
        public static final int emoji_e107=0x7f0200fa;
        public static final int emoji_e108=0x7f0200fb;
        public static final int emoji_e109=0x7f0200fc;
        public static final int emoji_e10a=0x7f0200fd;
        public static final int emoji_e10b=0x7f0200fe;
        public static final int emoji_e10c=0x7f0200ff;
        public static final int emoji_e10d=0x7f020100;
        public static final int emoji_e10e=0x7f020101;
        public static final int emoji_e10f=0x7f020102;
        public static final int emoji_e110=0x7f020103;
        public static final int emoji_e111=0x7f020104;
        public static final int emoji_e112=0x7f020105;
        public static final int emoji_e113=0x7f020106;
        public static final int emoji_e114=0x7f020107;
        public static final int emoji_e115=0x7f020108;
        public static final int emoji_e116=0x7f020109;
        public static final int emoji_e117=0x7f02010a;
        public static final int emoji_e118=0x7f02010b;
        public static final int emoji_e119=0x7f02010c;
        public static final int emoji_e11a=0x7f02010d;
        public static final int emoji_e11b=0x7f02010e;
        public static final int emoji_e11c=0x7f02010f;
        public static final int emoji_e11d=0x7f020110;
        public static final int emoji_e11e=0x7f020111;
        public static final int emoji_e11f=0x7f020112;
        public static final int emoji_e120=0x7f020113;
        public static final int emoji_e121=0x7f020114;
        public static final int emoji_e122=0x7f020115;
        public static final int emoji_e123=0x7f020116;
        public static final int emoji_e124=0x7f020117;
        public static final int emoji_e125=0x7f020118;
        public static final int emoji_e126=0x7f020119;
        public static final int emoji_e127=0x7f02011a;
        public static final int emoji_e128=0x7f02011b;
        public static final int emoji_e129=0x7f02011c;
        public static final int emoji_e12a=0x7f02011d;
        public static final int emoji_e12b=0x7f02011e;
        public static final int emoji_e12c=0x7f02011f;
        public static final int emoji_e12d=0x7f020120;
        public static final int emoji_e12e=0x7f020121;
        public static final int emoji_e12f=0x7f020122;
        public static final int emoji_e130=0x7f020123;
        public static final int emoji_e131=0x7f020124;
        public static final int emoji_e132=0x7f020125;
        public static final int emoji_e133=0x7f020126;
        public static final int emoji_e134=0x7f020127;
        public static final int emoji_e135=0x7f020128;
        public static final int emoji_e136=0x7f020129;
        public static final int emoji_e137=0x7f02012a;
        public static final int emoji_e138=0x7f02012b;
        public static final int emoji_e139=0x7f02012c;
        public static final int emoji_e13a=0x7f02012d;
        public static final int emoji_e13b=0x7f02012e;
        public static final int emoji_e13c=0x7f02012f;
        public static final int emoji_e13d=0x7f020130;
        public static final int emoji_e13e=0x7f020131;
        public static final int emoji_e13f=0x7f020132;
        public static final int emoji_e140=0x7f020133;
        public static final int emoji_e141=0x7f020134;
        public static final int emoji_e142=0x7f020135;
        public static final int emoji_e143=0x7f020136;
        public static final int emoji_e144=0x7f020137;
        public static final int emoji_e145=0x7f020138;
        public static final int emoji_e146=0x7f020139;
        public static final int emoji_e147=0x7f02013a;
        public static final int emoji_e148=0x7f02013b;
        public static final int emoji_e149=0x7f02013c;
        public static final int emoji_e14a=0x7f02013d;
        public static final int emoji_e14b=0x7f02013e;
        public static final int emoji_e14c=0x7f02013f;
        public static final int emoji_e14d=0x7f020140;
        public static final int emoji_e14e=0x7f020141;
        public static final int emoji_e14f=0x7f020142;
        public static final int emoji_e150=0x7f020143;
        public static final int emoji_e151=0x7f020144;
        public static final int emoji_e152=0x7f020145;
        public static final int emoji_e153=0x7f020146;
        public static final int emoji_e154=0x7f020147;
        public static final int emoji_e155=0x7f020148;
        public static final int emoji_e156=0x7f020149;
        public static final int emoji_e157=0x7f02014a;
        public static final int emoji_e158=0x7f02014b;
        public static final int emoji_e159=0x7f02014c;
        public static final int emoji_e15a=0x7f02014d;
        public static final int emoji_e201=0x7f02014e;
        public static final int emoji_e202=0x7f02014f;
        public static final int emoji_e203=0x7f020150;
        public static final int emoji_e204=0x7f020151;
        public static final int emoji_e205=0x7f020152;
        public static final int emoji_e206=0x7f020153;
        public static final int emoji_e207=0x7f020154;
        public static final int emoji_e208=0x7f020155;
        public static final int emoji_e209=0x7f020156;
        public static final int emoji_e20a=0x7f020157;
        public static final int emoji_e20b=0x7f020158;
        public static final int emoji_e20c=0x7f020159;
        public static final int emoji_e20d=0x7f02015a;
        public static final int emoji_e20e=0x7f02015b;
        public static final int emoji_e20f=0x7f02015c;
        public static final int emoji_e210=0x7f02015d;
        public static final int emoji_e211=0x7f02015e;
        public static final int emoji_e212=0x7f02015f;
        public static final int emoji_e213=0x7f020160;
        public static final int emoji_e214=0x7f020161;
        public static final int emoji_e215=0x7f020162;
        public static final int emoji_e216=0x7f020163;
        public static final int emoji_e217=0x7f020164;
        public static final int emoji_e218=0x7f020165;
        public static final int emoji_e219=0x7f020166;
        public static final int emoji_e21a=0x7f020167;
        public static final int emoji_e21b=0x7f020168;
        public static final int emoji_e21c=0x7f020169;
        public static final int emoji_e21d=0x7f02016a;
        public static final int emoji_e21e=0x7f02016b;
        public static final int emoji_e21f=0x7f02016c;
        public static final int emoji_e220=0x7f02016d;
        public static final int emoji_e221=0x7f02016e;
        public static final int emoji_e222=0x7f02016f;
        public static final int emoji_e223=0x7f020170;
        public static final int emoji_e224=0x7f020171;
        public static final int emoji_e225=0x7f020172;
        public static final int emoji_e226=0x7f020173;
        public static final int emoji_e227=0x7f020174;
        public static final int emoji_e228=0x7f020175;
        public static final int emoji_e229=0x7f020176;
        public static final int emoji_e22a=0x7f020177;
        public static final int emoji_e22b=0x7f020178;
        public static final int emoji_e22c=0x7f020179;
        public static final int emoji_e22d=0x7f02017a;
        public static final int emoji_e22e=0x7f02017b;
        public static final int emoji_e22f=0x7f02017c;
        public static final int emoji_e230=0x7f02017d;
        public static final int emoji_e231=0x7f02017e;
        public static final int emoji_e232=0x7f02017f;
        public static final int emoji_e233=0x7f020180;
        public static final int emoji_e234=0x7f020181;
        public static final int emoji_e235=0x7f020182;
        public static final int emoji_e236=0x7f020183;
        public static final int emoji_e237=0x7f020184;
        public static final int emoji_e238=0x7f020185;
        public static final int emoji_e239=0x7f020186;
        public static final int emoji_e23a=0x7f020187;
        public static final int emoji_e23b=0x7f020188;
        public static final int emoji_e23c=0x7f020189;
        public static final int emoji_e23d=0x7f02018a;
        public static final int emoji_e23e=0x7f02018b;
        public static final int emoji_e23f=0x7f02018c;
        public static final int emoji_e240=0x7f02018d;
        public static final int emoji_e241=0x7f02018e;
        public static final int emoji_e242=0x7f02018f;
        public static final int emoji_e243=0x7f020190;
        public static final int emoji_e244=0x7f020191;
        public static final int emoji_e245=0x7f020192;
        public static final int emoji_e246=0x7f020193;
        public static final int emoji_e247=0x7f020194;
        public static final int emoji_e248=0x7f020195;
        public static final int emoji_e249=0x7f020196;
        public static final int emoji_e24a=0x7f020197;
        public static final int emoji_e24b=0x7f020198;
        public static final int emoji_e24c=0x7f020199;
        public static final int emoji_e24d=0x7f02019a;
        public static final int emoji_e24e=0x7f02019b;
        public static final int emoji_e24f=0x7f02019c;
        public static final int emoji_e250=0x7f02019d;
        public static final int emoji_e251=0x7f02019e;
        public static final int emoji_e252=0x7f02019f;
        public static final int emoji_e253=0x7f0201a0;
        public static final int emoji_e301=0x7f0201a1;
        public static final int emoji_e302=0x7f0201a2;
        public static final int emoji_e303=0x7f0201a3;
        public static final int emoji_e304=0x7f0201a4;
        public static final int emoji_e305=0x7f0201a5;
        public static final int emoji_e306=0x7f0201a6;
        public static final int emoji_e307=0x7f0201a7;
        public static final int emoji_e308=0x7f0201a8;
        public static final int emoji_e309=0x7f0201a9;
        public static final int emoji_e30a=0x7f0201aa;
        public static final int emoji_e30b=0x7f0201ab;
        public static final int emoji_e30c=0x7f0201ac;
        public static final int emoji_e30d=0x7f0201ad;
        public static final int emoji_e30e=0x7f0201ae;
        public static final int emoji_e30f=0x7f0201af;
        public static final int emoji_e310=0x7f0201b0;
        public static final int emoji_e311=0x7f0201b1;
        public static final int emoji_e312=0x7f0201b2;
        public static final int emoji_e313=0x7f0201b3;
        public static final int emoji_e314=0x7f0201b4;
        public static final int emoji_e315=0x7f0201b5;
        public static final int emoji_e316=0x7f0201b6;
        public static final int emoji_e317=0x7f0201b7;
        public static final int emoji_e318=0x7f0201b8;
        public static final int emoji_e319=0x7f0201b9;
        public static final int emoji_e31a=0x7f0201ba;
        public static final int emoji_e31b=0x7f0201bb;
        public static final int emoji_e31c=0x7f0201bc;
        public static final int emoji_e31d=0x7f0201bd;
        public static final int emoji_e31e=0x7f0201be;
        public static final int emoji_e31f=0x7f0201bf;
        public static final int emoji_e320=0x7f0201c0;
        public static final int emoji_e321=0x7f0201c1;
        public static final int emoji_e322=0x7f0201c2;
        public static final int emoji_e323=0x7f0201c3;
        public static final int emoji_e324=0x7f0201c4;
        public static final int emoji_e325=0x7f0201c5;
        public static final int emoji_e326=0x7f0201c6;
        public static final int emoji_e327=0x7f0201c7;
        public static final int emoji_e328=0x7f0201c8;
        public static final int emoji_e329=0x7f0201c9;
        public static final int emoji_e32a=0x7f0201ca;
        public static final int emoji_e32b=0x7f0201cb;
        public static final int emoji_e32c=0x7f0201cc;
        public static final int emoji_e32d=0x7f0201cd;
        public static final int emoji_e32e=0x7f0201ce;
        public static final int emoji_e32f=0x7f0201cf;
        public static final int emoji_e330=0x7f0201d0;
        public static final int emoji_e331=0x7f0201d1;
        public static final int emoji_e332=0x7f0201d2;
        public static final int emoji_e333=0x7f0201d3;
        public static final int emoji_e334=0x7f0201d4;
        public static final int emoji_e335=0x7f0201d5;
        public static final int emoji_e336=0x7f0201d6;
        public static final int emoji_e337=0x7f0201d7;
        public static final int emoji_e338=0x7f0201d8;
        public static final int emoji_e339=0x7f0201d9;
        public static final int emoji_e33a=0x7f0201da;
        public static final int emoji_e33b=0x7f0201db;
        public static final int emoji_e33c=0x7f0201dc;
        public static final int emoji_e33d=0x7f0201dd;
        public static final int emoji_e33e=0x7f0201de;
        public static final int emoji_e33f=0x7f0201df;
        public static final int emoji_e340=0x7f0201e0;
        public static final int emoji_e341=0x7f0201e1;
        public static final int emoji_e342=0x7f0201e2;
        public static final int emoji_e343=0x7f0201e3;
        public static final int emoji_e344=0x7f0201e4;
        public static final int emoji_e345=0x7f0201e5;
        public static final int emoji_e346=0x7f0201e6;
        public static final int emoji_e347=0x7f0201e7;
        public static final int emoji_e348=0x7f0201e8;
        public static final int emoji_e349=0x7f0201e9;
        public static final int emoji_e34a=0x7f0201ea;
        public static final int emoji_e34b=0x7f0201eb;
        public static final int emoji_e34c=0x7f0201ec;
        public static final int emoji_e34d=0x7f0201ed;
        public static final int emoji_e401=0x7f0201ee;
        public static final int emoji_e402=0x7f0201ef;
        public static final int emoji_e403=0x7f0201f0;
        public static final int emoji_e404=0x7f0201f1;
        public static final int emoji_e405=0x7f0201f2;
        public static final int emoji_e406=0x7f0201f3;
        public static final int emoji_e407=0x7f0201f4;
        public static final int emoji_e408=0x7f0201f5;
        public static final int emoji_e409=0x7f0201f6;
        public static final int emoji_e40a=0x7f0201f7;
        public static final int emoji_e40b=0x7f0201f8;
        public static final int emoji_e40c=0x7f0201f9;
        public static final int emoji_e40d=0x7f0201fa;
        public static final int emoji_e40e=0x7f0201fb;
        public static final int emoji_e40f=0x7f0201fc;
        public static final int emoji_e410=0x7f0201fd;
        public static final int emoji_e411=0x7f0201fe;
        public static final int emoji_e412=0x7f0201ff;
        public static final int emoji_e413=0x7f020200;
        public static final int emoji_e414=0x7f020201;
        public static final int emoji_e415=0x7f020202;
        public static final int emoji_e416=0x7f020203;
        public static final int emoji_e417=0x7f020204;
        public static final int emoji_e418=0x7f020205;
        public static final int emoji_e419=0x7f020206;
        public static final int emoji_e41a=0x7f020207;
        public static final int emoji_e41b=0x7f020208;
        public static final int emoji_e41c=0x7f020209;
        public static final int emoji_e41d=0x7f02020a;
        public static final int emoji_e41e=0x7f02020b;
        public static final int emoji_e41f=0x7f02020c;
        public static final int emoji_e420=0x7f02020d;
        public static final int emoji_e421=0x7f02020e;
        public static final int emoji_e422=0x7f02020f;
        public static final int emoji_e423=0x7f020210;
        public static final int emoji_e424=0x7f020211;
        public static final int emoji_e425=0x7f020212;
        public static final int emoji_e426=0x7f020213;
        public static final int emoji_e427=0x7f020214;
        public static final int emoji_e428=0x7f020215;
        public static final int emoji_e429=0x7f020216;
        public static final int emoji_e42a=0x7f020217;
        public static final int emoji_e42b=0x7f020218;
        public static final int emoji_e42c=0x7f020219;
        public static final int emoji_e42d=0x7f02021a;
        public static final int emoji_e42e=0x7f02021b;
        public static final int emoji_e42f=0x7f02021c;
        public static final int emoji_e430=0x7f02021d;
        public static final int emoji_e431=0x7f02021e;
        public static final int emoji_e432=0x7f02021f;
        public static final int emoji_e433=0x7f020220;
        public static final int emoji_e434=0x7f020221;
        public static final int emoji_e435=0x7f020222;
        public static final int emoji_e436=0x7f020223;
        public static final int emoji_e437=0x7f020224;
        public static final int emoji_e438=0x7f020225;
        public static final int emoji_e439=0x7f020226;
        public static final int emoji_e43a=0x7f020227;
        public static final int emoji_e43b=0x7f020228;
        public static final int emoji_e43c=0x7f020229;
        public static final int emoji_e43d=0x7f02022a;
        public static final int emoji_e43e=0x7f02022b;
        public static final int emoji_e43f=0x7f02022c;
        public static final int emoji_e440=0x7f02022d;
        public static final int emoji_e441=0x7f02022e;
        public static final int emoji_e442=0x7f02022f;
        public static final int emoji_e443=0x7f020230;
        public static final int emoji_e444=0x7f020231;
        public static final int emoji_e445=0x7f020232;
        public static final int emoji_e446=0x7f020233;
        public static final int emoji_e447=0x7f020234;
        public static final int emoji_e448=0x7f020235;
        public static final int emoji_e449=0x7f020236;
        public static final int emoji_e44a=0x7f020237;
        public static final int emoji_e44b=0x7f020238;
        public static final int emoji_e44c=0x7f020239;
        public static final int emoji_e501=0x7f02023a;
        public static final int emoji_e502=0x7f02023b;
        public static final int emoji_e503=0x7f02023c;
        public static final int emoji_e504=0x7f02023d;
        public static final int emoji_e505=0x7f02023e;
        public static final int emoji_e506=0x7f02023f;
        public static final int emoji_e507=0x7f020240;
        public static final int emoji_e508=0x7f020241;
        public static final int emoji_e509=0x7f020242;
        public static final int emoji_e50a=0x7f020243;
        public static final int emoji_e50b=0x7f020244;
        public static final int emoji_e50c=0x7f020245;
        public static final int emoji_e50d=0x7f020246;
        public static final int emoji_e50e=0x7f020247;
        public static final int emoji_e50f=0x7f020248;
        public static final int emoji_e510=0x7f020249;
        public static final int emoji_e511=0x7f02024a;
        public static final int emoji_e512=0x7f02024b;
        public static final int emoji_e513=0x7f02024c;
        public static final int emoji_e514=0x7f02024d;
        public static final int emoji_e515=0x7f02024e;
        public static final int emoji_e516=0x7f02024f;
        public static final int emoji_e517=0x7f020250;
        public static final int emoji_e518=0x7f020251;
        public static final int emoji_e519=0x7f020252;
        public static final int emoji_e51a=0x7f020253;
        public static final int emoji_e51b=0x7f020254;
        public static final int emoji_e51c=0x7f020255;
        public static final int emoji_e51d=0x7f020256;
        public static final int emoji_e51e=0x7f020257;
        public static final int emoji_e51f=0x7f020258;
        public static final int emoji_e520=0x7f020259;
        public static final int emoji_e521=0x7f02025a;
        public static final int emoji_e522=0x7f02025b;
        public static final int emoji_e523=0x7f02025c;
        public static final int emoji_e524=0x7f02025d;
        public static final int emoji_e525=0x7f02025e;
        public static final int emoji_e526=0x7f02025f;
        public static final int emoji_e527=0x7f020260;
        public static final int emoji_e528=0x7f020261;
        public static final int emoji_e529=0x7f020262;
        public static final int emoji_e52a=0x7f020263;
        public static final int emoji_e52b=0x7f020264;
        public static final int emoji_e52c=0x7f020265;
        public static final int emoji_e52d=0x7f020266;
        public static final int emoji_e52e=0x7f020267;
        public static final int emoji_e52f=0x7f020268;
        public static final int emoji_e530=0x7f020269;
        public static final int emoji_e531=0x7f02026a;
        public static final int emoji_e532=0x7f02026b;
        public static final int emoji_e533=0x7f02026c;
        public static final int emoji_e534=0x7f02026d;
        public static final int emoji_e535=0x7f02026e;
        public static final int emoji_e536=0x7f02026f;
        public static final int emoji_e537=0x7f020270;
        public static final int emoticons=0x7f020271;
        public static final int enable=0x7f020272;
        public static final int exit0=0x7f020273;
        public static final int facebook_setting_about=0x7f020274;
        public static final int fake_fullscreen_ad_cancel=0x7f020275;
        public static final int fake_fullscreen_ad_title_img=0x7f020276;
        public static final int filled_box=0x7f020277;
        public static final int function_ad_button_bg_normal=0x7f020278;
        public static final int function_ad_button_bg_normal_light_green=0x7f020279;
        public static final int function_ad_button_bg_pressed=0x7f02027a;
        public static final int function_ad_button_bg_pressed_light_green=0x7f02027b;
        public static final int function_ad_button_bg_selector=0x7f02027c;
        public static final int function_ad_button_bg_selector_light_green=0x7f02027d;
        public static final int game_ad_ad_tag=0x7f02027e;
        public static final int game_boost_label_icon_ad=0x7f02027f;
        public static final int googleplay_setting_about=0x7f020280;
        public static final int googleplus_setting_about=0x7f020281;
        public static final int gradient=0x7f020282;
        public static final int gradient2=0x7f020283;
        public static final int gradient_bg_mms_widget_holo=0x7f020284;
        public static final int gradient_bg_widget_holo=0x7f020285;
        public static final int guide_round_selector=0x7f020286;
        public static final int hairline_left=0x7f020287;
        public static final int hairline_right=0x7f020288;
        public static final int header_bg_mms_widget_holo=0x7f020289;
        public static final int help_dialog_bg=0x7f02028a;
        public static final int here=0x7f02028b;
        public static final int hide=0x7f02028c;
        public static final int hr_chart_day_dim_m=0x7f02028d;
        public static final int hr_chart_we_day_on_m=0x7f02028e;
        public static final int hr_header_we_1=0x7f02028f;
        public static final int ic_accept=0x7f020290;
        public static final int ic_add=0x7f020291;
        public static final int ic_add_circle_outline_black_48dp=0x7f020292;
        public static final int ic_add_circle_outline_grey600_24dp=0x7f020293;
        public static final int ic_add_circle_outline_grey600_36dp=0x7f020294;
        public static final int ic_attach_audio_holo_light=0x7f020295;
        public static final int ic_attach_capture_audio_holo_light=0x7f020296;
        public static final int ic_attach_capture_picture_holo_light=0x7f020297;
        public static final int ic_attach_capture_video_holo_light=0x7f020298;
        public static final int ic_attach_picture_holo_light=0x7f020299;
        public static final int ic_attach_slideshow_holo_light=0x7f02029a;
        public static final int ic_attach_video_holo_light=0x7f02029b;
        public static final int ic_attachment_universal_small=0x7f02029c;
        public static final int ic_av_play=0x7f02029d;
        public static final int ic_backup_white_48dp=0x7f02029e;
        public static final int ic_color_lens_black_48dp=0x7f02029f;
        public static final int ic_color_lens_white_48dp=0x7f0202a0;
        public static final int ic_contact_picture=0x7f0202a1;
        public static final int ic_content_discard=0x7f0202a2;
        public static final int ic_content_new=0x7f0202a3;
        public static final int ic_dehaze_white_48dp=0x7f0202a4;
        public static final int ic_delete_white_48dp=0x7f0202a5;
        public static final int ic_dialog_attach=0x7f0202a6;
        public static final int ic_done_white_48dp=0x7f0202a7;
        public static final int ic_emoji_backspace=0x7f0202a8;
        public static final int ic_emoji_bell=0x7f0202a9;
        public static final int ic_emoji_car=0x7f0202aa;
        public static final int ic_emoji_flower=0x7f0202ab;
        public static final int ic_emoji_recent=0x7f0202ac;
        public static final int ic_emoji_smile=0x7f0202ad;
        public static final int ic_emoji_symbol=0x7f0202ae;
        public static final int ic_gallery_video_overlay=0x7f0202af;
        public static final int ic_keyboard_arrow_left_white_48dp=0x7f0202b0;
        public static final int ic_launcher_contacts=0x7f0202b1;
        public static final int ic_launcher_record_audio=0x7f0202b2;
        public static final int ic_launcher_smsmms=0x7f0202b3;
        public static final int ic_launcher_smsmms_blue=0x7f0202b4;
        public static final int ic_list_alert_sms_failed=0x7f0202b5;
        public static final int ic_list_more=0x7f0202b6;
        public static final int ic_list_more_selected=0x7f0202b7;
        public static final int ic_lock_message_sms=0x7f0202b8;
        public static final int ic_maps_back=0x7f0202b9;
        public static final int ic_maps_next=0x7f0202ba;
        public static final int ic_mark_read_holo_dark=0x7f0202bb;
        public static final int ic_menu_add_slide=0x7f0202bc;
        public static final int ic_menu_add_sound=0x7f0202bd;
        public static final int ic_menu_attachment=0x7f0202be;
        public static final int ic_menu_call=0x7f0202bf;
        public static final int ic_menu_delete_played=0x7f0202c0;
        public static final int ic_menu_done_holo_light=0x7f0202c1;
        public static final int ic_menu_duration=0x7f0202c2;
        public static final int ic_menu_edit=0x7f0202c3;
        public static final int ic_menu_emoticons=0x7f0202c4;
        public static final int ic_menu_move_down=0x7f0202c5;
        public static final int ic_menu_move_up=0x7f0202c6;
        public static final int ic_menu_movie=0x7f0202c7;
        public static final int ic_menu_msg_compose_holo_dark=0x7f0202c8;
        public static final int ic_menu_picture=0x7f0202c9;
        public static final int ic_menu_play_clip=0x7f0202ca;
        public static final int ic_menu_remove_picture=0x7f0202cb;
        public static final int ic_menu_remove_sound=0x7f0202cc;
        public static final int ic_menu_remove_text=0x7f0202cd;
        public static final int ic_menu_remove_video=0x7f0202ce;
        public static final int ic_menu_save_holo_dark=0x7f0202cf;
        public static final int ic_menu_search_holo_dark=0x7f0202d0;
        public static final int ic_menu_trash_holo_dark=0x7f0202d1;
        public static final int ic_missing_thumbnail_picture=0x7f0202d2;
        public static final int ic_missing_thumbnail_video=0x7f0202d3;
        public static final int ic_mms_drm_protected=0x7f0202d4;
        public static final int ic_mms_duration=0x7f0202d5;
        public static final int ic_mms_layout=0x7f0202d6;
        public static final int ic_mms_music=0x7f0202d7;
        public static final int ic_mms_text_bottom=0x7f0202d8;
        public static final int ic_mms_text_top=0x7f0202d9;
        public static final int ic_my_location_black_48dp=0x7f0202da;
        public static final int ic_my_location_grey600_24dp=0x7f0202db;
        public static final int ic_my_location_grey600_36dp=0x7f0202dc;
        public static final int ic_navigation_accept=0x7f0202dd;
        public static final int ic_perm_contact_cal_black_48dp=0x7f0202de;
        public static final int ic_phone_missed_black_48dp=0x7f0202df;
        public static final int ic_phone_white_48dp=0x7f0202e0;
        public static final int ic_plusone_medium_off_client=0x7f0202e1;
        public static final int ic_plusone_small_off_client=0x7f0202e2;
        public static final int ic_plusone_standard_off_client=0x7f0202e3;
        public static final int ic_plusone_tall_off_client=0x7f0202e4;
        public static final int ic_radio_button_off_black_24dp=0x7f0202e5;
        public static final int ic_radio_button_off_black_48dp=0x7f0202e6;
        public static final int ic_radio_button_on_black_24dp=0x7f0202e7;
        public static final int ic_radio_button_on_black_48dp=0x7f0202e8;
        public static final int ic_recipients_add=0x7f0202e9;
        public static final int ic_reply=0x7f0202ea;
        public static final int ic_schedule_black_48dp=0x7f0202eb;
        public static final int ic_schedule_grey600_36dp=0x7f0202ec;
        public static final int ic_schedule_white_48dp=0x7f0202ed;
        public static final int ic_search_white_36dp=0x7f0202ee;
        public static final int ic_search_white_48dp=0x7f0202ef;
        public static final int ic_send_disabled_holo_dark=0x7f0202f0;
        public static final int ic_send_disabled_holo_light=0x7f0202f1;
        public static final int ic_send_holo_dark=0x7f0202f2;
        public static final int ic_send_holo_light=0x7f0202f3;
        public static final int ic_settings_backup_restore_black_48dp=0x7f0202f4;
        public static final int ic_settings_backup_restore_white_48dp=0x7f0202f5;
        public static final int ic_settings_black_48dp=0x7f0202f6;
        public static final int ic_smiles_backspace=0x7f0202f7;
        public static final int ic_smiles_backspace_active=0x7f0202f8;
        public static final int ic_smiles_bell=0x7f0202f9;
        public static final int ic_smiles_bell_active=0x7f0202fa;
        public static final int ic_smiles_car=0x7f0202fb;
        public static final int ic_smiles_car_active=0x7f0202fc;
        public static final int ic_smiles_flower=0x7f0202fd;
        public static final int ic_smiles_flower_active=0x7f0202fe;
        public static final int ic_smiles_grid=0x7f0202ff;
        public static final int ic_smiles_grid_active=0x7f020300;
        public static final int ic_smiles_recent=0x7f020301;
        public static final int ic_smiles_recent_active=0x7f020302;
        public static final int ic_smiles_smile=0x7f020303;
        public static final int ic_smiles_smile_active=0x7f020304;
        public static final int ic_sms_mms_delivered=0x7f020305;
        public static final int ic_sms_mms_details=0x7f020306;
        public static final int ic_sms_mms_not_delivered=0x7f020307;
        public static final int ic_sms_mms_pending=0x7f020308;
        public static final int ic_social_add_person=0x7f020309;
        public static final int ic_templates_holo_dark=0x7f02030a;
        public static final int ic_templates_holo_light=0x7f02030b;
        public static final int ic_up=0x7f02030c;
        public static final int ico_list=0x7f02030d;
        public static final int icon=0x7f02030e;
        public static final int icon_ad_close=0x7f02030f;
        public static final int icon_ad_left=0x7f020310;
        public static final int icon_info1=0x7f020311;
        public static final int icon_info10=0x7f020312;
        public static final int icon_info11=0x7f020313;
        public static final int icon_info12=0x7f020314;
        public static final int icon_info13=0x7f020315;
        public static final int icon_info14=0x7f020316;
        public static final int icon_info15=0x7f020317;
        public static final int icon_info16=0x7f020318;
        public static final int icon_info17=0x7f020319;
        public static final int icon_info18=0x7f02031a;
        public static final int icon_info19=0x7f02031b;
        public static final int icon_info2=0x7f02031c;
        public static final int icon_info20=0x7f02031d;
        public static final int icon_info21=0x7f02031e;
        public static final int icon_info22=0x7f02031f;
        public static final int icon_info23=0x7f020320;
        public static final int icon_info24=0x7f020321;
        public static final int icon_info25=0x7f020322;
        public static final int icon_info26=0x7f020323;
        public static final int icon_info27=0x7f020324;
        public static final int icon_info28=0x7f020325;
        public static final int icon_info29=0x7f020326;
        public static final int icon_info3=0x7f020327;
        public static final int icon_info30=0x7f020328;
        public static final int icon_info31=0x7f020329;
        public static final int icon_info32=0x7f02032a;
        public static final int icon_info33=0x7f02032b;
        public static final int icon_info34=0x7f02032c;
        public static final int icon_info35=0x7f02032d;
        public static final int icon_info36=0x7f02032e;
        public static final int icon_info37=0x7f02032f;
        public static final int icon_info38=0x7f020330;
        public static final int icon_info39=0x7f020331;
        public static final int icon_info4=0x7f020332;
        public static final int icon_info40=0x7f020333;
        public static final int icon_info5=0x7f020334;
        public static final int icon_info6=0x7f020335;
        public static final int icon_info7=0x7f020336;
        public static final int icon_info8=0x7f020337;
        public static final int icon_info9=0x7f020338;
        public static final int icon_small=0x7f020339;
        public static final int image_normal=0x7f02033a;
        public static final int imgfolder=0x7f02033b;
        public static final int info=0x7f02033c;
        public static final int install_patch=0x7f02033d;
        public static final int item_selector=0x7f02033e;
        public static final int keyword_filter=0x7f02033f;
        public static final int lib=0x7f020340;
        public static final int line=0x7f020341;
        public static final int line_divider_arrow=0x7f020342;
        public static final int list_activated_holo=0x7f020343;
        public static final int list_div_top_btm_mms_widget_holo=0x7f020344;
        public static final int list_focused_holo=0x7f020345;
        public static final int list_item_font_primary=0x7f020346;
        public static final int list_item_font_secondary=0x7f020347;
        public static final int list_pressed_holo=0x7f020348;
        public static final int list_pressed_holo_light=0x7f020349;
        public static final int list_read_holo=0x7f02034a;
        public static final int list_selected_holo=0x7f02034b;
        public static final int list_selected_holo_light=0x7f02034c;
        public static final int list_selector=0x7f02034d;
        public static final int list_selector_background_selected=0x7f02034e;
        public static final int list_unread_holo=0x7f02034f;
        public static final int listitem_background=0x7f020350;
        public static final int location=0x7f020351;
        public static final int lockscreen_camera=0x7f020352;
        public static final int lockscreen_dial=0x7f020353;
        public static final int mb=0x7f020354;
        public static final int mb2=0x7f020355;
        public static final int mb3=0x7f020356;
        public static final int menu_allow_phone=0x7f020357;
        public static final int menu_call_contact=0x7f020358;
        public static final int menu_clear_log=0x7f020359;
        public static final int menu_del_contact=0x7f02035a;
        public static final int menu_disable_phone=0x7f02035b;
        public static final int menu_item_selector=0x7f02035c;
        public static final int menu_more=0x7f02035d;
        public static final int menu_send_msg=0x7f02035e;
        public static final int menu_setting=0x7f02035f;
        public static final int message_mail_select_off=0x7f020360;
        public static final int message_mail_select_on=0x7f020361;
        public static final int metalk=0x7f020362;
        public static final int missed_call=0x7f020363;
        public static final int mms=0x7f020364;
        public static final int mms_play_btn=0x7f020365;
        public static final int mms_setting=0x7f020366;
        public static final int mms_size=0x7f020367;
        public static final int mmssize=0x7f020368;
        public static final int more_normal=0x7f020369;
        public static final int more_pressed=0x7f02036a;
        public static final int moresend=0x7f02036b;
        public static final int movie=0x7f02036c;
        public static final int msg=0x7f02036d;
        public static final int msg_bubble_left=0x7f02036e;
        public static final int msg_bubble_right=0x7f02036f;
        public static final int msg_sigture=0x7f020370;
        public static final int new_index_header_shadow_p1=0x7f020371;
        public static final int newmms=0x7f020372;
        public static final int next=0x7f020373;
        public static final int notification_common_icon_speed=0x7f020374;
        public static final int notify=0x7f020375;
        public static final int overlay_banner_shadow=0x7f020376;
        public static final int password=0x7f020377;
        public static final int phone=0x7f020378;
        public static final int phone_setting=0x7f020379;
        public static final int playaudio=0x7f02037a;
        public static final int playpic=0x7f02037b;
        public static final int playvideo=0x7f02037c;
        public static final int pop_bg=0x7f02037d;
        public static final int power_saving_ad_button=0x7f02037e;
        public static final int powered_by_google_dark=0x7f02037f;
        public static final int powered_by_google_light=0x7f020380;
        public static final int pre=0x7f020381;
        public static final int protection_off=0x7f020382;
        public static final int protection_on=0x7f020383;
        public static final int quickaction_arrow_down=0x7f020384;
        public static final int quickaction_arrow_up=0x7f020385;
        public static final int quickaction_bottom_frame=0x7f020386;
        public static final int quickaction_slider_background=0x7f020387;
        public static final int quickaction_slider_btn=0x7f020388;
        public static final int quickaction_slider_btn_normal=0x7f020389;
        public static final int quickaction_slider_btn_on=0x7f02038a;
        public static final int quickaction_slider_btn_pressed=0x7f02038b;
        public static final int quickaction_slider_btn_selected=0x7f02038c;
        public static final int quickaction_slider_grip_left=0x7f02038d;
        public static final int quickaction_slider_grip_right=0x7f02038e;
        public static final int quickaction_top_frame=0x7f02038f;
        public static final int quickcontact_drop_shadow=0x7f020390;
        public static final int quickpop=0x7f020391;
        public static final int rb_checked_blue=0x7f020392;
        public static final int rb_hover_blue=0x7f020393;
        public static final int rb_normal=0x7f020394;
        public static final int real_cal_bg=0x7f020395;
        public static final int real_calculator=0x7f020396;
        public static final int red=0x7f020397;
        public static final int reddot=0x7f020398;
        public static final int reminder_line=0x7f020399;
        public static final int remove_patch=0x7f02039a;
        public static final int restore=0x7f02039b;
        public static final int restore_system=0x7f02039c;
        public static final int scheduledsms=0x7f02039d;
        public static final int send=0x7f02039e;
        public static final int send0=0x7f02039f;
        public static final int send1=0x7f0203a0;
        public static final int send_button_selector=0x7f0203a1;
        public static final int send_button_selector_dark=0x7f0203a2;
        public static final int settings2=0x7f0203a3;
        public static final int shadow=0x7f0203a4;
        public static final int shadow_header_vline_1=0x7f0203a5;
        public static final int shape_circle=0x7f0203a6;
        public static final int shape_header=0x7f0203a7;
        public static final int share_setting_about=0x7f0203a8;
        public static final int smiley_add=0x7f0203a9;
        public static final int sms=0x7f0203aa;
        public static final int sms2txt=0x7f0203ab;
        public static final int sms_chat_item_bk=0x7f0203ac;
        public static final int smsfont=0x7f0203ad;
        public static final int sound=0x7f0203ae;
        public static final int stat_notify_missed_call=0x7f0203af;
        public static final int stat_notify_mms=0x7f0203b0;
        public static final int stat_notify_sms=0x7f0203b1;
        public static final int stat_notify_sms_failed=0x7f0203b2;
        public static final int stat_sys_no_sim=0x7f0203b3;
        public static final int super_bg=0x7f0203b4;
        public static final int swipe_call_bg=0x7f0203b5;
        public static final int swipe_del_bg=0x7f0203b6;
        public static final int tab_bkg=0x7f0203b7;
        public static final int tab_guide_round_disabled=0x7f0203b8;
        public static final int tab_guide_round_enabled=0x7f0203b9;
        public static final int tab_selected_pressed_holo=0x7f0203ba;
        public static final int takepic=0x7f0203bb;
        public static final int test_mms=0x7f0203bc;
        public static final int text=0x7f0203bd;
        public static final int text_color_black=0x7f0203ef;
        public static final int text_color_red=0x7f0203ee;
        /**
        * Generated resource holder classes for drawables and view ids.
        */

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
        public static final int send = 0x7f0e0000;
        public static final int sendText = 0x7f0e0005;
        public static final int settingIcon = 0x7f0e000a;
        public static final int settinglist = 0x7f0e000c;
        public static final int showpic = 0x7f0e000e;
        public static final int small = 0x7f0e001a;
        public static final int sms = 0x7f0e001c;
        public static final int smsLibId = 0x7f0e0020;
        public static final int smsLibItem = 0x7f0e0027;
        public static final int smsRadioGroup = 0x7f0e0029;
        public static final int spinner_Color = 0x7f0e002c;
        public static final int subject = 0x7f0e002d;
        public static final int tab_bg = 0x7f0e0039;
        public static final int tab_imageview_icon = 0x7f0e0040;
        public static final int tab_textview_title = 0x7f0e0055;
        public static final int takeaudio = 0x7f0e0058;
        public static final int takepic = 0x7f0e0065;
        public static final int takevideo = 0x7f0e006a;
        public static final int text_button = 0x7f0e006b;
        public static final int text_detail = 0x7f0e006d;
        public static final int text_title = 0x7f0e007e;
        public static final int useFixContent = 0x7f0e0080;
        public static final int userIMG = 0x7f0e0082;
        public static final int userImage = 0x7f0e008a;
        public static final int userName = 0x7f0e0091;
        public static final int userPhone = 0x7f0e0092;
        public static final int videofolder = 0x7f0e0093;
        public static final int view_btn = 0x7f0e0097;
        public static final int hide_icon = 0x7f0e0800;
        public static final int inputPassword = 0x7f0e0300;
        public static final int inputPasswordButton = 0x7f0e0301;
        public static final int inputPasswordForgot = 0x7f0e0302;
        public static final int text_view = 0x7f0e0500;
    }

    public static final class string {
        // Generated resource class R. The nested string class lists the integer identifiers for string resources.
        public static final int common_google_play_services_notification_ticker=0x7f080006;
        public static final int common_google_play_services_unknown_issue=0x7f08001b;
        public static final int common_google_play_services_unsupported_text=0x7f08001d;
        public static final int common_google_play_services_unsupported_title=0x7f08001c;
        public static final int common_google_play_services_update_button=0x7f08001e;
        public static final int common_google_play_services_update_text=0x7f080015;
        public static final int common_google_play_services_update_title=0x7f080013;
        public static final int common_open_on_phone=0x7f080021;
        public static final int common_signin_button_text=0x7f08001f;
        public static final int common_signin_button_text_long=0x7f080020;
        public static final int compressing=0x7f080134;
        public static final int confirm=0x7f0801d2;
        public static final int confirm_clear_search_text=0x7f0801f7;
        public static final int confirm_clear_search_title=0x7f0801f6;
        public static final int confirm_delete_SIM_message=0x7f08018d;
        public static final int confirm_delete_all_SIM_messages=0x7f08018c;
        public static final int confirm_delete_all_conversations=0x7f080189;
        public static final int confirm_delete_conversation=0x7f080188;
        public static final int confirm_delete_locked_message=0x7f08018b;
        public static final int confirm_delete_message=0x7f08018a;
        public static final int confirm_dialog_locked_title=0x7f080187;
        public static final int confirm_dialog_title=0x7f080186;
        public static final int confirm_rate_limit=0x7f0801da;
        public static final int converting_to_picture_message=0x7f080147;
        public static final int converting_to_text_message=0x7f080148;
        public static final int copy_email=0x7f08022b;
        public static final int copy_message_text=0x7f080116;
        public static final int copy_number=0x7f08022c;
        public static final int copy_to_sdcard=0x7f0801e0;
        public static final int copy_to_sdcard_fail=0x7f0801e2;
        public static final int copy_to_sdcard_success=0x7f0801e1;
        public static final int create_calendar_message=0x7f080005;
        public static final int create_calendar_title=0x7f080004;
        public static final int decline=0x7f080003;
        public static final int delete=0x7f08018f;
        public static final int delete_message=0x7f080109;
        public static final int delete_thread=0x7f08010f;
        public static final int delete_unlocked=0x7f08018e;
        public static final int delivered_label=0x7f0801ba;
        public static final int delivery_header_title=0x7f0801b0;
        public static final int delivery_report_activity=0x7f0801e9;
        public static final int delivery_toast_body=0x7f0801c4;
        public static final int desc=0x7f080216;
        public static final int desc_mms_push=0x7f080284;
        public static final int descr_image=0x7f0802b9;
        public static final int disable_notifications_dialog_message=0x7f080208;
        public static final int discard=0x7f08012b;
        public static final int discard_message_reason=0x7f08013d;
        public static final int discard_slideshow=0x7f08011e;
        public static final int dl_failure_notification=0x7f0801d8;
        public static final int done=0x7f080118;
        public static final int download=0x7f080111;
        public static final int download_later=0x7f0801de;
        public static final int downloading=0x7f080112;
        public static final int draft_separator=0x7f080203;
        public static final int drm_protected_text=0x7f080114;
        public static final int duration_not_a_number=0x7f08015c;
        public static final int duration_sec=0x7f080156;
        public static final int duration_selector_title=0x7f080157;
        public static final int duration_zero=0x7f08015d;
        public static final int edit=0x7f080166;
        public static final int edit_slide_activity=0x7f0801ed;
        public static final int edit_slideshow_activity=0x7f0801ec;
        public static final int emoji_NoRecent=0x7f080223;
        public static final int enumeration_comma=0x7f08020f;
        public static final int error_code_label=0x7f0801a6;
        public static final int error_state=0x7f080206;
        public static final int error_state_text=0x7f080207;
        public static final int exceed_message_size_limitation=0x7f080137;
        public static final int expire_on=0x7f08010a;
        public static final int facebook_about_setting=0x7f0802ba;
        public static final int failed_to_add_media=0x7f080139;
        public static final int failed_to_resize_image=0x7f08013a;
        public static final int fastscroll_index_groups=0x7f08029b;
        public static final int fdn_check_failure=0x7f0801d5;
        public static final int forward_prefix=0x7f08013c;
        public static final int from_label=0x7f080199;
        public static final int gestures_already_present=0x7f080265;
        public static final int googleplay_about_setting=0x7f0802bc;
        public static final int googleplus_about_setting=0x7f0802bb;
        public static final int gp_not_connect=0x7f0802c6;
        public static final int groups_header=0x7f080295;
        public static final int has_draft=0x7f080103;
        public static final int has_invalid_recipient=0x7f08013e;
        public static final int hello_world=0x7f080028;
        public static final int hidden_sender_address=0x7f080161;
        public static final int http_adchoice=0x7f0802c5;
        public static final int http_facebook=0x7f0802c3;
        public static final int http_gplus=0x7f0802c4;
        public static final int hue_cursor_content_desc=0x7f080024;
        public static final int hue_view_content_desc=0x7f080023;
        public static final int ics_info=0x7f0800ec;
        public static final int imageviewer_close=0x7f080222;
        public static final int imageviewer_save=0x7f080221;
        public static final int inline_subject=0x7f080113;
        public static final int insert_contact_info_positive_button=0x7f080282;
        public static final int insufficient_drm_rights=0x7f080115;
        public static final int invalid_destination=0x7f08013f;
        public static final int invalid_recipient_message=0x7f080143;
        public static final int kilobyte=0x7f08010b;
        public static final int label_mms_push=0x7f080283;
        public static final int law_jump_setting_about=0x7f0802c1;
        public static final int law_one_setting_about=0x7f0802c0;
        public static final int layout_bottom=0x7f08015a;
        public static final int layout_selector_title=0x7f080158;
        public static final int layout_top=0x7f080159;
        public static final int loading_conversations=0x7f080192;
        public static final int lockscreen_menu_close_dialog_content=0x7f0802c8;
        public static final int lockscreen_menu_close_dialog_title=0x7f0802c7;
        public static final int low_memory=0x7f080229;
        public static final int main_info_calllogs=0x7f080037;
        public static final int main_info_sms=0x7f080036;
        public static final int main_menu_about=0x7f08003b;
        public static final int main_menu_add=0x7f080038;
        public static final int main_menu_allCallLogs=0x7f08003a;
        public static final int main_menu_exit=0x7f08003c;
        public static final int main_menu_setting=0x7f080039;
        public static final int main_title=0x7f080035;
        public static final int menu_add_address_to_contacts=0x7f0800fa;
        public static final int menu_add_to_calendar=0x7f080234;
        public static final int menu_add_to_contacts=0x7f080160;
        public static final int menu_backup=0x7f0802b2;
        public static final int menu_call=0x7f0800fb;
        public static final int menu_call_back=0x7f0800f6;
        public static final int menu_cell_broadcasts=0x7f080102;
        public static final int menu_colortheme=0x7f0802b1;
        public static final int menu_compose_new=0x7f0800f8;
        public static final int menu_debug_dump=0x7f080100;
        public static final int menu_delete=0x7f0800fe;
        public static final int menu_delete_all=0x7f0800fd;
        public static final int menu_delete_messages=0x7f0801a8;
        public static final int menu_done=0x7f080298;
        public static final int menu_edit=0x7f0801a7;
        public static final int menu_forward=0x7f080110;
        public static final int menu_group_participants=0x7f0802a5;
        public static final int menu_groups=0x7f08029a;
        public static final int menu_insert_contact_info=0x7f080280;
        public static final int menu_insert_emoji=0x7f080271;
        public static final int menu_insert_smiley=0x7f0801e6;
        public static final int menu_location=0x7f0802b0;
        public static final int menu_lock=0x7f0801a9;
        public static final int menu_mobile=0x7f080299;
        public static final int menu_preferences=0x7f0800f9;
        public static final int menu_resend=0x7f080293;
        public static final int menu_schedule=0x7f0802af;
        public static final int menu_search=0x7f0800fc;
        public static final int menu_send_email=0x7f0800f7;
        public static final int menu_unlock=0x7f0801aa;
        public static final int menu_view=0x7f0800ff;
        public static final int menu_view_contact=0x7f08015f;
        public static final int message_class_label=0x7f0801a5;
        public static final int message_count_format=0x7f080204;
        public static final int message_count_notification=0x7f080205;
        public static final int message_counter_separator=0x7f08023c;
        public static final int message_details_title=0x7f080194;
        public static final int message_download_failed_title=0x7f0801db;
        public static final int message_failed_body=0x7f0801dd;
        public static final int message_options=0x7f080117;
        public static final int message_queued=0x7f0801d4;
        public static final int message_saved_as_draft=0x7f08014c;
        public static final int message_send_failed_title=0x7f0801dc;
        public static final int message_send_read_report=0x7f0801d3;
        public static final int message_size_label=0x7f0801a0;
        public static final int message_timestamp_format=0x7f0802a4;
        public static final int message_too_big_for_video=0x7f080138;
        public static final int message_type_label=0x7f080195;
        public static final int messagelist_sender_self=0x7f080105;
        public static final int mms=0x7f080130;
        public static final int mms_formatinfo=0x7f0800cd;
        public static final int mms_menu_save=0x7f0800d2;
        public static final int mms_menu_subject=0x7f0800d1;
        public static final int mms_menu_view=0x7f0800d0;
        public static final int mms_resizeimg=0x7f0800cf;
        public static final int mms_sizelimit=0x7f0800ce;
        public static final int more_string=0x7f08022a;
        public static final int move_down=0x7f08011a;
        public static final int move_up=0x7f080119;
        public static final int multimedia_message=0x7f080197;
        public static final int multimedia_notification=0x7f080198;
        public static final int new_message=0x7f0800f5;
        public static final int no=0x7f080163;
        public static final int no_conversations=0x7f080191;
        public static final int no_icon=0x7f080220;
        public static final int no_recipients=0x7f080296;
        public static final int no_recipients_mobile_only=0x7f080297;
        public static final int no_subject=0x7f0801d6;
        public static final int no_subject_view=0x7f080104;
        public static final int notification_context=0x7f0800ca;
        public static final int notification_failed_multiple=0x7f0801c7;
        public static final int notification_failed_multiple_title=0x7f0801c8;
        public static final int notification_multiple=0x7f0801c5;
        public static final int notification_multiple_text_privacy_mode=0x7f080242;
        public static final int notification_multiple_title=0x7f0801c6;
        public static final int notification_multiple_title_privacy_mode=0x7f080241;
        public static final int notification_separator=0x7f08020e;
        public static final int notification_single_text_privacy_mode=0x7f080240;
        public static final int notification_single_title_privacy_mode=0x7f08023f;
        public static final int notification_ticker_privacy_mode=0x7f080243;
        public static final int notification_title=0x7f0800c9;
        public static final int open_keyboard_to_compose_message=0x7f080133;
        public static final int other_info_me=0x7f0800cc;
        public static final int other_info_sent=0x7f0800cb;
        public static final int pending_mms=0x7f0802a7;
        public static final int pending_mms_text=0x7f0802a8;
        public static final int pending_mms_title=0x7f0802a6;
        public static final int pick_too_many_recipients=0x7f080201;
        public static final int play=0x7f080165;
        public static final int power_saving_ad_cancel=0x7f0802ce;
        public static final int power_saving_ad_open=0x7f0802cd;
        public static final int power_saving_menu_close=0x7f0802cb;
        public static final int power_saving_menu_dialog_cancel=0x7f0802c9;
        public static final int power_saving_menu_dialog_confim=0x7f0802ca;
        public static final int power_saving_unlock_slide=0x7f0802cc;
        public static final int prefDefault_vibrate_false=0x7f0802b8;
        public static final int prefDefault_vibrate_true=0x7f0802b7;
        public static final int prefDialogTitle_vibrateWhen=0x7f080181;
        public static final int pref_close_all_summary=0x7f080252;
        public static final int pref_close_all_title=0x7f080251;
        public static final int pref_dark_theme_summary=0x7f08024a;
        public static final int pref_dark_theme_title=0x7f080249;
        public static final int pref_extra_settings=0x7f08026a;
        public static final int pref_keyboard_emoji=0x7f08027b;
        public static final int pref_keyboard_new_line=0x7f08027c;
        public static final int pref_keyboard_unknown=0x7f08027d;
        public static final int pref_messages_to_save=0x7f080180;
        public static final int pref_mms_clear_search_history_summary=0x7f0801f9;
        public static final int pref_mms_clear_search_history_title=0x7f0801f8;
        public static final int pref_mms_settings_title=0x7f08016b;
        public static final int pref_notification_settings_title=0x7f08016a;
        public static final int pref_quickmessage=0x7f080248;
        public static final int pref_quickmessage_summary=0x7f08024e;
        public static final int pref_quickmessage_title=0x7f08024d;
        public static final int pref_sms_settings_title=0x7f08016c;
        public static final int pref_sms_storage_title=0x7f08016d;
        public static final int pref_summary_auto_delete=0x7f080172;
        public static final int pref_summary_delete_limit=0x7f080173;
        public static final int pref_summary_enable_emojis=0x7f080270;
        public static final int pref_summary_enable_quick_emojis=0x7f080273;
        public static final int pref_summary_enable_softbank_encoding=0x7f080275;
        public static final int pref_summary_manage_sim_messages=0x7f08016e;
        public static final int pref_summary_mms_auto_retrieval=0x7f080183;
        public static final int pref_summary_mms_delivery_reports=0x7f08016f;
        public static final int pref_summary_mms_full_timestamp=0x7f080277;
        public static final int pref_summary_mms_group_mms=0x7f080224;
        public static final int pref_summary_mms_max_size=0x7f080226;
        public static final int pref_summary_mms_notification_vibrate_pattern=0x7f080245;
        public static final int pref_summary_mms_read_reports=0x7f080170;
        public static final int pref_summary_mms_retrieval_during_roaming=0x7f080185;
        public static final int pref_summary_mms_use_sent_timestamp=0x7f080279;
        public static final int pref_summary_notification_enabled=0x7f08017c;
        public static final int pref_summary_notification_privacy_mode_enabled=0x7f08023e;
        public static final int pref_summary_notification_vibrateWhen=0x7f08017e;
        public static final int pref_summary_sms_delivery_reports=0x7f080171;
        public static final int pref_summary_sms_split_counter=0x7f08027f;
        public static final int pref_summary_templates_manage=0x7f080255;
        public static final int pref_summary_templates_show_gesture=0x7f080268;
        public static final int pref_text_mms_notification_vibrate_custom=0x7f080247;
        public static final int pref_title_auto_delete=0x7f080178;
        public static final int pref_title_enable_emojis=0x7f08026f;
        public static final int pref_title_enable_quick_emojis=0x7f080272;
        public static final int pref_title_enable_softbank_encoding=0x7f080274;
        public static final int pref_title_input_type=0x7f08027a;
        public static final int pref_title_manage_sim_messages=0x7f080174;
        public static final int pref_title_mms_auto_retrieval=0x7f080182;
        public static final int pref_title_mms_delete=0x7f08017a;
        public static final int pref_title_mms_delivery_reports=0x7f080175;
        public static final int pref_title_mms_full_timestamp=0x7f080276;
        public static final int pref_title_mms_group_mms=0x7f080227;
        public static final int pref_title_mms_max_size=0x7f080225;
        public static final int pref_title_mms_notification_vibrate_custom=0x7f080246;
        public static final int pref_title_mms_notification_vibrate_pattern=0x7f080244;
        public static final int pref_title_mms_read_reports=0x7f080176;
        public static final int pref_title_mms_retrieval_during_roaming=0x7f080184;
        public static final int pref_title_mms_use_sent_timestamp=0x7f080278;
        public static final int pref_title_notification_enabled=0x7f08017b;
        public static final int pref_title_notification_privacy_mode_enabled=0x7f08023d;
        public static final int pref_title_notification_ringtone=0x7f08017f;
        public static final int pref_title_notification_vibrateWhen=0x7f08017d;
        public static final int pref_title_send_delay=0x7f08029c;
        public static final int pref_title_sms_delete=0x7f080179;
        public static final int pref_title_sms_delivery_reports=0x7f080177;
        public static final int pref_title_sms_split_counter=0x7f08027e;
        public static final int pref_title_template_gestures_sensitivity=0x7f080269;
        public static final int pref_title_templates_manage=0x7f080254;
        public static final int pref_title_templates_show_gesture=0x7f080267;
        public static final int pref_title_unicode_stripping=0x7f08026b;
        public static final int pref_unicode_stripping_all=0x7f08026e;
        public static final int pref_unicode_stripping_leave_intact=0x7f08026c;
        public static final int pref_unicode_stripping_non_encodable=0x7f08026d;
        public static final int pref_use_old_ui_summary=0x7f08024c;
        public static final int pref_use_old_ui_title=0x7f08024b;
        public static final int pref_wake_unlock_summary=0x7f080250;
        public static final int pref_wake_unlock_title=0x7f08024f;
        public static final int preferences_title=0x7f080168;
        public static final int prefs_templates_settings=0x7f080253;
        public static final int preview=0x7f080153;
        public static final int preview_slideshow=0x7f080154;
        public static final int priority_high=0x7f0801a2;
        public static final int priority_label=0x7f0801a1;
        public static final int priority_low=0x7f0801a4;
        public static final int priority_normal=0x7f0801a3;
        public static final int progress_mms=0x7f0802ac;
        public static final int progress_mms_text=0x7f0802ad;
        public static final int progress_mms_title=0x7f0802ab;
        public static final int qm_mark_read=0x7f08023b;
        public static final int qm_quick_reply=0x7f08023a;
        public static final int rate_limit_surpassed=0x7f0801d9;
        public static final int received_label=0x7f08019d;
        public static final int recipient_label=0x7f0801b8;
        public static final int refreshing=0x7f080101;
        public static final int remove=0x7f08012e;
        public static final int remove_music=0x7f080124;
        public static final int remove_picture=0x7f080122;
        public static final int remove_slide=0x7f08011b;
        public static final int remove_text=0x7f080120;
        public static final int remove_video=0x7f080126;
        public static final int replace=0x7f08012d;
        public static final int replace_image=0x7f080155;
        public static final int resize_image_error_information=0x7f08013b;
        public static final int restore_default=0x7f080169;
        public static final int restore_info=0x7f0802b5;
        public static final int rule_menu_call=0x7f080040;
        public static final int rule_menu_clear=0x7f080041;
        public static final int rule_menu_del=0x7f08003e;
        public static final int rule_menu_reply=0x7f08003f;
        public static final int rule_menu_title=0x7f08003d;
        public static final int save=0x7f0801fa;
        public static final int save_ringtone=0x7f0801e3;
        public static final int saved_label=0x7f08019e;
        public static final int saved_ringtone=0x7f0801e4;
        public static final int saved_ringtone_fail=0x7f0801e5;
        public static final int search=0x7f0801f2;
        public static final int search_empty=0x7f0801f4;
        public static final int search_hint=0x7f0801f1;
        public static final int search_history=0x7f0801f5;
        public static final int search_label=0x7f0801f0;
        public static final int search_setting_description=0x7f0801f3;
        public static final int secs=0x7f08015e;
        public static final int select_audio=0x7f0801df;
        public static final int select_bottom_text=0x7f0801c2;
        public static final int select_conversations=0x7f080190;
        public static final int select_different_media=0x7f080136;
        public static final int select_link_title=0x7f0801e7;
        public static final int select_recipients=0x7f080294;
        public static final int select_template=0x7f080266;
        public static final int select_top_text=0x7f0801c3;
        public static final int send=0x7f08012f;
        public static final int send_delay_10seconds=0x7f0802a0;
        public static final int send_delay_20seconds=0x7f0802a1;
        public static final int send_delay_30seconds=0x7f0802a2;
        public static final int send_delay_3seconds=0x7f08029e;
        public static final int send_delay_5seconds=0x7f08029f;
        public static final int send_delay_immediate=0x7f08029d;
        public static final int sending_message=0x7f080200;
        public static final int sent_countdown=0x7f0802a3;
        public static final int sent_label=0x7f08019c;
        public static final int service_message_not_found=0x7f080141;
        public static final int service_network_problem=0x7f080142;
        public static final int service_not_activated=0x7f080140;
        public static final int set=0x7f080164;
        public static final int setting_autobackup=0x7f080219;
        public static final int setting_autobackup_info=0x7f08021a;
        public static final int setting_backup=0x7f08008e;
        public static final int setting_backup_info=0x7f08008f;
        public static final int setting_backup_info1=0x7f080090;
        public static final int setting_backup_info2=0x7f080091;
        public static final int setting_callscreen=0x7f080068;
        public static final int setting_callscrenn_info=0x7f080069;
        public static final int setting_general=0x7f080064;
        public static final int setting_hideicon_disable=0x7f0800e2;
        public static final int setting_hideicon_enable=0x7f0800e1;
        public static final int setting_hideicon_guide=0x7f0800de;
        public static final int setting_hideicon_info=0x7f0800dd;
        public static final int setting_hideicon_note=0x7f0800e3;
        public static final int setting_hideicon_reboot=0x7f0800df;
        public static final int setting_hideicon_reboot2=0x7f0800e0;
        public static final int setting_hideicon_title=0x7f0800dc;
        public static final int setting_mms_check=0x7f0800c6;
        public static final int setting_mms_check_alert=0x7f0800c8;
        public static final int setting_mms_check_info=0x7f0800c7;
        public static final int setting_mms_info=0x7f0800c5;
        public static final int setting_mms_protect1=0x7f0800d3;
        public static final int setting_mms_protect1_info=0x7f0800d4;
        public static final int setting_mms_protect2=0x7f0800d5;
        public static final int setting_mms_protect2_info=0x7f0800d6;
        public static final int setting_mms_title=0x7f0800c4;
        public static final int setting_notification=0x7f080065;
        public static final int setting_notification_action=0x7f08008c;
        public static final int setting_notification_action_info=0x7f08008d;
        public static final int setting_notification_close=0x7f08008a;
        public static final int setting_notification_close_info=0x7f08008b;
        public static final int setting_notification_context=0x7f080079;
        public static final int setting_notification_context_info=0x7f08007a;
        public static final int setting_notification_cus=0x7f080075;
        public static final int setting_notification_icon=0x7f08007f;
        public static final int setting_notification_icon_chose=0x7f080081;
        public static final int setting_notification_icon_info=0x7f080080;
        public static final int setting_notification_info=0x7f080076;
        public static final int setting_notification_led=0x7f080082;
        public static final int setting_notification_led_blue=0x7f080086;
        public static final int setting_notification_led_green=0x7f080087;
        public static final int setting_notification_led_info=0x7f080089;
        public static final int setting_notification_led_magenta=0x7f080088;
        public static final int setting_notification_led_null=0x7f080083;
        public static final int setting_notification_led_red=0x7f080084;
        public static final int setting_notification_led_yellow=0x7f080085;
        public static final int setting_notification_ring=0x7f08007b;
        public static final int setting_notification_ring_info=0x7f08007c;
        public static final int setting_notification_title=0x7f080077;
        public static final int setting_notification_title_info=0x7f080078;
        public static final int setting_notification_v=0x7f08007d;
        public static final int setting_notification_v_info=0x7f08007e;
        public static final int setting_password=0x7f08006a;
        public static final int setting_password_button=0x7f080071;
        public static final int setting_password_confirm=0x7f080074;
        public static final int setting_password_info=0x7f08006b;
        public static final int setting_password_info1=0x7f08006c;
        public static final int setting_password_info2=0x7f08006d;
        public static final int setting_password_info3=0x7f08006e;
        public static final int setting_password_info4=0x7f08006f;
        public static final int setting_password_info5=0x7f080070;
        public static final int setting_password_new=0x7f080073;
        public static final int setting_password_now=0x7f080072;
        public static final int setting_phone_Friday=0x7f0800a6;
        public static final int setting_phone_Monday=0x7f0800a2;
        public static final int setting_phone_Saturday=0x7f0800a7;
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
        public static final int app_name = 0x7f080002;
        public static final int app_name1 = 0x7f080007;
        public static final int app_name2 = 0x7f080008;
        public static final int app_name3 = 0x7f080009;
        public static final int app_name4 = 0x7f08000a;
        public static final int mms_audio = 0x7f08000b;
        public static final int mms_morethan10slides = 0x7f08000c;
        public static final int save_to_sdcard = 0x7f08000d;
        public static final int view_message = 0x7f08000e;
        public static final int calculator_ring = 0x7f080300;
        public static final int calculator_music = 0x7f080301;
        public static final int calculator_alarm = 0x7f080302;
        public static final int calculator_notification = 0x7f080303;
        public static final int calculator_contacts = 0x7f080304;
        public static final int input_password_title = 0x7f080305;
        public static final int input_password_ok = 0x7f080306;
        public static final int input_password_forgot = 0x7f080307;
        public static final int input_password_empty = 0x7f080308;
        public static final int input_password_wrong = 0x7f080309;
        public static final int menu_settings = 0x7f080700;
        public static final int menu_mms_size = 0x7f080a00;
        public static final int menu_sms_font = 0x7f080a01;
        public static final int menu_skins = 0x7f080a02;
        public static final int menu_color_themes = 0x7f080a03;
        public static final int menu_apn = 0x7f080a04;
        public static final int settings_tab_setting = 0x7f080701;
        public static final int settings_tab_notification = 0x7f080702;
        public static final int menu_notification_settings = 0x7f080900;
        public static final int menu_sms_lib = 0x7f080901;
        public static final int sms_new_message = 0x7f080500;
        public static final int mms_cancel = 0x7f080600;
        public static final int mms_add_picture = 0x7f080601;
        public static final int mms_add_video = 0x7f080602;
        public static final int calllogs_clear = 0x7f080400;
        public static final int calllogs_restore = 0x7f080401;
        public static final int ffs_close = 0x7f080b00;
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

    public static final class layout {
        public static final int add_rule_dialog = 0x7f030000;
        public static final int apassword_dialog = 0x7f030001;
        public static final int apn_dialog = 0x7f030002;
        public static final int call_logs = 0x7f030003;
        public static final int call_logs_items = 0x7f030004;
        public static final int chose_color_dialog = 0x7f030005;
        public static final int color_themes = 0x7f030006;
        public static final int color_thems_item = 0x7f030007;
        public static final int contacts_items = 0x7f030008;
        public static final int contacts_query = 0x7f030009;
        public static final int content_frame = 0x7f03000a;
        public static final int custom_apn_dialog = 0x7f03000b;
        public static final int customize_setting = 0x7f03000c;
        public static final int custonize_setting_items = 0x7f03000d;
        public static final int fake_fullscreen_ad = 0x7f03000e;
        public static final int fb_ads = 0x7f03000f;
        public static final int mms_chat = 0x7f030010;
        public static final int mms_create = 0x7f030011;
        public static final int msg_popup = 0x7f030012;
        public static final int notification_setting_dialog = 0x7f030013;
        public static final int notification_setting_dialog_items = 0x7f030014;
        public static final int phone_setting_dialog = 0x7f030015;
        public static final int phone_setting_dialog_items = 0x7f030016;
        public static final int reset_password_dialog = 0x7f030017;
        public static final int setting_dialog = 0x7f030018;
        public static final int setting_dialog_items = 0x7f030019;
        public static final int setting_password_dialog = 0x7f03001a;
        public static final int setting_sms_dialog = 0x7f03001b;
        public static final int setting_week_dialog = 0x7f03001c;
        public static final int skins_setting_items = 0x7f03001d;
        public static final int sms_font_setting_dialog = 0x7f03001e;
        public static final int sms_lib = 0x7f03001f;
        public static final int sms_lib_items = 0x7f030020;
        public static final int tab = 0x7f030021;
        public static final int tabhost = 0x7f030022;
        public static final int vitrual_call_log_dialog = 0x7f030023;
        public static final int vitrual_sms_setting_dialog = 0x7f030024;
        public static final int fpassword_dialog = 0x7f030800;
        public static final int hideicon_setting_dialog = 0x7f030801;
        public static final int calculator = 0x7f030300;
        public static final int calculator_contact_item = 0x7f030301;
        public static final int calculator_s = 0x7f030302;
        public static final int input_password_dialog = 0x7f030303;
        public static final int conversation_list = 0x7f030304;
        public static final int conversation_list_item = 0x7f030305;
        public static final int menu_fragment = 0x7f030700;
        public static final int icon_chose_dialog = 0x7f030900;
        public static final int sms_chat = 0x7f030500;
        public static final int message_list_item = 0x7f030501;
        public static final int show_mms = 0x7f030600;
        public static final int mms_item = 0x7f030601;
    }

    public static final class menu {
        public static final int mmschat_menu = 0x7f0a0000;
    }
}
