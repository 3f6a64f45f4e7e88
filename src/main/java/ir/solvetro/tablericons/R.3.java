package ir.solvetro.tablericons;

public final class R {
    public static final class drawable {
        private drawable() {}


        public static int ic_sun_low = 2131235338;

        public static int ic_sun_moon = 2131235339;

        public static int ic_sun_off = 2131235340;

        public static int ic_sun_wind = 2131235341;

        public static int ic_sunglasses = 2131235342;

        public static int ic_sunrise = 2131235343;

        public static int ic_sunset = 2131235344;

        public static int ic_sunset_2 = 2131235345;

        public static int ic_superscript = 2131235346;

        public static int ic_svg = 2131235347;

        public static int ic_swimming = 2131235348;

        public static int ic_swipe = 2131235349;

        public static int ic_switch = 2131235350;

        public static int ic_switch_2 = 2131235351;

        public static int ic_switch_3 = 2131235352;

        public static int ic_switch_horizontal = 2131235353;

        public static int ic_switch_vertical = 2131235354;

        public static int ic_sword = 2131235355;

        public static int ic_sword_off = 2131235356;

        public static int ic_swords = 2131235357;

        public static int ic_table = 2131235359;

        public static int ic_table_alias = 2131235360;

        public static int ic_table_column = 2131235361;

        public static int ic_table_down = 2131235362;

        public static int ic_table_export = 2131235363;

        public static int ic_table_filled = 2131235364;

        public static int ic_table_heart = 2131235365;

        public static int ic_table_import = 2131235366;

        public static int ic_table_minus = 2131235367;

        public static int ic_table_off = 2131235368;

        public static int ic_table_options = 2131235369;

        public static int ic_table_plus = 2131235370;

        public static int ic_table_row = 2131235371;

        public static int ic_table_share = 2131235372;

        public static int ic_table_shortcut = 2131235373;

        public static int ic_tag = 2131235374;

        public static int ic_tag_off = 2131235375;

        public static int ic_tag_starred = 2131235376;

        public static int ic_tags = 2131235377;

        public static int ic_tags_off = 2131235378;

        public static int ic_tallymark_1 = 2131235379;

        public static int ic_tallymark_2 = 2131235380;

        public static int ic_tallymark_3 = 2131235381;

        public static int ic_tallymark_4 = 2131235382;

        public static int ic_tallymarks = 2131235383;

        public static int ic_tank = 2131235384;

        public static int ic_target = 2131235385;

        public static int ic_target_arrow = 2131235386;

        public static int ic_target_off = 2131235387;

        public static int ic_teapot = 2131235388;

        public static int ic_telescope = 2131235389;

        public static int ic_telescope_off = 2131235390;

        public static int ic_temperature = 2131235391;

        public static int ic_temperature_celsius = 2131235392;

        public static int ic_temperature_fahrenheit = 2131235393;

        public static int ic_temperature_minus = 2131235394;

        public static int ic_temperature_off = 2131235395;

        public static int ic_temperature_plus = 2131235396;

        public static int ic_template = 2131235397;

        public static int ic_template_off = 2131235398;

        public static int ic_tent = 2131235399;

        public static int ic_tent_off = 2131235400;

        public static int ic_terminal = 2131235401;

        public static int ic_terminal_2 = 2131235402;

        public static int ic_test_pipe = 2131235403;

        public static int ic_test_pipe_2 = 2131235404;

        public static int ic_test_pipe_off = 2131235405;

        public static int ic_tex = 2131235406;

        public static int ic_text_caption = 2131235407;

        public static int ic_text_color = 2131235408;

        public static int ic_text_decrease = 2131235409;

        public static int ic_text_direction_ltr = 2131235410;

        public static int ic_text_direction_rtl = 2131235411;

        public static int ic_text_increase = 2131235412;

        public static int ic_text_orientation = 2131235413;

        public static int ic_text_plus = 2131235414;

        public static int ic_text_recognition = 2131235415;

        public static int ic_text_resize = 2131235416;

        public static int ic_text_size = 2131235417;

        public static int ic_text_spellcheck = 2131235418;

        public static int ic_text_wrap = 2131235419;

        public static int ic_text_wrap_disabled = 2131235420;

        public static int ic_texture = 2131235421;

        public static int ic_theater = 2131235422;

        public static int ic_thermometer = 2131235423;

        public static int ic_thumb_down = 2131235424;

        public static int ic_thumb_down_filled = 2131235425;

