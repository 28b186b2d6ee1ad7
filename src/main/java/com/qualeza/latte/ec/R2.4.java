package com.qualeza.latte.ec;

/**
 * Holds the nested string, plurals, menu and layout constant groups,
 * which map resource names to ids.
 */
public final class R2 {
    /**
     * Every field is a static final int set to a literal, so it is a compile-time constant. Java
     * copies such values into each class that reads them at compile time. Changing a number here
     * has no effect on an already compiled user until that user is recompiled as well.
     */
    public static final class menu {
        /**
         * Being constant expressions, these fields can be used where Java demands one, such as
         * annotation element values and switch case labels. Turning any of them into a non-final
         * or computed field would break such uses at compile time.
         */
        public static final int ucrop_menu_activity = 7810;
    }
    /**
     * The plurals id 7811 sits between the menu id 7810 and the first string id 7812. Across menu,
     * plurals and string the numbering is one unbroken run from 7810 to 8235, so no two fields in
     * those groups share a value.
     */
    public static final class plurals {
        /**
         * A single entry. Code that switches on these ids can tell it apart from every string id
         * only because 7811 falls outside 7812 to 8235.
         */
        public static final int mtrl_badge_content_description = 7811;
    }
    /**
     * Ids here run without gaps from 7812 to 8235, so this group holds 424 entries, one per line.
     * A reader that needs the count or the last id can take it from the first and last values
     * (8235 - 7812 + 1 = 424) instead of counting names.
     */
    public static final class string {
        /**
         * This name sorts first because uppercase letters come before lowercase ones in plain
         * character order ('S' is 83, 'a' is 97). The whole group follows that order, not a
         * case-blind one. A new name starting with a capital belongs near the top, not among names
         * starting with the same letter.
         */
        public static final int String_image_url_crop_info = 7812;
        /**
         * Within a group, ids rise by one with each name in sorted order. Inserting a name in the
         * middle while keeping that pattern moves every later id up by one. Removing one moves
         * them down, and every class that read the old numbers must then be recompiled.
         */
        public static final int abc_action_bar_home_description = 7813;
        public static final int abc_action_bar_home_description_format = 7814;
        public static final int abc_action_bar_home_subtitle_description_format = 7815;
        public static final int abc_action_bar_up_description = 7816;
        public static final int abc_action_menu_overflow_description = 7817;
        public static final int abc_action_mode_done = 7818;
        public static final int abc_activity_chooser_view_see_all = 7819;
        public static final int abc_activitychooserview_choose_application = 7820;
        public static final int abc_capital_off = 7821;
        public static final int abc_capital_on = 7822;
        public static final int abc_font_family_body_1_material = 7823;
        public static final int abc_font_family_body_2_material = 7824;
        public static final int abc_font_family_button_material = 7825;
        public static final int abc_font_family_caption_material = 7826;
        public static final int abc_font_family_display_1_material = 7827;
        public static final int abc_font_family_display_2_material = 7828;
        public static final int abc_font_family_display_3_material = 7829;
        public static final int abc_font_family_display_4_material = 7830;
        public static final int abc_font_family_headline_material = 7831;
        public static final int abc_font_family_menu_material = 7832;
        public static final int abc_font_family_subhead_material = 7833;
        public static final int abc_font_family_title_material = 7834;
        public static final int abc_menu_alt_shortcut_label = 7835;
        public static final int abc_menu_ctrl_shortcut_label = 7836;
        public static final int abc_menu_delete_shortcut_label = 7837;
        public static final int abc_menu_enter_shortcut_label = 7838;
        public static final int abc_menu_function_shortcut_label = 7839;
        public static final int abc_menu_meta_shortcut_label = 7840;
        public static final int abc_menu_shift_shortcut_label = 7841;
        public static final int abc_menu_space_shortcut_label = 7842;
        public static final int abc_menu_sym_shortcut_label = 7843;
        public static final int abc_prepend_shortcut_label = 7844;
        public static final int abc_search_hint = 7845;
        public static final int abc_searchview_description_clear = 7846;
        public static final int abc_searchview_description_query = 7847;
        public static final int abc_searchview_description_search = 7848;
        public static final int abc_searchview_description_submit = 7849;
        public static final int abc_searchview_description_voice = 7850;
        public static final int abc_shareactionprovider_share_with = 7851;
        public static final int abc_shareactionprovider_share_with_application = 7852;
        public static final int abc_toolbar_collapse_description = 7853;
        public static final int app_name = 7854;
        public static final int appbar_scrolling_view_behavior = 7855;
        public static final int basepopup_error_decorview = 7856;
        public static final int basepopup_error_destroyed = 7857;
        public static final int basepopup_error_non_act_context = 7858;
        public static final int basepopup_error_thread = 7859;
        public static final int basepopup_has_been_shown = 7860;
        public static final int basepopup_host = 7861;
        public static final int basepopup_shown_successful = 7862;
        public static final int basepopup_window_not_prepare = 7863;
        public static final int basepopup_window_prepared = 7864;
        public static final int bottom_sheet_behavior = 7865;
        public static final int btn_original = 7866;
        public static final int cancel = 7867;
        public static final int channel_critical = 7868;
        public static final int channel_default = 7869;
        public static final int channel_importance = 7870;
        public static final int channel_low = 7871;
        public static final int channel_media = 7872;
        public static final int character_counter_content_description = 7873;
        public static final int character_counter_overflowed_content_description = 7874;
        public static final int character_counter_pattern = 7875;
        public static final int chip_text = 7876;
        public static final int clear_text_end_icon_content_description = 7877;
        public static final int dialog_exchange_coupon = 7878;
        public static final int dialog_exchange_money = 7879;
        public static final int download_fail = 7880;
        public static final int ec_good_detail_countdown = 7881;
        public static final int ec_index_global_countdown = 7882;
        public static final int ec_index_item_more = 7883;
        public static final int ec_index_people_team_team = 7884;
        public static final int ec_order_return_apply_note = 7885;
        public static final int ec_pay_share = 7886;
        public static final int ec_pay_share_subtitlle = 7887;
        public static final int ec_string_cancel = 7888;
        public static final int ec_string_certification_withdraw_doing = 7889;
        public static final int ec_string_certification_withdraw_undo = 7890;
        public static final int ec_string_collect_title_1 = 7891;
        public static final int ec_string_collect_title_2 = 7892;
        public static final int ec_string_collect_title_3 = 7893;
        public static final int ec_string_confirm = 7894;
        public static final int ec_string_good_pre_sale_notice_content = 7895;
        public static final int ec_string_hint_account = 7896;
        public static final int ec_string_hint_code = 7897;
        public static final int ec_string_hint_phone = 7898;
        public static final int ec_string_hint_pwd = 7899;
        public static final int ec_string_index_service_phone = 7900;
        public static final int ec_string_kwoned = 7901;
        public static final int ec_string_permission_write_storage_defined = 7902;
        public static final int ec_string_permission_write_storage_defined_forever = 7903;
        public static final int ec_string_person_service_update = 7904;
        public static final int ec_string_pop_luck_tips = 7905;
        public static final int ec_string_return_detail_logitics_sure = 7906;
        public static final int ec_string_send_verify_code = 7907;
        public static final int ec_string_setting_auth_privacy = 7908;
        public static final int ec_string_setting_auth_register = 7909;
        public static final int ec_string_setting_copyright = 7910;
        public static final int ec_string_setting_delete_info = 7911;
        public static final int ec_string_setting_platform_logout = 7912;
        public static final int ec_string_setting_platform_logout_notice = 7913;
        public static final int ec_string_setting_platform_qualification = 7914;
        public static final int ec_string_shop_fan_number = 7915;
        public static final int ec_string_shop_money_list_total = 7916;
        public static final int ec_string_shop_sale_order_total = 7917;
        public static final int ec_string_shop_team_total = 7918;
        public static final int ec_string_sign_in_code_bind_wx = 7919;
        public static final int ec_string_with_draw_most = 7920;
        public static final int ec_string_wx_login = 7921;
        public static final int error_icon_content_description = 7922;
        public static final int exposed_dropdown_menu_content_description = 7923;
        public static final int fab_transformation_scrim_behavior = 7924;
        public static final int fab_transformation_sheet_behavior = 7925;
        public static final int fgh_mask_bottom = 7926;
        public static final int fgh_mask_top_pull = 7927;
        public static final int fgh_mask_top_release = 7928;
        public static final int fgh_text_game_over = 7929;
        public static final int fgh_text_loading = 7930;
        public static final int fgh_text_loading_failed = 7931;
        public static final int fgh_text_loading_finish = 7932;
        public static final int fragmentation_stack_help = 7933;
        public static final int fragmentation_stack_view = 7934;
        public static final int friend_add_load_more_end = 7935;
        public static final int gt_one_login_description_number = 7936;
        public static final int gt_one_login_switch_tv = 7937;
        public static final int hide_bottom_view_on_scroll_behavior = 7938;
        public static final int icon_address_icon_thumb_1000 = 7939;
        public static final int icon_content_description = 7940;
        public static final int ijkplayer_dummy = 7941;
        public static final int indicator = 7942;
        public static final int item_view_role_description = 7943;
        public static final int jump_ad = 7944;
        public static final int load_end = 7945;
        public static final int load_failed = 7946;
        public static final int loading = 7947;
        public static final int material_slider_range_end = 7948;
        public static final int material_slider_range_start = 7949;
        public static final int message_permission_rationale = 7950;
        public static final int mtrl_badge_numberless_content_description = 7951;
        public static final int mtrl_chip_close_icon_content_description = 7952;
        public static final int mtrl_exceed_max_badge_number_content_description = 7953;
        public static final int mtrl_exceed_max_badge_number_suffix = 7954;
        public static final int mtrl_picker_a11y_next_month = 7955;
        public static final int mtrl_picker_a11y_prev_month = 7956;
        public static final int mtrl_picker_announce_current_selection = 7957;
        public static final int mtrl_picker_cancel = 7958;
        public static final int mtrl_picker_confirm = 7959;
        public static final int mtrl_picker_date_header_selected = 7960;
        public static final int mtrl_picker_date_header_title = 7961;
        public static final int mtrl_picker_date_header_unselected = 7962;
        public static final int mtrl_picker_day_of_week_column_header = 7963;
        public static final int mtrl_picker_invalid_format = 7964;
        public static final int mtrl_picker_invalid_format_example = 7965;
        public static final int mtrl_picker_invalid_format_use = 7966;
        public static final int mtrl_picker_invalid_range = 7967;
        public static final int mtrl_picker_navigate_to_year_description = 7968;
        public static final int mtrl_picker_out_of_range = 7969;
        public static final int mtrl_picker_range_header_only_end_selected = 7970;
        public static final int mtrl_picker_range_header_only_start_selected = 7971;
        public static final int mtrl_picker_range_header_selected = 7972;
        public static final int mtrl_picker_range_header_title = 7973;
        public static final int mtrl_picker_range_header_unselected = 7974;
        public static final int mtrl_picker_save = 7975;
        public static final int mtrl_picker_text_input_date_hint = 7976;
        public static final int mtrl_picker_text_input_date_range_end_hint = 7977;
        public static final int mtrl_picker_text_input_date_range_start_hint = 7978;
        public static final int mtrl_picker_text_input_day_abbr = 7979;
        public static final int mtrl_picker_text_input_month_abbr = 7980;
        public static final int mtrl_picker_text_input_year_abbr = 7981;
        public static final int mtrl_picker_toggle_to_calendar_input_mode = 7982;
        public static final int mtrl_picker_toggle_to_day_selection = 7983;
        public static final int mtrl_picker_toggle_to_text_input_mode = 7984;
        public static final int mtrl_picker_toggle_to_year_selection = 7985;
        public static final int no_net = 7986;
        public static final int no_url = 7987;
        public static final int non_wifi_download = 7988;
        public static final int order_sure_commit = 7989;
        public static final int order_sure_commit_2 = 7990;
        public static final int order_sure_total = 7991;
        public static final int password_toggle_content_description = 7992;
        public static final int path_password_eye = 7993;
        public static final int path_password_eye_mask_strike_through = 7994;
        public static final int path_password_eye_mask_visible = 7995;
        public static final int path_password_strike_through = 7996;
        public static final int permission_application = 7997;
        public static final int permission_application_deny = 7998;
        public static final int permission_application_fail = 7999;
        public static final int picker_str_bottom_choose = 8000;
        public static final int picker_str_bottom_original = 8001;
        public static final int picker_str_bottom_preview = 8002;
        public static final int picker_str_camera_permission = 8003;
        public static final int picker_str_day = 8004;
        public static final int picker_str_error = 8005;
        public static final int picker_str_folder_image_unit = 8006;
        public static final int picker_str_folder_item_all = 8007;
        public static final int picker_str_folder_item_image = 8008;
        public static final int picker_str_folder_item_video = 8009;
        public static final int picker_str_hour = 8010;
        public static final int picker_str_item_take_photo = 8011;
        public static final int picker_str_item_take_video = 8012;
        public static final int picker_str_milli = 8013;
        public static final int picker_str_minute = 8014;
        public static final int picker_str_permission_go_setting = 8015;
        public static final int picker_str_permission_refuse_setting = 8016;
        public static final int picker_str_preview_empty = 8017;
        public static final int picker_str_redBook_full = 8018;
        public static final int picker_str_redBook_gap = 8019;
        public static final int picker_str_second = 8020;
        public static final int picker_str_storage_permission = 8021;
        public static final int picker_str_str_video_over_max_duration = 8022;
        public static final int picker_str_sure = 8023;
        public static final int picker_str_this_months = 8024;
        public static final int picker_str_this_week = 8025;
        public static final int picker_str_time_format = 8026;
        public static final int picker_str_tip_action_frequently = 8027;
        public static final int picker_str_tip_cant_preview_video = 8028;
        public static final int picker_str_tip_media_empty = 8029;
        public static final int picker_str_tip_mimeTypes_empty = 8030;
        public static final int picker_str_tip_only_select_image = 8031;
        public static final int picker_str_tip_only_select_one_video = 8032;
        public static final int picker_str_tip_only_select_video = 8033;
        public static final int picker_str_tip_shield = 8034;
        public static final int picker_str_tip_singleCrop_error = 8035;
        public static final int picker_str_tip_video_less_min_duration = 8036;
        public static final int picker_str_title_all = 8037;
        public static final int picker_str_title_crop = 8038;
        public static final int picker_str_title_crop_right = 8039;
        public static final int picker_str_title_image = 8040;
        public static final int picker_str_title_right = 8041;
        public static final int picker_str_title_video = 8042;
        public static final int picker_str_today = 8043;
        public static final int pickerview_cancel = 8044;
        public static final int pickerview_day = 8045;
        public static final int pickerview_hours = 8046;
        public static final int pickerview_minutes = 8047;
        public static final int pickerview_month = 8048;
        public static final int pickerview_seconds = 8049;
        public static final int pickerview_submit = 8050;
        public static final int pickerview_year = 8051;
        public static final int picture_all_audio = 8052;
        public static final int picture_audio = 8053;
        public static final int picture_audio_empty = 8054;
        public static final int picture_audio_error = 8055;
        public static final int picture_camera = 8056;
        public static final int picture_camera_roll = 8057;
        public static final int picture_cancel = 8058;
        public static final int picture_completed = 8059;
        public static final int picture_confirm = 8060;
        public static final int picture_done = 8061;
        public static final int picture_done_front_num = 8062;
        public static final int picture_empty = 8063;
        public static final int picture_empty_audio_title = 8064;
        public static final int picture_empty_title = 8065;
        public static final int picture_error = 8066;
        public static final int picture_gif_tag = 8067;
        public static final int picture_jurisdiction = 8068;
        public static final int picture_long_chart = 8069;
        public static final int picture_message_audio_max_num = 8070;
        public static final int picture_message_max_num = 8071;
        public static final int picture_message_video_max_num = 8072;
        public static final int picture_min_img_num = 8073;
        public static final int picture_min_video_num = 8074;
        public static final int picture_pause_audio = 8075;
        public static final int picture_photograph = 8076;
        public static final int picture_play_audio = 8077;
        public static final int picture_please = 8078;
        public static final int picture_please_select = 8079;
        public static final int picture_preview = 8080;
        public static final int picture_preview_image_num = 8081;
        public static final int picture_prompt = 8082;
        public static final int picture_prompt_content = 8083;
        public static final int picture_quit_audio = 8084;
        public static final int picture_record_video = 8085;
        public static final int picture_rule = 8086;
        public static final int picture_save_error = 8087;
        public static final int picture_save_success = 8088;
        public static final int picture_stop_audio = 8089;
        public static final int picture_take_picture = 8090;
        public static final int picture_tape = 8091;
        public static final int picture_video_error = 8092;
        public static final int picture_video_toast = 8093;
        public static final int picture_warning = 8094;
        public static final int pop_choose_day = 8095;
        public static final int pop_choose_pre = 8096;
        public static final int pop_dynamic_steal = 8097;
        public static final int pop_dynamic_stolen = 8098;
        public static final int pop_main_loading = 8099;
        public static final int pop_old_friend_tip = 8100;
        public static final int pop_water_up_desc = 8101;
        public static final int pop_water_up_no_desc = 8102;
        public static final int pop_water_up_no_title = 8103;
        public static final int pop_water_up_title = 8104;
        public static final int proxy_waring_tip = 8105;
        public static final int proxy_waring_title = 8106;
        public static final int pt_person_attach = 8107;
        public static final int pt_person_diff = 8108;
        public static final int pt_person_number = 8109;
        public static final int pt_used_number = 8110;
        public static final int question_disable_tip = 8111;
        public static final int question_student_tip = 8112;
        public static final int reconfirm_title = 8113;
        public static final int resume = 8114;
        public static final int sales_tip = 8115;
        public static final int save_diff_money = 8116;
        public static final int search_menu_title = 8117;
        public static final int send_number_goods = 8118;
        public static final int service_order_counts = 8119;
        public static final int service_order_load_more_end = 8120;
        public static final int shop_card_loss = 8121;
        public static final int shop_line_add_custom = 8122;
        public static final int shop_line_tip_text = 8123;
        public static final int srl_component_falsify = 8124;
        public static final int srl_content_empty = 8125;
        public static final int srl_footer_failed = 8126;
        public static final int srl_footer_finish = 8127;
        public static final int srl_footer_loading = 8128;
        public static final int srl_footer_nothing = 8129;
        public static final int srl_footer_pulling = 8130;
        public static final int srl_footer_refreshing = 8131;
        public static final int srl_footer_release = 8132;
        public static final int srl_header_failed = 8133;
        public static final int srl_header_finish = 8134;
        public static final int srl_header_loading = 8135;
        public static final int srl_header_pulling = 8136;
        public static final int srl_header_refreshing = 8137;
        public static final int srl_header_release = 8138;
        public static final int srl_header_secondary = 8139;
        public static final int srl_header_update = 8140;
        public static final int ssr_footer_failed = 8141;
        public static final int ssr_footer_finish = 8142;
        public static final int ssr_footer_no_more_data = 8143;
        public static final int ssr_footer_pulling = 8144;
        public static final int ssr_footer_refreshing = 8145;
        public static final int ssr_footer_release = 8146;
        public static final int ssr_header_failed = 8147;
        public static final int ssr_header_finish = 8148;
        public static final int ssr_header_pulling = 8149;
        public static final int ssr_header_refreshing = 8150;
        public static final int ssr_header_release = 8151;
        public static final int status_bar_notification_info_overflow = 8152;
        public static final int storage_permission_deny = 8153;
        public static final int string_error_auth_uncheck = 8154;
        public static final int string_error_phone = 8155;
        public static final int string_error_phone_code = 8156;
        public static final int string_error_phone_password = 8157;
        public static final int string_group_buy_detail_rule_1 = 8158;
        public static final int string_group_buy_detail_rule_2 = 8159;
        public static final int string_group_buy_detail_rule_3 = 8160;
        public static final int string_group_buy_detail_rule_4 = 8161;
        public static final int string_invite_get = 8162;
        public static final int string_note_order_success = 8163;
        public static final int string_pay_success_coupon_money = 8164;
        public static final int string_subject_detail_share_text = 8165;
        public static final int string_sum_person_shop = 8166;
        public static final int string_sum_person_shopping = 8167;
        public static final int string_team_himself_buy = 8168;
        public static final int string_team_team_buy = 8169;
        public static final int task_accpet_tip = 8170;
        public static final int team_shop_flow_tip = 8171;
        public static final int tips_not_wifi = 8172;
        public static final int tips_not_wifi_cancel = 8173;
        public static final int tips_not_wifi_confirm = 8174;
        public static final int toast_deny_permission_save_failed = 8175;
        public static final int toast_load_failed = 8176;
        public static final int toast_save_failed = 8177;
        public static final int toast_save_success = 8178;
        public static final int toast_start_download = 8179;
        public static final int toggle_close = 8180;
        public static final int toggle_open = 8181;
        public static final int ucrop_error_input_data_is_absent = 8182;
        public static final int ucrop_label_edit_photo = 8183;
        public static final int ucrop_label_original = 8184;
        public static final int ucrop_menu_crop = 8185;
        public static final int ucrop_mutate_exception_hint = 8186;
        public static final int umcsdk_account_login = 8187;
        public static final int umcsdk_account_name = 8188;
        public static final int umcsdk_auto_login = 8189;
        public static final int umcsdk_auto_login_ing = 8190;
        public static final int umcsdk_capability = 8191;
        public static final int umcsdk_capaids_text = 8192;
        public static final int umcsdk_clause = 8193;
        public static final int umcsdk_cmcc_wap = 8194;
        public static final int umcsdk_cmcc_wifi = 8195;
        public static final int umcsdk_get = 8196;
        public static final int umcsdk_get_sms_code = 8197;
        public static final int umcsdk_getphonenumber_timeout = 8198;
        public static final int umcsdk_getsmscode_failure = 8199;
        public static final int umcsdk_hint_passwd = 8200;
        public static final int umcsdk_hint_username = 8201;
        public static final int umcsdk_local_mobile = 8202;
        public static final int umcsdk_login = 8203;
        public static final int umcsdk_login_account_info_expire = 8204;
        public static final int umcsdk_login_failure = 8205;
        public static final int umcsdk_login_ing = 8206;
        public static final int umcsdk_login_limit = 8207;
        public static final int umcsdk_login_other_number = 8208;
        public static final int umcsdk_login_owner_number = 8209;
        public static final int umcsdk_login_success = 8210;
        public static final int umcsdk_network_error = 8211;
        public static final int umcsdk_oauth_version_name = 8212;
        public static final int umcsdk_openapi_error = 8213;
        public static final int umcsdk_other_wap = 8214;
        public static final int umcsdk_other_wifi = 8215;
        public static final int umcsdk_permission = 8216;
        public static final int umcsdk_permission_no = 8217;
        public static final int umcsdk_permission_ok = 8218;
        public static final int umcsdk_permission_tips = 8219;
        public static final int umcsdk_phonenumber_failure = 8220;
        public static final int umcsdk_pref_about = 8221;
        public static final int umcsdk_pref_item1 = 8222;
        public static final int umcsdk_pref_item2 = 8223;
        public static final int umcsdk_pref_value1 = 8224;
        public static final int umcsdk_pref_value2 = 8225;
        public static final int umcsdk_sms_login = 8226;
        public static final int umcsdk_smscode_error = 8227;
        public static final int umcsdk_smscode_wait_time = 8228;
        public static final int umcsdk_smslogin_failure = 8229;
        public static final int umcsdk_sure = 8230;
        public static final int umcsdk_switch_account = 8231;
        public static final int umcsdk_verify_identity = 8232;
        public static final int umcsdk_version_name = 8233;
        /**
         * Names are kept exactly as spelled because the field name itself is the lookup key.
         * Renaming one, even to fix its spelling, breaks every reference to the old name.
         */
        public static final int url_split = 8234;
        /**
         * Last and highest id in the class, 8235. Any id added above the string group must start
         * at 8236 or higher to stay unique with the run above.
         */
        public static final int using_cache = 8235;
    }
    /**
     * Layout ids use a separate range, 6698 to 6713, below every other group here. The values 6714
     * through 7809 are not used by any field in this class. The groups therefore cannot collide,
     * and a layout id can never equal a string id.
     */
    public static final class layout {
        /**
         * First layout id. The group holds 16 entries (6713 - 6698 + 1 = 16), again in sorted name
         * order with no gaps.
         */
        public static final int abc_action_bar_decor = 6698;
        public static final int abc_action_bar_decor_include = 6699;
        public static final int abc_action_bar_decor_overlay = 6700;
        public static final int abc_action_bar_home = 6701;
        public static final int abc_action_bar_tab = 6702;
        public static final int abc_action_bar_tabbar = 6703;
        public static final int abc_action_bar_title_item = 6704;
        public static final int abc_action_bar_up_container = 6705;
        public static final int abc_action_bar_view_list_nav_layout = 6706;
        public static final int abc_action_menu_item_layout = 6707;
        public static final int abc_action_menu_layout = 6708;
        public static final int abc_action_mode_bar = 6709;
        public static final int abc_action_mode_close_item = 6710;
        public static final int abc_action_mode_close_item_material = 6711;
        public static final int abc_activity_chooser_view = 6712;
        /**
         * Highest layout id. A new layout name sorting after this one would take 6714, which stays
         * clear of the menu id 7810. A name sorting earlier would shift the later layout ids the
         * same way as in the string group.
         */
        public static final int abc_activity_chooser_view_include = 6713;
    }
}
