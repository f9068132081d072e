/*
 * Holds a flat table of named int constants, one per name, that other code can refer to by name
 * instead of by raw number. There are no methods and no mutable state: every field is public,
 * static and final and is set from an int literal, so each one is a compile-time constant. In
 * declaration order the values run from 2131165224 to 2131165655 in steps of exactly one, so the
 * 432 fields are all distinct and any of them can serve as a map key or a switch case label
 * without clashing.
 */
package se.draverex.historylib;

/**
 * The class is abstract, declares no abstract members and has no explicit constructor, so it
 * cannot be created with new but can still be subclassed, and a subclass inherits every field
 * unchanged. Because each field is a constant variable, reading one does not trigger static
 * initialization of this class; the compiler resolves the value at compile time.
 */
public abstract class DrawableResources {
    /**
     * First value of the run. Each later field equals this value plus its zero-based position, so
     * the field at position k holds 2131165224 + k. For example, abc_btn_check_material is the
     * fourth field (k = 3) and holds 2131165224 + 3 = 2131165227, which matches its literal.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131165224;

    /**
     * Java copies constant-variable values into every class that reads them. If this number is
     * changed and a reader is not recompiled, that reader keeps using 2131165225, so the two sides
     * disagree without any error at build time or at run time.
     */
    public static final int abc_action_bar_item_background_material = 2131165225;

    public static final int abc_btn_borderless_material = 2131165226;

    public static final int abc_btn_check_material = 2131165227;

    public static final int abc_btn_check_material_anim = 2131165228;

    /**
     * Numeric suffixes in these names do not track the values. The _000 and _015 fields sit only
     * one apart, at 2131165229 and 2131165230, so the suffix must never be used to compute a value
     * or an offset.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131165229;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131165230;

    public static final int abc_btn_colored_material = 2131165231;

    public static final int abc_btn_default_mtrl_shape = 2131165232;

    public static final int abc_btn_radio_material = 2131165233;

    public static final int abc_btn_radio_material_anim = 2131165234;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131165235;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131165236;

    /**
     * The same rule holds here: _00001 and _00012 hold 2131165237 and 2131165238, adjacent numbers
     * even though the suffixes differ by eleven.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131165237;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131165238;

    public static final int abc_cab_background_internal_bg = 2131165239;

    public static final int abc_cab_background_top_material = 2131165240;

    public static final int abc_cab_background_top_mtrl_alpha = 2131165241;

    public static final int abc_control_background_material = 2131165242;

    public static final int abc_dialog_material_background = 2131165243;

    /**
     * All fields are plain int, so the compiler cannot tell one constant from another or from any
     * unrelated int. Passing a neighbour such as abc_dialog_material_background (2131165243) where
     * this one (2131165244) is meant compiles cleanly and fails only when the wrong entry is
     * looked up.
     */
    public static final int abc_edit_text_material = 2131165244;

    public static final int abc_ic_ab_back_material = 2131165245;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131165246;

    public static final int abc_ic_clear_material = 2131165247;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131165248;

    public static final int abc_ic_go_search_api_material = 2131165249;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131165250;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131165251;

    public static final int abc_ic_menu_overflow_material = 2131165252;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131165253;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131165254;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131165255;

    public static final int abc_ic_search_api_material = 2131165256;

    public static final int abc_ic_voice_search_api_material = 2131165257;

    public static final int abc_item_background_holo_dark = 2131165258;

    public static final int abc_item_background_holo_light = 2131165259;

    public static final int abc_list_divider_material = 2131165260;

    public static final int abc_list_divider_mtrl_alpha = 2131165261;

    public static final int abc_list_focused_holo = 2131165262;

    public static final int abc_list_longpressed_holo = 2131165263;

    public static final int abc_list_pressed_holo_dark = 2131165264;

    public static final int abc_list_pressed_holo_light = 2131165265;

    public static final int abc_list_selector_background_transition_holo_dark = 2131165266;

    public static final int abc_list_selector_background_transition_holo_light = 2131165267;

    public static final int abc_list_selector_disabled_holo_dark = 2131165268;

    public static final int abc_list_selector_disabled_holo_light = 2131165269;

    public static final int abc_list_selector_holo_dark = 2131165270;

    public static final int abc_list_selector_holo_light = 2131165271;

