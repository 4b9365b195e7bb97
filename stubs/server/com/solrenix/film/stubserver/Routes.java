package com.solrenix.film.stubserver;

import static com.solrenix.film.stubserver.StubServer.*;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** The backend stand-in's endpoints (see StubServer): each reads and changes the seeded state. */
final class Routes {
    private Routes() {
    }

    static void register() {
        startup();
        account();
        messages();
        game();
        Films.register();
    }

    // ---------------------------------------------------------------- start-up and app

    static void startup() {
        on("GET", "v4/config/appInit.capi", r -> seed.get("initData"));
        on("GET", "user/info", r -> me(r.user));
        on("GET", "app/accelerate.capi", r -> seed.get("accelerate"));
        on("GET", "app/center.capi", r -> seed.get("appCenter"));
        on("GET", "app/download", Routes::update);
        on("GET", "app/checkUpdate", Routes::update);
        on("GET", "app/announcements.capi", r -> filter(list(seed.get("announcements")), x -> {
            Map<?, ?> a = (Map<?, ?>) x;
            return d(a.get("startTime")) <= now() && (d(a.get("endTime")) == 0 || d(a.get("endTime")) > now());
        }));
        on("GET", "app/statsClickLog", r -> log("statsClicks", r, "statsClickId"));
        on("POST", "vod/downloadLog", r -> {
            for (Object l : list(((Map<?, ?>) r.body).get("logs"))) t("downloadLogs").add(m("userId", uid(r), "log", l));
            return true;
        });
        on("GET", "app/tvConnectPlay", r -> log("tvPlays", r, "code"));
        on("POST", "app/tvQrLogin", r -> {
            r.member();
            return log("tvLogins", r, "qrData");
        });
        on("GET", "game/tip", r -> seed.get("gameTip"));
        on("GET", "game/reward", r -> {
            String task = r.need("taskType");
            if (first(t("rewards"), x -> uid(r).equals(x.get("userId")) && task.equals(x.get("taskType"))) != null)
                throw new Fail(400, 40010, "奖励已领取");
            t("rewards").add(m("userId", uid(r), "taskType", task, "at", now()));
            return true;
        });
        on("POST", "user/teenMode", r -> {
            r.user.put("teenMode", i(r.need("status")));
            return me(r.user);
        });
    }

