package com.britelio;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int black = 2131034145;

    public static int chayan = 2131034158;

    public static int chayan_dark = 2131034159;

    public static int colorEven = 2131034160;

    public static int gray = 2131034218;

    public static int green = 2131034219;

    public static int ic_launcher_background = 2131034222;

    public static int lime = 2131034223;

    public static int lime_dark = 2131034224;

    public static int midNightBlue = 2131034690;

    public static int notice_color = 2131034746;

    public static int peachOrange = 2131034749;

    public static int purple_200 = 2131034758;

    public static int purple_500 = 2131034759;

    public static int purple_700 = 2131034760;

    public static int red = 2131034761;

    public static int teal_200 = 2131034774;

    public static int teal_700 = 2131034775;

    public static int white = 2131034778;

    public static int yellow = 2131034779;
  }

  public static final class drawable {
    private drawable() {}

    public static int actionbar_background = 2131165304;

    public static int background_amount = 2131165307;

    public static int background_box = 2131165308;

    public static int background_box_2 = 2131165309;

    public static int button = 2131165318;

    public static int button_blue = 2131165319;

    public static int button_orange = 2131165320;

    public static int button_yellow = 2131165321;

    public static int circle = 2131165322;

    public static int circle_chayan = 2131165323;

    public static int circle_chayan_dark = 2131165324;

    public static int circle_gray = 2131165325;

    public static int circle_lime = 2131165326;

    public static int circle_lime_dark = 2131165327;

    public static int circle_red = 2131165328;

    public static int circle_white = 2131165329;

    public static int corner_radius_blue = 2131165349;

    public static int corner_radius_green = 2131165350;

    public static int corner_radius_red = 2131165351;

    public static int facebook = 2131165357;

    public static int header_name_image = 2131165360;

    public static int ic_baseline_person_24 = 2131165362;

    public static int ic_baseline_search_24 = 2131165363;

    public static int ic_launcher_background = 2131165367;

    public static int ic_launcher_foreground = 2131165368;

    public static int main_background = 2131165388;

    public static int message = 2131165399;

    public static int no_internet = 2131165438;

    public static int one = 2131165451;

    public static int play = 2131165452;

    public static int play_blue = 2131165453;

    public static int play_chayan = 2131165454;

    public static int play_white = 2131165455;

    public static int three = 2131165457;

    public static int twitter = 2131165460;

    public static int two = 2131165461;

    public static int whatsapp_icon_2 = 2131165462;

    public static int youtube_logo = 2131165463;
  }

  public static final class id {
    private id() {}

    public static int WebViewActivityaboutUsId = 2131230734;

    public static int WebViewActivityappsRate = 2131230735;

    public static int WebViewActivitybottom = 2131230736;

    public static int WebViewActivityexitid = 2131230737;

    public static int aboutUsRelativeLayout = 2131230738;

    public static int allVideoRecyclerView = 2131230802;

    public static int bottom = 2131230821;

    public static int companyNameId = 2131230849;

    public static int facebookId = 2131230910;

    public static int faqInfoRelativeLayout = 2131230912;

    public static int homeImageViewId = 2131230941;

    public static int images = 2131230951;

    public static int letsText = 2131230967;

    public static int loginButtonId = 2131230974;

    public static int loginText = 2131230975;

    public static int moreVideoId = 2131231011;

    public static int moreVideoTextViewId = 2131231012;

    public static int myWebView = 2131231038;

    public static int network = 2131231046;

    public static int noticeLL = 2131231055;

    public static int noticeTextId = 2131231056;

    public static int one = 2131231063;

    public static int registrationButtonId = 2131231087;

    public static int retry = 2131231088;

    public static int scrollView = 2131231104;

    public static int shareLL = 2131231133;

    public static int sliderImageId = 2131231144;

    public static int sliderOne = 2131231145;

    public static int sliderThree = 2131231146;

    public static int sliderTwo = 2131231147;

    public static int slider_icon = 2131231148;

    public static int startButtonId = 2131231167;

    public static int swipe = 2131231178;

    public static int twitterId = 2131231225;

    public static int two = 2131231226;

    public static int updateNewsRelativeLayout = 2131231231;

    public static int videoImageViewId = 2131231234;

    public static int viewPagerId = 2131231235;

    public static int whatsappId = 2131231245;

    public static int youtubeId = 2131231255;

    public static int youtubeVideoPlayerId = 2131231256;
  }

  public static final class layout {
    private layout() {}

    public static int activity_all_video = 2131427356;

    public static int activity_main = 2131427357;

    public static int activity_splash = 2131427358;

    public static int activity_video_player = 2131427359;

    public static int activity_web_view = 2131427360;

    public static int slider_layout = 2131427437;

    public static int video_list = 2131427439;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131558400;

    public static int ic_launcher_foreground = 2131558401;

    public static int ic_launcher_round = 2131558402;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131755036;

    public static int default_web_client_id = 2131755066;

    public static int gcm_defaultSenderId = 2131755072;

    public static int googleForm = 2131755073;

    public static int google_api_key = 2131755074;

    public static int google_app_id = 2131755075;

    public static int google_crash_reporting_api_key = 2131755076;

    public static int google_storage_bucket = 2131755077;

    public static int loginString = 2131755081;

    public static int pls_wait = 2131755182;

    public static int project_id = 2131755183;

    public static int registrationString = 2131755184;
  }

  public static final class style {
    private style() {}

    public static int Theme_BriteLio = 2131821080;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 2131951616;

    public static int data_extraction_rules = 2131951617;
  }
}