    /**
     * The values go up in declaration order, so a range check such as value >=
     * abc_ab_share_pack_mtrl_alpha && value <= abc_vector_test matches exactly the abc_ prefixed
     * block. This holds only while new fields keep that order and spacing, because nothing in the
     * class enforces it.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131165272;

    public static final int abc_popup_background_mtrl_mult = 2131165273;

    public static final int abc_ratingbar_indicator_material = 2131165274;

    public static final int abc_ratingbar_material = 2131165275;

    public static final int abc_ratingbar_small_material = 2131165276;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131165277;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131165278;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131165279;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131165280;

    public static final int abc_scrubber_track_mtrl_alpha = 2131165281;

    public static final int abc_seekbar_thumb_material = 2131165282;

    public static final int abc_seekbar_tick_mark_material = 2131165283;

    public static final int abc_seekbar_track_material = 2131165284;

    public static final int abc_spinner_mtrl_am_alpha = 2131165285;

    public static final int abc_spinner_textfield_background_material = 2131165286;

    public static final int abc_star_black_48dp = 2131165287;

    public static final int abc_star_half_black_48dp = 2131165288;

    public static final int abc_switch_thumb_material = 2131165289;

    public static final int abc_switch_track_mtrl_alpha = 2131165290;

    public static final int abc_tab_indicator_material = 2131165291;

    public static final int abc_tab_indicator_mtrl_alpha = 2131165292;

    public static final int abc_text_cursor_material = 2131165293;

    public static final int abc_text_select_handle_left_mtrl = 2131165294;

    public static final int abc_text_select_handle_middle_mtrl = 2131165295;

    public static final int abc_text_select_handle_right_mtrl = 2131165296;

    public static final int abc_textfield_activated_mtrl_alpha = 2131165297;

    public static final int abc_textfield_default_mtrl_alpha = 2131165298;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131165299;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131165300;

    public static final int abc_textfield_search_material = 2131165301;

    /**
     * This is the last field with the abc_ prefix. That block holds 79 fields, from 2131165224
     * through 2131165302, computed as 2131165302 − 2131165224 + 1 = 79.
     */
    public static final int abc_vector_test = 2131165302;

    /**
     * The names switch here from the abc_ prefix to unprefixed names, but the numbering continues
     * with no gap: arabic takes 2131165303, one above abc_vector_test.
     */
    public static final int arabic = 2131165303;

    public static final int arrow = 2131165304;

    public static final int arrow_left_dark = 2131165305;

    public static final int arrow_right = 2131165306;

    public static final int arrow_right_dark = 2131165307;

    public static final int arrow_right_white = 2131165308;

    public static final int arrow_shadow_back = 2131165309;

    public static final int audio_description = 2131165310;

    public static final int audioplayer_handle_white = 2131165311;

    public static final int audioplayer_handle_white_scale = 2131165312;

    public static final int audioplayer_pause_white = 2131165313;

    public static final int audioplayer_play_white = 2131165314;

    /**
     * avd_hide_password (2131165315) and m3_avd_hide_password (2131165414) are separate constants
     * with different values, even though one name ends with the other. Each name maps to exactly
     * one number, and dropping or adding a prefix selects a different entry.
     */
    public static final int avd_hide_password = 2131165315;

    public static final int avd_show_password = 2131165316;

    public static final int back_arrow = 2131165317;

    public static final int back_arrow_long_tail = 2131165318;

    public static final int background_splash = 2131165319;

    /**
     * backwards_10s (2131165320), forward_10s (2131165372) and forwards_10s (2131165373) are three
     * distinct values. Mixing up the two forward spellings still compiles, because both are ints.
     */
    public static final int backwards_10s = 2131165320;

    public static final int btn_checkbox_checked_mtrl = 2131165321;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165322;

    public static final int btn_checkbox_unchecked_mtrl = 2131165323;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165324;

    public static final int btn_radio_off_mtrl = 2131165325;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131165326;

    public static final int btn_radio_on_mtrl = 2131165327;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131165328;

    public static final int cancel_search_x = 2131165329;

    public static final int cardview_border = 2131165330;

    /**
     * check and check_icon are adjacent but distinct, 2131165331 and 2131165332. A comparison
     * against one of them never matches the other.
     */
    public static final int check = 2131165331;

    public static final int check_icon = 2131165332;

    public static final int circle_shape = 2131165333;

    public static final int circular_progress_bar = 2131165334;

    public static final int common_full_open_on_phone = 2131165335;

