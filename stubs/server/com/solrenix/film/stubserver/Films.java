package com.solrenix.film.stubserver;

import static com.solrenix.film.stubserver.Routes.uid;
import static com.solrenix.film.stubserver.StubServer.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * The backend stand-in's watch endpoints (see StubServer): films with episodes and play URLs, lists
 * and search, the home feed, short videos, cinemas, threads, articles, comments and replies with
 * likes, favourites, history and subscriptions.
 */
final class Films {
    private Films() {
    }

    static void register() {
        vods();
        shelf();
        videos();
        cinemas();
        threads();
        comments();
    }

    // ---------------------------------------------------------------- films

    static final String[] INTERNAL = {"episodes", "sources", "categoryId", "tagIds", "blockIds", "timelineIds", "topicIds", "released"};

    /** The list form of a film (VodCommon, and a "vod1" item of the feed's VodListItem lists). */
    static Map<String, Object> vod(Map<String, Object> v) {
        Map<String, Object> o = copy(v, INTERNAL);
        o.putIfAbsent("url", "vod/detail?vodId=" + v.get("id"));
        o.put("_vod", "vod1"); // the label of the feed's polymorphic VodListItem
        o.put("lastEpisodeTitle", episodes(v).isEmpty() ? "" : s(episodes(v).get(episodes(v).size() - 1).get("title")));
        return o;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> episodes(Map<String, Object> v) {
        return (List<Map<String, Object>>) (List<?>) list(v.get("episodes"));
    }

    static Map<String, Object> episode(Map<String, Object> v, Map<String, Object> e, String selected) {
        Map<String, Object> o = copy(e);
        String url = "https://{host}/media/" + v.get("id") + "/" + e.get("id") + "/index.m3u8";
        o.put("episodeId", e.get("id"));
        o.put("vodId", v.get("id"));
        o.put("siteId", "self");
        o.put("name", e.get("title"));
        o.put("episodeVodId", v.get("id"));
        o.put("siteName", "默认线路");
        o.put("url", url);
        o.put("m3u8Url", url);
        o.put("playUrl", url);
        o.put("playUrls", List.of(m("name", "高清", "url", url, "isSelected", true)));
        o.put("selected", s(e.get("id")).equals(selected));
        o.put("isSelected", s(e.get("id")).equals(selected));
        o.put("open", s(e.get("id")).equals(selected)); // the episode the detail page plays first
        return o;
    }

    static Map<String, Object> history(Req r, String vodId) {
        return first(t("history"), x -> uid(r).equals(x.get("userId")) && vodId.equals(x.get("vodId")));
    }

    static boolean favored(Req r, String kind, String id) {
        return first(t("favors"), x -> uid(r).equals(x.get("userId")) && kind.equals(x.get("kind")) && id.equals(x.get("id"))) != null;
    }

    /** Adds or removes a favourite; answers whether it is now a favourite. */
    static boolean toggleFavor(Req r, String kind, String id) {
        if (favored(r, kind, id)) {
            t("favors").removeIf(x -> uid(r).equals(x.get("userId")) && kind.equals(x.get("kind")) && id.equals(x.get("id")));
            return false;
        }
        t("favors").add(0, m("userId", uid(r), "kind", kind, "id", id, "at", now()));
        return true;
    }

    static int count(String table, String kind, String id) {
        return filter(t(table), x -> kind.equals(x.get("kind")) && id.equals(x.get("id"))).size();
    }

    static Map<String, Object> detail(Req r, Map<String, Object> v) {
        Map<String, Object> o = vod(v);
        Map<String, Object> h = history(r, s(v.get("id")));
        String selected = h != null ? s(h.get("episodeId")) : episodes(v).isEmpty() ? "" : s(episodes(v).get(0).get("id"));
        o.put("playSources", sources(v, selected));
        o.put("lastPlay", h == null ? null : m("playTime", h.get("playTime"), "playProgress", h.get("playProgress")));
        o.put("isFavor", favored(r, "vod", s(v.get("id"))));
        o.put("favorCount", i(v.get("favorCount")) + count("favors", "vod", s(v.get("id"))));
        o.put("commentCount", filter(t("comments"), c -> ("vod:" + v.get("id")).equals(c.get("target")) && s(c.get("parentId")).isEmpty()).size());
        o.putIfAbsent("movieReviews", new ArrayList<>());
        o.putIfAbsent("shareText", v.get("title"));
        o.putIfAbsent("ads", List.of(m("id", "vodPause", "duration", 5))); // the film's ad places (the pause ad's; its ads come from app/marketing)
        return o;
    }

    /**
     * The film's lines: its own (free, downloadable), then the lines the seed gives it, each with the film's episodes
     * and the login level its play needs (needLogin: 1 a login, 3 an invitation).
     */
    @SuppressWarnings("unchecked")
    static List<Object> sources(Map<String, Object> v, String selected) {
        List<Object> sites = new ArrayList<>(List.of(m("siteId", "self", "name", "默认线路", "needLogin", 0, "canDownload", 1)));
        sites.addAll(list(v.get("sources")));
        return map(sites, site -> {
            Map<String, Object> l = (Map<String, Object>) site;
            List<Object> eps = map(episodes(v), e -> {
                Map<String, Object> x = episode(v, e, selected);
                x.put("siteId", l.get("siteId"));
                x.put("siteName", l.get("name"));
                return x;
            });
            return m("siteId", l.get("siteId"), "isSelf", "self".equals(l.get("siteId")), "episodeVodId", v.get("id"), "name", l.get("name"),
                    "selected", "self".equals(l.get("siteId")), "total", eps.size(), "list", eps, "canDownload", i(l.get("canDownload")),
                    "needLogin", i(l.get("needLogin")));
        });
    }

    static Map<String, Object> vodOf(Req r) {
        return need("vods", r.need("vodId"));
    }

    /** Films matching every filter given (channel, category, area, language, year, tag, block...). */
    static List<Object> vodList(Req r) {
        List<Map<String, Object>> all = filter(t("vods"), v -> match(r, v, "channelId", "channelId") && match(r, v, "categoryId", "categoryId")
                && label(r, v, "area", "areaId") && label(r, v, "language", "languageId") && label(r, v, "year", "yearId")
                && in(r, v, "tagIds", "tagId") && in(r, v, "blockIds", "blockId") && in(r, v, "timelineIds", "timelineId")
                && in(r, v, "topicIds", "topicId"));
        String sort = r.p("sort");
        if (sort.equals("hot")) all.sort(Comparator.comparingInt(v -> -i(v.get("playCount"))));
        else if (sort.equals("score")) all.sort(Comparator.comparingDouble(v -> -d(v.get("score"))));
        else all.sort(Comparator.comparingLong(v -> -((Number) v.getOrDefault("createdAt", 0L)).longValue()));
        return map(all, Films::vod);
    }

    static boolean match(Req r, Map<String, Object> v, String field, String param) {
        String want = r.p(param);
        return want.isEmpty() || want.equals("0") || want.equals(s(v.get(field)));
    }

    static boolean label(Req r, Map<String, Object> v, String field, String param) {
        String want = r.p(param);
        if (want.isEmpty() || want.equals("0")) return true;
        Object f = v.get(field);
        for (Object l : f instanceof Map ? List.of(f) : list(f)) if (want.equals(s(((Map<?, ?>) l).get("id")))) return true;
        return false;
    }

    static boolean in(Req r, Map<String, Object> v, String field, String param) {
        String want = r.p(param);
        return want.isEmpty() || want.equals("0") || list(v.get(field)).contains(want);
    }

    /** A home/channel page: each seeded section with its films expanded into vodN items. */
    @SuppressWarnings("unchecked")
    static List<Object> sections(String page) {
        List<Object> out = new ArrayList<>();
        for (Object o : list(((Map<?, ?>) seed.get("pages")).get(page))) {
            Map<String, Object> sec = copy((Map<String, Object>) o, "vodIds", "item");
            sec.put("data", map(list(((Map<?, ?>) o).get("vodIds")), id -> {
                Map<String, Object> v = vod(need("vods", s(id)));
                v.put("_vod", s(((Map<?, ?>) o).get("item")).isEmpty() ? "vod1" : ((Map<?, ?>) o).get("item"));
                return v;
            }));
            out.add(sec);
        }
        return out;
    }

    /** The films of a topic (their topicIds name it), as feed items. */
    static List<Object> topicFilms(String topicId) {
        return map(filter(t("vods"), v -> list(v.get("topicIds")).contains(topicId)), Films::vod);
    }

    /** A topic row (VodTopic): the seed's topic with its films (dataMoreList, the card's list). */
    @SuppressWarnings("unchecked")
    static Map<String, Object> topic(Object x) {
        Map<String, Object> o = copy((Map<String, Object>) x, "netflix", "categoryId");
        o.put("_vod", "topic");
        o.put("dataMoreList", topicFilms(s(o.get("id"))));
        return o;
    }

    /** Films of a list page: {style, items, next} over the filtered films. */
    static Map<String, Object> listPage(Req r) {
        Map<String, Object> out = page(vodList(r), r);
        out.put("style", 0);
        return out;
    }

    static void vods() {
        Function<Req, Object> detail = r -> detail(r, vodOf(r));
        on("GET", "vod/detail", detail);
        on("GET", "vod/state", r -> {
            Map<String, Object> d = detail(r, vodOf(r));
            Map<String, Object> h = history(r, s(d.get("id")));
            return m("isFavor", d.get("isFavor"), "favorCount", d.get("favorCount"), "commentCount", d.get("commentCount"),
                    "isSubscribe", subscribed(r, s(d.get("id"))), "disableSites", new ArrayList<>(), "disableSitesTip", "",
                    "subscribeData", Boolean.FALSE.equals(vodOf(r).get("released")) ? subscribeState(r, s(d.get("id"))) : null,
                    "lastPlay", h == null ? m("siteId", "self") : m("siteId", "self", "episodeId", h.get("episodeId"),
                            "episodeIndex", h.get("episodeIndex"), "playTime", h.get("playTime"), "playProgress", h.get("playProgress")));
        });
        on("GET", "vod/episodes", r -> {
            List<Object> lines = list(detail(r, vodOf(r)).get("playSources"));
            Object line = first(lines, l -> r.p("siteId").equals(s(((Map<?, ?>) l).get("siteId"))));
            return list(((Map<?, ?>) (line != null ? line : lines.get(0))).get("list"));
        });
        Function<Req, Object> playUrls = r -> {
            Map<String, Object> v = vodOf(r);
            Map<String, Object> e = first(episodes(v), x -> r.need("episodeId").equals(s(x.get("id"))));
            if (e == null) throw new Fail(404, 40400, "剧集不存在");
            String url = s(episode(v, e, "").get("url"));
            return List.of(m("name", "高清", "url", url, "isSelected", true), m("name", "标清", "url", url.replace("index.m3u8", "sd.m3u8"), "isSelected", false));
        };
        on("GET", "vod/playUrls", playUrls);
        on("GET", "vod/redirectPlayUrls", playUrls);
        on("POST", "vod/favor", r -> toggleFavor(r, "vod", s(vodOf(r).get("id"))));
        on("GET", "user/inviteCode", r -> Routes.me(r.user));
        // lists
        on("GET", "vod/list", Films::listPage);
        on("GET", "vod/listByCategory", Films::listPage);
        on("GET", "vod/listByTag", Films::listPage);
        on("GET", "vod/listByBlock", r -> {
            // the tab picked (its category), else the category the link names, else all the block's films
            r.q.put("categoryId", r.p("selectedCategory").matches("0?") ? r.p("category") : r.p("selectedCategory"));
            Map<String, Object> out = listPage(r);
            out.put("category", r.p("category"));
            out.put("categories", seed.get("categories"));
            return out;
        });
        // a ranking of released films by plays: "hot" all of them, a channel's id that channel's; each row its plays
        // (hits, the row's 热度) and its place (rankIndex picks the badge's colour, rankText is the badge's number)
        on("GET", "vod/rankList", r -> {
            List<Object> rows = map(filter(t("vods"), v -> !Boolean.FALSE.equals(v.get("released"))
                    && (!r.p("rankingId").matches("\\d+") || r.p("rankingId").equals(s(v.get("channelId"))))), Films::vod).stream()
                    .sorted(Comparator.comparingInt(v -> -i(((Map<?, ?>) v).get("playCount")))).collect(java.util.stream.Collectors.toList());
            for (int k = 0; k < rows.size(); k++) {
                Map<String, Object> row = (Map<String, Object>) rows.get(k);
                row.put("hits", i(row.get("playCount")));
                row.put("rankIndex", k + 1);
                row.put("rankText", String.valueOf(k + 1));
            }
            return page(rows, r);
        });
        on("GET", "vod/releases", r -> { // the year's coming films, one release row (VodRelease) a premiere day
            Map<String, List<Object>> days = new TreeMap<>();
            for (Map<String, Object> v : filter(t("vods"), v -> Boolean.FALSE.equals(v.get("released"))
                    && (r.p("year").isEmpty() || s(v.get("premiereDate")).startsWith(r.p("year")))))
                days.computeIfAbsent(s(v.get("premiereDate")), d -> new ArrayList<>()).add(vod(v));
            List<Object> rows = new ArrayList<>();
            days.forEach((day, films) -> rows.add(m("_vod", "releaseVods", "cols", 1, "header", m("title", day, "dayText", day), "data", films)));
            return page(rows, r);
        });
        on("GET", "vod/timeline", r -> page(map(filter(list(seed.get("timelines")), x -> r.p("timelineId").isEmpty()
                || r.p("timelineId").equals(s(((Map<?, ?>) x).get("id")))), x -> expand((Map<?, ?>) x)), r));
        // discover's pages: the netflix topics as topic rows (VodTopic), the other topics as topic2 rows (VodTopic2)
        on("GET", "netflixTopic/news", r -> {
            List<Object> rows = map(filter(list(seed.get("topics")), x -> Boolean.TRUE.equals(((Map<?, ?>) x).get("netflix"))), Films::topic);
            rows.add(m("_vod", "ad_netflix_topic", "data", "netflixNew")); // the page's ad row: its ad place
            return page(rows, r);
        });
        on("GET", "specialTopic/list", r -> page(map(filter(list(seed.get("topics")), x -> !Boolean.TRUE.equals(((Map<?, ?>) x).get("netflix"))),
                x -> m("_vod", "topic2", "cols", ((Map<?, ?>) x).get("cols"), "header", ((Map<?, ?>) x).get("header"), "data", topicFilms(s(((Map<?, ?>) x).get("id"))))), r));
        on("GET", "specialTopic/categoryTopics", r -> page(map(filter(list(seed.get("topics")), x -> r.p("topicCategoryId").isEmpty()
                || r.p("topicCategoryId").equals(s(((Map<?, ?>) x).get("categoryId")))), Films::topic), r));
        on("GET", "specialTopic/vods", r -> {
            Map<String, Object> topic = pick(seed.get("topics"), r.need("specialTopicId"));
            if (topic == null) throw new Fail(404, 40400, "专题不存在");
            r.q.put("topicId", s(topic.get("id")));
            Map<String, Object> out = listPage(r);
            out.put("topic", m("id", topic.get("id"), "title", topic.get("title"), "summary", s(topic.get("descText")),
                    "cover", "", "totalText", "共" + vodList(r).size() + "部", "url", ((Map<?, ?>) topic.get("header")).get("url"))); // VodTopicHeader
            return out;
        });
        on("GET", "vod/pageBlocks", r -> m("blocks", sections(r.p("blockId").isEmpty() ? "home" : "block" + r.p("blockId"))));
        // search
        // the search types' hot lists (SearchItem: a type's title and its films ranked, each linking to its page)
        on("GET", "vod/searchTabs", r -> map(list(seed.get("searchTabs")), x -> {
            String channel = s(((Map<?, ?>) x).get("channelId"));
            List<Map<String, Object>> films = filter(t("vods"), v -> "0".equals(channel) || channel.equals(s(v.get("channelId"))));
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> v : films) {
                items.add(m("rank", items.size() + 1, "text", v.get("title"), "url", "vod/detail?vodId=" + v.get("id")));
            }
            return m("title", ((Map<?, ?>) x).get("text"), "items", items);
        }));
        on("GET", "vod/hotWords", r -> m("showRefresh", false, "keywords", map(t("vods"), v -> m("id", v.get("id"),
                "text", v.get("title"), "title", v.get("title"), "url", "vod/detail?vodId=" + v.get("id")))));
        on("GET", "vod/suggest", r -> map(filter(t("vods"), v -> s(v.get("title")).contains(r.need("keyword"))), v -> {
            Map<String, Object> o = vod(v);
            o.put("name", v.get("title"));
            o.put("text", v.get("title"));
            return o;
        }));
        on("GET", "vod/search", r -> {
            String k = r.need("keyword");
            List<Map<String, Object>> hits = filter(t("vods"), v -> s(v.get("title")).contains(k) || s(v.get("summary")).contains(k));
            Map<String, Object> out = page(map(filter(hits, v -> match(r, v, "channelId", "channelId")), Films::vod), r);
            out.put("total", hits.size());
            out.put("currentChannelId", r.p("channelId").isEmpty() ? "0" : r.p("channelId"));
            out.put("tabs", seed.get("searchTabs"));
            t("searches").add(m("userId", uid(r), "keyword", k, "at", now()));
            return out;
        });
        // home feed
        on("GET", "vod/subHome", r -> home(r.p("sub").isEmpty() ? "home" : r.p("sub")));
        on("GET", "vod/subChannelHome", r -> home(r.need("sub")));
        on("GET", "vod/channelHome", r -> home(r.need("channel")));
        // danmaku, feedback, ads
        on("GET", "vod/danmakuList", r -> {
            List<Map<String, Object>> all = filter(t("danmaku"), x -> s(vodOf(r).get("id")).equals(x.get("vodId"))
                    && r.p("episodeIndex").equals(s(x.get("episodeIndex"))));
            all.sort(Comparator.comparingInt(x -> i(x.get("playTime"))));
            // the player's list: one font, and each danmaku's text (c), time in ms (t) and type
            return m("font", m("hexColor", "#FFFFFF", "size", 16), "contents",
                    map(all, x -> m("c", x.get("content"), "t", i(x.get("playTime")) * 1000L, "type", 1)));
        });
        on("POST", "vod/danmaku", r -> {
            String content = r.need("content").trim();
            if (content.isEmpty() || content.length() > 50) throw new Fail(400, 40041, "弹幕为1-50字");
            t("danmaku").add(m("id", id(), "vodId", s(vodOf(r).get("id")), "episodeId", r.p("episodeId"), "episodeIndex",
                    r.need("episodeIndex"), "playTime", i(r.p("playTime")) / 1000, "content", content, "userId", uid(r), "createdAt", now()));
            return m("c", content, "hexColor", "#FFD101", "size", 16);
        });
        // the ad place asked for, in the app's AppMarketingInfo form: data = [{id, items}]; without placeId all the places
        on("GET", "app/marketing", r -> m("data", map(r.p("placeId").isEmpty() ? new ArrayList<>(new java.util.LinkedHashSet<>(map(list(seed.get("marketing")),
                x -> s(((Map<?, ?>) x).get("placeId"))))) : List.of(r.p("placeId")), place -> m("id", place, "items", filter(list(seed.get("marketing")),
                x -> place.equals(s(((Map<?, ?>) x).get("placeId"))))))));
    }

