/*
 * Registers forty-two classes with the RouteRegistry passed to load under forty-nine path strings,
 * since three handler classes take three or four paths each. Thirty-seven targets are activities
 * grouped by subpackage of com.solrenix.film.video.ui, and five are handler or listener classes
 * from other packages. Three activities, VodDetailActivity, VodPlayerActivity and CinemaActivity,
 * carry Intent.FLAG_ACTIVITY_SINGLE_TOP, and all others pass 0.
 */
package com.quateria.k23.generated

import android.content.Intent
import com.router.RouteRegistry

class RouteLoader_video {
    fun load(rt: RouteRegistry) {
        // Four article screens take "article/" paths; "article/comment/detail" and
        // "article/comments" are separate strings bound to separate activities.
        rt.register(
            com.solrenix.film.video.ui.article.ArticleCommentDetailActivity::class.java,
            paths = arrayOf("article/comment/detail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.article.ArticleCommentsActivity::class.java,
            paths = arrayOf("article/comments"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.article.ArticleDetailActivity::class.java,
            paths = arrayOf("article/detail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.article.ArticleListActivity::class.java,
            paths = arrayOf("article/list"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.cast.VodCastActivity::class.java,
            paths = arrayOf("vod/cast"), defaultFlags = 0
        )
        // Comment screens exist for four content kinds (article, vod, video and thread), each with
        // its own comments path, comment-detail path and activities.
        rt.register(
            com.solrenix.film.video.ui.comment.VodCommentDetailActivity::class.java,
            paths = arrayOf("vod/comment/detail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.comment.VodCommentsActivity::class.java,
            paths = arrayOf("vod/comments"), defaultFlags = 0
        )
        // This loader also registers "user/" paths: "user/scan_play" here and five shelf paths
        // further down. Check every loader before reusing a "user/" path.
        rt.register(
            com.solrenix.film.video.ui.detail.ScanPlayActivity::class.java,
            paths = arrayOf("user/scan_play"), defaultFlags = 0
        )
        // Intent.FLAG_ACTIVITY_SINGLE_TOP is the Android flag that, on a launching Intent, hands
        // the Intent to an instance already at the top of the task through onNewIntent instead of
        // creating another instance.
        rt.register(
            com.solrenix.film.video.ui.detail.VodDetailActivity::class.java,
            paths = arrayOf("vod/detail"), defaultFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        // VodPlayerActivity carries the same single-top default as VodDetailActivity.
        rt.register(
            com.solrenix.film.video.ui.detail.VodPlayerActivity::class.java,
            paths = arrayOf("vod/player"), defaultFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        rt.register(
            com.solrenix.film.video.ui.detail.VodShareActivity::class.java,
            paths = arrayOf("vod/share"), defaultFlags = 0
        )
        // One handler class answers four "discover/" paths, and the path string is the only thing
        // that differs between them in this registration.
        rt.register(
            com.ui.listener.UriRequestHandler::class.java, paths = arrayOf(
                "discover/release",
                "discover/netflix",
                "discover/topic",
                "discover/rank"
            ), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.discover.VodChannelActivity::class.java,
            paths = arrayOf("channel/list"), defaultFlags = 0
        )
        // "vod/list/block", "vod/list/category" and "vod/list/general" go to three activities,
        // while the shorter "vod/list" goes to ListRouteHandler below.
        rt.register(
            com.solrenix.film.video.ui.discover.VodListBlockActivity::class.java,
            paths = arrayOf("vod/list/block"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.discover.VodListCategoryActivity::class.java,
            paths = arrayOf("vod/list/category"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.discover.VodListGeneralActivity::class.java,
            paths = arrayOf("vod/list/general"), defaultFlags = 0
        )
        // ListRouteHandler takes three paths, including "vod/list" itself, which is a distinct
        // string from the longer "vod/list/" paths above.
        rt.register(
            com.ui.listener.ListRouteHandler::class.java, paths = arrayOf(
                "vod/listForLogic",
                "vod/listForCache",
                "vod/list"
            ), defaultFlags = 0
        )
        // "netflixTopic/vods" and the "specialTopic/" paths use camelCase segments, unlike the
        // snake_case paths elsewhere, so spell them with that exact casing.
        rt.register(
            com.solrenix.film.video.ui.discover.VodNetflixActivity::class.java,
            paths = arrayOf("netflixTopic/vods"), defaultFlags = 0
        )
        // "vod/search" opens VodSearchActivity, while "search/list" goes to SearchDeepLinkHandler;
        // the two are separate entries.
        rt.register(
            com.solrenix.film.video.ui.discover.VodSearchActivity::class.java,
            paths = arrayOf("vod/search"), defaultFlags = 0
        )
        rt.register(
            com.ui.listener.SearchDeepLinkHandler::class.java, paths = arrayOf("search/list"),
            defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.discover.VodTimelineActivity::class.java,
            paths = arrayOf("vod/timeline"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.discover.VodTopicActivity::class.java,
            paths = arrayOf("specialTopic/vods"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.discover.VodTopicCateActivity::class.java,
            paths = arrayOf("specialTopic/categoryTopics"), defaultFlags = 0
        )
        // The three "home/" paths share com.home.ads.DeepLinkHandler, which is not the same class as
        // com.listeners.DeepLinkHandler in RouteLoader_sb.
        rt.register(
            com.home.ads.DeepLinkHandler::class.java, paths = arrayOf(
                "home/home",
                "home/netflix",
                "home/channel"
            ), defaultFlags = 0
        )
        // CinemaActivity is the third and last entry with the single-top default.
        rt.register(
            com.solrenix.film.video.ui.live.CinemaActivity::class.java,
            paths = arrayOf("cinema/detail"), defaultFlags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        rt.register(
            com.solrenix.film.video.ui.review.VideoCommentDetailActivity::class.java,
            paths = arrayOf("video/comment/detail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.review.VideoCommentsActivity::class.java,
            paths = arrayOf("video/comments"), defaultFlags = 0
        )
        // The five shelf activities take "user/" paths even though this loader registers them, not
        // RouteLoader_user.
        rt.register(
            com.solrenix.film.video.ui.shelf.DownloadActivity::class.java,
            paths = arrayOf("user/download"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.shelf.DownloadListActivity::class.java,
            paths = arrayOf("user/download_list"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.shelf.FavorActivity::class.java,
            paths = arrayOf("user/favor"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.shelf.HistoryActivity::class.java,
            paths = arrayOf("user/history"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.shelf.SubscribeActivity::class.java,
            paths = arrayOf("user/subscribe"), defaultFlags = 0
        )
        // TestDkActivity is registered under "video/test" with flags 0, in the same way as the
        // other entries.
        rt.register(
            com.solrenix.film.video.ui.test.TestDkActivity::class.java,
            paths = arrayOf("video/test"), defaultFlags = 0
        )
        // Thread paths mix camelCase ("articleDetail", "clipDetail") with snake_case
        // ("video_full"). ThreadVideoActivity answers "thread/clipDetail", not a video-named path.
        rt.register(
            com.solrenix.film.video.ui.thread.ThreadArticleActivity::class.java,
            paths = arrayOf("thread/articleDetail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.thread.ThreadCommentDetailActivity::class.java,
            paths = arrayOf("thread/comment/detail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.thread.ThreadCommentsActivity::class.java,
            paths = arrayOf("thread/comments"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.thread.ThreadVideoActivity::class.java,
            paths = arrayOf("thread/clipDetail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.thread.ThreadVideoFullActivity::class.java,
            paths = arrayOf("thread/video_full"), defaultFlags = 0
        )
        // "video/detail" has flags 0, unlike "vod/detail", which carries the single-top default.
        rt.register(
            com.solrenix.film.video.ui.video.VideoDetailActivity::class.java,
            paths = arrayOf("video/detail"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.video.VideoFullActivity::class.java,
            paths = arrayOf("video/full"), defaultFlags = 0
        )
        rt.register(
            com.solrenix.film.video.ui.video.VideoReportActivity::class.java,
            paths = arrayOf("video/report"), defaultFlags = 0
        )
        // The last entry binds "video/channel" to com.video.ActivityRouteListener, a class outside
        // the video UI package.
        rt.register(
            com.video.ActivityRouteListener::class.java, paths = arrayOf("video/channel"),
            defaultFlags = 0
        )
    }
}
