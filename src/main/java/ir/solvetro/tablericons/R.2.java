package ir.solvetro.tablericons;

// Drawable resource identifiers for the icons from ic_hexagon_letter_l to ic_map_east.
public final class R {
  public static final class drawable {
    public static int ic_hexagon_letter_l = 0x7f080b2e;

    public static int ic_hexagon_letter_m = 0x7f080b2f;

    public static int ic_hexagon_letter_n = 0x7f080b30;

    public static int ic_hexagon_letter_o = 0x7f080b31;

    public static int ic_hexagon_letter_p = 0x7f080b32;

    public static int ic_hexagon_letter_q = 0x7f080b33;

    public static int ic_hexagon_letter_r = 0x7f080b34;

    public static int ic_hexagon_letter_s = 0x7f080b35;

    public static int ic_hexagon_letter_t = 0x7f080b36;

    public static int ic_hexagon_letter_u = 0x7f080b37;

    public static int ic_hexagon_letter_v = 0x7f080b38;

    public static int ic_hexagon_letter_w = 0x7f080b39;

    public static int ic_hexagon_letter_x = 0x7f080b3a;

    public static int ic_hexagon_letter_y = 0x7f080b3b;

    public static int ic_hexagon_letter_z = 0x7f080b3c;

    public static int ic_hexagon_minus = 0x7f080b3d;

    public static int ic_hexagon_minus_2 = 0x7f080b3e;

    public static int ic_hexagon_number_0 = 0x7f080b3f;

    public static int ic_hexagon_number_1 = 0x7f080b40;

    public static int ic_hexagon_number_2 = 0x7f080b41;

    public static int ic_hexagon_number_3 = 0x7f080b42;

    public static int ic_hexagon_number_4 = 0x7f080b43;

    public static int ic_hexagon_number_5 = 0x7f080b44;

    public static int ic_hexagon_number_6 = 0x7f080b45;

    public static int ic_hexagon_number_7 = 0x7f080b46;

    public static int ic_hexagon_number_8 = 0x7f080b47;

    public static int ic_hexagon_number_9 = 0x7f080b48;

    public static int ic_hexagon_off = 0x7f080b49;

    public static int ic_hexagon_plus = 0x7f080b4a;

    public static int ic_hexagon_plus_2 = 0x7f080b4b;

    public static int ic_hexagonal_prism = 0x7f080b4c;

    public static int ic_hexagonal_prism_off = 0x7f080b4d;

    public static int ic_hexagonal_prism_plus = 0x7f080b4e;

    public static int ic_hexagonal_pyramid = 0x7f080b4f;

    public static int ic_hexagonal_pyramid_off = 0x7f080b50;

    public static int ic_hexagonal_pyramid_plus = 0x7f080b51;

    public static int ic_hexagons = 0x7f080b52;

    public static int ic_hexagons_off = 0x7f080b53;

    public static int ic_hierarchy = 0x7f080b54;

    public static int ic_hierarchy_2 = 0x7f080b55;

    public static int ic_hierarchy_3 = 0x7f080b56;

    public static int ic_hierarchy_off = 0x7f080b57;

    public static int ic_highlight = 0x7f080b58;

    public static int ic_highlight_off = 0x7f080b59;

    public static int ic_history = 0x7f080b5a;

    public static int ic_history_off = 0x7f080b5b;

    public static int ic_history_toggle = 0x7f080b5c;

    public static int ic_home = 0x7f080b5d;

    public static int ic_home_2 = 0x7f080b5e;

    public static int ic_home_bolt = 0x7f080b5f;

    public static int ic_home_cancel = 0x7f080b60;

    public static int ic_home_check = 0x7f080b61;

    public static int ic_home_cog = 0x7f080b62;

    public static int ic_home_dollar = 0x7f080b63;

    public static int ic_home_dot = 0x7f080b64;

    public static int ic_home_down = 0x7f080b65;

    public static int ic_home_eco = 0x7f080b66;

    public static int ic_home_edit = 0x7f080b67;

    public static int ic_home_exclamation = 0x7f080b68;

    public static int ic_home_hand = 0x7f080b69;

    public static int ic_home_heart = 0x7f080b6a;

    public static int ic_home_infinity = 0x7f080b6b;

    public static int ic_home_link = 0x7f080b6c;

    public static int ic_home_minus = 0x7f080b6d;

    public static int ic_home_move = 0x7f080b6e;