    /** A home page: its banners and blocks (sections whose films are expanded). */
    static Map<String, Object> home(String page) {
        if (!((Map<?, ?>) seed.get("pages")).containsKey(page)) throw new Fail(404, 40400, "页面不存在: " + page);
        return m("banners", m("data", filter(list(seed.get("banners")), x -> page.equals(s(((Map<?, ?>) x).get("page"))))),
                "blocks", sections(page));
    }

    /** A seeded timeline day: its header and its films as feed items. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> expand(Map<?, ?> x) {
        Map<String, Object> o = copy((Map<String, Object>) x, "vodIds");
        o.put("data", map(list(x.get("vodIds")), id -> vod(need("vods", s(id)))));
        return o;
    }

    // ---------------------------------------------------------------- shelf: history, subscriptions

    /** A film's reservation as the detail page shows it (SubscribeState). */
    static Map<String, Object> subscribeState(Req r, String vodId) {
        return m("vodId", vodId, "isSubscribe", subscribed(r, vodId), "premiereDate", need("vods", vodId).get("premiereDate"),
                "subscribeCountText", filter(t("subscriptions"), x -> vodId.equals(x.get("vodId"))).size() + "人预约");
    }

    static boolean subscribed(Req r, String vodId) {
        return first(t("subscriptions"), x -> uid(r).equals(x.get("userId")) && vodId.equals(x.get("vodId"))) != null;
    }