    public static final int common_google_signin_btn_icon_dark = 2131165336;

    public static final int common_google_signin_btn_icon_dark_focused = 2131165337;

    public static final int common_google_signin_btn_icon_dark_normal = 2131165338;

    public static final int common_google_signin_btn_icon_dark_normal_background = 2131165339;

    public static final int common_google_signin_btn_icon_disabled = 2131165340;

    public static final int common_google_signin_btn_icon_light = 2131165341;

    public static final int common_google_signin_btn_icon_light_focused = 2131165342;

    public static final int common_google_signin_btn_icon_light_normal = 2131165343;

    public static final int common_google_signin_btn_icon_light_normal_background = 2131165344;

    public static final int common_google_signin_btn_text_dark = 2131165345;

    public static final int common_google_signin_btn_text_dark_focused = 2131165346;

    public static final int common_google_signin_btn_text_dark_normal = 2131165347;

    public static final int common_google_signin_btn_text_dark_normal_background = 2131165348;

    public static final int common_google_signin_btn_text_disabled = 2131165349;

    public static final int common_google_signin_btn_text_light = 2131165350;

    public static final int common_google_signin_btn_text_light_focused = 2131165351;

    public static final int common_google_signin_btn_text_light_normal = 2131165352;

    public static final int common_google_signin_btn_text_light_normal_background = 2131165353;

    /**
     * cross and cross_small follow the same pattern as check and check_icon: a base name and a
     * suffixed name at consecutive values, 2131165354 and 2131165355.
     */
    public static final int cross = 2131165354;

    public static final int cross_small = 2131165355;

    public static final int current_position = 2131165356;

    public static final int default_stone = 2131165357;

    public static final int default_webicon = 2131165358;

    public static final int denmark = 2131165359;

    public static final int design_fab_background = 2131165360;

    public static final int design_ic_visibility = 2131165361;

    public static final int design_ic_visibility_off = 2131165362;

    public static final int design_password_eye = 2131165363;

    public static final int design_snackbar_background = 2131165364;

    public static final int divider = 2131165365;

    public static final int download_icon = 2131165366;

    public static final int empty = 2131165367;

    public static final int english = 2131165368;

    public static final int failed = 2131165369;

    public static final int finish = 2131165370;

    public static final int follow = 2131165371;

    /**
     * forwards_10s comes right after this field because the two names differ only at the character
     * after forward, and '_' sorts before 's'. Adding a name that falls between them in that order
     * would shift every later value if the one-step numbering were kept.
     */
    public static final int forward_10s = 2131165372;

    public static final int forwards_10s = 2131165373;

    public static final int frame = 2131165374;

    public static final int france_50px = 2131165375;

    /**
     * Here a base name is followed by _enabled and _pressed variants at consecutive values,
     * 2131165376 to 2131165378. lets_go (2131165407–2131165409), quit_button
     * (2131165566–2131165568) and trophy_button (2131165648–2131165650) follow the same layout, so
     * base + 1 is the enabled value and base + 2 the pressed value in each group. Any code that
     * depends on this holds only while these positions stay fixed.
     */
    public static final int geohunting_button = 2131165376;

    public static final int geohunting_button_enabled = 2131165377;

    public static final int geohunting_button_pressed = 2131165378;

    public static final int german = 2131165379;

    public static final int googleg_disabled_color_18 = 2131165380;

    public static final int googleg_standard_color_18 = 2131165381;

    public static final int hamburger_menu = 2131165382;

    public static final int happy_face = 2131165383;

    public static final int ic_arrow_back_black_24 = 2131165384;

    public static final int ic_arrow_down_24dp = 2131165385;

    /**
     * Each ic_call_ name has a _low twin one above it: answer 2131165386 and 2131165387,
     * answer_video 2131165388 and 2131165389, decline 2131165390 and 2131165391.
     */
    public static final int ic_call_answer = 2131165386;

    public static final int ic_call_answer_low = 2131165387;

    public static final int ic_call_answer_video = 2131165388;

    public static final int ic_call_answer_video_low = 2131165389;

    public static final int ic_call_decline = 2131165390;

    public static final int ic_call_decline_low = 2131165391;

    public static final int ic_clear_black_24 = 2131165392;

    public static final int ic_clock_black_24dp = 2131165393;

    public static final int ic_keyboard_black_24dp = 2131165394;

    public static final int ic_m3_chip_check = 2131165395;

