/*
 * Maps each layout name to a fixed int identifier, held as static final fields on a class that can
 * be neither instantiated nor subclassed. Callers read a field by name and use the int wherever a
 * layout identifier is expected. Nothing here computes or validates a value. Most fields carry
 * their value in the declaration. Eleven are declared blank and assigned once in the static
 * initializer at the end, which runs when the class is first initialised. Across the table the
 * values rise strictly in declaration order, from 2131558419 to 2131559057, so no two names share
 * an identifier.
 */
package com.meltezo.adsdkgroup;

/**
 * Being final, with only a private constructor, makes the class a pure holder of constants. Every
 * member is static and is reached as R$layout.name. The dollar sign is an ordinary identifier
 * character in Java, so the name is usable as written.
 */
public final class R$layout {
    /**
     * Fields like this one, initialised with a literal, are constant variables. Java copies the
     * value into each class that reads it, so changing a number here has no effect on those
     * readers until they are recompiled. The abc_ names form the first unbroken run of values: 28
     * names taking 2131558419 through 2131558446 in order.
     */
    public static final int abc_action_bar_title_item = 2131558419;
    public static final int abc_action_bar_up_container = 2131558420;
    public static final int abc_action_menu_item_layout = 2131558421;
    public static final int abc_action_menu_layout = 2131558422;
    public static final int abc_action_mode_bar = 2131558423;
    public static final int abc_action_mode_close_item_material = 2131558424;
    public static final int abc_activity_chooser_view = 2131558425;
    public static final int abc_activity_chooser_view_list_item = 2131558426;
    public static final int abc_alert_dialog_button_bar_material = 2131558427;
    public static final int abc_alert_dialog_material = 2131558428;
    public static final int abc_alert_dialog_title_material = 2131558429;
    public static final int abc_cascading_menu_item_layout = 2131558430;
    public static final int abc_dialog_title_material = 2131558431;
    public static final int abc_expanded_menu_layout = 2131558432;
    public static final int abc_list_menu_item_checkbox = 2131558433;
    public static final int abc_list_menu_item_icon = 2131558434;
    public static final int abc_list_menu_item_layout = 2131558435;
    public static final int abc_list_menu_item_radio = 2131558436;
    public static final int abc_popup_menu_header_item_layout = 2131558437;
    public static final int abc_popup_menu_item_layout = 2131558438;
    public static final int abc_screen_content_include = 2131558439;
    public static final int abc_screen_simple = 2131558440;
    public static final int abc_screen_simple_overlay_action_mode = 2131558441;
    public static final int abc_screen_toolbar = 2131558442;
    public static final int abc_search_dropdown_item_icons_2line = 2131558443;
    public static final int abc_search_view = 2131558444;
    public static final int abc_select_dialog_material = 2131558445;
    public static final int abc_tooltip = 2131558446;
    /**
     * Declared without an initializer, so this is a blank final that the static block sets to
     * 2131558448. That places it between abc_tooltip at 2131558446 and activity_qy_feedback_log at
     * 2131558449. It is not a constant variable, so readers fetch its value from this class at run
     * time instead of holding a copy. It cannot be a switch case label or an annotation value, and
     * reading it forces R$layout to initialise first.
     */
    public static final int activity_download_confirm_dialog;
    /**
     * No field in this class holds 2131558447, so the values do not form a dense range. Code must
     * never derive one identifier by adding to or subtracting from another.
     */
    public static final int activity_qy_feedback_log = 2131558449;
    public static final int activity_reward_portrait = 2131558450;
    public static final int activity_reward_video_portrait = 2131558451;
    /**
     * The values skip from 2131558451 to 2131558454. As with every other gap, 2131558452 and
     * 2131558453 simply have no name here.
     */
    public static final int activity_table_screen_portrait = 2131558454;
    public static final int adn_download_service_notification_bar = 2131558455;
    public static final int adn_download_service_notification_bar_huawei = 2131558456;
    public static final int applog_activity_simulate = 2131558457;
    public static final int baidu_mobads_notification_layout = 2131558458;
    /**
     * 2131558459 through 2131558461 are unnamed, so childrens_item starts after a three-value gap.
     */
    public static final int childrens_item = 2131558462;
    public static final int common_toast = 2131558463;
    public static final int custom_dialog = 2131558464;
    public static final int custom_spinner_item = 2131558465;
    /**
     * The design_ names form an unbroken run of 15 values, 2131558466 through 2131558480.
     */
    public static final int design_bottom_navigation_item = 2131558466;
    public static final int design_bottom_sheet_dialog = 2131558467;
    public static final int design_layout_snackbar = 2131558468;
    public static final int design_layout_snackbar_include = 2131558469;
    public static final int design_layout_tab_icon = 2131558470;
    public static final int design_layout_tab_text = 2131558471;
    public static final int design_menu_item_action_area = 2131558472;
    public static final int design_navigation_item = 2131558473;
    public static final int design_navigation_item_header = 2131558474;
    public static final int design_navigation_item_separator = 2131558475;
    public static final int design_navigation_item_subheader = 2131558476;
    public static final int design_navigation_menu = 2131558477;
    public static final int design_navigation_menu_item = 2131558478;
    public static final int design_text_input_end_icon = 2131558479;
    public static final int design_text_input_start_icon = 2131558480;
    public static final int dialog_feed_back = 2131558481;
    /**
     * dialog_input follows dialog_feed_back (2131558481) at 2131558489, leaving seven values
     * unnamed between them.
     */
    public static final int dialog_input = 2131558489;
    /**
     * Another blank final. The static block gives it 2131558490, between dialog_input at
     * 2131558489 and error_popup at 2131558491, which keeps the ascending order intact even though
     * the value is not written here.
     */
    public static final int download_confirm_dialog;
    public static final int error_popup = 2131558491;
    /**
     * The widest gap in the table: error_popup is 2131558491 and fragment_main is 2131558506, so
     * fourteen values go unnamed.
     */
    public static final int fragment_main = 2131558506;
    /**
     * The hiad_ names take 43 consecutive values, 2131558513 through 2131558555. The six values
     * after fragment_main are unnamed.
     */
    public static final int hiad_activity_compliance = 2131558513;
    public static final int hiad_activity_feedback = 2131558514;
    public static final int hiad_advertiser_info_dialog = 2131558515;
    public static final int hiad_ar_view = 2131558516;
    public static final int hiad_choices_feedback = 2131558517;
    public static final int hiad_choices_item = 2131558518;
    public static final int hiad_choices_whythisad = 2131558519;
    public static final int hiad_choices_whythisad_root = 2131558520;
    public static final int hiad_choices_wrapper = 2131558521;
    public static final int hiad_complain_viewstub = 2131558522;
    public static final int hiad_compliance_choice_view = 2131558523;
    public static final int hiad_feedback_unlike_label_item = 2131558524;
    public static final int hiad_feedback_view = 2131558525;
    public static final int hiad_layout_splash_pro = 2131558526;
    public static final int hiad_layout_splash_swipe = 2131558527;
    public static final int hiad_layout_splash_swipe_click = 2131558528;
    public static final int hiad_layout_splash_twist = 2131558529;
    public static final int hiad_layout_splash_twist_click = 2131558530;
    public static final int hiad_loading_dialog_content = 2131558531;
    public static final int hiad_native_pure_video_view = 2131558532;
    public static final int hiad_native_video_control_panel = 2131558533;
    public static final int hiad_native_video_view = 2131558534;
    public static final int hiad_open_app_dialog = 2131558535;
    public static final int hiad_permission_dialog_child_item = 2131558536;
    public static final int hiad_permission_dialog_cotent = 2131558537;
    public static final int hiad_permission_dialog_parent_item = 2131558538;
    public static final int hiad_placement_pure_video_view = 2131558539;
    public static final int hiad_splash_ad_source = 2131558540;
    public static final int hiad_splash_ad_source_with_click = 2131558541;
    public static final int hiad_splash_linked_video_view = 2131558542;
    public static final int hiad_surfaceview_video = 2131558543;
    public static final int hiad_view_adchoice_root = 2131558544;
    public static final int hiad_view_banner_ad = 2131558545;
    public static final int hiad_view_image_ad = 2131558546;
    public static final int hiad_view_skip_button = 2131558547;
    public static final int hiad_view_splash_ad = 2131558548;
    public static final int hiad_view_stub_logo = 2131558549;
    public static final int hiad_view_tv_splash_ad = 2131558550;
    public static final int hiad_view_tv_splash_ad_elderly = 2131558551;
    public static final int hiad_view_video = 2131558552;
    public static final int hiad_whythisad_viewstub = 2131558553;
    public static final int hiad_window_image_layout = 2131558554;
    public static final int hiad_wls_view = 2131558555;
    /**
     * include_title is 2131558559, which leaves 2131558556 through 2131558558 unnamed after the
     * hiad_ run.
     */
    public static final int include_title = 2131558559;
    /**
     * The ksad_ names are the longest unbroken run: 176 consecutive values from 2131558568 through
     * 2131558743. The eight values 2131558560 through 2131558567 before it are unnamed.
     */
    public static final int ksad_activity_ad_land_page = 2131558568;
    public static final int ksad_activity_ad_video_webview = 2131558569;
    public static final int ksad_activity_ad_webview = 2131558570;
    public static final int ksad_activity_apk_info_landscape = 2131558571;
    public static final int ksad_activity_feed_download = 2131558572;
    public static final int ksad_activity_fullscreen_native = 2131558573;
    public static final int ksad_activity_fullscreen_tk = 2131558574;
    public static final int ksad_activity_fullscreen_video_legacy = 2131558575;
    public static final int ksad_activity_land_page_horizontal = 2131558576;
    public static final int ksad_activity_landpage = 2131558577;
    public static final int ksad_activity_playable = 2131558578;
    public static final int ksad_activity_preview_topbar = 2131558579;
    public static final int ksad_activity_reward_neo = 2131558580;
    public static final int ksad_activity_reward_neo_native = 2131558581;
    public static final int ksad_activity_reward_preview = 2131558582;
    public static final int ksad_activity_reward_video_legacy = 2131558583;
    public static final int ksad_activity_simple_ad_webview = 2131558584;
    public static final int ksad_activity_title_bar = 2131558585;
    public static final int ksad_ad_land_page_native = 2131558586;
    public static final int ksad_ad_landingpage_layout = 2131558587;
    public static final int ksad_ad_web_card_layout = 2131558588;
    public static final int ksad_app_score = 2131558589;
    public static final int ksad_author_icon = 2131558590;
    public static final int ksad_auto_close = 2131558591;
    public static final int ksad_banner_base = 2131558592;
    public static final int ksad_banner_item = 2131558593;
    public static final int ksad_banner_item_land = 2131558594;
    public static final int ksad_card_tips = 2131558595;
    public static final int ksad_common_app_card = 2131558596;
    public static final int ksad_common_app_card_land = 2131558597;
    public static final int ksad_content_alliance_toast = 2131558598;
    public static final int ksad_content_alliance_toast_2 = 2131558599;
    public static final int ksad_content_alliance_toast_light = 2131558600;
    public static final int ksad_datail_webview_container = 2131558601;
    public static final int ksad_detail_webview = 2131558602;
    public static final int ksad_download_dialog_layout = 2131558603;
    public static final int ksad_download_progress_bar = 2131558604;
    public static final int ksad_download_progress_biserial_layout = 2131558605;
    public static final int ksad_download_progress_layout = 2131558606;
    public static final int ksad_download_progress_novel_layout = 2131558607;
    public static final int ksad_draw_actionbar_live_base = 2131558608;
    public static final int ksad_draw_actionbar_live_shop = 2131558609;
    public static final int ksad_draw_ad_live_layout = 2131558610;
    public static final int ksad_draw_author_end_icon = 2131558611;
    public static final int ksad_draw_author_icon = 2131558612;
    public static final int ksad_draw_card_app = 2131558613;
    public static final int ksad_draw_card_h5 = 2131558614;
    public static final int ksad_draw_download_bar = 2131558615;
    public static final int ksad_draw_layout = 2131558616;
    public static final int ksad_draw_live_end_card = 2131558617;
    public static final int ksad_draw_tk_layout = 2131558618;
    public static final int ksad_draw_video_tailframe = 2131558619;
    public static final int ksad_endcard_close_view = 2131558620;
    public static final int ksad_feed_app_download = 2131558621;
    public static final int ksad_feed_app_download_novel = 2131558622;
    public static final int ksad_feed_biserial_image = 2131558623;
    public static final int ksad_feed_biserial_video = 2131558624;
    public static final int ksad_feed_label_dislike = 2131558625;
    public static final int ksad_feed_novel_regular_image = 2131558626;
    public static final int ksad_feed_novel_regular_video = 2131558627;
    public static final int ksad_feed_open_biserial_h5 = 2131558628;
    public static final int ksad_feed_open_h5 = 2131558629;
    public static final int ksad_feed_shake = 2131558630;
    public static final int ksad_feed_text_above_group_image = 2131558631;
    public static final int ksad_feed_text_above_image = 2131558632;
    public static final int ksad_feed_text_above_video = 2131558633;
    public static final int ksad_feed_text_below_image = 2131558634;
    public static final int ksad_feed_text_below_video = 2131558635;
    public static final int ksad_feed_text_immerse_image = 2131558636;
    public static final int ksad_feed_text_left_image = 2131558637;
    public static final int ksad_feed_text_right_image = 2131558638;
    public static final int ksad_feed_tkview = 2131558639;
    public static final int ksad_feed_video = 2131558640;
    public static final int ksad_feed_video_palyer_controller = 2131558641;
    public static final int ksad_feed_webview = 2131558642;
    public static final int ksad_fullscreen_detail_top_toolbar = 2131558643;
    public static final int ksad_fullscreen_end_top_toolbar = 2131558644;
    public static final int ksad_hand_slide = 2131558645;
    public static final int ksad_image_player_sweep = 2131558646;
    public static final int ksad_install_dialog = 2131558647;
    public static final int ksad_install_tips = 2131558648;
    public static final int ksad_install_tips_bottom = 2131558649;
    public static final int ksad_interstitial = 2131558650;
    public static final int ksad_interstitial_aggregate_manual_tips = 2131558651;
    public static final int ksad_interstitial_download = 2131558652;
    public static final int ksad_interstitial_exit_intercept_dialog = 2131558653;
    public static final int ksad_interstitial_left_slide_to_next = 2131558654;
    public static final int ksad_interstitial_multi_ad = 2131558655;
    public static final int ksad_interstitial_native = 2131558656;
    public static final int ksad_interstitial_native_above = 2131558657;
    public static final int ksad_interstitial_native_element = 2131558658;
    public static final int ksad_interstitial_right_slide_to_return = 2131558659;
    public static final int ksad_interstitial_toast_layout = 2131558660;
    public static final int ksad_layout_splash_slideview = 2131558661;
    public static final int ksad_live_origin_dialog = 2131558662;
    public static final int ksad_live_subscribe_card = 2131558663;
    public static final int ksad_live_subscribe_dialog = 2131558664;
    public static final int ksad_live_subscribe_end_dialog = 2131558665;
    public static final int ksad_logo_layout = 2131558666;
    public static final int ksad_native_live_layout = 2131558667;
    public static final int ksad_native_rotate_layout = 2131558668;
    public static final int ksad_native_video_layout = 2131558669;
    public static final int ksad_no_title_common_dialog_content_layout = 2131558670;
    public static final int ksad_notification_download_completed = 2131558671;
    public static final int ksad_notification_download_progress_with_control = 2131558672;
    public static final int ksad_notification_download_progress_without_control = 2131558673;
    public static final int ksad_play_card_default_info = 2131558674;
    public static final int ksad_playable_end_info = 2131558675;
    public static final int ksad_playable_pre_tips = 2131558676;
    public static final int ksad_promote_ad_click = 2131558677;
    public static final int ksad_push_ad_container = 2131558678;
    public static final int ksad_reward_actionbar_live_shop = 2131558679;
    public static final int ksad_reward_actionbar_origin_live_base = 2131558680;
    public static final int ksad_reward_apk_info_card = 2131558681;
    public static final int ksad_reward_apk_info_card_native = 2131558682;
    public static final int ksad_reward_apk_info_card_tag_item = 2131558683;
    public static final int ksad_reward_apk_info_card_tag_white_item = 2131558684;
    public static final int ksad_reward_coupon_dialog = 2131558685;
    public static final int ksad_reward_detail_top_toolbar = 2131558686;
    public static final int ksad_reward_end_top_toolbar = 2131558687;
    public static final int ksad_reward_jinniu_dialog = 2131558688;
    public static final int ksad_reward_jinniu_end = 2131558689;
    public static final int ksad_reward_live_end_page = 2131558690;
    public static final int ksad_reward_live_end_page_landscape = 2131558691;
    public static final int ksad_reward_order_card = 2131558692;
    public static final int ksad_reward_order_card_coupon = 2131558693;
    public static final int ksad_reward_order_dialog = 2131558694;
    public static final int ksad_reward_order_end_dialog = 2131558695;
    public static final int ksad_reward_order_jinniu = 2131558696;
    public static final int ksad_reward_playend_native = 2131558697;
    public static final int ksad_reward_task_dialog_dash = 2131558698;
    public static final int ksad_reward_task_launch_app_dialog = 2131558699;
    public static final int ksad_reward_task_step_item_checked = 2131558700;
    public static final int ksad_reward_task_step_item_unchecked = 2131558701;
    public static final int ksad_reward_time_close_dialog = 2131558702;
    public static final int ksad_reward_video_area = 2131558703;
    public static final int ksad_seconed_confirm_dialog_layout = 2131558704;
    public static final int ksad_shake_center = 2131558705;
    public static final int ksad_shake_tips_title = 2131558706;
    public static final int ksad_skip_view = 2131558707;
    public static final int ksad_splash_action_native = 2131558708;
    public static final int ksad_splash_bottom_view = 2131558709;
    public static final int ksad_splash_end_card_area = 2131558710;
    public static final int ksad_splash_end_card_area_land = 2131558711;
    public static final int ksad_splash_end_card_native = 2131558712;
    public static final int ksad_splash_rotate_combo_layout = 2131558713;
    public static final int ksad_splash_rotate_layout = 2131558714;
    public static final int ksad_splash_screen_layout = 2131558715;
    public static final int ksad_splash_shake_combo_layout = 2131558716;
    public static final int ksad_splash_shake_layout = 2131558717;
    public static final int ksad_splash_slide_combo_layout = 2131558718;
    public static final int ksad_splash_slidelayout = 2131558719;
    public static final int ksad_split_land_page = 2131558720;
    public static final int ksad_split_mini_video = 2131558721;
    public static final int ksad_tk_page = 2131558722;
    public static final int ksad_toast_corner = 2131558723;
    public static final int ksad_video_action_bar_landscape_layout = 2131558724;
    public static final int ksad_video_action_bar_portrait_layout = 2131558725;
    public static final int ksad_video_actionbar_app_landscape = 2131558726;
    public static final int ksad_video_actionbar_app_portrait = 2131558727;
    public static final int ksad_video_actionbar_h5 = 2131558728;
    public static final int ksad_video_close_dialog = 2131558729;
    public static final int ksad_video_close_extend_dialog = 2131558730;
    public static final int ksad_video_play_bar_app_portrait_for_live = 2131558731;
    public static final int ksad_video_tf_bar_app_landscape = 2131558732;
    public static final int ksad_video_tf_bar_app_portrait_horizontal = 2131558733;
    public static final int ksad_video_tf_bar_app_portrait_vertical = 2131558734;
    public static final int ksad_video_tf_bar_h5_landscape = 2131558735;
    public static final int ksad_video_tf_bar_h5_portrait_horizontal = 2131558736;
    public static final int ksad_video_tf_bar_h5_portrait_vertical = 2131558737;
    public static final int ksad_video_tf_view_landscape_horizontal = 2131558738;
    public static final int ksad_video_tf_view_landscape_vertical = 2131558739;
    public static final int ksad_video_tf_view_portrait_horizontal = 2131558740;
    public static final int ksad_video_tf_view_portrait_vertical = 2131558741;
    public static final int ksad_video_tk_dialog_layout = 2131558742;
    public static final int ksad_web_exit_intercept_content_layout = 2131558743;
    /**
     * The layout_ names continue straight on from the ksad_ run at 2131558744, with no gap.
     */
    public static final int layout_ad_bottom = 2131558744;
    public static final int layout_commont_toast = 2131558745;
    public static final int layout_commont_toast_img = 2131558746;
    /**
     * 2131558747 is unnamed, so live_init_progress_dialog lands at 2131558748.
     */
    public static final int live_init_progress_dialog = 2131558748;
    public static final int log_list_item = 2131558749;
    /**
     * The material_ names take 14 consecutive values, 2131558752 through 2131558765. 2131558750
     * and 2131558751 are unnamed.
     */
    public static final int material_chip_input_combo = 2131558752;
    public static final int material_clock_display = 2131558753;
    public static final int material_clock_display_divider = 2131558754;
    public static final int material_clock_period_toggle = 2131558755;
    public static final int material_clock_period_toggle_land = 2131558756;
    public static final int material_clockface_textview = 2131558757;
    public static final int material_clockface_view = 2131558758;
    public static final int material_radial_view_group = 2131558759;
    public static final int material_textinput_timepicker = 2131558760;
    public static final int material_time_chip = 2131558761;
    public static final int material_time_input = 2131558762;
    public static final int material_timepicker = 2131558763;
    public static final int material_timepicker_dialog = 2131558764;
    public static final int material_timepicker_textinput_display = 2131558765;
    /**
     * This field stands alone at 2131558766. The five values 2131558767 through 2131558771 are
     * unnamed before the mtrl_ run begins.
     */
    public static final int mobads_cutom_notification_layout = 2131558766;
    /**
     * The mtrl_ names take 29 consecutive values, 2131558772 through 2131558800. The noah_ run
     * follows at 2131558801 with no gap.
     */
    public static final int mtrl_alert_dialog = 2131558772;
    public static final int mtrl_alert_dialog_actions = 2131558773;
    public static final int mtrl_alert_dialog_title = 2131558774;
    public static final int mtrl_alert_select_dialog_item = 2131558775;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558776;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558777;
    public static final int mtrl_calendar_day = 2131558778;
    public static final int mtrl_calendar_day_of_week = 2131558779;
    public static final int mtrl_calendar_days_of_week = 2131558780;
    public static final int mtrl_calendar_horizontal = 2131558781;
    public static final int mtrl_calendar_month = 2131558782;
    public static final int mtrl_calendar_month_labeled = 2131558783;
    public static final int mtrl_calendar_month_navigation = 2131558784;
    public static final int mtrl_calendar_months = 2131558785;
    public static final int mtrl_calendar_vertical = 2131558786;
    public static final int mtrl_calendar_year = 2131558787;
    public static final int mtrl_layout_snackbar = 2131558788;
    public static final int mtrl_layout_snackbar_include = 2131558789;
    public static final int mtrl_navigation_rail_item = 2131558790;
    public static final int mtrl_picker_actions = 2131558791;
    public static final int mtrl_picker_dialog = 2131558792;
    public static final int mtrl_picker_fullscreen = 2131558793;
    public static final int mtrl_picker_header_dialog = 2131558794;
    public static final int mtrl_picker_header_fullscreen = 2131558795;
    public static final int mtrl_picker_header_selection_text = 2131558796;
    public static final int mtrl_picker_header_title_text = 2131558797;
    public static final int mtrl_picker_header_toggle = 2131558798;
    public static final int mtrl_picker_text_input_date = 2131558799;
    public static final int mtrl_picker_text_input_date_range = 2131558800;
    /**
     * The noah_ names take exactly 100 consecutive values, 2131558801 through 2131558900. The
     * notification_ run continues directly at 2131558901.
     */
    public static final int noah_activity_hc_debug = 2131558801;
    public static final int noah_activity_hc_debug_v2 = 2131558802;
    public static final int noah_activity_mediation = 2131558803;
    public static final int noah_activity_noah_debug = 2131558804;
    public static final int noah_activity_noah_debug_v2 = 2131558805;
    public static final int noah_activity_tab_debug = 2131558806;
    public static final int noah_adapter_log = 2131558807;
    public static final int noah_adapter_mediation = 2131558808;
    public static final int noah_adn_browser_activity = 2131558809;
    public static final int noah_adn_browser_layout = 2131558810;
    public static final int noah_adn_browser_title_base = 2131558811;
    public static final int noah_adn_browser_title_full_video = 2131558812;
    public static final int noah_adn_browser_title_pop = 2131558813;
    public static final int noah_adn_browser_title_uc = 2131558814;
    public static final int noah_adn_browser_video_scale_web_layout = 2131558815;
    public static final int noah_adn_dialog_download = 2131558816;
    public static final int noah_adn_dialog_download_horizontal = 2131558817;
    public static final int noah_adn_dialog_rewardvideo_close = 2131558818;
    public static final int noah_adn_dl_task_item = 2131558819;
    public static final int noah_adn_download_dialog = 2131558820;
    public static final int noah_adn_feed_video_layout = 2131558821;
    public static final int noah_adn_hc_dialog_wifi_remind = 2131558822;
    public static final int noah_adn_interstitial_banner = 2131558823;
    public static final int noah_adn_loading_layout = 2131558824;
    public static final int noah_adn_progress_layout = 2131558825;
    public static final int noah_adn_rewardvideo_banner = 2131558826;
    public static final int noah_adn_rewardvideo_banner_v1 = 2131558827;
    public static final int noah_adn_rewardvideo_banner_v2 = 2131558828;
    public static final int noah_adn_rewardvideo_banner_v3 = 2131558829;
    public static final int noah_adn_rewardvideo_click_tips = 2131558830;
    public static final int noah_adn_rewardvideo_click_tips_v2 = 2131558831;
    public static final int noah_adn_rewardvideo_doublespeed_view = 2131558832;
    public static final int noah_adn_rewardvideo_download_template = 2131558833;
    public static final int noah_adn_rewardvideo_end_horizontal = 2131558834;
    public static final int noah_adn_rewardvideo_end_portrait = 2131558835;
    public static final int noah_adn_rewardvideo_end_v2 = 2131558836;
    public static final int noah_adn_rewardvideo_endcard_click = 2131558837;
    public static final int noah_adn_rewardvideo_layout = 2131558838;
    public static final int noah_adn_rewardvideo_layout_v1 = 2131558839;
    public static final int noah_adn_rewardvideo_layout_v2 = 2131558840;
    public static final int noah_adn_rewardvideo_layout_v3 = 2131558841;
    public static final int noah_adn_rewardvideo_layout_v4 = 2131558842;
    public static final int noah_adn_rewardvideo_layout_v5 = 2131558843;
    public static final int noah_adn_rewardvideo_logo = 2131558844;
    public static final int noah_adn_rewardvideo_quizcard = 2131558845;
    public static final int noah_adn_rewardvideo_quizcard_tips = 2131558846;
    public static final int noah_adn_rewardvideo_topbar = 2131558847;
    public static final int noah_adn_splash_multiple_btn_layout = 2131558848;
    public static final int noah_adn_splash_slide_lp_layout = 2131558849;
    public static final int noah_adn_splash_slide_unlock_horizontal_layout = 2131558850;
    public static final int noah_adn_splash_slide_unlock_layout = 2131558851;
    public static final int noah_adn_splash_slide_unlock_vertical_layout = 2131558852;
    public static final int noah_adn_splash_slide_unlock_vertical_two_arrow_layout = 2131558853;
    public static final int noah_adn_splash_slide_web_layout = 2131558854;
    public static final int noah_adn_splash_slide_with_btn_unlock_layout = 2131558855;
    public static final int noah_adn_view_hc_live_interact = 2131558856;
    public static final int noah_adn_view_style_dialog = 2131558857;
    public static final int noah_common_params = 2131558858;
    public static final int noah_debug_adapter_adn = 2131558859;
    public static final int noah_debug_top_layout = 2131558860;
    public static final int noah_hc_debug_config_view = 2131558861;
    public static final int noah_hc_reward_video_dialog = 2131558862;
    public static final int noah_interstitial_full_h_layout = 2131558863;
    public static final int noah_interstitial_full_ver_layout = 2131558864;
    public static final int noah_interstitial_half_hor_h_layout = 2131558865;
    public static final int noah_interstitial_half_hor_v_layout = 2131558866;
    public static final int noah_interstitial_half_ver_h_layout = 2131558867;
    public static final int noah_interstitial_half_ver_v_layout = 2131558868;
    public static final int noah_interstitial_line_six_element = 2131558869;
    public static final int noah_interstitial_mask = 2131558870;
    public static final int noah_interstitial_six_element_template = 2131558871;
    public static final int noah_list_item = 2131558872;
    public static final int noah_log_show_layout = 2131558873;
    public static final int noah_mediation_request = 2131558874;
    public static final int noah_native_splash_ad = 2131558875;
    public static final int noah_oss_log_upload_layout = 2131558876;
    public static final int noah_param_layout = 2131558877;
    public static final int noah_sdk_bottom_banner_layout = 2131558878;
    public static final int noah_sdk_browser_layout = 2131558879;
    public static final int noah_sdk_notice_toast_layout = 2131558880;
    public static final int noah_sdk_reward_red_layout = 2131558881;
    public static final int noah_sdk_template_banner_ad_layout = 2131558882;
    public static final int noah_sdk_template_banner_apk_layout = 2131558883;
    public static final int noah_sdk_template_banner_live_layout = 2131558884;
    public static final int noah_sdk_template_banner_three_ad_layout = 2131558885;
    public static final int noah_sdk_template_coupon_layout = 2131558886;
    public static final int noah_sdk_template_mt_banner_ad_layout = 2131558887;
    public static final int noah_sdk_template_native_ad_layout = 2131558888;
    public static final int noah_sdk_template_native_ad_tv1_layout = 2131558889;
    public static final int noah_sdk_template_native_ad_tv2_layout = 2131558890;
    public static final int noah_sdk_template_native_app_info_ad_layout = 2131558891;
    public static final int noah_sdk_template_native_bubble_layout = 2131558892;
    public static final int noah_sdk_template_native_live_layout = 2131558893;
    public static final int noah_sdk_template_native_live_tv_layout = 2131558894;
    public static final int noah_sdk_template_rect_shape = 2131558895;
    public static final int noah_sdk_template_three_combine_layout = 2131558896;
    public static final int noah_simple_list_item = 2131558897;
    public static final int noah_splash_multiple_btn_item = 2131558898;
    public static final int noah_ssp_request = 2131558899;
    public static final int noah_stub_layout = 2131558900;
    /**
     * The notification_ names take 15 consecutive values, 2131558901 through 2131558915.
     */
    public static final int notification_action = 2131558901;
    public static final int notification_action_tombstone = 2131558902;
    public static final int notification_media_action = 2131558903;
    public static final int notification_media_cancel_action = 2131558904;
    public static final int notification_template_big_media = 2131558905;
    public static final int notification_template_big_media_custom = 2131558906;
    public static final int notification_template_big_media_narrow = 2131558907;
    public static final int notification_template_big_media_narrow_custom = 2131558908;
    public static final int notification_template_custom_big = 2131558909;
    public static final int notification_template_icon_group = 2131558910;
    public static final int notification_template_lines_media = 2131558911;
    public static final int notification_template_media = 2131558912;
    public static final int notification_template_media_custom = 2131558913;
    public static final int notification_template_part_chronometer = 2131558914;
    public static final int notification_template_part_time = 2131558915;
    /**
     * The opos_ names take 2131558916 through 2131558918. 2131558919 is unnamed, so
     * pager_navigator_layout starts at 2131558920.
     */
    public static final int opos_mob_layout_download_manager = 2131558916;
    public static final int opos_mob_layout_reward_title = 2131558917;
    public static final int opos_mobad_layout_reward_title = 2131558918;
    public static final int pager_navigator_layout = 2131558920;
    public static final int pager_navigator_layout_no_scroll = 2131558921;
    public static final int parent_item = 2131558922;
    /**
     * The qy_ names take 19 consecutive values, 2131558929 through 2131558947, after six unnamed
     * values. From here through spinner_dropdown_stytle at 2131559000, every value is named,
     * counting the static-block ones.
     */
    public static final int qy_download_confirm_dialog = 2131558929;
    public static final int qy_download_confirm_dialog2 = 2131558930;
    public static final int qy_layout_activity_detail_page = 2131558931;
    public static final int qy_layout_activity_trueview = 2131558932;
    public static final int qy_layout_banner_video_ad_palyer_controller = 2131558933;
    public static final int qy_layout_developer_webview = 2131558934;
    public static final int qy_layout_exit_dialog_no_icon = 2131558935;
    public static final int qy_layout_exit_dialog_with_icon = 2131558936;
    public static final int qy_layout_feedback = 2131558937;
    public static final int qy_layout_feedback_popup_window = 2131558938;
    public static final int qy_layout_reward_full_shark_view = 2131558939;
    public static final int qy_layout_roll_ad_complete_overlay = 2131558940;
    public static final int qy_layout_roll_ad_video_palyer_controller = 2131558941;
    public static final int qy_layout_splash_rectify_button = 2131558942;
    public static final int qy_layout_splash_screen_full = 2131558943;
    public static final int qy_layout_splash_screen_normal = 2131558944;
    public static final int qy_layout_splash_screen_rectify = 2131558945;
    public static final int qy_layout_splash_screen_rectify_full = 2131558946;
    public static final int qy_layout_web_view = 2131558947;
    /**
     * A blank final that the static block sets to 2131558948. This closes the hole between
     * qy_layout_web_view at 2131558947 and reward_video_portrait_operation_button at 2131558949.
     * Like the other blank finals, it is read from this class at run time and cannot appear as a
     * case label.
     */
    public static final int reward_tip_layout;
    public static final int reward_video_portrait_operation_button = 2131558949;
    /**
     * The sdk_ names take 26 consecutive values, 2131558950 through 2131558975. Eight of them,
     * this one included, are blank finals filled in by the static block. The triple underscore
     * sorts before any letter, which is why this name comes ahead of sdk_activity_api_ad and takes
     * the lowest value of the group.
     */
    public static final int sdk___toast;
    public static final int sdk_activity_api_ad = 2131558951;
    public static final int sdk_activity_api_reward_video = 2131558952;
    /**
     * A blank final set to 2131558953 in the static block, between sdk_activity_api_reward_video
     * at 2131558952 and sdk_activity_browser_base at 2131558954.
     */
    public static final int sdk_activity_base;
    public static final int sdk_activity_browser_base = 2131558954;
    public static final int sdk_activity_main = 2131558955;
    public static final int sdk_activity_read_task = 2131558956;
    /**
     * A blank final set to 2131558957 in the static block, between sdk_activity_read_task at
     * 2131558956 and sdk_download_progress at 2131558958.
     */
    public static final int sdk_activity_ttdraw_video;
    public static final int sdk_download_progress = 2131558958;
    public static final int sdk_download_task_detail = 2131558959;
    public static final int sdk_fragment_task_wall = 2131558960;
    public static final int sdk_item_ad_download_task = 2131558961;
    public static final int sdk_item_task_wal_msg = 2131558962;
    public static final int sdk_layout_ad_js = 2131558963;
    public static final int sdk_layout_ad_js_download = 2131558964;
    public static final int sdk_layout_qy_bottom = 2131558965;
    public static final int sdk_layout_qy_overlay = 2131558966;
    public static final int sdk_layout_tt_jh_parent = 2131558967;
    /**
     * A blank final set to 2131558968. The double underscore sorts before a letter, so this name
     * precedes sdk_overlay_download_task, and its value is one lower at 2131558969.
     */
    public static final int sdk_overlay__read_task;
    public static final int sdk_overlay_download_task = 2131558969;
    /**
     * This field and the three below it are blank finals that take 2131558970 through 2131558973
     * from the static block. A switch over layout ids could use sdk_overlay_download_task above as
     * a case label but none of these four.
     */
    public static final int sdk_overlay_task_wall;
    public static final int sdk_overlay_tip_dl_task;
    public static final int sdk_overlay_two_button;
    public static final int sdk_overlay_usagestatus;
    /**
     * The literal-initialised constants resume at 2131558974 after the run of blank finals.
     */
    public static final int sdk_splash_api = 2131558974;
    public static final int sdk_view_close_time = 2131558975;
    public static final int select_dialog_item_material = 2131558976;
    public static final int select_dialog_multichoice_material = 2131558977;
    public static final int select_dialog_singlechoice_material = 2131558978;
    public static final int sensors_analytics_debug_mode_dialog_content = 2131558979;
    public static final int sensors_analytics_dialog_loading = 2131558980;
    public static final int sensors_analytics_verification_code = 2131558981;
    /**
     * The sig_ names take 18 consecutive values, 2131558982 through 2131558999.
     */
    public static final int sig_ad_app_info_layout = 2131558982;
    public static final int sig_ad_app_info_small_layout = 2131558983;
    public static final int sig_ad_privacy_layout = 2131558984;
    public static final int sig_ad_privacy_new_layout = 2131558985;
    public static final int sig_app_info_layout = 2131558986;
    public static final int sig_app_layout = 2131558987;
    public static final int sig_dislike_layout = 2131558988;
    public static final int sig_download_notification_layout = 2131558989;
    public static final int sig_fullscreen_layout = 2131558990;
    public static final int sig_native_express_layout = 2131558991;
    public static final int sig_new_interstitial_endcard_layout = 2131558992;
    public static final int sig_new_interstitial_full_layout = 2131558993;
    public static final int sig_new_interstitial_header_layout = 2131558994;
    public static final int sig_new_interstitial_layout = 2131558995;
    public static final int sig_new_interstitial_small_layout = 2131558996;
    public static final int sig_shake_view_layout = 2131558997;
    public static final int sig_splash_layout = 2131558998;
    public static final int sig_video_player_layout = 2131558999;
    public static final int spinner_dropdown_stytle = 2131559000;
    /**
     * 2131559001 and 2131559002 are unnamed, which ends the unbroken stretch that began at
     * 2131558929.
     */
    public static final int support_simple_spinner_dropdown_item = 2131559003;
    /**
     * The tanx_ names take seven consecutive values, 2131559004 through 2131559010.
     */
    public static final int tanx_layout_activity_browser = 2131559004;
    public static final int tanx_layout_ad_feed = 2131559005;
    public static final int tanx_layout_ad_feed_interaction = 2131559006;
    public static final int tanx_layout_ad_feed_item_web = 2131559007;
    public static final int tanx_layout_browser_popmenu = 2131559008;
    public static final int tanx_layout_browser_simple_popmenu_items = 2131559009;
    public static final int tanx_layout_browser_title = 2131559010;
    /**
     * The test_ names take ten consecutive values, 2131559011 through 2131559020. The text_view_
     * names follow directly.
     */
    public static final int test_action_chip = 2131559011;
    public static final int test_chip_zero_corner_radius = 2131559012;
    public static final int test_design_checkbox = 2131559013;
    public static final int test_design_radiobutton = 2131559014;
    public static final int test_navigation_bar_item_layout = 2131559015;
    public static final int test_reflow_chipgroup = 2131559016;
    public static final int test_toolbar = 2131559017;
    public static final int test_toolbar_custom_background = 2131559018;
    public static final int test_toolbar_elevation = 2131559019;
    public static final int test_toolbar_surface = 2131559020;
    public static final int text_view_with_line_height_from_appearance = 2131559021;
    public static final int text_view_with_line_height_from_layout = 2131559022;
    public static final int text_view_with_line_height_from_style = 2131559023;
    public static final int text_view_with_theme_line_height = 2131559024;
    public static final int text_view_without_line_height = 2131559025;
    public static final int tips_popup = 2131559026;
    /**
     * 2131559027 is unnamed.
     */
    public static final int tools_main = 2131559028;
    public static final int tt_appdownloader_notification_layout = 2131559029;
    public static final int ttdownloader_activity_app_detail_info = 2131559030;
    public static final int ttdownloader_activity_app_privacy_policy = 2131559031;
    public static final int ttdownloader_dialog_appinfo = 2131559032;
    public static final int ttdownloader_dialog_select_operation = 2131559033;
    public static final int ttdownloader_item_permission = 2131559034;
    public static final int upload_dialog_layout = 2131559035;
    /**
     * The view_ names start at 2131559044 after eight unnamed values, 2131559036 through
     * 2131559043.
     */
    public static final int view_adconfig = 2131559044;
    public static final int view_adplaceid_detect = 2131559045;
    public static final int view_basic_info = 2131559046;
    public static final int view_self_check = 2131559047;
    public static final int view_status_check = 2131559048;
    /**
     * The six values 2131559049 through 2131559054 are unnamed, then the last three names take
     * 2131559055 through 2131559057. 2131559057 is the largest value in the table. It still sits
     * 15924590 below Integer.MAX_VALUE (2147483647), so every identifier here is a positive int
     * with no overflow.
     */
    public static final int xadsdk_layout_splash_ad_stub_default = 2131559055;
    public static final int xadsdk_layout_splash_ad_stub_shake = 2131559056;
    /**
     * In all, 563 fields cover the span 2131558419 to 2131559057, which holds 639 possible values.
     * That leaves exactly 76 values unnamed, the gaps noted above.
     */
    public static final int xadsdk_new_layout_dialog_splash_ad = 2131559057;

