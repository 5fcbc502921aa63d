package com.norlemex.wifewishesApp;

public final class R {
    public static final class attr {
        public static final int adSize = 0x7f010000;
        public static final int adSizes = 0x7f010001;
        public static final int adUnitId = 0x7f010002;
        public static final int mapType = 0x7f010003;
        public static final int cameraBearing = 0x7f010004;
        public static final int cameraTargetLat = 0x7f010005;
        public static final int cameraTargetLng = 0x7f010006;
        public static final int cameraTilt = 0x7f010007;
        public static final int cameraZoom = 0x7f010008;
        public static final int uiCompass = 0x7f010009;
        public static final int uiRotateGestures = 0x7f01000a;
        public static final int uiScrollGestures = 0x7f01000b;
        public static final int uiTiltGestures = 0x7f01000c;
        public static final int uiZoomControls = 0x7f01000d;
        public static final int uiZoomGestures = 0x7f01000e;
        public static final int useViewLifecycle = 0x7f01000f;
        public static final int zOrderOnTop = 0x7f010010;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000a;
        public static final int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f080000;
        public static final int activity_vertical_margin=0x7f080001;
    }
    public static final class drawable {
        public static final int add_listbg=0x7f020000;
        public static final int add_wishes_pinkbg=0x7f020001;
        public static final int add_your_wishes_bg=0x7f020002;
        public static final int anmation_popup=0x7f020003;
        public static final int black_arrow=0x7f020004;
        public static final int black_list=0x7f020005;
        public static final int black_plus_icon=0x7f020006;
        public static final int blacklist=0x7f020007;
        public static final int check_selector=0x7f020008;
        public static final int checkbox_pink=0x7f020009;
        public static final int checkbox_red=0x7f02000a;
        public static final int common_signin_btn_icon_dark=0x7f02000b;
        public static final int common_signin_btn_icon_disabled_dark=0x7f02000c;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f02000d;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f02000e;
        public static final int common_signin_btn_icon_disabled_light=0x7f02000f;
        public static final int common_signin_btn_icon_focus_dark=0x7f020010;
        public static final int common_signin_btn_icon_focus_light=0x7f020011;
        public static final int common_signin_btn_icon_light=0x7f020012;
        public static final int common_signin_btn_icon_normal_dark=0x7f020013;
        public static final int common_signin_btn_icon_normal_light=0x7f020014;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020015;
        public static final int common_signin_btn_icon_pressed_light=0x7f020016;
        public static final int common_signin_btn_text_dark=0x7f020017;
        public static final int common_signin_btn_text_disabled_dark=0x7f020018;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020019;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02001a;
        public static final int common_signin_btn_text_disabled_light=0x7f02001b;
        public static final int common_signin_btn_text_focus_dark=0x7f02001c;
        public static final int common_signin_btn_text_focus_light=0x7f02001d;
        public static final int common_signin_btn_text_light=0x7f02001e;
        public static final int common_signin_btn_text_normal_dark=0x7f02001f;
        public static final int common_signin_btn_text_normal_light=0x7f020020;
        public static final int common_signin_btn_text_pressed_dark=0x7f020021;
        public static final int common_signin_btn_text_pressed_light=0x7f020022;
        public static final int completed=0x7f020023;
        public static final int edit_icon=0x7f020024;
        public static final int home_bg=0x7f020025;
        public static final int ic_launcher=0x7f020026;
        public static final int ic_plusone_medium_off_client=0x7f020027;
        public static final int ic_plusone_small_off_client=0x7f020028;
        public static final int ic_plusone_standard_off_client=0x7f020029;
        public static final int ic_plusone_tall_off_client=0x7f02002a;
        public static final int line_lightpink=0x7f02002b;
        public static final int link_dark=0x7f02002c;
        public static final int link_m_pink=0x7f02002d;
        public static final int link_marun=0x7f02002e;
        public static final int list_hover=0x7f02002f;
        public static final int list_icon=0x7f020030;
        public static final int logo=0x7f020031;
        public static final int mainbg=0x7f020032;
        public static final int mark=0x7f020033;
        public static final int maroon_line=0x7f020034;
        public static final int only_rounded_corner=0x7f020035;
        public static final int pink_arrow=0x7f020036;
        public static final int pinkheart_small_bg=0x7f020037;
        public static final int plus_icon=0x7f020038;
        public static final int plus_small=0x7f020039;
        public static final int red_submitbg=0x7f02003a;
        public static final int sortby_arrow=0x7f02003b;
        public static final int splash_screen=0x7f02003c;
        public static final int submitbg=0x7f02003d;
        public static final int textarea=0x7f02003e;
        public static final int textfilidbg=0x7f02003f;
        public static final int transparent_pinkbg=0x7f020040;
        public static final int uncompleted=0x7f020041;
    }
    public static final class id {
        public static final int P_detail=0x7f05000b;
        public static final int P_detail_detail=0x7f050022;
        public static final int Product_detail=0x7f05000a;
        public static final int Submit_btn=0x7f050038;
        public static final int Update_Pr_detail=0x7f05003d;
        public static final int abt_product=0x7f05001d;
        public static final int action_settings=0x7f05003f;
        public static final int add_item=0x7f050010;
        public static final int add_new_p=0x7f050005;
        public static final int add_wishes=0x7f050012;
        public static final int additem_btn=0x7f050016;
        public static final int addwishes_txt=0x7f050006;
        public static final int are_u=0x7f05002b;
        public static final int checkbox=0x7f050017;
        public static final int choosetxt=0x7f05002c;
        public static final int complete_img=0x7f05001b;
        public static final int date=0x7f05001c;
        public static final int date_txt=0x7f050020;
        public static final int delete_img=0x7f05001a;
        public static final int dltall_txt=0x7f050028;
        public static final int ed_u_mbno=0x7f050034;
        public static final int ed_wife_mbno=0x7f050037;
        public static final int edit_img=0x7f05001e;
        public static final int firstnum=0x7f050032;
        public static final int horizontal_line=0x7f050013;
        public static final int husband_radio=0x7f05002f;
        public static final int husbandtxt=0x7f050030;
        public static final int hybrid=0x7f050004;
        public static final int img_plus=0x7f050026;
        public static final int line=0x7f050031;
        public static final int line_img=0x7f05001f;
        public static final int list=0x7f05002a;
        public static final int list_icon_img1=0x7f050007;
        public static final int list_icon_img2=0x7f05000d;
        public static final int list_img3=0x7f050024;
        public static final int list_item=0x7f050014;
        public static final int list_wishes=0x7f050015;
        public static final int listwishes_txt=0x7f050025;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int ok_btn=0x7f050023;
        public static final int p_name=0x7f050009;
        public static final int p_name_detail=0x7f050021;
        public static final int plus_icon_img=0x7f05000f;
        public static final int plus_icon_img2=0x7f05000e;
        public static final int plus_p_image=0x7f050011;
        public static final int plus_sort_image=0x7f05003b;
        public static final int prdct_Sbmt_btn=0x7f05000c;
        public static final int prduct_name=0x7f050008;
        public static final int product_txt=0x7f050018;
        public static final int productmainlayout=0x7f050029;
        public static final int satellite=0x7f050002;
        public static final int secondnum=0x7f050035;
        public static final int selectall_txt=0x7f050027;
        public static final int srtby_atoz=0x7f050039;
        public static final int srtby_date=0x7f05003a;
        public static final int terrain=0x7f050003;
        public static final int u_mbno_txt=0x7f050033;
        public static final int update_Pr_Name=0x7f05003c;
        public static final int update_img=0x7f050019;
        public static final int updt_btn=0x7f05003e;
        public static final int wife_mbno_txt=0x7f050036;
        public static final int wife_radio=0x7f05002d;
        public static final int wifetxt=0x7f05002e;
    }
    public static final class integer {
        public static final int google_play_services_version=0x7f070000;
    }
    public static final class layout {
        public static final int add_new_product=0x7f030000;
        public static final int add_or_viewlist=0x7f030001;
        public static final int custom_prdct_using_relative=0x7f030002;
        public static final int custom_product=0x7f030003;
        public static final int product_detail_screen=0x7f030004;
        public static final int product_list=0x7f030005;
        public static final int registration_screen=0x7f030006;
        public static final int sortby_popup=0x7f030007;
        public static final int splash_screen=0x7f030008;
        public static final int update_data=0x7f030009;
    }
    public static final class menu {
        public static final int main=0x7f0a0000;
    }
    public static final class string {
        public static final int action_settings=0x7f06001c;
        public static final int app_name=0x7f06001b;
        public static final int auth_client_needs_enabling_title=0x7f060015;
        public static final int auth_client_needs_installation_title=0x7f060016;
        public static final int auth_client_needs_update_title=0x7f060017;
        public static final int auth_client_play_services_err_notification_msg=0x7f060018;
        public static final int auth_client_requested_by_msg=0x7f060019;
        public static final int auth_client_using_bad_version_title=0x7f060014;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_invalid_account_text=0x7f06000c;
        public static final int common_google_play_services_invalid_account_title=0x7f06000b;
        public static final int common_google_play_services_network_error_text=0x7f06000a;
        public static final int common_google_play_services_network_error_title=0x7f060009;
        public static final int common_google_play_services_unknown_issue=0x7f06000d;
        public static final int common_google_play_services_unsupported_date_text=0x7f060010;
        public static final int common_google_play_services_unsupported_text=0x7f06000f;
        public static final int common_google_play_services_unsupported_title=0x7f06000e;
        public static final int common_google_play_services_update_button=0x7f060011;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f060012;
        public static final int common_signin_button_text_long=0x7f060013;
        public static final int hello_world=0x7f06001d;
        public static final int location_client_powered_by_google=0x7f06001a;
        public static final int phone_label=0x7f06001e;
        public static final int send_sms_label=0x7f060020;
        public static final int sms_label=0x7f06001f;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f090000;
        public static final int AppTheme=0x7f090001;
    }
    public static final class styleable {
        /** Attributes that can be used with a AdsAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AdsAttrs_adSize com.norlemex.wifewishesApp:adSize}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adSizes com.norlemex.wifewishesApp:adSizes}</code></td><td></td></tr>
           <tr><td><code>{@link #AdsAttrs_adUnitId com.norlemex.wifewishesApp:adUnitId}</code></td><td></td></tr>
           </table>
           @see #AdsAttrs_adSize
           @see #AdsAttrs_adSizes
           @see #AdsAttrs_adUnitId
         */
        public static final int[] AdsAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#adSize}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSize = 0;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#adSizes}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adSizes = 1;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#adUnitId}
          attribute's value can be found in the {@link #AdsAttrs} array.
         */
        public static final int AdsAttrs_adUnitId = 2;
        /** Attributes that can be used with a MapAttrs.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #MapAttrs_cameraBearing com.norlemex.wifewishesApp:cameraBearing}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLat com.norlemex.wifewishesApp:cameraTargetLat}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTargetLng com.norlemex.wifewishesApp:cameraTargetLng}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraTilt com.norlemex.wifewishesApp:cameraTilt}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_cameraZoom com.norlemex.wifewishesApp:cameraZoom}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_mapType com.norlemex.wifewishesApp:mapType}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiCompass com.norlemex.wifewishesApp:uiCompass}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiRotateGestures com.norlemex.wifewishesApp:uiRotateGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiScrollGestures com.norlemex.wifewishesApp:uiScrollGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiTiltGestures com.norlemex.wifewishesApp:uiTiltGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomControls com.norlemex.wifewishesApp:uiZoomControls}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_uiZoomGestures com.norlemex.wifewishesApp:uiZoomGestures}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_useViewLifecycle com.norlemex.wifewishesApp:useViewLifecycle}</code></td><td></td></tr>
           <tr><td><code>{@link #MapAttrs_zOrderOnTop com.norlemex.wifewishesApp:zOrderOnTop}</code></td><td></td></tr>
           </table>
           @see #MapAttrs_cameraBearing
           @see #MapAttrs_cameraTargetLat
           @see #MapAttrs_cameraTargetLng
           @see #MapAttrs_cameraTilt
           @see #MapAttrs_cameraZoom
           @see #MapAttrs_mapType
           @see #MapAttrs_uiCompass
           @see #MapAttrs_uiRotateGestures
           @see #MapAttrs_uiScrollGestures
           @see #MapAttrs_uiTiltGestures
           @see #MapAttrs_uiZoomControls
           @see #MapAttrs_uiZoomGestures
           @see #MapAttrs_useViewLifecycle
           @see #MapAttrs_zOrderOnTop
         */
        public static final int[] MapAttrs = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006,
            0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a,
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e,
            0x7f01000f, 0x7f010010
        };
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#cameraBearing}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraBearing = 1;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#cameraTargetLat}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLat = 2;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#cameraTargetLng}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTargetLng = 3;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#cameraTilt}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraTilt = 4;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#cameraZoom}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_cameraZoom = 5;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#mapType}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_mapType = 0;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#uiCompass}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiCompass = 6;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#uiRotateGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiRotateGestures = 7;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#uiScrollGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiScrollGestures = 8;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#uiTiltGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiTiltGestures = 9;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#uiZoomControls}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomControls = 10;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#uiZoomGestures}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_uiZoomGestures = 11;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#useViewLifecycle}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_useViewLifecycle = 12;
        /**
          <p>This symbol is the offset where the {@link com.norlemex.wifewishesApp.R.attr#zOrderOnTop}
          attribute's value can be found in the {@link #MapAttrs} array.
         */
        public static final int MapAttrs_zOrderOnTop = 13;
    }
}