    public static final int ic_m3_chip_checked_circle = 2131165396;

    public static final int ic_m3_chip_close = 2131165397;

    public static final int ic_media_stop = 2131165398;

    public static final int ic_mtrl_checked_circle = 2131165399;

    public static final int ic_mtrl_chip_checked_black = 2131165400;

    public static final int ic_mtrl_chip_checked_circle = 2131165401;

    public static final int ic_mtrl_chip_close_circle = 2131165402;

    public static final int ic_search_black_24 = 2131165403;

    public static final int icon_notification = 2131165404;

    public static final int icon_proceed = 2131165405;

    public static final int indeterminate_static = 2131165406;

    public static final int lets_go = 2131165407;

    public static final int lets_go_enabled = 2131165408;

    public static final int lets_go_pressed = 2131165409;

    /**
     * level_button_border (2131165410) and level_button_border_selected (2131165411) form a
     * plain/selected pair. round_button_shape (2131165585) and round_button_selected_shape
     * (2131165584) are a similar pair but in the reverse order, so "selected = plain + 1" does not
     * hold across the table.
     */
    public static final int level_button_border = 2131165410;

    public static final int level_button_border_selected = 2131165411;

    public static final int level_picker_arrow_down = 2131165412;

    public static final int level_picker_arrow_up = 2131165413;

    public static final int m3_avd_hide_password = 2131165414;

    public static final int m3_avd_show_password = 2131165415;

    public static final int m3_bottom_sheet_drag_handle = 2131165416;

    public static final int m3_password_eye = 2131165417;

    public static final int m3_popupmenu_background_overlay = 2131165418;

    public static final int m3_radiobutton_ripple = 2131165419;

    public static final int m3_selection_control_ripple = 2131165420;

    public static final int m3_tabs_background = 2131165421;

    public static final int m3_tabs_line_indicator = 2131165422;

    public static final int m3_tabs_rounded_line_indicator = 2131165423;

    public static final int m3_tabs_transparent_background = 2131165424;

    /**
     * The map_button group holds four values: the base at 2131165425, then active, disabled and
     * enabled at 426, 427 and 428. The states fall in name order, not in any fixed state order, so
     * the offset of a given state differs from group to group.
     */
    public static final int map_button = 2131165425;

    public static final int map_button_active = 2131165426;

    public static final int map_button_disabled = 2131165427;

    public static final int map_button_enabled = 2131165428;

    public static final int map_icon_new = 2131165429;

    public static final int map_pin = 2131165430;

    public static final int map_poi_item = 2131165431;

    /**
     * map_poi_item_visited (2131165432) and map_poi_item_visited_normal (2131165433) are distinct
     * constants, and map_poi_item is at 2131165431.
     */
    public static final int map_poi_item_visited = 2131165432;

    public static final int map_poi_item_visited_normal = 2131165433;

    public static final int mapbox_attribution_default = 2131165434;

    public static final int mapbox_attribution_selected = 2131165435;

    public static final int mapbox_attribution_selector = 2131165436;

    public static final int mapbox_close_btn = 2131165437;

    public static final int mapbox_compass_icon = 2131165438;

    public static final int mapbox_follow_me_stalker_mode_exessive = 2131165439;

    public static final int mapbox_follow_me_stalker_mode_injail = 2131165440;

    public static final int mapbox_info_bg_selector = 2131165441;

    public static final int mapbox_info_icon_default = 2131165442;

    public static final int mapbox_info_icon_selected = 2131165443;

    public static final int mapbox_logo_helmet = 2131165444;

    public static final int mapbox_logo_icon = 2131165445;

    public static final int mapbox_menu_btn = 2131165446;

    public static final int mapbox_mylocation_bg_shape = 2131165447;

    public static final int mapbox_mylocation_icon_bearing = 2131165448;

    public static final int mapbox_mylocation_icon_default = 2131165449;

    public static final int mapbox_next_btn = 2131165450;

    public static final int mapbox_numpad = 2131165451;

    public static final int mapbox_popup_window_transparent = 2131165452;

    public static final int mapbox_qr_scanner = 2131165453;

    public static final int mapbox_rounded_corner = 2131165454;

    public static final int mapbox_user_bearing_icon = 2131165455;

    public static final int mapbox_user_icon = 2131165456;

    public static final int mapbox_user_icon_shadow = 2131165457;

    public static final int mapbox_user_icon_stale = 2131165458;