    public static int ic_home_off = 0x7f080b6f;

    public static int ic_home_plus = 0x7f080b70;

    public static int ic_home_question = 0x7f080b71;

    public static int ic_home_ribbon = 0x7f080b72;

    public static int ic_home_search = 0x7f080b73;

    public static int ic_home_share = 0x7f080b74;

    public static int ic_home_shield = 0x7f080b75;

    public static int ic_home_signal = 0x7f080b76;

    public static int ic_home_star = 0x7f080b77;

    public static int ic_home_stats = 0x7f080b78;

    public static int ic_home_up = 0x7f080b79;

    public static int ic_home_x = 0x7f080b7a;

    public static int ic_horse = 0x7f080b7b;

    public static int ic_horse_toy = 0x7f080b7c;

    public static int ic_hotel_service = 0x7f080b7d;

    public static int ic_hourglass = 0x7f080b7e;

    public static int ic_hourglass_empty = 0x7f080b7f;

    public static int ic_hourglass_filled = 0x7f080b80;

    public static int ic_hourglass_high = 0x7f080b81;

    public static int ic_hourglass_low = 0x7f080b82;

    public static int ic_hourglass_off = 0x7f080b83;

    public static int ic_html = 0x7f080b84;

    public static int ic_http_connect = 0x7f080b85;

    public static int ic_http_delete = 0x7f080b86;

    public static int ic_http_get = 0x7f080b87;

    public static int ic_http_head = 0x7f080b88;

    public static int ic_http_options = 0x7f080b89;

    public static int ic_http_patch = 0x7f080b8a;

    public static int ic_http_post = 0x7f080b8b;

    public static int ic_http_put = 0x7f080b8c;

    public static int ic_http_que = 0x7f080b8d;

    public static int ic_http_trace = 0x7f080b8e;

    public static int ic_ice_cream = 0x7f080b8f;

    public static int ic_ice_cream_2 = 0x7f080b90;

    public static int ic_ice_cream_off = 0x7f080b91;

    public static int ic_ice_skating = 0x7f080b92;

    public static int ic_icons = 0x7f080b93;

    public static int ic_icons_off = 0x7f080b94;

    public static int ic_id = 0x7f080b95;

    public static int ic_id_badge = 0x7f080b96;

    public static int ic_id_badge_2 = 0x7f080b97;

    public static int ic_id_badge_off = 0x7f080b98;

    public static int ic_id_off = 0x7f080b99;

    public static int ic_inbox = 0x7f080b9b;

    public static int ic_inbox_off = 0x7f080b9c;

    public static int ic_indent_decrease = 0x7f080b9d;

    public static int ic_indent_increase = 0x7f080b9e;

    public static int ic_infinity = 0x7f080b9f;

    public static int ic_infinity_off = 0x7f080ba0;

    public static int ic_info_circle = 0x7f080ba2;

    public static int ic_info_circle_filled = 0x7f080ba3;

    public static int ic_info_hexagon = 0x7f080ba4;

    public static int ic_info_hexagon_filled = 0x7f080ba5;

    public static int ic_info_octagon = 0x7f080ba6;

    public static int ic_info_octagon_filled = 0x7f080ba7;

    public static int ic_info_small = 0x7f080ba8;

    public static int ic_info_square = 0x7f080ba9;

    public static int ic_info_square_filled = 0x7f080baa;

    public static int ic_info_square_rounded = 0x7f080bab;

    public static int ic_info_square_rounded_filled = 0x7f080bac;

    public static int ic_info_triangle = 0x7f080bad;

    public static int ic_info_triangle_filled = 0x7f080bae;

    public static int ic_inner_shadow_bottom = 0x7f080baf;

    public static int ic_inner_shadow_bottom_filled = 0x7f080bb0;

    public static int ic_inner_shadow_bottom_left = 0x7f080bb1;

    public static int ic_inner_shadow_bottom_left_filled = 0x7f080bb2;

    public static int ic_inner_shadow_bottom_right = 0x7f080bb3;

    public static int ic_inner_shadow_bottom_right_filled = 0x7f080bb4;

    public static int ic_inner_shadow_left = 0x7f080bb5;

    public static int ic_inner_shadow_left_filled = 0x7f080bb6;

    public static int ic_inner_shadow_right = 0x7f080bb7;

    public static int ic_inner_shadow_right_filled = 0x7f080bb8;

