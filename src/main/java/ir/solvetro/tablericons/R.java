package ir.solvetro.tablericons;

public final class R {
  private R() {
    // Prevent instantiation.
  }

  public static final class color {
    public static int tabler_icon = 0x7f0603c4;

    private color() {
      // Prevent instantiation.
    }
  }

  public static final class drawable {
    public static int ic_123 = 0x7f08012f;

    public static int ic_12_hours = 0x7f080130;

    public static int ic_24_hours = 0x7f080131;

    public static int ic_2fa = 0x7f080132;

    public static int ic_360 = 0x7f080133;

    public static int ic_360_view = 0x7f080134;

    public static int ic_3d_cube_sphere = 0x7f080135;

    public static int ic_3d_cube_sphere_off = 0x7f080136;

    public static int ic_3d_rotate = 0x7f080137;

    public static int ic_a_b = 0x7f080138;

    public static int ic_a_b_2 = 0x7f080139;

    public static int ic_a_b_off = 0x7f08013a;

    public static int ic_abacus = 0x7f08013b;

    public static int ic_abacus_off = 0x7f08013c;

    public static int ic_abc = 0x7f08013d;

    public static int ic_access_point = 0x7f08013e;

    public static int ic_access_point_off = 0x7f08013f;

    public static int ic_accessible = 0x7f080140;

    public static int ic_accessible_off = 0x7f080141;

    public static int ic_accessible_off_filled = 0x7f080142;

    public static int ic_activity = 0x7f080143;

    public static int ic_activity_heartbeat = 0x7f080144;

    public static int ic_ad = 0x7f080145;

    public static int ic_ad_2 = 0x7f080146;

    public static int ic_ad_circle = 0x7f080147;

    public static int ic_ad_circle_filled = 0x7f080148;

    public static int ic_ad_circle_off = 0x7f080149;

    public static int ic_ad_filled = 0x7f08014a;

    public static int ic_ad_off = 0x7f08014b;

    public static int ic_address_book = 0x7f08014d;

    public static int ic_address_book_off = 0x7f08014e;

    public static int ic_adjustments = 0x7f080150;

    public static int ic_adjustments_alt = 0x7f080151;

    public static int ic_adjustments_bolt = 0x7f080152;

    public static int ic_adjustments_cancel = 0x7f080153;

    public static int ic_adjustments_check = 0x7f080154;

    public static int ic_adjustments_code = 0x7f080155;

    public static int ic_adjustments_cog = 0x7f080156;

    public static int ic_adjustments_dollar = 0x7f080157;

    public static int ic_adjustments_down = 0x7f080158;

    public static int ic_adjustments_exclamation = 0x7f080159;

    public static int ic_adjustments_filled = 0x7f08015a;

    public static int ic_adjustments_heart = 0x7f08015b;

    public static int ic_adjustments_horizontal = 0x7f08015c;

    public static int ic_adjustments_minus = 0x7f08015d;

    public static int ic_adjustments_off = 0x7f08015e;

    public static int ic_adjustments_pause = 0x7f08015f;

    public static int ic_adjustments_pin = 0x7f080160;

    public static int ic_adjustments_plus = 0x7f080161;

    public static int ic_adjustments_question = 0x7f080162;

    public static int ic_adjustments_search = 0x7f080163;

    public static int ic_adjustments_share = 0x7f080164;

    public static int ic_adjustments_star = 0x7f080165;

    public static int ic_adjustments_up = 0x7f080166;

    public static int ic_adjustments_x = 0x7f080167;

    public static int ic_aerial_lift = 0x7f080168;

    public static int ic_affiliate = 0x7f080169;

    public static int ic_affiliate_filled = 0x7f08016a;

    public static int ic_air_balloon = 0x7f08016b;

    public static int ic_air_conditioning = 0x7f08016c;

    public static int ic_air_conditioning_disabled = 0x7f08016d;

    public static int ic_air_traffic_control = 0x7f08016e;

    public static int ic_alarm = 0x7f080170;

    public static int ic_alarm_filled = 0x7f080171;

    public static int ic_alarm_minus = 0x7f080172;

    public static int ic_alarm_minus_filled = 0x7f080173;

    public static int ic_alarm_off = 0x7f080174;