    /** The newest APK, with hasUpdate when its versionCode is above the caller's version. */
    static Object update(Req r) {
        Map<String, Object> d = copy((Map<String, Object>) seed.get("appDownload"));
        d.put("hasUpdate", i(d.get("versionCode")) > i(r.need("version")));
        try { // the APK's MD5, which the app checks its download against
            byte[] apk = (byte[]) file(s(d.get("url")))[1];
            d.put("hash", String.format("%032x", new java.math.BigInteger(1, java.security.MessageDigest.getInstance("MD5").digest(apk))));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return d;
    }

    /** Stores a log row (with the caller and the given required fields) and answers true. */
    static Object log(String table, Req r, String... required) {
        for (String k : required) r.need(k);
        Map<String, Object> row = m("userId", uid(r), "at", now());
        row.putAll(r.q);
        t(table).add(row);
        return true;
    }

    static String uid(Req r) {
        return r.user == null ? "" : s(r.user.get("id"));
    }

    // ---------------------------------------------------------------- account

    /** The app's Me: the user row without secrets, with its bindings and defaults. */
    static Map<String, Object> me(Map<String, Object> u) {
        if (u == null) throw new Fail(401, 40401, "请先登录");
        Map<String, Object> me = copy(u, "password", "securityCode", "deviceId", "token", "phone", "email", "account", "loginCode");
        me.put("bindPhone", s(u.get("phone")));
        me.put("bindEmail", s(u.get("email")));
        me.put("bindAccount", s(u.get("account")));
        me.put("isSignedIn", signedIn(u));
        me.put("isRegIn", signedIn(u));
        me.putIfAbsent("level", 0);
        me.putIfAbsent("vip", m("startTime", 0, "endTime", 0));
        me.putIfAbsent("inviteCode", "I" + u.get("id"));
        me.putIfAbsent("inviteCount", 0);
        me.put("shareUrl", "https://{host}/share?code=" + me.get("inviteCode"));
        me.putIfAbsent("shareText", "邀请你一起看片");
        me.putIfAbsent("accelerate", 0);
        me.putIfAbsent("teenMode", 0);
        me.putIfAbsent("displayTeenMode", true);
        me.putIfAbsent("displayExchange", true);
        me.putIfAbsent("changeDomain", false);
        me.putIfAbsent("bindLogin", signedIn(u) ? 1 : 0); // a member has a bound login (account, phone or email)
        return me;
    }

    static void account() {
        on("GET", "user/phoneCountryCode.capi", r -> seed.get("countryCodes"));
        on("GET", "config/userAvatars.capi", r -> seed.get("avatars"));
        // a password change by code (type editPwd) sends no address: the member's own phone or email gets it
        on("POST", "user/codePhone", r -> sendCode("editPwd".equals(r.p("type")) ? s(r.member().get("phone")) : r.need("phone")));
        on("POST", "user/codeEmail", r -> sendCode("editPwd".equals(r.p("type")) ? s(r.member().get("email")) : r.need("email")));
        on("POST", "user/loginPhone", r -> loginBy(r, "phone", r.need("phone")));
        on("POST", "user/loginEmail", r -> loginBy(r, "email", r.need("email")));
        on("POST", "user/loginAccount", r -> {
            Map<String, Object> u = first(t("users"), x -> r.need("account").equals(x.get("account")));
            if (u == null || !md5(r.need("password")).equals(u.get("password"))) throw new Fail(400, 40020, "账号或密码错误");
            session(r, u);
            return me(u);
        });
        on("POST", "user/regAccount", r -> {
            String account = newAccount(r);
            Map<String, Object> u = signedIn(r.user) ? null : r.user; // a visitor keeps its data
            if (u == null) {
                u = m("id", id(), "nickname", account, "level", 0, "createdAt", now(), "avatarPath", "avatar/1.png", "avatarGroup", "img");
                t("users").add(u);
            }
            u.put("account", account);
            u.put("password", md5(r.p("password")));
            session(r, u);
            return me(u);
        });
        on("POST", "user/bindAccount", r -> {
            if (!s(r.user.get("account")).isEmpty()) throw new Fail(400, 40023, "已绑定账号");
            r.user.put("account", newAccount(r));
            r.user.put("password", md5(r.p("password")));
            return me(r.user);
        });
        on("POST", "user/bindPhone", r -> bind(r, "phone", r.need("phone")));
        on("POST", "user/bindEmail", r -> bind(r, "email", r.need("email")));
        on("POST", "user/changeAccountPassword", r -> {
            if (!md5(r.need("oldPassword")).equals(r.member().get("password"))) throw new Fail(400, 40024, "原密码错误");
            return setPassword(r);
        });
        on("POST", "user/changePhonePassword", r -> {
            checkCode(s(r.member().get("phone")), r.need("verifyCode"));
            return setPassword(r);
        });
        on("POST", "user/changeEmailPassword", r -> {
            checkCode(s(r.member().get("email")), r.need("verifyCode"));
            return setPassword(r);
        });
        on("POST", "user/logout", r -> {
            Map<String, Object> visitor = m("id", id(), "nickname", "游客" + (seq % 10000), "deviceId", r.h("deviceId"),
                    "level", 0, "createdAt", now(), "avatarPath", "avatar/1.png", "avatarGroup", "img");
            t("users").add(visitor);
            tokens.remove(r.h("X-Token"));
            session(r, visitor);
            return me(visitor);
        });
        on("POST", "user/loginCode", r -> {
            Map<String, Object> u = first(t("users"), x -> r.need("code").equals(x.get("loginCode")));
            if (u == null) throw new Fail(400, 40021, "登录码错误");
            session(r, u);
            return true;
        });
        on("POST", "user/exchangeCode", r -> {
            Map<String, Object> c = first(t("redeemCodes"), x -> r.need("code").equals(x.get("code")) && s(x.get("usedBy")).isEmpty());
            if (c == null) throw new Fail(400, 40025, "兑换码无效");
            c.put("usedBy", uid(r));
            Map<?, ?> vip = (Map<?, ?>) me(r.user).get("vip");
            long start = Math.max(now(), ((Number) vip.get("endTime")).longValue());
            r.user.put("vip", m("startTime", ((Number) vip.get("startTime")).longValue() == 0 ? now() : vip.get("startTime"),
                    "endTime", start + 86_400_000L * i(c.get("days"))));
            return me(r.user);
        });
        on("POST", "user/edit/avatar", r -> {
            Map<String, Object> a = pick(seed.get("avatars"), r.need("avatarId"));
            if (a == null) throw new Fail(400, 40026, "头像不存在");
            r.member().put("avatarPath", a.get("imagePath"));
            r.user.put("avatarGroup", a.get("imageGroup"));
            return m("avatarPath", a.get("imagePath"), "avatarGroup", a.get("imageGroup"));
        });
        on("POST", "user/edit/nickname", r -> {
            String name = r.need("nickname").trim();
            if (name.length() > 16) throw new Fail(400, 40027, "昵称过长");
            r.member().put("nickname", name);
            return name;
        });
        on("POST", "user/accelerate", r -> {
            r.action = m("type", "toast", "message", "签到成功，已开启加速特权");
            r.user.put("accelerate", 1);
            return true;
        });
    }

    /**
     * The six-digit code is only kept in codes under the phone or email, replacing any earlier
     * one, and is never sent by SMS or mail, unlike a real backend, which delivers it to that
     * address; tests read it through StubServer.code.
     */
    static Object sendCode(String target) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(target, code);
        return true;
    }