    public static final int mapbox_user_puck_icon = 2131165459;

    public static final int mapbox_user_stroke_icon = 2131165460;

    public static final int material_cursor_drawable = 2131165461;

    public static final int material_ic_calendar_black_24dp = 2131165462;

    public static final int material_ic_clear_black_24dp = 2131165463;

    public static final int material_ic_edit_black_24dp = 2131165464;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131165465;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131165466;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131165467;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131165468;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131165469;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131165470;

    public static final int menu_button = 2131165471;

    public static final int menu_dots_lagom = 2131165472;

    public static final int menu_download = 2131165473;

    public static final int menu_navigate_to = 2131165474;

    public static final int menu_reset_guide = 2131165475;

    public static final int meny_android = 2131165476;

    public static final int mtrl_bottomsheet_drag_handle = 2131165477;

    /**
     * The mtrl_checkbox_button block runs from 2131165478 to 2131165487, ten constants. Each
     * state-transition name is its own entry: mtrl_checkbox_button_checked_unchecked and
     * mtrl_checkbox_button_unchecked_checked differ (2131165479 and 2131165487).
     */
    public static final int mtrl_checkbox_button = 2131165478;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131165479;

    public static final int mtrl_checkbox_button_icon = 2131165480;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131165481;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131165482;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131165483;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131165484;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131165485;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131165486;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131165487;

    public static final int mtrl_dialog_background = 2131165488;

    public static final int mtrl_dropdown_arrow = 2131165489;

    public static final int mtrl_ic_arrow_drop_down = 2131165490;

    public static final int mtrl_ic_arrow_drop_up = 2131165491;

    public static final int mtrl_ic_cancel = 2131165492;

    public static final int mtrl_ic_check_mark = 2131165493;

    public static final int mtrl_ic_checkbox_checked = 2131165494;

    public static final int mtrl_ic_checkbox_unchecked = 2131165495;

    public static final int mtrl_ic_error = 2131165496;

    public static final int mtrl_ic_indeterminate = 2131165497;

    public static final int mtrl_navigation_bar_item_background = 2131165498;

    public static final int mtrl_popupmenu_background = 2131165499;

    public static final int mtrl_popupmenu_background_overlay = 2131165500;

    /**
     * The mtrl_switch_thumb block spans 2131165501 to 2131165510, ten fields. The word order in a
     * name decides which entry it is: mtrl_switch_thumb_checked_pressed (2131165503) and
     * mtrl_switch_thumb_pressed_checked (2131165506) hold different values.
     */
    public static final int mtrl_switch_thumb = 2131165501;

    public static final int mtrl_switch_thumb_checked = 2131165502;

    public static final int mtrl_switch_thumb_checked_pressed = 2131165503;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131165504;

    public static final int mtrl_switch_thumb_pressed = 2131165505;

    public static final int mtrl_switch_thumb_pressed_checked = 2131165506;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131165507;

    public static final int mtrl_switch_thumb_unchecked = 2131165508;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131165509;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131165510;

    public static final int mtrl_switch_track = 2131165511;

    public static final int mtrl_switch_track_decoration = 2131165512;

    public static final int mtrl_tabs_default_indicator = 2131165513;

    public static final int mylocation = 2131165514;

    public static final int navigate_to = 2131165515;

    public static final int navigation_empty_icon = 2131165516;

    /**
     * The notification_ names form one block from 2131165517 to 2131165528, twelve fields.
     * notify_panel_notification_icon_bg comes after it at 2131165529 because "notify" sorts after
     * "notification".
     */
    public static final int notification_action_background = 2131165517;

    public static final int notification_bg = 2131165518;

    public static final int notification_bg_low = 2131165519;

    public static final int notification_bg_low_normal = 2131165520;

    public static final int notification_bg_low_pressed = 2131165521;

    public static final int notification_bg_normal = 2131165522;

    public static final int notification_bg_normal_pressed = 2131165523;

    public static final int notification_icon_background = 2131165524;

    public static final int notification_oversize_large_icon_bg = 2131165525;

    public static final int notification_template_icon_bg = 2131165526;

    public static final int notification_template_icon_low_bg = 2131165527;

    public static final int notification_tile_bg = 2131165528;

    public static final int notify_panel_notification_icon_bg = 2131165529;

    /**
     * The numpad_ names take 2131165530 through 2131165538, nine consecutive values.
     * numpad_button, numpad_button_no_border and numpad_button_shape are three separate entries,
     * not variants of one value.
     */
    public static final int numpad_button = 2131165530;