    public static int ic_alarm_plus = 0x7f080175;

    public static int ic_alarm_plus_filled = 0x7f080176;

    public static int ic_alarm_snooze = 0x7f080177;

    public static int ic_alarm_snooze_filled = 0x7f080178;

    public static int ic_album = 0x7f080179;

    public static int ic_album_off = 0x7f08017a;

    public static int ic_alert_circle = 0x7f08017b;

    public static int ic_alert_circle_filled = 0x7f08017c;

    public static int ic_alert_circle_off = 0x7f08017d;

    public static int ic_alert_hexagon = 0x7f08017e;

    public static int ic_alert_hexagon_filled = 0x7f08017f;

    public static int ic_alert_hexagon_off = 0x7f080180;

    public static int ic_alert_octagon = 0x7f080181;

    public static int ic_alert_octagon_filled = 0x7f080182;

    public static int ic_alert_small = 0x7f080183;

    public static int ic_alert_small_off = 0x7f080184;

    public static int ic_alert_square = 0x7f080185;

    public static int ic_alert_square_filled = 0x7f080186;

    public static int ic_alert_square_rounded = 0x7f080187;

    public static int ic_alert_square_rounded_filled = 0x7f080188;

    public static int ic_alert_square_rounded_off = 0x7f080189;

    public static int ic_alert_triangle = 0x7f08018a;

    public static int ic_alert_triangle_filled = 0x7f08018b;

    public static int ic_alert_triangle_off = 0x7f08018c;

    public static int ic_alien = 0x7f08018d;

    public static int ic_alien_filled = 0x7f08018e;

    public static int ic_align_box_bottom_center = 0x7f08018f;

    public static int ic_align_box_bottom_center_filled = 0x7f080190;

    public static int ic_align_box_bottom_left = 0x7f080191;

    public static int ic_align_box_bottom_left_filled = 0x7f080192;

    public static int ic_align_box_bottom_right = 0x7f080193;

    public static int ic_align_box_bottom_right_filled = 0x7f080194;

    public static int ic_align_box_center_bottom = 0x7f080195;

    public static int ic_align_box_center_middle = 0x7f080196;

    public static int ic_align_box_center_middle_filled = 0x7f080197;

    public static int ic_align_box_center_stretch = 0x7f080198;

    public static int ic_align_box_center_top = 0x7f080199;

    public static int ic_align_box_left_bottom = 0x7f08019a;

    public static int ic_align_box_left_bottom_filled = 0x7f08019b;

    public static int ic_align_box_left_middle = 0x7f08019c;

    public static int ic_align_box_left_middle_filled = 0x7f08019d;

    public static int ic_align_box_left_stretch = 0x7f08019e;

    public static int ic_align_box_left_top = 0x7f08019f;

    public static int ic_align_box_left_top_filled = 0x7f0801a0;

    public static int ic_align_box_right_bottom = 0x7f0801a1;

    public static int ic_align_box_right_bottom_filled = 0x7f0801a2;

    public static int ic_align_box_right_middle = 0x7f0801a3;

    public static int ic_align_box_right_middle_filled = 0x7f0801a4;

    public static int ic_align_box_right_stretch = 0x7f0801a5;

    public static int ic_align_box_right_top = 0x7f0801a6;

    public static int ic_align_box_right_top_filled = 0x7f0801a7;

    public static int ic_align_box_top_center = 0x7f0801a8;

    public static int ic_align_box_top_center_filled = 0x7f0801a9;

    public static int ic_align_box_top_left = 0x7f0801aa;

    public static int ic_align_box_top_left_filled = 0x7f0801ab;

    public static int ic_align_box_top_right = 0x7f0801ac;

    public static int ic_align_box_top_right_filled = 0x7f0801ad;

    public static int ic_align_center = 0x7f0801ae;

    public static int ic_align_justified = 0x7f0801af;

    public static int ic_align_left = 0x7f0801b0;

    public static int ic_align_right = 0x7f0801b1;

    public static int ic_alpha = 0x7f0801b2;

    public static int ic_alphabet_cyrillic = 0x7f0801b3;

    public static int ic_alphabet_greek = 0x7f0801b4;

    public static int ic_alphabet_latin = 0x7f0801b5;