    static void checkCode(String target, String code) {
        if (target.isEmpty() || !code.equals(codes.get(target))) throw new Fail(400, 40011, "验证码错误");
        codes.remove(target);
    }

    static Object loginBy(Req r, String field, String value) {
        checkCode(value, r.need("verifyCode"));
        Map<String, Object> u = first(t("users"), x -> value.equals(x.get(field)));
        if (u == null) { // first login: the device's visitor account becomes this member
            u = signedIn(r.user) ? m("id", id(), "nickname", value, "level", 0, "createdAt", now(),
                    "avatarPath", "avatar/1.png", "avatarGroup", "img") : r.user;
            if (!t("users").contains(u)) t("users").add(u);
            u.put(field, value);
        }
        session(r, u);
        return me(u);
    }

    static Object bind(Req r, String field, String value) {
        checkCode(value, r.need("verifyCode"));
        Map<String, Object> holder = first(t("users"), x -> value.equals(x.get(field)) && x != r.user);
        if (holder != null && signedIn(r.user)) throw new Fail(400, 40022, "已被其他账号绑定");
        if (holder != null) { // a visitor with the right code recovers that account (user/forget): its session
            session(r, holder);
            return true;
        }
        r.user.put(field, value);
        if (field.equals("phone")) r.user.put("countryCode", r.p("countryCode"));
        return true; // the app reloads user/info after a bind
    }

    static String newAccount(Req r) {
        String account = r.need("account");
        if (!account.matches("\\w{4,20}")) throw new Fail(400, 40028, "账号为4-20位字母或数字");
        if (r.need("password").length() < 6 || !r.p("password").equals(r.need("confirmPassword")))
            throw new Fail(400, 40029, "两次密码不一致或少于6位");
        if (first(t("users"), x -> account.equals(x.get("account"))) != null) throw new Fail(400, 40030, "账号已存在");
        return account;
    }

    static Object setPassword(Req r) {
        if (r.need("newPassword").length() < 6 || !r.p("newPassword").equals(r.need("confirmNewPassword")))
            throw new Fail(400, 40029, "两次密码不一致或少于6位");
        r.user.put("password", md5(r.p("newPassword")));
        return me(r.user);
    }

