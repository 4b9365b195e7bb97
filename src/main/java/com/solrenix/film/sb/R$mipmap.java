/*
 * Defines integer ids for the mipmap images as public static final int fields. The fields are
 * listed in name order, with values rising by one from 2131558400 to 2131558514 apart from a
 * single gap. There is no method or state, and callers read the fields directly. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it, and a changed
 * value only reaches classes that are recompiled.
 */
package com.solrenix.film.sb;

public final class R$mipmap {
    /**
     * The checked and unchecked images sit on adjacent ids, 2131558400 and 2131558401, because the
     * unchecked name sorts right after the checked one.
     */
    public static final int commonm_checkbox_check = 2131558400;
    public static final int commonm_checkbox_uncheck = 2131558401;
    public static final int commonm_ic_arrow_right = 2131558402;
    public static final int commonm_ic_arrow_right_white = 2131558403;
    /**
     * The three back images differ only in their last name part, so they take three consecutive
     * ids, 2131558404 to 2131558406.
     */
    public static final int commonm_ic_back_black = 2131558404;
    public static final int commonm_ic_back_light = 2131558405;
    public static final int commonm_ic_back_night = 2131558406;
    public static final int commonm_ic_bg_shadow = 2131558407;
    public static final int commonm_ic_btn_add = 2131558408;
    public static final int commonm_ic_btn_close = 2131558409;
    public static final int commonm_ic_clear_new = 2131558410;
    public static final int commonm_ic_close_grey = 2131558411;
    public static final int commonm_ic_close_o = 2131558412;
    /**
     * The five face ids are consecutive in this class, so face n has the value 2131558412 + n;
     * face 3, for instance, is 2131558415.
     */
    public static final int commonm_ic_comment_face_1 = 2131558413;
    public static final int commonm_ic_comment_face_2 = 2131558414;
    public static final int commonm_ic_comment_face_3 = 2131558415;
    public static final int commonm_ic_comment_face_4 = 2131558416;
    public static final int commonm_ic_comment_face_5 = 2131558417;
    public static final int commonm_ic_del = 2131558418;
    public static final int commonm_ic_delete = 2131558419;
    public static final int commonm_ic_edit_photo = 2131558420;
    public static final int commonm_ic_game_tip = 2131558421;
    public static final int commonm_ic_page_no_data = 2131558422;
    public static final int commonm_ic_page_no_network = 2131558423;
    /**
     * The normal and selected pair holds 2131558424 and 2131558425, each a separate image rather
     * than one id with two states.
     */
    public static final int commonm_ic_protocol_normal = 2131558424;
    public static final int commonm_ic_protocol_selected = 2131558425;
    public static final int commonm_ic_share_copy_link = 2131558426;
    public static final int commonm_ic_star_comment_select = 2131558427;
    public static final int commonm_ic_star_comment_unselect = 2131558428;
    public static final int commonm_ic_star_recommend = 2131558429;
    public static final int commonm_ic_star_recommend_select = 2131558430;
    public static final int commonm_ic_title_hot = 2131558431;
    /**
     * The radio images repeat the checkbox pattern: check at 2131558432, and uncheck one higher at
     * 2131558433.
     */
    public static final int commonm_radio_check = 2131558432;
    public static final int commonm_radio_uncheck = 2131558433;
    public static final int commonm_tab_indicator = 2131558434;
    /**
     * The three toast images take 2131558435 to 2131558437 in the alphabetical order gold, mix,
     * vip.
     */
    public static final int commonm_toast_gold = 2131558435;
    public static final int commonm_toast_mix = 2131558436;
    public static final int commonm_toast_vip = 2131558437;
    public static final int gif_refresh = 2131558438;
    /**
     * ic_heart ends one run of ids at 2131558439.
     */
    public static final int ic_heart = 2131558439;
    /**
     * Values 2131558440 to 2131558442 do not appear in this class, so an id here cannot be found
     * by adding an offset across this point; ic_rank_top is 2131558443, not 2131558440.
     */
    public static final int ic_rank_top = 2131558443;
    public static final int mainm_ic_ad2 = 2131558444;
    public static final int mainm_ic_article_bg = 2131558445;
    public static final int mainm_ic_later = 2131558446;
    public static final int mainm_ic_logo2 = 2131558447;
    public static final int mainm_ic_netflix_new = 2131558448;
    public static final int mainm_ic_top = 2131558449;
    public static final int mainm_ic_topic = 2131558450;
    /**
     * The logo variants are ordered by full name, so mainm_logo (2131558451) comes before its
     * black, radius and splash forms at 2131558452 to 2131558454.
     */
    public static final int mainm_logo = 2131558451;
    public static final int mainm_logo_black = 2131558452;
    public static final int mainm_logo_radius = 2131558453;
    public static final int mainm_logo_splash = 2131558454;
    public static final int mainm_placeholder_banner = 2131558455;
    public static final int mainm_placeholder_cover = 2131558456;
    public static final int mainm_user_logo = 2131558457;
    public static final int naive_ic_loading = 2131558458;
    /**
     * The two scan line ids follow name order, grid before plain, at 2131558459 and 2131558460.
     */
    public static final int qrcode_default_grid_scan_line = 2131558459;
    public static final int qrcode_default_scan_line = 2131558460;
    public static final int sb_ic_100w = 2131558461;
    public static final int sb_ic_bg = 2131558462;
    public static final int sb_ic_bg_cate = 2131558463;
    public static final int sb_ic_bg_cate_active = 2131558464;
    public static final int sb_ic_bg_recharge = 2131558465;
    public static final int sb_ic_bg_user = 2131558466;
    public static final int sb_ic_bg_usercenter = 2131558467;
    public static final int sb_ic_bg_wallet = 2131558468;
    public static final int sb_ic_op_fail = 2131558469;
    public static final int sb_ic_op_success = 2131558470;
    public static final int sb_ic_page_no_data = 2131558471;
    /**
     * The four paytype images are consecutive, 2131558472 to 2131558475, sorted by the part after
     * paytype_.
     */
    public static final int sb_ic_paytype_alipay = 2131558472;
    public static final int sb_ic_paytype_card = 2131558473;
    public static final int sb_ic_paytype_usdt = 2131558474;
    public static final int sb_ic_paytype_wx = 2131558475;
    public static final int sb_ic_recharge = 2131558476;
    public static final int sb_ic_user_avatar = 2131558477;
    public static final int sb_ic_wallet = 2131558478;
    public static final int sb_logo = 2131558479;
    public static final int splash = 2131558480;
    public static final int userm_ic_line = 2131558481;
    public static final int userm_ic_login_code = 2131558482;
    public static final int userm_ic_tg = 2131558483;
    /**
     * The plain and active forms are adjacent, at 2131558484 and 2131558485.
     */
    public static final int userm_ic_thunder = 2131558484;
    public static final int userm_ic_thunder_active = 2131558485;
    public static final int userm_icon_go = 2131558486;
    public static final int vodm_bg_invite_tip = 2131558487;
    public static final int vodm_dk_bg = 2131558488;
    public static final int vodm_dk_bg_2 = 2131558489;
    public static final int vodm_dk_load_top = 2131558490;
    public static final int vodm_dk_loadbase = 2131558491;
    public static final int vodm_ic_4k_tip = 2131558492;
    public static final int vodm_ic_cinema_avatars = 2131558493;
    /**
     * Close sorts before open, so close is 2131558494 and open is 2131558495.
     */
    public static final int vodm_ic_dan_close = 2131558494;
    public static final int vodm_ic_dan_open = 2131558495;
    public static final int vodm_ic_dot_left = 2131558496;
    public static final int vodm_ic_dot_right = 2131558497;
    public static final int vodm_ic_header_topic = 2131558498;
    public static final int vodm_ic_playing_status = 2131558499;
    public static final int vodm_ic_qq = 2131558500;
    /**
     * These ids follow text order, not numeric order: rank10 (2131558502) sits between rank1
     * (2131558501) and rank2 (2131558503). So rank n cannot be computed as a base plus n; rank 2
     * is 2131558503, not 2131558502.
     */
    public static final int vodm_ic_rank1 = 2131558501;
    public static final int vodm_ic_rank10 = 2131558502;
    public static final int vodm_ic_rank2 = 2131558503;
    public static final int vodm_ic_rank3 = 2131558504;
    public static final int vodm_ic_rank4 = 2131558505;
    public static final int vodm_ic_rank5 = 2131558506;
    public static final int vodm_ic_rank6 = 2131558507;
    public static final int vodm_ic_rank7 = 2131558508;
    public static final int vodm_ic_rank8 = 2131558509;
    public static final int vodm_ic_rank9 = 2131558510;
    public static final int vodm_ic_tv_guide = 2131558511;
    public static final int vodm_ic_tv_tip = 2131558512;
    public static final int vodm_ic_vod_bg = 2131558513;
    public static final int vodm_ic_wx = 2131558514;
}
