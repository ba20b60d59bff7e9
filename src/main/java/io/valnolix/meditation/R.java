package io.valnolix.meditation;

public final class R {
    private R() {}

    public static final class anim {
        public static int rotate_animation_3s = 2130968624;
        public static int rotate_animation_infinite = 2130968625;

        private anim() {}
    }

    public static final class animator {
        public static int button_scale = 2130837504;

        private animator() {}
    }

    public static final class attr {
        public static int activePointCounts = 2130772008;
        public static int totalPointCount = 2130773273;

        private attr() {}
    }

    public static final class color {
        public static int black = 2131099681;
        public static int black30 = 2131099682;
        public static int blue = 2131099683;
        public static int blue_dark = 2131099684;
        public static int blue_dark24 = 2131099685;
        public static int blue_dark50 = 2131099686;
        public static int blue_gray = 2131099687;
        public static int blue_light = 2131099688;
        public static int bottom_navigation_item_color = 2131099689;
        public static int buttonBackground = 2131099696;
        public static int cyan = 2131099716;
        public static int cyan30 = 2131099717;
        public static int gray40 = 2131099771;
        public static int green = 2131099772;
        public static int green30 = 2131099773;
        public static int ic_meditation_app_logo_background = 2131099776;
        public static int light_blue = 2131099777;
        public static int light_green = 2131099778;
        public static int light_red = 2131099779;
        public static int pink = 2131100437;
        public static int pink30 = 2131100438;
        public static int purple = 2131100447;
        public static int purple_700 = 2131100448;
        public static int purpure = 2131100449;
        public static int transparent = 2131100464;
        public static int turquoise = 2131100465;
        public static int white = 2131100466;
        public static int white12 = 2131100467;
        public static int white30 = 2131100468;
        public static int white4 = 2131100469;
        public static int white50 = 2131100470;
        public static int white70 = 2131100471;
        public static int white8 = 2131100472;
        public static int white80 = 2131100473;

        private color() {}
    }

    public static final class dimen {
        public static int app_logo_properties_big = 2131165265;
        public static int app_logo_properties_small = 2131165266;
        public static int big_image_button_size = 2131165268;
        public static int bottom_navigation_height = 2131165269;
        public static int circle_tracery_animation_big_size = 2131165273;
        public static int circle_tracery_animation_small_size = 2131165274;
        public static int default_icon_size = 2131165284;
        public static int default_image_button_size = 2131165285;
        public static int hundred = 2131165381;
        public static int meditation_answer_chip_height = 2131165810;
        public static int meditation_big_card_height = 2131165811;
        public static int meditation_big_card_width = 2131165812;
        public static int meditation_category_chip_height = 2131165813;
        public static int meditation_default_card_height = 2131165814;
        public static int meditation_medium_card_height = 2131165815;
        public static int meditation_medium_card_width = 2131165816;
        public static int meditation_small_card_width = 2131165817;
        public static int minimized_meditation_picture_properties = 2131165818;
        public static int minimized_player_height = 2131165819;
        public static int moral_state_button_size = 2131165820;
        public static int mtrl_slider_track_side_padding = 2131165989;
        public static int mtrl_slider_widget_height = 2131165990;
        public static int one = 2131166034;
        public static int radius_average = 2131166035;
        public static int radius_circle = 2131166036;
        public static int radius_default = 2131166037;
        public static int radius_middle = 2131166038;
        public static int radius_normal = 2131166039;
        public static int radius_small = 2131166040;
        public static int recycler_view_bottom_padding = 2131166041;
        public static int space_l1 = 2131166043;
        public static int space_l10 = 2131166044;
        public static int space_l11 = 2131166045;
        public static int space_l12 = 2131166046;
        public static int space_l13 = 2131166047;
        public static int space_l14 = 2131166048;
        public static int space_l2 = 2131166049;
        public static int space_l3 = 2131166050;
        public static int space_l4 = 2131166051;
        public static int space_l5 = 2131166052;
        public static int space_l6 = 2131166053;
        public static int space_l7 = 2131166054;
        public static int space_l8 = 2131166055;
        public static int space_l9 = 2131166056;
        public static int text_body = 2131166057;
        public static int text_body_secondary = 2131166058;
        public static int text_display = 2131166059;
        public static int text_headline = 2131166060;
        public static int text_label = 2131166061;
        public static int text_title = 2131166062;
        public static int text_title_secondary = 2131166063;
        public static int two = 2131166072;
        public static int zero = 2131166073;