    public static int ic_inner_shadow_top = 0x7f080bb9;

    public static int ic_inner_shadow_top_filled = 0x7f080bba;

    public static int ic_inner_shadow_top_left = 0x7f080bbb;

    public static int ic_inner_shadow_top_left_filled = 0x7f080bbc;

    public static int ic_inner_shadow_top_right = 0x7f080bbd;

    public static int ic_inner_shadow_top_right_filled = 0x7f080bbe;

    public static int ic_input_ai = 0x7f080bbf;

    public static int ic_input_check = 0x7f080bc0;

    public static int ic_input_search = 0x7f080bc1;

    public static int ic_input_x = 0x7f080bc2;

    public static int ic_ironing = 0x7f080bc3;

    public static int ic_ironing_1 = 0x7f080bc4;

    public static int ic_ironing_2 = 0x7f080bc5;

    public static int ic_ironing_3 = 0x7f080bc6;

    public static int ic_ironing_off = 0x7f080bc7;

    public static int ic_ironing_steam = 0x7f080bc8;

    public static int ic_ironing_steam_off = 0x7f080bc9;

    public static int ic_irregular_polyhedron = 0x7f080bca;

    public static int ic_irregular_polyhedron_off = 0x7f080bcb;

    public static int ic_irregular_polyhedron_plus = 0x7f080bcc;

    public static int ic_italic = 0x7f080bcd;

    public static int ic_jacket = 0x7f080bce;

    public static int ic_jetpack = 0x7f080bcf;

    public static int ic_jpg = 0x7f080bd0;

    public static int ic_json = 0x7f080bd1;

    public static int ic_jump_rope = 0x7f080bd2;

    public static int ic_karate = 0x7f080bd3;

    public static int ic_kayak = 0x7f080bd4;

    public static int ic_kering = 0x7f080bd5;

    public static int ic_key = 0x7f080bd6;

    public static int ic_key_off = 0x7f080bd7;

    public static int ic_keyboard = 0x7f080bd8;

    public static int ic_keyboard_hide = 0x7f080bda;

    public static int ic_keyboard_off = 0x7f080bdb;

    public static int ic_keyboard_show = 0x7f080bdc;

    public static int ic_keyframe = 0x7f080bdd;

    public static int ic_keyframe_align_center = 0x7f080bde;

    public static int ic_keyframe_align_center_filled = 0x7f080bdf;

    public static int ic_keyframe_align_horizontal = 0x7f080be0;

    public static int ic_keyframe_align_horizontal_filled = 0x7f080be1;

    public static int ic_keyframe_align_vertical = 0x7f080be2;

    public static int ic_keyframe_align_vertical_filled = 0x7f080be3;

    public static int ic_keyframe_filled = 0x7f080be4;

    public static int ic_keyframes = 0x7f080be5;

    public static int ic_keyframes_filled = 0x7f080be6;

    public static int ic_ladder = 0x7f080be7;

    public static int ic_ladder_off = 0x7f080be8;

    public static int ic_ladle = 0x7f080be9;

    public static int ic_lambda = 0x7f080bea;

    public static int ic_lamp = 0x7f080beb;

    public static int ic_lamp_2 = 0x7f080bec;

    public static int ic_lamp_off = 0x7f080bed;

    public static int ic_lane = 0x7f080bee;

    public static int ic_language = 0x7f080bef;

    public static int ic_language_hiragana = 0x7f080bf0;

    public static int ic_language_katakana = 0x7f080bf1;

    public static int ic_language_off = 0x7f080bf2;

    public static int ic_lasso = 0x7f080bf3;

    public static int ic_lasso_off = 0x7f080bf4;

    public static int ic_lasso_polygon = 0x7f080bf5;

    public static int ic_layers_difference = 0x7f080bf7;

    public static int ic_layers_intersect = 0x7f080bf8;

    public static int ic_layers_intersect_2 = 0x7f080bf9;

    public static int ic_layers_linked = 0x7f080bfa;

    public static int ic_layers_off = 0x7f080bfb;

    public static int ic_layers_subtract = 0x7f080bfc;

    public static int ic_layers_union = 0x7f080bfd;

    public static int ic_layout = 0x7f080bfe;

    public static int ic_layout_2 = 0x7f080bff;

    public static int ic_layout_align_bottom = 0x7f080c00;

    public static int ic_layout_align_center = 0x7f080c01;