    /**
     * The only constructor is private and empty. Together with the final class, this rules out
     * instances, so all state lives in the static fields.
     */
    private R$layout() {
    }

    static {
        // Runs once, when R$layout is first initialised, for instance on the first read of any of
        // the eleven blank finals. Reading a literal-initialised field does not trigger it,
        // because the reader already holds a copy of that value. Java requires each blank final
        // above to be assigned exactly once here, so dropping one of these lines, or assigning a
        // field twice, fails to compile.
        activity_download_confirm_dialog = 2131558448;
        // Each value here fills the hole its field left in the ascending sequence above. For
        // example, 2131558490 lies between dialog_input at 2131558489 and error_popup at
        // 2131558491. A changed value must keep that order and must avoid every number already in
        // use.
        download_confirm_dialog = 2131558490;
        reward_tip_layout = 2131558948;
        // The assignments follow declaration order. Each stores a literal and none reads another
        // field, so reordering them would change nothing.
        sdk___toast = 2131558950;
        sdk_activity_base = 2131558953;
        sdk_activity_ttdraw_video = 2131558957;
        // 2131558968 lands just below sdk_overlay_download_task at 2131558969. The four
        // assignments that follow fill 2131558970 through 2131558973 in turn.
        sdk_overlay__read_task = 2131558968;
        sdk_overlay_task_wall = 2131558970;
        sdk_overlay_tip_dl_task = 2131558971;
        sdk_overlay_two_button = 2131558972;
        // This is the last assignment. Once the block completes, all eleven blank finals hold
        // their values, and they stay fixed for as long as the class is loaded.
        sdk_overlay_usagestatus = 2131558973;
    }
}