    public static final int numpad_button_no_border = 2131165531;

    public static final int numpad_button_shape = 2131165532;

    public static final int numpad_erase_active = 2131165533;

    public static final int numpad_icon = 2131165534;

    public static final int numpad_no_border_9_digits = 2131165535;

    public static final int numpad_open_active = 2131165536;

    public static final int numpad_play = 2131165537;

    public static final int numpad_ripple = 2131165538;

    public static final int onboarding_background = 2131165539;

    public static final int onboarding_background_gradient = 2131165540;

    public static final int onboarding_headphones = 2131165541;

    public static final int onboarding_logo = 2131165542;

    public static final int onboarding_wifi = 2131165543;

    /**
     * pause_button, pause_grey and pause_white hold 2131165544–2131165546, and play_button,
     * play_grey and play_white hold 2131165549–2131165551. The gap of two between the triples
     * comes from the two placeholder_guide_ names that sort between them.
     */
    public static final int pause_button = 2131165544;

    public static final int pause_grey = 2131165545;

    public static final int pause_white = 2131165546;

    public static final int placeholder_guide_forest = 2131165547;

    public static final int placeholder_guide_museum = 2131165548;

    public static final int play_button = 2131165549;

    public static final int play_grey = 2131165550;

    public static final int play_white = 2131165551;

    /**
     * player_progress4 (2131165552) and player_progress_bg4 (2131165553) share the trailing 4 in
     * their names but are simply consecutive entries. The digit plays no part in their values.
     */
    public static final int player_progress4 = 2131165552;

    public static final int player_progress_bg4 = 2131165553;

    public static final int player_seekbar = 2131165554;

    public static final int player_thumb = 2131165555;

    public static final int player_thumb_disabled = 2131165556;

    public static final int player_thumb_enabled = 2131165557;

    public static final int point_icon = 2131165558;

    public static final int poland = 2131165559;

    public static final int powered_by = 2131165560;

    public static final int preference_list_divider_material = 2131165561;

    public static final int qr_code = 2131165562;

    public static final int qr_code_sniper = 2131165563;

    public static final int qr_scanner_btn = 2131165564;

    public static final int qr_scanner_icon = 2131165565;

    public static final int quit_button = 2131165566;

    public static final int quit_button_enabled = 2131165567;

    public static final int quit_button_pressed = 2131165568;

    /**
     * The quiz_ block spans 2131165569 to 2131165577. quiz_standing (2131165574) and
     * quiz_standings (2131165575) differ by one letter and one value, so a typo between them still
     * compiles.
     */
    public static final int quiz_button = 2131165569;

    public static final int quiz_cup = 2131165570;

    public static final int quiz_normal = 2131165571;

    public static final int quiz_pressed = 2131165572;

    public static final int quiz_question = 2131165573;

    public static final int quiz_standing = 2131165574;

    public static final int quiz_standings = 2131165575;

    public static final int quiz_standings_normal = 2131165576;

    public static final int quiz_standings_pressed = 2131165577;

    public static final int replay_grey = 2131165578;

    public static final int replay_white = 2131165579;

    public static final int result_button_enabled = 2131165580;

    public static final int result_button_pressed = 2131165581;

    public static final int rewind_grey = 2131165582;

    public static final int rewind_white = 2131165583;

    public static final int round_button_selected_shape = 2131165584;

    public static final int round_button_shape = 2131165585;

    public static final int round_corners = 2131165586;

    public static final int rounded_top_corners = 2131165587;

    public static final int sad_face = 2131165588;

    public static final int scan_button = 2131165589;

    public static final int scan_button_disabled = 2131165590;

    public static final int scan_button_enabled = 2131165591;

    public static final int scan_button_pressed = 2131165592;

    public static final int scanner_install_bg = 2131165593;

    /**
     * The seekbar_ names run from 2131165594 to 2131165602, nine fields. seekbar_thumb
     * (2131165602) is distinct from player_thumb (2131165555) and from seekbar_handle
     * (2131165594).
     */
    public static final int seekbar_handle = 2131165594;

    public static final int seekbar_progress = 2131165595;

    public static final int seekbar_progress_background = 2131165596;

    public static final int seekbar_progress_fill = 2131165597;

    public static final int seekbar_scrubber_primary_holo = 2131165598;

