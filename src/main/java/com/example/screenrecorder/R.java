package com.example.screenrecorder;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_in_left = 0x7f01002a;

    public static final int slide_in_right = 0x7f01002b;

    public static final int slide_out_left = 0x7f01002c;

    public static final int slide_out_right = 0x7f01002d;
  }

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

    public static final int preloaded_fonts = 0x7f030004;
  }

  public static final class attr {
    private attr() {}

    public static final int gnt_template_type = 0x7f040214;

    public static final int text_black = 0x7f0404b0;

    public static final int text_default = 0x7f0404b1;

    public static final int zBackgroundColor = 0x7f040528;

    public static final int zCornerRadius = 0x7f040529;

    public static final int zLoaderContainer = 0x7f04052a;

    public static final int zStrokeColor = 0x7f04052b;

    public static final int zStrokeWidth = 0x7f04052c;
  }

  public static final class color {
    private color() {}

    public static final int TRANSPARENT = 0x7f060000;

    public static final int background = 0x7f06001e;

    public static final int black = 0x7f060023;

    public static final int borderDayNight = 0x7f060024;

    public static final int colorBackgroundDayNight = 0x7f060038;

    public static final int colorCenterDayNight = 0x7f060039;

    public static final int colorEndDayNight = 0x7f06003a;

    public static final int colorStartDayNight = 0x7f06003d;

    public static final int colorTextDayNight = 0x7f06003e;

    public static final int gnt_ad_green = 0x7f060080;

    public static final int gnt_black = 0x7f060081;

    public static final int gnt_blue = 0x7f060082;

    public static final int gnt_gray = 0x7f060083;

    public static final int gnt_green = 0x7f060084;

    public static final int gnt_outline = 0x7f060085;

    public static final int gnt_red = 0x7f060086;

    public static final int gnt_test_background_color = 0x7f060087;

    public static final int gnt_test_background_color_2 = 0x7f060088;

    public static final int gnt_white = 0x7f060089;

    public static final int gray = 0x7f06008a;

    public static final int gray1 = 0x7f06008b;

    public static final int grayDaynight = 0x7f06008c;

    public static final int halfWhite = 0x7f06008d;

    public static final int navigationColor = 0x7f0602ff;

    public static final int red = 0x7f06030b;

    public static final int textDayNight = 0x7f060318;

    public static final int white = 0x7f06031b;

    public static final int yellow = 0x7f06031c;
  }

  public static final class dimen {
    private dimen() {}

    public static final int cardCornerRadius = 0x7f0702e8;

    public static final int cardElevation = 0x7f0702e9;

    public static final int cardElevationNormal = 0x7f0702ea;

    public static final int close_button_size = 0x7f0702ef;

    public static final int close_layout = 0x7f0702f0;

    public static final int close_layout_trigger = 0x7f0702f1;

    public static final int dotmargin = 0x7f07032c;

    public static final int dotsize = 0x7f07032d;

    public static final int gnt_ad_indicator_bar_height = 0x7f070354;

    public static final int gnt_ad_indicator_bottom_margin = 0x7f070355;

    public static final int gnt_ad_indicator_height = 0x7f070356;

    public static final int gnt_ad_indicator_text_size = 0x7f070357;

    public static final int gnt_ad_indicator_top_margin = 0x7f070358;

    public static final int gnt_ad_indicator_width = 0x7f070359;

    public static final int gnt_default_margin = 0x7f07035a;

    public static final int gnt_media_view_weight = 0x7f07035b;

    public static final int gnt_medium_cta_button_height = 0x7f07035c;

    public static final int gnt_medium_template_bottom_weight = 0x7f07035d;

    public static final int gnt_medium_template_top_weight = 0x7f07035e;

    public static final int gnt_no_margin = 0x7f07035f;

    public static final int gnt_no_size = 0x7f070360;

    public static final int gnt_small_cta_button_height = 0x7f070361;

    public static final int gnt_text_row_weight = 0x7f070362;

    public static final int gnt_text_size_large = 0x7f070363;

    public static final int gnt_text_size_small = 0x7f070364;

    public static final int placeholder_text_height = 0x7f0705d1;

    public static final int touch_area_padding = 0x7f0705da;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ad = 0x7f0800c4;

    public static final int adback = 0x7f0800c5;

    public static final int ads_free = 0x7f0800c8;

    public static final int ads_freedark = 0x7f0800c9;

    public static final int anvback = 0x7f0800ca;

    public static final int availble_point = 0x7f0800cb;

    public static final int bangladesh = 0x7f0800ce;

    public static final int baseline_clear_24 = 0x7f0800cf;

    public static final int baseline_more_24 = 0x7f0800d0;

    public static final int baseline_videocam_24 = 0x7f0800d1;

    public static final int beach2 = 0x7f0800d2;

    public static final int best_tag = 0x7f0800d3;

    public static final int bg_bottom_navigation = 0x7f0800d4;

    public static final int bg_bottom_sheet_shape = 0x7f0800d5;

    public static final int bg_circle = 0x7f0800d6;

    public static final int bg_home = 0x7f0800d7;

    public static final int bg_home_img = 0x7f0800d8;

    public static final int bg_icons = 0x7f0800d9;

    public static final int bg_photo = 0x7f0800da;

    public static final int bg_settings_png_1 = 0x7f0800db;

    public static final int bg_splash = 0x7f0800dc;

    public static final int bg_video = 0x7f0800dd;

    public static final int bg_white_circle = 0x7f0800de;

    public static final int blackback = 0x7f0800df;

    public static final int btn_fnl = 0x7f0800e4;

    public static final int btnbg = 0x7f0800e9;

    public static final int can = 0x7f0800ea;

    public static final int china = 0x7f0800eb;

    public static final int circle_background = 0x7f0800ec;

    public static final int circle_no_background = 0x7f0800ed;

    public static final int circularbar = 0x7f0800ee;

    public static final int circularbar_detail = 0x7f0800ef;

    public static final int corads = 0x7f080103;

    public static final int crown_prem = 0x7f080104;

    public static final int custom_radio_button_selector = 0x7f080105;

    public static final int custom_thumb = 0x7f080106;

    public static final int custom_track = 0x7f080107;

    public static final int draback = 0x7f08010d;

    public static final int drawer_curved_shape = 0x7f08010e;

    public static final int effortless = 0x7f08010f;

    public static final int fotos = 0x7f08015f;

    public static final int france = 0x7f080160;

    public static final int gradient_1 = 0x7f080163;

    public static final int gradient_color = 0x7f080164;

    public static final int green_back = 0x7f080165;

    public static final int halfred_color = 0x7f080166;

    public static final int high_quality = 0x7f080167;

    public static final int ic_app_icon = 0x7f080168;

    public static final int ic_back = 0x7f08016a;

    public static final int ic_btn_photo = 0x7f08016b;

    public static final int ic_btn_photo1 = 0x7f08016c;

    public static final int ic_btn_video = 0x7f08016d;

    public static final int ic_btn_video1 = 0x7f08016e;

    public static final int ic_camera = 0x7f080175;

    public static final int ic_camera_1 = 0x7f080176;

    public static final int ic_camera_2 = 0x7f080177;

    public static final int ic_camera_permission = 0x7f080178;

    public static final int ic_camera_white = 0x7f080179;

    public static final int ic_circle = 0x7f08017a;

    public static final int ic_cirlce_remaining_storage = 0x7f08017b;

    public static final int ic_clock = 0x7f08017d;

    public static final int ic_close = 0x7f08017f;

    public static final int ic_cold = 0x7f080180;

    public static final int ic_concent_setting = 0x7f080181;

    public static final int ic_dark = 0x7f080182;

    public static final int ic_delete = 0x7f080183;

    public static final int ic_feedback = 0x7f080184;

    public static final int ic_flip_camera = 0x7f080185;

    public static final int ic_floating = 0x7f080186;

    public static final int ic_floating_main = 0x7f080187;

    public static final int ic_floating_main_dark = 0x7f080188;

    public static final int ic_floating_mic = 0x7f080189;

    public static final int ic_floating_white = 0x7f08018a;

    public static final int ic_home = 0x7f08018b;

    public static final int ic_home_selected = 0x7f08018c;

    public static final int ic_launcher_background = 0x7f08018e;

    public static final int ic_launcher_foreground = 0x7f08018f;

    public static final int ic_manage_all = 0x7f080193;

    public static final int ic_mic = 0x7f080194;

    public static final int ic_microphone = 0x7f080195;

    public static final int ic_notification_permission = 0x7f08019a;

    public static final int ic_option = 0x7f08019b;

    public static final int ic_pause = 0x7f08019c;

    public static final int ic_pause_1 = 0x7f08019d;

    public static final int ic_pause_2 = 0x7f08019e;

    public static final int ic_pause_recording = 0x7f08019f;

    public static final int ic_perm_allfile = 0x7f0801a0;

    public static final int ic_photo_selected = 0x7f0801a1;

    public static final int ic_photos = 0x7f0801a2;

    public static final int ic_photos_1 = 0x7f0801a3;

    public static final int ic_photos_selected = 0x7f0801a4;

    public static final int ic_privacy = 0x7f0801a5;

    public static final int ic_rate = 0x7f0801a6;

    public static final int ic_record = 0x7f0801a7;

    public static final int ic_recording = 0x7f0801a8;

    public static final int ic_recording_start = 0x7f0801a9;

    public static final int ic_resulation = 0x7f0801aa;

    public static final int ic_resume = 0x7f0801ab;

    public static final int ic_screen_shot = 0x7f0801ac;

    public static final int ic_screen_shot_white = 0x7f0801ad;

    public static final int ic_share = 0x7f0801af;

    public static final int ic_splash = 0x7f0801b0;

    public static final int ic_splash_2 = 0x7f0801b1;

    public static final int ic_splash_main = 0x7f0801b2;

    public static final int ic_stop = 0x7f0801b3;

    public static final int ic_stop_record = 0x7f0801b4;

    public static final int ic_stop_recording = 0x7f0801b5;

    public static final int ic_storage = 0x7f0801b6;

    public static final int ic_storage_1 = 0x7f0801b7;

    public static final int ic_storage_2 = 0x7f0801b8;

    public static final int ic_storage_3 = 0x7f0801b9;

    public static final int ic_storage_permission = 0x7f0801ba;

    public static final int ic_sun = 0x7f0801bb;

    public static final int ic_total_storage = 0x7f0801bc;

    public static final int ic_video_selected = 0x7f0801bd;

    public static final int ic_videos = 0x7f0801be;

    public static final int ic_videos_1 = 0x7f0801bf;

    public static final int ic_videos_selected = 0x7f0801c0;

    public static final int icon_green = 0x7f0801c1;

    public static final int img_audio = 0x7f0801c2;

    public static final int img_countdown = 0x7f0801c3;

    public static final int img_home = 0x7f0801c4;

    public static final int img_photo = 0x7f0801c5;

    public static final int img_resolution = 0x7f0801c6;

    public static final int img_setting_png = 0x7f0801c7;

    public static final int img_video = 0x7f0801c8;

    public static final int india = 0x7f0801c9;

    public static final int indonesia = 0x7f0801ca;

    public static final int italy = 0x7f0801cb;

    public static final int languages = 0x7f0801cc;

    public static final int mainbackwhite = 0x7f0801d8;

    public static final int nowater_mark = 0x7f080216;

    public static final int onboardingsvg = 0x7f080217;

    public static final int pakistan = 0x7f080218;

    public static final int peachaback = 0x7f080219;

    public static final int photoicon = 0x7f08021a;

    public static final int poland = 0x7f08021b;

    public static final int portugal = 0x7f08021c;

    public static final int prem_back = 0x7f08021d;

    public static final int premmm = 0x7f08021e;

    public static final int presence_video_online = 0x7f08021f;

    public static final int pro = 0x7f080220;

    public static final int qualityondemand = 0x7f080221;

    public static final int record_unlmit = 0x7f080222;

    public static final int ripple = 0x7f080223;

    public static final int ripple2 = 0x7f080224;

    public static final int ripple3 = 0x7f080225;

    public static final int ripplel = 0x7f080226;

    public static final int ripplephoto = 0x7f080227;

    public static final int round_corner = 0x7f080228;

    public static final int round_corner_1 = 0x7f080229;

    public static final int round_corner_2 = 0x7f08022a;

    public static final int round_corner_3 = 0x7f08022b;

    public static final int round_ripple = 0x7f08022c;

    public static final int round_with_gradient = 0x7f08022d;

    public static final int round_with_gradient_1 = 0x7f08022e;

    public static final int rounded_with_gray = 0x7f08022f;

    public static final int rounded_with_gray2 = 0x7f080230;

    public static final int rounded_with_gray_light = 0x7f080231;

    public static final int rounded_with_white = 0x7f080232;

    public static final int russia = 0x7f080233;

    public static final int saudi_arabia = 0x7f080234;

    public static final int sel = 0x7f080235;

    public static final int selected_bg = 0x7f080236;

    public static final int selected_bg2 = 0x7f080237;

    public static final int selected_fnl = 0x7f080238;

    public static final int selected_start = 0x7f080239;

    public static final int selecteddot = 0x7f08023a;

    public static final int shapef = 0x7f08023b;

    public static final int spain = 0x7f08023c;

    public static final int splash_background = 0x7f08023d;

    public static final int splash_background_themes = 0x7f08023e;

    public static final int square_simple = 0x7f08023f;

    public static final int storage_bar_in_detail = 0x7f080240;

    public static final int support_247 = 0x7f080241;

    public static final int turkey = 0x7f080245;

    public static final int unavailable_point = 0x7f080246;

    public static final int unavailable_point2 = 0x7f080247;

    public static final int united_kingdom = 0x7f080248;

    public static final int unsel = 0x7f080249;

    public static final int unsel_perm = 0x7f08024a;

    public static final int unsel_perm2 = 0x7f08024b;

    public static final int unselected = 0x7f08024c;

    public static final int unselected_start = 0x7f08024d;

    public static final int uper_corner_rounded_gradient = 0x7f08024e;

    public static final int video = 0x7f08024f;

    public static final int videoicon = 0x7f080250;

    public static final int videos = 0x7f080251;

    public static final int yourmind = 0x7f080252;
  }

  public static final class font {
    private font() {}

    public static final int lemon = 0x7f090000;

    public static final int montserrat = 0x7f090001;

    public static final int montserrat_bold = 0x7f090002;

    public static final int montserrat_medium = 0x7f090003;
  }

  public static final class id {
    private id() {}

    public static final int OneMonthPrice = 0x7f0a0007;

    public static final int TextView = 0x7f0a000f;

    public static final int TextView1 = 0x7f0a0010;

    public static final int TextView2 = 0x7f0a0011;

    public static final int TextView3 = 0x7f0a0012;

    public static final int TextView4 = 0x7f0a0013;

    public static final int action_pause = 0x7f0a004a;

    public static final int action_start = 0x7f0a004b;

    public static final int action_stop = 0x7f0a004c;

    public static final int adPrice = 0x7f0a0050;

    public static final int adRate = 0x7f0a0051;

    public static final int ad_notification_view = 0x7f0a0052;

    public static final int ad_notification_view2 = 0x7f0a0053;

    public static final int allFiles = 0x7f0a005a;

    public static final int allFilesConstraint = 0x7f0a005b;

    public static final int arbic = 0x7f0a0062;

    public static final int audio = 0x7f0a0066;

    public static final int audioConstraint = 0x7f0a0067;

    public static final int audioInternal = 0x7f0a0068;

    public static final int audioMic = 0x7f0a0069;

    public static final int audioNone = 0x7f0a006a;

    public static final int background = 0x7f0a0070;

    public static final int bangladesh = 0x7f0a0071;

    public static final int besttag = 0x7f0a0077;

    public static final int bgShowActivity = 0x7f0a0078;

    public static final int body = 0x7f0a007a;

    public static final int bottomNavigation = 0x7f0a007c;

    public static final int btn1 = 0x7f0a0087;

    public static final int btn2 = 0x7f0a0088;

    public static final int btn3 = 0x7f0a0089;

    public static final int btn4 = 0x7f0a008a;

    public static final int btnBack = 0x7f0a008b;

    public static final int btnCamera = 0x7f0a008c;

    public static final int btnCameraClose = 0x7f0a008d;

    public static final int btnCancel = 0x7f0a008e;

    public static final int btnCloseView = 0x7f0a008f;

    public static final int btnContinue = 0x7f0a0090;

    public static final int btnDarkMode = 0x7f0a0091;

    public static final int btnFloatingIcon = 0x7f0a0092;

    public static final int btnGetStarted = 0x7f0a0093;

    public static final int btnMenu = 0x7f0a0094;

    public static final int btnOption = 0x7f0a0095;

    public static final int btnOptionMenu = 0x7f0a0096;

    public static final int btnPhotoActivity = 0x7f0a0097;

    public static final int btnPhotos = 0x7f0a0098;

    public static final int btnPhotos2 = 0x7f0a0099;

    public static final int btnSave = 0x7f0a009a;

    public static final int btnSetCountdownActivity = 0x7f0a009b;

    public static final int btnSetResolutionActivity = 0x7f0a009c;

    public static final int btnShowImg = 0x7f0a009d;

    public static final int btnShowVideo = 0x7f0a009e;

    public static final int btnStartRecording = 0x7f0a009f;

    public static final int btnStorage = 0x7f0a00a0;

    public static final int btnSwitchCamera = 0x7f0a00a1;

    public static final int btnVideoActivity = 0x7f0a00a2;

    public static final int btn_buy = 0x7f0a00a3;

    public static final int btn_close = 0x7f0a00a4;

    public static final int btn_continue_with_ads_tv = 0x7f0a00a5;

    public static final int btn_run = 0x7f0a00a6;

    public static final int btn_setResolution = 0x7f0a00a7;

    public static final int btn_videos = 0x7f0a00a8;

    public static final int btnconsmonth = 0x7f0a00a9;

    public static final int btnconsweek = 0x7f0a00aa;

    public static final int btnconsyear = 0x7f0a00ab;

    public static final int btnprem = 0x7f0a00ac;

    public static final int btns = 0x7f0a00ad;

    public static final int btnsetAudioActivity = 0x7f0a00ae;

    public static final int buttonCancel = 0x7f0a00af;

    public static final int buttonExit = 0x7f0a00b0;

    public static final int buttonNext = 0x7f0a00b1;

    public static final int buttonOK = 0x7f0a00b2;

    public static final int buttonSkip = 0x7f0a00b4;

    public static final int camera = 0x7f0a00b7;

    public static final int cameraButton = 0x7f0a00b8;

    public static final int cameraConstraint = 0x7f0a00b9;

    public static final int cameraFromNotification = 0x7f0a00ba;

    public static final int cameraIcon = 0x7f0a00bb;

    public static final int cameraIconRight = 0x7f0a00bc;

    public static final int cameraOnOff = 0x7f0a00bd;

    public static final int cameraView1 = 0x7f0a00be;

    public static final int cancelTv = 0x7f0a00bf;

    public static final int cancelbtn = 0x7f0a00c2;

    public static final int captureButton = 0x7f0a00c3;

    public static final int captureFromNotification = 0x7f0a00c4;

    public static final int car1 = 0x7f0a00c5;

    public static final int changeTheme = 0x7f0a00cf;

    public static final int china = 0x7f0a00d2;

    public static final int circleButton = 0x7f0a00d4;

    public static final int circleButton1 = 0x7f0a00d5;

    public static final int close = 0x7f0a00db;

    public static final int closeIcon = 0x7f0a00dc;

    public static final int closeIconRight = 0x7f0a00dd;

    public static final int consentSetting = 0x7f0a00e3;

    public static final int constraint1 = 0x7f0a00e5;

    public static final int constraint2 = 0x7f0a00e6;

    public static final int constraintLayout = 0x7f0a00e7;

    public static final int constraintMain = 0x7f0a00e8;

    public static final int content = 0x7f0a00ea;

    public static final int countDownConstraint = 0x7f0a00f0;

    public static final int countDownRadioGroup = 0x7f0a00f1;

    public static final int countdown_container = 0x7f0a00f2;

    public static final int cropButton = 0x7f0a00f5;

    public static final int cta = 0x7f0a00f6;

    public static final int dateTextView = 0x7f0a00fc;

    public static final int delete = 0x7f0a0102;

    public static final int details = 0x7f0a010a;

    public static final int dialog_preview_screenShot = 0x7f0a010c;

    public static final int editTextLayout = 0x7f0a0123;

    public static final int end = 0x7f0a0129;

    public static final int eng_arb = 0x7f0a012c;

    public static final int eng_bng = 0x7f0a012d;

    public static final int eng_chi = 0x7f0a012e;

    public static final int eng_eng = 0x7f0a012f;

    public static final int eng_fre = 0x7f0a0130;

    public static final int eng_hin = 0x7f0a0131;

    public static final int eng_ind = 0x7f0a0132;

    public static final int eng_ita = 0x7f0a0133;

    public static final int eng_pak = 0x7f0a0134;

    public static final int eng_pol = 0x7f0a0135;

    public static final int eng_por = 0x7f0a0136;

    public static final int eng_rus = 0x7f0a0137;

    public static final int eng_spa = 0x7f0a0138;

    public static final int eng_tur = 0x7f0a0139;

    public static final int english = 0x7f0a013a;

    public static final int etFeedback = 0x7f0a013d;

    public static final int exitFromNotification = 0x7f0a013e;

    public static final int exoPlayer = 0x7f0a0140;

    public static final int extendedFab = 0x7f0a0174;

    public static final int facecam = 0x7f0a0175;

    public static final int favoriteFile = 0x7f0a0177;

    public static final int feedback = 0x7f0a0178;

    public static final int floatt = 0x7f0a018b;

    public static final int fragmentView = 0x7f0a018d;

    public static final int french = 0x7f0a018f;

    public static final int headerConstraint = 0x7f0a01a0;

    public static final int headline = 0x7f0a01a2;

    public static final int hindi = 0x7f0a01a5;

    public static final int home = 0x7f0a01a6;

    public static final int icSplash = 0x7f0a01aa;

    public static final int icSplash2 = 0x7f0a01ab;

    public static final int icon = 0x7f0a01ac;

    public static final int imageView = 0x7f0a01b3;

    public static final int imageView15 = 0x7f0a01b4;

    public static final int imageView24 = 0x7f0a01b5;

    public static final int imageView24true = 0x7f0a01b6;

    public static final int imageView25 = 0x7f0a01b7;

    public static final int imageView25true = 0x7f0a01b8;

    public static final int imageView26 = 0x7f0a01b9;

    public static final int imageView26true = 0x7f0a01ba;

    public static final int imageView27 = 0x7f0a01bb;

    public static final int imageView27true = 0x7f0a01bc;

    public static final int imageViewcall = 0x7f0a01bd;

    public static final int imageViewcalltrue = 0x7f0a01be;

    public static final int imageViewmorecall = 0x7f0a01bf;

    public static final int imageViewmorecalltrue = 0x7f0a01c0;

    public static final int imageViewupgrade = 0x7f0a01c1;

    public static final int imageViewupgradetrue = 0x7f0a01c2;

    public static final int image_view_one = 0x7f0a01c3;

    public static final int img = 0x7f0a01c4;

    public static final int imgAudio = 0x7f0a01c5;

    public static final int imgCamera = 0x7f0a01c6;

    public static final int imgCancel = 0x7f0a01c7;

    public static final int imgCancel1 = 0x7f0a01c8;

    public static final int imgClock = 0x7f0a01c9;

    public static final int imgConsent = 0x7f0a01ca;

    public static final int imgDelete = 0x7f0a01cb;

    public static final int imgEmpty = 0x7f0a01cc;

    public static final int imgFeedback = 0x7f0a01cd;

    public static final int imgIllustration = 0x7f0a01ce;

    public static final int imgNotification = 0x7f0a01cf;

    public static final int imgOverlay = 0x7f0a01d0;

    public static final int imgPrivacyPolicy = 0x7f0a01d1;

    public static final int imgProjection = 0x7f0a01d2;

    public static final int imgRateUs = 0x7f0a01d3;

    public static final int imgRemaining = 0x7f0a01d4;

    public static final int imgResolution = 0x7f0a01d5;

    public static final int imgShare = 0x7f0a01d6;

    public static final int imgShowView = 0x7f0a01d7;

    public static final int imgTheme = 0x7f0a01d8;

    public static final int imgTotal = 0x7f0a01d9;

    public static final int imgUsed = 0x7f0a01da;

    public static final int imgView = 0x7f0a01db;

    public static final int imgViewConstraint = 0x7f0a01dc;

    public static final int indicatorLayout = 0x7f0a01e0;

    public static final int indonesia = 0x7f0a01e1;

    public static final int indrawerMenu = 0x7f0a01e2;

    public static final int italian = 0x7f0a01e7;

    public static final int language = 0x7f0a01ed;

    public static final int language_image = 0x7f0a01ee;

    public static final int layoutBanner = 0x7f0a01f0;

    public static final int layoutMain = 0x7f0a01f1;

    public static final int left_side = 0x7f0a01f4;

    public static final int linearlayoutP = 0x7f0a01fb;

    public static final int listview_background_shape = 0x7f0a01fe;

    public static final int loader = 0x7f0a01ff;

    public static final int main = 0x7f0a0202;

    public static final int mainTxt = 0x7f0a0203;

    public static final int main_layout = 0x7f0a0204;

    public static final int media_view = 0x7f0a0220;

    public static final int microPhonesConstraint = 0x7f0a0222;

    public static final int middle = 0x7f0a0223;

    public static final int monthtxt = 0x7f0a022b;

    public static final int motionStartStop = 0x7f0a022c;

    public static final int motion_layout = 0x7f0a022e;

    public static final int my_drawer_layout = 0x7f0a0247;

    public static final int nativeAdView = 0x7f0a0248;

    public static final int native_ad_view = 0x7f0a0249;

    public static final int navView = 0x7f0a024a;

    public static final int newConstraint = 0x7f0a0255;

    public static final int nobtn = 0x7f0a0258;

    public static final int notification = 0x7f0a025c;

    public static final int notificationConstraint = 0x7f0a025d;

    public static final int open_button = 0x7f0a0265;

    public static final int optionView = 0x7f0a0266;

    public static final int overlay = 0x7f0a0269;

    public static final int overlayConstraint = 0x7f0a026a;

    public static final int pathTextView = 0x7f0a0275;

    public static final int pauseButton = 0x7f0a0276;

    public static final int pauseFromNotification = 0x7f0a0277;

    public static final int pauseIconRight = 0x7f0a0278;

    public static final int photos = 0x7f0a027c;

    public static final int polish = 0x7f0a027e;

    public static final int portegu = 0x7f0a0280;

    public static final int pricetxt = 0x7f0a0284;

    public static final int primary = 0x7f0a0285;

    public static final int privacyPolicy = 0x7f0a0286;

    public static final int privacyTv = 0x7f0a0287;

    public static final int progress = 0x7f0a0288;

    public static final int progressBar = 0x7f0a0289;

    public static final int proimg = 0x7f0a028c;

    public static final int projection = 0x7f0a028d;

    public static final int projectionConstraint = 0x7f0a028e;

    public static final int radioButton1 = 0x7f0a0291;

    public static final int radioButton2 = 0x7f0a0292;

    public static final int radioButton3 = 0x7f0a0293;

    public static final int radioGroup = 0x7f0a0294;

    public static final int rateUs = 0x7f0a0295;

    public static final int ratingLayout = 0x7f0a0296;

    public static final int rating_bar = 0x7f0a0297;

    public static final int recyclerView = 0x7f0a029a;

    public static final int remaining = 0x7f0a029b;

    public static final int remainingConstraint = 0x7f0a029c;

    public static final int resolution = 0x7f0a029d;

    public static final int resolution1080 = 0x7f0a029e;

    public static final int resolution1440 = 0x7f0a029f;

    public static final int resolution360 = 0x7f0a02a0;

    public static final int resolution720 = 0x7f0a02a1;

    public static final int resolutionConstraint = 0x7f0a02a2;

    public static final int resolutionRadioGroup = 0x7f0a02a3;

    public static final int resumeFromNotification = 0x7f0a02a5;

    public static final int right_side = 0x7f0a02ab;

    public static final int rootLayout = 0x7f0a02ad;

    public static final int root_container = 0x7f0a02ae;

    public static final int root_relative = 0x7f0a02af;

    public static final int row_two = 0x7f0a02b2;

    public static final int russian = 0x7f0a02b3;

    public static final int screenShot = 0x7f0a02b9;

    public static final int screenShotIcon = 0x7f0a02ba;

    public static final int screenShotIconRight = 0x7f0a02bb;

    public static final int screen_rec_description = 0x7f0a02bc;

    public static final int secondary = 0x7f0a02da;

    public static final int setAudio = 0x7f0a02de;

    public static final int setTimer = 0x7f0a02df;

    public static final int share = 0x7f0a02e0;

    public static final int shimmer = 0x7f0a02e3;

    public static final int showImg = 0x7f0a02e7;

    public static final int sizeTextView = 0x7f0a02ea;

    public static final int spanish = 0x7f0a02f5;

    public static final int star1 = 0x7f0a0302;

    public static final int star2 = 0x7f0a0303;

    public static final int star3 = 0x7f0a0304;

    public static final int star4 = 0x7f0a0305;

    public static final int star5 = 0x7f0a0306;

    public static final int start = 0x7f0a0307;

    public static final int startButton = 0x7f0a0308;

    public static final int startButtonImage = 0x7f0a0309;

    public static final int startFromNotification = 0x7f0a030a;

    public static final int startIcon = 0x7f0a030c;

    public static final int startIconRight = 0x7f0a030d;

    public static final int startRecording = 0x7f0a030e;

    public static final int stop = 0x7f0a0314;

    public static final int stopButton = 0x7f0a0315;

    public static final int stopFromNotification = 0x7f0a0316;

    public static final int stopIconRight = 0x7f0a0317;

    public static final int storage = 0x7f0a0318;

    public static final int storageConstraint = 0x7f0a0319;

    public static final int storageDetailProgressbar = 0x7f0a031a;

    public static final int storageProgressbar = 0x7f0a031b;

    public static final int switchCamera = 0x7f0a0321;

    public static final int tctlanguage = 0x7f0a0330;

    public static final int templateView = 0x7f0a0331;

    public static final int termsTv = 0x7f0a0332;

    public static final int textCancellationNotice = 0x7f0a0335;

    public static final int textMove = 0x7f0a0337;

    public static final int textView = 0x7f0a033c;

    public static final int textView1 = 0x7f0a033d;

    public static final int textView13 = 0x7f0a033e;

    public static final int textView2 = 0x7f0a033f;

    public static final int textView24 = 0x7f0a0340;

    public static final int textView25 = 0x7f0a0341;

    public static final int textView26 = 0x7f0a0342;

    public static final int textView27 = 0x7f0a0343;

    public static final int textView3 = 0x7f0a0344;

    public static final int textView4 = 0x7f0a0345;

    public static final int textView7 = 0x7f0a0346;

    public static final int textView8 = 0x7f0a0347;

    public static final int textViewcall = 0x7f0a0348;

    public static final int textViewmorecall = 0x7f0a0349;

    public static final int textViewupgrade = 0x7f0a034a;

    public static final int timerOff = 0x7f0a0356;

    public static final int timerto10s = 0x7f0a0357;

    public static final int timerto3s = 0x7f0a0358;

    public static final int timerto5s = 0x7f0a0359;

    public static final int timertoOff = 0x7f0a035a;

    public static final int timmer10s = 0x7f0a035b;

    public static final int timmer3s = 0x7f0a035c;

    public static final int timmer5s = 0x7f0a035d;

    public static final int titleTextView = 0x7f0a0360;

    public static final int titleTxt = 0x7f0a0361;

    public static final int toggleButton1 = 0x7f0a0364;

    public static final int total = 0x7f0a0368;

    public static final int totalContraint = 0x7f0a0369;

    public static final int turkish = 0x7f0a0373;

    public static final int tv = 0x7f0a0374;

    public static final int tv1 = 0x7f0a0375;

    public static final int tv2 = 0x7f0a0376;

    public static final int tv3 = 0x7f0a0377;

    public static final int tv4 = 0x7f0a0378;

    public static final int tvCountDown = 0x7f0a0379;

    public static final int tvTitle = 0x7f0a037a;

    public static final int txt = 0x7f0a037b;

    public static final int txt0 = 0x7f0a037c;

    public static final int txt1 = 0x7f0a037d;

    public static final int txt2 = 0x7f0a037e;

    public static final int txtAllFiles = 0x7f0a037f;

    public static final int txtAllFilesAcces = 0x7f0a0380;

    public static final int txtAudio = 0x7f0a0381;

    public static final int txtAudioTitle = 0x7f0a0382;

    public static final int txtCamera = 0x7f0a0383;

    public static final int txtConsentSetting = 0x7f0a0384;

    public static final int txtCountDown = 0x7f0a0385;

    public static final int txtCountdownTitle = 0x7f0a0386;

    public static final int txtDuration = 0x7f0a0387;

    public static final int txtFeedback = 0x7f0a0388;

    public static final int txtGeneral = 0x7f0a0389;

    public static final int txtMediaStorage = 0x7f0a038a;

    public static final int txtMicrophone = 0x7f0a038b;

    public static final int txtNotification = 0x7f0a038c;

    public static final int txtNotificationtest = 0x7f0a038d;

    public static final int txtOtherSetting = 0x7f0a038e;

    public static final int txtOverlay = 0x7f0a038f;

    public static final int txtOverlaytest = 0x7f0a0390;

    public static final int txtPrivacyPolicy = 0x7f0a0391;

    public static final int txtProjection = 0x7f0a0392;

    public static final int txtProjectiontest = 0x7f0a0393;

    public static final int txtRateUs = 0x7f0a0394;

    public static final int txtRecents = 0x7f0a0395;

    public static final int txtResolution = 0x7f0a0396;

    public static final int txtResolutionTitle = 0x7f0a0397;

    public static final int txtSetting = 0x7f0a0398;

    public static final int txtShare = 0x7f0a0399;

    public static final int txtSize = 0x7f0a039a;

    public static final int txtSkip = 0x7f0a039b;

    public static final int txtStorageSpace = 0x7f0a039c;

    public static final int txtTapToRecord = 0x7f0a039d;

    public static final int txtTheme = 0x7f0a039e;

    public static final int txtTimer = 0x7f0a039f;

    public static final int txtTitle = 0x7f0a03a0;

    public static final int txtVersion = 0x7f0a03a1;

    public static final int txtdrawOver = 0x7f0a03a2;

    public static final int unlock = 0x7f0a03a6;

    public static final int urdu = 0x7f0a03a8;

    public static final int used = 0x7f0a03aa;

    public static final int usedConstraint = 0x7f0a03ab;

    public static final int videos = 0x7f0a03ae;

    public static final int view_finder123 = 0x7f0a03af;

    public static final int viewpager = 0x7f0a03b6;

    public static final int weekPrice = 0x7f0a03b9;

    public static final int weektxt = 0x7f0a03ba;

    public static final int yearlyPrice = 0x7f0a03c6;

    public static final int yeartxt = 0x7f0a03c7;

    public static final int yessure = 0x7f0a03c8;
  }

  public static final class layout {
    private layout() {}

    public static final int _default_notification_layout = 0x7f0d0000;

    public static final int activity_countdown_setting = 0x7f0d001d;

    public static final int activity_edit = 0x7f0d001e;

    public static final int activity_exoplayer = 0x7f0d001f;

    public static final int activity_in_app_subscription_screen = 0x7f0d0020;

    public static final int activity_languages = 0x7f0d0021;

    public static final int activity_main = 0x7f0d0022;

    public static final int activity_mic_setting = 0x7f0d0023;

    public static final int activity_new = 0x7f0d0024;

    public static final int activity_on_boarding = 0x7f0d0025;

    public static final int activity_permissions = 0x7f0d0026;

    public static final int activity_photos = 0x7f0d0027;

    public static final int activity_resolution_setting = 0x7f0d0028;

    public static final int activity_second_inapp = 0x7f0d0029;

    public static final int activity_show_dialogue = 0x7f0d002a;

    public static final int activity_show_image = 0x7f0d002b;

    public static final int activity_splash = 0x7f0d002c;

    public static final int activity_start = 0x7f0d002d;

    public static final int activity_videos = 0x7f0d002e;

    public static final int camera_floating_layout = 0x7f0d0031;

    public static final int custom_dialog = 0x7f0d0032;

    public static final int delete_dailogue_layout = 0x7f0d0033;

    public static final int detail_dailogue = 0x7f0d0043;

    public static final int dialog = 0x7f0d0044;

    public static final int dialog_custom = 0x7f0d0045;

    public static final int dialog_preview = 0x7f0d0046;

    public static final int exit_dialog_layout = 0x7f0d0048;

    public static final int floating_action_button_layout = 0x7f0d0054;

    public static final int floating_camera_view_layout = 0x7f0d0055;

    public static final int fragment_exoplayer = 0x7f0d0056;

    public static final int fragment_home = 0x7f0d0057;

    public static final int fragment_onboarding_one = 0x7f0d0058;

    public static final int fragment_onboarding_three = 0x7f0d0059;

    public static final int fragment_onboarding_two = 0x7f0d005a;

    public static final int fragment_photos = 0x7f0d005b;

    public static final int fragment_videos = 0x7f0d005c;

    public static final int gnt_medium_template_view = 0x7f0d005d;

    public static final int gnt_small_template_view = 0x7f0d005e;

    public static final int gnt_smallbanner_template_view = 0x7f0d005f;

    public static final int image_detail_dailogue = 0x7f0d0060;

    public static final int image_show_layout = 0x7f0d0061;

    public static final int layout_countdown = 0x7f0d0064;

    public static final int layout_floating_view = 0x7f0d0065;

    public static final int layout_start = 0x7f0d0066;

    public static final int layout_to_close = 0x7f0d0067;

    public static final int native_ad_medium = 0x7f0d009b;

    public static final int native_ad_small = 0x7f0d009c;

    public static final int native_ad_smallbanner = 0x7f0d009d;

    public static final int new_fragment_home = 0x7f0d009e;

    public static final int recording_pause_notification = 0x7f0d00ae;

    public static final int recording_start_notification = 0x7f0d00af;

    public static final int resolution_dailogue = 0x7f0d00b0;

    public static final int review_dialog = 0x7f0d00b1;

    public static final int set_audio_dailogue = 0x7f0d00b6;

    public static final int set_resolution_dialog = 0x7f0d00b7;

    public static final int set_timmer_dailogue = 0x7f0d00b8;

    public static final int setting_layout = 0x7f0d00b9;

    public static final int skip_dialogue = 0x7f0d00ba;

    public static final int storage_detail_layout = 0x7f0d00bb;

    public static final int testinglayout = 0x7f0d00bd;

    public static final int video_show_layout = 0x7f0d00be;
  }

  public static final class menu {
    private menu() {}

    public static final int floating_button_menu = 0x7f0f0000;

    public static final int popup_menu = 0x7f0f0001;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f100000;

    public static final int ic_launcher_round = 0x7f100001;
  }

  public static final class raw {
    private raw() {}

    public static final int crown = 0x7f120002;
  }

  public static final class string {
    private string() {}

    public static final int _24_7_customer_support = 0x7f130000;

    public static final int _6_months = 0x7f130001;

    public static final int action_settings = 0x7f13001d;

    public static final int add_audio_to_your_recordings_for_clear_explanations_engaging_commentary_or_background_music = 0x7f13001e;

    public static final int ads_free_experience = 0x7f13001f;

    public static final int all_files_access = 0x7f130020;

    public static final int app_name = 0x7f130022;

    public static final int apply = 0x7f130024;

    public static final int are_you_sure_you_want_to_delete = 0x7f130025;

    public static final int are_you_sure_you_want_to_exit = 0x7f130026;

    public static final int basic = 0x7f130027;

    public static final int btn_continue = 0x7f13002e;

    public static final int cancel = 0x7f130036;

    public static final int cancel_notice = 0x7f130037;

    public static final int cancel_subscription = 0x7f130038;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f13003d;

    public static final int continue_with_6months = 0x7f130050;

    public static final int continue_with_monthly = 0x7f130051;

    public static final int continue_with_weekly = 0x7f130052;

    public static final int countdown = 0x7f130053;

    public static final int countdown_before_start = 0x7f130054;

    public static final int custom_settings_title = 0x7f130055;

    public static final int delete = 0x7f130056;

    public static final int details = 0x7f130057;

    public static final int draw_over_other_apps = 0x7f130058;

    public static final int duration = 0x7f130059;

    public static final int effortless_recording = 0x7f13005a;

    public static final int exit_app = 0x7f13005d;

    public static final int face_camera = 0x7f130096;

    public static final int feedback = 0x7f130097;

    public static final int floating = 0x7f130098;

    public static final int gcm_defaultSenderId = 0x7f130099;

    public static final int general = 0x7f13009a;

    public static final int general_recording_error_message = 0x7f13009b;

    public static final int give_screen_recorder_required_permission_for_non_stop_recordings = 0x7f13009c;

    public static final int google_api_key = 0x7f13009d;

    public static final int google_app_id = 0x7f13009e;

    public static final int google_crash_reporting_api_key = 0x7f13009f;

    public static final int google_storage_bucket = 0x7f1300a0;

    public static final int hello_blank_fragment = 0x7f1300a1;

    public static final int high_definition = 0x7f1300a3;

    public static final int higher_video_quality = 0x7f1300a4;

    public static final int internal = 0x7f1300a6;

    public static final int key_audio_source = 0x7f1300a8;

    public static final int key_output_format = 0x7f1300a9;

    public static final int key_record_audio = 0x7f1300aa;

    public static final int key_show_notification = 0x7f1300ab;

    public static final int key_video_bitrate = 0x7f1300ac;

    public static final int key_video_encoder = 0x7f1300ad;

    public static final int key_video_fps = 0x7f1300ae;

    public static final int key_video_resolution = 0x7f1300af;

    public static final int kindly_set_resolution = 0x7f1300b0;

    public static final int languages = 0x7f1300b1;

    public static final int max_file_hint = 0x7f1300d7;

    public static final int max_file_label = 0x7f1300d8;

    public static final int max_file_reached = 0x7f1300d9;

    public static final int max_file_size_reached_message = 0x7f1300da;

    public static final int media_storage = 0x7f1300db;

    public static final int mic = 0x7f1300dc;

    public static final int monthly = 0x7f1300dd;

    public static final int nav_close = 0x7f13011c;

    public static final int nav_open = 0x7f13011d;

    public static final int next = 0x7f13011e;

    public static final int no_wait = 0x7f13011f;

    public static final int no_watermark = 0x7f130120;

    public static final int none = 0x7f130121;

    public static final int notification = 0x7f130122;

    public static final int off = 0x7f130123;

    public static final int ok = 0x7f13012b;

    public static final int open_setting = 0x7f13012c;

    public static final int or_title = 0x7f13012d;

    public static final int path = 0x7f13012f;

    public static final int permissions = 0x7f130134;

    public static final int photo_s = 0x7f130135;

    public static final int photos = 0x7f130136;

    public static final int pick_your_recording_quality_high_for_stunning_visuals_low_for_smaller_files_balance_is_key = 0x7f130137;

    public static final int premuim = 0x7f130138;

    public static final int privacy_policy = 0x7f130139;

    public static final int project_id = 0x7f13013a;

    public static final int projection = 0x7f13013b;

    public static final int quality_on_demand = 0x7f13013c;

    public static final int quick_settings_title = 0x7f13013d;

    public static final int rate_us = 0x7f13013e;

    public static final int record_audio = 0x7f130141;

    public static final int record_screen_with_audio_mic_and_webcam_and_take_screenshot = 0x7f130142;

    public static final int record_your_voice_and_sounds_from_outside_the_phone = 0x7f130143;

    public static final int remaining = 0x7f130144;

    public static final int resolution = 0x7f130145;

    public static final int save = 0x7f13014d;

    public static final int screen_recorder = 0x7f13014e;

    public static final int select_language = 0x7f130153;

    public static final int set_a_countdown_timer_for_a_smooth_and_seamless_recording_experience = 0x7f130154;

    public static final int set_countdown = 0x7f130155;

    public static final int set_recordings = 0x7f130156;

    public static final int set_resolution = 0x7f130157;

    public static final int set_screen_resolution = 0x7f130158;

    public static final int set_your_audio = 0x7f130159;

    public static final int settings_not_supported_message = 0x7f13015a;

    public static final int share = 0x7f13015b;

    public static final int silent_video_recording = 0x7f13015e;

    public static final int size = 0x7f13015f;

    public static final int skip = 0x7f130160;

    public static final int speak_your_mind = 0x7f130161;

    public static final int standard_definition = 0x7f130162;

    public static final int start_free_trial = 0x7f130163;

    public static final int start_like_a_pro = 0x7f130164;

    public static final int start_recording = 0x7f130165;

    public static final int still_cancel = 0x7f130167;

    public static final int stop_recording = 0x7f130168;

    public static final int stop_recording_notification_message = 0x7f130169;

    public static final int stop_recording_notification_title = 0x7f13016a;

    public static final int storage = 0x7f13016b;

    public static final int str_cancel = 0x7f13016c;

    public static final int summary_record_audio = 0x7f13016d;

    public static final int summary_video_resolution = 0x7f13016e;

    public static final int tap_to_record_video = 0x7f13016f;

    public static final int tap_to_stop_recording = 0x7f130170;

    public static final int term_of_use = 0x7f130171;

    public static final int title = 0x7f130172;

    public static final int title_activity_settings = 0x7f130173;

    public static final int title_record_audio = 0x7f130174;

    public static final int title_video_resolution = 0x7f130176;

    public static final int to_save_and_show_your_records = 0x7f130177;

    public static final int to_show_bubble_icon_on_your_screen = 0x7f130178;

    public static final int to_show_notifications_about_recordings = 0x7f130179;

    public static final int to_start_foreground_mediaprojection = 0x7f13017a;

    public static final int to_start_the_recording = 0x7f13017b;

    public static final int total = 0x7f13017c;

    public static final int unlimited_recording_time = 0x7f13017d;

    public static final int unlock_all_features = 0x7f13017e;

    public static final int unlock_pro_version = 0x7f13017f;

    public static final int used = 0x7f130180;

    public static final int video_s = 0x7f130181;

    public static final int videos = 0x7f130182;

    public static final int we_required_permission_to_function_properly = 0x7f130183;

    public static final int we_required_these_permissions_to_function_properly = 0x7f130184;

    public static final int weekly = 0x7f130185;

    public static final int weekoffer = 0x7f130186;

    public static final int yearly = 0x7f130187;

    public static final int yes_sure = 0x7f130188;

    public static final int your_apps_and_games_also_need_to_support_internal_audio_recording = 0x7f130189;
  }

  public static final class style {
    private style() {}

    public static final int AdTheme = 0x7f140000;

    public static final int AlertDialogDayNight = 0x7f140003;

    public static final int AppBottomSheetDialogTheme = 0x7f14000b;

    public static final int AppModalStyle = 0x7f14000c;

    public static final int AppTheme = 0x7f14000d;

    public static final int AppThemeDark = 0x7f14000e;

    public static final int AppThemeLight = 0x7f14000f;

    public static final int Base_Theme_ScreenRecorder = 0x7f140079;

    public static final int NewTheme = 0x7f14015a;

    public static final int SplashTheme = 0x7f1401b5;

    public static final int Theme_AppCompat_Translucent = 0x7f140249;

    public static final int Theme_Transparent = 0x7f14029c;

    public static final int WindowAnimationTransition = 0x7f140482;

    public static final int permissionsTheme = 0x7f140483;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] TemplateView = { 0x7f040214 };

    public static final int TemplateView_gnt_template_type = 0;

    public static final int[] zAdContainerClStyleable = { 0x7f040528, 0x7f040529, 0x7f04052a, 0x7f04052b, 0x7f04052c };

    public static final int zAdContainerClStyleable_zBackgroundColor = 0;

    public static final int zAdContainerClStyleable_zCornerRadius = 1;

    public static final int zAdContainerClStyleable_zLoaderContainer = 2;

    public static final int zAdContainerClStyleable_zStrokeColor = 3;

    public static final int zAdContainerClStyleable_zStrokeWidth = 4;
  }

  public static final class xml {
    private xml() {}

    public static final int accessibility_service_config = 0x7f160000;

    public static final int activity_start_scene = 0x7f160001;

    public static final int activity_start_xml_constraintlayout_scene = 0x7f160002;

    public static final int backup_rules = 0x7f160003;

    public static final int data_extraction_rules = 0x7f160005;

    public static final int file_provider_paths = 0x7f160006;

    public static final int floating_action_button_layout_scene = 0x7f160007;

    public static final int floating_action_left_layout_scene = 0x7f160008;
  }
}
