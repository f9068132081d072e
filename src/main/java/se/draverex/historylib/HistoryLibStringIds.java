/*
 * Holds a flat table of named int identifiers as public static final fields, with no methods and
 * no instance state, so callers only read values such as HistoryLibStringIds.ok_button. Most
 * fields get their value where they are declared, which makes them compile-time constants that a
 * referencing class copies into its own compiled code. The rest are declared without a value and
 * assigned once in the static block at the end, so callers read those from this class at run time,
 * after it has been initialized. Across both forms, the names run in character-code order and the
 * values climb with them, mostly by one, with a few numbers skipped.
 */
package se.draverex.historylib;

/**
 * Declared abstract so it cannot be created with new. It has no declared constructor, so the
 * implicit one still lets a subclass extend it and reach every constant through the subclass name.
 * Nothing here depends on an instance, since all members are static.
 */
public abstract class HistoryLibStringIds {
    /**
     * 2131951616 is the lowest value in the table, and every later name, including those set in
     * the static block, is numbered upward from it. Uppercase names such as BLE_alert_message come
     * first because capital letters sort before lowercase ones. A new entry placed between two
     * names keeps the ascending order only if its value falls between theirs.
     */
    public static final int BLE_alert_message = 2131951616;
    public static final int BLE_alert_title = 2131951617;
    public static final int Confirm = 2131951618;
    /**
     * Language and language further down are distinct fields because Java identifiers are
     * case-sensitive. They hold different values, 2131951619 here and 2131951789 there. Changing
     * the case of a reference therefore compiles without complaint but selects the other value.
     */
    public static final int Language = 2131951619;
    public static final int Later = 2131951620;
    public static final int Map_option_zoom_me_and_tour = 2131951621;
    public static final int Menu = 2131951622;
    public static final int Points = 2131951623;
    /**
     * QuizChangeLevel is a separate field from quiz_change_level. This one is the compile-time
     * constant 2131951624, while quiz_change_level gets 2131951981 in the static block. Code must
     * name the one it means, because both exist and both compile.
     */
    public static final int QuizChangeLevel = 2131951624;
    public static final int Synchronisation_error_title = 2131951625;
    public static final int Tour_data_updated_message = 2131951626;
    public static final int Unlock = 2131951627;
    public static final int Version = 2131951628;
    public static final int abc_action_bar_home_description = 2131951629;
    public static final int abc_action_bar_up_description = 2131951630;
    public static final int abc_action_menu_overflow_description = 2131951631;
    public static final int abc_action_mode_done = 2131951632;
    public static final int abc_activity_chooser_view_see_all = 2131951633;
    public static final int abc_activitychooserview_choose_application = 2131951634;
    public static final int abc_capital_off = 2131951635;
    public static final int abc_capital_on = 2131951636;
    public static final int abc_menu_alt_shortcut_label = 2131951637;
    public static final int abc_menu_ctrl_shortcut_label = 2131951638;
    public static final int abc_menu_delete_shortcut_label = 2131951639;
    public static final int abc_menu_enter_shortcut_label = 2131951640;
    public static final int abc_menu_function_shortcut_label = 2131951641;
    public static final int abc_menu_meta_shortcut_label = 2131951642;
    public static final int abc_menu_shift_shortcut_label = 2131951643;
    public static final int abc_menu_space_shortcut_label = 2131951644;
    public static final int abc_menu_sym_shortcut_label = 2131951645;
    public static final int abc_prepend_shortcut_label = 2131951646;
    public static final int abc_search_hint = 2131951647;
    public static final int abc_searchview_description_clear = 2131951648;
    public static final int abc_searchview_description_query = 2131951649;
    public static final int abc_searchview_description_search = 2131951650;
    public static final int abc_searchview_description_submit = 2131951651;
    public static final int abc_searchview_description_voice = 2131951652;
    /**
     * quizShareResultMessage further down sorts before quiz_answered_questions because 'S' has a
     * lower character code than '_'. The same rule puts abc_search_hint before
     * abc_searchview_description_clear, since '_' sorts below 'v'.
     */
    public static final int abc_shareactionprovider_share_with = 2131951653;
    public static final int abc_shareactionprovider_share_with_application = 2131951654;
    public static final int abc_toolbar_collapse_description = 2131951655;
    public static final int action_delete = 2131951656;
    public static final int action_fetch = 2131951657;
    public static final int action_retry = 2131951658;
    /**
     * This is the first field with no initializer; the static block sets it to 2131951659. That
     * value fills the gap between action_retry (2131951658) and action_subscribe (2131951660), so
     * the numbering stays in step with the names. Because it is not a constant expression, it
     * cannot be used as a switch case label or an annotation element value. Reading it from
     * another class first triggers this class's initialization.
     */
    public static final int action_start;
    public static final int action_subscribe = 2131951660;
    public static final int action_update = 2131951661;
    public static final int analytics_message = 2131951662;
    public static final int analytics_title = 2131951663;
    public static final int androidx_startup = 2131951664;
    /**
     * This field gets 2131951665 only in the static block. Each blank static final must be
     * definitely assigned exactly once in a static initializer. Deleting that assignment, or
     * adding a second one, stops the class from compiling.
     */
    public static final int app_name;
    public static final int app_settings = 2131951666;
    public static final int app_status_explanation = 2131951667;
    public static final int appbar_scrolling_view_behavior = 2131951668;
    public static final int billing_no_inventory = 2131951669;
    public static final int billing_not_supported_message = 2131951670;
    public static final int bluetooth_enable_message = 2131951671;
    public static final int bluetooth_enable_title = 2131951672;
    public static final int bluetooth_not_available = 2131951673;
    public static final int bottom_sheet_behavior = 2131951674;
    public static final int bottomsheet_action_collapse = 2131951675;
    public static final int bottomsheet_action_expand = 2131951676;
    public static final int bottomsheet_action_expand_halfway = 2131951677;
    public static final int bottomsheet_drag_handle_clicked = 2131951678;
    public static final int bottomsheet_drag_handle_content_description = 2131951679;
    public static final int call_notification_answer_action = 2131951680;
    public static final int call_notification_answer_video_action = 2131951681;
    public static final int call_notification_decline_action = 2131951682;
    public static final int call_notification_hang_up_action = 2131951683;
    public static final int call_notification_incoming_text = 2131951684;
    public static final int call_notification_ongoing_text = 2131951685;
    public static final int call_notification_screening_text = 2131951686;
    public static final int camera = 2131951687;
    public static final int camera_permission = 2131951688;
    /**
     * The static block sets this to 2131951689, between camera_permission (2131951688) and
     * cannot_connect_title (2131951690). It therefore behaves like its neighbours at run time, but
     * unlike them it is not inlined into referencing code.
     */
    public static final int cancel_button;
    public static final int cannot_connect_title = 2131951690;
    public static final int categories = 2131951691;
    public static final int character_counter_content_description = 2131951692;
    public static final int character_counter_overflowed_content_description = 2131951693;
    public static final int character_counter_pattern = 2131951694;
    public static final int clear_text_end_icon_content_description = 2131951695;
    public static final int close_button = 2131951696;
    public static final int collect_reward = 2131951697;
    public static final int collect_reward_accept = 2131951698;
    public static final int collect_reward_confirm = 2131951699;
    public static final int collect_reward_nothing = 2131951700;
    public static final int collect_reward_password = 2131951701;
    public static final int collect_reward_password_mismatch = 2131951702;
    public static final int collect_reward_repeat = 2131951703;
    public static final int collect_reward_success = 2131951704;
    public static final int common_google_play_services_enable_button = 2131951705;
    public static final int common_google_play_services_enable_text = 2131951706;
    public static final int common_google_play_services_enable_title = 2131951707;
    public static final int common_google_play_services_install_button = 2131951708;
    public static final int common_google_play_services_install_text = 2131951709;
    public static final int common_google_play_services_install_title = 2131951710;
    public static final int common_google_play_services_notification_channel_name = 2131951711;
    public static final int common_google_play_services_notification_ticker = 2131951712;
    public static final int common_google_play_services_unknown_issue = 2131951713;
    public static final int common_google_play_services_unsupported_text = 2131951714;
    public static final int common_google_play_services_update_button = 2131951715;
    public static final int common_google_play_services_update_text = 2131951716;
    public static final int common_google_play_services_update_title = 2131951717;
    public static final int common_google_play_services_updating_text = 2131951718;
    public static final int common_google_play_services_wear_update_text = 2131951719;
    public static final int common_open_on_phone = 2131951720;
    public static final int common_signin_button_text = 2131951721;
    public static final int common_signin_button_text_long = 2131951722;
    /**
     * The static block sets this to 2131951723, directly below connected (2131951724). The order
     * holds because "connect_" sorts before "connecte", since '_' is lower than 'e'.
     */
    public static final int connect_to_wifi;
    public static final int connected = 2131951724;
    public static final int continue_button = 2131951725;
    public static final int continue_title = 2131951726;
    public static final int copy = 2131951727;
    public static final int copy_toast_msg = 2131951728;
    /**
     * This field holds 2131951729, while dest_title on the next line holds 2131951731. No field
     * takes 2131951730, so a field's value cannot be worked out by counting lines from a known
     * neighbour.
     */
    public static final int crash_toast_text = 2131951729;
    public static final int dest_title = 2131951731;
    public static final int dialog_navigate_to_place_message = 2131951732;
    public static final int dialog_navigate_to_place_title = 2131951733;
    /**
     * The following run of blank finals, from done_button through error, takes 2131951734,
     * 2131951736 and 2131951745 to 2131951747 in the static block. These values interleave with
     * the compile-time constants declared between them, such as donwload_cancel_title (2131951735)
     * and download_aborted (2131951737).
     */
    public static final int done_button;
    public static final int donwload_cancel_title = 2131951735;
    public static final int download;
    public static final int download_aborted = 2131951737;
    public static final int download_cancel_message = 2131951738;
    public static final int download_description = 2131951739;
    public static final int download_error_message = 2131951740;
    public static final int download_failed = 2131951741;
    public static final int download_finished = 2131951742;
    public static final int download_retry_later = 2131951743;
    public static final int download_retry_now = 2131951744;
    public static final int downloaded;
    public static final int downloaded_guides;
    public static final int error;
    public static final int error_a11y_label = 2131951748;
    public static final int error_connecting = 2131951749;
    public static final int error_icon_content_description = 2131951750;
    public static final int error_no_storage_message = 2131951751;
    public static final int error_path = 2131951752;
    public static final int error_playback_title = 2131951753;
    public static final int error_title = 2131951754;
    public static final int error_unzip = 2131951755;
    public static final int exit_tour = 2131951756;
    public static final int expand_button_title = 2131951757;
    public static final int exposed_dropdown_menu_content_description = 2131951758;
    public static final int fab_transformation_scrim_behavior = 2131951759;
    public static final int fab_transformation_sheet_behavior = 2131951760;
    public static final int facebook_app_missing = 2131951761;
    public static final int fallback_menu_item_copy_link = 2131951762;
    public static final int fallback_menu_item_open_in_browser = 2131951763;
    public static final int fallback_menu_item_share_link = 2131951764;
    /**
     * fcm_fallback_notification_channel_label is 2131951765 and geohunting_info is 2131951768.
     * Both 2131951766 and 2131951767 are unused in this table.
     */
    public static final int fcm_fallback_notification_channel_label = 2131951765;
    public static final int geohunting_info = 2131951768;
    public static final int geohunting_menu_item = 2131951769;
    public static final int geohunting_points = 2131951770;
    /**
     * geohunting_your_points is 2131951771 and help is 2131951776. The four values 2131951772 to
     * 2131951775 belong to no field here, which is the widest gap in the table.
     */
    public static final int geohunting_your_points = 2131951771;
    public static final int help = 2131951776;
    public static final int help_url = 2131951777;
    public static final int hi_sync_data_not_available = 2131951778;
    public static final int hi_sync_wifi_message = 2131951779;
    public static final int hi_sync_wifi_title = 2131951780;
    public static final int hide_bottom_view_on_scroll_behavior = 2131951781;
    public static final int hisync_dialog_message = 2131951782;
    public static final int hisync_dialog_title = 2131951783;
    public static final int hisync_place_error = 2131951784;
    public static final int home = 2131951785;
    public static final int icon_content_description = 2131951786;
    public static final int introduction = 2131951787;
    public static final int item_view_role_description = 2131951788;
    public static final int language = 2131951789;
    public static final int learn_more = 2131951790;
    public static final int leave_tour_message = 2131951791;
    public static final int m3_exceed_max_badge_text_suffix = 2131951792;
    public static final int m3_ref_typeface_brand_medium = 2131951793;
    public static final int m3_ref_typeface_brand_regular = 2131951794;
    public static final int m3_ref_typeface_plain_medium = 2131951795;
    public static final int m3_ref_typeface_plain_regular = 2131951796;
    public static final int m3_sys_motion_easing_emphasized = 2131951797;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131951798;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131951799;
    public static final int m3_sys_motion_easing_emphasized_path_data = 2131951800;
    public static final int m3_sys_motion_easing_legacy = 2131951801;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131951802;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131951803;
    public static final int m3_sys_motion_easing_linear = 2131951804;
    public static final int m3_sys_motion_easing_standard = 2131951805;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131951806;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131951807;
    public static final int map_find_us = 2131951808;
    public static final int map_menu_help_text = 2131951809;
    /**
     * Blank finals from this line through map_no_gps_title take 2131951810 and 2131951813 to
     * 2131951818 in the static block. They surround map_menu_item_compass (2131951811) and
     * map_menu_item_mylocation (2131951812), which are set here. The whole map_menu_item_ and
     * map_no_gps_ group therefore stays consecutive from 2131951810 to 2131951818.
     */
    public static final int map_menu_item_clear_visited;
    public static final int map_menu_item_compass = 2131951811;
    public static final int map_menu_item_mylocation = 2131951812;
    public static final int map_menu_item_satellite;
    public static final int map_menu_item_tour;
    public static final int map_menu_item_tour_mylocation;
    public static final int map_no_gps_message;
    public static final int map_no_gps_message_btn;
    public static final int map_no_gps_title;
    public static final int map_no_location_toast = 2131951819;
    public static final int map_option_clear = 2131951820;
    public static final int map_option_hybrid = 2131951821;
    public static final int map_option_map = 2131951822;
    public static final int map_option_sat = 2131951823;
    public static final int map_option_zoom_tour = 2131951824;
    /**
     * Like every other entry, this field holds only an int identifier. The text it is used to look
     * up is not stored in this class.
     */
    public static final int mapbox_access_token = 2131951825;
    public static final int mapbox_attributionErrorNoBrowser = 2131951826;
    public static final int mapbox_attributionTelemetryMessage = 2131951827;
    public static final int mapbox_attributionTelemetryNegative = 2131951828;
    public static final int mapbox_attributionTelemetryNeutral = 2131951829;
    public static final int mapbox_attributionTelemetryPositive = 2131951830;
    public static final int mapbox_attributionTelemetryTitle = 2131951831;
    public static final int mapbox_attributionsDialogTitle = 2131951832;
    public static final int mapbox_compassContentDescription = 2131951833;
    public static final int mapbox_myLocationViewContentDescription = 2131951834;
    public static final int mapbox_privacy_policy = 2131951835;
    public static final int mapbox_telemetryImproveMap = 2131951836;
    public static final int mapbox_telemetryLink = 2131951837;
    public static final int mapbox_telemetrySettings = 2131951838;
    public static final int mapbox_warning_attribution_disabled = 2131951839;
    public static final int mapbox_warning_logo_disabled = 2131951840;
    public static final int maps_v2_key = 2131951841;
    public static final int market_not_installed = 2131951842;
    public static final int material_clock_display_divider = 2131951843;
    public static final int material_clock_toggle_content_description = 2131951844;
    public static final int material_hour_24h_suffix = 2131951845;
    public static final int material_hour_selection = 2131951846;
    public static final int material_hour_suffix = 2131951847;
    public static final int material_minute_selection = 2131951848;
    public static final int material_minute_suffix = 2131951849;
    public static final int material_motion_easing_accelerated = 2131951850;
    public static final int material_motion_easing_decelerated = 2131951851;
    public static final int material_motion_easing_emphasized = 2131951852;
    public static final int material_motion_easing_linear = 2131951853;
    public static final int material_motion_easing_standard = 2131951854;
    public static final int material_slider_range_end = 2131951855;
    public static final int material_slider_range_start = 2131951856;
    public static final int material_slider_value = 2131951857;
    public static final int material_timepicker_am = 2131951858;
    public static final int material_timepicker_clock_mode_description = 2131951859;
    public static final int material_timepicker_hour = 2131951860;
    public static final int material_timepicker_minute = 2131951861;
    public static final int material_timepicker_pm = 2131951862;
    public static final int material_timepicker_select_time = 2131951863;
    public static final int material_timepicker_text_input_mode_description = 2131951864;
    public static final int message_enable_notifications = 2131951865;
    public static final int mtrl_badge_numberless_content_description = 2131951866;
    public static final int mtrl_checkbox_button_icon_path_checked = 2131951867;
    public static final int mtrl_checkbox_button_icon_path_group_name = 2131951868;
    public static final int mtrl_checkbox_button_icon_path_indeterminate = 2131951869;
    public static final int mtrl_checkbox_button_icon_path_name = 2131951870;
    public static final int mtrl_checkbox_button_path_checked = 2131951871;
    public static final int mtrl_checkbox_button_path_group_name = 2131951872;
    public static final int mtrl_checkbox_button_path_name = 2131951873;
    public static final int mtrl_checkbox_button_path_unchecked = 2131951874;
    public static final int mtrl_checkbox_state_description_checked = 2131951875;
    public static final int mtrl_checkbox_state_description_indeterminate = 2131951876;
    public static final int mtrl_checkbox_state_description_unchecked = 2131951877;
    public static final int mtrl_chip_close_icon_content_description = 2131951878;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131951879;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131951880;
    public static final int mtrl_picker_a11y_next_month = 2131951881;
    public static final int mtrl_picker_a11y_prev_month = 2131951882;
    public static final int mtrl_picker_announce_current_range_selection = 2131951883;
    public static final int mtrl_picker_announce_current_selection = 2131951884;
    public static final int mtrl_picker_announce_current_selection_none = 2131951885;
    public static final int mtrl_picker_cancel = 2131951886;
    public static final int mtrl_picker_confirm = 2131951887;
    public static final int mtrl_picker_date_header_selected = 2131951888;
    public static final int mtrl_picker_date_header_title = 2131951889;
    public static final int mtrl_picker_date_header_unselected = 2131951890;
    public static final int mtrl_picker_day_of_week_column_header = 2131951891;
    public static final int mtrl_picker_end_date_description = 2131951892;
    public static final int mtrl_picker_invalid_format = 2131951893;
    public static final int mtrl_picker_invalid_format_example = 2131951894;
    public static final int mtrl_picker_invalid_format_use = 2131951895;
    public static final int mtrl_picker_invalid_range = 2131951896;
    public static final int mtrl_picker_navigate_to_current_year_description = 2131951897;
    public static final int mtrl_picker_navigate_to_year_description = 2131951898;
    public static final int mtrl_picker_out_of_range = 2131951899;
    public static final int mtrl_picker_range_header_only_end_selected = 2131951900;
    public static final int mtrl_picker_range_header_only_start_selected = 2131951901;
    public static final int mtrl_picker_range_header_selected = 2131951902;
    public static final int mtrl_picker_range_header_title = 2131951903;
    public static final int mtrl_picker_range_header_unselected = 2131951904;
    public static final int mtrl_picker_save = 2131951905;
    public static final int mtrl_picker_start_date_description = 2131951906;
    public static final int mtrl_picker_text_input_date_hint = 2131951907;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131951908;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131951909;
    public static final int mtrl_picker_text_input_day_abbr = 2131951910;
    public static final int mtrl_picker_text_input_month_abbr = 2131951911;
    public static final int mtrl_picker_text_input_year_abbr = 2131951912;
    public static final int mtrl_picker_today_description = 2131951913;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131951914;
    public static final int mtrl_picker_toggle_to_day_selection = 2131951915;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131951916;
    public static final int mtrl_picker_toggle_to_year_selection = 2131951917;
    public static final int mtrl_switch_thumb_group_name = 2131951918;
    public static final int mtrl_switch_thumb_path_checked = 2131951919;
    public static final int mtrl_switch_thumb_path_morphing = 2131951920;
    public static final int mtrl_switch_thumb_path_name = 2131951921;
    public static final int mtrl_switch_thumb_path_pressed = 2131951922;
    public static final int mtrl_switch_thumb_path_unchecked = 2131951923;
    public static final int mtrl_switch_track_decoration_path = 2131951924;
    public static final int mtrl_switch_track_path = 2131951925;
    public static final int mtrl_timepicker_cancel = 2131951926;
    public static final int mtrl_timepicker_confirm = 2131951927;
    public static final int nav_app_bar_navigate_up_description = 2131951928;
    public static final int nav_app_bar_open_drawer_description = 2131951929;
    public static final int navigate_here = 2131951930;
    public static final int navigate_to_start;
    public static final int news_title = 2131951932;
    public static final int next = 2131951933;
    public static final int no_button;
    public static final int not_set = 2131951935;
    public static final int notifications_title = 2131951936;
    /**
     * The digit fields are consecutive, so numpadN equals numpad0 plus N for N from 0 to 9. For
     * example, numpad7 is 2131951937 + 7 = 2131951944. numpad_not_found follows at 2131951947
     * because '9' sorts before '_'.
     */
    public static final int numpad0 = 2131951937;
    public static final int numpad1 = 2131951938;
    public static final int numpad2 = 2131951939;
    public static final int numpad3 = 2131951940;
    public static final int numpad4 = 2131951941;
    public static final int numpad5 = 2131951942;
    public static final int numpad6 = 2131951943;
    public static final int numpad7 = 2131951944;
    public static final int numpad8 = 2131951945;
    public static final int numpad9 = 2131951946;
    /**
     * numpad_not_found (2131951947) and numpad_too_few (2131951949) are both set in the static
     * block. numpad_title (2131951948), declared between them, is a compile-time constant.
     */
    public static final int numpad_not_found;
    public static final int numpad_title = 2131951948;
    public static final int numpad_too_few;
    public static final int ok_button;
    public static final int onboarding_next = 2131951951;
    public static final int open_new_place_while_another_audiotrack_is_playing = 2131951952;
    public static final int password_toggle_content_description = 2131951953;
    public static final int path_password_eye = 2131951954;
    public static final int path_password_eye_mask_strike_through = 2131951955;
    public static final int path_password_eye_mask_visible = 2131951956;
    public static final int path_password_strike_through = 2131951957;
    /**
     * place_dialog_need_trigger_msg, place_dialog_need_trigger_title and place_in_order_title take
     * 2131951958 to 2131951960 in the static block. play_again (2131951961) continues directly
     * after them.
     */
    public static final int place_dialog_need_trigger_msg;
    public static final int place_dialog_need_trigger_title;
    public static final int place_in_order_title;
    public static final int play_again = 2131951961;
    public static final int play_by_order_not_in_order_text;
    public static final int playback_ended_title = 2131951963;
    public static final int player_complete_dialog_continue = 2131951964;
    public static final int player_complete_dialog_stay = 2131951965;
    public static final int player_menu_help_menu_text = 2131951966;
    public static final int player_trip_player_ended = 2131951967;
    public static final int popular_guides = 2131951968;
    public static final int preference_copied = 2131951969;
    public static final int privacy_gps_app_settings = 2131951970;
    public static final int privacy_gps_settings;
    public static final int privacy_policy_string = 2131951972;
    public static final int proceed = 2131951973;
    /**
     * produced_by_text is 2131951974 and proximity_alert_message is 2131951976. 2131951975 is
     * skipped, so the rule of rising by one does not hold across this pair.
     */
    public static final int produced_by_text = 2131951974;
    public static final int proximity_alert_message = 2131951976;
    public static final int proximity_alert_title = 2131951977;
    public static final int quizShareResultMessage = 2131951978;
    public static final int quizShareResultTitle = 2131951979;
    public static final int quiz_answered_questions = 2131951980;
    /**
     * The static block gives this field 2131951981. That places it between quiz_answered_questions
     * (2131951980) and quiz_contest (2131951982), well above QuizChangeLevel near the top.
     */
    public static final int quiz_change_level;
    public static final int quiz_contest = 2131951982;
    public static final int quiz_continue_guide;
    public static final int quiz_correct_answer;
    public static final int quiz_my_points = 2131951985;
    public static final int quiz_reset_score;
    public static final int quiz_right_answer = 2131951987;
    public static final int quiz_share_result = 2131951988;
    public static final int quiz_standings_result = 2131951989;
    public static final int quiz_standings_result_text = 2131951990;
    public static final int quiz_title = 2131951991;
    public static final int quiz_wrong_answer;
    public static final int remote_control_error = 2131951993;
    public static final int retry_audio_playback_no_internet = 2131951994;
    public static final int return_text = 2131951995;
    public static final int search_menu_title = 2131951996;
    public static final int searchbar_scrolling_view_behavior = 2131951997;
    public static final int searchview_clear_text_content_description = 2131951998;
    public static final int searchview_navigation_content_description = 2131951999;
    public static final int select_language = 2131952000;
    public static final int settings;
    public static final int settings_drawer_close = 2131952002;
    public static final int settings_drawer_open;
    /**
     * shareEmailAddress (2131952004) sorts before side_sheet_accessibility_pane_title (2131952005)
     * because "sha" is lower than "sid". It is one of the fields assigned in the static block.
     */
    public static final int shareEmailAddress;
    public static final int side_sheet_accessibility_pane_title = 2131952005;
    public static final int side_sheet_behavior = 2131952006;
    public static final int slide_1_first_line = 2131952007;
    public static final int slide_1_second_line = 2131952008;
    public static final int slide_1_third_line = 2131952009;
    public static final int slide_2_first_line = 2131952010;
    public static final int slide_3_first_line = 2131952011;
    public static final int sound_error;
    /**
     * From this line through state_unknow, every field except state_available_for_voucher is set
     * in the static block. Together they run without a break from 2131952013 to 2131952020.
     */
    public static final int start_downloading;
    public static final int state_available_for_download;
    public static final int state_available_for_subscription;
    /**
     * This is the only compile-time constant in the state_ group. Its value, 2131952016, sits
     * between state_available_for_subscription (2131952015) and state_downloaded (2131952017),
     * which are both set at run time.
     */
    public static final int state_available_for_voucher = 2131952016;
    public static final int state_downloaded;
    public static final int state_needs_update;
    public static final int state_try_again;
    public static final int state_unknow;
    public static final int status = 2131952021;
    public static final int status_bar_notification_info_overflow = 2131952022;
    public static final int story_not_found_text = 2131952023;
    public static final int story_wrong_qr = 2131952024;
    public static final int summary_collapsed_preference_list = 2131952025;
    public static final int terminate_title = 2131952026;
    public static final int title_start = 2131952027;
    public static final int tour_complete_title = 2131952028;
    public static final int tour_download_required_message = 2131952029;
    public static final int tour_is_removed = 2131952030;
    public static final int tour_list_download = 2131952031;
    public static final int tour_list_title = 2131952032;
    /**
     * tour_remove and the three touractivity_change_audio_ fields take 2131952033 to 2131952036 in
     * the static block. "tour_" sorts before "toura" because '_' is lower than 'a'.
     */
    public static final int tour_remove;
    public static final int touractivity_change_audio_accept;
    public static final int touractivity_change_audio_decline;
    public static final int touractivity_change_audio_text;
    public static final int unpacked = 2131952037;
    public static final int unpacking = 2131952038;
    public static final int unpacking_images = 2131952039;
    public static final int unpacking_sound = 2131952040;
    public static final int update_needed_message = 2131952041;
    public static final int v7_preference_off = 2131952042;
    public static final int v7_preference_on = 2131952043;
    public static final int version_text = 2131952044;
    public static final int voucher_redeem_button = 2131952045;
    public static final int voucher_redeem_expired_message = 2131952046;
    public static final int voucher_redeem_failed_title = 2131952047;
    public static final int voucher_redeem_finished_message = 2131952048;
    public static final int voucher_redeem_invalid_code_message = 2131952049;
    public static final int voucher_redeem_message = 2131952050;
    public static final int voucher_redeem_no_connection_message = 2131952051;
    public static final int voucher_redeem_title = 2131952052;
    public static final int whitelist_toggle = 2131952053;
    /**
     * The four wifi_dialog_ fields take 2131952054 to 2131952057 in the static block. They sit
     * between whitelist_toggle (2131952053) and wrong_id (2131952058).
     */
    public static final int wifi_dialog_connect;
    public static final int wifi_dialog_dont_connect;
    public static final int wifi_dialog_message;
    public static final int wifi_dialog_title;
    public static final int wrong_id = 2131952058;
    public static final int wrong_id_message = 2131952059;
    public static final int wrong_id_message_2 = 2131952060;
    public static final int yes_button;
    /**
     * At 2131952062 this is the highest value in the table. yes_button, set in the static block,
     * holds 2131952061, the value just below it.
     */
    public static final int your_points = 2131952062;