    public static int ic_alt = 0x7f0801b6;

    public static int ic_ambulance = 0x7f0801b7;

    public static int ic_ampersand = 0x7f0801b8;

    public static int ic_analyze = 0x7f0801b9;

    public static int ic_analyze_filled = 0x7f0801ba;

    public static int ic_analyze_off = 0x7f0801bb;

    public static int ic_anchor = 0x7f0801bc;

    public static int ic_anchor_off = 0x7f0801bd;

    public static int ic_angle = 0x7f0801be;

    public static int ic_ankh = 0x7f0801bf;

    public static int ic_antenna = 0x7f0801c1;

    public static int ic_antenna_bars_1 = 0x7f0801c2;

    public static int ic_antenna_bars_2 = 0x7f0801c3;

    public static int ic_antenna_bars_3 = 0x7f0801c4;

    public static int ic_antenna_bars_4 = 0x7f0801c5;

    public static int ic_antenna_bars_5 = 0x7f0801c6;

    public static int ic_antenna_bars_off = 0x7f0801c7;

    public static int ic_antenna_off = 0x7f0801c8;

    public static int ic_aperture = 0x7f0801c9;

    public static int ic_aperture_off = 0x7f0801ca;

    public static int ic_api = 0x7f0801cb;

    public static int ic_api_app = 0x7f0801cc;

    public static int ic_api_app_off = 0x7f0801cd;

    public static int ic_api_off = 0x7f0801ce;

    public static int ic_app_window = 0x7f0801cf;

    public static int ic_app_window_filled = 0x7f0801d0;

    public static int ic_apple = 0x7f0801d1;

    public static int ic_apps = 0x7f0801d2;

    public static int ic_apps_filled = 0x7f0801d3;

    public static int ic_apps_off = 0x7f0801d4;

    public static int ic_archery_arrow = 0x7f0801d5;

    public static int ic_archive = 0x7f0801d6;

    public static int ic_archive_filled = 0x7f0801d7;

    public static int ic_archive_off = 0x7f0801d8;

    public static int ic_armchair = 0x7f0801d9;

    public static int ic_armchair_2 = 0x7f0801da;

    public static int ic_armchair_2_off = 0x7f0801db;

    public static int ic_armchair_off = 0x7f0801dc;

    public static int ic_arrow_autofit_content = 0x7f0801dd;

    public static int ic_arrow_autofit_content_filled = 0x7f0801de;

    public static int ic_arrow_autofit_down = 0x7f0801df;

    public static int ic_arrow_autofit_height = 0x7f0801e0;

    public static int ic_arrow_autofit_left = 0x7f0801e1;

    public static int ic_arrow_autofit_right = 0x7f0801e2;

    public static int ic_arrow_autofit_up = 0x7f0801e3;

    public static int ic_arrow_autofit_width = 0x7f0801e4;

    public static int ic_arrow_back = 0x7f0801e5;

    public static int ic_arrow_back_up = 0x7f0801e7;

    public static int ic_arrow_back_up_double = 0x7f0801e8;

    public static int ic_arrow_badge_down = 0x7f0801e9;

    public static int ic_arrow_badge_down_filled = 0x7f0801ea;

    public static int ic_arrow_badge_left = 0x7f0801eb;

    public static int ic_arrow_badge_left_filled = 0x7f0801ec;

    public static int ic_arrow_badge_right = 0x7f0801ed;

    public static int ic_arrow_badge_right_filled = 0x7f0801ee;

    public static int ic_arrow_badge_up = 0x7f0801ef;

    public static int ic_arrow_badge_up_filled = 0x7f0801f0;

    public static int ic_arrow_bar_both = 0x7f0801f1;

    public static int ic_arrow_bar_down = 0x7f0801f2;

    public static int ic_arrow_bar_left = 0x7f0801f3;

    public static int ic_arrow_bar_right = 0x7f0801f4;

    public static int ic_arrow_bar_to_down = 0x7f0801f5;

    public static int ic_arrow_bar_to_left = 0x7f0801f6;

    public static int ic_arrow_bar_to_right = 0x7f0801f7;

    public static int ic_arrow_bar_to_up = 0x7f0801f8;

    public static int ic_arrow_bar_up = 0x7f0801f9;