        private dimen() {}
    }

    public static final class drawable {
        public static int bg_360r = 2131230975;
        public static int bg_360r_button_dark = 2131230976;
        public static int bg_app = 2131230977;
        public static int bg_bottom_navigation_item_selector = 2131230978;
        public static int bg_bottom_sheet = 2131230979;
        public static int bg_bottom_sheet_corners = 2131230980;
        public static int bg_btn_ripple_white4_20r = 2131230981;
        public static int bg_high_meditation_card_bottom_fade = 2131230982;
        public static int bg_meditation_description_fade = 2131230983;
        public static int bg_on_boarding_animation = 2131230984;
        public static int bg_player_button = 2131230985;
        public static int bg_stroke_0w = 2131230986;
        public static int bg_stroke_gray_1w_12r = 2131230987;
        public static int bg_stroke_white_1w_12r = 2131230988;
        public static int bg_stroke_white_1w_20r = 2131230989;
        public static int bg_white12_16r = 2131230990;
        public static int bg_wide_meditation_card_bottom_fade = 2131230991;
        public static int cursor = 2131231019;
        public static int ic_anxious = 2131231108;
        public static int ic_arrow_back = 2131231109;
        public static int ic_arrow_down = 2131231111;
        public static int ic_arrow_forward = 2131231112;
        public static int ic_arrow_right = 2131231113;
        public static int ic_bird = 2131231114;
        public static int ic_brain = 2131231115;
        public static int ic_calm = 2131231122;
        public static int ic_check = 2131231123;
        public static int ic_collapse_player = 2131231126;
        public static int ic_crown = 2131231127;
        public static int ic_empty_like = 2131231128;
        public static int ic_fill_like = 2131231129;
        public static int ic_flame = 2131231130;
        public static int ic_forward_15_sec = 2131231131;
        public static int ic_headphones = 2131231132;
        public static int ic_home_fill = 2131231133;
        public static int ic_home_outline = 2131231134;
        public static int ic_home_selector = 2131231135;
        public static int ic_infinity = 2131231136;
        public static int ic_left_millet = 2131231138;
        public static int ic_library = 2131231139;
        public static int ic_lock_mini = 2131231140;
        public static int ic_lotus = 2131231141;
        public static int ic_meditation_app_logo = 2131231145;
        public static int ic_meditation_app_logo_background = 2131231146;
        public static int ic_melody = 2131231147;
        public static int ic_moon = 2131231148;
        public static int ic_music = 2131231153;
        public static int ic_music_note = 2131231154;
        public static int ic_next = 2131231155;
        public static int ic_on_boarding_animation_circles = 2131231156;
        public static int ic_on_boarding_animation_line = 2131231157;
        public static int ic_on_boarding_animation_meditation_guru_stickman = 2131231158;
        public static int ic_on_boarding_animation_red_stickman = 2131231159;
        public static int ic_pause = 2131231160;
        public static int ic_pause_mini = 2131231161;
        public static int ic_play = 2131231162;
        public static int ic_prev = 2131231163;
        public static int ic_privacy_policy = 2131231164;
        public static int ic_profile_meditation = 2131231165;
        public static int ic_rewind_15_sec = 2131231166;
        public static int ic_right_millet = 2131231167;
        public static int ic_search = 2131231168;
        public static int ic_search_selector = 2131231170;
        public static int ic_settings_fill = 2131231171;
        public static int ic_settings_outline = 2131231172;
        public static int ic_settings_selector = 2131231173;
        public static int ic_silence = 2131231174;
        public static int ic_stressed = 2131231175;
        public static int ic_terms_of_use = 2131231176;
        public static int ic_tired = 2131231177;
        public static int ic_tree = 2131231178;
        public static int ic_umbrella = 2131231179;
        public static int ic_wave = 2131231180;
        public static int ic_x = 2131231181;
        public static int img_boarding_animation = 2131231182;
        public static int img_loading_pattern = 2131231183;
        public static int img_meditation_card_place_holder = 2131231184;
        public static int img_player_bg_picture_moon = 2131231185;
        public static int img_player_pattern1 = 2131231186;
        public static int img_player_pattern2 = 2131231187;
        public static int img_player_pattern3 = 2131231188;
        public static int img_player_pattern4 = 2131231189;
        public static int ripple = 2131231339;