        public static int ic_thumb_down_off = 2131235426;

        public static int ic_thumb_up = 2131235427;

        public static int ic_thumb_up_filled = 2131235428;

        public static int ic_thumb_up_off = 2131235429;

        public static int ic_tic_tac = 2131235430;

        public static int ic_ticket = 2131235431;

        public static int ic_ticket_off = 2131235432;

        public static int ic_tie = 2131235433;

        public static int ic_tilde = 2131235434;

        public static int ic_tilt_shift = 2131235435;

        public static int ic_tilt_shift_off = 2131235436;

        public static int ic_time_duration_0 = 2131235437;

        public static int ic_time_duration_10 = 2131235438;

        public static int ic_time_duration_15 = 2131235439;

        public static int ic_time_duration_30 = 2131235440;

        public static int ic_time_duration_45 = 2131235441;

        public static int ic_time_duration_5 = 2131235442;

        public static int ic_time_duration_60 = 2131235443;

        public static int ic_time_duration_90 = 2131235444;

        public static int ic_time_duration_off = 2131235445;

        public static int ic_timeline = 2131235446;

        public static int ic_timeline_event = 2131235447;

        public static int ic_timeline_event_exclamation = 2131235448;

        public static int ic_timeline_event_minus = 2131235449;

        public static int ic_timeline_event_plus = 2131235450;

        public static int ic_timeline_event_text = 2131235451;

        public static int ic_timeline_event_x = 2131235452;

        public static int ic_tir = 2131235453;

        public static int ic_toggle_left = 2131235454;

        public static int ic_toggle_right = 2131235455;

        public static int ic_toilet_paper = 2131235456;

        public static int ic_toilet_paper_off = 2131235457;

        public static int ic_toml = 2131235458;

        public static int ic_tool = 2131235459;

        public static int ic_tools = 2131235460;

        public static int ic_tools_kitchen = 2131235461;

        public static int ic_tools_kitchen_2 = 2131235462;

        public static int ic_tools_kitchen_2_off = 2131235463;

        public static int ic_tools_kitchen_off = 2131235464;

        public static int ic_tools_off = 2131235465;

        public static int ic_tooltip = 2131235466;

        public static int ic_topology_bus = 2131235467;

        public static int ic_topology_complex = 2131235468;

        public static int ic_topology_full = 2131235469;

        public static int ic_topology_full_hierarchy = 2131235470;

        public static int ic_topology_ring = 2131235471;

        public static int ic_topology_ring_2 = 2131235472;

        public static int ic_topology_ring_3 = 2131235473;

        public static int ic_topology_star = 2131235474;

        public static int ic_topology_star_2 = 2131235475;

        public static int ic_topology_star_3 = 2131235476;

        public static int ic_topology_star_ring = 2131235477;

        public static int ic_topology_star_ring_2 = 2131235478;

        public static int ic_topology_star_ring_3 = 2131235479;

        public static int ic_torii = 2131235480;

        public static int ic_tornado = 2131235481;

        public static int ic_tournament = 2131235482;

        public static int ic_tower = 2131235483;

        public static int ic_tower_off = 2131235484;

        public static int ic_track = 2131235485;

        public static int ic_tractor = 2131235486;

        public static int ic_trademark = 2131235487;

        public static int ic_traffic_cone = 2131235488;

        public static int ic_traffic_cone_off = 2131235489;

        public static int ic_traffic_lights = 2131235490;

        public static int ic_traffic_lights_off = 2131235491;

        public static int ic_train = 2131235492;

        public static int ic_transfer = 2131235493;

        public static int ic_transfer_in = 2131235494;

        public static int ic_transfer_out = 2131235495;

        public static int ic_transfer_vertical = 2131235496;

        public static int ic_transform = 2131235497;

        public static int ic_transform_filled = 2131235498;

        public static int ic_transition_bottom = 2131235499;

        public static int ic_transition_left = 2131235500;

        public static int ic_transition_right = 2131235501;

        public static int ic_transition_top = 2131235502;

        public static int ic_trash = 2131235503;

        public static int ic_trash_filled = 2131235504;

        public static int ic_trash_off = 2131235505;

        public static int ic_trash_x = 2131235506;

        public static int ic_trash_x_filled = 2131235507;

        public static int ic_treadmill = 2131235508;

        public static int ic_tree = 2131235509;

        public static int ic_trees = 2131235510;

        public static int ic_trekking = 2131235511;

        public static int ic_trending_down = 2131235512;