    public static int ic_layout_align_left = 0x7f080c02;

    public static int ic_layout_align_middle = 0x7f080c03;

    public static int ic_layout_align_right = 0x7f080c04;

    public static int ic_layout_align_top = 0x7f080c05;

    public static int ic_layout_board = 0x7f080c06;

    public static int ic_layout_board_split = 0x7f080c07;

    public static int ic_layout_bottombar = 0x7f080c08;

    public static int ic_layout_bottombar_collapse = 0x7f080c09;

    public static int ic_layout_bottombar_collapse_filled = 0x7f080c0a;

    public static int ic_layout_bottombar_expand = 0x7f080c0b;

    public static int ic_layout_bottombar_expand_filled = 0x7f080c0c;

    public static int ic_layout_bottombar_filled = 0x7f080c0d;

    public static int ic_layout_cards = 0x7f080c0e;

    public static int ic_layout_collage = 0x7f080c0f;

    public static int ic_layout_columns = 0x7f080c10;

    public static int ic_layout_dashboard = 0x7f080c11;

    public static int ic_layout_distribute_horizontal = 0x7f080c12;

    public static int ic_layout_distribute_vertical = 0x7f080c13;

    public static int ic_layout_grid = 0x7f080c14;

    public static int ic_layout_grid_add = 0x7f080c15;

    public static int ic_layout_grid_remove = 0x7f080c16;

    public static int ic_layout_kanban = 0x7f080c17;

    public static int ic_layout_list = 0x7f080c18;

    public static int ic_layout_navbar = 0x7f080c19;

    public static int ic_layout_navbar_collapse = 0x7f080c1a;

    public static int ic_layout_navbar_collapse_filled = 0x7f080c1b;

    public static int ic_layout_navbar_expand = 0x7f080c1c;

    public static int ic_layout_navbar_expand_filled = 0x7f080c1d;

    public static int ic_layout_navbar_filled = 0x7f080c1e;

    public static int ic_layout_off = 0x7f080c1f;

    public static int ic_layout_rows = 0x7f080c20;

    public static int ic_layout_sidebar = 0x7f080c21;

    public static int ic_layout_sidebar_left_collapse = 0x7f080c22;

    public static int ic_layout_sidebar_left_collapse_filled = 0x7f080c23;

    public static int ic_layout_sidebar_left_expand = 0x7f080c24;

    public static int ic_layout_sidebar_left_expand_filled = 0x7f080c25;

    public static int ic_layout_sidebar_right = 0x7f080c26;

    public static int ic_layout_sidebar_right_collapse = 0x7f080c27;

    public static int ic_layout_sidebar_right_collapse_filled = 0x7f080c28;

    public static int ic_layout_sidebar_right_expand = 0x7f080c29;

    public static int ic_layout_sidebar_right_expand_filled = 0x7f080c2a;

    public static int ic_leaf = 0x7f080c2b;

    public static int ic_leaf_off = 0x7f080c2c;

    public static int ic_lego = 0x7f080c2d;

    public static int ic_lego_off = 0x7f080c2e;

    public static int ic_lemon = 0x7f080c2f;

    public static int ic_lemon_2 = 0x7f080c30;

    public static int ic_letter_a = 0x7f080c31;

    public static int ic_letter_b = 0x7f080c32;

    public static int ic_letter_c = 0x7f080c33;

    public static int ic_letter_case = 0x7f080c34;

    public static int ic_letter_case_lower = 0x7f080c35;

    public static int ic_letter_case_toggle = 0x7f080c36;

    public static int ic_letter_case_upper = 0x7f080c37;

    public static int ic_letter_d = 0x7f080c38;

    public static int ic_letter_e = 0x7f080c39;

    public static int ic_letter_f = 0x7f080c3a;

    public static int ic_letter_g = 0x7f080c3b;

    public static int ic_letter_h = 0x7f080c3c;

    public static int ic_letter_i = 0x7f080c3d;

    public static int ic_letter_j = 0x7f080c3e;

    public static int ic_letter_k = 0x7f080c3f;

    public static int ic_letter_l = 0x7f080c40;

    public static int ic_letter_m = 0x7f080c41;

    public static int ic_letter_n = 0x7f080c42;

    public static int ic_letter_o = 0x7f080c43;

    public static int ic_letter_p = 0x7f080c44;

    public static int ic_letter_q = 0x7f080c45;