        private drawable() {}
    }

    public static final class font {
        public static int gilroy_medium = 2131296256;
        public static int kumbh_sans_bold = 2131296257;
        public static int kumbh_sans_light = 2131296258;
        public static int kumbh_sans_medium = 2131296259;
        public static int kumbh_sans_regular = 2131296260;
        public static int kumbh_sans_semibold = 2131296261;

        private font() {}
    }

    public static final class id {
        public static int action_backgroundMelodyAndSoundBottomSheetDialogFragment_to_paywallFragment = 2131361844;
        public static int action_homeFragment_to_backgroundMelodyAndSoundBottomSheetDialogFragment = 2131361855;
        public static int action_homeFragment_to_dailyMeditationQuestionFragment = 2131361856;
        public static int action_homeFragment_to_listMeditationFragment = 2131361857;
        public static int action_homeFragment_to_meditationDescriptionBottomSheetDialogFragment = 2131361858;
        public static int action_homeFragment_to_searchFragment = 2131361859;
        public static int action_homeFragment_to_settingsFragment = 2131361860;
        public static int action_listMeditationFragment_to_homeFragment = 2131361862;
        public static int action_listMeditationFragment_to_meditationDescriptionBottomSheetDialogFragment = 2131361863;
        public static int action_listMeditationFragment_to_searchFragment = 2131361864;
        public static int action_listMeditationFragment_to_settingsFragment = 2131361865;
        public static int action_meditationDescriptionFragment_to_paywallFragment = 2131361866;
        public static int action_onBoardingEndingFragment_to_onBoardingLoadingFragment = 2131361872;
        public static int action_onBoardingKeyWordsFragment_to_onBoardingLevelFragment = 2131361873;
        public static int action_onBoardingLevelFragment_to_onBoardingEndingFragment = 2131361874;
        public static int action_onBoardingLoadingFragment_to_homeFragment = 2131361875;
        public static int action_onBoardingLoadingFragment_to_paywallFragment = 2131361876;
        public static int action_onBoardingNameFragment_to_onBoardingKeyWordsFragment = 2131361877;
        public static int action_onBoardingNameFragment_to_termsAndPrivacyFragment = 2131361878;
        public static int action_onBoardingWelcomeFragment_to_onBoardingNameFragment = 2131361879;
        public static int action_paywallFragment_to_homeFragment = 2131361880;
        public static int action_paywallFragment_to_termsAndPrivacyFragment = 2131361881;
        public static int action_searchFragment_to_homeFragment = 2131361882;
        public static int action_searchFragment_to_meditationDescriptionBottomSheetDialogFragment = 2131361883;
        public static int action_searchFragment_to_settingsFragment = 2131361884;
        public static int action_settingsFragment_to_homeFragment = 2131361885;
        public static int action_settingsFragment_to_paywallFragment = 2131361886;
        public static int action_settingsFragment_to_searchFragment = 2131361887;
        public static int action_settingsFragment_to_termsAndPrivacyFragment = 2131361888;
        public static int action_splashFragment_to_homeFragment = 2131361889;
        public static int action_splashFragment_to_onBoardingWelcomeFragment = 2131361890;
        public static int action_splashFragment_to_paywallFragment = 2131361891;
        public static int action_termsAndPrivacyFragment_to_homeFragment = 2131361892;
        public static int action_termsAndPrivacyFragment_to_searchFragment = 2131361893;
        public static int action_termsAndPrivacyFragment_to_settingsFragment = 2131361894;
        public static int action_to_backgroundMelodyAndSoundBottomSheetDialogFragment = 2131361896;
        public static int audioVisualizer = 2131361915;
        public static int backgroundMelodyAndSoundBottomSheetDialogFragment = 2131361920;
        public static int blurBottomNavigationView = 2131361927;
        public static int blurPlayerPanel = 2131361928;
        public static int bottomNavigationView = 2131361930;
        public static int bvSplash = 2131361936;
        public static int cgCategories = 2131361947;
        public static int chipDuration = 2131361953;
        public static int chipSubscriptionState = 2131361954;
        public static int chip_category = 2131361955;
        public static int clContent = 2131361958;
        public static int cvMonthlySubscription = 2131361983;
        public static int dailyMeditationQuestionFragment = 2131361984;
        public static int ddOnBoardingPosition = 2131361987;
        public static int divTop = 2131362007;
        public static int flAnswers = 2131362099;
        public static int flMeditationTextContent = 2131362100;
        public static int flPlayerDuration = 2131362101;
        public static int flRecentlyViewed = 2131362102;
        public static int homeFragment = 2131362125;
        public static int hsvCategories = 2131362128;
        public static int ibtnBack = 2131362129;
        public static int ibtnClose = 2131362130;
        public static int ibtnCloseMinimized = 2131362131;
        public static int ibtnCollapse = 2131362132;
        public static int ibtnForward15 = 2131362133;
        public static int ibtnLike = 2131362134;
        public static int ibtnLock = 2131362135;
        public static int ibtnPlay = 2131362136;
        public static int ibtnPlayOrPause = 2131362137;
        public static int ibtnPlayOrPauseMinimized = 2131362138;
        public static int ibtnRewind15 = 2131362139;
        public static int ibtnSound = 2131362140;
        public static int ivAnimationBackground = 2131362157;
        public static int ivBackgroundPictureBlurred = 2131362158;
        public static int ivCirclesOrbit = 2131362159;
        public static int ivDescriptionIcon = 2131362160;
        public static int ivLine = 2131362161;
        public static int ivLoadingPattern = 2131362162;
        public static int ivLock = 2131362163;
        public static int ivMeditationGuruStickman = 2131362164;
        public static int ivMeditationPicture = 2131362165;
        public static int ivProfilePicture = 2131362166;
        public static int ivRedStickman = 2131362167;
        public static int ivSoundIcon = 2131362168;
        public static int ivSplashAppIcon = 2131362169;
        public static int layout = 2131362173;
        public static int layoutPlayer = 2131362174;
        public static int listMeditationFragment = 2131362182;
        public static int llAnswers = 2131362185;
        public static int llCategoryAndRecommendation = 2131362186;
        public static int llMillet = 2131362187;
        public static int llMinimizedPlayerPanelButtons = 2131362188;
        public static int llPlayerButtons = 2131362189;
        public static int llSearchResult = 2131362190;
        public static int llWelcome = 2131362191;
        public static int main = 2131362195;
        public static int mbtnAnxious = 2131362221;
        public static int mbtnCalm = 2131362222;
        public static int mbtnPlay = 2131362223;
        public static int mbtnStressed = 2131362224;
        public static int mbtnSubscribe = 2131362225;
        public static int mbtnTired = 2131362226;
        public static int mcvAdvanced = 2131362227;
        public static int mcvBeginner = 2131362228;
        public static int mcvIntermediate = 2131362229;
        public static int meditationDescriptionFragment = 2131362232;
        public static int motionLayout = 2131362242;
        public static int nav_graph = 2131362269;
        public static int nav_host_fragment = 2131362270;
        public static int nsvParent = 2131362291;
        public static int nsvSearchParent = 2131362292;
        public static int onBoardingEndingFragment = 2131362295;
        public static int onBoardingKeyWordsFragment = 2131362296;
        public static int onBoardingLevelFragment = 2131362297;
        public static int onBoardingLoadingFragment = 2131362298;
        public static int onBoardingNameFragment = 2131362299;
        public static int onBoardingWelcomeFragment = 2131362300;
        public static int paywallFragment = 2131362329;
        public static int playerLayoutContent = 2131362333;
        public static int player_layout_collapsed_panel = 2131362334;
        public static int player_layout_expanded_full = 2131362335;
        public static int refreshLayout = 2131362345;
        public static int rvBackgroundMelodyAndSound = 2131362357;
        public static int rvExploreMore = 2131362358;
        public static int rvForYouMeditation = 2131362359;
        public static int rvListMeditation = 2131362360;
        public static int rvPaywallDescription = 2131362361;
        public static int rvRecentlyViewed = 2131362362;
        public static int rvRecommendation = 2131362363;
        public static int rvSearchResult = 2131362364;
        public static int rvTopMeditations = 2131362365;
        public static int searchFragment = 2131362376;
        public static int settingsFragment = 2131362390;
        public static int sivMeditationPicture = 2131362398;
        public static int sivTraceryCircleBackground = 2131362399;
        public static int sliderPlayer = 2131362403;
        public static int splashFragment = 2131362417;
        public static int splash_layout_collapsed = 2131362418;
        public static int splash_layout_expanded = 2131362419;
        public static int termsAndPrivacyFragment = 2131362457;
        public static int tietName = 2131362475;
        public static int tietSearch = 2131362476;
        public static int toPaywallFragment = 2131362481;
        public static int tv100 = 2131362497;
        public static int tv86 = 2131362498;
        public static int tv92 = 2131362499;
        public static int tvAfterMonthDate = 2131362500;
        public static int tvAppName = 2131362501;
        public static int tvCategory = 2131362502;
        public static int tvChoose = 2131362503;
        public static int tvContinue = 2131362504;
        public static int tvContinueGoals = 2131362505;
        public static int tvContinueReasons = 2131362506;
        public static int tvCurrentDate = 2131362507;
        public static int tvCurrentTime = 2131362508;
        public static int tvDescription = 2131362509;
        public static int tvDescriptionSubtitle = 2131362510;
        public static int tvDescriptionTitle = 2131362511;
        public static int tvDot = 2131362512;
        public static int tvDuration = 2131362513;
        public static int tvForYou = 2131362514;
        public static int tvFreeTrialDescription = 2131362515;
        public static int tvGreeting = 2131362516;
        public static int tvLoading = 2131362517;
        public static int tvLoadingDescription = 2131362518;
        public static int tvManageSubscription = 2131362519;
        public static int tvMeditationDescription = 2131362520;
        public static int tvMeditationName = 2131362521;
        public static int tvMeditationNameCollapsed = 2131362522;
        public static int tvMeditationTitle = 2131362523;
        public static int tvMonthlyFreeTrialDuration = 2131362524;
        public static int tvMonthlyPrice = 2131362525;
        public static int tvNoFound = 2131362526;
        public static int tvPaywallSubtitle = 2131362527;
        public static int tvPaywallTitle = 2131362528;
        public static int tvPrivacyPolicy = 2131362529;
        public static int tvPrivacyPolicyAndTermsOfUse = 2131362530;
        public static int tvQuestion = 2131362531;
        public static int tvRestore = 2131362532;
        public static int tvScreenTitle = 2131362533;
        public static int tvSearchTitle = 2131362534;
        public static int tvSeeAllExploreMore = 2131362535;
        public static int tvSeeAllForYou = 2131362536;
        public static int tvSeeAllRecentlyViewed = 2131362537;
        public static int tvSeeAllTopMeditations = 2131362538;
        public static int tvSoundName = 2131362539;
        public static int tvSplashSubtitle = 2131362540;
        public static int tvSplashTitle = 2131362541;
        public static int tvSubscriptionSettings = 2131362542;
        public static int tvTermsOfUse = 2131362543;
        public static int tvTitle = 2131362544;
        public static int tvTotalDurationTime = 2131362545;
        public static int tvVersionName = 2131362546;
        public static int tvWelcome = 2131362547;
        public static int tvWelcomeSubtitle = 2131362548;
        public static int tvWhatsName = 2131362549;
        public static int webView = 2131362565;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 2131558428;
        public static int bottom_sheet_dialog_fragment_background_melody_and_sound = 2131558429;
        public static int bottom_sheet_dialog_fragment_daily_meditation_question = 2131558430;
        public static int fragment_home = 2131558457;
        public static int fragment_list_meditation = 2131558458;
        public static int fragment_meditation_description = 2131558459;
        public static int fragment_on_boarding_ending = 2131558460;
        public static int fragment_on_boarding_key_words = 2131558461;
        public static int fragment_on_boarding_level = 2131558462;
        public static int fragment_on_boarding_loading = 2131558463;
        public static int fragment_on_boarding_name = 2131558464;
        public static int fragment_on_boarding_welcome = 2131558465;
        public static int fragment_paywall = 2131558466;
        public static int fragment_search = 2131558467;
        public static int fragment_settings = 2131558468;
        public static int fragment_splash = 2131558469;
        public static int fragment_terms_and_privacy = 2131558470;
        public static int item_answer_chip = 2131558473;
        public static int item_background_melody_or_sound = 2131558474;
        public static int item_categories_chip = 2131558475;
        public static int item_explore_more = 2131558476;
        public static int item_meditation_categories_chip = 2131558477;
        public static int item_meditation_high_card = 2131558478;
        public static int item_meditation_wide_card = 2131558479;
        public static int item_recently_viewed = 2131558480;
        public static int item_search_result = 2131558481;
        public static int item_subscription_description = 2131558482;
        public static int layout_player = 2131558483;