    static void shelf() {
        on("GET", "app/playOnlineLog", r -> {
            Routes.log("playLogs", r);
            // a live room's log (cinemaId) is time spent in the room, not a film's play history
            if (!r.p("cinemaId").isEmpty() || find("vods", r.p("vodId")) == null) return true;
            Map<String, Object> h = history(r, r.p("vodId"));
            if (h != null) t("history").remove(h);
            t("history").add(0, m("userId", uid(r), "vodId", r.p("vodId"), "episodeId", r.p("episodeId"), "episodeName",
                    r.p("episodeName"), "episodeIndex", i(r.p("episodeIndex")), "playTime", i(r.p("playTime")), "playProgress", i(r.p("playProgress")), "at", now()));
            return true;
        });
        on("GET", "vod/history", r -> map(filter(t("history"), h -> uid(r).equals(h.get("userId"))), h -> {
            Map<String, Object> o = vod(need("vods", s(h.get("vodId"))));
            o.put("playProgress", h.get("playProgress"));
            o.put("playProgressText", "已看" + h.get("playProgress") + "%");
            o.put("lastPlayAt", h.get("at"));
            o.put("lastEpisodeTitle", h.get("episodeName"));
            o.put("lastPlayAtText", dayText(((Number) h.get("at")).longValue())); // the day group the history list heads rows by
            return o;
        }));
        on("POST", "vod/deleteHistory", r -> {
            List<String> ids = List.of(r.need("vodIds").split(","));
            return t("history").removeIf(h -> uid(r).equals(h.get("userId")) && ids.contains(s(h.get("vodId"))));
        });
        on("POST", "vod/subscribe", r -> {
            String id = s(vodOf(r).get("id"));
            boolean now = !subscribed(r, id);
            if (now) t("subscriptions").add(0, m("userId", uid(r), "vodId", id, "at", now()));
            else t("subscriptions").removeIf(x -> uid(r).equals(x.get("userId")) && id.equals(x.get("vodId")));
            return subscribeState(r, id);
        });
        on("GET", "vod/subscriptions", r -> {
            List<Object> hd = new ArrayList<>(), trailer = new ArrayList<>();
            for (Map<String, Object> x : filter(t("subscriptions"), x -> uid(r).equals(x.get("userId")))) {
                Map<String, Object> v = need("vods", s(x.get("vodId")));
                (Boolean.FALSE.equals(v.get("released")) ? trailer : hd).add(vod(v));
            }
            return m("hd", m("count", hd.size(), "data", hd), "trailer", m("count", trailer.size(), "data", trailer));
        });
        on("GET", "message/list/subscribe", r -> {
            Map<String, Object> x = first(t("subscriptions"), y -> uid(r).equals(y.get("userId"))
                    && !Boolean.FALSE.equals(need("vods", s(y.get("vodId"))).get("released")));
            if (x == null) return null;
            Map<String, Object> v = vod(need("vods", s(x.get("vodId"))));
            v.put("subscribeCountText", filter(t("subscriptions"), y -> x.get("vodId").equals(y.get("vodId"))).size() + "人预约");
            return v;
        });
    }