        public static int ic_trending_down_2 = 2131235513;

        public static int ic_trending_down_3 = 2131235514;

        public static int ic_trending_up = 2131235515;

        public static int ic_trending_up_2 = 2131235516;

        public static int ic_trending_up_3 = 2131235517;

        public static int ic_triangle = 2131235518;

        public static int ic_triangle_filled = 2131235519;

        public static int ic_triangle_inverted = 2131235520;

        public static int ic_triangle_inverted_filled = 2131235521;

        public static int ic_triangle_minus = 2131235522;

        public static int ic_triangle_minus_2 = 2131235523;

        public static int ic_triangle_off = 2131235524;

        public static int ic_triangle_plus = 2131235525;

        public static int ic_triangle_plus_2 = 2131235526;

        public static int ic_triangle_square_circle = 2131235527;

        public static int ic_triangle_square_circle_filled = 2131235528;

        public static int ic_triangles = 2131235529;

        public static int ic_trident = 2131235530;

        public static int ic_trolley = 2131235531;

        public static int ic_trophy = 2131235532;

        public static int ic_trophy_filled = 2131235533;

        public static int ic_trophy_off = 2131235534;

        public static int ic_trowel = 2131235535;

        public static int ic_truck = 2131235536;

        public static int ic_truck_delivery = 2131235537;

        public static int ic_truck_loading = 2131235538;

        public static int ic_truck_off = 2131235539;

        public static int ic_truck_return = 2131235540;

        public static int ic_txt = 2131235541;

        public static int ic_typography = 2131235542;

        public static int ic_typography_off = 2131235543;

        public static int ic_ufo = 2131235544;

        public static int ic_ufo_off = 2131235545;

        public static int ic_umbrella = 2131235546;

        public static int ic_umbrella_filled = 2131235547;

        public static int ic_umbrella_off = 2131235548;

        public static int ic_underline = 2131235549;

        public static int ic_unlink = 2131235550;

        public static int ic_upload = 2131235551;

        public static int ic_urgent = 2131235552;

        public static int ic_usb = 2131235553;

        public static int ic_user = 2131235554;

        public static int ic_user_bolt = 2131235555;

        public static int ic_user_cancel = 2131235556;

        public static int ic_user_check = 2131235557;

        public static int ic_user_circle = 2131235558;

        public static int ic_user_code = 2131235559;

        public static int ic_user_cog = 2131235560;

        public static int ic_user_dollar = 2131235561;

        public static int ic_user_down = 2131235562;

        public static int ic_user_edit = 2131235563;

        public static int ic_user_exclamation = 2131235564;

        public static int ic_user_heart = 2131235565;

        public static int ic_user_hexagon = 2131235566;

        public static int ic_user_minus = 2131235567;

        public static int ic_user_off = 2131235568;

        public static int ic_user_pause = 2131235569;

        public static int ic_user_pentagon = 2131235570;

        public static int ic_user_pin = 2131235571;

        public static int ic_user_plus = 2131235572;

        public static int ic_user_question = 2131235573;

        public static int ic_user_search = 2131235574;

        public static int ic_user_share = 2131235575;

        public static int ic_user_shield = 2131235576;

        public static int ic_user_square = 2131235577;

        public static int ic_user_square_rounded = 2131235578;

        public static int ic_user_star = 2131235579;

        public static int ic_user_up = 2131235580;

        public static int ic_user_x = 2131235581;

        public static int ic_users = 2131235582;

        public static int ic_users_group = 2131235583;

        public static int ic_users_minus = 2131235584;

        public static int ic_users_plus = 2131235585;

        public static int ic_uv_index = 2131235586;

        public static int ic_ux_circle = 2131235587;

        public static int ic_vaccine = 2131235588;

        public static int ic_vaccine_bottle = 2131235589;

        public static int ic_vaccine_bottle_off = 2131235590;

        public static int ic_vaccine_off = 2131235591;

        public static int ic_vacuum_cleaner = 2131235592;

        public static int ic_variable = 2131235593;

        public static int ic_variable_minus = 2131235594;

        public static int ic_variable_off = 2131235595;

        public static int ic_variable_plus = 2131235596;

        public static int ic_vector = 2131235597;

        public static int ic_vector_bezier = 2131235598;

        public static int ic_vector_bezier_2 = 2131235599;

        public static int ic_vector_bezier_arc = 2131235600;

        public static int ic_vector_bezier_circle = 2131235601;

        public static int ic_vector_off = 2131235602;

