package ir.tapsell.plus;

/**
 * Defaults of the pref_* settings, used whenever a key has not been stored yet. The one-letter
 * fields are named as their callers use them; the comment gives the key each one stands for.
 */
public final class AppConfig {
    /** pref_iab_purchase_all_required (read as a plain string beside the flag). */
    public static final String a = "";
    /** pref_default_language */
    public static final String b = "en-US";
    /** pref_allow_screen_capture */
    public static final boolean g = false;
    /** pref_push_enabled */
    public static final boolean pushEnabledDefault = true;
    /** pref_push_pole_token */
    public static final String pushKeyPrefix = "";
    /** pref_push_location_based_features */
    public static final boolean pushLocationDefault = false;
    /** pref_ad_home_zone_id */
    public static final String o = "";
    /** pref_ad_menu_zone_id */
    public static final String p = "";
    /** pref_ad_content_zone_id */
    public static final String q = "";
    /** pref_ad_reward_zone_id */
    public static final String s = "";
    /** pref_ad_reward_count */
    public static final float t = 5f;
    /** pref_general_rate_button */
    public static final boolean y = true;
    /** pref_general_rate_link */
    public static final String z = "https://play.google.com/store/apps/details?id=ir.ralririo.nightly";
    /** pref_general_apps_button */
    public static final boolean A = true;
    /** pref_general_apps_link */
    public static final String B = "https://play.google.com/store/apps/developer?id=Ralririo";
    /** pref_cafebazaar_rsa */
    public static final String C = "";
    /** pref_cafebazaar_collection_id */
    public static final String bazaarCollectionId = "";
    /** pref_cafebazaar_rate_button */
    public static final boolean E = true;
    /** pref_cafebazaar_apps_button */
    public static final boolean F = true;
    /** pref_myket_rsa */
    public static final String G = "";
    /** pref_myket_rate_button */
    public static final boolean H = true;
    /** pref_myket_apps_button */
    public static final boolean I = true;
    /** pref_classic_header */
    public static final boolean T = true;
    /** pref_classic_drawer */
    public static final boolean U = true;
    /** pref_snackbar_toggle_animation */
    public static final PageTransition X = PageTransition.Slide;
    /** pref_gallery_indicator_style */
    public static final GalleryIndicatorStyle Y = GalleryIndicatorStyle.Circle;
    /** pref_gallery_indicator_slide_mode */
    public static final IndicatorAnimation Z = IndicatorAnimation.Normal;
    /** pref_show_arrow_for_seasons */
    public static final boolean f0 = true;
    /** pref_fading_toolbar */
    public static final boolean h0 = true;
    /** pref_bottom_appbar_fading */
    public static final boolean j0 = true;
    /** pref_quick_settings */
    public static final boolean k0 = true;
    /** pref_share_articles */
    public static final boolean l0 = true;
    /** pref_create_shortcut_for_articles */
    public static final boolean m0 = true;
    /** pref_create_shortcut_for_pages */
    public static final boolean n0 = true;
    /** pref_copy_article_content */
    public static final boolean o0 = true;
    /** pref_copy_page_content */
    public static final boolean p0 = true;
    /** pref_content_jumpers */
    public static final boolean q0 = true;
    /** pref_jump_to_top_fab */
    public static final boolean r0 = true;
    /** pref_article_navigators */
    public static final boolean s0 = true;
    /** pref_keep_articles_in_backstack */
    public static final boolean t0 = false;
    /** pref_save_last_read_page_in_pdf */
    public static final boolean w0 = true;
    /** pref_save_video_seek_position */
    public static final boolean x0 = true;
    /** pref_save_voice_seek_position */
    public static final boolean y0 = true;
    /** pref_collapsible_settings */
    public static final boolean E0 = true;
    /** pref_change_theme_settings */
    public static final boolean F0 = true;
    /** pref_change_push_notification_settings */
    public static final boolean G0 = true;
    /** pref_exit_after_clear_data_delay, in seconds */
    public static final int H0 = 3;
    /** pref_minimum_font_size */
    public static final float K0 = 12f;
    /** pref_maximum_font_size */
    public static final float L0 = 30f;
    /** pref_maximum_line_spacing */
    public static final float N0 = 20f;

    public static final boolean defaultSaveArticlesPosition = true;
    public static final boolean defaultSavePagesPosition = true;
    /** pref_video_cover_style */
    public static final AdLayout defaultAdLayout = AdLayout.Default;
    /** pref_video_custom_cover_style */
    public static final AdLayout fallbackAdLayout = AdLayout.Image;
    public static final String adNativeZoneId = "";
    /** pref_default_list_layout */
    public static final AnimationType defaultAnimation = AnimationType.Linear;
    public static final boolean defaultBottomAppbar = true;
    /** pref_distributor */
    public static final AppStore defaultTheme = AppStore.General;
    /** pref_dialogx_style */
    public static final CardStyle defaultCardStyle = CardStyle.Material;
    /** pref_home_page */
    public static final DialogStyle defaultHomePage = DialogStyle.Classic;
    /** pref_search_query_minimum_length */
    public static final float defaultSearchQueryMinLength = 2f;
    /** pref_default_content_font */
    public static final ContentFont defaultFont = ContentFont.Vazirmatn;
    /** pref_iab_purchase_all_sku */
    public static final String defaultFilterAll = "";
    /** pref_ad_network */
    public static final AdProvider defaultProvider = AdProvider.None;
    /** pref_exit_method */
    public static final ExitMethod defaultDialog = ExitMethod.MessageDialogX;

    /** pref_progress_style */
    public static final ProgressIndicatorType defaultProgressStyle = ProgressIndicatorType.MaterialCircular;
    /** pref_grid_width, the width in dp of one grid column */
    public static final float autoScrollDelayMs = 160f;
    /** pref_custom_tabs_show_title */
    public static final boolean customTabsShowTitleDefault = true;
    /** pref_custom_tabs_fading_toolbar */
    public static final boolean customTabsFadingToolbarDefault = true;
    /** pref_custom_tabs_download_button */
    public static final boolean customTabsDownloadButtonDefault = false;
    /** pref_custom_tabs_bookmarks_button */
    public static final boolean customTabsBookmarksButtonDefault = false;
    /** pref_custom_tabs_share_button */
    public static final boolean customTabsShareButtonDefault = true;

    private AppConfig() {
    }
}