    // ---------------------------------------------------------------- short videos

    static Map<String, Object> video(Req r, Map<String, Object> v) {
        Map<String, Object> o = copy(v);
        String id = s(v.get("id"));
        o.putIfAbsent("url", "video/detail?videoId=" + id);
        o.put("playUrl", "https://{host}/media/video/" + id + "/index.m3u8");
        o.put("groupVideoCount", filter(t("videos"), x -> s(v.get("groupId")).equals(s(x.get("groupId")))).size());
        o.put("isFavor", favored(r, "video", id));
        o.put("isLike", first(t("likes"), x -> uid(r).equals(x.get("userId")) && "video".equals(x.get("kind")) && id.equals(x.get("id"))) != null);
        o.put("likeCount", i(v.get("likeCount")) + count("likes", "video", id));
        o.put("favorCount", i(v.get("favorCount")) + count("favors", "video", id));
        o.put("commentCount", filter(t("comments"), c -> ("video:" + id).equals(c.get("target")) && s(c.get("parentId")).isEmpty()).size());
        return o;
    }

    static void videos() {
        on("GET", "video/detail", r -> video(r, need("videos", r.need("videoId"))));
        on("GET", "video/groupList", r -> map(filter(t("videos"), v -> r.need("groupId").equals(s(v.get("groupId")))), v -> video(r, v)));
        on("GET", "video/channelHome", r -> map(filter(t("videos"), v -> match(r, v, "channelId", "channelId")), v -> video(r, v)));
        on("POST", "video/favor", r -> toggleFavor(r, "video", s(need("videos", r.need("videoId")).get("id"))));
        on("POST", "video/like", r -> {
            String id = s(need("videos", r.need("videoId")).get("id"));
            if (t("likes").removeIf(x -> uid(r).equals(x.get("userId")) && "video".equals(x.get("kind")) && id.equals(x.get("id")))) return false;
            t("likes").add(m("userId", uid(r), "kind", "video", "id", id));
            return true;
        });
        on("GET", "video/share", r -> "https://{host}/share/video/" + need("videos", r.need("videoId")).get("id") + "?code=I" + uid(r));
        on("POST", "video/report", r -> Routes.log("reports", r, "videoId", "reason"));
        on("GET", "video/loadLog", r -> Routes.log("videoLogs", r));
        on("GET", "video/library", r -> map(filter(t("favors"), f -> uid(r).equals(f.get("userId")) && "video".equals(f.get("kind"))),
                f -> video(r, need("videos", s(f.get("id"))))));
        on("POST", "video/batchUnFavor", r -> unfavor(r, "video", r.need("videoIds")));
        on("GET", "vod/library", r -> map(filter(t("favors"), f -> uid(r).equals(f.get("userId")) && "vod".equals(f.get("kind"))),
                f -> vod(need("vods", s(f.get("id"))))));
        on("POST", "vod/batchUnFavor", r -> unfavor(r, "vod", r.need("vodIds")));
    }