        public static int ic_vector_spline = 2131235603;

        public static int ic_vector_triangle = 2131235604;

        public static int ic_vector_triangle_off = 2131235605;

        public static int ic_venus = 2131235606;

        public static int ic_versions = 2131235607;

        public static int ic_versions_filled = 2131235608;

        public static int ic_versions_off = 2131235609;

        public static int ic_video = 2131235610;

        public static int ic_video_minus = 2131235611;

        public static int ic_video_off = 2131235612;

        public static int ic_video_plus = 2131235613;

        public static int ic_view_360 = 2131235614;

        public static int ic_view_360_off = 2131235615;

        public static int ic_viewfinder = 2131235617;

        public static int ic_viewfinder_off = 2131235618;

        public static int ic_viewport_narrow = 2131235619;

        public static int ic_viewport_wide = 2131235620;

        public static int ic_vinyl = 2131235621;

        public static int ic_vip = 2131235622;

        public static int ic_vip_off = 2131235623;

        public static int ic_virus = 2131235624;

        public static int ic_virus_off = 2131235625;

        public static int ic_virus_search = 2131235626;

        public static int ic_vocabulary = 2131235629;

        public static int ic_vocabulary_off = 2131235630;

        public static int ic_volcano = 2131235631;

        public static int ic_volume = 2131235632;

        public static int ic_volume_2 = 2131235633;

        public static int ic_volume_3 = 2131235634;

        public static int ic_volume_off = 2131235635;

        public static int ic_vs = 2131235636;

        public static int ic_walk = 2131235637;

        public static int ic_wall = 2131235638;

        public static int ic_wall_off = 2131235639;

        public static int ic_wallet = 2131235640;

        public static int ic_wallet_off = 2131235641;

        public static int ic_wallpaper = 2131235642;

        public static int ic_wallpaper_off = 2131235643;

        public static int ic_wand = 2131235644;

        public static int ic_wand_off = 2131235645;

        public static int ic_wash = 2131235646;

        public static int ic_wash_dry = 2131235647;

        public static int ic_wash_dry_1 = 2131235648;

        public static int ic_wash_dry_2 = 2131235649;

        public static int ic_wash_dry_3 = 2131235650;

        public static int ic_wash_dry_a = 2131235651;

        public static int ic_wash_dry_dip = 2131235652;

        public static int ic_wash_dry_f = 2131235653;

        public static int ic_wash_dry_flat = 2131235654;

        public static int ic_wash_dry_hang = 2131235655;

        public static int ic_wash_dry_off = 2131235656;

        public static int ic_wash_dry_p = 2131235657;

        public static int ic_wash_dry_shade = 2131235658;

        public static int ic_wash_dry_w = 2131235659;

        public static int ic_wash_dryclean = 2131235660;

        public static int ic_wash_dryclean_off = 2131235661;

        public static int ic_wash_eco = 2131235662;

        public static int ic_wash_gentle = 2131235663;

        public static int ic_wash_hand = 2131235664;

        public static int ic_wash_machine = 2131235665;

        public static int ic_wash_off = 2131235666;

        public static int ic_wash_press = 2131235667;

        public static int ic_wash_temperature_1 = 2131235668;

        public static int ic_wash_temperature_2 = 2131235669;

        public static int ic_wash_temperature_3 = 2131235670;

        public static int ic_wash_temperature_4 = 2131235671;

        public static int ic_wash_temperature_5 = 2131235672;

        public static int ic_wash_temperature_6 = 2131235673;

        public static int ic_wash_tumble_dry = 2131235674;

        public static int ic_wash_tumble_off = 2131235675;

        public static int ic_waterpolo = 2131235676;

        public static int ic_wave_saw_tool = 2131235677;

        public static int ic_wave_sine = 2131235678;

        public static int ic_wave_square = 2131235679;

        public static int ic_webhook = 2131235680;

        public static int ic_webhook_off = 2131235681;

        public static int ic_weight = 2131235682;

        public static int ic_wheel = 2131235683;

        public static int ic_wheelchair = 2131235684;

        public static int ic_wheelchair_off = 2131235685;

        public static int ic_whirl = 2131235686;

        public static int ic_wifi = 2131235687;

        public static int ic_wifi_0 = 2131235688;

        public static int ic_wifi_1 = 2131235689;

        public static int ic_wifi_2 = 2131235690;

        public static int ic_wifi_off = 2131235691;

        public static int ic_wind = 2131235692;

        public static int ic_wind_off = 2131235693;