    static {
        // Runs once, when the class is first initialized, and assigns each blank final declared
        // above in the same order as its declaration. Because these fields are not compile-time
        // constants, any code that reads one of them waits for this block to finish. Reading one
        // from inside the class before its assignment line would see 0.
        action_start = 2131951659;
        app_name = 2131951665;
        cancel_button = 2131951689;
        connect_to_wifi = 2131951723;
        done_button = 2131951734;
        download = 2131951736;
        downloaded = 2131951745;
        downloaded_guides = 2131951746;
        error = 2131951747;
        // The map_ assignments here take 2131951810 and 2131951813 to 2131951818. They skip
        // 2131951811 and 2131951812, which the declarations already give to map_menu_item_compass
        // and map_menu_item_mylocation.
        map_menu_item_clear_visited = 2131951810;
        map_menu_item_satellite = 2131951813;
        map_menu_item_tour = 2131951814;
        map_menu_item_tour_mylocation = 2131951815;
        map_no_gps_message = 2131951816;
        map_no_gps_message_btn = 2131951817;
        map_no_gps_title = 2131951818;
        navigate_to_start = 2131951931;
        no_button = 2131951934;
        numpad_not_found = 2131951947;
        numpad_too_few = 2131951949;
        ok_button = 2131951950;
        place_dialog_need_trigger_msg = 2131951958;
        place_dialog_need_trigger_title = 2131951959;
        place_in_order_title = 2131951960;
        play_by_order_not_in_order_text = 2131951962;
        privacy_gps_settings = 2131951971;
        quiz_change_level = 2131951981;
        quiz_continue_guide = 2131951983;
        quiz_correct_answer = 2131951984;
        quiz_reset_score = 2131951986;
        quiz_wrong_answer = 2131951992;
        settings = 2131952001;
        settings_drawer_open = 2131952003;
        shareEmailAddress = 2131952004;
        sound_error = 2131952012;
        // start_downloading, state_available_for_download and state_available_for_subscription get
        // 2131952013 to 2131952015. The next assignment jumps to 2131952017 because
        // state_available_for_voucher already holds 2131952016 from its declaration.
        start_downloading = 2131952013;
        state_available_for_download = 2131952014;
        state_available_for_subscription = 2131952015;
        state_downloaded = 2131952017;
        state_needs_update = 2131952018;
        state_try_again = 2131952019;
        state_unknow = 2131952020;
        tour_remove = 2131952033;
        touractivity_change_audio_accept = 2131952034;
        touractivity_change_audio_decline = 2131952035;
        touractivity_change_audio_text = 2131952036;
        wifi_dialog_connect = 2131952054;
        wifi_dialog_dont_connect = 2131952055;
        wifi_dialog_message = 2131952056;
        wifi_dialog_title = 2131952057;
        // This is the last assignment. After it, every blank final has been set exactly once, and
        // yes_button (2131952061) sits directly below your_points (2131952062).
        yes_button = 2131952061;
    }
}
