/*
 * Answers the app's requests by looking up, changing in place and replying from BackendServer's
 * tables, with register binding each path to one handler and handing expireUnpaid to the server as
 * its clock. Nothing outside is contacted: no SMS gateway, payment provider or device.
 */
package com.dalrorel.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.dalrorel.server.BackendServer.*;

/**
 * The backend stand-in's endpoints (see BackendServer): one handler per path, each computing its
 * reply from the state and the request's Data.
 */
final class Endpoints {
    /** The id key of each event type: 1 race, 2 charity, 3 activity, 4 training. */
    static final String[] EVID = {"", "raceid", "cwlid", "activityid", "sportsid"};
    static final String[] ORDER_STATUS = {"待付款", "", "已付款", "已取消", "已完成", "申请退款中", "已退款", "", "拒绝退款"};
    static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
    final BackendServer b;

    private Endpoints(BackendServer b) {
        this.b = b;
    }

    static void register(BackendServer b) {
        Endpoints e = new Endpoints(b);
        b.clock = e::expireUnpaid;
        e.user();
        e.start();
        e.events();
        e.venues();
        e.coaches();
        e.orders();
        e.shop();
        e.services();
        e.scan();
        e.wallet();
        e.mine();
    }

    // ---- users and log in ----

    JsonObject me(JsonObject d) {
        JsonObject u = b.row("users", "memid", s(d, "memid", "userid"));
        if (u == null) {
            u = b.row("users", "mobile", s(d, "mobile", "userMobile", "usermobile", "phone"));
        }
        if (u == null) {
            u = b.row("users", "memid", s(d, "mobile"));
        }
        if (u == null) {
            throw new Refusal("请先登录");
        }
        return u;
    }

    JsonObject signInfo(JsonObject u) {
        JsonObject o = u.deepCopy();
        o.remove("password");
        o.remove("pay_password");
        o.addProperty("balance", balance(s(u, "memid"), "0") == null ? "0" : s(balance(s(u, "memid"), "0"), "balance"));
        return o;
    }

    void checkCode(JsonObject d) {
        if (s(d, "code").isEmpty() || !s(d, "code").equals(b.codes.get(s(d, "mobile")))) {
            throw new Refusal("验证码错误");
        }
        b.codes.remove(s(d, "mobile"));
    }

    void user() {
        b.on("/User/MemberLogin", d -> {
            JsonObject u = b.need("users", "mobile", s(d, "mobile"), "该手机号码未注册");
            if (!s(u, "password").equalsIgnoreCase(s(d, "password"))) {
                throw new Refusal("密码错误");
            }
            return signInfo(u);
        });
        b.on("/User/GetMsgCode", d -> {
            if (s(d, "mobile").length() != 11) {
                throw new Refusal("请输入正确的手机号码");
            }
            // The code is only stored under the mobile number for checkCode to match and then
            // remove; no SMS is sent, unlike a real sign-up service.
            b.codes.put(s(d, "mobile"), String.format("%06d", b.random.nextInt(1000000)));
            return "";
        });
        b.on("/user/CheckRegist", d -> obj("is_regist", b.row("users", "mobile", s(d, "mobile")) == null ? 0 : 1));
        b.on("/User/RegisterMember", d -> {
            if (b.row("users", "mobile", s(d, "mobile")) != null) {
                throw new Refusal("该手机号码已经注册过！");
            }
            checkCode(d);
            JsonObject u = obj("memid", b.id(), "mobile", s(d, "mobile"), "password", s(d, "password"),
                    "username", s(d, "nickname"), "nickname", s(d, "nickname"), "realname", "", "sex", s(d, "sex"),
                    "headpic", "", "remark", "", "utype", 0, "is_saler", 0, "is_set_pay_password", 0);
            return signInfo(b.add("users", u));
        });
        b.on("/User/MemberResetPassword", d -> {
            JsonObject u = b.need("users", "mobile", s(d, "mobile"), "该手机号码未注册");
            checkCode(d);
            u.addProperty("password", s(d, "password"));
            return "";
        });
        b.on("/User/MemberUpdatePassword", d -> {
            JsonObject u = me(d);
            if (!s(u, "password").equalsIgnoreCase(s(d, "old_password"))) {
                throw new Refusal("原密码错误");
            }
            u.addProperty("password", s(d, "password"));
            return "";
        });
        b.on("/user/SetPaypassword", d -> {
            JsonObject u = me(d);
            checkCode(d);
            u.addProperty("pay_password", s(d, "pay_password"));
            u.addProperty("is_set_pay_password", 1);
            return null;
        });
        b.on("/User/UpdateMemberInfo", d -> {
            JsonObject u = me(d);
            for (String k : new String[]{"headpic", "nickname", "sex", "remark", "realname"}) {
                if (d.has(k)) {
                    u.addProperty(k, s(d, k));
                }
            }
            if (d.has("nickname")) {
                u.addProperty("username", s(d, "nickname"));
            }
            return signInfo(u);
        });
    }

    // ---- start-up: agreement, ads, home page ----

    void start() {
        // The agreement of the asked type: the register screen (no type) shows type 1 in H5ViewActivity as HTML,
        // the first-run privacy link asks for type 2.
        b.on("/Common/ServiceAgreee", d -> {
            JsonObject a = b.agreement(s(d, "type").isEmpty() ? "1" : s(d, "type"));
            if (a == null) {
                throw new Refusal("协议不存在");
            }
            return obj("bjid", s(d, "type"), "title", s(a, "title"), "content", s(a, "content"), "remark", "", "updatedon", today());
        });
        b.on("/Common/Ad", d -> {
            List<JsonObject> ads = b.where("ads", r -> s(r, "place").equals("launch"));
            return ads.isEmpty() ? null : pick(ads.get(b.random.nextInt(ads.size())), "adid", "gcategoryid", "logo", "objecitd", "signInfo", "type");
        });
        b.on("/common/ClickAd", d -> {
            JsonObject ad = b.need("ads", "adid", s(d, "adid"), "广告不存在");
            ad.addProperty("clicks", i(ad, "clicks") + 1);
            return null;
        });
        b.on("/Common/StartPic", d -> {
            List<JsonObject> ads = b.where("ads", r -> s(r, "place").equals("start"));
            return ads.isEmpty() ? null : obj("url", s(ads.get(0), "logo"));
        });
        b.on("/HomePage/GetPageInfo", d -> {
            JsonArray hot = new JsonArray();
            for (JsonObject ad : b.where("ads", r -> s(r, "place").equals("home"))) {
                JsonObject e = findEvent(i(ad, "type"), s(ad, "objecitd"));
                hot.add(obj("advertisepic", s(ad, "logo"), "f_id", s(ad, "objecitd"), "type", i(ad, "type"),
                        "signInfo", e == null ? "" : status(e)));
            }
            JsonArray content = new JsonArray();
            for (JsonObject e : b.where("events", r -> i(r, "hot") == 1)) {
                content.add(eventItem(e));
            }
            return obj("ListHot", hot, "ListContent", content);
        });
        b.on("/common/JpushRegist", d -> null);
        b.on("/Common/Tips", d -> {
            JsonObject u = b.row("users", "memid", s(d, "memid"));
            JsonObject c = u == null ? null : defaultContact(s(u, "memid"));
            return obj("tips", s(b.db.getAsJsonObject("tips"), s(d, "type")), "conid", c == null ? "" : s(c, "conid"));
        });
        b.on("/Common/AddShareCount", d -> {
            JsonObject r = null;
            for (JsonObject x : b.where("shares", x -> s(x, "type").equals(s(d, "type")) && s(x, "objectid").equals(s(d, "objectid")))) {
                r = x;
            }
            if (r == null) {
                r = b.add("shares", obj("type", s(d, "type"), "objectid", s(d, "objectid"), "count", 0));
            }
            r.addProperty("count", i(r, "count") + 1);
            return null;
        });
    }

    // ---- events: lists, details, notices, interactions, sign up ----

    JsonObject findEvent(int type, String id) {
        for (JsonObject e : b.rows("events")) {
            if (i(e, "type") == type && s(e, "id").equals(id)) {
                return e;
            }
        }
        return null;
    }

    /**
     * The app's two numberings of an event's kind in a request's type field, mapped to the event
     * types: orders, sign counts and notices count 0 race, 1 activity, 2 charity, 3 training;
     * categories, interactions and reading notices count 0 race, 1 charity, 2 activity, 3 training.
     */
    static final int[] BY_ORDER = {1, 3, 2, 4}, BY_KIND = {1, 2, 3, 4};

    static int kind(JsonObject d, String key, int[] numbering) {
        int t = i(d, key);
        return t >= 0 && t < numbering.length && !s(d, key).isEmpty() ? numbering[t] : -1;
    }

    JsonObject event(JsonObject d, int[] numbering) {
        for (int t = 1; t < EVID.length; t++) {
            if (!s(d, EVID[t]).isEmpty()) {
                JsonObject e = findEvent(t, s(d, EVID[t]));
                if (e != null) {
                    return e;
                }
            }
        }
        JsonObject e = findEvent(kind(d, "type", numbering), s(d, "objectid", "objectId"));
        if (e == null) {
            throw new Refusal("活动不存在");
        }
        return e;
    }

    /** 0 signing up, 1 under way, 2 over. */
    static int comstatus(JsonObject e) {
        String now = now();
        return now.compareTo(s(e, "expirytime")) < 0 ? 0 : now.compareTo(s(e, "endtime")) < 0 ? 1 : 2;
    }

    static String status(JsonObject e) {
        return new String[]{"报名中", "进行中", "已结束"}[comstatus(e)];
    }

    static JsonObject eventItem(JsonObject e) {
        int type = i(e, "type");
        String id = s(e, "id");
        long days = (date(s(e, "expirytime")).getTime() - System.currentTimeMillis()) / 86400000L;
        JsonObject o = pick(e, "name", "address", "contentpic", "bigintime", "endtime", "expirytime", "price", "priceInfo", "is_coupon", "type");
        o.addProperty(EVID[type], id);
        o.addProperty("f_id", id);
        o.addProperty("object_id", id);
        o.addProperty("logo", s(e, "contentpic"));
        o.addProperty("signInfo", status(e));
        o.addProperty("remain_expirytime", comstatus(e) == 0 ? days + "天" : "");
        o.addProperty("totalTime", s(e, "bigintime").substring(0, 10) + "至" + s(e, "endtime").substring(0, 10));
        return o;
    }