        public static int ic_windmill = 2131235694;

        public static int ic_windmill_filled = 2131235695;

        public static int ic_windmill_off = 2131235696;

        public static int ic_window = 2131235697;

        public static int ic_window_maximize = 2131235698;

        public static int ic_window_minimize = 2131235699;

        public static int ic_window_off = 2131235700;

        public static int ic_windsock = 2131235701;

        public static int ic_wiper = 2131235702;

        public static int ic_wiper_wash = 2131235703;

        public static int ic_woman = 2131235704;

        public static int ic_wood = 2131235705;

        public static int ic_world = 2131235707;

        public static int ic_world_bolt = 2131235708;

        public static int ic_world_cancel = 2131235709;

        public static int ic_world_check = 2131235710;

        public static int ic_world_code = 2131235711;

        public static int ic_world_cog = 2131235712;

        public static int ic_world_dollar = 2131235713;

        public static int ic_world_down = 2131235714;

        public static int ic_world_download = 2131235715;

        public static int ic_world_exclamation = 2131235716;

        public static int ic_world_heart = 2131235717;

        public static int ic_world_latitude = 2131235718;

        public static int ic_world_longitude = 2131235719;

        public static int ic_world_minus = 2131235720;

        public static int ic_world_off = 2131235721;

        public static int ic_world_pause = 2131235722;

        public static int ic_world_pin = 2131235723;

        public static int ic_world_plus = 2131235724;

        public static int ic_world_question = 2131235725;

        public static int ic_world_search = 2131235726;

        public static int ic_world_share = 2131235727;

        public static int ic_world_star = 2131235728;

        public static int ic_world_up = 2131235729;

        public static int ic_world_upload = 2131235730;

        public static int ic_world_www = 2131235731;

        public static int ic_world_x = 2131235732;

        public static int ic_wrecking_ball = 2131235733;

        public static int ic_writing = 2131235734;

        public static int ic_writing_off = 2131235735;

        public static int ic_writing_sign = 2131235736;

        public static int ic_writing_sign_off = 2131235737;

        public static int ic_x = 2131235738;

        public static int ic_xbox_a = 2131235739;

        public static int ic_xbox_b = 2131235740;

        public static int ic_xbox_x = 2131235741;

        public static int ic_xbox_y = 2131235742;

        public static int ic_xd = 2131235743;

        public static int ic_xxx = 2131235744;

        public static int ic_yin_yang = 2131235745;

        public static int ic_yin_yang_filled = 2131235746;

        public static int ic_yoga = 2131235747;

        public static int ic_zeppelin = 2131235748;

        public static int ic_zeppelin_off = 2131235749;

        public static int ic_zip = 2131235750;

        public static int ic_zodiac_aquarius = 2131235751;

        public static int ic_zodiac_aries = 2131235752;

        public static int ic_zodiac_cancer = 2131235753;

        public static int ic_zodiac_capricorn = 2131235754;

        public static int ic_zodiac_gemini = 2131235755;

        public static int ic_zodiac_leo = 2131235756;

        public static int ic_zodiac_libra = 2131235757;

        public static int ic_zodiac_pisces = 2131235758;

        public static int ic_zodiac_sagittarius = 2131235759;

        public static int ic_zodiac_scorpio = 2131235760;

        public static int ic_zodiac_taurus = 2131235761;

        public static int ic_zodiac_virgo = 2131235762;

        public static int ic_zoom_cancel = 2131235763;

        public static int ic_zoom_check = 2131235764;

        public static int ic_zoom_check_filled = 2131235765;

        public static int ic_zoom_code = 2131235766;

        public static int ic_zoom_exclamation = 2131235767;

        public static int ic_zoom_filled = 2131235768;

        public static int ic_zoom_in = 2131235769;

        public static int ic_zoom_in_area = 2131235770;

        public static int ic_zoom_in_area_filled = 2131235771;

        public static int ic_zoom_in_filled = 2131235772;

        public static int ic_zoom_money = 2131235773;

        public static int ic_zoom_out = 2131235774;

        public static int ic_zoom_out_area = 2131235775;

        public static int ic_zoom_out_filled = 2131235776;

        public static int ic_zoom_pan = 2131235777;

        public static int ic_zoom_question = 2131235778;

        public static int ic_zoom_replace = 2131235779;

        public static int ic_zoom_reset = 2131235780;

        public static int ic_zzz = 2131235781;

        public static int ic_zzz_off = 2131235782;
    }
}