    public static int ic_arrow_bear_left = 0x7f0801fa;

    public static int ic_arrow_bear_left_2 = 0x7f0801fb;

    public static int ic_arrow_bear_right = 0x7f0801fc;

    public static int ic_arrow_bear_right_2 = 0x7f0801fd;

    public static int ic_arrow_big_down = 0x7f0801fe;

    public static int ic_arrow_big_down_filled = 0x7f0801ff;

    public static int ic_arrow_big_down_line = 0x7f080200;

    public static int ic_arrow_big_down_line_filled = 0x7f080201;

    public static int ic_arrow_big_down_lines = 0x7f080202;

    public static int ic_arrow_big_down_lines_filled = 0x7f080203;

    public static int ic_arrow_big_left = 0x7f080204;

    public static int ic_arrow_big_left_filled = 0x7f080205;

    public static int ic_arrow_big_left_line = 0x7f080206;

    public static int ic_arrow_big_left_line_filled = 0x7f080207;

    public static int ic_arrow_big_left_lines = 0x7f080208;

    public static int ic_arrow_big_left_lines_filled = 0x7f080209;

    public static int ic_arrow_big_right = 0x7f08020a;

    public static int ic_arrow_big_right_filled = 0x7f08020b;

    public static int ic_arrow_big_right_line = 0x7f08020c;

    public static int ic_arrow_big_right_line_filled = 0x7f08020d;

    public static int ic_arrow_big_right_lines = 0x7f08020e;

    public static int ic_arrow_big_right_lines_filled = 0x7f08020f;

    public static int ic_arrow_big_up = 0x7f080210;

    public static int ic_arrow_big_up_filled = 0x7f080211;

    public static int ic_arrow_big_up_line = 0x7f080212;

    public static int ic_arrow_big_up_line_filled = 0x7f080213;

    public static int ic_arrow_big_up_lines = 0x7f080214;

    public static int ic_arrow_big_up_lines_filled = 0x7f080215;

    public static int ic_arrow_bounce = 0x7f080216;

    public static int ic_arrow_capsule = 0x7f080217;

    public static int ic_arrow_curve_left = 0x7f080218;

    public static int ic_arrow_curve_right = 0x7f080219;

    public static int ic_arrow_down = 0x7f08021a;

    public static int ic_arrow_down_bar = 0x7f08021c;

    public static int ic_arrow_down_circle = 0x7f08021d;

    public static int ic_arrow_down_left = 0x7f08021e;

    public static int ic_arrow_down_left_circle = 0x7f08021f;

    public static int ic_arrow_down_rhombus = 0x7f080220;

    public static int ic_arrow_down_right = 0x7f080221;

    public static int ic_arrow_down_right_circle = 0x7f080222;

    public static int ic_arrow_down_square = 0x7f080223;

    public static int ic_arrow_down_tail = 0x7f080224;

    public static int ic_arrow_elbow_left = 0x7f080225;

    public static int ic_arrow_elbow_right = 0x7f080226;

    public static int ic_arrow_fork = 0x7f080227;

    public static int ic_arrow_forward = 0x7f080228;

    public static int ic_arrow_forward_up = 0x7f080229;

    public static int ic_arrow_forward_up_double = 0x7f08022a;

    public static int ic_arrow_guide = 0x7f08022b;

    public static int ic_arrow_iteration = 0x7f08022c;

    public static int ic_arrow_left = 0x7f08022d;

    public static int ic_arrow_left_bar = 0x7f08022e;

    public static int ic_arrow_left_circle = 0x7f08022f;

    public static int ic_arrow_left_rhombus = 0x7f080230;

    public static int ic_arrow_left_right = 0x7f080231;

    public static int ic_arrow_left_square = 0x7f080232;

    public static int ic_arrow_left_tail = 0x7f080233;

    public static int ic_arrow_loop_left = 0x7f080234;

    public static int ic_arrow_loop_left_2 = 0x7f080235;

    public static int ic_arrow_loop_right = 0x7f080236;

    public static int ic_arrow_loop_right_2 = 0x7f080237;

    public static int ic_arrow_merge = 0x7f080238;

    public static int ic_arrow_merge_both = 0x7f080239;

