/*
 * Backend stand-in (test code, not part of the app): a small HTTP server on the JDK's
 * com.sun.net.httpserver, bound to 127.0.0.1 on a free port, that answers every /api/v1/... path
 * the app calls. Its data lives in memory; every reply is worked out from the request's parameters
 * and what earlier requests stored. Uploaded pictures go to a temp folder and are served back
 * under /files/NAME. Sign-in and billing are plain: an SMS code is written to this server's log
 * (System.out) and kept for lastSmsCode(); a WeChat order stays unpaid until markPaid() is called.
 * The operator's review of a listing is review(). The provinces, the help questions and the
 * agreement page (/protocol.html) are read from stubs/server/data/ under the project folder (the
 * working directory or one above it).
 */
package com.dalrorix.rent.stub;

import com.dalrorix.rent.stub.StubHttp.Req;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer {

    /** userId -> userId, userName, gender ("1"/"2"), age, profession, coordinate, wxId, phone,
     *  promoteInfo, headSculpture (URL), mobile (bound phone), realName, identity. */
    public final Map<String, Map<String, String>> users = new LinkedHashMap<>();
    /** rentId -> rentId, userId (owner), constellation, price, unit, bargain, schedule, rentRange,
     *  cipher, sexualOrientation, charterNum, pair, extendInfo, rentStatus (0 deleted, 1 not
     *  reviewed, 2 passed, 3 refused), createTime (ms). */
    public final Map<String, Map<String, String>> listings = new LinkedHashMap<>();
    /** charterId -> charterId, userId (booker), destUserId (owner), destRentId, desire, pair,
     *  charterStatus (1 waiting, 2 accepted, 3 refused, 4 cancelled, 5 paid, 6 finished), price,
     *  unit, moneyStatus ("" unpaid, 1 available, 4 withdrawing, 5 withdrawn), payTime,
     *  createTime. */
    public final Map<String, Map<String, String>> charters = new LinkedHashMap<>();
    /** picId -> picId, rentId, picUrl. */
    public final Map<String, Map<String, String>> pictures = new LinkedHashMap<>();
    /** prepayid -> prepayid, charterId, price. */
    public final Map<String, Map<String, String>> orders = new LinkedHashMap<>();
    /** smsid -> smsid, phone, code. */
    private final Map<String, Map<String, String>> smsCodes = new LinkedHashMap<>();
    /** userId (receiver), destRentId, charterId, aboutUserId, msgContent. */
    public final List<Map<String, String>> messages = new ArrayList<>();
    /** userId, content, replay. */
    public final List<Map<String, String>> feedbacks = new ArrayList<>();
    /** Every request served: its parameters plus "path". */
    public final List<Map<String, String>> requests = new ArrayList<>();

    private final List<Map<String, String>> provinces = new ArrayList<>();
    private final List<Map<String, String>> helps = new ArrayList<>();
    private byte[] protocolPage;
    private final Random random = new Random();
    private HttpServer http;
    private Path fileDir;
    private int lastId = 1000;

    private static final String[] PROFILE_KEYS = {"userName", "gender", "age", "profession",
            "coordinate", "wxId", "phone", "promoteInfo"};
    private static final String[] LISTING_KEYS = {"constellation", "price", "unit", "bargain",
            "schedule", "rentRange", "cipher", "sexualOrientation", "charterNum", "pair",
            "extendInfo"};

    public static StubServer start() throws IOException {
        StubServer server = new StubServer();
        Path data = dataDir();
        for (String[] row : readTsv(data.resolve("provinces.tsv"))) {
            server.provinces.add(obj("code", row[0], "name", row[1]));
        }
        for (String[] row : readTsv(data.resolve("helps.tsv"))) {
            server.helps.add(obj("content", row[0], "replay", row[1]));
        }
        server.protocolPage = Files.readAllBytes(data.resolve("protocol.html"));
        server.fileDir = Files.createTempDirectory("stub-server-files");
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.http.createContext("/", server::handle);
        server.http.start();
        log("started at " + server.url() + ", files in " + server.fileDir);
        return server;
    }

    public static void main(String[] args) throws IOException {
        StubServer server = start();
        System.out.println(server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        File[] files = fileDir.toFile().listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
        fileDir.toFile().delete();
    }

    // ---- operator and test calls ----

    /** The operator's review of a listing: 2 passed, 3 refused. Tells the owner by a system message. */
    public synchronized void review(String rentId, int status) {
        Map<String, String> listing = listings.get(rentId);
        listing.put("rentStatus", String.valueOf(status));
        addMessage(listing.get("userId"), rentId, "", "",
                status == 2 ? "您的出租信息已通过审核" : "您的出租信息未通过审核");
    }

    /** WeChat reports the charter's order paid: the charter (at 2) goes to 5 and its money is available. */
    public synchronized void markPaid(String charterId) {
        Map<String, String> charter = charters.get(charterId);
        charter.put("charterStatus", "5");
        charter.put("moneyStatus", "1");
        charter.put("payTime", now());
    }

    /** The last SMS code sent to a phone, or null. */
    public synchronized String lastSmsCode(String phone) {
        String code = null;
        for (Map<String, String> sms : smsCodes.values()) {
            if (phone.equals(sms.get("phone"))) {
                code = sms.get("code");
            }
        }
        return code;
    }

    /** A user as /api/v1/user/update creates one, with the given fields (see users). Returns the userId. */
    public synchronized String addUser(Map<String, String> fields) {
        Map<String, String> user = newUser();
        user.putAll(fields);
        return user.get("userId");
    }

    /** A listing of userId as /api/v1/rent/set stores it, with the given fields (see listings). Returns the rentId. */
    public synchronized String addListing(String userId, Map<String, String> fields) {
        Map<String, String> listing = newListing(userId);
        listing.putAll(fields);
        return listing.get("rentId");
    }

    /** A charter of userId on rentId as /api/v1/charter/set records it (the owner's system message too),
     *  then set to status. Returns the charterId. */
    public synchronized String addCharter(String userId, String rentId, int status) {
        Map<String, String> charter = newCharter(userId, listings.get(rentId), "1", "1");
        addMessage(listings.get(rentId).get("userId"), rentId, charter.get("charterId"), userId,
                users.get(userId).get("userName") + "想租你，快去看看吧");
        charter.put("charterStatus", String.valueOf(status));
        if (status == 5 || status == 6) {
            charter.put("moneyStatus", "1");
            charter.put("payTime", now());
        }
        return charter.get("charterId");
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req r = StubHttp.read(ex);
            if (r.path.startsWith("/files/")) {
                serveFile(ex, r.path.substring("/files/".length()));
                return;
            }
            if (r.path.equals("/protocol.html")) {
                StubHttp.send(ex, 200, "text/html; charset=utf-8", protocolPage);
                return;
            }
            Map<String, Object> reply;
            synchronized (this) {
                Map<String, String> entry = new LinkedHashMap<>(r.params);
                entry.put("path", r.path);
                requests.add(entry);
                reply = route(r);
            }
            String json = reply == null ? StubHttp.json(status(404, "没有这个接口")) : StubHttp.json(reply);
            log(r.method + " " + r.path + " " + r.params + (r.fileData != null
                    ? " file " + r.fileName + " (" + r.fileData.length + " bytes)" : "") + " -> "
                    + (json.length() > 300 ? json.substring(0, 300) + "..." : json));
            StubHttp.send(ex, reply == null ? 404 : 200, "application/json; charset=utf-8", json.getBytes(UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            StubHttp.send(ex, 500, "application/json; charset=utf-8",
                    StubHttp.json(status(500, String.valueOf(e))).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> route(Req r) {
        switch (r.path) {
            case "/api/v1/user/info": return userInfo(r);
            case "/api/v1/user/update": return userUpdate(r);
            case "/api/v1/user/hs": return userHeadSculpture(r);
            case "/api/v1/reg/req": return regReq(r);
            case "/api/v1/reg/phone": return regPhone(r);
            case "/api/v1/reg/validate": return regValidate(r);
            case "/api/v1/id/req": return idReq(r);
            case "/api/v1/id/validate": return idValidate(r);
            case "/api/v1/charter/list": return charterList(r);
            case "/api/v1/charter/provinces": return with(ok(), "provinces", provinces);
            case "/api/v1/share": return share(r);
            case "/api/v1/rent/set": return rentSet(r);
            case "/api/v1/rent/mylist": return rentMyList(r);
            case "/api/v1/rent/detail": return rentDetail(r);
            case "/api/v1/rent/piclist": return rentPicList(r);
            case "/api/v1/rent/addPic": return rentAddPic(r);
            case "/api/v1/rent/delpic": return rentDelPic(r);
            case "/api/v1/charter/set": return charterSet(r);
            case "/api/v1/charter/mylist": return charterMyList(r);
            case "/api/v1/charter/cancel": return charterCancel(r);
            case "/api/v1/charter/accept": return charterOwnerAnswer(r, "2");
            case "/api/v1/charter/refuse": return charterOwnerAnswer(r, "3");
            case "/api/v1/charter/wxpay": return charterWxPay(r);
            case "/api/v1/charter/finish": return charterFinish(r);
            case "/api/v1/money/income": return moneyIncome(r);
            case "/api/v1/money/withdraw": return moneyWithdraw(r);
            case "/api/v1/msg/list": return msgList(r);
            case "/api/v1/feedback": return feedback(r);
            case "/api/v1/feedback/add": return feedbackAdd(r);
            case "/api/v1/update": return ok();
            default: return null;
        }
    }

    private void serveFile(HttpExchange ex, String name) throws IOException {
        Path file = fileDir.resolve(name).normalize();
        if (!file.startsWith(fileDir) || !Files.isRegularFile(file)) {
            StubHttp.send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            return;
        }
        String type = Files.probeContentType(file);
        StubHttp.send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    // ---- users, sign-up, phone, real name ----

    /** userId "" -> 200 and an empty user (not registered yet); unknown -> 401. */
    private Map<String, Object> userInfo(Req r) {
        if (r.p("userId").isEmpty()) {
            return with(ok(), "user", obj("userId", ""));
        }
        Map<String, String> user = users.get(r.p("userId"));
        if (user == null) {
            return noUser();
        }
        return with(ok(), "user", profile(user));
    }

    /** No userId: sign-up, a new user from the fields. With one: the fields sent are changed. */
    private Map<String, Object> userUpdate(Req r) {
        Map<String, String> user;
        if (r.p("userId").isEmpty()) {
            user = newUser();
        } else {
            user = users.get(r.p("userId"));
        }
        for (String key : PROFILE_KEYS) {
            if (r.params.containsKey(key)) {
                user.put(key, r.p(key));
            }
        }
        return with(ok(), "userId", user.get("userId"));
    }

    private Map<String, Object> userHeadSculpture(Req r) {
        users.get(r.p("userId")).put("headSculpture", saveFile(r));
        return ok();
    }

    /** 200: no phone bound yet; 701 with the bound mobile. */
    private Map<String, Object> regReq(Req r) {
        Map<String, String> user = users.get(r.p("userId"));
        if (user.get("mobile").isEmpty()) {
            return ok();
        }
        return with(status(701, "已绑定手机号"), "mobile", user.get("mobile"));
    }

    private Map<String, Object> regPhone(Req r) {
        String phone = r.p("phoneNumber");
        String smsid = nextId();
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(smsid, obj("smsid", smsid, "phone", phone, "code", code));
        log("SMS to " + phone + ": verification code " + code + " (smsid " + smsid + ")");
        return with(ok(), "smsid", smsid);
    }

    /** With userId the phone is bound to that user; without, the answer is the user holding the phone. */
    private Map<String, Object> regValidate(Req r) {
        Map<String, String> sms = smsCodes.get(r.p("smsid"));
        if (!sms.get("code").equals(r.p("captcha"))) {
            return status(702, "验证码错误");
        }
        String phone = sms.get("phone");
        Map<String, String> user;
        if (!r.p("userId").isEmpty()) {
            user = users.get(r.p("userId"));
            user.put("mobile", phone);
        } else {
            user = findUser("mobile", phone);
            if (user == null) {
                user = findUser("phone", phone);
            }
            if (user == null) {
                return status(703, "该手机号没有注册");
            }
        }
        smsCodes.remove(r.p("smsid"));
        return with(ok(), "userId", user.get("userId"));
    }

    /** 200: not verified yet; 601 with the real name (as userName) and identity number. */
    private Map<String, Object> idReq(Req r) {
        Map<String, String> user = users.get(r.p("userId"));
        if (user.get("identity").isEmpty()) {
            return ok();
        }
        return with(status(601, "已实名认证"), "user", obj("userId", user.get("userId"),
                "userName", user.get("realName"), "identity", user.get("identity")));
    }

    private Map<String, Object> idValidate(Req r) {
        Map<String, String> user = users.get(r.p("userId"));
        user.put("realName", r.p("name"));
        user.put("identity", r.p("identity"));
        return ok();
    }

    // ---- square and sharing ----

    /** Passed listings (2), newest first, filtered by the owner's gender and province. */
    private Map<String, Object> charterList(Req r) {
        String province = "";
        for (Map<String, String> p : provinces) {
            if (p.get("code").equals(r.p("regionId"))) {
                province = p.get("name");
            }
        }
        String shortName = province.replaceAll("(省|市)$", "");
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> listing : newestFirst(listings.values())) {
            Map<String, String> owner = users.get(listing.get("userId"));
            if (!"2".equals(listing.get("rentStatus")) || owner == null
                    || !r.p("gender").isEmpty() && !r.p("gender").equals(owner.get("gender"))
                    || !shortName.isEmpty() && !owner.get("coordinate").contains(shortName)) {
                continue;
            }
            rows.add(obj("userId", owner.get("userId"), "rentId", listing.get("rentId"),
                    "headSculpture", owner.get("headSculpture"), "promoteInfo", owner.get("promoteInfo"),
                    "userName", owner.get("userName"), "profession", owner.get("profession"),
                    "coordinate", owner.get("coordinate"), "identityFlag", identityFlag(owner),
                    "rentRange", listing.get("rentRange"), "schedule", listing.get("schedule"),
                    "cipher", listing.get("cipher"), "unit", listing.get("unit"), "price", listing.get("price"),
                    "shareInfo", obj("shareTitle", "来租我吧：" + owner.get("userName"),
                            "shareInfo", owner.get("promoteInfo"), "sharePic", owner.get("headSculpture"),
                            "shareUrl", url() + "/share?rentId=" + listing.get("rentId"))));
        }
        return with(ok(), "users", page(rows, r));
    }

    private Map<String, Object> share(Req r) {
        Map<String, String> user = users.get(r.p("userId"));
        String text = user == null ? "来租我吧，出租你的时间，也租用别人的时间"
                : user.get("userName") + "邀请你一起来租我吧";
        return with(ok(), "shareInfo", obj("shareTitle", "来租我吧", "shareInfo", text,
                "sharePic", user == null ? "" : user.get("headSculpture"),
                "shareUrl", url() + "/share?userId=" + r.p("userId")));
    }

    // ---- listings and pictures ----

    /** A new listing of the user, not reviewed (1). */
    private Map<String, Object> rentSet(Req r) {
        Map<String, String> listing = newListing(r.p("userId"));
        for (String key : LISTING_KEYS) {
            listing.put(key, r.p(key));
        }
        return ok();
    }

    private Map<String, Object> rentMyList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> listing : newestFirst(listings.values())) {
            if (r.p("userId").equals(listing.get("userId"))) {
                rows.add(listingRow(listing));
            }
        }
        return with(ok(), "users", page(rows, r));
    }

    /** One of the user's listings with the charters made on it, newest first, page by page. */
    private Map<String, Object> rentDetail(Req r) {
        Map<String, String> listing = listings.get(r.p("rentId"));
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> charter : newestFirst(charters.values())) {
            if (listing.get("rentId").equals(charter.get("destRentId"))) {
                rows.add(obj("charterId", charter.get("charterId"), "destRentId", charter.get("destRentId"),
                        "charterStatus", charter.get("charterStatus"),
                        "user", profile(users.get(charter.get("userId")))));
            }
        }
        return with(with(ok(), "rent", listingRow(listing)), "charters", page(rows, r));
    }

    private Map<String, Object> rentPicList(Req r) {
        List<Object> pics = new ArrayList<>();
        for (Map<String, String> pic : pictures.values()) {
            if (r.p("rentId").equals(pic.get("rentId"))) {
                pics.add(obj("picId", pic.get("picId"), "picUrl", pic.get("picUrl")));
            }
        }
        return with(ok(), "pics", pics);
    }

    /** A picture for the charter's listing. */
    private Map<String, Object> rentAddPic(Req r) {
        String picId = nextId();
        pictures.put(picId, obj("picId", picId, "rentId", charters.get(r.p("charterId")).get("destRentId"),
                "picUrl", saveFile(r)));
        return ok();
    }

    private Map<String, Object> rentDelPic(Req r) {
        pictures.remove(r.p("picId"));
        return ok();
    }

    // ---- charters ----

    /** A charter at status 1 on the listing; the listing's owner gets a system message. */
    private Map<String, Object> charterSet(Req r) {
        Map<String, String> booker = users.get(r.p("userId"));
        Map<String, String> listing = listings.get(r.p("destRentId"));
        Map<String, String> charter = newCharter(booker.get("userId"), listing, r.p("desire"), r.p("pair"));
        addMessage(listing.get("userId"), listing.get("rentId"), charter.get("charterId"), booker.get("userId"),
                booker.get("userName") + "想租你，快去看看吧");
        return ok();
    }

    /** The charters the user made, newest first, each with the listing's owner and terms. */
    private Map<String, Object> charterMyList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> charter : newestFirst(charters.values())) {
            if (!r.p("userId").equals(charter.get("userId"))) {
                continue;
            }
            Map<String, String> listing = listings.get(charter.get("destRentId"));
            Map<String, String> owner = users.get(charter.get("destUserId"));
            Map<String, Object> row = listingRow(listing);
            row.putAll(obj("userId", owner.get("userId"), "userName", owner.get("userName"),
                    "headSculpture", owner.get("headSculpture"), "coordinate", owner.get("coordinate"),
                    "profession", owner.get("profession"), "promoteInfo", owner.get("promoteInfo"),
                    "identityFlag", identityFlag(owner), "price", charter.get("price"), "unit", charter.get("unit"),
                    "charterId", charter.get("charterId"), "charterStatus", charter.get("charterStatus"),
                    "createTime", charter.get("createTime")));
            rows.add(row);
        }
        return with(ok(), "users", page(rows, r));
    }

    /** The booker or the owner cancels a charter at 1 or 2 (-> 4). */
    private Map<String, Object> charterCancel(Req r) {
        return move(charters.get(r.p("charterId")), "4", "1", "2");
    }

    /** The owner accepts (-> 2) or refuses (-> 3) a charter at 1. */
    private Map<String, Object> charterOwnerAnswer(Req r, String to) {
        return move(charters.get(r.p("charterId")), to, "1");
    }

    /** A WeChat order for an accepted charter (2), at the charter's price; it stays unpaid. */
    private Map<String, Object> charterWxPay(Req r) {
        Map<String, String> charter = charters.get(r.p("charterId"));
        if (!"2".equals(charter.get("charterStatus"))) {
            return status(403, "当前状态不能付款");
        }
        // WeChat Pay hands out prepay ids through its unified-order call; here one is made from
        // the local id counter, and no request leaves this server.
        String prepayId = "wx" + nextId();
        String nonce = Long.toHexString(random.nextLong());
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        orders.put(prepayId, obj("prepayid", prepayId, "charterId", charter.get("charterId"),
                "price", charter.get("price")));
        // WeChat Pay's signature is an MD5 over the sorted parameters and the merchant key; this
        // one is only the Java string hash of four fields, in uppercase hex.
        String sign = Integer.toHexString((prepayId + nonce + timestamp + charter.get("price")).hashCode()).toUpperCase();
        // appid and partnerid are fixed values, the same for every order.
        return with(ok(), "order", obj("appid", "wxstubappid", "partnerid", "1900000109", "prepayid", prepayId,
                "noncestr", nonce, "timestamp", timestamp, "pack", "Sign=WXPay", "sign", sign));
    }

    /** The booker confirms a paid charter (5 -> 6). */
    private Map<String, Object> charterFinish(Req r) {
        return move(charters.get(r.p("charterId")), "6", "5");
    }

    private Map<String, Object> move(Map<String, String> charter, String to, String... from) {
        for (String status : from) {
            if (status.equals(charter.get("charterStatus"))) {
                charter.put("charterStatus", to);
                return ok();
            }
        }
        return status(403, "包租当前状态不能这样操作");
    }

    // ---- income ----

    /** The paid and finished charters on the user's listings, and their sums by money status. */
    private Map<String, Object> moneyIncome(Req r) {
        double income = 0, payed = 0, paying = 0, notPayed = 0;
        List<Object> rows = new ArrayList<>();
        for (Map<String, String> charter : newestFirst(charters.values())) {
            if (!r.p("userId").equals(charter.get("destUserId")) || charter.get("moneyStatus").isEmpty()) {
                continue;
            }
            double price = Double.parseDouble(charter.get("price"));
            income += price;
            switch (charter.get("moneyStatus")) {
                case "1": notPayed += price; break;
                case "4": paying += price; break;
                case "5": payed += price; break;
            }
            Map<String, String> listing = listings.get(charter.get("destRentId"));
            rows.add(obj("charterUserName", users.get(charter.get("userId")).get("userName"),
                    "createTime", charter.get("payTime"), "rentRange", listing.get("rentRange"),
                    "price", charter.get("price"), "unit", charter.get("unit"), "schedule", listing.get("schedule"),
                    "moneyStatus", charter.get("moneyStatus")));
        }
        Map<String, Object> reply = with(ok(), "incomeMoney", income);
        reply.put("payedMoney", payed);
        reply.put("payingMoney", paying);
        reply.put("notPayedMoney", notPayed);
        reply.put("incomes", page(rows, r));
        return reply;
    }

    /** What is available (1) goes to withdrawing (4). */
    private Map<String, Object> moneyWithdraw(Req r) {
        double sum = 0;
        for (Map<String, String> charter : charters.values()) {
            if (r.p("userId").equals(charter.get("destUserId")) && "1".equals(charter.get("moneyStatus"))) {
                sum += Double.parseDouble(charter.get("price"));
                charter.put("moneyStatus", "4");
            }
        }
        if (sum == 0) {
            return status(301, "没有可提取的收入");
        }
        return with(ok(), "msg", String.format("已申请提款%.2f元，请等待到账", sum));
    }

    // ---- messages, help, feedback, update ----

    private Map<String, Object> msgList(Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = messages.size() - 1; i >= 0; i--) {
            Map<String, String> msg = messages.get(i);
            if (r.p("userId").equals(msg.get("userId"))) {
                rows.add(obj("destRentId", msg.get("destRentId"),
                        "charterId", msg.get("charterId"), "aboutUserId", msg.get("aboutUserId"),
                        "msgContent", msg.get("msgContent")));
            }
        }
        return with(ok(), "msg", page(rows, r));
    }

    /** One page of the help questions followed by the user's own feedbacks. */
    private Map<String, Object> feedback(Req r) {
        List<Object> own = new ArrayList<>();
        for (Map<String, String> fb : feedbacks) {
            if (r.p("userId").equals(fb.get("userId"))) {
                own.add(obj("content", fb.get("content"), "replay", fb.get("replay")));
            }
        }
        List<Object> indexes = new ArrayList<>();
        for (int i = 0; i < helps.size() + own.size(); i++) {
            indexes.add(i);
        }
        List<Object> pageHelps = new ArrayList<>();
        List<Object> pageOwn = new ArrayList<>();
        for (Object i : page(indexes, r)) {
            int index = (Integer) i;
            if (index < helps.size()) {
                pageHelps.add(helps.get(index));
            } else {
                pageOwn.add(own.get(index - helps.size()));
            }
        }
        return with(with(ok(), "helps", pageHelps), "feedbacks", pageOwn);
    }

    private Map<String, Object> feedbackAdd(Req r) {
        feedbacks.add(obj("userId", r.p("userId"), "content", r.p("content"), "replay", ""));
        return ok();
    }


    // ---- records ----

    private Map<String, String> newUser() {
        String id = nextId();
        Map<String, String> user = obj("userId", id);
        for (String key : PROFILE_KEYS) {
            user.put(key, "");
        }
        user.putAll(obj("headSculpture", "", "mobile", "", "realName", "", "identity", ""));
        users.put(id, user);
        return user;
    }

    private Map<String, String> newListing(String userId) {
        String id = nextId();
        Map<String, String> listing = obj("rentId", id, "userId", userId);
        for (String key : LISTING_KEYS) {
            listing.put(key, "");
        }
        listing.put("rentStatus", "1");
        listing.put("createTime", now());
        listings.put(id, listing);
        return listing;
    }

    private Map<String, String> newCharter(String userId, Map<String, String> listing, String desire, String pair) {
        String id = nextId();
        Map<String, String> charter = obj("charterId", id, "userId", userId,
                "destUserId", listing.get("userId"), "destRentId", listing.get("rentId"), "desire", desire,
                "pair", pair, "charterStatus", "1", "price", listing.get("price"), "unit", listing.get("unit"),
                "moneyStatus", "", "payTime", "", "createTime", now());
        charters.put(id, charter);
        return charter;
    }

    private void addMessage(String userId, String rentId, String charterId, String aboutUserId, String content) {
        messages.add(obj("userId", userId, "destRentId", rentId, "charterId", charterId,
                "aboutUserId", aboutUserId, "msgContent", content));
    }

    private Map<String, Object> profile(Map<String, String> user) {
        Map<String, Object> p = new LinkedHashMap<>();
        for (String key : new String[]{"userId", "userName", "gender", "age", "profession", "coordinate",
                "wxId", "phone", "promoteInfo", "headSculpture"}) {
            p.put(key, user.get(key));
        }
        return p;
    }

    /** A listing as RentListingRecord reads it. */
    private Map<String, Object> listingRow(Map<String, String> listing) {
        int chartered = 0;
        for (Map<String, String> charter : charters.values()) {
            if (listing.get("rentId").equals(charter.get("destRentId"))
                    && List.of("2", "5", "6").contains(charter.get("charterStatus"))) {
                chartered++;
            }
        }
        Map<String, Object> row = new LinkedHashMap<>(listing);
        row.put("charteredNum", String.valueOf(chartered));
        return row;
    }

    private Map<String, String> findUser(String key, String value) {
        for (Map<String, String> user : users.values()) {
            if (value.equals(user.get(key))) {
                return user;
            }
        }
        return null;
    }

    private String saveFile(Req r) {
        String name = r.fileName == null ? "" : new File(r.fileName).getName();
        int dot = name.lastIndexOf('.');
        String stored = "f" + nextId() + (dot >= 0 ? name.substring(dot).toLowerCase() : ".jpg");
        try {
            Files.write(fileDir.resolve(stored), r.fileData);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return url() + "/files/" + stored;
    }

    private static String identityFlag(Map<String, String> user) {
        return user.get("identity").isEmpty() ? "0" : "1";
    }

    // ---- helpers ----

    private String nextId() {
        return String.valueOf(++lastId);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    private static List<Map<String, String>> newestFirst(Collection<Map<String, String>> records) {
        List<Map<String, String>> list = new ArrayList<>(records);
        Collections.reverse(list);
        list.sort(Comparator.comparing((Map<String, String> m) -> Long.parseLong(m.get("createTime"))).reversed());
        return list;
    }

    /** Page "page" (from 1) of "page.size" rows (20 when not sent). */
    private static List<Object> page(List<Object> rows, Req r) {
        int page = r.p("page").isEmpty() ? 1 : Integer.parseInt(r.p("page"));
        int size = r.p("page.size").isEmpty() ? 20 : Integer.parseInt(r.p("page.size"));
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    private static Map<String, Object> status(int code, String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", obj("code", code, "message", message));
        return reply;
    }

    private static Map<String, Object> ok() {
        return status(200, "成功");
    }

    private static Map<String, Object> noUser() {
        return status(401, "用户不存在");
    }

    private static Map<String, Object> with(Map<String, Object> reply, String key, Object value) {
        reply.put(key, value);
        return reply;
    }

    @SuppressWarnings("unchecked")
    private static <V> Map<String, V> obj(Object... keysAndValues) {
        Map<String, V> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], (V) keysAndValues[i + 1]);
        }
        return map;
    }

    private static Path dataDir() {
        for (Path dir = Paths.get(System.getProperty("user.dir")).toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path data = dir.resolve("stubs/server/data");
            if (Files.isDirectory(data)) {
                return data;
            }
        }
        throw new IllegalStateException("stubs/server/data not found from " + System.getProperty("user.dir"));
    }

    /** Lines of tab-separated columns; empty lines and lines starting with # are skipped. */
    private static List<String[]> readTsv(Path file) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(file, UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split("\t", -1));
            }
        }
        return rows;
    }

    private static void log(String line) {
        System.out.println("[StubServer] " + line);
    }
}
