/*
 * Maps this module's data-bound layouts to the binding classes that wrap their inflated views, for
 * the androidx data binding framework. A layout resource id first goes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which gives a dense local id from 1 to 97. Each getDataBinder
 * overload then switches on that local id, checks that the root view's tag equals the expected
 * "layout/<name>_0" string, and constructs the matching binding. getLayoutId goes the other way,
 * from a tag string through InnerLayoutIdLookup.sKeys back to the resource id. Both tables are
 * filled in static initializers, so they are complete before any lookup runs, and a new layout
 * must be added to both tables and to the right switch.
 */
package com.solrenix.film.video;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import com.prinolix.ui.ArticleCommentBinding2;
import com.prinolix.ui.ArticleCommentReplyItemBinding;
import com.prinolix.ui.ArticleItemBinding;
import com.prinolix.ui.ActivityVodSearchBinding;
import com.prinolix.ui.AvatarBinding;
import com.prinolix.ui.CinemaCommonBinding;
import com.prinolix.ui.CinemaCommonBinding2;
import com.prinolix.ui.CinemaItemBinding;
import com.prinolix.ui.CinemaItemBinding2;
import com.prinolix.ui.CommentItemBinding;
import com.prinolix.ui.CommentItemBinding2;
import com.prinolix.ui.CommentReplyBinding;
import com.prinolix.ui.CommentReplyBinding2;
import com.prinolix.ui.CommentReplySubBindingImpl;
import com.prinolix.ui.DownloadTaskBinding;
import com.prinolix.ui.DownloadTaskItemBinding;
import com.prinolix.ui.EpisodeItemBinding;
import com.prinolix.ui.HomeSubscribeBinding;
import com.prinolix.ui.ItemVod1Binding;
import com.prinolix.ui.ItemVod3Binding2;
import com.prinolix.ui.ItemVodBinding;
import com.prinolix.ui.ItemVideoCommentBinding;
import com.prinolix.ui.ItemThreadCommentBinding;
import com.prinolix.ui.ItemVodLabel1Binding;
import com.prinolix.ui.NavLinkItemBinding;
import com.prinolix.ui.NetflixListBinding;
import com.prinolix.ui.PlayUrlBinding;
import com.prinolix.ui.PlayUrlItemBinding;
import com.prinolix.ui.PlayUrlItemBinding2;
import com.prinolix.ui.PlaySourceItemBinding;
import com.prinolix.ui.SearchTabItemBinding;
import com.prinolix.ui.ShelfVideoBindingImpl;
import com.prinolix.ui.SpeedItemBinding;
import com.prinolix.ui.StringItemBinding;
import com.prinolix.ui.SubscribeItemBinding;
import com.prinolix.ui.TagTabBinding;
import com.prinolix.ui.TagTabBinding2;
import com.prinolix.ui.TaskGroupItemBindingImpl;
import com.prinolix.ui.TextItemBinding;
import com.prinolix.ui.ThreadCommentItemBinding;
import com.prinolix.ui.ThreadCommentReplyBinding2;
import com.prinolix.ui.ThreadReplyItemBinding;
import com.prinolix.ui.TopicDetailBinding;
import com.prinolix.ui.TopicHeaderBinding;
import com.prinolix.ui.TopicItemBinding;
import com.prinolix.ui.VideoCommentReplyBinding;
import com.prinolix.ui.VideoCommentReplyBinding3;
import com.prinolix.ui.VideoDetailItemBinding;
import com.prinolix.ui.ViewVodCommentBinding2;
import com.prinolix.ui.Vod7ItemBinding;
import com.prinolix.ui.VodCardBinding;
import com.prinolix.ui.VodCardBinding2;
import com.prinolix.ui.VodCardBinding3;
import com.prinolix.ui.VodCardBinding4;
import com.prinolix.ui.VodCardBinding5;
import com.prinolix.ui.VodCategory1ItemBinding;
import com.prinolix.ui.VodCommentItemBinding;
import com.prinolix.ui.VodCommonBinding;
import com.prinolix.ui.VodCommonBinding2;
import com.prinolix.ui.VodCommonCardBinding;
import com.prinolix.ui.VodCommonItemBinding;
import com.prinolix.ui.VodCommonItemBinding2;
import com.prinolix.ui.VodCommonItemBinding3;
import com.prinolix.ui.VodCommonItemBinding4;
import com.prinolix.ui.VodCompactItemBinding;
import com.prinolix.ui.VodDetailBindingImpl;
import com.prinolix.ui.VodEpisodeBinding;
import com.prinolix.ui.VodEpisodeItemBinding;
import com.prinolix.ui.VodEpisodeItemBinding3;
import com.prinolix.ui.VodGridItemBinding;
import com.prinolix.ui.VodGridItemBinding2;
import com.prinolix.ui.VodHotItemBinding;
import com.prinolix.ui.VodHotKeyBinding;
import com.prinolix.ui.VodInfoItemBinding;
import com.prinolix.ui.VodItemBinding;
import com.prinolix.ui.VodItemBinding2;
import com.prinolix.ui.VodItemBinding3;
import com.prinolix.ui.VodItemBinding4;
import com.prinolix.ui.VodItemBinding5;
import com.prinolix.ui.VodLabelBinding;
import com.prinolix.ui.VodListItemBinding2;
import com.prinolix.ui.VodMovieReviewBinding;
import com.prinolix.ui.VodPlayUrlItemBinding;
import com.prinolix.ui.VodRankBinding;
import com.prinolix.ui.VodRankItemBinding2;
import com.prinolix.ui.VodReleaseBindingImpl;
import com.prinolix.ui.VodSearchSuggestBinding;
import com.prinolix.ui.VodSectionBinding2;
import com.prinolix.ui.VodSectionBinding3;
import com.prinolix.ui.VodSectionBinding4;
import com.prinolix.ui.VodSectionBindingImpl;
import com.prinolix.ui.VodSectionItemBinding;
import com.prinolix.ui.VodSourceItemBinding;
import com.prinolix.ui.VodSourceItemBindingImpl;
import com.prinolix.ui.VodTabSectionBinding;
import com.prinolix.ui.VodTipBindingImpl;
import com.prinolix.ui.VodTopicItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class keeps no instance state; every lookup reads the two static tables. The result of each
 * lookup depends only on its arguments, so the framework can hold one instance and call it from
 * any inflation path.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids for every data-bound layout in this module, numbered from 1 in lexical order of the
   * layout names. Numbering starts at 1 because SparseIntArray.get returns 0 for a missing key,
   * and both getDataBinder methods read 0 as "not a layout of this module". Each id must stay
   * unique and positive, or a layout would be rejected or sent to the wrong case.
   */
  private static final int LAYOUT_ACTIVITYVODNETFLIX = 1;

  private static final int LAYOUT_ACTIVITYVODSEARCH = 2;

  private static final int LAYOUT_ACTIVITYVODTOPIC = 3;

  /**
   * fragment_vod_detail is the only fragment layout in the table. It sorts after the three
   * activity_ layouts and before all item_ layouts, so its id is 4.
   */
  private static final int LAYOUT_FRAGMENTVODDETAIL = 4;

  /**
   * The item_ layouts take ids 5 through 80. Both the id and the switch case must follow a
   * layout's position: the single-view method handles ids up to 50 in its first switch and ids
   * above 50 in its second.
   */
  private static final int LAYOUT_ITEMARTICLELIST = 5;

  private static final int LAYOUT_ITEMCINEMASOURCEDIALOG = 6;

  private static final int LAYOUT_ITEMCINEMASOURCEPOPUP = 7;

  private static final int LAYOUT_ITEMCINEMAVIEWER = 8;

  private static final int LAYOUT_ITEMDOWNLOADGROUP = 9;

  private static final int LAYOUT_ITEMDOWNLOADLIST = 10;

  private static final int LAYOUT_ITEMDOWNLOADTASK = 11;

  private static final int LAYOUT_ITEMHISTORYVOD = 12;

  private static final int LAYOUT_ITEMHISTORYVODSELECT = 13;

  private static final int LAYOUT_ITEMSHELFCINEMA = 14;

  private static final int LAYOUT_ITEMSHELFCINEMASELECT = 15;

  private static final int LAYOUT_ITEMSHELFVIDEO = 16;

  private static final int LAYOUT_ITEMSHELFVIDEOSELECT = 17;

  private static final int LAYOUT_ITEMSHELFVOD = 18;

  private static final int LAYOUT_ITEMSHELFVODSELECT = 19;

  private static final int LAYOUT_ITEMSUBSCRIBEVOD = 20;

  private static final int LAYOUT_ITEMTHREADTAB = 21;

  private static final int LAYOUT_ITEMVIDEOGROUP = 22;

  private static final int LAYOUT_ITEMVIDEOREPORT = 23;

  /**
   * item_vod1 through item_vod9 and item_vod10 are numbered by string order, not numeric order.
   * "item_vod10" sorts right after "item_vod1", so LAYOUT_ITEMVOD10 is 25 and LAYOUT_ITEMVOD2 is
   * 26, up to LAYOUT_ITEMVOD9 at 33.
   */
  private static final int LAYOUT_ITEMVOD1 = 24;

  /**
   * Worked order check for the entry after item_vod1: '1' followed by '0' still sorts before '2',
   * so item_vod10 gets 25 rather than 34. Inserting a new layout between existing names would
   * shift every later id by one. The constants, the switch cases and the lookup puts must then all
   * be updated together.
   */
  private static final int LAYOUT_ITEMVOD10 = 25;

  private static final int LAYOUT_ITEMVOD2 = 26;

  private static final int LAYOUT_ITEMVOD3 = 27;

  private static final int LAYOUT_ITEMVOD4 = 28;

  private static final int LAYOUT_ITEMVOD5 = 29;

  private static final int LAYOUT_ITEMVOD6 = 30;

  private static final int LAYOUT_ITEMVOD7 = 31;

  private static final int LAYOUT_ITEMVOD8 = 32;

  private static final int LAYOUT_ITEMVOD9 = 33;

  /**
   * The item_vod_ names follow item_vod9 because '_' sorts after every digit in ASCII. The
   * bitrate, block and category layouts therefore start at 34.
   */
  private static final int LAYOUT_ITEMVODBITRATEDIALOG = 34;

  private static final int LAYOUT_ITEMVODBITRATEPOPUP = 35;

  private static final int LAYOUT_ITEMVODBLOCK = 36;

  private static final int LAYOUT_ITEMVODCATEGORY1 = 37;

  private static final int LAYOUT_ITEMVODCINEMA = 38;

  private static final int LAYOUT_ITEMVODCINEMA2 = 39;

  private static final int LAYOUT_ITEMVODDETAILCOMMENTARY = 40;

  private static final int LAYOUT_ITEMVODDETAILEPISODE = 41;

  private static final int LAYOUT_ITEMVODDETAILLABEL = 42;

  private static final int LAYOUT_ITEMVODEPISODEDIALOG = 43;

  private static final int LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG = 44;

  private static final int LAYOUT_ITEMVODEPISODEPOPUP = 45;

  private static final int LAYOUT_ITEMVODGENERAL = 46;

  private static final int LAYOUT_ITEMVODHOT = 47;

  private static final int LAYOUT_ITEMVODLABEL1 = 48;

  private static final int LAYOUT_ITEMVODLIST = 49;

  /**
   * Last id handled by the first switch of the single-view getDataBinder. A layout numbered 50 or
   * below that has no case there falls to the "<= 50" check and returns null.
   */
  private static final int LAYOUT_ITEMVODNAVLINK = 50;

  /**
   * First id handled by the second switch of the single-view getDataBinder. Ids 51 through 97 all
   * live there, and the range checks before that switch let any of them through.
   */
  private static final int LAYOUT_ITEMVODNETFLIX = 51;

  private static final int LAYOUT_ITEMVODRANK = 52;

  private static final int LAYOUT_ITEMVODRECOMMEND = 53;

  private static final int LAYOUT_ITEMVODRELEASE = 54;

  private static final int LAYOUT_ITEMVODSEARCH = 55;

  private static final int LAYOUT_ITEMVODSEARCHHISTORY = 56;

  private static final int LAYOUT_ITEMVODSEARCHHOTKEY = 57;

  private static final int LAYOUT_ITEMVODSEARCHSUGGEST = 58;

  private static final int LAYOUT_ITEMVODSEARCHTAB = 59;

  private static final int LAYOUT_ITEMVODSECTION = 60;

  private static final int LAYOUT_ITEMVODSECTION2 = 61;

  private static final int LAYOUT_ITEMVODSECTION3 = 62;

  private static final int LAYOUT_ITEMVODSECTION4 = 63;

  private static final int LAYOUT_ITEMVODSECTION5 = 64;

  private static final int LAYOUT_ITEMVODSOURCEDETAIL = 65;

  private static final int LAYOUT_ITEMVODSOURCEDIALOG = 66;

  private static final int LAYOUT_ITEMVODSOURCEPOPUP = 67;

  private static final int LAYOUT_ITEMVODSPEEDPOPUP = 68;

  /**
   * item_vod_sub_cate, item_vod_sub_cate12 and item_vod_sub_cate2 are numbered 69, 70, 71, again
   * by string order. "cate" is a prefix of the other two, and "12" sorts before "2".
   */
  private static final int LAYOUT_ITEMVODSUBCATE = 69;

  private static final int LAYOUT_ITEMVODSUBCATE12 = 70;

  private static final int LAYOUT_ITEMVODSUBCATE2 = 71;

  private static final int LAYOUT_ITEMVODSUBRANK = 72;

  private static final int LAYOUT_ITEMVODTAB = 73;

  private static final int LAYOUT_ITEMVODTIMELINE = 74;

  private static final int LAYOUT_ITEMVODTIP = 75;

  /**
   * item_vod_topic is 76 and item_vod_topic2 is 77, and they come before item_vod_topic_list at 78
   * because '2' sorts before '_'.
   */
  private static final int LAYOUT_ITEMVODTOPIC = 76;

  private static final int LAYOUT_ITEMVODTOPIC2 = 77;

  private static final int LAYOUT_ITEMVODTOPICLIST = 78;

  private static final int LAYOUT_ITEMVODTOPICLIST2 = 79;

  private static final int LAYOUT_ITEMVODTOPICLIST3 = 80;

  /**
   * Ids 81 to 96 are the sixteen view_*_comment layouts, four each for article, thread, video and
   * vod. They are the only layouts whose bindings are built from a View array. The multi-root
   * getDataBinder therefore has cases for exactly these ids.
   */
  private static final int LAYOUT_VIEWARTICLECOMMENT = 81;

  private static final int LAYOUT_VIEWARTICLECOMMENTDETAIL = 82;

  private static final int LAYOUT_VIEWARTICLECOMMENTREPLY = 83;

  private static final int LAYOUT_VIEWARTICLECOMMENTREPLYSUB = 84;

  private static final int LAYOUT_VIEWTHREADCOMMENT = 85;

  private static final int LAYOUT_VIEWTHREADCOMMENTDETAIL = 86;

  private static final int LAYOUT_VIEWTHREADCOMMENTREPLY = 87;

  private static final int LAYOUT_VIEWTHREADCOMMENTREPLYSUB = 88;

  private static final int LAYOUT_VIEWVIDEOCOMMENT = 89;

  private static final int LAYOUT_VIEWVIDEOCOMMENTDETAIL = 90;

  private static final int LAYOUT_VIEWVIDEOCOMMENTREPLY = 91;

  private static final int LAYOUT_VIEWVIDEOCOMMENTREPLYSUB = 92;

  private static final int LAYOUT_VIEWVODCOMMENT = 93;

  private static final int LAYOUT_VIEWVODCOMMENTDETAIL = 94;

  private static final int LAYOUT_VIEWVODCOMMENTREPLY = 95;

  /**
   * Last of the sixteen View-array layouts. Any id above this one has no case in the multi-root
   * getDataBinder and returns null from it.
   */
  private static final int LAYOUT_VIEWVODCOMMENTREPLYSUB = 96;

  /**
   * Highest local id. view_vod_subscribe_tip is a view_ layout, but its binding is built from a
   * single root view like the item layouts, so only the single-view getDataBinder handles it.
   */
  private static final int LAYOUT_VIEWVODSUBSCRIBETIP = 97;

  /**
   * Maps an R.layout resource id to the local id above. The capacity of 97 matches the number of
   * puts, so the static block fills it without growing the backing arrays. The field is public and
   * mutable, and code that writes to it changes what every later getDataBinder call resolves.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(97);

  static {
    // Each put pairs a resource id with its local constant, one put per constant, 97 in all. A
    // layout that is missing here can never reach its switch case, because lookup returns 0 and
    // the caller gets null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_netflix, LAYOUT_ACTIVITYVODNETFLIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_search, LAYOUT_ACTIVITYVODSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vod_topic, LAYOUT_ACTIVITYVODTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vod_detail, LAYOUT_FRAGMENTVODDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_article_list, LAYOUT_ITEMARTICLELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cinema_source_dialog, LAYOUT_ITEMCINEMASOURCEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cinema_source_popup, LAYOUT_ITEMCINEMASOURCEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cinema_viewer, LAYOUT_ITEMCINEMAVIEWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_group, LAYOUT_ITEMDOWNLOADGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_list, LAYOUT_ITEMDOWNLOADLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download_task, LAYOUT_ITEMDOWNLOADTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_vod, LAYOUT_ITEMHISTORYVOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_vod_select, LAYOUT_ITEMHISTORYVODSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_cinema, LAYOUT_ITEMSHELFCINEMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_cinema_select, LAYOUT_ITEMSHELFCINEMASELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_video, LAYOUT_ITEMSHELFVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_video_select, LAYOUT_ITEMSHELFVIDEOSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_vod, LAYOUT_ITEMSHELFVOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shelf_vod_select, LAYOUT_ITEMSHELFVODSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_subscribe_vod, LAYOUT_ITEMSUBSCRIBEVOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_thread_tab, LAYOUT_ITEMTHREADTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_group, LAYOUT_ITEMVIDEOGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_report, LAYOUT_ITEMVIDEOREPORT);
        // Worked example: a getDataBinder call with R.layout.item_vod1 finds local id 24 here,
        // enters the first switch and returns an ItemVod1Binding if the root tag is
        // "layout/item_vod1_0".
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod1, LAYOUT_ITEMVOD1);
        // R.layout.item_vod10 maps to 25. The single-view getDataBinder then builds a
        // VodItemBinding, not a class named after item_vod10, so the binding class has to be read
        // from the switch rather than guessed from the layout name.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod10, LAYOUT_ITEMVOD10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod2, LAYOUT_ITEMVOD2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod3, LAYOUT_ITEMVOD3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod4, LAYOUT_ITEMVOD4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod5, LAYOUT_ITEMVOD5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod6, LAYOUT_ITEMVOD6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod7, LAYOUT_ITEMVOD7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod8, LAYOUT_ITEMVOD8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod9, LAYOUT_ITEMVOD9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_bitrate_dialog, LAYOUT_ITEMVODBITRATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_bitrate_popup, LAYOUT_ITEMVODBITRATEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_block, LAYOUT_ITEMVODBLOCK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_category1, LAYOUT_ITEMVODCATEGORY1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_cinema, LAYOUT_ITEMVODCINEMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_cinema2, LAYOUT_ITEMVODCINEMA2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_commentary, LAYOUT_ITEMVODDETAILCOMMENTARY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_episode, LAYOUT_ITEMVODDETAILEPISODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_detail_label, LAYOUT_ITEMVODDETAILLABEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_dialog, LAYOUT_ITEMVODEPISODEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_download_dialog, LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_episode_popup, LAYOUT_ITEMVODEPISODEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_general, LAYOUT_ITEMVODGENERAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_hot, LAYOUT_ITEMVODHOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_label1, LAYOUT_ITEMVODLABEL1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_list, LAYOUT_ITEMVODLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_navlink, LAYOUT_ITEMVODNAVLINK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_netflix, LAYOUT_ITEMVODNETFLIX);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_rank, LAYOUT_ITEMVODRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_recommend, LAYOUT_ITEMVODRECOMMEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_release, LAYOUT_ITEMVODRELEASE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search, LAYOUT_ITEMVODSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_history, LAYOUT_ITEMVODSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_hot_key, LAYOUT_ITEMVODSEARCHHOTKEY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_suggest, LAYOUT_ITEMVODSEARCHSUGGEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_search_tab, LAYOUT_ITEMVODSEARCHTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section, LAYOUT_ITEMVODSECTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section2, LAYOUT_ITEMVODSECTION2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section3, LAYOUT_ITEMVODSECTION3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section4, LAYOUT_ITEMVODSECTION4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_section5, LAYOUT_ITEMVODSECTION5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_source_detail, LAYOUT_ITEMVODSOURCEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_source_dialog, LAYOUT_ITEMVODSOURCEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_source_popup, LAYOUT_ITEMVODSOURCEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_speed_popup, LAYOUT_ITEMVODSPEEDPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate, LAYOUT_ITEMVODSUBCATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate12, LAYOUT_ITEMVODSUBCATE12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_cate2, LAYOUT_ITEMVODSUBCATE2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_sub_rank, LAYOUT_ITEMVODSUBRANK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_tab, LAYOUT_ITEMVODTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_timeline, LAYOUT_ITEMVODTIMELINE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_tip, LAYOUT_ITEMVODTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic, LAYOUT_ITEMVODTOPIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic2, LAYOUT_ITEMVODTOPIC2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic_list, LAYOUT_ITEMVODTOPICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic_list2, LAYOUT_ITEMVODTOPICLIST2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vod_topic_list3, LAYOUT_ITEMVODTOPICLIST3);
        // The puts from here down register the view_ layouts (81 to 97). Ids 81 to 96 are also
        // reachable through the multi-root getDataBinder, since both methods read this same table.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment, LAYOUT_VIEWARTICLECOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_detail, LAYOUT_VIEWARTICLECOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_reply, LAYOUT_VIEWARTICLECOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_article_comment_reply_sub, LAYOUT_VIEWARTICLECOMMENTREPLYSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment, LAYOUT_VIEWTHREADCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_detail, LAYOUT_VIEWTHREADCOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_reply, LAYOUT_VIEWTHREADCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_thread_comment_reply_sub, LAYOUT_VIEWTHREADCOMMENTREPLYSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment, LAYOUT_VIEWVIDEOCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_detail, LAYOUT_VIEWVIDEOCOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_reply, LAYOUT_VIEWVIDEOCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_video_comment_reply_sub, LAYOUT_VIEWVIDEOCOMMENTREPLYSUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment, LAYOUT_VIEWVODCOMMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment_detail, LAYOUT_VIEWVODCOMMENTDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment_reply, LAYOUT_VIEWVODCOMMENTREPLY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_comment_reply_sub, LAYOUT_VIEWVODCOMMENTREPLYSUB);
        // Final put, giving 97 entries. This count equals InnerLayoutIdLookup.sKeys, which
        // registers the same layouts under their tag strings.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_vod_subscribe_tip, LAYOUT_VIEWVODSUBSCRIBETIP);
      }

  /**
   * Builds the binding for a single inflated root view. The method resolves the local id, requires
   * a non-null tag, and then picks a case whose tag string must match exactly. It returns null for
   * a resource id this module does not own or a local id with no case. It throws if the view has
   * no tag, or if the tag names a different layout than the id.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for unregistered keys, so a layout id from another module yields
    // 0 here. The method skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from this module pass. This keeps getTag and the tag checks from running on views
    // this mapper does not handle.
    if(localizedLayoutId > 0) {
      // The root view's tag holds the "layout/<name>_0" string that the matching case compares
      // against. A view inflated from a layout that is not data-bound has no such tag.
      final Object tag = view.getTag();
      // A null tag on a registered layout is treated as an error, not as "unhandled": the method
      // throws instead of returning null, so the caller cannot fall back to another mapper for
      // this view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // First switch, for local ids 1 to 50. Every case either returns a binding or throws, so
      // control only continues past this switch for an id with no case here.
      switch(localizedLayoutId) {
        // Local id 1. Like every case, it compares the tag with equals on the string literal, so a
        // tag that is not a String, or a String of another layout, fails the check and throws.
        case  LAYOUT_ACTIVITYVODNETFLIX: {
          if ("layout/activity_vod_netflix_0".equals(tag)) {
            // activity_vod_netflix is bound by TopicDetailBinding. Throughout the switch the
            // binding class is fixed by this table, not by any likeness between class and layout
            // names.
            return new TopicDetailBinding(view, component);
          }
          // Tag mismatch means the view was inflated from a different layout than layoutId claims.
          // The message names the expected layout and echoes the received tag, so the two can be
          // compared when debugging.
          throw new IllegalArgumentException("The tag for activity_vod_netflix is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVODSEARCH: {
          if ("layout/activity_vod_search_0".equals(tag)) {
            return new ActivityVodSearchBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vod_search is invalid. Received: " + tag);
        }
        // activity_vod_topic (id 3) is bound by TopicHeaderBinding, while activity_vod_netflix (id
        // 1) uses TopicDetailBinding. Changing one case does not affect the other.
        case  LAYOUT_ACTIVITYVODTOPIC: {
          if ("layout/activity_vod_topic_0".equals(tag)) {
            return new TopicHeaderBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for activity_vod_topic is invalid. Received: " + tag);
        }
        // Id 4, the fragment layout. Its case builds VodDetailBindingImpl, one of the few bindings
        // here whose class name ends in Impl. The constructor call has the same (view, component)
        // shape as the item cases.
        case  LAYOUT_FRAGMENTVODDETAIL: {
          if ("layout/fragment_vod_detail_0".equals(tag)) {
            return new VodDetailBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for fragment_vod_detail is invalid. Received: " + tag);
        }
        // Worked example: layoutId R.layout.item_article_list gives local id 5. With tag
        // "layout/item_article_list_0", the case returns an ArticleItemBinding; with any other tag
        // it throws IllegalArgumentException.
        case  LAYOUT_ITEMARTICLELIST: {
          if ("layout/item_article_list_0".equals(tag)) {
            return new ArticleItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_article_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCINEMASOURCEDIALOG: {
          if ("layout/item_cinema_source_dialog_0".equals(tag)) {
            return new PlayUrlItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_cinema_source_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCINEMASOURCEPOPUP: {
          if ("layout/item_cinema_source_popup_0".equals(tag)) {
            return new VodPlayUrlItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_cinema_source_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCINEMAVIEWER: {
          if ("layout/item_cinema_viewer_0".equals(tag)) {
            return new AvatarBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_cinema_viewer is invalid. Received: " + tag);
        }
        // item_download_group (9), item_download_list (10) and item_download_task (11) map to
        // TaskGroupItemBindingImpl, DownloadTaskItemBinding and DownloadTaskBinding. Each binding
        // is tied to exactly one layout, so the three are not interchangeable.
        case  LAYOUT_ITEMDOWNLOADGROUP: {
          if ("layout/item_download_group_0".equals(tag)) {
            return new TaskGroupItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_download_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADLIST: {
          if ("layout/item_download_list_0".equals(tag)) {
            return new DownloadTaskItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_download_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOADTASK: {
          if ("layout/item_download_task_0".equals(tag)) {
            return new DownloadTaskBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_download_task is invalid. Received: " + tag);
        }
        // The history, shelf and subscribe items (ids 12 to 20) each pair a plain layout with a
        // _select layout. The two layouts of a pair map to different binding classes, so each has
        // its own case.
        case  LAYOUT_ITEMHISTORYVOD: {
          if ("layout/item_history_vod_0".equals(tag)) {
            return new VodCardBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_history_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYVODSELECT: {
          if ("layout/item_history_vod_select_0".equals(tag)) {
            return new VodCommonItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for item_history_vod_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHELFCINEMA: {
          if ("layout/item_shelf_cinema_0".equals(tag)) {
            return new CinemaItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shelf_cinema is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHELFCINEMASELECT: {
          if ("layout/item_shelf_cinema_select_0".equals(tag)) {
            return new CinemaCommonBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shelf_cinema_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHELFVIDEO: {
          if ("layout/item_shelf_video_0".equals(tag)) {
            return new ShelfVideoBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shelf_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHELFVIDEOSELECT: {
          if ("layout/item_shelf_video_select_0".equals(tag)) {
            return new VodCommonItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shelf_video_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHELFVOD: {
          if ("layout/item_shelf_vod_0".equals(tag)) {
            return new VodCommonItemBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shelf_vod is invalid. Received: " + tag);
        }
        // item_shelf_vod_select (19) maps to VodItemBinding4, while its plain counterpart
        // item_shelf_vod (18) maps to VodCommonItemBinding4.
        case  LAYOUT_ITEMSHELFVODSELECT: {
          if ("layout/item_shelf_vod_select_0".equals(tag)) {
            return new VodItemBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for item_shelf_vod_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBSCRIBEVOD: {
          if ("layout/item_subscribe_vod_0".equals(tag)) {
            return new SubscribeItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_subscribe_vod is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADTAB: {
          if ("layout/item_thread_tab_0".equals(tag)) {
            return new TagTabBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_thread_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOGROUP: {
          if ("layout/item_video_group_0".equals(tag)) {
            return new VideoDetailItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_video_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOREPORT: {
          if ("layout/item_video_report_0".equals(tag)) {
            return new TextItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_video_report is invalid. Received: " + tag);
        }
        // Case bodies for ids 24 to 33 follow the same pattern: one tag check, one constructor
        // taking (view, component). Their order matches the constant numbering, not numeric order
        // of the suffix.
        case  LAYOUT_ITEMVOD1: {
          if ("layout/item_vod1_0".equals(tag)) {
            return new ItemVod1Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod1 is invalid. Received: " + tag);
        }
        // Local id 25. This case receives R.layout.item_vod10 lookups, not item_vod2, because of
        // the string-order numbering of the constants.
        case  LAYOUT_ITEMVOD10: {
          if ("layout/item_vod10_0".equals(tag)) {
            return new VodItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod10 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOD2: {
          if ("layout/item_vod2_0".equals(tag)) {
            return new VodItemBinding5(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOD3: {
          if ("layout/item_vod3_0".equals(tag)) {
            return new ItemVod3Binding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOD4: {
          if ("layout/item_vod4_0".equals(tag)) {
            return new ItemVodBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOD5: {
          if ("layout/item_vod5_0".equals(tag)) {
            return new VodCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOD6: {
          if ("layout/item_vod6_0".equals(tag)) {
            return new VodGridItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod6 is invalid. Received: " + tag);
        }
        // item_vod7 (31) returns a Vod7ItemBinding. Its expected tag "layout/item_vod7_0" must
        // match the key for R.layout.item_vod7 in InnerLayoutIdLookup.
        case  LAYOUT_ITEMVOD7: {
          if ("layout/item_vod7_0".equals(tag)) {
            return new Vod7ItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOD8: {
          if ("layout/item_vod8_0".equals(tag)) {
            return new VodListItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVOD9: {
          if ("layout/item_vod9_0".equals(tag)) {
            return new VodItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod9 is invalid. Received: " + tag);
        }
        // The bitrate dialog and popup items (34, 35) return PlayUrlItemBinding2 and
        // PlayUrlBinding. The cinema source dialog at id 6 uses PlayUrlItemBinding, a third class.
        case  LAYOUT_ITEMVODBITRATEDIALOG: {
          if ("layout/item_vod_bitrate_dialog_0".equals(tag)) {
            return new PlayUrlItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_bitrate_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODBITRATEPOPUP: {
          if ("layout/item_vod_bitrate_popup_0".equals(tag)) {
            return new PlayUrlBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_bitrate_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODBLOCK: {
          if ("layout/item_vod_block_0".equals(tag)) {
            return new VodGridItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODCATEGORY1: {
          if ("layout/item_vod_category1_0".equals(tag)) {
            return new VodCategory1ItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_category1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODCINEMA: {
          if ("layout/item_vod_cinema_0".equals(tag)) {
            return new CinemaCommonBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_cinema is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODCINEMA2: {
          if ("layout/item_vod_cinema2_0".equals(tag)) {
            return new CinemaItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_cinema2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODDETAILCOMMENTARY: {
          if ("layout/item_vod_detail_commentary_0".equals(tag)) {
            return new VodMovieReviewBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_detail_commentary is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODDETAILEPISODE: {
          if ("layout/item_vod_detail_episode_0".equals(tag)) {
            return new VodEpisodeItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_detail_episode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODDETAILLABEL: {
          if ("layout/item_vod_detail_label_0".equals(tag)) {
            return new VodLabelBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_detail_label is invalid. Received: " + tag);
        }
        // The three episode layouts, dialog (43), download dialog (44) and popup (45), each have
        // their own binding: EpisodeItemBinding, VodEpisodeBinding and VodEpisodeItemBinding3.
        case  LAYOUT_ITEMVODEPISODEDIALOG: {
          if ("layout/item_vod_episode_dialog_0".equals(tag)) {
            return new EpisodeItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_episode_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODEPISODEDOWNLOADDIALOG: {
          if ("layout/item_vod_episode_download_dialog_0".equals(tag)) {
            return new VodEpisodeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_episode_download_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODEPISODEPOPUP: {
          if ("layout/item_vod_episode_popup_0".equals(tag)) {
            return new VodEpisodeItemBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_episode_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODGENERAL: {
          if ("layout/item_vod_general_0".equals(tag)) {
            return new VodCompactItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_general is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODHOT: {
          if ("layout/item_vod_hot_0".equals(tag)) {
            return new VodHotItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODLABEL1: {
          if ("layout/item_vod_label1_0".equals(tag)) {
            return new ItemVodLabel1Binding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_label1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODLIST: {
          if ("layout/item_vod_list_0".equals(tag)) {
            return new VodCardBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_list is invalid. Received: " + tag);
        }
        // Last case of the first switch, id 50. Ids 51 to 97 pass through this switch without a
        // match and are handled after the range checks below.
        case  LAYOUT_ITEMVODNAVLINK: {
          if ("layout/item_vod_navlink_0".equals(tag)) {
            return new NavLinkItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_navlink is invalid. Received: " + tag);
        }
      }
      // ids 1-50 were handled above; only ids 51-100 belong to the second block
      if(localizedLayoutId <= 50)  {
        return null;
      }
      // The highest local id assigned is 97. An id of 98 to 100 would pass this check, find no
      // case, and reach the final return null, so any new id must also get a case.
      if(localizedLayoutId > 100)  {
        return null;
      }
      // Second switch, for local ids 51 to 97. Cases 51 to 80 and case 97 pass the single root
      // view directly; cases 81 to 96 wrap it in a one-element array.
      switch(localizedLayoutId) {
        // Worked example: R.layout.item_vod_netflix gives 51. The first switch has no case for it
        // and the range checks pass. With tag "layout/item_vod_netflix_0", this case returns a
        // NetflixListBinding.
        case  LAYOUT_ITEMVODNETFLIX: {
          if ("layout/item_vod_netflix_0".equals(tag)) {
            return new NetflixListBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_netflix is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODRANK: {
          if ("layout/item_vod_rank_0".equals(tag)) {
            return new VodRankBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODRECOMMEND: {
          if ("layout/item_vod_recommend_0".equals(tag)) {
            return new VodCommonBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_recommend is invalid. Received: " + tag);
        }
        // item_vod_release (54) is bound by VodReleaseBindingImpl, constructed with the same
        // (view, component) arguments as its neighbours.
        case  LAYOUT_ITEMVODRELEASE: {
          if ("layout/item_vod_release_0".equals(tag)) {
            return new VodReleaseBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_release is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSEARCH: {
          if ("layout/item_vod_search_0".equals(tag)) {
            return new VodInfoItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSEARCHHISTORY: {
          if ("layout/item_vod_search_history_0".equals(tag)) {
            return new StringItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSEARCHHOTKEY: {
          if ("layout/item_vod_search_hot_key_0".equals(tag)) {
            return new VodHotKeyBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_search_hot_key is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSEARCHSUGGEST: {
          if ("layout/item_vod_search_suggest_0".equals(tag)) {
            return new VodSearchSuggestBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_search_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSEARCHTAB: {
          if ("layout/item_vod_search_tab_0".equals(tag)) {
            return new SearchTabItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_search_tab is invalid. Received: " + tag);
        }
        // The five section layouts, 60 to 64, map to VodSectionBinding2, VodSectionBindingImpl,
        // VodSectionBinding4, VodTabSectionBinding and VodSectionBinding3. The class suffixes do
        // not follow the layout suffixes.
        case  LAYOUT_ITEMVODSECTION: {
          if ("layout/item_vod_section_0".equals(tag)) {
            return new VodSectionBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSECTION2: {
          if ("layout/item_vod_section2_0".equals(tag)) {
            return new VodSectionBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_section2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSECTION3: {
          if ("layout/item_vod_section3_0".equals(tag)) {
            return new VodSectionBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_section3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSECTION4: {
          if ("layout/item_vod_section4_0".equals(tag)) {
            return new VodTabSectionBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_section4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSECTION5: {
          if ("layout/item_vod_section5_0".equals(tag)) {
            return new VodSectionBinding3(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_section5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSOURCEDETAIL: {
          if ("layout/item_vod_source_detail_0".equals(tag)) {
            return new PlaySourceItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_source_detail is invalid. Received: " + tag);
        }
        // The source dialog (66) and source popup (67) use VodSourceItemBinding and
        // VodSourceItemBindingImpl respectively. Both expect their own tag strings.
        case  LAYOUT_ITEMVODSOURCEDIALOG: {
          if ("layout/item_vod_source_dialog_0".equals(tag)) {
            return new VodSourceItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_source_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSOURCEPOPUP: {
          if ("layout/item_vod_source_popup_0".equals(tag)) {
            return new VodSourceItemBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_source_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSPEEDPOPUP: {
          if ("layout/item_vod_speed_popup_0".equals(tag)) {
            return new SpeedItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_speed_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSUBCATE: {
          if ("layout/item_vod_sub_cate_0".equals(tag)) {
            return new VodCommonCardBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_sub_cate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSUBCATE12: {
          if ("layout/item_vod_sub_cate12_0".equals(tag)) {
            return new VodCommonItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_sub_cate12 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSUBCATE2: {
          if ("layout/item_vod_sub_cate2_0".equals(tag)) {
            return new VodCardBinding5(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_sub_cate2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODSUBRANK: {
          if ("layout/item_vod_sub_rank_0".equals(tag)) {
            return new VodRankItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_sub_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODTAB: {
          if ("layout/item_vod_tab_0".equals(tag)) {
            return new TagTabBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_tab is invalid. Received: " + tag);
        }
        // item_vod_timeline (74) returns VodSectionItemBinding, so a timeline row binding is found
        // under this case, not under the section cases above.
        case  LAYOUT_ITEMVODTIMELINE: {
          if ("layout/item_vod_timeline_0".equals(tag)) {
            return new VodSectionItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODTIP: {
          if ("layout/item_vod_tip_0".equals(tag)) {
            return new VodTipBindingImpl(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODTOPIC: {
          if ("layout/item_vod_topic_0".equals(tag)) {
            return new VodTopicItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODTOPIC2: {
          if ("layout/item_vod_topic2_0".equals(tag)) {
            return new TopicItemBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_topic2 is invalid. Received: " + tag);
        }
        // The three topic list layouts, 78 to 80, return VodCommonBinding2, VodItemBinding2 and
        // VodCardBinding4, each behind its own tag check.
        case  LAYOUT_ITEMVODTOPICLIST: {
          if ("layout/item_vod_topic_list_0".equals(tag)) {
            return new VodCommonBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODTOPICLIST2: {
          if ("layout/item_vod_topic_list2_0".equals(tag)) {
            return new VodItemBinding2(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_topic_list2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVODTOPICLIST3: {
          if ("layout/item_vod_topic_list3_0".equals(tag)) {
            return new VodCardBinding4(view, component);
          }
          throw new IllegalArgumentException("The tag for item_vod_topic_list3 is invalid. Received: " + tag);
        }
        // From here to id 96, the binding constructors take (component, View[]) with the component
        // first. The single view is wrapped in a one-element array so that these classes can be
        // built the same way as in the multi-root method.
        case  LAYOUT_VIEWARTICLECOMMENT: {
          if ("layout/view_article_comment_0".equals(tag)) {
            // Worked example: R.layout.view_article_comment gives 81. This case wraps the view as
            // new View[]{view} and returns CommentItemBinding2. The multi-root method's case 81
            // builds the same class from the caller's own array.
            return new CommentItemBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_article_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTICLECOMMENTDETAIL: {
          if ("layout/view_article_comment_detail_0".equals(tag)) {
            return new ArticleCommentBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_article_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTICLECOMMENTREPLY: {
          if ("layout/view_article_comment_reply_0".equals(tag)) {
            return new CommentReplyBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_article_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTICLECOMMENTREPLYSUB: {
          if ("layout/view_article_comment_reply_sub_0".equals(tag)) {
            return new ArticleCommentReplyItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_article_comment_reply_sub is invalid. Received: " + tag);
        }
        // Thread comment layouts, 85 to 88, follow the same four-part scheme as the article ones:
        // comment, detail, reply, reply_sub. Each is wrapped in a one-element array before
        // construction.
        case  LAYOUT_VIEWTHREADCOMMENT: {
          if ("layout/view_thread_comment_0".equals(tag)) {
            return new ThreadCommentItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_thread_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREADCOMMENTDETAIL: {
          if ("layout/view_thread_comment_detail_0".equals(tag)) {
            return new ItemThreadCommentBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_thread_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREADCOMMENTREPLY: {
          if ("layout/view_thread_comment_reply_0".equals(tag)) {
            return new ThreadReplyItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_thread_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREADCOMMENTREPLYSUB: {
          if ("layout/view_thread_comment_reply_sub_0".equals(tag)) {
            return new ThreadCommentReplyBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_thread_comment_reply_sub is invalid. Received: " + tag);
        }
        // Video comment layouts, 89 to 92. view_video_comment_reply (91) maps to
        // VideoCommentReplyBinding3 and reply_sub (92) to VideoCommentReplyBinding.
        case  LAYOUT_VIEWVIDEOCOMMENT: {
          if ("layout/view_video_comment_0".equals(tag)) {
            return new CommentItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCOMMENTDETAIL: {
          if ("layout/view_video_comment_detail_0".equals(tag)) {
            return new ItemVideoCommentBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_video_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCOMMENTREPLY: {
          if ("layout/view_video_comment_reply_0".equals(tag)) {
            return new VideoCommentReplyBinding3(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_video_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCOMMENTREPLYSUB: {
          if ("layout/view_video_comment_reply_sub_0".equals(tag)) {
            return new VideoCommentReplyBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_video_comment_reply_sub is invalid. Received: " + tag);
        }
        // Vod comment layouts, 93 to 96. The reply_sub case builds CommentReplySubBindingImpl, the
        // only Impl class among the sixteen array-built bindings.
        case  LAYOUT_VIEWVODCOMMENT: {
          if ("layout/view_vod_comment_0".equals(tag)) {
            return new ViewVodCommentBinding2(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_vod_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVODCOMMENTDETAIL: {
          if ("layout/view_vod_comment_detail_0".equals(tag)) {
            return new VodCommentItemBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_vod_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVODCOMMENTREPLY: {
          if ("layout/view_vod_comment_reply_0".equals(tag)) {
            return new CommentReplyBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_vod_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVODCOMMENTREPLYSUB: {
          if ("layout/view_vod_comment_reply_sub_0".equals(tag)) {
            return new CommentReplySubBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_vod_comment_reply_sub is invalid. Received: " + tag);
        }
        // Id 97 is a view_ layout, but its constructor takes (view, component) like the item
        // layouts. It has no case in the multi-root method, so that method returns null for it.
        case  LAYOUT_VIEWVODSUBSCRIBETIP: {
          if ("layout/view_vod_subscribe_tip_0".equals(tag)) {
            return new HomeSubscribeBinding(view, component);
          }
          throw new IllegalArgumentException("The tag for view_vod_subscribe_tip is invalid. Received: " + tag);
        }
      }
    }
    // Reached for a resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, or a local id outside
    // every case. A null result lets the caller try other mappers or treat the layout as unbound.
    return null;
  }

  /**
   * Builds a binding from several root views of one layout. Only the sixteen view_*_comment
   * layouts (ids 81 to 96) have cases here, so any other registered layout returns null. The tag
   * is read from the first view only.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // An empty array has no first view to read a tag from, so it returns null before the lookup
    // and indexing below would run.
    if(views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unregistered resource id gives 0 and skips to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked. Later elements are passed to the binding constructor without
      // their tags being examined here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a registered layout whose first root has no tag throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case below also exists in the second switch of the single-view method and builds the
      // same class. Here the caller's array is passed through unchanged rather than a one-element
      // wrapper.
      switch(localizedLayoutId) {
        // Worked example: R.layout.view_article_comment with two root views whose first tag is
        // "layout/view_article_comment_0" returns CommentItemBinding2 built over both views.
        case  LAYOUT_VIEWARTICLECOMMENT: {
          if ("layout/view_article_comment_0".equals(tag)) {
            // The array reference is handed to the constructor as received. Whether the binding
            // keeps or copies it is decided by that class.
            return new CommentItemBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_article_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTICLECOMMENTDETAIL: {
          if ("layout/view_article_comment_detail_0".equals(tag)) {
            return new ArticleCommentBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_article_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTICLECOMMENTREPLY: {
          if ("layout/view_article_comment_reply_0".equals(tag)) {
            return new CommentReplyBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_article_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWARTICLECOMMENTREPLYSUB: {
          if ("layout/view_article_comment_reply_sub_0".equals(tag)) {
            return new ArticleCommentReplyItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_article_comment_reply_sub is invalid. Received: " + tag);
        }
        // The thread, video and vod groups below repeat the article pattern. Each case is a tag
        // check, a (component, views) constructor, and an IllegalArgumentException on mismatch.
        case  LAYOUT_VIEWTHREADCOMMENT: {
          if ("layout/view_thread_comment_0".equals(tag)) {
            return new ThreadCommentItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_thread_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREADCOMMENTDETAIL: {
          if ("layout/view_thread_comment_detail_0".equals(tag)) {
            return new ItemThreadCommentBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_thread_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREADCOMMENTREPLY: {
          if ("layout/view_thread_comment_reply_0".equals(tag)) {
            return new ThreadReplyItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_thread_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWTHREADCOMMENTREPLYSUB: {
          if ("layout/view_thread_comment_reply_sub_0".equals(tag)) {
            return new ThreadCommentReplyBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_thread_comment_reply_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCOMMENT: {
          if ("layout/view_video_comment_0".equals(tag)) {
            return new CommentItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_video_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCOMMENTDETAIL: {
          if ("layout/view_video_comment_detail_0".equals(tag)) {
            return new ItemVideoCommentBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_video_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCOMMENTREPLY: {
          if ("layout/view_video_comment_reply_0".equals(tag)) {
            return new VideoCommentReplyBinding3(component, views);
          }
          throw new IllegalArgumentException("The tag for view_video_comment_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVIDEOCOMMENTREPLYSUB: {
          if ("layout/view_video_comment_reply_sub_0".equals(tag)) {
            return new VideoCommentReplyBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_video_comment_reply_sub is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVODCOMMENT: {
          if ("layout/view_vod_comment_0".equals(tag)) {
            return new ViewVodCommentBinding2(component, views);
          }
          throw new IllegalArgumentException("The tag for view_vod_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVODCOMMENTDETAIL: {
          if ("layout/view_vod_comment_detail_0".equals(tag)) {
            return new VodCommentItemBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_vod_comment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWVODCOMMENTREPLY: {
          if ("layout/view_vod_comment_reply_0".equals(tag)) {
            return new CommentReplyBinding(component, views);
          }
          throw new IllegalArgumentException("The tag for view_vod_comment_reply is invalid. Received: " + tag);
        }
        // Last case, id 96. Id 97 and every id from 1 to 80 are registered but have no case here,
        // so a call with those layouts and a tagged view falls through to return null.
        case  LAYOUT_VIEWVODCOMMENTREPLYSUB: {
          if ("layout/view_vod_comment_reply_sub_0".equals(tag)) {
            return new CommentReplySubBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_vod_comment_reply_sub is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unregistered layouts, for registered layouts that have no case in this switch,
    // and in no other way once the tag is non-null.
    return null;
  }

  /**
   * Turns a root view tag such as "layout/item_vod1_0" back into the R.layout id stored under it.
   * It returns 0 when this module has no such tag, so that 0 can be read as "not found".
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag would only miss in HashMap.get, but the early return gives the same 0 result
    // without the lookup.
    if (tag == null) {
      return 0;
    }
    // Looks up the exact string, so a tag from another layout set, or one with a different suffix
    // than "_0", gives null here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must run before unboxing: returning tmpVal directly for a missing key would
    // throw NullPointerException. For example "layout/item_vod_tab_0" returns
    // R.layout.item_vod_tab, and "layout/unknown_0" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns further mappers for the framework to consult for layouts and ids this class does not
   * hold. A fresh list with new instances is built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // Capacity two matches the two add calls that follow, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper from the data binding library comes first in the list, ahead of the
    // second entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solrenix.film.video.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the tag-string-to-resource-id table used by getLayoutId. It sits in a nested class, so
   * its static block runs when the table is first needed, not when the outer class loads.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * Keyed by the same "layout/<name>_0" strings the getDataBinder cases compare against, with
     * the R.layout id as the value. The field is public and mutable, so writes elsewhere change
     * what getLayoutId returns.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(97);

    static {
      // One put per layout, 97 in all, in the same order as INTERNAL_LAYOUT_ID_LOOKUP. Each key
      // must equal the literal its getDataBinder case checks, or getLayoutId and getDataBinder
      // would disagree about the layout.
      sKeys.put("layout/activity_vod_netflix_0", R.layout.activity_vod_netflix);
      sKeys.put("layout/activity_vod_search_0", R.layout.activity_vod_search);
      sKeys.put("layout/activity_vod_topic_0", R.layout.activity_vod_topic);
      sKeys.put("layout/fragment_vod_detail_0", R.layout.fragment_vod_detail);
      sKeys.put("layout/item_article_list_0", R.layout.item_article_list);
      sKeys.put("layout/item_cinema_source_dialog_0", R.layout.item_cinema_source_dialog);
      sKeys.put("layout/item_cinema_source_popup_0", R.layout.item_cinema_source_popup);
      sKeys.put("layout/item_cinema_viewer_0", R.layout.item_cinema_viewer);
      sKeys.put("layout/item_download_group_0", R.layout.item_download_group);
      sKeys.put("layout/item_download_list_0", R.layout.item_download_list);
      sKeys.put("layout/item_download_task_0", R.layout.item_download_task);
      sKeys.put("layout/item_history_vod_0", R.layout.item_history_vod);
      sKeys.put("layout/item_history_vod_select_0", R.layout.item_history_vod_select);
      sKeys.put("layout/item_shelf_cinema_0", R.layout.item_shelf_cinema);
      sKeys.put("layout/item_shelf_cinema_select_0", R.layout.item_shelf_cinema_select);
      sKeys.put("layout/item_shelf_video_0", R.layout.item_shelf_video);
      sKeys.put("layout/item_shelf_video_select_0", R.layout.item_shelf_video_select);
      sKeys.put("layout/item_shelf_vod_0", R.layout.item_shelf_vod);
      sKeys.put("layout/item_shelf_vod_select_0", R.layout.item_shelf_vod_select);
      sKeys.put("layout/item_subscribe_vod_0", R.layout.item_subscribe_vod);
      sKeys.put("layout/item_thread_tab_0", R.layout.item_thread_tab);
      sKeys.put("layout/item_video_group_0", R.layout.item_video_group);
      sKeys.put("layout/item_video_report_0", R.layout.item_video_report);
      // Worked example: getLayoutId("layout/item_vod1_0") returns R.layout.item_vod1. Passing that
      // id to getDataBinder gives local id 24 and, with the same tag on the root view, an
      // ItemVod1Binding.
      sKeys.put("layout/item_vod1_0", R.layout.item_vod1);
      // The key carries the full "item_vod10" name, so getLayoutId("layout/item_vod10_0") resolves
      // to R.layout.item_vod10 and not to item_vod1. The exact-string lookup cannot confuse the
      // two.
      sKeys.put("layout/item_vod10_0", R.layout.item_vod10);
      sKeys.put("layout/item_vod2_0", R.layout.item_vod2);
      sKeys.put("layout/item_vod3_0", R.layout.item_vod3);
      sKeys.put("layout/item_vod4_0", R.layout.item_vod4);
      sKeys.put("layout/item_vod5_0", R.layout.item_vod5);
      sKeys.put("layout/item_vod6_0", R.layout.item_vod6);
      sKeys.put("layout/item_vod7_0", R.layout.item_vod7);
      sKeys.put("layout/item_vod8_0", R.layout.item_vod8);
      sKeys.put("layout/item_vod9_0", R.layout.item_vod9);
      sKeys.put("layout/item_vod_bitrate_dialog_0", R.layout.item_vod_bitrate_dialog);
      sKeys.put("layout/item_vod_bitrate_popup_0", R.layout.item_vod_bitrate_popup);
      sKeys.put("layout/item_vod_block_0", R.layout.item_vod_block);
      sKeys.put("layout/item_vod_category1_0", R.layout.item_vod_category1);
      sKeys.put("layout/item_vod_cinema_0", R.layout.item_vod_cinema);
      sKeys.put("layout/item_vod_cinema2_0", R.layout.item_vod_cinema2);
      sKeys.put("layout/item_vod_detail_commentary_0", R.layout.item_vod_detail_commentary);
      sKeys.put("layout/item_vod_detail_episode_0", R.layout.item_vod_detail_episode);
      sKeys.put("layout/item_vod_detail_label_0", R.layout.item_vod_detail_label);
      sKeys.put("layout/item_vod_episode_dialog_0", R.layout.item_vod_episode_dialog);
      sKeys.put("layout/item_vod_episode_download_dialog_0", R.layout.item_vod_episode_download_dialog);
      sKeys.put("layout/item_vod_episode_popup_0", R.layout.item_vod_episode_popup);
      sKeys.put("layout/item_vod_general_0", R.layout.item_vod_general);
      sKeys.put("layout/item_vod_hot_0", R.layout.item_vod_hot);
      sKeys.put("layout/item_vod_label1_0", R.layout.item_vod_label1);
      sKeys.put("layout/item_vod_list_0", R.layout.item_vod_list);
      sKeys.put("layout/item_vod_navlink_0", R.layout.item_vod_navlink);
      sKeys.put("layout/item_vod_netflix_0", R.layout.item_vod_netflix);
      sKeys.put("layout/item_vod_rank_0", R.layout.item_vod_rank);
      sKeys.put("layout/item_vod_recommend_0", R.layout.item_vod_recommend);
      sKeys.put("layout/item_vod_release_0", R.layout.item_vod_release);
      sKeys.put("layout/item_vod_search_0", R.layout.item_vod_search);
      sKeys.put("layout/item_vod_search_history_0", R.layout.item_vod_search_history);
      sKeys.put("layout/item_vod_search_hot_key_0", R.layout.item_vod_search_hot_key);
      sKeys.put("layout/item_vod_search_suggest_0", R.layout.item_vod_search_suggest);
      sKeys.put("layout/item_vod_search_tab_0", R.layout.item_vod_search_tab);
      sKeys.put("layout/item_vod_section_0", R.layout.item_vod_section);
      sKeys.put("layout/item_vod_section2_0", R.layout.item_vod_section2);
      sKeys.put("layout/item_vod_section3_0", R.layout.item_vod_section3);
      sKeys.put("layout/item_vod_section4_0", R.layout.item_vod_section4);
      sKeys.put("layout/item_vod_section5_0", R.layout.item_vod_section5);
      sKeys.put("layout/item_vod_source_detail_0", R.layout.item_vod_source_detail);
      sKeys.put("layout/item_vod_source_dialog_0", R.layout.item_vod_source_dialog);
      sKeys.put("layout/item_vod_source_popup_0", R.layout.item_vod_source_popup);
      sKeys.put("layout/item_vod_speed_popup_0", R.layout.item_vod_speed_popup);
      sKeys.put("layout/item_vod_sub_cate_0", R.layout.item_vod_sub_cate);
      sKeys.put("layout/item_vod_sub_cate12_0", R.layout.item_vod_sub_cate12);
      sKeys.put("layout/item_vod_sub_cate2_0", R.layout.item_vod_sub_cate2);
      sKeys.put("layout/item_vod_sub_rank_0", R.layout.item_vod_sub_rank);
      sKeys.put("layout/item_vod_tab_0", R.layout.item_vod_tab);
      sKeys.put("layout/item_vod_timeline_0", R.layout.item_vod_timeline);
      sKeys.put("layout/item_vod_tip_0", R.layout.item_vod_tip);
      sKeys.put("layout/item_vod_topic_0", R.layout.item_vod_topic);
      sKeys.put("layout/item_vod_topic2_0", R.layout.item_vod_topic2);
      sKeys.put("layout/item_vod_topic_list_0", R.layout.item_vod_topic_list);
      sKeys.put("layout/item_vod_topic_list2_0", R.layout.item_vod_topic_list2);
      sKeys.put("layout/item_vod_topic_list3_0", R.layout.item_vod_topic_list3);
      // The view_ keys below cover ids 81 to 97. getLayoutId resolves them whichever getDataBinder
      // overload later builds their binding.
      sKeys.put("layout/view_article_comment_0", R.layout.view_article_comment);
      sKeys.put("layout/view_article_comment_detail_0", R.layout.view_article_comment_detail);
      sKeys.put("layout/view_article_comment_reply_0", R.layout.view_article_comment_reply);
      sKeys.put("layout/view_article_comment_reply_sub_0", R.layout.view_article_comment_reply_sub);
      sKeys.put("layout/view_thread_comment_0", R.layout.view_thread_comment);
      sKeys.put("layout/view_thread_comment_detail_0", R.layout.view_thread_comment_detail);
      sKeys.put("layout/view_thread_comment_reply_0", R.layout.view_thread_comment_reply);
      sKeys.put("layout/view_thread_comment_reply_sub_0", R.layout.view_thread_comment_reply_sub);
      sKeys.put("layout/view_video_comment_0", R.layout.view_video_comment);
      sKeys.put("layout/view_video_comment_detail_0", R.layout.view_video_comment_detail);
      sKeys.put("layout/view_video_comment_reply_0", R.layout.view_video_comment_reply);
      sKeys.put("layout/view_video_comment_reply_sub_0", R.layout.view_video_comment_reply_sub);
      sKeys.put("layout/view_vod_comment_0", R.layout.view_vod_comment);
      sKeys.put("layout/view_vod_comment_detail_0", R.layout.view_vod_comment_detail);
      sKeys.put("layout/view_vod_comment_reply_0", R.layout.view_vod_comment_reply);
      sKeys.put("layout/view_vod_comment_reply_sub_0", R.layout.view_vod_comment_reply_sub);
      // Final key, matching LAYOUT_VIEWVODSUBSCRIBETIP. Any layout added to the constants needs a
      // key here too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_vod_subscribe_tip_0", R.layout.view_vod_subscribe_tip);
    }
  }

  /**
   * Every binding-id lookup gets null, whatever localId is passed, so callers must handle a null
   * name.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // no BR names are kept for lookups
    return null;
  }
}