    public static int ic_arrow_merge_left = 0x7f08023a;

    public static int ic_arrow_merge_right = 0x7f08023b;

    public static int ic_arrow_move_down = 0x7f08023c;

    public static int ic_arrow_move_left = 0x7f08023d;

    public static int ic_arrow_move_right = 0x7f08023e;

    public static int ic_arrow_move_up = 0x7f08023f;

    public static int ic_arrow_narrow_down = 0x7f080240;

    public static int ic_arrow_narrow_left = 0x7f080241;

    public static int ic_arrow_narrow_right = 0x7f080242;

    public static int ic_arrow_narrow_up = 0x7f080243;

    public static int ic_arrow_ramp_left = 0x7f080244;

    public static int ic_arrow_ramp_left_2 = 0x7f080245;

    public static int ic_arrow_ramp_left_3 = 0x7f080246;

    public static int ic_arrow_ramp_right = 0x7f080247;

    public static int ic_arrow_ramp_right_2 = 0x7f080248;

    public static int ic_arrow_ramp_right_3 = 0x7f080249;

    public static int ic_arrow_right = 0x7f08024a;

    public static int ic_arrow_right_bar = 0x7f08024b;

    public static int ic_arrow_right_circle = 0x7f08024c;

    public static int ic_arrow_right_rhombus = 0x7f08024d;

    public static int ic_arrow_right_square = 0x7f08024e;

    public static int ic_arrow_right_tail = 0x7f08024f;

    public static int ic_arrow_rotary_first_left = 0x7f080250;

    public static int ic_arrow_rotary_first_right = 0x7f080251;

    public static int ic_arrow_rotary_last_left = 0x7f080252;

    public static int ic_arrow_rotary_last_right = 0x7f080253;

    public static int ic_arrow_rotary_left = 0x7f080254;

    public static int ic_arrow_rotary_right = 0x7f080255;

    public static int ic_arrow_rotary_straight = 0x7f080256;

    public static int ic_arrow_roundabout_left = 0x7f080257;

    public static int ic_arrow_roundabout_right = 0x7f080258;

    public static int ic_arrow_sharp_turn_left = 0x7f080259;

    public static int ic_arrow_sharp_turn_right = 0x7f08025a;

    public static int ic_arrow_up = 0x7f08025b;

    public static int ic_arrow_up_bar = 0x7f08025c;

    public static int ic_arrow_up_circle = 0x7f08025d;

    public static int ic_arrow_up_left = 0x7f08025e;

    public static int ic_arrow_up_left_circle = 0x7f08025f;

    public static int ic_arrow_up_rhombus = 0x7f080260;

    public static int ic_arrow_up_right = 0x7f080261;

    public static int ic_arrow_up_right_circle = 0x7f080262;

    public static int ic_arrow_up_square = 0x7f080263;

    public static int ic_arrow_up_tail = 0x7f080264;

    public static int ic_arrow_wave_left_down = 0x7f080265;

    public static int ic_arrow_wave_left_up = 0x7f080266;

    public static int ic_arrow_wave_right_down = 0x7f080267;

    public static int ic_arrow_wave_right_up = 0x7f080268;

    public static int ic_arrow_zig_zag = 0x7f080269;

    public static int ic_arrows_cross = 0x7f08026a;

    public static int ic_arrows_diagonal = 0x7f08026b;

    public static int ic_arrows_diagonal_2 = 0x7f08026c;

    public static int ic_arrows_diagonal_minimize = 0x7f08026d;

    public static int ic_arrows_diagonal_minimize_2 = 0x7f08026e;

    public static int ic_arrows_diff = 0x7f08026f;

    public static int ic_arrows_double_ne_sw = 0x7f080270;

    public static int ic_arrows_double_nw_se = 0x7f080271;

    public static int ic_arrows_double_se_nw = 0x7f080272;

    public static int ic_arrows_double_sw_ne = 0x7f080273;

    public static int ic_arrows_down = 0x7f080274;

    public static int ic_arrows_down_up = 0x7f080275;

    public static int ic_arrows_exchange = 0x7f080276;

    public static int ic_arrows_exchange_2 = 0x7f080277;

    public static int ic_arrows_horizontal = 0x7f080278;

    public static int ic_arrows_join = 0x7f080279;