    // ---------------------------------------------------------------- messages

    /** Messages for the caller: their own (userId) and broadcast ones (no userId), newest first. */
    static List<Map<String, Object>> inbox(Req r, int type) {
        List<Map<String, Object>> mine = filter(t("messages"), x -> i(x.get("type")) == type
                && (s(x.get("userId")).isEmpty() || s(x.get("userId")).equals(uid(r))));
        mine.sort(Comparator.comparingLong(x -> -((Number) x.get("createdAt")).longValue()));
        return mine;
    }

    static boolean read(Req r, Map<String, Object> msg) {
        return list(msg.get("readBy")).contains(uid(r));
    }

    static void messages() {
        on("GET", "message/unreadCount", r -> m("system", filter(inbox(r, 1), x -> !read(r, x)).size(),
                "interactive", filter(inbox(r, 2), x -> !read(r, x)).size()));
        for (String kind : new String[]{"system", "interactive"})
            on("GET", "message/list/" + kind, r -> page(map(inbox(r, kind.equals("system") ? 1 : 2), x -> {
                Map<String, Object> o = copy(x, "readBy", "userId");
                o.put("isRead", read(r, x));
                o.put("createdAtText", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date((long) x.get("createdAt"))));
                return o;
            }), r));
        on("POST", "message/read", r -> {
            List<String> ids = List.of(r.need("ids").split(","));
            for (Map<String, Object> x : inbox(r, i(r.p("type"))))
                if (ids.contains(s(x.get("id"))) && !read(r, x)) list(x.computeIfAbsent("readBy", k -> new ArrayList<>())).add(uid(r));
            return true;
        });
        on("POST", "message/readAll", r -> {
            for (Map<String, Object> x : inbox(r, i(r.need("type"))))
                if (!read(r, x)) list(x.computeIfAbsent("readBy", k -> new ArrayList<>())).add(uid(r));
            return true;
        });
        // FeedbackService.submitFeedback: the report is kept (film and episode, picked items, text)
        on("POST", "app/feedback", r -> {
            if (r.p("items").isEmpty() && r.p("content").trim().isEmpty()) throw new Fail(400, 40030, "请选择或填写反馈内容");
            t("feedback").add(m("id", id(), "userId", uid(r), "siteId", r.p("siteId"), "vodId", r.p("vodId"),
                    "episodeId", r.p("episodeId"), "episodeIndex", r.p("episodeIndex"), "items", r.p("items"),
                    "content", r.p("content"), "createdAt", now()));
            return true;
        });
    }

    // ---------------------------------------------------------------- game host (/sb/)

    static Map<String, Object> gameMe(Map<String, Object> u) {
        Map<String, Object> me = me(u);
        double balance = d(u.get("balance")), traded = d(u.get("tradedAmount"));
        me.put("balance", balance);
        me.put("balanceText", String.format("¥%.2f", balance));
        me.put("canTradeAmount", balance);
        me.put("canTradeAmountText", String.format("¥%.2f", balance));
        me.put("totalTradeAmount", traded);
        me.put("totalTradeAmountText", String.format("¥%.2f", traded));
        me.put("isSetSecurityCode", !s(u.get("securityCode")).isEmpty());
        me.put("kefuUrl", "https://{host}/kefu");
        return me;
    }

    static void game() {
        on("GET", "sb/game/authToken", r -> {
            Map<String, Object> u = need("users", r.need("userId"));
            session(r, u);
            Map<String, Object> me = gameMe(u);
            me.put("token", r.newToken);
            return me;
        });
        on("POST", "sb/user/loginToken", r -> {
            String id = tokens.get(r.need("authToken"));
            if (id == null) throw new Fail(401, 40401, "登录已失效");
            session(r, need("users", id));
            return gameMe(r.user);
        });
        on("GET", "sb/user/info", r -> gameMe(r.user));
        on("GET", "sb/home", r -> seed.get("games"));
        on("GET", "sb/config/appConfig", r -> seed.get("gameConfig"));
        on("GET", "sb/config/keFuUrls", r -> seed.get("kefu"));
        on("GET", "sb/game/login", r -> {
            Map<String, Object> g = null, section = null; // home answers sections, each with its games
            for (Object c : list(seed.get("games")))
                if (g == null && (g = pick(((Map<?, ?>) c).get("items"), r.need("gameId"))) != null) section = (Map<String, Object>) c;
            if (g == null) throw new Fail(404, 40400, "游戏不存在");
            t("gameLogs").add(m("id", id(), "userId", uid(r), "gameId", g.get("id"), "gameName", g.get("name"),
                    "gameCategoryNameTxt", ((Map<?, ?>) section.get("header")).get("title"), "createdAt", now()));
            return m("gameId", g.get("id"), "url", "https://{host}/static/game/" + g.get("id") + ".html?token=" + r.h("X-Token"),
                    "isVertical", g.get("isVertical"));
        });
        on("POST", "sb/user/codePhone", r -> sendCode(s(r.member().get("phone"))));
        on("POST", "sb/user/setSecurityCode", r -> {
            checkCode(s(r.member().get("phone")), r.need("verifyCode"));
            if (!r.need("securityCode").matches("\\d{6}")) throw new Fail(400, 40031, "安全码为6位数字");
            r.user.put("securityCode", md5(r.p("securityCode")));
            return true;
        });
        on("POST", "sb/user/clearLog", r -> {
            security(r);
            String table = r.need("type").equals("1") ? "payOrders" : r.p("type").equals("2") ? "tradeOrders" : "gameLogs";
            t(table).removeIf(x -> uid(r).equals(x.get("userId")));
            return true;
        });
        on("GET", "sb/user/profits", r -> page(filter(t("profits"), x -> uid(r).equals(x.get("userId"))), r));
        on("GET", "sb/user/gameLogs", r -> page(filter(t("gameLogs"), x -> uid(r).equals(x.get("userId"))), r));
        // top-up: orders are made unpaid; only a test marks one paid (StubServer.setOrderPaid)
        on("GET", "sb/pay/goods", r -> seed.get("goods"));
        on("GET", "sb/pay/payTypes", r -> filter(list(seed.get("payTypes")), x -> true));
        on("POST", "sb/pay/create", r -> {
            Map<String, Object> item = pick(((Map<?, ?>) seed.get("goods")).get("items"), r.need("itemId"));
            if (item == null) throw new Fail(400, 40032, "商品不存在");
            String id = id();
            Map<String, Object> o = m("id", id, "orderId", id, "userId", uid(r), "itemId", item.get("id"), "payType", r.need("payType"),
                    "amount", d(item.get("amount")), "amountText", String.format("¥%.2f", d(item.get("amount"))),
                    "status", 0, "isSuccess", false, "statusText", "待支付", "createdAt", now());
            t("payOrders").add(0, o);
            return m("orderId", id, "payUrl", "https://{host}/static/pay/" + id + ".html", "amount", o.get("amount"));
        });
        on("GET", "sb/pay/orders", r -> page(filter(t("payOrders"), x -> uid(r).equals(x.get("userId"))), r));
        on("GET", "sb/pay/orderStatus", r -> {
            Map<String, Object> o = need("payOrders", r.need("orderId"));
            if (!uid(r).equals(o.get("userId"))) throw new Fail(404, 40400, "订单不存在");
            return o;
        });
        // withdraw: accounts, orders (the balance is held when an order is made)
        on("GET", "sb/trade/accounts", r -> { // one row per account type: the member's account, or the type alone (no id) to add one
            List<Object> rows = new ArrayList<>();
            for (Object type : list(seed.get("tradeTypes"))) {
                Map<String, Object> own = null;
                for (Map<String, Object> x : t("tradeAccounts"))
                    if (own == null && uid(r).equals(x.get("userId")) && ((Map<?, ?>) type).get("id").equals(x.get("type"))) own = x;
                if (own == null) {
                    own = copy((Map<String, Object>) type, "id");
                    own.put("type", ((Map<?, ?>) type).get("id"));
                }
                rows.add(own);
            }
            return rows;
        });
        on("GET", "sb/trade/accountDetail", r -> ownTradeAccount(r));
        on("POST", "sb/trade/accountCreate", r -> {
            security(r);
            Map<String, Object> a = m("id", id(), "userId", uid(r), "canEdit", true);
            t("tradeAccounts").add(tradeAccount(r, a));
            return a;
        });
        on("POST", "sb/trade/edit/account", r -> {
            security(r);
            return tradeAccount(r, ownTradeAccount(r));
        });
        on("POST", "sb/trade/accountImageCreate", r -> {
            String id = id();
            Map<String, Object> img = m("id", id, "userId", uid(r), "imagePath", "upload/" + id + ".png", "imageGroup", "img",
                    "iconUrl", "upload/" + id + ".png", "imgUrl", "upload/" + id + ".png"); // the addresses the payout-account pages show
            t("accountImages").add(img);
            return img;
        });
        on("POST", "sb/trade/remove/accountImage", r -> t("accountImages").removeIf(x -> r.need("imageId").equals(x.get("id")) && uid(r).equals(x.get("userId"))));
        on("POST", "sb/trade/create", r -> {
            security(r);
            Map<String, Object> a = ownTradeAccount(r);
            double amount = d(r.need("amount"));
            if (amount <= 0 || amount > d(r.user.get("balance"))) throw new Fail(400, 40033, "余额不足");
            r.user.put("balance", d(r.user.get("balance")) - amount);
            r.user.put("tradedAmount", d(r.user.get("tradedAmount")) + amount);
            String id = id();
            Map<String, Object> o = m("id", id, "orderId", id, "userId", uid(r), "tradeAccountId", a.get("id"), "type", a.get("type"),
                    "cardNum", a.get("cardNum"), "tradeAccount", a, "amount", amount, "amountText", String.format("¥%.2f", amount),
                    "tradeStatus", new ArrayList<>(List.of(m("status", 0, "statusName", "提交申请", "statusAt", now()))), "status", 0, "statusText", "审核中", "createdAt", now(), "vouchers", new ArrayList<>());
            t("tradeOrders").add(0, o);
            return o;
        });
        on("GET", "sb/trade/orders", r -> page(filter(t("tradeOrders"), x -> uid(r).equals(x.get("userId"))), r));
        on("GET", "sb/trade/orderDetail", r -> {
            Map<String, Object> o = need("tradeOrders", r.need("orderId"));
            if (!uid(r).equals(o.get("userId"))) throw new Fail(404, 40400, "订单不存在");
            return o;
        });
    }

    static void security(Req r) {
        String code = s(r.member().get("securityCode"));
        if (code.isEmpty()) throw new Fail(400, 40034, "请先设置安全码");
        if (!code.equals(md5(r.need("securityCode")))) throw new Fail(400, 40035, "安全码错误");
    }

    static Map<String, Object> ownTradeAccount(Req r) {
        Map<String, Object> a = need("tradeAccounts", r.need("tradeAccountId"));
        if (!uid(r).equals(a.get("userId"))) throw new Fail(404, 40400, "账户不存在");
        return a;
    }

    static Map<String, Object> tradeAccount(Req r, Map<String, Object> a) {
        for (String k : new String[]{"type", "cardNum", "cardName", "bankName", "phone"}) a.put(k, r.p(k));
        Map<String, Object> type = pick(seed.get("tradeTypes"), r.p("type")); // rates and texts of the account type
        if (type == null) throw new Fail(400, 40036, "不支持的账户类型");
        a.putAll(copy(type, "id"));
        if (s(a.get("cardNum")).isEmpty()) throw new Fail(400, 40000, "cardNum 不能为空");
        List<Object> images = new ArrayList<>();
        for (String id : r.p("imageIds[]").split(","))
            if (!id.isEmpty()) images.add(need("accountImages", id));
        a.put("images", images);
        return a;
    }
}