    static boolean unfavor(Req r, String kind, String ids) {
        List<String> list = List.of(ids.split(","));
        return t("favors").removeIf(f -> uid(r).equals(f.get("userId")) && kind.equals(f.get("kind")) && list.contains(s(f.get("id"))));
    }

    // ---------------------------------------------------------------- cinemas (live rooms)

    static Map<String, Object> cinema(Req r, Map<String, Object> c) {
        Map<String, Object> o = copy(c, "vodId");
        int online = filter(t("online"), x -> c.get("id").equals(x.get("cinemaId")) && now() - ((Number) x.get("at")).longValue() < 120_000).size();
        o.put("onlineUserCount", online);
        o.put("onlineUserText", online + "人在看");
        o.put("isFavor", favored(r, "cinema", s(c.get("id"))));
        o.putIfAbsent("status", 10);
        o.putIfAbsent("detailUrl", "cinema/detail?cinemaId=" + c.get("id")); // the link a room's row opens
        Map<String, Object> v = find("vods", s(c.get("vodId")));
        if (v != null) {
            Map<String, Object> cur = vod(v);
            o.put("currentPlayVod", cur);
            o.put("playUrls", List.of(m("id", "1", "name", "默认", "url", "https://{host}/media/cinema/" + c.get("id") + "/index.m3u8", "selected", true)));
        }
        return o;
    }