        private layout() {}
    }

    public static final class menu {
        public static int bottom_navigation_menu = 2131689472;

        private menu() {}
    }

    public static final class mipmap {
        public static int ic_meditation_app_logo = 2131755008;
        public static int ic_meditation_app_logo_foreground = 2131755009;
        public static int ic_meditation_app_logo_round = 2131755010;

        private mipmap() {}
    }

    public static final class navigation {
        public static int navigation_graph = 2131820544;

        private navigation() {}
    }

    public static final class raw {
        public static int birdsong = 2131951616;
        public static int blue = 2131951617;
        public static int fire = 2131951620;
        public static int flying_in_the_dream = 2131951623;
        public static int forest = 2131951624;
        public static int healing_stress_relief_calming = 2131951625;
        public static int ocean = 2131951626;
        public static int rain = 2131951627;
        public static int relax = 2131951628;
        public static int river_night = 2131951629;
        public static int silence = 2131951630;

        private raw() {}
    }

    public static final class string {
        public static int _30_days_of_meditation_unlock_inner_peace_and_stability = 2132017152;
        public static int _3_day_free_trial_then_11_99_month_billed_monthly_cancel_anytime = 2132017153;
        public static int _3_days_free = 2132017154;
        public static int access_all_categories = 2132017182;
        public static int active = 2132017183;
        public static int advanced = 2132017184;
        public static int afternoon = 2132017185;
        public static int ai_content_recommendation = 2132017186;
        public static int anxious = 2132017188;
        public static int app_name = 2132017189;
        public static int audio_designed = 2132017191;
        public static int background_sounds = 2132017192;
        public static int birdsong = 2132017193;
        public static int boarding_ending_description = 2132017194;
        public static int by_continuing_i_confirm_i_am_13_or_older_and_accept_the_terms_of_service_and_privacy_policy = 2132017201;
        public static int calm = 2132017209;
        public static int category_substitute = 2132017210;
        public static int choose_all_that_apply = 2132017214;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2132017216;
        public static int continue_ = 2132017235;
        public static int customize_player = 2132017236;
        public static int enabled_background_player = 2132017239;
        public static int evening = 2132017259;
        public static int explore = 2132017312;
        public static int explore_more = 2132017313;
        public static int fire = 2132017317;
        public static int for_you = 2132017318;
        public static int forest = 2132017319;
        public static int gcm_defaultSenderId = 2132017320;
        public static int google_api_key = 2132017321;
        public static int google_app_id = 2132017322;
        public static int google_crash_reporting_api_key = 2132017323;
        public static int google_storage_bucket = 2132017324;
        public static int greeting = 2132017325;
        public static int hello_blank_fragment = 2132017326;
        public static int hey_i_m = 2132017327;
        public static int home = 2132017329;
        public static int how_can_i_call_you = 2132017330;
        public static int how_you_feeling_today = 2132017331;
        public static int i_have_some_experience_but_want_to_deepen_my_practice = 2132017332;
        public static int i_m_a_beginner = 2132017333;
        public static int i_m_new_to_meditation_and_looking_for_simple_practices = 2132017334;
        public static int i_meditate_regularly_and_i_am_looking_for_more_advanced_techniques = 2132017335;
        public static int i_will_ask_you_few_questions_to_personalize_your_experience = 2132017336;
        public static int illuminate_your_path_to_inner_peace = 2132017338;
        public static int intermediate = 2132017339;
        public static int loading = 2132017341;
        public static int lock_device_avoid_distraction = 2132017342;
        public static int manage_subscription = 2132017359;
        public static int meditation_duration_min = 2132017388;
        public static int melody_default = 2132017389;
        public static int minutes_2000_plus_of_meditation = 2132017390;
        public static int monthly = 2132017391;
        public static int mood_related_content = 2132017392;
        public static int morning = 2132017393;
        public static int nice_to_meet_you = 2132017458;
        public static int night = 2132017459;
        public static int no_sound = 2132017460;
        public static int not_found = 2132017461;
        public static int ocean = 2132017462;
        public static int onboarding_welcome_100_text = 2132017463;
        public static int onboarding_welcome_86_text = 2132017464;
        public static int onboarding_welcome_92_text = 2132017465;
        public static int play = 2132017471;
        public static int player_empty_duration = 2132017472;
        public static int preparing_a_personalized_meditation_program_for_you = 2132017473;
        public static int preparing_your_meditation = 2132017474;
        public static int privacy_policy = 2132017475;
        public static int privacy_policy_amp_terms_of_use = 2132017476;
        public static int project_id = 2132017477;
        public static int rain = 2132017478;
        public static int recently_viewed = 2132017479;
        public static int restore = 2132017480;
        public static int search = 2132017481;
        public static int search___ = 2132017482;
        public static int search_result_data = 2132017484;
        public static int see_all = 2132017488;
        public static int select_the_goals_that_matter_to_you = 2132017489;
        public static int settings = 2132017490;
        public static int skip = 2132017493;
        public static int stressed = 2132017495;
        public static int subscribe_now = 2132017496;
        public static int subscription_description = 2132017497;
        public static int subscription_description_free_trial = 2132017498;
        public static int subscription_settings = 2132017499;
        public static int tap_to_skip = 2132017500;
        public static int terms_of_use = 2132017501;
        public static int tired = 2132017502;
        public static int top_meditations = 2132017503;
        public static int try_sera_premium = 2132017504;
        public static int unlimited_access = 2132017505;
        public static int unlock_custom_background_sounds = 2132017506;
        public static int welcome_to = 2132017507;
        public static int what_is_your_level_of_meditation = 2132017508;
        public static int you_today = 2132017509;
        public static int your_name = 2132017510;
        public static int your_personalized_program_is_active = 2132017511;
        public static int your_personalized_program_is_ready = 2132017512;