    public static int ic_letter_r = 0x7f080c46;

    public static int ic_letter_s = 0x7f080c47;

    public static int ic_letter_spacing = 0x7f080c48;

    public static int ic_letter_t = 0x7f080c49;

    public static int ic_letter_u = 0x7f080c4a;

    public static int ic_letter_v = 0x7f080c4b;

    public static int ic_letter_w = 0x7f080c4c;

    public static int ic_letter_x = 0x7f080c4d;

    public static int ic_letter_y = 0x7f080c4e;

    public static int ic_letter_z = 0x7f080c4f;

    public static int ic_license = 0x7f080c50;

    public static int ic_license_off = 0x7f080c51;

    public static int ic_lifebuoy = 0x7f080c52;

    public static int ic_lifebuoy_off = 0x7f080c53;

    public static int ic_lighter = 0x7f080c54;

    public static int ic_line = 0x7f080c55;

    public static int ic_line_dashed = 0x7f080c56;

    public static int ic_line_dotted = 0x7f080c57;

    public static int ic_line_height = 0x7f080c58;

    public static int ic_link = 0x7f080c59;

    public static int ic_link_off = 0x7f080c5a;

    public static int ic_list = 0x7f080c5b;

    public static int ic_list_check = 0x7f080c5c;

    public static int ic_list_details = 0x7f080c5d;

    public static int ic_list_letters = 0x7f080c5e;

    public static int ic_list_numbers = 0x7f080c5f;

    public static int ic_list_search = 0x7f080c60;

    public static int ic_list_tree = 0x7f080c61;

    public static int ic_live_photo = 0x7f080c62;

    public static int ic_live_photo_off = 0x7f080c63;

    public static int ic_live_view = 0x7f080c64;

    public static int ic_load_balancer = 0x7f080c65;

    public static int ic_loader = 0x7f080c66;

    public static int ic_loader_2 = 0x7f080c67;

    public static int ic_loader_3 = 0x7f080c68;

    public static int ic_loader_quarter = 0x7f080c69;

    public static int ic_location = 0x7f080c6d;

    public static int ic_location_bolt = 0x7f080c6e;

    public static int ic_location_broken = 0x7f080c6f;

    public static int ic_location_cancel = 0x7f080c70;

    public static int ic_location_check = 0x7f080c71;

    public static int ic_location_code = 0x7f080c72;

    public static int ic_location_cog = 0x7f080c73;

    public static int ic_location_discount = 0x7f080c74;

    public static int ic_location_dollar = 0x7f080c75;

    public static int ic_location_down = 0x7f080c76;

    public static int ic_location_exclamation = 0x7f080c77;

    public static int ic_location_filled = 0x7f080c78;

    public static int ic_location_heart = 0x7f080c79;

    public static int ic_location_minus = 0x7f080c7a;

    public static int ic_location_off = 0x7f080c7b;

    public static int ic_location_pause = 0x7f080c7c;

    public static int ic_location_pin = 0x7f080c7d;

    public static int ic_location_plus = 0x7f080c7e;

    public static int ic_location_question = 0x7f080c7f;

    public static int ic_location_search = 0x7f080c80;

    public static int ic_location_share = 0x7f080c81;

    public static int ic_location_star = 0x7f080c82;

    public static int ic_location_up = 0x7f080c83;

    public static int ic_location_x = 0x7f080c84;

    public static int ic_lock = 0x7f080c85;

    public static int ic_lock_access = 0x7f080c86;

    public static int ic_lock_access_off = 0x7f080c87;

    public static int ic_lock_bolt = 0x7f080c88;

    public static int ic_lock_cancel = 0x7f080c89;

    public static int ic_lock_check = 0x7f080c8a;

    public static int ic_lock_code = 0x7f080c8b;

    public static int ic_lock_cog = 0x7f080c8c;

    public static int ic_lock_dollar = 0x7f080c8d;

    public static int ic_lock_down = 0x7f080c8e;

    public static int ic_lock_exclamation = 0x7f080c8f;

    public static int ic_lock_heart = 0x7f080c90;

    public static int ic_lock_minus = 0x7f080c91;

    public static int ic_lock_off = 0x7f080c92;

    public static int ic_lock_open = 0x7f080c93;

    public static int ic_lock_open_off = 0x7f080c94;

    public static int ic_lock_pause = 0x7f080c95;

    public static int ic_lock_pin = 0x7f080c96;

