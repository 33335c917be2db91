package com.JaldaTix.English_Urdu_Dictionary;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int push_left_in = 2130771997;

        private anim() {
        }
    }

    public static final class array {
        public static int alphabets = 2130903040;

        private array() {
        }
    }

    public static final class attr {
        public static int animation = 2130968622;
        public static int banner_type = 2130968636;
        public static int canShowMR = 2130968675;
        public static int placementType = 2130968981;
        public static int test_mode = 2130969072;

        private attr() {
        }
    }

    public static final class color {
        public static int All_bg_color = 2131099648;
        public static int App_white = 2131099649;
        public static int Surah_title_color = 2131099650;
        public static int colorDim = 2131099700;
        public static int setting_title_bg = 2131099790;
        public static int textlight = 2131099797;
        public static int white = 2131099800;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int navigation_drawer_width = 2131165386;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int about_us_icon = 2131230805;
        public static int appicon = 2131230809;
        public static int arrow_left = 2131230810;
        public static int arrow_right = 2131230811;
        public static int backgroundbanner = 2131230814;
        public static int bg_detail = 2131230815;
        public static int bookmarked = 2131230816;
        public static int borderlay = 2131230817;
        public static int button = 2131230826;
        public static int button_press = 2131230827;
        public static int button_selector = 2131230828;
        public static int crossbtn = 2131230848;
        public static int del_icon = 2131230849;
        public static int dialog_fav_btn = 2131230856;
        public static int dialog_pause_btn = 2131230857;
        public static int dialog_play_btn = 2131230858;
        public static int dialogbox_bg = 2131230859;
        public static int dilogtop_bg = 2131230860;
        public static int drawer_shadow = 2131230861;
        public static int edittext_bg = 2131230862;
        public static int enter_icon = 2131230863;
        public static int exit_bg = 2131230864;
        public static int exit_btn = 2131230865;
        public static int facebook_icon = 2131230866;
        public static int fav_boy_btn = 2131230867;
        public static int fav_btn = 2131230868;
        public static int fav_tab_icon = 2131230869;
        public static int favrowbox = 2131230870;
        public static int header_fav_btn = 2131230873;
        public static int header_menu_btn = 2131230874;
        public static int ic_drawer = 2131230875;
        public static int keybackground = 2131230879;
        public static int layout_decorated_dialog = 2131230880;
        public static int mainrowbox = 2131230881;
        public static int menu_title = 2131230882;
        public static int more_apps_icon = 2131230883;
        public static int more_tab_icon = 2131230884;
        public static int next_boy_btn = 2131230888;
        public static int next_btn = 2131230889;
        public static int next_btn_p = 2131230890;
        public static int next_button_slector = 2131230891;
        public static int pressing_button = 2131230906;
        public static int pressing_state = 2131230907;
        public static int prev_boy_btn = 2131230908;
        public static int previous_bnt_selector = 2131230909;
        public static int previous_btn = 2131230910;
        public static int previous_btn_p = 2131230911;
        public static int prs = 2131230912;
        public static int rate_app_icon = 2131230913;
        public static int search_btn = 2131230914;
        public static int search_del_btn = 2131230915;
        public static int searchbox = 2131230916;
        public static int selectionbutton = 2131230917;
        public static int share_boy_btn = 2131230918;
        public static int share_btn = 2131230919;
        public static int share_btn_p = 2131230920;
        public static int share_btn_selector = 2131230921;
        public static int share_icon = 2131230922;
        public static int shift_icon = 2131230923;
        public static int space_icon = 2131230924;
        public static int speak_icon = 2131230925;
        public static int speaker_icon = 2131230926;
        public static int splash = 2131230927;
        public static int unfav_boy_btn = 2131230930;
        public static int unfav_btn = 2131230931;
        public static int unpressing_button = 2131230932;
        public static int unprs = 2131230933;

        private drawable() {
        }
    }

    public static final class id {
        public static int about = 2131296262;
        public static int action_example = 2131296307;
        public static int action_settings = 2131296314;
        public static int adView = 2131296318;
        public static int adView2 = 2131296319;
        public static int adViews = 2131296320;
        public static int adViews3 = 2131296321;
        public static int ad_text = 2131296322;
        public static int alphaids = 2131296328;
        public static int arabicicon = 2131296330;
        public static int asda = 2131296331;
        public static int backgroundboygirl = 2131296334;
        public static int backi = 2131296335;
        public static int backpress_linear = 2131296336;
        public static int banner_container = 2131296337;
        public static int banner_container2 = 2131296338;
        public static int bar2 = 2131296339;
        public static int bar3 = 2131296340;
        public static int bar6 = 2131296341;
        public static int barline = 2131296342;
        public static int bottom_tab_layout = 2131296347;
        public static int cancel_btn = 2131296355;
        public static int chapterortitlename = 2131296360;
        public static int chupa_hoa_text = 2131296364;
        public static int chuppa_hua_id = 2131296365;
        public static int codesview = 2131296368;
        public static int content_frame = 2131296373;
        public static int distance_creat_text = 2131296389;
        public static int dividerlay = 2131296390;
        public static int drawer_button = 2131296391;
        public static int drawer_layout = 2131296392;
        public static int drop_down = 2131296393;
        public static int english_list = 2131296397;
        public static int english_speaker = 2131296398;
        public static int exit_btn = 2131296402;
        public static int extralay = 2131296405;
        public static int facebooklike = 2131296406;
        public static int fav_btn_red = 2131296407;
        public static int fav_icon_layout = 2131296408;
        public static int favimage = 2131296409;
        public static int fblike = 2131296410;
        public static int frame1 = 2131296418;
        public static int huhuh = 2131296425;
        public static int image = 2131296430;
        public static int indexlist = 2131296431;
        public static int indication_word = 2131296432;
        public static int inputsearchedit = 2131296434;
        public static int invitefriends = 2131296436;
        public static int keyboard = 2131296439;
        public static int keyboardview = 2131296440;
        public static int list = 2131296448;
        public static int more_btn = 2131296456;
        public static int moreapp = 2131296457;
        public static int moreapp2 = 2131296458;
        public static int moreapp3 = 2131296459;
        public static int naviga = 2131296463;
        public static int next_btn = 2131296466;
        public static int oneminute = 2131296477;
        public static int orignal_play_btn = 2131296478;
        public static int play_btn = 2131296487;
        public static int prev_btn = 2131296488;
        public static int quittext = 2131296491;
        public static int radioFemale = 2131296493;
        public static int radioMale = 2131296494;
        public static int radioSex = 2131296495;
        public static int rat = 2131296496;
        public static int rate_app = 2131296497;
        public static int rateus = 2131296498;
        public static int rateussss = 2131296499;
        public static int scrollview = 2131296512;
        public static int search_cross = 2131296517;
        public static int searchlayout = 2131296524;
        public static int section_label = 2131296525;
        public static int shareapp = 2131296528;
        public static int speaker = 2131296539;
        public static int splash_imageview = 2131296541;
        public static int tabs = 2131296555;
        public static int temparoryad = 2131296569;
        public static int titlebar = 2131296583;
        public static int titlelay = 2131296584;
        public static int topbar = 2131296587;
        public static int topbartitle = 2131296588;
        public static int touchtoplay = 2131296590;
        public static int translate_hoa = 2131296596;
        public static int translationtext = 2131296597;
        public static int translitrationtext = 2131296598;
        public static int transparent = 2131296599;
        public static int tvFragFirst = 2131296600;
        public static int viewPager = 2131296606;
        public static int viewcheck = 2131296611;
        public static int visibleforarabic = 2131296614;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_base = 2131492892;
        public static int activity_fav_eng_urdu_screen = 2131492893;
        public static int alpharows = 2131492895;
        public static int app_bar_main = 2131492896;
        public static int content_main = 2131492899;
        public static int detailindex = 2131492915;
        public static int dropdown = 2131492916;
        public static int english_fragment = 2131492917;
        public static int fragment_base = 2131492918;
        public static int indexchapterrow = 2131492919;
        public static int indexurdurow = 2131492920;
        public static int keyboard = 2131492921;
        public static int mainscreen = 2131492922;
        public static int nav_header_main = 2131492925;
        public static int shift_math = 2131492945;
        public static int shift_urdu = 2131492946;
        public static int simple_english = 2131492947;
        public static int simple_math = 2131492948;
        public static int simple_urdu = 2131492949;
        public static int splashscreen = 2131492950;
        public static int topbar = 2131492952;
        public static int translitration_list_row = 2131492953;
        public static int urdufragment = 2131492954;

        private layout() {
        }
    }

    public static final class menu {
        public static int activity_main_drawer = 2131558400;
        public static int base = 2131558401;
        public static int global = 2131558402;
        public static int main = 2131558403;

        private menu() {
        }
    }

    public static final class string {
        public static int A = 2131623936;
        public static int Auto_Play_Audio = 2131623937;
        public static int B = 2131623938;
        public static int BComposet = 2131623939;
        public static int Boys_name = 2131623940;
        public static int Girls_name = 2131623941;
        public static int Popular_name = 2131623942;
        public static int Search_names = 2131623943;
        public static int UrlSetting = 2131623944;
        public static int action_example = 2131623972;
        public static int action_settings = 2131623973;
        public static int app_name = 2131623975;
        public static int appid = 2131623977;
        public static int banner_add_ids = 2131623978;
        public static int bannerids = 2131623979;
        public static int bookindex_responce = 2131623980;
        public static int bookindex_responce_urdu = 2131623981;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131623985;
        public static int connectonfb = 2131624004;
        public static int default_font = 2131624006;
        public static int downloadingfile_wait = 2131624007;
        public static int empty_favoruit_list = 2131624008;
        public static int exit = 2131624009;
        public static int facebook_banner_ad = 2131624012;
        public static int facebook_interstitial_id = 2131624013;
        public static int facebook_medium_ad = 2131624014;
        public static int facebook_native_ad = 2131624015;
        public static int fav_name = 2131624019;
        public static int fontstext = 2131624020;
        public static int gcm_defaultSenderId = 2131624021;
        public static int google_api_key = 2131624022;
        public static int google_app_id = 2131624023;
        public static int google_crash_reporting_api_key = 2131624024;
        public static int google_storage_bucket = 2131624025;
        public static int hello_world = 2131624026;
        public static int imaginationtoinnovation = 2131624028;
        public static int interstitial = 2131624029;
        public static int invitefriends = 2131624030;
        public static int languag = 2131624031;
        public static int later = 2131624032;
        public static int loading_names = 2131624033;
        public static int moreapps = 2131624034;
        public static int move_backword = 2131624035;
        public static int move_forward = 2131624036;
        public static int namecat1 = 2131624038;
        public static int namecat2 = 2131624039;
        public static int namecat3 = 2131624040;
        public static int native_ad_unit_id = 2131624041;
        public static int navigation_drawer_close = 2131624045;
        public static int navigation_drawer_open = 2131624046;
        public static int network_connection_check = 2131624047;
        public static int never = 2131624048;
        public static int no_result_found = 2131624049;
        public static int please_check_yournetwork_connection = 2131624066;
        public static int popular_link = 2131624067;
        public static int project_id = 2131624068;
        public static int rate_message = 2131624069;
        public static int rateus = 2131624070;
        public static int regular = 2131624071;
        public static int search = 2131624079;
        public static int showtrans = 2131624081;
        public static int showtranslitration = 2131624082;
        public static int space_for_ad = 2131624083;
        public static int title_activity_base = 2131624085;
        public static int title_section1 = 2131624086;
        public static int title_section2 = 2131624087;
        public static int title_section3 = 2131624088;
        public static int try_again = 2131624089;

        private string() {
        }
    }

    public static final class style {
        public static int AppBaseTheme = 2131689478;
        public static int AppNormalTheme = 2131689479;
        public static int AppTheme = 2131689480;
        public static int AppThemeOFCounterActivity = 2131689482;
        public static int AppTheme_AppBarOverlay = 2131689481;
        public static int Theme_AppCompat_Light_NoActionBar_FullScreen = 2131689811;
        public static int boldText = 2131689984;
        public static int normalText = 2131689985;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AdView = {2130968622, 2130968636, 2130968675, 2130968981, 2130969072};
        public static int AdView_animation = 0;
        public static int AdView_banner_type = 1;
        public static int AdView_canShowMR = 2;
        public static int AdView_placementType = 3;
        public static int AdView_test_mode = 4;

        private styleable() {
        }
    }

    public static final class xml {
        public static int network_security_config = 2131820546;
        public static int popup = 2131820547;
        public static int qwerty = 2131820548;
        public static int qwertyshoft = 2131820549;

        private xml() {
        }
    }
}