    static void cinemas() {
        on("GET", "cinema/home", r -> page(map(filter(t("cinemas"), c -> !"tv".equals(c.get("kind"))), c -> cinema(r, c)), r));
        // the live tab's TV page lists topics (its rows are VodTopic and topic ads)
        on("GET", "live/tvHome", r -> page(list(seed.get("topics")), r));
        on("GET", "cinema/detail", r -> cinema(r, need("cinemas", r.need("cinemaId"))));
        on("POST", "cinema/online", r -> {
            Map<String, Object> c = need("cinemas", r.need("cinemaId"));
            t("online").removeIf(x -> uid(r).equals(x.get("userId")) && c.get("id").equals(x.get("cinemaId")));
            t("online").add(m("userId", uid(r), "cinemaId", c.get("id"), "at", now()));
            return cinema(r, c);
        });
        on("POST", "cinema/favor", r -> toggleFavor(r, "cinema", s(need("cinemas", r.need("cinemaId")).get("id"))));
        on("GET", "cinema/library", r -> map(filter(t("favors"), f -> uid(r).equals(f.get("userId")) && "cinema".equals(f.get("kind"))),
                f -> cinema(r, need("cinemas", s(f.get("id"))))));
        on("POST", "cinema/batchUnFavor", r -> unfavor(r, "cinema", r.need("cinemaIds")));
        on("GET", "cinema/loadLog", r -> Routes.log("cinemaLogs", r));
    }

    // ---------------------------------------------------------------- threads and articles

    static Map<String, Object> thread(Map<String, Object> t) {
        Map<String, Object> o = copy(t, "vodIds", "videoIds", "tagIds");
        boolean article = t("articles").contains(t);
        o.putIfAbsent("url", article ? "article/detail?articleId=" + t.get("id") : "thread/articleDetail?threadId=" + t.get("id"));
        o.put("vods", map(list(t.get("vodIds")), id -> vod(need("vods", s(id)))));
        o.put("commentCount", filter(t("comments"), c -> ((article ? "article:" : "thread:") + t.get("id")).equals(c.get("target"))
                && s(c.get("parentId")).isEmpty()).size());
        return o;
    }

    static void threads() {
        on("GET", "thread/list", r -> {
            Map<String, Object> out = page(map(filter(t("threads"), x -> r.p("tagId").isEmpty() || r.p("tagId").equals("0")
                    || list(x.get("tagIds")).contains(r.p("tagId"))), Films::thread), r);
            out.put("tagId", r.p("tagId"));
            out.put("tags", seed.get("threadTags"));
            return out;
        });
        on("GET", "thread/detail", r -> thread(need("threads", r.need("threadId"))));
        on("GET", "thread/videos", r -> map(list(need("threads", r.need("threadId")).get("videoIds")), id -> video(r, need("videos", s(id)))));
        on("GET", "article/list", r -> page(map(t("articles"), Films::thread), r));
        // by id (article/info) or by the article's url (article/detail?url=)
        on("GET", "article/info", r -> thread(need("articles", r.need("articleId"))));
        on("GET", "article/detail", r -> {
            Map<String, Object> a = first(t("articles"), x -> r.need("url").equals(thread(x).get("url")) || r.p("url").equals(s(x.get("id"))));
            if (a == null) throw new Fail(404, 40400, "文章不存在");
            return thread(a);
        });
        // the article detail's related articles: the others
        on("GET", "article/vods", r -> map(filter(t("articles"), x -> !r.need("articleId").equals(s(x.get("id")))), Films::thread));
    }