    public static int ic_arrows_join_2 = 0x7f08027a;

    public static int ic_arrows_left = 0x7f08027b;

    public static int ic_arrows_left_down = 0x7f08027c;

    public static int ic_arrows_left_right = 0x7f08027d;

    public static int ic_arrows_maximize = 0x7f08027e;

    public static int ic_arrows_minimize = 0x7f08027f;

    public static int ic_arrows_move = 0x7f080280;

    public static int ic_arrows_move_horizontal = 0x7f080281;

    public static int ic_arrows_move_vertical = 0x7f080282;

    public static int ic_arrows_random = 0x7f080283;

    public static int ic_arrows_right = 0x7f080284;

    public static int ic_arrows_right_down = 0x7f080285;

    public static int ic_arrows_right_left = 0x7f080286;

    public static int ic_arrows_shuffle = 0x7f080287;

    public static int ic_arrows_shuffle_2 = 0x7f080288;

    public static int ic_arrows_sort = 0x7f080289;

    public static int ic_arrows_split = 0x7f08028a;

    public static int ic_arrows_split_2 = 0x7f08028b;

    public static int ic_arrows_transfer_down = 0x7f08028c;

    public static int ic_arrows_transfer_up = 0x7f08028d;

    public static int ic_arrows_up = 0x7f08028e;

    public static int ic_arrows_up_down = 0x7f08028f;

    public static int ic_arrows_up_left = 0x7f080290;

    public static int ic_arrows_up_right = 0x7f080291;

    public static int ic_arrows_vertical = 0x7f080292;

    public static int ic_artboard = 0x7f080293;

    public static int ic_artboard_filled = 0x7f080294;

    public static int ic_artboard_off = 0x7f080295;

    public static int ic_article = 0x7f080296;

    public static int ic_article_filled_filled = 0x7f080297;

    public static int ic_article_off = 0x7f080298;

    public static int ic_aspect_ratio = 0x7f080299;

    public static int ic_aspect_ratio_filled = 0x7f08029a;

    public static int ic_aspect_ratio_off = 0x7f08029b;

    public static int ic_assembly = 0x7f08029c;

    public static int ic_assembly_off = 0x7f08029d;

    public static int ic_asset = 0x7f08029e;

    public static int ic_asterisk = 0x7f08029f;

    public static int ic_asterisk_simple = 0x7f0802a0;

    public static int ic_at = 0x7f0802a1;

    public static int ic_at_off = 0x7f0802a2;

    public static int ic_atom = 0x7f0802a3;

    public static int ic_atom_2 = 0x7f0802a4;

    public static int ic_atom_2_filled = 0x7f0802a5;

    public static int ic_atom_off = 0x7f0802a6;

    public static int ic_augmented_reality = 0x7f0802aa;

    public static int ic_augmented_reality_2 = 0x7f0802ab;

    public static int ic_augmented_reality_off = 0x7f0802ac;

    public static int ic_automatic_gearbox = 0x7f0802ad;

    public static int ic_award = 0x7f0802ae;

    public static int ic_award_filled = 0x7f0802af;

    public static int ic_award_off = 0x7f0802b0;

    public static int ic_axe = 0x7f0802b1;

    public static int ic_axis_x = 0x7f0802b2;

    public static int ic_axis_y = 0x7f0802b3;

    public static int ic_baby_bottle = 0x7f0802b4;

    public static int ic_baby_carriage = 0x7f0802b5;

    public static int ic_backhoe = 0x7f0802b6;

    public static int ic_backpack = 0x7f0802b7;

    public static int ic_backpack_off = 0x7f0802b8;

    public static int ic_backslash = 0x7f0802b9;

    public static int ic_backspace = 0x7f0802ba;

    public static int ic_backspace_filled = 0x7f0802bb;

    public static int ic_badge = 0x7f0802bc;

    public static int ic_badge_3d = 0x7f0802bd;

    public static int ic_badge_4k = 0x7f0802be;

    public static int ic_badge_8k = 0x7f0802bf;

    public static int ic_badge_ad = 0x7f0802c0;

    public static int ic_badge_ar = 0x7f0802c1;

    public static int ic_badge_cc = 0x7f0802c2;
  }
}