    List<JsonObject> eventList(int type, JsonObject d) {
        String kind = s(d, "class_name");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : b.where("events", r -> i(r, "type") == type && (kind.isEmpty() || s(r, "class_name").equals(kind)))) {
            l.add(eventItem(e));
        }
        return page(l, d);
    }

    List<JsonObject> signups(JsonObject e) {
        return b.where("orders", o -> s(o, "event").equals(s(e, "type") + ":" + s(e, "id")) && (i(o, "status") == 2 || i(o, "status") == 4));
    }

    JsonObject eventDetail(JsonObject d) {
        JsonObject e = event(d, BY_KIND);
        e.addProperty("read_count", i(e, "read_count") + 1);
        String memid = s(d, "memid");
        JsonObject o = pick(e, "site_id", "name", "coach", "phone", "endtime", "bigintime", "contentpic", "detailspic", "setcount",
                "latitude", "longitude", "priceInfo", "price", "address", "regulation", "content", "expirytime", "share_url",
                "production", "read_count", "is_coupon", "is_bus_self", "schedule_url");
        o.addProperty("comstatus", comstatus(e));
        o.addProperty("signInfo", status(e));
        o.addProperty("endtimeStr", s(e, "endtime").substring(0, 16));
        JsonArray members = new JsonArray();
        int count = 0;
        for (JsonObject order : signups(e)) {
            for (JsonObject p : objs(a(order, "signerInfoDetails"))) {
                JsonObject u = b.row("users", "mobile", s(p, "mobile"));
                members.add(obj("username", s(p, "name"), "sex", i(p, "sex"), "headpic", u == null ? "" : s(u, "headpic")));
                count++;
            }
        }
        o.add("ListMeminfo", members);
        o.addProperty("usercount", count);
        o.addProperty("mebmers", count);
        List<JsonObject> notices = posts("notices", e);
        o.add("listNotice", arr(notices));
        int unread = 0;
        for (JsonObject n : b.where("notices", r -> s(r, "objectid").equals(s(e, "id")) && i(r, "type") == i(e, "type"))) {
            unread += contains(a(n, "readers"), memid) ? 0 : 1;
        }
        o.add("hasPubRight", obj("is_has_notice", s(e, "publisher").equals(memid) && !memid.isEmpty() ? 1 : 0,
                "no_read_ncount", memid.isEmpty() ? 0 : unread, "is_has_race", signedUp(e, memid) ? 1 : 0));
        JsonArray pics = new JsonArray();
        List<JsonObject> its = posts("interactions", e);
        for (JsonObject it : its) {
            String pic = a(it, "ListPic").size() > 0 ? a(it, "ListPic").get(0).getAsString() : "";
            pics.add(obj("iti_id", s(it, "iti_id"), "url", pic, "content", s(it, "content"), "publishe", s(it, "publishe"),
                    "is_video", i(it, "is_video"), "video_url", s(it, "video_url"), "cover_url", s(it, "cover_url"), "createdon", s(it, "createdon")));
        }
        o.add("intelInfo", obj("total_count", its.size(), "ListPic", pics));
        return o;
    }

    boolean signedUp(JsonObject e, String memid) {
        for (JsonObject o : signups(e)) {
            if (s(o, "memid").equals(memid)) {
                return true;
            }
        }
        return false;
    }

    static boolean contains(JsonArray l, String v) {
        return l.contains(new JsonPrimitive(v));
    }

    /** Notices or interactions of an event, newest first, each with its like count. */
    List<JsonObject> posts(String table, JsonObject e) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject p : b.where(table, r -> s(r, "objectid").equals(s(e, "id")) && i(r, "type") == i(e, "type"))) {
            JsonObject o = pick(p, "notid", "iti_id", "publishe", "createdon", "ListPic", "content", "cover_url", "video_url",
                    "is_video", "publisher_id", "publisher_logo", "title");
            o.addProperty("goodcount", a(p, "likers").size());
            l.add(0, o);
        }
        return l;
    }

    JsonObject post(JsonObject d, String table, String idKey, int[] numbering) {
        JsonObject u = b.row("users", "memid", s(d, "publisher_id", "memid", "userid"));
        if (u == null) {
            throw new Refusal("请先登录");
        }
        JsonObject e = event(d, numbering);
        JsonObject p = b.row(table, idKey, s(d, idKey));
        if (p == null) {
            p = b.add(table, obj(idKey, b.id(), "objectid", s(e, "id"), "type", i(e, "type"), "createdon", now(),
                    "publisher_id", s(u, "memid"), "likers", new JsonArray(), "readers", new JsonArray()));
        }
        p.add("ListPic", list(d, "pics"));
        p.addProperty("publishe", s(d, "publishe").isEmpty() ? s(u, "nickname") : s(d, "publishe"));
        p.addProperty("publisher_logo", s(d, "publisher_logo").isEmpty() ? s(u, "headpic") : s(d, "publisher_logo"));
        for (String k : new String[]{"title", "content", "video_url", "cover_url"}) {
            p.addProperty(k, s(d, k));
        }
        p.addProperty("is_video", i(d, "is_video"));
        return p;
    }

    static void toggle(JsonObject p, String key, String memid) {
        JsonArray l = a(p, key);
        if (!l.remove(new JsonPrimitive(memid))) {
            l.add(memid);
        }
        p.add(key, l);
    }

    JsonObject defaultContact(String memid) {
        List<JsonObject> l = b.where("contacts", c -> s(c, "memid").equals(memid) && i(c, "is_default") == 1);
        return l.isEmpty() ? null : l.get(0);
    }

    void events() {
        b.on("/Category/GetSiteCategoryList", d -> b.rows("categories"));
        b.on("/Race/GetRaceList", d -> eventList(1, d));
        b.on("/CommonWeal/GetCommonWealList", d -> eventList(2, d));
        b.on("/Activity/GetActivityList", d -> eventList(3, d));
        b.on("/Sports/GetSportsList", d -> eventList(4, d));
        b.on("/Race/GetRaceDetails", this::eventDetail);
        b.on("/CommonWeal/GetCommonWealDetails", this::eventDetail);
        b.on("/Activity/GetActivityDetails", this::eventDetail);
        b.on("/Sports/GetSportsDetails", this::eventDetail);
        b.on("/race/GetNoticeList", d -> page(posts("notices", event(d, BY_ORDER)), d));
        b.on("/race/GetInteractioninfoList", d -> page(posts("interactions", event(d, BY_KIND)), d));
        b.on("/Race/ReadNotice", d -> {
            JsonObject u = me(d);
            for (JsonObject n : b.where("notices", r -> s(r, "objectid").equals(s(d, "objectId", "objectid")) && i(r, "type") == kind(d, "type", BY_KIND))) {
                if (!contains(a(n, "readers"), s(u, "memid"))) {
                    toggle(n, "readers", s(u, "memid"));
                }
            }
            return null;
        });
        b.on("/User/UseLike", d -> {
            if (s(d, "type").equals("1")) { // a feedback's reply thread
                toggle(b.need("suggests", "suid", s(d, "objectid"), "反馈不存在"), "likers", s(me(d), "memid"));
                return null;
            }
            JsonObject p = s(d, "iti_id").isEmpty() ? b.need("notices", "notid", s(d, "noticeid", "notid"), "公告不存在")
                    : b.need("interactions", "iti_id", s(d, "iti_id"), "互动不存在");
            toggle(p, "likers", s(me(d), "memid"));
            return null;
        });
        b.on("/race/LikeInteractioninfo", d -> {
            toggle(b.need("interactions", "iti_id", s(d, "iti_id"), "互动不存在"), "likers", s(me(d), "memid"));
            return null;
        });
        b.on("/race/DelInteractioninfo", d -> {
            b.remove("interactions", b.need("interactions", "iti_id", s(d, "iti_id"), "互动不存在"));
            return null;
        });
        b.on("/Race/DelNotice", d -> {
            b.remove("notices", b.need("notices", "notid", s(d, "notid"), "公告不存在"));
            return null;
        });
        b.on("/user/PubNotice", d -> s(post(d, "notices", "notid", BY_ORDER), "notid"));
        b.on("/race/AddInteractioninfo", d -> s(post(d, "interactions", "iti_id", BY_KIND), "iti_id"));
        b.on("/Category/GetCategoryList", d -> a(event(d, BY_KIND), "categories"));
        b.on("/order/GetSignCount", d -> {
            JsonObject e = findEvent(kind(d, "ordertype", BY_ORDER), s(d, "objectid"));
            int signs = 0, times = 0;
            for (JsonObject o : e == null ? new ArrayList<JsonObject>() : signups(e)) {
                if (s(o, "classid").equals(s(d, "classid"))) {
                    signs += a(o, "signerInfoDetails").size();
                    times++;
                }
            }
            return obj("signCount", signs, "signTimes", times);
        });
        // frequent applicants
        b.on("/user/GetContacts", d -> {
            String memid = s(me(d), "memid");
            return page(b.where("contacts", c -> s(c, "memid").equals(memid)), d);
        });
        b.on("/user/GetContactByConId", d -> b.need("contacts", "conid", s(d, "conid"), "联系人不存在"));
        b.on("/user/AddContacts", d -> {
            JsonObject c = b.row("contacts", "conid", s(d, "conid"));
            if (c == null) {
                String memid = s(me(d), "memid");
                boolean first = b.where("contacts", r -> s(r, "memid").equals(memid)).isEmpty();
                c = b.add("contacts", obj("conid", b.id(), "memid", memid, "is_default", first ? 1 : 0, "is_leader", 0));
            }
            for (String k : new String[]{"name", "sex", "mobile", "certificate", "certificate_type", "email", "medical_record", "remark", "clothes_size"}) {
                if (d.has(k)) {
                    c.addProperty(k, s(d, k));
                }
            }
            return c;
        });
        b.on("/user/DelContacts", d -> {
            b.remove("contacts", b.need("contacts", "conid", s(d, "conid"), "联系人不存在"));
            return "";
        });
        b.on("/User/SetContactDefault", d -> {
            JsonObject c = b.need("contacts", "conid", s(d, "conid"), "联系人不存在");
            for (JsonObject r : b.where("contacts", r -> s(r, "memid").equals(s(c, "memid")))) {
                r.addProperty("is_default", r == c ? 1 : 0);
            }
            return "";
        });
    }

    // ---- venues: lists, details, court slots, tickets ----

    JsonObject venue(String siteId) {
        return b.need("venues", "site_id", siteId, "场馆不存在");
    }

    List<JsonObject> venueList(JsonObject d) {
        String cat = s(d, "gcategoryid");
        List<JsonObject> l = b.where("venues", v -> any(cat) || contains(a(v, "gcategoryids"), cat));
        double lat = n(d, "latitude"), lon = n(d, "longitude");
        if (lat > 0 && lon > 0) {
            l.sort((x, y) -> Double.compare(Math.hypot(n(x, "latitude") - lat, n(x, "longitude") - lon),
                    Math.hypot(n(y, "latitude") - lat, n(y, "longitude") - lon)));
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : page(l, d)) {
            JsonObject o = pick(v, "site_id", "site_name", "site_addr", "site_phone", "pricerange", "discount", "remark",
                    "contentpic", "longitude", "latitude", "gcategoryids", "is_bus_self", "read_count");
            o.addProperty("gcategoryid", any(cat) ? a(v, "gcategoryids").get(0).getAsString() : cat);
            out.add(o);
        }
        return out;
    }

    JsonObject simpleVenue(JsonObject v) {
        return obj("site_id", s(v, "site_id"), "site_name", s(v, "site_name"), "contentpic", s(v, "contentpic"),
                "site_address", s(v, "site_addr"), "site_phone", s(v, "site_phone"), "is_shop", i(v, "is_shop"));
    }

    JsonObject venueDetail(JsonObject d) {
        JsonObject v = venue(s(d, "site_id"));
        v.addProperty("read_count", i(v, "read_count") + 1);
        JsonObject o = v.deepCopy();
        o.remove("shop_tips");
        String cat = s(d, "gcategoryid");
        o.addProperty("gcategoryid", any(cat) ? a(v, "gcategoryids").get(0).getAsString() : cat);
        o.addProperty("is_set_pos", b.where("positions", p -> s(p, "site_id").equals(s(v, "site_id"))).isEmpty() ? 0 : 1);
        o.addProperty("is_set_ticket", b.where("tickets", p -> s(p, "site_id").equals(s(v, "site_id"))).isEmpty() ? 0 : 1);
        o.addProperty("is_have_package", b.where("packages", p -> s(p, "site_id").equals(s(v, "site_id"))).isEmpty() ? 0 : 1);
        o.add("raceList", arr(siteEvents(s(v, "site_id"))));
        JsonArray coaches = new JsonArray();
        for (JsonObject c : b.rows("coaches")) {
            if (!b.where("coachPrices", p -> s(p, "coa_id").equals(s(c, "coa_id")) && s(p, "site_id").equals(s(v, "site_id"))).isEmpty()) {
                coaches.add(pick(c, "coa_id", "coa_name", "logo", "contentpic", "coa_year", "priceInfo", "sex"));
            }
        }
        o.add("coachList", coaches);
        JsonArray cats = new JsonArray();
        for (JsonObject c : b.rows("categories")) {
            if (contains(a(v, "gcategoryids"), s(c, "gcategoryid"))) {
                cats.add(pick(c, "gcategoryid", "name", "icon"));
            }
        }
        o.add("categoryList", cats);
        JsonArray subs = new JsonArray();
        for (JsonObject sub : b.where("venues", r -> s(r, "parent_id").equals(s(v, "site_id")))) {
            subs.add(simpleVenue(sub));
        }
        o.add("subSiteList", subs);
        return o;
    }

    List<JsonObject> siteEvents(String siteId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject e : b.where("events", r -> s(r, "site_id").equals(siteId))) {
            JsonObject o = eventItem(e);
            o.addProperty("type", i(e, "type") - 1); // the app counts 0 race, 1 charity, 2 activity, 3 training
            l.add(o);
        }
        return l;
    }

    /** Each hour's cell of a court (or a coach, key "coa:id") on a day: 0 open, 1 past, 2 booked, 3 free. */
    JsonObject cell(String key, String posId, String posName, String day, int h, double price, JsonObject p) {
        String st = (day + String.format(" %02d:00", h + 1)).compareTo(now()) <= 0 ? "1"
                : b.row("taken", "slot", key + "|" + day + "|" + h) != null ? "2" : price == 0 ? "3" : "0";
        return obj("posi_id", posId, "posi_name", posName, "full_name", posName, "pre_time", day, "time_h", "" + h,
                "start_h", h, "end_h", h + 1, "startTimeH", "" + h, "endTimeH", "" + h, "start_minutes", 0, "end_minutes", 0,
                "price", money(price), "status", st, "is_whole", 0, "restrict_time", i(p, "restrict_time"), "coa_id", s(p, "coa_id"));
    }

    List<JsonObject> days(JsonObject d, java.util.function.Function<String, JsonArray> perDay) {
        String day = s(d, "pre_date").isEmpty() ? today() : s(d, "pre_date").substring(0, 10);
        List<JsonObject> l = new ArrayList<>();
        for (int k = 0; k < Math.max(1, i(d, "dtcount")); k++, day = addDays(day, 1)) {
            Calendar c = Calendar.getInstance();
            c.setTime(date(day));
            l.add(obj("Time", day, "WeekInfo", WEEK[c.get(Calendar.DAY_OF_WEEK) - 1], "ListPlayDetails", perDay.apply(day)));
        }
        return l;
    }

    void venues() {
        b.on("/Site/GetSiteList", this::venueList);
        b.on("/site/GetSimpleSiteList", d -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : b.rows("venues")) {
                l.add(obj("siteid", s(v, "site_id"), "sitename", s(v, "site_name")));
            }
            return l;
        });
        b.on("/Site/GetSiteDetails", this::venueDetail);
        b.on("/Site/GetComRaceList", d -> page(siteEvents(s(d, "site_id")), d));
        b.on("/Site/GetPlayPreList", d -> days(d, day -> {
            JsonArray ps = new JsonArray();
            String cat = s(d, "gcategoryid");
            List<JsonObject> courts = b.where("positions", r -> s(r, "site_id").equals(s(d, "site_id")) && (any(cat) || s(r, "gcategoryid").equals(cat)));
            // every court gets the same hour rows, from the earliest opening to the latest closing; "4" where it is shut
            int open = 24, close = 0;
            for (JsonObject p : courts) {
                open = Math.min(open, i(p, "open"));
                close = Math.max(close, i(p, "close"));
            }
            for (JsonObject p : courts) {
                JsonArray cells = new JsonArray();
                for (int h = open; h < close; h++) {
                    JsonObject c = cell(s(p, "posi_id"), s(p, "posi_id"), s(p, "posi_name"), day, h, n(p, "price"), p);
                    if (h < i(p, "open") || h >= i(p, "close")) {
                        c.addProperty("status", "4");
                    }
                    cells.add(c);
                }
                ps.add(obj("posi_id", s(p, "posi_id"), "posi_name", s(p, "posi_name"), "gcategoryid", s(p, "gcategoryid"),
                        "begintime", i(p, "open") + ":00", "endtime", i(p, "close") + ":00", "ListPlayPreDet", cells));
            }
            return ps;
        }));
        b.on("/Order/CheckRestrcitTime", d -> {
            List<JsonObject> l = objs(a(d, "list"));
            for (JsonObject c : l) {
                JsonObject p = b.need("positions", "posi_id", s(c, "posi_id"), "场地不存在");
                int hours = 0;
                for (JsonObject x : l) {
                    if (s(x, "pre_time").equals(s(c, "pre_time")) && s(x, "posi_id").equals(s(c, "posi_id"))) {
                        hours += i(x, "end_h") - i(x, "start_h");
                    }
                }
                String memid = s(c, "memid"), prefix = s(p, "posi_id") + "|" + s(c, "pre_time") + "|";
                hours += b.where("taken", t -> s(t, "memid").equals(memid) && s(t, "slot").startsWith(prefix)).size();
                if (i(p, "restrict_time") > 0 && hours > i(p, "restrict_time")) {
                    throw new Refusal("每人每天最多可预订" + i(p, "restrict_time") + "小时");
                }
            }
            return null;
        });
        b.on("/site/GetTicketList", d -> {
            List<JsonObject> l = new ArrayList<>();
            for (int k = 0; k < 7; k++) {
                String day = addDays(today(), k);
                JsonArray groups = new JsonArray();
                for (JsonObject t : b.where("tickets", r -> s(r, "site_id").equals(s(d, "site_id")))) {
                    JsonObject g = null;
                    for (JsonObject x : objs(groups)) {
                        g = s(x, "posId").equals(s(t, "posId")) ? x : g;
                    }
                    if (g == null) {
                        groups.add(g = obj("name", s(t, "pos_name"), "posId", s(t, "posId"), "tickets", new JsonArray()));
                    }
                    JsonObject sale = pick(t, "stp_id", "set_id", "posId", "name", "price", "start_h", "end_h");
                    sale.addProperty("day", day);
                    sale.addProperty("count", 0); // the count the user picks, from 0
                    g.getAsJsonArray("tickets").add(sale);
                }
                l.add(obj("day", day, "positionList", groups));
            }
            return l;
        });
        b.on("/site/GetAvailablePosition", d -> {
            JsonArray l = new JsonArray();
            for (JsonObject p : b.where("positions", r -> s(r, "site_id").equals(s(d, "site_id")))) {
                l.add(obj("posi_id", s(p, "posi_id"), "posi_name", s(p, "posi_name")));
            }
            return obj("play_positions", l);
        });
    }

    int sold(JsonObject ticket, String day) {
        return i(b.db.has("sold") ? b.db.getAsJsonObject("sold") : null, s(ticket, "stp_id") + "|" + day);
    }

    // ---- coaches and courses ----

    JsonObject course(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonObject v = venue(s(c, "site_id"));
        o.addProperty("site_name", s(v, "site_name"));
        o.addProperty("site_address", s(v, "site_addr"));
        o.addProperty("coach_name", s(b.row("coaches", "coa_id", s(c, "coa_id")), "coa_name"));
        return o;
    }

    void coaches() {
        b.on("/Coach/GetCoachList", d -> {
            String cat = s(d, "gcategoryid"), area = s(d, "area"), city = s(d, "city");
            return page(b.where("coaches", c -> (any(cat) || s(c, "gcategoryid").equals(cat))
                    && (city.isEmpty() || s(c, "city").equals(city)) && (area.isEmpty() || s(c, "area").equals(area))), d);
        });
        b.on("/Coach/GetCoachDetails", d -> {
            JsonObject c = b.need("coaches", "coa_id", s(d, "coa_id"), "教练不存在");
            c.addProperty("read_count", i(c, "read_count") + 1);
            JsonObject o = c.deepCopy();
            JsonArray sites = new JsonArray();
            for (JsonObject v : b.rows("venues")) {
                List<JsonObject> prices = b.where("coachPrices", p -> s(p, "coa_id").equals(s(c, "coa_id")) && s(p, "site_id").equals(s(v, "site_id")));
                List<JsonObject> courses = b.where("courses", p -> s(p, "coa_id").equals(s(c, "coa_id")) && s(p, "site_id").equals(s(v, "site_id")));
                if (prices.isEmpty() && courses.isEmpty()) {
                    continue;
                }
                JsonObject site = pick(v, "site_id", "site_name", "site_addr", "site_phone", "latitude", "longitude", "pricerange", "production", "remark");
                JsonArray pl = new JsonArray(), cl = new JsonArray();
                for (JsonObject p : prices) {
                    JsonObject x = course(p);
                    pl.add(x);
                }
                for (JsonObject p : courses) {
                    cl.add(course(p));
                }
                site.add("listPreCofig", pl);
                site.add("listCoachCourse", cl);
                sites.add(site);
            }
            o.add("ListCoachSite", sites);
            return o;
        });
        b.on("/Coach/GetCoachPreList", d -> days(d, day -> {
            JsonArray ps = new JsonArray();
            for (JsonObject p : b.where("coachPrices", r -> s(r, "coa_id").equals(s(d, "coa_id")) && s(r, "site_id").equals(s(d, "site_id"))
                    && (s(d, "coprcoid").isEmpty() || s(r, "coprcoid").equals(s(d, "coprcoid"))))) {
                JsonArray cells = new JsonArray();
                for (int h = i(p, "open"); h < i(p, "close"); h++) {
                    cells.add(cell("coa:" + s(p, "coa_id"), s(p, "coprcoid"), s(p, "name"), day, h, n(p, "price"), p));
                }
                ps.add(obj("posi_id", s(p, "coprcoid"), "posi_name", s(p, "name"), "coa_id", s(p, "coa_id"),
                        "begintime", i(p, "open") + ":00", "endtime", i(p, "close") + ":00", "ListPlayPreDet", cells));
            }
            return ps;
        }));
        b.on("/coach/GetCourseDetails", d -> course(b.need("courses", "cocoid", s(d, "cocoid"), "课程不存在")));
    }

    // ---- orders: create, price, pay, list, details, cancel ----

    JsonObject newOrder(JsonObject d, JsonObject u, int type, String title) {
        String id = b.id(), site = s(d, "site_id");
        JsonObject v = b.row("venues", "site_id", site);
        return obj("orderId", id, "orderNumber", "DS" + today().replace("-", "") + id, "orderType", type, "orderTitile", title.isEmpty() ? s(v, "site_name") : title,
                "objectId", s(d, "objectId", "objectid"), "objecType", s(d, "objectType"), "typeStr", s(d, "objectType"),
                "site_id", site, "site_name", s(v, "site_name"), "address", s(d, "address").isEmpty() ? s(v, "site_addr") : s(d, "address"),
                "orgPhone", s(v, "site_phone"), "gcategoryid", s(d, "classid"), "classid", s(d, "classid"), "coupon", "0", "status", 0,
                "createdOn", now(), "payTime", "", "payway", 0, "memid", s(u, "memid"), "userMobile", s(u, "mobile"),
                "username", s(u, "username"), "source", i(d, "source"), "is_comment", 0, "isFromGrant", 0, "toGrant", 0,
                "isGranted", 0, "remark", s(d, "remark"), "orderPreInfos", new JsonArray());
    }

    /** Stores a priced order (paid at once when free) and answers it as bean.OrderBean. */
    JsonObject place(JsonObject o, double amount) {
        o.addProperty("amount", money(amount));
        o.addProperty("orderAmount", money(amount));
        o.addProperty("payAmount", money(amount));
        b.add("orders", o);
        if (amount == 0) {
            paid(o, 0);
        }
        return obj("orderId", s(o, "orderId"), "orderNumber", s(o, "orderNumber"), "name", s(o, "orderTitile"), "posId", "");
    }

    static int hour(String time) {
        return Integer.parseInt(time.substring(11).split(":")[0]);
    }

    /** Books the hour cells of one court or coach for the order; answers their price. */
    double book(JsonObject o, JsonArray items, String key, JsonObject p, String name) {
        double amount = 0;
        for (JsonObject it : objs(items)) {
            String day = s(it, "beginTime").substring(0, 10);
            int end = s(it, "endTime").startsWith(day) ? hour(s(it, "endTime")) : 24;
            double price = 0;
            String opid = b.id();
            for (int h = hour(s(it, "beginTime")); h < end; h++) {
                String st = s(cell(key, "", "", day, h, n(p, "price"), p), "status");
                if (st.equals("1") || st.equals("2")) {
                    throw new Refusal(st.equals("1") ? "所选时段已过期" : "所选场地已被预订，请重新选择");
                }
                b.add("taken", obj("slot", key + "|" + day + "|" + h, "orderId", s(o, "orderId"), "memid", s(o, "memid"), "opid", opid));
                price += n(p, "price");
            }
            amount += price;
            o.getAsJsonArray("orderPreInfos").add(obj("objectId", s(p, "posi_id", "coprcoid"), "opid", opid, "name", name,
                    "price", money(price), "beginTime", s(it, "beginTime"), "endTime", s(it, "endTime"),
                    "timeLength", "" + (end - hour(s(it, "beginTime"))), "is_back", 0, "is_changed", 0));
        }
        if (amount == 0 && items.size() == 0) {
            throw new Refusal("请选择时段");
        }
        return amount;
    }

    /** Whether every hour of the booking item is bookable on the court. */
    boolean free(JsonObject p, JsonObject it) {
        String day = s(it, "beginTime").substring(0, 10);
        int end = s(it, "endTime").startsWith(day) ? hour(s(it, "endTime")) : 24;
        for (int h = hour(s(it, "beginTime")); h < end; h++) {
            if (!s(cell(s(p, "posi_id"), "", "", day, h, n(p, "price"), p), "status").matches("[03]")) {
                return false;
            }
        }
        return true;
    }

    JsonObject appointment(JsonObject d) {
        JsonObject u = me(d);
        int type = i(d, "orderType");
        JsonObject o = newOrder(d, u, type, s(d, "orderTitile"));
        double amount;
        if (type >= 0 && type <= 3) {
            JsonObject e = findEvent(BY_ORDER[type], s(d, "objectId"));
            if (e == null || comstatus(e) != 0) {
                throw new Refusal(e == null ? "活动不存在" : "报名已截止");
            }
            JsonArray signers = a(d, "signerInfoDetails");
            if (signers.size() == 0 && !s(d, "userMobile").isEmpty()) { // the older sign-up screens enter the user alone
                signers.add(obj("name", s(u, "realname"), "mobile", s(u, "mobile"), "sex", s(u, "sex")));
            }
            if (signers.size() == 0) {
                throw new Refusal("请添加报名人员");
            }
            JsonObject cat = e;
            for (JsonObject c : objs(a(e, "categories"))) {
                cat = s(c, "categoryId").equals(s(d, "classid")) ? c : cat;
            }
            // A race is entered by teams of the category's size at its price each; other kinds by persons.
            boolean race = i(e, "type") == 1;
            int signed = 0;
            for (JsonObject x : signups(e)) {
                signed += s(x, "classid").equals(s(d, "classid")) ? race ? 1 : a(x, "signerInfoDetails").size() : 0;
            }
            int limit = i(cat, race ? "teams" : "persons");
            if (limit > 0 && signed + (race ? 1 : signers.size()) > limit) {
                throw new Refusal("报名人数已满");
            }
            o.addProperty("event", i(e, "type") + ":" + s(e, "id"));
            o.addProperty("orderTitile", s(e, "name"));
            o.addProperty("site_id", s(e, "site_id"));
            o.addProperty("address", s(e, "address"));
            o.add("signerInfoDetails", signers);
            amount = n(cat, "price") * (race ? 1 : signers.size());
        } else if (type == 4) {
            JsonArray items = a(d, "preDatePlayPosDetails");
            amount = 0;
            for (JsonObject it : objs(items)) {
                JsonObject p = b.need("positions", "posi_id", s(it, "posId", "posi_id"), "场地不存在");
                JsonArray one = new JsonArray();
                one.add(it);
                if (!free(p, it)) {
                    // taken meanwhile: suggest a free court of the same kind at the venue for the same hours
                    for (JsonObject q : b.where("positions", r -> s(r, "site_id").equals(s(p, "site_id"))
                            && s(r, "gcategoryid").equals(s(p, "gcategoryid")) && free(r, it))) {
                        throw new Refusal("所选场地已被预订，是否改订" + s(q, "posi_name") + "？", "1",
                                obj("posId", s(q, "posi_id"), "name", s(q, "posi_name")));
                    }
                }
                amount += book(o, one, s(p, "posi_id"), p, s(p, "posi_name"));
            }
            if (items.size() == 0) {
                throw new Refusal("请选择场地");
            }
        } else if (type == 5) {
            // booked from the coach's own book button there is no price item: the coach's first at the venue
            List<JsonObject> ps = b.where("coachPrices", r -> s(d, "objectId").isEmpty()
                    ? s(r, "coa_id").equals(s(d, "coach_id")) && s(r, "site_id").equals(s(d, "site_id")) : s(r, "coprcoid").equals(s(d, "objectId")));
            if (ps.isEmpty()) {
                throw new Refusal("教练预约不存在");
            }
            JsonObject p = ps.get(0);
            o.addProperty("coach_id", s(p, "coa_id"));
            o.addProperty("coachName", s(b.row("coaches", "coa_id", s(p, "coa_id")), "coa_name"));
            amount = book(o, a(d, "preTimeDetails"), "coa:" + s(p, "coa_id"), p, s(p, "name"));
        } else if (type == 8) {
            amount = 0;
            for (JsonObject it : objs(a(d, "lockerDetails"))) {
                JsonObject l = b.need("lockers", "loc_id", s(it, "lockerId"), "储物柜不存在");
                if (lockerBusy(s(l, "loc_id"), s(it, "beginTime"), s(it, "endTime"))) {
                    throw new Refusal(s(l, "loc_name") + "已被预约");
                }
                double price = n(l, "price") * Math.ceil(Math.max(1, i(it, "timeLength") - 1) / 7.0);
                amount += price;
                o.getAsJsonArray("orderPreInfos").add(obj("objectId", s(l, "loc_id"), "opid", b.id(), "name", s(l, "loc_name"),
                        "price", money(price), "beginTime", s(it, "beginTime"), "endTime", s(it, "endTime"),
                        "timeLength", s(it, "timeLength"), "is_back", 0, "is_changed", 0));
            }
            if (amount == 0) {
                throw new Refusal("请选择储物柜");
            }
        } else if (type == 10) {
            JsonObject c = b.need("courses", "cocoid", s(d, "objectId"), "课程不存在");
            o.addProperty("coach_id", s(c, "coa_id"));
            o.addProperty("coachName", s(b.row("coaches", "coa_id", s(c, "coa_id")), "coa_name"));
            o.addProperty("times", s(c, "times"));
            o.addProperty("orderTitile", s(c, "name"));
            amount = n(c, "price");
        } else if (type == 17) {
            JsonObject c = b.need("cards", "sc_id", s(d, "objectId"), "卡不存在");
            o.addProperty("orderTitile", s(c, "name"));
            o.addProperty("valid_days", s(c, "valid_days"));
            o.addProperty("times", s(c, "use_count"));
            amount = n(c, "buy_price");
        } else if (type == 6 || type == 19) {
            JsonObject p = b.need("packages", "pid", s(d, "objectId"), "套餐不存在");
            o.addProperty("site_id", s(p, "site_id"));
            o.addProperty("packageInfo", s(p, "buyStr"));
            amount = n(p, "price");
        } else if (type == 18) {
            // paying a venue a typed amount (its scanned code)
            b.need("venues", "site_id", s(d, "site_id"), "场馆不存在");
            amount = n(d, "amount");
        } else if (type == 20) {
            // paying a merchant a typed amount at its discount (its scanned code); orderAmount keeps what was typed
            JsonObject m = b.need("merchants", "merid", s(d, "merid"), "商户不存在");
            o.addProperty("merid", s(m, "merid"));
            JsonObject r = place(o, Math.round(n(d, "amount") * n(m, "discount") * 100) / 100.0);
            o.addProperty("orderAmount", money(n(d, "amount")));
            return r;
        } else {
            throw new Refusal("不支持的订单类型");
        }
        return place(o, amount);
    }

    boolean lockerBusy(String locId, String begin, String end) {
        for (JsonObject x : b.where("orders", r -> i(r, "orderType") == 8 && i(r, "status") != 3 && i(r, "status") != 6)) {
            for (JsonObject it : objs(a(x, "orderPreInfos"))) {
                if (s(it, "objectId").equals(locId) && i(it, "is_back") == 0
                        && s(it, "beginTime").compareTo(end) <= 0 && begin.compareTo(s(it, "endTime")) <= 0) {
                    return true;
                }
            }
        }
        return false;
    }

    JsonObject order(JsonObject d) {
        JsonObject o = b.row("orders", "orderId", s(d, "orderId", "orderid", "gi_id"));
        return o != null ? o : b.need("orders", "orderNumber", s(d, "orderNumber", "ordernumber", "out_trade_no", "orderno"), "订单不存在");
    }

    JsonObject balance(String memid, String site) {
        for (JsonObject r : b.rows("balances")) {
            if (s(r, "memid").equals(memid) && s(r, "site_id").equals(site)) {
                return r;
            }
        }
        return null;
    }

    JsonObject credit(String memid, String site, double amount, double discount) {
        JsonObject r = balance(memid, site);
        if (r == null) {
            r = b.add("balances", obj("memid", memid, "site_id", site, "balance", "0", "discount", discount,
                    "barcode", b.id() + "0000", "validate", addDays(today(), 365)));
        }
        r.addProperty("balance", money(n(r, "balance") + amount));
        r.addProperty("last_recharge_time", now());
        if (discount > 0) {
            r.addProperty("discount", Math.min(discount, n(r, "discount") > 0 ? n(r, "discount") : 1));
        }
        return r;
    }

    /** Marks an order paid and grants what it bought. */
    void paid(JsonObject o, int payway) {
        o.addProperty("status", 2);
        o.addProperty("payway", payway);
        o.addProperty("payTime", now());
        JsonObject c = b.row("coupons", "mc_id", s(o, "mc_id"));
        if (c != null) {
            c.addProperty("use_state", 1);
        }
        int type = i(o, "orderType");
        String memid = s(o, "memid");
        if (type == 17) {
            JsonObject card = b.need("cards", "sc_id", s(o, "objectId"), "卡不存在");
            JsonObject mine = card.deepCopy();
            mine.addProperty("scb_id", b.id());
            mine.addProperty("memid", memid);
            mine.addProperty("orderId", s(o, "orderId"));
            mine.addProperty("buy_date", today());
            mine.addProperty("valid_starttime", today());
            mine.addProperty("valid_endtime", addDays(today(), i(card, "valid_days")));
            mine.addProperty("remain_use_count", i(card, "use_count"));
            mine.addProperty("is_valid", 1);
            mine.addProperty("is_upload_hp", 0);
            mine.addProperty("head_pic", "");
            mine.addProperty("qr", s(mine, "scb_id"));
            b.add("userCards", mine);
        } else if (type == 6 || type == 19) {
            JsonObject p = b.need("packages", "pid", s(o, "objectId"), "套餐不存在");
            credit(memid, i(p, "is_common") == 1 ? "0" : s(p, "site_id"), n(p, "buy") + n(p, "give"), n(p, "discount"));
        } else if (type == 10) {
            JsonObject cs = b.need("courses", "cocoid", s(o, "objectId"), "课程不存在");
            b.add("myCourses", obj("orderId", s(o, "orderId"), "memid", memid, "cocoid", s(cs, "cocoid"), "name", s(cs, "name"),
                    "coach_name", s(o, "coachName"), "description", s(cs, "remark"), "buyDate", today(),
                    "remain_times", s(cs, "times"), "object_type", 0));
        } else if (type == 3) {
            JsonObject e = findEvent(BY_ORDER[type], s(o, "objectId"));
            b.add("myCourses", obj("orderId", s(o, "orderId"), "memid", memid, "cocoid", s(e, "id"), "name", s(e, "name"),
                    "coach_name", s(e, "coach"), "description", s(e, "class_name") + "培训，" + s(e, "coach"), "buyDate", today(),
                    "remain_times", s(e, "setcount"), "object_type", 1));
        } else if (type == 7) {
            for (JsonObject g : objs(a(o, "goodsList"))) {
                JsonObject goods = b.row("goods", "goodsId", s(g, "goodsId"));
                goods.addProperty("store", i(goods, "store") - i(g, "count"));
                b.remove("cart", b.row("cart", "key", memid + "|" + s(g, "goodsId")));
            }
        } else if (type == 21) {
            JsonObject card = b.need("userCards", "scb_id", s(o, "objectId"), "卡不存在");
            card.addProperty("valid_endtime", addDays(s(card, "valid_endtime"), i(o, "valid_days")));
        } else if (type == 15) {
            JsonObject sold = b.db.has("sold") ? b.db.getAsJsonObject("sold") : new JsonObject();
            for (JsonObject it : objs(a(o, "orderPreInfos"))) {
                String k = s(it, "stp_id") + "|" + s(it, "beginTime").substring(0, 10);
                sold.addProperty(k, i(sold, k) + i(it, "ticket_count"));
            }
            b.db.add("sold", sold);
        }
    }

    /** The price still to pay: the amount less the coupon, times the card's discount for a court booking paid with payway 3 or 11. */
    static double due(JsonObject o, JsonObject bal, int payway) {
        double d = Math.max(0, n(o, "amount") - n(o, "coupon"));
        return i(o, "orderType") == 4 && (payway == 3 || payway == 11) && n(bal, "discount") > 0 ? Math.round(d * n(bal, "discount") * 100) / 100.0 : d;
    }

    /** An order still unpaid 180 seconds after its creation (the app's pay window) is cancelled; what it held is free again. */
    void expireUnpaid() {
        String due = time(System.currentTimeMillis() - 180000L);
        for (JsonObject o : b.where("orders", o -> i(o, "status") == 0 && s(o, "createdOn").compareTo(due) < 0)) {
            o.addProperty("status", 3);
            for (JsonObject t : b.where("taken", t -> s(t, "orderId").equals(s(o, "orderId")))) {
                b.remove("taken", t);
            }
        }
    }

    JsonObject orderItem(JsonObject o, String memid) {
        JsonObject x = pick(o, "amount", "coupon", "createdOn", "objectId", "orderId", "orderNumber", "orderTitile", "orderType", "source");
        x.addProperty("status", ORDER_STATUS[i(o, "status")]);
        x.addProperty("isFromGrant", s(o, "memid").equals(memid) ? 0 : 1);
        return x;
    }

    void orders() {
        b.on("/order/CreateAppointmentOrder", this::appointment);
        b.on("/order/buyTicket", d -> {
            JsonObject o = newOrder(d, me(d), 15, s(d, "orderTitile"));
            double amount = 0;
            for (JsonObject it : objs(a(d, "preDatePlayPosDetails"))) {
                String day = s(it, "beginTime").substring(0, 10);
                JsonObject t = null;
                for (JsonObject r : b.where("tickets", r -> s(r, "posId").equals(s(it, "posId")) && i(r, "start_h") == hour(s(it, "beginTime")))) {
                    t = r;
                }
                if (t == null) {
                    throw new Refusal("门票不存在");
                }
                int count = i(it, "ticket_count");
                if (count <= 0 || count > i(t, "count") - sold(t, day) || day.compareTo(today()) < 0) {
                    throw new Refusal("门票余量不足");
                }
                amount += n(t, "price") * count;
                o.getAsJsonArray("orderPreInfos").add(obj("objectId", s(t, "posId"), "stp_id", s(t, "stp_id"), "opid", b.id(),
                        "name", s(t, "name"), "price", money(n(t, "price") * count), "ticket_count", "" + count,
                        "beginTime", s(it, "beginTime"), "endTime", s(it, "endTime"), "timeLength", s(it, "timeLength"), "is_back", 0, "is_changed", 0));
            }
            if (amount == 0) {
                throw new Refusal("请选择门票");
            }
            return place(o, amount);
        });
        b.on("/user/GetOrders", d -> {
            JsonObject u = me(d);
            String st = s(d, "status"), type = s(d, "orderType");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.rows("orders")) {
                int os = i(o, "status");
                boolean mine = s(o, "memid").equals(s(u, "memid")) || s(o, "grantedMobile").equals(s(u, "mobile"));
                boolean stOk = st.isEmpty() || st.equals("-1") || (st.equals("2") ? os == 2 || os == 4 : st.equals("3") ? os == 3 || os >= 5 : os == i(d, "status"));
                if (mine && stOk && (type.isEmpty() || type.equals("-1") || type.equals(s(o, "orderType")))) {
                    l.add(0, orderItem(o, s(u, "memid")));
                }
            }
            return page(l, d);
        });
        b.on("/order/details", d -> {
            JsonObject o = order(d);
            JsonObject x = o.deepCopy();
            x.remove("memid");
            JsonObject v = b.row("venues", "site_id", s(o, "site_id"));
            x.addProperty("amount", s(o, "payAmount")); // what is (or was) to pay; orderAmount is the full price
            x.addProperty("currentTime", now());
            x.addProperty("cancel_tips", s(v, "cancel_tips"));
            x.addProperty("merchantname", s(v, "site_name"));
            x.addProperty("type", s(o, "orderType"));
            x.addProperty("object_name", s(o, "orderTitile"));
            x.addProperty("isFromGrant", s(o, "memid").equals(s(d, "userid", "memid")) || s(d, "userid", "memid").isEmpty() ? 0 : 1);
            x.addProperty("is_coupon", n(o, "coupon") > 0 ? 1 : 0);
            x.addProperty("back_amount", i(o, "status") == 6 ? s(o, "payAmount") : "0");
            JsonArray signers = new JsonArray();
            for (JsonObject p : objs(a(o, "signerInfoDetails"))) {
                signers.add(obj("name", s(p, "name"), "mobile", s(p, "mobile"), "sex_str", "1".equals(s(p, "sex")) ? "女" : "男", "is_leader", i(p, "is_leader")));
            }
            x.add("signerinfoList", signers);
            x.remove("signerInfoDetails");
            JsonArray pre = a(o, "orderPreInfos");
            if (pre.size() > 0) {
                JsonObject f = pre.get(0).getAsJsonObject();
                x.addProperty("beginTime", s(f, "beginTime"));
                x.addProperty("dateInfo", s(f, "beginTime").substring(0, 10));
                x.addProperty("timeInfo", s(f, "beginTime").length() > 11 ? s(f, "beginTime").substring(11) + "-" + s(f, "endTime").substring(11)
                        : s(f, "beginTime") + "至" + s(f, "endTime"));
            }
            JsonObject course = b.row("myCourses", "orderId", s(o, "orderId"));
            x.addProperty("remainTimes", s(course, "remain_times"));
            x.addProperty("course_order_qrcode", course == null ? "" : s(o, "orderNumber"));
            // a venue booking not yet begun nor given may be given to a friend
            x.addProperty("toGrant", i(o, "orderType") == 4 && i(o, "isGranted") == 0 && s(x, "beginTime").compareTo(now()) > 0 ? 1 : 0);
            JsonObject coach = b.row("coaches", "coa_id", s(o, "coach_id"));
            x.add("coachList", arr(coach == null ? new ArrayList<>() : java.util.Collections.singletonList(pick(coach, "coa_id", "coa_name"))));
            JsonObject card = b.row("userCards", "orderId", s(o, "orderId"));
            x.addProperty("valid_date", s(card, "valid_endtime"));
            x.addProperty("times", s(o, "times").isEmpty() ? "0" : s(o, "times"));
            return x;
        });
        // Cancels a whole order, or one booked item of it (opid); a wallet payment is refunded in proportion.
        b.on("/order/ApplyCancelOrder", d -> {
            JsonObject o = order(d);
            int st = i(o, "status");
            if (st != 0 && st != 2) {
                throw new Refusal("该订单不能取消");
            }
            String opid = any(s(d, "opid")) ? "" : s(d, "opid"); // "0": the whole order
            double back = 0;
            boolean all = true;
            for (JsonObject it : objs(a(o, "orderPreInfos"))) {
                if (i(it, "is_back") == 0 && (opid.isEmpty() || opid.equals(s(it, "opid")))) {
                    it.addProperty("is_back", 1);
                    back += n(it, "price");
                }
                all &= i(it, "is_back") == 1;
            }
            for (JsonObject t : b.where("taken", t -> s(t, "orderId").equals(s(o, "orderId")) && (opid.isEmpty() || s(t, "opid").equals(opid)))) {
                b.remove("taken", t);
            }
            double share = n(o, "amount") > 0 ? n(o, "payAmount") / n(o, "amount") : 0;
            if (opid.isEmpty() || all) {
                back = a(o, "orderPreInfos").size() == 0 ? n(o, "amount") : back;
                o.addProperty("status", st == 0 ? 3 : 6);
            } else if (st == 0) {
                o.addProperty("amount", money(n(o, "amount") - back));
                o.addProperty("payAmount", money(due(o, null, 0)));
            }
            o.addProperty("reason", s(d, "apply_reason"));
            int payway = i(o, "payway");
            if (st == 2 && (payway == 3 || payway == 10 || payway == 11)) {
                JsonObject bal = balance(s(o, "paidBy"), payway == 3 ? s(o, "site_id") : payway == 11 ? "0" : "reserve");
                bal.addProperty("balance", money(n(bal, "balance") + back * share));
            }
            return null;
        });
        // moving a booked hour to another court of the venue (ChangeSiteActivity)
        b.on("/user/ChangeSite", d -> {
            JsonObject o = order(d), to = b.need("positions", "posi_id", s(d, "posi_id"), "场地不存在");
            for (JsonObject it : objs(a(o, "orderPreInfos"))) {
                if (s(it, "objectId").equals(s(d, "from_posi_id")) && s(it, "beginTime").equals(s(d, "beginTime")) && i(it, "is_back") == 0) {
                    if (!free(to, it)) {
                        throw new Refusal("所选场地已被预订，请重新选择");
                    }
                    for (JsonObject t : b.where("taken", t -> s(t, "opid").equals(s(it, "opid")))) {
                        t.addProperty("slot", s(to, "posi_id") + s(t, "slot").substring(s(t, "slot").indexOf('|')));
                    }
                    it.addProperty("objectId", s(to, "posi_id"));
                    it.addProperty("name", s(to, "posi_name"));
                    it.addProperty("is_changed", 1);
                    return null;
                }
            }
            throw new Refusal("订单中没有该场地");
        });
        // paying
        b.on("/user/PayBalances", this::payBalances);
        // the category's coaches, recommended under a coach booking's pay result
        b.on("/Site/GetComCoachList", d -> b.where("coaches", c -> any(s(d, "gcategoryid")) || s(c, "gcategoryid").equals(s(d, "gcategoryid"))));
        b.on("/coupon/GetPayCoupon", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : usableCoupons(u, s(d, "site_id"), s(d, "type"))) {
                l.add(obj("mc_id", s(c, "mc_id"), "coupon_name", s(c, "name"), "pay_coupon", n(c, "price"), "dis_price", n(c, "dis_price"),
                        "content", s(c, "content"), "site_name", s(c, "site_name"), "valid_endtime", s(c, "valid_endtime")));
            }
            return l;
        });
        b.on("/order/UpdatePayCoupon", d -> {
            JsonObject o = order(d);
            JsonObject c = b.need("coupons", "mc_id", s(d, "mc_id"), "优惠券不存在");
            JsonObject u = b.row("users", "memid", s(o, "memid"));
            if (!usableCoupons(u, s(o, "site_id"), "").contains(c) || n(o, "amount") < n(c, "dis_price")) {
                throw new Refusal("该优惠券不可用");
            }
            if (i(o, "status") != 0) {
                throw new Refusal("订单已支付");
            }
            if (!b.where("orders", x -> x != o && i(x, "status") == 0 && s(x, "mc_id").equals(s(c, "mc_id"))).isEmpty()) {
                throw new Refusal("该优惠券已用于其他订单");
            }
            o.addProperty("coupon", money(n(c, "price")));
            o.addProperty("mc_id", s(c, "mc_id"));
            o.addProperty("payAmount", money(due(o, null, 0)));
            if (due(o, null, 0) == 0) {
                paid(o, 0);
            }
            return null;
        });
        b.on("/order/GetOrderSign", d -> {
            JsonObject o = order(d);
            if (i(o, "status") != 0) {
                throw new Refusal("订单已支付");
            }
            String amount = money(due(o, null, 0));
            o.addProperty("signedFor", i(d, "payway"));
            String sign = "out_trade_no=" + s(o, "orderNumber") + "&total_amount=" + amount + "&subject=" + s(o, "orderTitile");
            // The appid, partnerid and both signs are fixed text or an md5 of the plain sign
            // string, not a signature issued by Alipay or WeChat Pay.
            return obj("sign", sign, "wxSign", obj("appid", "wx-standin", "partnerid", "standin", "prepayid", s(o, "orderNumber"),
                    "packageValue", "Sign=WXPay", "noncestr", md5(sign).substring(0, 16), "timestamp", "" + System.currentTimeMillis() / 1000, "sign", md5(sign)));
        });
        b.on("/order/SynchroCallBack", d -> {
            JsonObject o = order(d);
            if (i(o, "status") != 0) {
                throw new Refusal("订单已支付");
            }
            int payway = i(d, "payway");
            // The payment counts as done on the app's own report, status "1" for the payway the
            // sign was made for; no payment provider is asked to confirm it.
            if (i(o, "signedFor") != payway || payway == 0 || !s(d, "status").equals("1")) {
                throw new Refusal("支付未完成");
            }
            o.addProperty("payAmount", money(due(o, null, payway)));
            paid(o, payway);
            return "";
        });
        // A wallet payment (payway 3 venue card, 10 reserve, 11 common card) with the md5 of the pay password.
        b.on("/order/ChangeSiteBalance", d -> {
            JsonObject o = order(d);
            if (i(o, "status") != 0) {
                throw new Refusal("订单已支付");
            }
            int payway = i(d, "payway");
            JsonObject owner = b.row("users", "memid", s(o, "memid"));
            if (i(owner, "is_set_pay_password") != 1 || !s(owner, "pay_password").equalsIgnoreCase(s(d, "pay_password"))) {
                throw new Refusal("支付密码错误");
            }
            JsonObject payer = b.row("users", "memid", s(d, "userid"));
            String site = payway == 3 ? s(o, "site_id") : payway == 11 ? "0" : "reserve";
            JsonObject bal = payer == null ? null : balance(s(payer, "memid"), site);
            if (bal == null || (payer != owner && grantOf(payer, owner, site) == null)) {
                throw new Refusal("没有可用的余额");
            }
            double amount = due(o, bal, payway);
            if (n(bal, "balance") < amount) {
                throw new Refusal("余额不足");
            }
            bal.addProperty("balance", money(n(bal, "balance") - amount));
            o.addProperty("payAmount", money(amount));
            o.addProperty("paidBy", s(payer, "memid"));
            paid(o, payway);
            return "";
        });
    }

    Object payBalances(JsonObject d) {
        JsonObject u = me(d);
        JsonObject o = b.row("orders", "orderNumber", s(d, "orderNumber"));
        String site = o == null ? s(d, "site_id") : s(o, "site_id");
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject g : b.where("siteGrants", g -> s(g, "granted_mobile").equals(s(u, "mobile")))) {
            mine.add(balance(s(g, "memid"), s(g, "site_id")));
        }
        mine.add(0, balance(s(u, "memid"), "reserve"));
        mine.add(0, balance(s(u, "memid"), site));
        mine.add(0, balance(s(u, "memid"), "0"));
        for (JsonObject bal : mine) {
            if (bal == null || !(s(bal, "site_id").equals(site) || s(bal, "site_id").equals("0") || s(bal, "site_id").equals("reserve"))) {
                continue;
            }
            JsonObject owner = b.row("users", "memid", s(bal, "memid"));
            int payway = s(bal, "site_id").equals("0") ? 11 : s(bal, "site_id").equals("reserve") ? 10 : 3;
            l.add(obj("balance", s(bal, "balance"), "discount", n(bal, "discount"), "memid", s(bal, "memid"), "payway", payway,
                    "granter", owner == u ? "" : s(owner, "nickname"), "ganter_mobile", s(owner, "mobile"),
                    "site_id", payway == 10 ? site : s(bal, "site_id"), "site_name", payway == 11 ? "通用卡" : s(b.row("venues", "site_id", site), "site_name"),
                    "validate", s(bal, "validate")));
        }
        double common = 1, local = 1;
        for (JsonObject p : b.rows("packages")) {
            if (i(p, "is_common") == 1) {
                common = Math.min(common, n(p, "discount"));
            } else if (s(p, "site_id").equals(site)) {
                local = Math.min(local, n(p, "discount"));
            }
        }
        // Version 3.1 (paying a merchant by the common card) answers the plain list.
        return s(d, "version").equals("3.1") ? l : obj("list", l, "min_dscard_dis", money(common), "min_sitecard_dis", money(local),
                "min_site_name", s(b.row("venues", "site_id", site), "site_name"));
    }

    List<JsonObject> usableCoupons(JsonObject u, String site, String type) {
        return b.where("coupons", c -> s(c, "memid").equals(s(u, "memid")) && i(c, "use_state") == 0
                && s(c, "valid_endtime").compareTo(today()) >= 0 && (any(s(c, "site_id")) || s(c, "site_id").equals(site))
                && (type.isEmpty() || s(c, "type").isEmpty() || s(c, "type").equals(type)));
    }

    /** The grant that lets the grantee pay from the owner's balance at a site, or null. */
    JsonObject grantOf(JsonObject owner, JsonObject grantee, String site) {
        for (JsonObject g : b.rows("siteGrants")) {
            if (s(g, "memid").equals(s(owner, "memid")) && s(g, "site_id").equals(site) && s(g, "granted_mobile").equals(s(grantee, "mobile"))) {
                return g;
            }
        }
        return null;
    }

    // ---- goods and cart ----

    JsonObject goodsItem(JsonObject g, String memid) {
        JsonObject o = g.deepCopy();
        JsonObject c = b.row("cart", "key", memid + "|" + s(g, "goodsId"));
        o.addProperty("count", c == null ? 0 : i(c, "count"));
        return o;
    }

    List<JsonObject> byCategory(JsonObject d, String memid) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject cat : b.rows("goodsCategories")) {
            JsonArray goods = new JsonArray();
            int count = 0;
            for (JsonObject g : b.where("goods", g -> s(g, "site_id").equals(s(d, "site_id")) && s(g, "classid").equals(s(cat, "gcategoryid")) && i(g, "store") > 0)) {
                goods.add(goodsItem(g, memid));
                count += i(goodsItem(g, memid), "count");
            }
            // count: how many of the category's goods are in the user's cart (the category's badge).
            if (goods.size() > 0) {
                l.add(obj("gcategoryid", s(cat, "gcategoryid"), "category_name", s(cat, "category_name"), "count", count, "goodsList", goods));
            }
        }
        return l;
    }

    void shop() {
        // Version 3.0 (a court's shop) answers SaleSiteGoodsResult, else the plain list by category.
        b.on("/Goods/SellingGoodsList", d -> s(d, "version").isEmpty() ? byCategory(d, s(d, "memid"))
                : obj("goodsList", byCategory(d, s(d, "memid")), "site_name", s(venue(s(d, "site_id")), "site_name"),
                "posi_name", s(b.row("positions", "posi_id", s(d, "posi_id")), "posi_name")));
        b.on("/Service/GoodsList", d -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject g : b.where("goods", g -> s(g, "site_id").equals(s(d, "site_id")) && i(g, "store") > 0)) {
                l.add(goodsItem(g, s(d, "memid")));
            }
            return l;
        });
        // The detail's count is the stock (GoodsDetailActivity keeps it as store).
        b.on("/goods/GetGoodsInfo", d -> {
            JsonObject g = b.need("goods", "goodsId", s(d, "goodsId", "goods_id"), "商品不存在").deepCopy();
            g.addProperty("count", i(g, "store"));
            return g;
        });
        b.on("/site/ShopTips", d -> obj("shop_tips", s(venue(s(d, "site_id")), "shop_tips")));
        b.on("/goods/BucketList", d -> {
            String memid = s(me(d), "memid");
            JsonArray l = new JsonArray();
            for (JsonObject c : b.where("cart", c -> s(c, "memid").equals(memid) && s(c, "site_id").equals(s(d, "site_id")))) {
                l.add(goodsItem(b.row("goods", "goodsId", s(c, "goodsId")), memid));
            }
            return obj("list", l);
        });
        b.on("/goods/AddBucket", d -> {
            String memid = s(me(d), "memid");
            JsonObject g = b.need("goods", "goodsId", s(d, "goods_id"), "商品不存在");
            JsonObject c = b.row("cart", "key", memid + "|" + s(g, "goodsId"));
            int count = i(c, "count") + i(d, "count");
            if (count > i(g, "store")) {
                throw new Refusal("库存不足");
            }
            if (c == null) {
                c = b.add("cart", obj("key", memid + "|" + s(g, "goodsId"), "memid", memid, "goodsId", s(g, "goodsId"), "site_id", s(g, "site_id")));
            }
            c.addProperty("count", count);
            if (count <= 0) {
                b.remove("cart", c);
            }
            return null;
        });
        b.on("/order/CreateGoodsOrder", d -> {
            JsonObject o = newOrder(d, me(d), 7, s(d, "orderTitile"));
            double amount = 0;
            JsonArray list = new JsonArray();
            for (JsonObject it : objs(a(d, "goodsDetails"))) {
                JsonObject g = b.need("goods", "goodsId", s(it, "goodsId", "goods_id"), "商品不存在");
                if (i(it, "count") <= 0 || i(it, "count") > i(g, "store")) {
                    throw new Refusal(s(g, "name") + "库存不足");
                }
                amount += n(g, "price") * i(it, "count");
                list.add(obj("goodsId", s(g, "goodsId"), "name", s(g, "name"), "count", i(it, "count"), "price", s(g, "price")));
            }
            if (list.size() == 0) {
                throw new Refusal("请选择商品");
            }
            o.add("goodsList", list);
            return place(o, amount);
        });
    }

    // ---- on-site services, lockers, devices ----

    List<JsonObject> devices(JsonObject u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : b.where("orders", o -> s(o, "memid").equals(s(u, "memid")) && i(o, "status") == 2 && (i(o, "orderType") == 4 || i(o, "orderType") == 8))) {
            for (JsonObject it : objs(a(o, "orderPreInfos"))) {
                boolean locker = i(o, "orderType") == 8;
                JsonObject dev = state(s(it, "objectId"));
                // A locker past its end stays listed (overtime) until its use is ended; a light, while its hour is on.
                boolean over = s(it, "endTime").compareTo(locker ? today() : now()) < 0;
                if (i(it, "is_back") == 1 || over && (!locker || i(dev, "use_status") == 2) || s(it, "beginTime").substring(0, 10).compareTo(today()) > 0) {
                    continue;
                }
                l.add(obj("name", s(it, "name"), "type", locker ? 0 : 1, "is_open", s(it, "beginTime").compareTo(now()) <= 0 ? 1 : 0, "use_status", i(dev, "use_status"),
                        "openname", s(o, "site_name"), "is_overtime", over ? -1 : 0, "objectId", s(it, "objectId"), "site_id", s(o, "site_id"),
                        "isHead", false, "beginTime", s(it, "beginTime"), "endTime", s(it, "endTime"), "orderNumber", s(o, "orderNumber")));
            }
        }
        return l;
    }

    JsonObject state(String deviceId) {
        JsonObject r = b.row("deviceState", "id", deviceId);
        return r != null ? r : b.add("deviceState", obj("id", deviceId, "is_open", 0, "use_status", 0));
    }

    JsonObject myDevice(JsonObject d) {
        // A scanned court's light (s venue, c category): the user's court there whose hour has begun.
        if (s(d, "loc_id").isEmpty() && !s(d, "s").isEmpty()) {
            for (JsonObject dev : devices(me(d))) {
                if (i(dev, "type") == 1 && i(dev, "is_open") == 1 && s(dev, "site_id").equals(s(d, "s"))
                        && s(b.row("positions", "posi_id", s(dev, "objectId")), "gcategoryid").equals(s(d, "c"))) {
                    return state(s(dev, "objectId"));
                }
            }
        }
        for (JsonObject u : b.rows("users")) {
            for (JsonObject dev : devices(u)) {
                if (s(dev, "objectId").equals(s(d, "loc_id")) && (s(d, "orderNumber").isEmpty() || s(dev, "orderNumber").equals(s(d, "orderNumber")))) {
                    return state(s(d, "loc_id"));
                }
            }
        }
        throw new Refusal("没有可用的设备");
    }

    void services() {
        b.on("/Service/SiteList", d -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject v : venueList(d)) {
                l.add(simpleVenue(b.row("venues", "site_id", s(v, "site_id"))));
            }
            return l;
        });
        b.on("/service/ServiceList", d -> b.rows("serviceOffers"));
        b.on("/service/call", d -> {
            b.add("serviceCalls", obj("site_id", s(venue(s(d, "site_id")), "site_id"), "name", s(d, "name"),
                    "userMobile", s(d, "userMobile"), "username", s(d, "username"), "createdon", now()));
            return null;
        });
        b.on("/LockerDevice/GetLockerPreList", d -> {
            List<JsonObject> l = new ArrayList<>();
            String from = s(d, "usingStartTime"), to = s(d, "usingEndTime");
            for (JsonObject x : b.where("lockers", r -> s(r, "site_id").equals(s(d, "site_id")))) {
                JsonObject floor = null;
                for (JsonObject f : l) {
                    floor = s(f, "floor").equals(s(x, "floor")) ? f : floor;
                }
                if (floor == null) {
                    l.add(floor = obj("floor", s(x, "floor"), "ListLocker", new JsonArray()));
                }
                floor.getAsJsonArray("ListLocker").add(obj("loc_id", s(x, "loc_id"), "loc_name", s(x, "loc_name"), "price", s(x, "price"),
                        "status", i(x, "disabled") == 1 ? 2 : !from.isEmpty() && lockerBusy(s(x, "loc_id"), from, to.isEmpty() ? from : to) ? 1 : 0));
            }
            return l;
        });
        b.on("/Service/MentalDeviceList", d -> {
            List<JsonObject> devs = devices(me(d));
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject v : b.rows("venues")) {
                List<JsonObject> here = new ArrayList<>();
                for (JsonObject x : devs) {
                    if (s(x, "site_id").equals(s(v, "site_id"))) {
                        here.add(x);
                    }
                }
                if (here.isEmpty()) {
                    continue;
                }
                // Version 8.0 (the smart-service dialog) answers groups per venue, else the plain list.
                if (s(d, "version").equals("8.0")) {
                    out.add(obj("site_id", s(v, "site_id"), "site_name", s(v, "site_name"), "list", here));
                } else {
                    out.addAll(here);
                }
            }
            return out;
        });
        b.on("/LockerDevice/APPOpenQiuDevice", d -> {
            // Only the stored device state changes; no light or locker hardware is driven, so the
            // app sees the new state only through later replies such as MentalDeviceList and
            // ScanQr.
            myDevice(d).addProperty("is_open", 1);
            return null;
        });
        b.on("/LockerDevice/APPCloseQiuDevice", d -> {
            myDevice(d).addProperty("is_open", 0);
            return null;
        });
        b.on("/LockerDevice/APPOpenLockDevice", d -> {
            JsonObject st = myDevice(d);
            st.addProperty("is_open", 1);
            st.addProperty("use_status", 1);
            return null;
        });
        b.on("/service/FinishLocker", d -> {
            myDevice(d).addProperty("use_status", 2);
            JsonObject o = order(d);
            boolean done = true;
            for (JsonObject it : objs(a(o, "orderPreInfos"))) {
                done &= i(state(s(it, "objectId")), "use_status") == 2;
            }
            if (done) {
                o.addProperty("status", 4);
            }
            return null;
        });
    }

    // ---- QR scanning: a court's code, a merchant to pay ----

    void scan() {
        // A court's code (s venue, c category, p court): the user's booking of it now (status 0), later today (2) or none (1).
        b.on("/User/ScanQr", d -> {
            JsonObject p = b.need("positions", "posi_id", s(d, "p"), "无效的二维码");
            if (!s(p, "site_id").equals(s(d, "s")) || !s(p, "gcategoryid").equals(s(d, "c"))) {
                throw new Refusal("无效的二维码");
            }
            JsonObject v = b.row("venues", "site_id", s(p, "site_id"));
            JsonObject r = obj("siteid", s(v, "site_id"), "sitename", s(v, "site_name"), "siteaddr", s(v, "site_addr"), "logo", s(v, "contentpic"),
                    "categoryid", s(p, "gcategoryid"), "posid", s(p, "posi_id"), "positionname", s(p, "posi_name"), "openname", "开灯",
                    "status", 1, "starttime", "", "endtime", "", "orid", "");
            for (JsonObject dev : devices(me(d))) {
                if (i(dev, "type") == 1 && s(dev, "objectId").equals(s(p, "posi_id")) && i(r, "status") != 0) {
                    r.addProperty("status", i(dev, "is_open") == 1 ? 0 : 2);
                    r.addProperty("starttime", s(dev, "beginTime"));
                    r.addProperty("endtime", s(dev, "endTime"));
                    r.addProperty("orid", s(dev, "orderNumber"));
                }
            }
            return r;
        });
        b.on("/merchant/details ", d -> b.need("merchants", "merid", s(d, "merid"), "商户不存在"));
    }

    // ---- cards, balances, coupons, courses, grants ----

    JsonObject balanceItem(JsonObject bal) {
        JsonObject v = b.row("venues", "site_id", s(bal, "site_id"));
        JsonObject o = pick(bal, "site_id", "barcode", "discount", "last_recharge_time", "balance");
        o.addProperty("site_name", v == null ? "通用卡" : s(v, "site_name"));
        o.addProperty("sitelog", s(v, "contentpic"));
        o.addProperty("balanceStr", s(bal, "balance") + "元");
        o.addProperty("qrcode", b.url() + "paycode?t=" + s(bal, "site_id") + "&s=" + s(bal, "barcode") + "&u=" + s(bal, "memid"));
        o.addProperty("is_valid", s(bal, "validate").compareTo(today()) >= 0 ? 1 : 0);
        o.addProperty("min_discount", s(bal, "discount"));
        o.addProperty("info", "有效期至" + s(bal, "validate"));
        JsonArray sites = new JsonArray();
        for (JsonObject x : b.rows("venues")) {
            if (v == null || x == v) {
                sites.add(obj("site_id", s(x, "site_id"), "site_name", s(x, "site_name")));
            }
        }
        o.addProperty("siteCount", sites.size());
        o.add("disSiteList", arr(java.util.Collections.singletonList(obj("name", o.get("site_name").getAsString(), "siteList", sites))));
        return o;
    }

    List<JsonObject> myCards(JsonObject u) {
        List<JsonObject> l = b.where("userCards", c -> s(c, "memid").equals(s(u, "memid")));
        for (JsonObject c : l) {
            c.addProperty("is_valid", s(c, "valid_endtime").compareTo(today()) >= 0 && (i(c, "type") == 0 || i(c, "remain_use_count") > 0) ? 1 : 0);
        }
        return l;
    }

    void wallet() {
        b.on("/user/SiteBalances", d -> {
            JsonObject u = me(d);
            List<JsonObject> bals = b.where("balances", r -> s(r, "memid").equals(s(u, "memid")) && !s(r, "site_id").equals("reserve"));
            if (s(d, "version").isEmpty()) {
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject bal : bals) {
                    l.add(balanceItem(bal));
                }
                return l;
            }
            JsonArray balances = new JsonArray(), cards = new JsonArray();
            for (JsonObject bal : bals) {
                if (s(d, "type").isEmpty() || (s(d, "type").equals("1") || s(d, "type").equals("0")) && s(d, "type").equals("1") == s(bal, "site_id").equals("0")) {
                    balances.add(balanceItem(bal));
                }
            }
            if (!s(d, "type").equals("0") && !s(d, "type").equals("1")) {
                for (JsonObject c : myCards(u)) {
                    JsonObject x = c.deepCopy();
                    x.addProperty("barcode", s(c, "scb_id"));
                    x.addProperty("qrcode", s(c, "scb_id"));
                    x.addProperty("price", n(c, "buy_price"));
                    x.addProperty("info", "剩余" + s(c, "remain_use_count") + "次");
                    cards.add(x);
                }
            }
            return obj("balancelist", balances, "cardList", cards);
        });
        b.on("/Common/UpdateBarcode", d -> {
            JsonObject bal = b.need("balances", "barcode", s(d, "barcode"), "卡不存在");
            bal.addProperty("barcode", b.id() + String.format("%04d", b.random.nextInt(10000)));
            return obj("barcode", s(bal, "barcode"));
        });
        b.on("/user/SitePreCardList", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject bal : b.where("balances", r -> s(r, "memid").equals(s(u, "memid")) && !s(r, "site_id").equals("reserve"))) {
                l.add(pick(balanceItem(bal), "site_id", "site_name"));
            }
            return l;
        });
        b.on("/Card/GetMyCardList", d -> myCards(me(d)));
        b.on("/Card/GetCardConsumeList", d -> page(b.where("cardUses", r -> s(r, "scb_id").equals(s(d, "scb_id"))), d));
        b.on("/user/SiteBalCostOrders", d -> {
            JsonObject u = me(d);
            String from = s(d, "starttime"), to = s(d, "endtime"), card = s(d, "site_id");
            // by card: -1 (or empty) all, "0" the all-venue card (payway 11, topped up by type 19), else that venue's card (payway 3, type 6)
            java.util.function.BiPredicate<JsonObject, Boolean> onCard = (o, topUp) -> card.isEmpty() || card.equals("-1")
                    || (card.equals("0") ? (topUp ? i(o, "orderType") == 19 : i(o, "payway") == 11)
                    : (topUp ? i(o, "orderType") == 6 : i(o, "payway") == 3) && s(o, "site_id").equals(card));
            double pay = 0, back = 0;
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.where("orders", o -> s(o, "paidBy").equals(s(u, "memid")) && onCard.test(o, false)
                    && (from.isEmpty() || s(o, "payTime").compareTo(from) >= 0) && (to.isEmpty() || s(o, "payTime").substring(0, 10).compareTo(to) <= 0))) {
                boolean refunded = i(o, "status") == 6;
                pay += n(o, "payAmount");
                back += refunded ? n(o, "payAmount") : 0;
                l.add(0, obj("amount", s(o, "payAmount"), "orderTitle", s(o, "orderTitile"), "ordertype", s(o, "orderType"), "paytime", s(o, "payTime"),
                        "site_id", s(o, "site_id"), "type", refunded ? 1 : 0, "usermobile", s(o, "userMobile"), "username", s(o, "username")));
            }
            double re = 0;
            for (JsonObject o : b.where("orders", o -> s(o, "memid").equals(s(u, "memid")) && i(o, "status") == 2
                    && (i(o, "orderType") == 6 || i(o, "orderType") == 19) && onCard.test(o, true))) {
                re += n(o, "payAmount");
            }
            return obj("list", page(l, d), "payamount", money(pay), "back_amount", money(back), "re_amount", money(re));
        });
        b.on("/card/CheckCardHeadpic", d -> {
            boolean has = false;
            for (JsonObject c : myCards(me(d))) {
                has |= !s(c, "head_pic").isEmpty();
            }
            return obj("is_exist", has ? 1 : 0);
        });
        b.on("/card/UploadCardHeadpic", d -> {
            for (JsonObject c : myCards(me(d))) {
                c.addProperty("head_pic", s(d, "head_pic"));
                c.addProperty("is_upload_hp", 1);
            }
            return null;
        });
        // Version 5.0 answers the venue's cards and packages (PreChargeCardBean), else its packages.
        b.on("/site/GetPackageBySite", d -> {
            List<JsonObject> packs = b.where("packages", p -> s(p, "site_id").equals(s(d, "site_id")) && i(p, "is_common") == 0);
            return s(d, "version").isEmpty() ? packs
                    : obj("packagelist", packs, "cardList", b.where("cards", c -> s(c, "site_id").equals(s(d, "site_id"))));
        });
        b.on("/site/GetCommonPackages", d -> b.where("packages", p -> i(p, "is_common") == 1));
        b.on("/order/Delay", d -> {
            JsonObject u = me(d);
            JsonObject card = b.need("userCards", "scb_id", s(d, "objectid"), "卡不存在");
            JsonObject choice = null;
            for (JsonObject p : objs(a(card, "packages"))) {
                choice = i(p, "days") == i(d, "valid_days") ? p : choice;
            }
            if (choice == null || !s(card, "memid").equals(s(u, "memid"))) {
                throw new Refusal("不能延期");
            }
            JsonObject o = newOrder(d, u, 21, s(card, "name"));
            o.addProperty("objectId", s(card, "scb_id"));
            o.addProperty("site_id", s(card, "site_id"));
            o.addProperty("valid_days", i(choice, "days"));
            return place(o, n(choice, "price"));
        });
        // coupons
        b.on("/Coupon/GetMyCouponList", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : b.where("coupons", c -> s(c, "memid").equals(s(u, "memid")))) {
                int st = i(c, "use_state") == 0 && s(c, "valid_endtime").compareTo(today()) < 0 ? 2 : i(c, "use_state");
                if (s(d, "use_state").isEmpty() || i(d, "use_state") == st) {
                    JsonObject x = c.deepCopy();
                    x.addProperty("use_state", "" + st);
                    l.add(x);
                }
            }
            return page(l, d);
        });
        b.on("/Coupon/GetMarUserCouPacList", d -> {
            me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject p : b.rows("couponPacks")) {
                l.add(pack(p));
            }
            return l;
        });
        b.on("/Coupon/GetCouPacDetails", d -> pack(b.need("couponPacks", "cp_id", s(d, "cp_id"), "优惠券包不存在")));
        b.on("/Coupon/ReceiveCouponPac", d -> {
            JsonObject u = me(d);
            JsonObject p = b.need("couponPacks", "cp_id", s(d, "cp_id"), "优惠券包不存在");
            if (contains(a(p, "received"), s(u, "memid"))) {
                double had = 0;
                String at = "";
                for (JsonObject c : b.where("coupons", c -> s(c, "cp_id").equals(s(p, "cp_id")) && s(c, "memid").equals(s(u, "memid")))) {
                    had += n(c, "price");
                    at = s(c, "receive_time");
                }
                throw new Refusal("您已领取过该优惠券包", "-1", obj("receive_time", at, "price", money(had)));
            }
            toggle(p, "received", s(u, "memid"));
            JsonArray got = new JsonArray();
            double total = 0;
            for (JsonObject c : objs(a(p, "coupon_list"))) {
                JsonObject x = c.deepCopy();
                x.addProperty("cp_id", s(p, "cp_id"));
                x.addProperty("receive_time", now());
                x.addProperty("mc_id", b.id());
                x.addProperty("memid", s(u, "memid"));
                x.addProperty("use_state", 0);
                got.add(b.add("coupons", x));
                total += n(c, "price");
            }
            return obj("receive_time", now(), "price", money(total), "coupon_list", got);
        });
        // courses
        b.on("/user/GetMyCourseList", d -> {
            JsonObject u = me(d);
            return page(b.where("myCourses", c -> s(c, "memid").equals(s(u, "memid"))
                    && (s(d, "object_type").isEmpty() || s(c, "object_type").equals(s(d, "object_type")))), d);
        });
        b.on("/user/GetMyCourseReduceList", d -> page(b.where("courseUses", r -> s(r, "orderId").equals(s(d, "orderId"))
                || (s(d, "orderId").isEmpty() && s(r, "cocoid").equals(s(d, "cocoid")))), d));
        // grants: an order (type "1") or a fixed weekly booking (type "0") given to a person by name and phone
        BackendServer.Handler grant = d -> {
            JsonObject u = me(d);
            boolean fixed = s(d, "type").equals("0");
            JsonObject o = fixed ? b.need("fixpres", "objectid", s(d, "objectid"), "固定场不存在")
                    : b.need("orders", "orderId", s(d, "objectid"), "订单不存在");
            if (!s(o, "memid").equals(s(u, "memid")) || !fixed && i(o, "status") != 2) {
                throw new Refusal("该订单不能授权");
            }
            if (s(d, "granted_mobile").length() != 11 || s(d, "granted_mobile").equals(s(u, "mobile"))) {
                throw new Refusal("请输入正确的手机号码");
            }
            if (fixed) {
                if (!b.where("fixGrants", g -> s(g, "objectid").equals(s(o, "objectid")) && s(g, "granted_mobile").equals(s(d, "granted_mobile"))).isEmpty()) {
                    throw new Refusal("该用户已授权");
                }
                b.add("fixGrants", obj("gmembid", b.id(), "objectid", s(o, "objectid"), "granted_name", s(d, "granted_name"), "granted_mobile", s(d, "granted_mobile")));
            } else {
                o.addProperty("isGranted", 1);
                o.addProperty("grantedName", s(d, "granted_name"));
                o.addProperty("grantedMobile", s(d, "granted_mobile"));
            }
            granted(u, s(d, "granted_name"), s(d, "granted_mobile"));
            return null;
        };
        b.on("/user/GrantOrder", grant);
        b.on("/order/GrOrder", grant);
        BackendServer.Handler ungrant = d -> {
            JsonObject o = order(d);
            o.addProperty("isGranted", 0);
            o.addProperty("grantedName", "");
            o.addProperty("grantedMobile", "");
            return null;
        };
        b.on("/user/CancelGrantOrder", ungrant);
        // a grantee of a fixed booking by its gmembid, or an order's grant by its gi_id (the order id)
        b.on("/user/DelOrderGranter", d -> {
            JsonObject g = b.row("fixGrants", "gmembid", s(d, "gmembid"));
            if (g != null) {
                b.remove("fixGrants", g);
                return null;
            }
            return ungrant.handle(obj("orderId", s(d, "gmembid", "gi_id")));
        });
        b.on("/user/GetFixpreList", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject f : b.where("fixpres", f -> s(f, "memid").equals(s(u, "memid")))) {
                JsonObject x = pick(f, "objectid", "site_id", "playArr", "showWeekly", "time", "price");
                x.addProperty("site_name", s(b.row("venues", "site_id", s(f, "site_id")), "site_name"));
                JsonArray gs = new JsonArray();
                for (JsonObject g : b.where("fixGrants", g -> s(g, "objectid").equals(s(f, "objectid")))) {
                    gs.add(pick(g, "gmembid", "granted_name", "granted_mobile"));
                }
                x.add("granterList", gs);
                l.add(x);
            }
            return l;
        });
        b.on("/user/GetGranterList", d -> {
            JsonObject u = me(d);
            return b.where("granted", g -> s(g, "memid").equals(s(u, "memid")));
        });
        b.on("/user/SiteBalGranters", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject bal : b.where("balances", r -> s(r, "memid").equals(s(u, "memid")) && !s(r, "site_id").equals("reserve")
                    && (any(s(d, "site_id")) || s(r, "site_id").equals(s(d, "site_id"))))) {
                JsonObject x = balanceItem(bal);
                JsonArray gs = new JsonArray();
                for (JsonObject g : b.where("siteGrants", g -> s(g, "memid").equals(s(u, "memid")) && s(g, "site_id").equals(s(bal, "site_id")))) {
                    gs.add(pick(g, "gmembid", "granted_name", "granted_mobile"));
                }
                l.add(obj("balance", s(bal, "balance"), "site_id", s(bal, "site_id"), "site_name", s(x, "site_name"),
                        "valid_date", s(bal, "validate"), "grantedList", gs));
            }
            return l;
        });
        b.on("/user/AddSiteBalGranter", d -> {
            JsonObject u = me(d);
            if (balance(s(u, "memid"), s(d, "site_id")) == null) {
                throw new Refusal("您在该场馆没有余额");
            }
            if (s(d, "granted_mobile").length() != 11 || s(d, "granted_mobile").equals(s(u, "mobile"))) {
                throw new Refusal("请输入正确的手机号码");
            }
            if (grantOf(u, obj("mobile", s(d, "granted_mobile")), s(d, "site_id")) != null) {
                throw new Refusal("该用户已授权");
            }
            b.add("siteGrants", obj("gmembid", b.id(), "memid", s(u, "memid"), "site_id", s(d, "site_id"),
                    "granted_name", s(d, "granted_name"), "granted_mobile", s(d, "granted_mobile")));
            granted(u, s(d, "granted_name"), s(d, "granted_mobile"));
            return null;
        });
        b.on("/user/CancelSiteBalGranter", d -> {
            b.remove("siteGrants", b.need("siteGrants", "gmembid", s(d, "gmembid"), "授权不存在"));
            return null;
        });
        b.on("/user/GetPreOrderList", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.where("orders", o -> s(o, "memid").equals(s(u, "memid")) && i(o, "orderType") == 4 && i(o, "status") == 2)) {
                JsonArray pre = new JsonArray();
                for (JsonObject it : objs(a(o, "orderPreInfos"))) {
                    pre.add(obj("name", s(it, "name"), "posid", s(it, "objectId"), "starttime", s(it, "beginTime"), "endtime", s(it, "endTime")));
                }
                l.add(obj("gi_id", s(o, "orderId"), "orderid", s(o, "orderId"), "granted_name", s(o, "grantedName"),
                        "granted_mobile", s(o, "grantedMobile"), "site_name", s(o, "site_name"), "preList", pre));
            }
            return l;
        });
    }

    JsonObject pack(JsonObject p) {
        JsonObject o = pick(p, "cp_id", "name", "description", "logo", "coupon_list");
        o.addProperty("shareUrl", b.url() + "coupon?s=" + s(p, "cp_id"));
        o.add("couponList", a(p, "coupon_list"));
        return o;
    }

    /** Remembers a person the user has granted to (the list GetGranterList answers). */
    void granted(JsonObject u, String name, String mobile) {
        if (b.where("granted", g -> s(g, "memid").equals(s(u, "memid")) && s(g, "mobile").equals(mobile)).isEmpty()) {
            JsonObject other = b.row("users", "mobile", mobile);
            b.add("granted", obj("memid", s(u, "memid"), "name", name, "mobile", mobile, "is_leader", 0,
                    "sex_str", other != null && "1".equals(s(other, "sex")) ? "女" : "男"));
        }
    }

    // ---- mine: profile counts, comments, messages, feedback, invoices ----

    void mine() {
        b.on("/User/GetPersonInfo", d -> {
            JsonObject u = me(d);
            int replies = 0;
            for (JsonObject sug : b.where("suggests", r -> s(r, "memid").equals(s(u, "memid")))) {
                for (JsonObject r : objs(a(sug, "replies"))) {
                    replies += !s(r, "fromid").equals(s(u, "memid")) && i(r, "isread") == 0 ? 1 : 0;
                }
            }
            return obj("msgcount", unread(u), "newreplycount", replies,
                    "nopaycount", b.where("orders", o -> s(o, "memid").equals(s(u, "memid")) && i(o, "status") == 0).size());
        });
        b.on("/user/GetNotReadCount", d -> obj("count", unread(me(d))));
        b.on("/order/GetPayInfoCount", d -> {
            JsonObject u = me(d);
            int[] c = new int[9];
            for (JsonObject o : b.where("orders", o -> s(o, "memid").equals(s(u, "memid")))) {
                c[i(o, "status")]++;
            }
            return obj("nopay", c[0], "hadpay", c[2], "hadfinish", c[4]);
        });
        b.on("/Order/OrderComment", d -> comment(d, "stars"));
        b.on("/coach/Comment", d -> comment(d, "teach_stars"));
        b.on("/user/GetMessageList", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : b.where("messages", m -> s(m, "memid").equals(s(u, "memid")) && i(m, "isdel") == 0
                    && (s(d, "type").isEmpty() || s(m, "type").equals(s(d, "type"))))) {
                l.add(0, m);
            }
            return page(l, d);
        });
        b.on("/user/DeleteMsg", d -> {
            message(d).addProperty("isdel", 1);
            return null;
        });
        b.on("/user/ReadMsg", d -> {
            message(d).addProperty("isread", 1);
            return null;
        });
        // feedback
        b.on("/User/GetSuggestType", d -> b.rows("suggestTypes"));
        b.on("/User/AddSuggest", d -> {
            JsonObject u = me(d);
            if (s(d, "content").isEmpty()) {
                throw new Refusal("请输入反馈内容");
            }
            JsonObject t = b.row("suggestTypes", "sutid", s(d, "type"));
            return s(b.add("suggests", obj("suid", b.id(), "memid", s(u, "memid"), "content", s(d, "content"), "createdon", now(),
                    "type_name", t == null ? s(d, "type_name") : s(t, "typename"), "objectid", s(d, "objectid"), "obj_name", s(d, "obj_name"),
                    "pics", list(d, "url"), "replies", new JsonArray(), "is_agree", 0, "is_solved", 0)), "suid");
        });
        b.on("/user/GetSuggestList", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject sug : b.where("suggests", r -> s(r, "memid").equals(s(u, "memid")))) {
                JsonObject x = pick(sug, "suid", "memid", "content", "createdon", "type_name", "pics");
                x.addProperty("replyCount", "" + a(sug, "replies").size());
                l.add(0, x);
            }
            return page(l, d);
        });
        // With a suid: one feedback's thread (ReplyBean); without: the replies the user got, as messages.
        b.on("/user/GetSuggestReplyList", d -> {
            if (s(d, "suid").isEmpty()) {
                JsonObject u = me(d);
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject sug : b.where("suggests", r -> s(r, "memid").equals(s(u, "memid")))) {
                    for (JsonObject r : objs(a(sug, "replies"))) {
                        if (!s(r, "fromid").equals(s(u, "memid"))) {
                            l.add(0, obj("mid", s(sug, "suid"), "title", s(sug, "type_name"), "content", s(r, "content"),
                                    "sender", "客服", "createdon", s(r, "createdon"), "isread", i(r, "isread")));
                        }
                    }
                }
                return page(l, d);
            }
            JsonObject sug = b.need("suggests", "suid", s(d, "suid"), "反馈不存在");
            for (JsonObject r : objs(a(sug, "replies"))) {
                r.addProperty("isread", 1);
            }
            JsonArray list = new JsonArray();
            list.add(obj("content", s(sug, "content"), "createdon", s(sug, "createdon"), "fromid", s(sug, "memid")));
            for (JsonObject r : objs(a(sug, "replies"))) {
                list.add(pick(r, "content", "createdon", "fromid"));
            }
            return obj("is_agree", i(sug, "is_agree"), "is_solved", i(sug, "is_solved"), "list", list);
        });
        b.on("/User/Reply", d -> {
            JsonObject sug = b.need("suggests", "suid", s(d, "suid"), "反馈不存在");
            if (s(d, "content").isEmpty()) {
                throw new Refusal("请输入回复内容");
            }
            sug.getAsJsonArray("replies").add(obj("fromid", s(d, "fromid"), "toid", s(d, "toid"), "content", s(d, "content"), "createdon", now(), "isread", s(d, "fromid").equals(s(sug, "memid")) ? 1 : 0));
            return null;
        });
        b.on("/user/SugAgree", d -> {
            b.need("suggests", "suid", s(d, "suid"), "反馈不存在").addProperty("is_agree", i(d, "is_agree"));
            return null;
        });
        b.on("/user/Solve", d -> {
            b.need("suggests", "suid", s(d, "suid"), "反馈不存在").addProperty("is_solved", i(d, "is_solved"));
            return null;
        });
        // invoices
        b.on("/User/GetOrdersOfInvoiceApply", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.where("orders", o -> s(o, "memid").equals(s(u, "memid")) && (i(o, "status") == 2 || i(o, "status") == 4)
                    && s(o, "invoiceId").isEmpty() && n(o, "payAmount") > 0 && i(o, "orderType") != 9)) {
                l.add(0, invoiceOrder(o));
            }
            return page(l, d);
        });
        b.on("/User/ApplyInvoice", d -> {
            JsonObject u = me(d);
            double total = 0;
            List<JsonObject> orders = new ArrayList<>();
            for (String no : s(d, "orderNumberInfo").split(",")) {
                JsonObject o = b.need("orders", "orderNumber", no.trim(), "订单不存在");
                if (!s(o, "memid").equals(s(u, "memid")) || !s(o, "invoiceId").isEmpty() || (i(o, "status") != 2 && i(o, "status") != 4)) {
                    throw new Refusal("订单" + no + "不能开票");
                }
                orders.add(o);
                total += n(o, "payAmount");
            }
            if (s(d, "company").isEmpty()) {
                throw new Refusal("请输入发票抬头");
            }
            JsonObject inv = b.add("invoices", pick(d, "company", "content", "email", "accept_name", "phone", "area", "address_detail", "orderNumberInfo"));
            String id = b.id();
            inv.addProperty("invoiceId", id);
            inv.addProperty("memid", s(u, "memid"));
            inv.addProperty("amount", money(total));
            inv.addProperty("createdOn", now());
            inv.addProperty("status", 0);
            for (JsonObject o : orders) {
                o.addProperty("invoiceId", id);
            }
            JsonObject post = newOrder(obj("objectId", id, "objectType", "发票邮费"), u, 9, "发票邮费");
            inv.addProperty("invoice_pay_number", s(post, "orderNumber"));
            place(post, s(d, "payway").equals("5") ? 0 : 8); // postage: none when fetched offline
            return invoiceOrder(post);
        });
        b.on("/User/GetInvoiceList", d -> {
            JsonObject u = me(d);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject inv : b.where("invoices", r -> s(r, "memid").equals(s(u, "memid")))) {
                l.add(0, invoice(inv));
            }
            return page(l, d);
        });
        b.on("/User/GetInvoiceDetail", d -> {
            JsonObject x = invoice(b.need("invoices", "invoiceId", s(d, "invoiceId"), "发票不存在"));
            x.addProperty("orderCount", s(x, "orderNumberInfo").split(",").length);
            return x;
        });
        b.on("/User/GetOrdersOfInvoiceApplied", d -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : b.where("orders", o -> s(o, "invoiceId").equals(s(d, "invoiceId")) && !s(d, "invoiceId").isEmpty())) {
                l.add(invoiceOrder(o));
            }
            return l;
        });
    }

    int unread(JsonObject u) {
        return b.where("messages", m -> s(m, "memid").equals(s(u, "memid")) && i(m, "isread") == 0 && i(m, "isdel") == 0).size();
    }

    JsonObject message(JsonObject d) {
        for (JsonObject m : b.rows("messages")) {
            if (s(m, "memid").equals(s(d, "memid")) && s(m, "mid").equals(s(d, "mid", "objectid"))) {
                return m;
            }
        }
        throw new Refusal("消息不存在");
    }

    Object comment(JsonObject d, String stars) {
        JsonObject o = order(d);
        if (!s(o, "memid").equals(s(me(d), "memid")) || i(o, "status") != 2 && i(o, "status") != 4) {
            throw new Refusal("该订单不能评价");
        }
        if (i(o, "is_comment") == 1) {
            throw new Refusal("您已评价过该订单");
        }
        o.addProperty("is_comment", 1);
        JsonObject c = pick(d, "content", "pics", "coa_id", "technology_stars", "communicate_stars", "teach_stars", "stars");
        c.addProperty("orderId", s(o, "orderId"));
        c.addProperty("stars", i(d, stars));
        c.addProperty("createdon", now());
        b.add("comments", c);
        return null;
    }

    JsonObject invoiceOrder(JsonObject o) {
        JsonObject x = pick(o, "createdOn", "orderNumber", "orderTitile");
        x.addProperty("orderType", s(o, "typeStr"));
        x.addProperty("amount", s(o, "payAmount"));
        return x;
    }

    JsonObject invoice(JsonObject inv) {
        JsonObject post = b.row("orders", "orderNumber", s(inv, "invoice_pay_number"));
        JsonObject x = inv.deepCopy();
        x.remove("memid");
        x.addProperty("status", i(post, "status") == 0 ? 2 : i(inv, "status")); // 2: postage unpaid
        return x;
    }
}
