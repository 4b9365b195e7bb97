/*
 * Holds integer IDs for the app's mipmap image resources, one public static final int per name,
 * which code passes to Android resource lookups instead of the image itself. Each value follows
 * the Android resource ID layout 0xPPTTEEEE: top byte package, next byte resource type, low
 * sixteen bits entry index. All fields here share package 0x7f and type 0x0d, so only the entry
 * index tells them apart.
 */
package com.solrenix.film.main;

/**
 * The fields are compile-time constants, so Java copies their values into every class that reads
 * them, and a changed value reaches such a class only after it is recompiled.
 */
public final class R$mipmap {
    public static final int commonm_checkbox_check=0x7f0d0000;
    public static final int commonm_checkbox_uncheck=0x7f0d0001;
    public static final int commonm_ic_arrow_right=0x7f0d0002;
    public static final int commonm_ic_arrow_right_white=0x7f0d0003;
    public static final int commonm_ic_back_black=0x7f0d0004;
    public static final int commonm_ic_back_light=0x7f0d0005;
    public static final int commonm_ic_back_night=0x7f0d0006;
    public static final int commonm_ic_bg_shadow=0x7f0d0007;
    public static final int commonm_ic_btn_add=0x7f0d0008;
    public static final int commonm_ic_btn_close=0x7f0d0009;
    /**
     * Worked split: 0x7f0d000a gives package 0x7f, type 0x0d and entry 0x000a, which is index 10.
     */
    public static final int commonm_ic_clear_new=0x7f0d000a;
    public static final int commonm_ic_close_grey=0x7f0d000b;
    public static final int commonm_ic_close_o=0x7f0d000c;
    /**
     * Entries are ordered by name, not meaning; faces 1 to 5 happen to be consecutive (0x0d to
     * 0x11), but each should be referenced by its field rather than by adding an offset.
     */
    public static final int commonm_ic_comment_face_1=0x7f0d000d;
    public static final int commonm_ic_comment_face_2=0x7f0d000e;
    public static final int commonm_ic_comment_face_3=0x7f0d000f;
    public static final int commonm_ic_comment_face_4=0x7f0d0010;
    public static final int commonm_ic_comment_face_5=0x7f0d0011;
    public static final int commonm_ic_del=0x7f0d0012;
    public static final int commonm_ic_delete=0x7f0d0013;
    public static final int commonm_ic_edit_photo=0x7f0d0014;
    public static final int commonm_ic_game_tip=0x7f0d0015;
    public static final int commonm_ic_page_no_data=0x7f0d0016;
    public static final int commonm_ic_page_no_network=0x7f0d0017;
    public static final int commonm_ic_protocol_normal=0x7f0d0018;
    public static final int commonm_ic_protocol_selected=0x7f0d0019;
    public static final int commonm_ic_share_copy_link=0x7f0d001a;
    public static final int commonm_ic_star_comment_select=0x7f0d001b;
    public static final int commonm_ic_star_comment_unselect=0x7f0d001c;
    public static final int commonm_ic_star_recommend=0x7f0d001d;
    public static final int commonm_ic_star_recommend_select=0x7f0d001e;
    public static final int commonm_ic_title_hot=0x7f0d001f;
    public static final int commonm_radio_check=0x7f0d0020;
    public static final int commonm_radio_uncheck=0x7f0d0021;
    public static final int commonm_tab_indicator=0x7f0d0022;
    public static final int commonm_toast_gold=0x7f0d0023;
    public static final int commonm_toast_mix=0x7f0d0024;
    public static final int commonm_toast_vip=0x7f0d0025;
    public static final int gif_refresh=0x7f0d0026;
    public static final int ic_heart=0x7f0d0027;
    /**
     * The entry index jumps here from 0x0027 to 0x002b, so IDs in this class are not consecutive
     * and no value can be found by adding one to the field before it.
     */
    public static final int ic_rank_top=0x7f0d002b;
    public static final int mainm_ic_ad2=0x7f0d002c;
    public static final int mainm_ic_article_bg=0x7f0d002d;
    public static final int mainm_ic_later=0x7f0d002e;
    public static final int mainm_ic_logo2=0x7f0d002f;
    public static final int mainm_ic_netflix_new=0x7f0d0030;
    public static final int mainm_ic_top=0x7f0d0031;
    public static final int mainm_ic_topic=0x7f0d0032;
    public static final int mainm_logo=0x7f0d0033;
    public static final int mainm_logo_black=0x7f0d0034;
    public static final int mainm_logo_radius=0x7f0d0035;
    public static final int mainm_logo_splash=0x7f0d0036;
    public static final int mainm_placeholder_banner=0x7f0d0037;
    public static final int mainm_placeholder_cover=0x7f0d0038;
    public static final int mainm_user_logo=0x7f0d0039;
    public static final int naive_ic_loading=0x7f0d003a;
    public static final int qrcode_default_grid_scan_line=0x7f0d003b;
    public static final int qrcode_default_scan_line=0x7f0d003c;
    /**
     * splash is entry 0x0050, another jump from 0x003c on the line above.
     */
    public static final int splash=0x7f0d0050;
    public static final int userm_ic_line=0x7f0d0051;
    public static final int userm_ic_login_code=0x7f0d0052;
    public static final int userm_ic_tg=0x7f0d0053;
    public static final int userm_ic_thunder=0x7f0d0054;
    public static final int userm_ic_thunder_active=0x7f0d0055;
    public static final int userm_icon_go=0x7f0d0056;
    public static final int vodm_bg_invite_tip=0x7f0d0057;
    public static final int vodm_dk_bg=0x7f0d0058;
    public static final int vodm_dk_bg_2=0x7f0d0059;
    public static final int vodm_dk_load_top=0x7f0d005a;
    public static final int vodm_dk_loadbase=0x7f0d005b;
    public static final int vodm_ic_4k_tip=0x7f0d005c;
    public static final int vodm_ic_cinema_avatars=0x7f0d005d;
    public static final int vodm_ic_dan_close=0x7f0d005e;
    public static final int vodm_ic_dan_open=0x7f0d005f;
    public static final int vodm_ic_dot_left=0x7f0d0060;
    public static final int vodm_ic_dot_right=0x7f0d0061;
    public static final int vodm_ic_header_topic=0x7f0d0062;
    public static final int vodm_ic_playing_status=0x7f0d0063;
    public static final int vodm_ic_qq=0x7f0d0064;
    public static final int vodm_ic_rank1=0x7f0d0065;
    /**
     * Name ordering puts rank10 (0x7f0d0066) between rank1 (0x7f0d0065) and rank2 (0x7f0d0067), so
     * rank n is not rank1 plus n minus 1; pick each by name, for instance from an array of these
     * fields.
     */
    public static final int vodm_ic_rank10=0x7f0d0066;
    public static final int vodm_ic_rank2=0x7f0d0067;
    public static final int vodm_ic_rank3=0x7f0d0068;
    public static final int vodm_ic_rank4=0x7f0d0069;
    public static final int vodm_ic_rank5=0x7f0d006a;
    public static final int vodm_ic_rank6=0x7f0d006b;
    public static final int vodm_ic_rank7=0x7f0d006c;
    public static final int vodm_ic_rank8=0x7f0d006d;
    public static final int vodm_ic_rank9=0x7f0d006e;
    public static final int vodm_ic_tv_guide=0x7f0d006f;
    public static final int vodm_ic_tv_tip=0x7f0d0070;
    public static final int vodm_ic_vod_bg=0x7f0d0071;
    /**
     * Highest entry here, index 0x0072; being constant ints, these IDs can serve as switch case
     * labels.
     */
    public static final int vodm_ic_wx=0x7f0d0072;
}