    public static int ic_lock_plus = 0x7f080c97;

    public static int ic_lock_question = 0x7f080c98;

    public static int ic_lock_search = 0x7f080c99;

    public static int ic_lock_share = 0x7f080c9a;

    public static int ic_lock_square = 0x7f080c9b;

    public static int ic_lock_square_rounded = 0x7f080c9c;

    public static int ic_lock_square_rounded_filled = 0x7f080c9d;

    public static int ic_lock_star = 0x7f080c9e;

    public static int ic_lock_up = 0x7f080c9f;

    public static int ic_lock_x = 0x7f080ca0;

    public static int ic_logic_and = 0x7f080ca1;

    public static int ic_logic_buffer = 0x7f080ca2;

    public static int ic_logic_nand = 0x7f080ca3;

    public static int ic_logic_nor = 0x7f080ca4;

    public static int ic_logic_not = 0x7f080ca5;

    public static int ic_logic_or = 0x7f080ca6;

    public static int ic_logic_xnor = 0x7f080ca7;

    public static int ic_logic_xor = 0x7f080ca8;

    public static int ic_login = 0x7f080ca9;

    public static int ic_login_2 = 0x7f080caa;

    public static int ic_logout = 0x7f080cab;

    public static int ic_logout_2 = 0x7f080cac;

    public static int ic_lollipop = 0x7f080cad;

    public static int ic_lollipop_off = 0x7f080cae;

    public static int ic_luggage = 0x7f080cb0;

    public static int ic_luggage_off = 0x7f080cb1;

    public static int ic_lungs = 0x7f080cb2;

    public static int ic_lungs_off = 0x7f080cb3;

    public static int ic_macro = 0x7f080cb7;

    public static int ic_macro_off = 0x7f080cb8;

    public static int ic_magnet = 0x7f080cb9;

    public static int ic_magnet_off = 0x7f080cba;

    public static int ic_mail = 0x7f080cbb;

    public static int ic_mail_ai = 0x7f080cbc;

    public static int ic_mail_bolt = 0x7f080cbd;

    public static int ic_mail_cancel = 0x7f080cbe;

    public static int ic_mail_check = 0x7f080cbf;

    public static int ic_mail_code = 0x7f080cc0;

    public static int ic_mail_cog = 0x7f080cc1;

    public static int ic_mail_dollar = 0x7f080cc2;

    public static int ic_mail_down = 0x7f080cc3;

    public static int ic_mail_exclamation = 0x7f080cc4;

    public static int ic_mail_fast = 0x7f080cc5;

    public static int ic_mail_filled = 0x7f080cc6;

    public static int ic_mail_forward = 0x7f080cc7;

    public static int ic_mail_heart = 0x7f080cc8;

    public static int ic_mail_minus = 0x7f080cc9;

    public static int ic_mail_off = 0x7f080cca;

    public static int ic_mail_opened = 0x7f080ccb;

    public static int ic_mail_opened_filled = 0x7f080ccc;

    public static int ic_mail_pause = 0x7f080ccd;

    public static int ic_mail_pin = 0x7f080cce;

    public static int ic_mail_plus = 0x7f080ccf;

    public static int ic_mail_question = 0x7f080cd0;

    public static int ic_mail_search = 0x7f080cd1;

    public static int ic_mail_share = 0x7f080cd2;

    public static int ic_mail_star = 0x7f080cd3;

    public static int ic_mail_up = 0x7f080cd4;

    public static int ic_mail_x = 0x7f080cd5;

    public static int ic_mailbox = 0x7f080cd6;

    public static int ic_mailbox_off = 0x7f080cd7;

    public static int ic_man = 0x7f080cd8;

    public static int ic_manual_gearbox = 0x7f080cd9;

    public static int ic_map = 0x7f080cda;

    public static int ic_map_2 = 0x7f080cdb;

    public static int ic_map_bolt = 0x7f080cdc;

    public static int ic_map_cancel = 0x7f080cdd;

    public static int ic_map_check = 0x7f080cde;

    public static int ic_map_code = 0x7f080cdf;

    public static int ic_map_cog = 0x7f080ce0;

    public static int ic_map_discount = 0x7f080ce1;

    public static int ic_map_dollar = 0x7f080ce2;

    public static int ic_map_down = 0x7f080ce3;

    public static int ic_map_east = 0x7f080ce4;
  }
}