    // ---------------------------------------------------------------- comments (films, videos, cinemas, threads, articles)

    static final String[] KINDS = {"vod", "video", "cinema", "thread", "article"};

    static String table(String kind) {
        return kind.equals("vod") ? "vods" : kind + "s";
    }

    static Map<String, Object> user(String id) {
        Map<String, Object> u = find("users", id);
        return u == null ? m("userId", id, "nickname", "", "avatarPath", "", "avatarGroup", "")
                : m("userId", id, "nickname", u.get("nickname"), "avatarPath", s(u.get("avatarPath")), "avatarGroup", s(u.get("avatarGroup")));
    }

    /** One comment or reply as the app's comment models read it (user fields flat and nested). */
    static Map<String, Object> comment(Req r, Map<String, Object> c) {
        Map<String, Object> o = copy(c, "likes", "target", "replyToUserId");
        String id = s(c.get("id"));
        Map<String, Object> u = user(s(c.get("userId")));
        o.putAll(u);
        o.put("user", u);
        o.put("target", user(s(c.get("replyToUserId"))));
        o.put("commentId", s(c.get("parentId")).isEmpty() ? id : c.get("parentId"));
        o.put("likeCount", list(c.get("likes")).size());
        o.put("hasLike", list(c.get("likes")).contains(uid(r)));
        o.put("isDeleted", Boolean.TRUE.equals(c.get("isDeleted")));
        o.put("canDelete", uid(r).equals(c.get("userId")) && !Boolean.TRUE.equals(c.get("isDeleted")));
        if (o.get("isDeleted") == Boolean.TRUE) o.put("content", "该评论已删除");
        List<Map<String, Object>> replies = filter(t("comments"), x -> id.equals(x.get("parentId")));
        o.put("replyCount", replies.size());
        if (s(c.get("parentId")).isEmpty()) o.put("replies", map(replies.subList(0, Math.min(2, replies.size())), x -> comment(r, x)));
        return o;
    }