    public static final int seekbar_scrubber_secondary_holo = 2131165599;

    public static final int seekbar_scrubber_track_holo_light = 2131165600;

    public static final int seekbar_test = 2131165601;

    public static final int seekbar_thumb = 2131165602;

    public static final int settings = 2131165603;

    public static final int settings_change_map_mode = 2131165604;

    public static final int settings_initialization = 2131165605;

    /**
     * shadow, shadow_20 and shadow_50 hold 2131165606, 2131165607 and 2131165608. The numbers in
     * the names are not the values or their offsets.
     */
    public static final int shadow = 2131165606;

    public static final int shadow_20 = 2131165607;

    public static final int shadow_50 = 2131165608;

    public static final int shape_bottom_shader = 2131165609;

    public static final int shape_rounded_corners_level_selector = 2131165610;

    public static final int share = 2131165611;

    public static final int sign_language = 2131165612;

    public static final int spanish = 2131165613;

    public static final int splash = 2131165614;

    public static final int splash_background = 2131165615;

    public static final int splash_image = 2131165616;

    public static final int statusbar_icon = 2131165617;

    /**
     * statusbar_pause (2131165618) and statusbar_pause_old (2131165619) are both live constants,
     * and the same holds for statusbar_play (2131165620) and statusbar_play_old (2131165621).
     * Choosing one over the other changes the value that reaches the caller.
     */
    public static final int statusbar_pause = 2131165618;

    public static final int statusbar_pause_old = 2131165619;

    public static final int statusbar_play = 2131165620;

    public static final int statusbar_play_old = 2131165621;

    public static final int successful_cup = 2131165622;

    public static final int swedish = 2131165623;

    /**
     * switch_off_thumb, switch_off_track, switch_on_thumb and switch_on_track take
     * 2131165624–2131165627. The plain switch_thumb and switch_track come after them at 2131165628
     * and 2131165629.
     */
    public static final int switch_off_thumb = 2131165624;

    public static final int switch_off_track = 2131165625;

    public static final int switch_on_thumb = 2131165626;

    public static final int switch_on_track = 2131165627;

    public static final int switch_thumb = 2131165628;

    public static final int switch_track = 2131165629;

    /**
     * The tab_ names (guides, home, indicator_default, indicator_selected, map, selector,
     * settings) cover 2131165630 to 2131165636, seven fields in name order.
     */
    public static final int tab_guides = 2131165630;

    public static final int tab_home = 2131165631;

    public static final int tab_indicator_default = 2131165632;

    public static final int tab_indicator_selected = 2131165633;

    public static final int tab_map = 2131165634;

    public static final int tab_selector = 2131165635;

    public static final int tab_settings = 2131165636;

    public static final int test_level_drawable = 2131165637;

    public static final int toast_story_not_found_bg = 2131165638;

    public static final int tooltip_frame_dark = 2131165639;

    public static final int tooltip_frame_light = 2131165640;

    public static final int top_rounded_corners_player = 2131165641;

    /**
     * The four tour_ constants run from 2131165642 to 2131165645 in the order available,
     * purchased, ready, voucher.
     */
    public static final int tour_available = 2131165642;

    public static final int tour_purchased = 2131165643;

    public static final int tour_ready = 2131165644;

    public static final int tour_voucher = 2131165645;

    /**
     * transparent (2131165646) and transparent_black (2131165647) are distinct entries, like the
     * other base/suffixed pairs in this table.
     */
    public static final int transparent = 2131165646;

    public static final int transparent_black = 2131165647;

    public static final int trophy_button = 2131165648;

    public static final int trophy_button_enabled = 2131165649;

    public static final int trophy_button_pressed = 2131165650;

    public static final int unsuccessful_cup = 2131165651;

    public static final int white_background = 2131165652;

    public static final int white_label_logo = 2131165653;

    /**
     * The two zoom_in_ names are adjacent, at 2131165654 and 2131165655.
     */
    public static final int zoom_in_on_guide_1 = 2131165654;

    /**
     * This is the highest value in the table. Following the one-step pattern, a new field placed
     * after it would take 2131165656, but no code checks that rule, so an added value must be
     * compared against the existing ones by hand to keep every constant unique. The value is well
     * inside int range, leaving 2147483647 − 2131165655 = 16317992 before overflow.
     */
    public static final int zoom_in_on_me_and_the_guide_1 = 2131165655;
}