        private string() {}
    }

    public static final class style {
        public static int MoralStateButton = 2132083030;
        public static int ShapeAppearanceOverlay_BottomSheet = 2132083105;
        public static int ShapeAppearanceOverlay_Circle = 2132083106;
        public static int ShapeAppearanceOverlay_Small = 2132083126;
        public static int Text = 2132083127;
        public static int Text_Light = 2132083128;
        public static int Text_Light_Big = 2132083129;
        public static int Text_Light_Default = 2132083130;
        public static int Text_Light_Small = 2132083131;
        public static int Text_Light_Wee = 2132083132;
        public static int Text_Medium = 2132083133;
        public static int Text_Medium_Average = 2132083134;
        public static int Text_Medium_Big = 2132083135;
        public static int Text_Medium_Default = 2132083136;
        public static int Text_Medium_High = 2132083137;
        public static int Text_Medium_Large = 2132083138;
        public static int Text_Regular = 2132083139;
        public static int Text_Regular_Average = 2132083140;
        public static int Text_Regular_Default = 2132083141;
        public static int Text_Regular_Large = 2132083142;
        public static int Text_Regular_Small = 2132083143;
        public static int Text_Regular_Wee = 2132083144;
        public static int Theme_Meditation = 2132083375;

        private style() {}
    }

    public static final class styleable {
        public static int[] DashedDivider = {2130772008, 2130773273};
        public static int DashedDivider_activePointCounts = 0;
        public static int DashedDivider_totalPointCount = 1;

        private styleable() {}
    }

    public static final class xml {
        public static int backup_rules = 2132213760;
        public static int data_extraction_rules = 2132213762;
        public static int player_layout_motion_scene = 2132213764;
        public static int splash_layout_motion_scene = 2132213765;

        private xml() {}
    }
}