    static List<Map<String, Object>> top(Req r, String target, int n) {
        List<Map<String, Object>> all = filter(t("comments"), c -> target.equals(c.get("target")) && s(c.get("parentId")).isEmpty());
        if (r.p("sort").equals("hot")) all.sort(Comparator.comparingInt(c -> -list(c.get("likes")).size()));
        else all.sort(Comparator.comparingLong(c -> -((Number) c.get("createdAt")).longValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : all.subList(0, Math.min(n, all.size()))) out.add(comment(r, c));
        return out;
    }

    /** The commented thing: named by vodId/videoId/cinemaId/threadId/articleId, or by a bare id. */
    static String target(Req r) {
        for (String kind : KINDS) { // a cinema room (vodId, cinemaId) shows and takes the playing film's comments
            String id = r.p(kind + "Id");
            if (!id.isEmpty() && find(table(kind), id) != null) return kind + ":" + id;
        }
        for (String kind : KINDS) if (find(table(kind), r.p("id")) != null) return kind + ":" + r.p("id");
        throw new Fail(404, 40400, "评论对象不存在");
    }

    /** The commented thing in the form its comment screens read (vod, video, thread, article, cinema). */
    static Map<String, Object> targetInfo(Req r, String target) {
        String[] k = target.split(":");
        Map<String, Object> x = need(table(k[0]), k[1]);
        Map<String, Object> o = k[0].equals("vod") ? vod(x) : k[0].equals("video") ? video(r, x) : k[0].equals("cinema") ? cinema(r, x) : thread(x);
        o.put("commentCount", filter(t("comments"), c -> target.equals(c.get("target")) && s(c.get("parentId")).isEmpty()).size());
        return o;
    }

    static Map<String, Object> commentOf(Req r) {
        return need("comments", r.p("commentId").isEmpty() ? r.need("id") : r.p("commentId"));
    }

    static Map<String, Object> post(Req r) {
        String content = r.need("content").trim();
        if (content.isEmpty() || content.length() > 500) throw new Fail(400, 40040, "评论内容为1-500字");
        r.member();
        Map<String, Object> c = m("id", id(), "target", target(r), "parentId", "", "userId", uid(r), "content", content,
                "createdAt", now(), "playTime", i(r.p("playTime")), "likes", new ArrayList<>());
        t("comments").add(c);
        return c;
    }

    /** A reply under commentId: to the reply replyId, else to replyUserId, else to the comment's author. */
    static Map<String, Object> reply(Req r) {
        Map<String, Object> to = commentOf(r);
        if (!r.p("replyId").isEmpty()) to = need("comments", r.p("replyId"));
        Map<String, Object> parent = s(to.get("parentId")).isEmpty() ? to : need("comments", s(to.get("parentId")));
        String content = r.need("content").trim();
        if (content.isEmpty() || content.length() > 500) throw new Fail(400, 40040, "回复内容为1-500字");
        r.member();
        String toUser = r.p("replyUserId").isEmpty() ? s(to.get("userId")) : r.p("replyUserId");
        Map<String, Object> c = m("id", id(), "target", parent.get("target"), "parentId", parent.get("id"), "userId", uid(r),
                "replyToUserId", toUser, "content", content, "createdAt", now(), "playTime", i(r.p("playTime")), "likes", new ArrayList<>());
        t("comments").add(c);
        if (!uid(r).equals(toUser)) // the one replied to gets an interactive message
            t("messages").add(m("id", id(), "type", 2, "userId", toUser, "nickname", r.user.get("nickname"),
                    "avatarPath", s(r.user.get("avatarPath")), "avatarGroup", s(r.user.get("avatarGroup")), "title", "",
                    "refer", to.get("content"), "content", content, "createdAt", now(), "url", "vod/comment/detail?commentId=" + parent.get("id")));
        return c;
    }

    static Map<String, Object> commentDetail(Req r, Map<String, Object> c) {
        Map<String, Object> out = page(map(filter(t("comments"), x -> c.get("id").equals(x.get("parentId"))), x -> comment(r, x)), r);
        out.put("comment", comment(r, c));
        out.put("replies", out.get("items"));
        Map<String, Object> of = targetInfo(r, s(c.get("target")));
        for (String k : KINDS) out.put(k, of); // vod / video / thread / article / cinema, as the screen reads it
        return out;
    }

    static void comments() {
        Function<Req, Object> list = r -> page(top(r, target(r), Integer.MAX_VALUE), r);
        Function<Req, Object> post = r -> post(r) != null;
        Function<Req, Object> reply = r -> reply(r) != null;
        Function<Req, Object> detail = r -> commentDetail(r, commentOf(r));
        Function<Req, Object> replies = r -> {
            Map<String, Object> c = commentOf(r);
            return page(map(filter(t("comments"), x -> c.get("id").equals(x.get("parentId"))), x -> comment(r, x)), r);
        };
        Function<Req, Object> like = r -> {
            List<Object> likes = list(commentOf(r).computeIfAbsent("likes", k -> new ArrayList<>()));
            if (likes.remove(uid(r))) return false;
            likes.add(uid(r));
            return true;
        };
        Function<Req, Object> delete = r -> {
            Map<String, Object> c = commentOf(r);
            if (!uid(r).equals(c.get("userId"))) throw new Fail(403, 40300, "只能删除自己的评论");
            c.put("isDeleted", true);
            return true;
        };
        for (String kind : KINDS) {
            on("GET", kind + "/comments", list);
            on("POST", kind + "/comment", post);
            on("POST", kind + "/comment/add", post);
            on("POST", kind + "/comment/reply", reply);
            on("GET", kind + "/comment/detail", detail);
            on("GET", kind + "/comment/replies", replies);
        }
        on("POST", "vod/reply", reply);
        on("GET", "vod/comments", r -> { // the film page's review tab shows the film's review count too
            Map<String, Object> out = page(top(r, target(r), Integer.MAX_VALUE), r);
            out.put("vod", targetInfo(r, target(r)));
            return out;
        });
        // an article's comment screens add the posted comment or reply to their list at once
        on("POST", "article/comment", r -> comment(r, post(r)));
        on("POST", "article/comment/reply", r -> comment(r, reply(r)));
        // the thread comment list inserts the posted comment at once (ThreadApi answers it)
        on("POST", "thread/comment", r -> comment(r, post(r)));
        on("POST", "thread/comment/reply", r -> comment(r, reply(r)));
        on("POST", "vod/comment/reply", r -> comment(r, reply(r))); // the film review detail adds the reply at the top
        on("POST", "video/comment/reply", r -> comment(r, reply(r))); // the short-video comment detail adds it at the top too
        on("GET", "comment/list", r -> {
            Map<String, Object> out = page(top(r, target(r), Integer.MAX_VALUE), r);
            out.put("video", targetInfo(r, target(r)));
            return out;
        });
        on("POST", "comment/add", post);
        on("POST", "comment/post", post);
        on("POST", "comment/reply", reply);
        on("GET", "thread/comment/rows", r -> {
            Map<String, Object> c = commentOf(r);
            List<Object> rows = new ArrayList<>(List.of(comment(r, c)));
            rows.addAll(map(filter(t("comments"), x -> c.get("id").equals(x.get("parentId"))), x -> comment(r, x)));
            return rows;
        });
        on("POST", "comment/like", like);
        on("POST", "comment/likeReply", like);
        on("POST", "comment/delete", delete);
        on("POST", "comment/deleteReply", delete);
    }

    /** 今天, 昨天 or the date of a play time (the device's zone). */
    static String dayText(long at) {
        java.time.LocalDate day = java.time.Instant.ofEpochMilli(at).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
        java.time.LocalDate today = java.time.LocalDate.now();
        return day.equals(today) ? "今天" : day.equals(today.minusDays(1)) ? "昨天" : day.toString();
    }
}
