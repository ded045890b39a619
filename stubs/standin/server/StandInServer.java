// Stand-in backend server for this project: serves the /magicbox API that the app's http/api classes call,
// from in-memory state, a catalogue from seed.json, placeholder media and an OSS part (OssServer).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Answers the app's /magicbox calls from memory, so nothing survives a stop: each route runs under
 * one lock, with the member looked up from the x-token header, and time-based states move on only
 * when a request reads them. What it imitates is faked throughout: no SMS is sent, no model or
 * style is really made, payments are never checked with a provider, and parcels are never tracked.
 */
public class StandInServer {
    /** Host the servers bind to and put in URLs (loopback unless the setting says otherwise). */
    static final String HOST = System.getProperty("standin.host", "127.0.0.1");
    /** Time a build task takes, a paid order waits before shipping, and each logistics step. */
    public static long stepMillis = Long.getLong("standin.stepMillis", 2000);
    static final long PAY_WINDOW = 30 * 60 * 1000L, DAY = 86400_000L;

    interface Route {
        Object run(JsonObject p, JsonObject member) throws Exception;
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, byte[]> store = new ConcurrentHashMap<>();
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> members = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, JsonObject> products = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> likes = new HashMap<>();
    private final Map<String, Integer> algos = new HashMap<>();
    private final List<JsonObject> categories = new ArrayList<>(), banners = new ArrayList<>(), shows = new ArrayList<>(),
            cabins = new ArrayList<>(), addresses = new ArrayList<>(), tasks = new ArrayList<>(), orders = new ArrayList<>();
    private final Map<Long, JsonObject> evaluates = new HashMap<>();
    private long nextId = 1000;
    private HttpServer http;
    private OssServer oss;
    private String base;

    public static void main(String[] args) throws Exception {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[standin] server at " + s.baseUrl() + ", OSS at http://" + HOST + ":" + s.oss.port());
    }

    public static StandInServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        StandInServer s = new StandInServer();
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 50);
        s.base = "http://" + HOST + ":" + s.http.getAddress().getPort();
        s.oss = new OssServer(HOST, "standin", s.store);
        s.seed();
        s.routes();
        s.http.createContext("/", s::handle);
        s.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-http");
            t.setDaemon(true);
            return t;
        }));
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return base;
    }

    public void stop() {
        http.stop(0);
        oss.stop();
    }

    /** The last SMS code made for this phone (null if none). */
    public String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ---- seed ----

    private void seed() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("/standin/server/seed.json");
        if (in == null) throw new IOException("seed.json not on the class path");
        String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
        JsonObject seed = JsonParser.parseString(text).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("categories")) categories.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("products")) products.put(e.getAsJsonObject().get("id").getAsLong(), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("banners")) banners.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("shows")) shows.add(e.getAsJsonObject());
        JsonObject m = member(seed.get("seed_phone").getAsString());
        m.addProperty("nick_name", seed.get("seed_nick_name").getAsString());
        for (JsonElement e : seed.getAsJsonArray("cabin_orders")) {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("member_id", m.get("id").getAsLong());
            for (JsonElement e2 : c.getAsJsonArray("order_product")) {
                JsonObject op = e2.getAsJsonObject(), pr = product(op.get("product_id").getAsLong()), info = new JsonObject();
                op.addProperty("order_num", c.get("order_num").getAsString());
                info.add("product_name", pr.get("product_name"));
                info.add("product_desc", pr.get("product_desc"));
                info.add("product_pic", pr.get("product_front_pic"));
                info.add("price", pr.get("price"));
                op.add("product_info", info);
            }
            cabins.add(c);
        }
    }

    // ---- routes ----

    private void pub(String path, Route r) {
        routes.put(path, r);
        open.add(path);
    }

    private void routes() {
        String mb = "/magicbox/";
        pub("/", (p, m) -> null);
        pub(mb + "member/sendRegisterLoginCode", (p, m) -> {
            String phone = need(p, "phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) throw new Fail(400, "手机号格式不正确");
            // No SMS goes out: the six-digit code is only printed and stored, with the latest code
            // per phone kept in lastCodes for lastCode() to return.
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone, code);
            lastCodes.put(phone, code);
            System.out.println("[standin] SMS code for " + phone + ": " + code);
            return null;
        });
        pub(mb + "member/registerLogin", (p, m) -> {
            String phone = need(p, "phone", "请输入手机号"), code = need(p, "code", "请输入验证码");
            if (!code.equals(codes.get(phone))) throw new Fail(400, "验证码错误");
            codes.remove(phone);
            JsonObject user = member(phone), info = new JsonObject();
            String token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, user.get("id").getAsLong());
            info.addProperty("token", token);
            info.add("member", user);
            return info;
        });
        Route userInfo = (p, m) -> obj("member", m);
        routes.put(mb + "member/getMemberInfo", userInfo);
        routes.put("/user/info", userInfo);
        routes.put(mb + "member/updateMemberInfo", (p, m) -> {
            String nick = str(p, "nick_name"), avatar = str(p, "avatar_url");
            if (nick == null && avatar == null) throw new Fail(400, "没有要修改的内容");
            if (nick != null && nick.trim().isEmpty()) throw new Fail(400, "昵称不能为空");
            if (nick != null) m.addProperty("nick_name", nick.trim());
            if (avatar != null) m.addProperty("avatar_url", avatar);
            return obj("member", m);
        });
        routes.put(mb + "member/loginOut", (p, m) -> {
            tokens.remove(str(p, "_token"));
            return null;
        });
        routes.put(mb + "member/writeOff", (p, m) -> {
            long id = m.get("id").getAsLong();
            members.remove(m.get("phone").getAsString());
            tokens.values().removeIf(v -> v == id);
            for (List<JsonObject> l : List.of(addresses, tasks, orders, cabins)) l.removeIf(mine(m));
            for (Set<Long> s : likes.values()) s.remove(id);
            return null;
        });
        pub(mb + "common/getLastVersion", (p, m) -> {
            JsonObject v = new JsonObject();
            v.addProperty("platform", str(p, "platform") == null ? "android" : str(p, "platform"));
            v.addProperty("channel", str(p, "channel"));
            v.addProperty("version_code", Integer.getInteger("standin.versionCode", 1));
            v.addProperty("version_name", System.getProperty("standin.versionName", "1.0.0"));
            v.addProperty("force_update", 0);
            return v;
        });
        pub(mb + "common/getIndexNavList", (p, m) -> banners);
        pub(mb + "common/getMagicProductTypeList", (p, m) -> obj("type_list", gson.toJsonTree(categories)));
        pub(mb + "product/getProductList", (p, m) -> {
            long type = num(p, "product_type"), child = num(p, "child_product_type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : products.values())
                if ((type <= 0 || o.get("product_type").getAsLong() == type) && (child <= 0 || o.get("child_product_type").getAsLong() == child)) l.add(o);
            return page(l, p, "data_list");
        });
        pub(mb + "product/getProductInfo", (p, m) -> obj("product_info", product(num(p, "id"))));
        pub(mb + "product/getBuyerShouPageList", (p, m) -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject s : showsOf(num(p, "product_id"))) l.add(show(s, m));
            return page(l, p, "data_list");
        });
        pub(mb + "product/getBuyerShowInfoAndList", (p, m) -> {
            List<JsonObject> l = showsOf(num(p, "product_id"));
            long id = num(p, "id");
            int at = -1;
            for (int i = 0; i < l.size(); i++) if (l.get(i).get("id").getAsLong() == id) at = i;
            if (at < 0) throw new Fail(400, "买家秀不存在");
            JsonArray a = new JsonArray();
            for (int i = Math.max(0, at - 2); i <= Math.min(l.size() - 1, at + 2); i++) a.add(show(l.get(i), m));
            return a;
        });
        routes.put(mb + "product/buyerShowLike", (p, m) -> like(p, m, true));
        routes.put(mb + "product/cancelBuyerShowLike", (p, m) -> like(p, m, false));
        routes.put(mb + "common/getAliOssSts", (p, m) -> {
            JsonObject o = new JsonObject();
            // The random key id carries the STS. prefix that real temporary keys have, but the
            // secret and security token are random too. OssServer never checks them; it only looks
            // for the key id inside the Authorization header.
            String keyId = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            oss.keyIds.add(keyId);
            o.addProperty("accessid", keyId);
            o.addProperty("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            o.addProperty("securityToken", UUID.randomUUID().toString());
            o.addProperty("expiration", time(System.currentTimeMillis() + 3600_000L));
            o.addProperty("endpoint", "http://" + HOST + ":" + oss.port());
            o.addProperty("host", base);
            o.addProperty("bucketName", oss.bucket);
            o.addProperty("dir", "upload/m" + m.get("id").getAsLong());
            return o;
        });
        routes.put("/update/image", (p, m) -> {
            byte[] b = p.has("_bytes") ? (byte[]) gson.fromJson(p.get("_bytes"), byte[].class) : null;
            if (b == null || ImageIO.read(new ByteArrayInputStream(b)) == null) throw new Fail(400, "请上传图片");
            String key = "upload/m" + m.get("id").getAsLong() + "/img" + (nextId++) + ".jpg";
            store.put(key, b);
            return base + "/" + key;
        });
        routes.put(mb + "product/makePicAnimeStyle", (p, m) -> {
            String algo = need(p, "algo_type", "请选择风格"), url = need(p, "img_url", "缺少图片地址");
            BufferedImage img = image(url);
            if (img == null) throw new Fail(400, "图片不存在或无法读取");
            // No style transfer runs: each new algo_type takes the next of six colour filters in
            // the order the types are first asked for. After a restart, the same type can
            // therefore map to a different filter.
            Integer f = algos.get(algo);
            if (f == null) algos.put(algo, f = algos.size());
            String key = "style/" + algo + "_" + (nextId++) + ".jpg";
            store.put(key, jpeg(filter(img, f)));
            return obj("ainme_url", new com.google.gson.JsonPrimitive(base + "/" + key));
        });

        // addresses
        routes.put(mb + "member/saveMemberReciveAddress", (p, m) -> {
            long id = num(p, "id");
            JsonObject a = id > 0 ? find(addresses, id, m, "地址不存在") : new JsonObject();
            String name = need(p, "name", "请输入收货人"), phone = need(p, "phone", "请输入手机号码"), detail = need(p, "address", "请输入详细地址");
            JsonArray value = p.get("value") instanceof JsonArray ? p.getAsJsonArray("value") : null;
            if (value == null || value.size() == 0) throw new Fail(400, "请选择所在地区");
            boolean first = addresses.stream().noneMatch(mine(m));
            boolean def = num(p, "is_default") == 1 || first && id == 0;
            if (def) for (JsonObject o : addresses) if (mine(m).test(o)) o.addProperty("is_default", 0);
            if (id == 0) {
                a.addProperty("id", nextId++);
                a.addProperty("member_id", m.get("id").getAsLong());
                addresses.add(0, a);
            }
            a.addProperty("name", name);
            a.addProperty("phone", phone);
            a.addProperty("address", detail);
            a.add("value", value);
            a.add("code", p.get("code") instanceof JsonArray ? p.get("code") : new JsonArray());
            a.addProperty("is_default", def ? 1 : 0);
            return a;
        });
        routes.put(mb + "member/delMemberReciveAddress", (p, m) -> {
            JsonObject a = find(addresses, num(p, "id"), m, "地址不存在");
            addresses.remove(a);
            if (a.get("is_default").getAsInt() == 1)
                addresses.stream().filter(mine(m)).findFirst().ifPresent(o -> o.addProperty("is_default", 1));
            return null;
        });
        routes.put(mb + "member/memberAddressPageList", (p, m) -> {
            List<JsonObject> l = new ArrayList<>();
            addresses.stream().filter(mine(m)).forEach(l::add);
            l.sort(Comparator.comparingInt(o -> -o.get("is_default").getAsInt()));
            JsonObject r = page(l, p, "addressList");
            if (!l.isEmpty() && l.get(0).get("is_default").getAsInt() == 1) r.add("address", l.get(0));
            return r;
        });

        // build tasks
        routes.put(mb + "buildTask/creatMagicBuildTask", (p, m) -> task(p, m));
        routes.put(mb + "buildTask/getMyBuildTaskList", (p, m) -> {
            long status = num(p, "status"), type = num(p, "product_type");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject t : tasks)
                if (mine(m).test(t) && (status == 0 || advance(t).get("status").getAsLong() == status)
                        && (type <= 0 || t.getAsJsonObject("magic_product").get("product_type").getAsLong() == type)) l.add(advance(t));
            return page(l, p, "task_list");
        });
        routes.put(mb + "buildTask/getMyBuildTaskInfo", (p, m) -> {
            JsonObject t = advance(find(tasks, num(p, "id"), m, "任务不存在"));
            JsonObject r = obj("info", t);
            r.add("evaluate", evaluates.get(t.get("id").getAsLong()));
            return r;
        });
        routes.put(mb + "buildTask/delMyBuildTask", (p, m) -> {
            long id = num(p, "id");
            if (!tasks.removeIf(t -> t.get("id").getAsLong() == id && mine(m).test(t))
                    && !cabins.removeIf(c -> c.get("id").getAsLong() == id && mine(m).test(c))) throw new Fail(400, "模型不存在");
            return null;
        });
        routes.put(mb + "buildTask/buildTaskEvaluate", (p, m) -> {
            JsonObject t = advance(find(tasks, num(p, "id"), m, "任务不存在"));
            long score = num(p, "score");
            if (score < 1 || score > 5) throw new Fail(400, "评分须在1到5之间");
            if (t.get("status").getAsInt() != 3) throw new Fail(400, "模型尚未制作成功");
            if (evaluates.containsKey(t.get("id").getAsLong())) throw new Fail(400, "已经评价过了");
            JsonObject e = new JsonObject();
            e.addProperty("id", nextId++);
            e.addProperty("magic_build_task_id", t.get("id").getAsLong());
            e.addProperty("score", score);
            e.addProperty("evaluate_info", str(p, "evaluate_info"));
            evaluates.put(t.get("id").getAsLong(), e);
            return e;
        });
        routes.put(mb + "buildTask/getMyBuildingTaskCount", (p, m) -> {
            JsonObject r = new JsonObject();
            r.addProperty("building_count", tasks.stream().filter(mine(m)).filter(t -> advance(t).get("status").getAsInt() == 2).count());
            return r;
        });

        // orders
        routes.put(mb + "order/appCreatAndBuyModel", (p, m) -> {
            JsonObject address = find(addresses, num(p, "recive_address_id"), m, "请选择收货地址");
            String pay = payType(p);
            JsonObject t = task(p, m);
            return pay(order(t, address, p, m), pay);
        });
        routes.put(mb + "order/commonBuyModel", (p, m) -> {
            String pay = payType(p);
            if (num(p, "order_id") > 0) {
                JsonObject o = advanceOrder(find(orders, num(p, "order_id"), m, "订单不存在"));
                if (o.get("do_status").getAsInt() != 1) throw new Fail(400, "订单当前不可支付");
                return pay(o, pay);
            }
            JsonObject address = find(addresses, num(p, "recive_address_id"), m, "请选择收货地址");
            JsonObject t = advance(find(tasks, num(p, "task_id"), m, "模型不存在"));
            if (t.get("status").getAsInt() != 3) throw new Fail(400, "模型尚未制作成功");
            return pay(order(t, address, p, m), pay);
        });
        // This notify is open and takes out_trade_no from the query or the body, with no signature
        // or amount check. A real Alipay notify is a signed form that the server must verify.
        // Calling the notify_url built in pay() marks the order paid directly.
        pub(mb + "pay/notify", (p, m) -> {
            String num = need(p, "out_trade_no", "缺少订单号");
            JsonObject o = orders.stream().filter(x -> num.equals(x.get("order_num").getAsString())).findFirst()
                    .orElseThrow(() -> new Fail(400, "订单不存在"));
            if (advanceOrder(o).get("do_status").getAsInt() != 1) throw new Fail(400, "订单当前不可支付");
            o.addProperty("do_status", 2);
            o.addProperty("pay_millis", System.currentTimeMillis());
            o.addProperty("pay_time", time(System.currentTimeMillis()));
            return null;
        });
        routes.put(mb + "order/getMyOrderInfo", (p, m) -> {
            JsonObject r = new JsonObject();
            r.addProperty("now_time", time(System.currentTimeMillis()));
            r.add("order_info", orderOut(find(orders, num(p, "id"), m, "订单不存在")));
            return r;
        });
        routes.put(mb + "order/myOrderPageList", (p, m) -> {
            long status = num(p, "status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject o : orders)
                if (mine(m).test(o) && (status == 0 || status == -2 || advanceOrder(o).get("do_status").getAsLong() == status)) l.add(orderOut(o));
            return page(l, p, "orderList");
        });
        routes.put(mb + "order/confirmOrder", (p, m) -> {
            JsonObject o = advanceOrder(find(orders, num(p, "id"), m, "订单不存在"));
            if (o.get("do_status").getAsInt() != 4) throw new Fail(400, "订单当前不可确认收货");
            o.addProperty("do_status", 3);
            o.addProperty("sign_millis", System.currentTimeMillis());
            return null;
        });
        routes.put(mb + "order/lookOrderDeliver", (p, m) -> {
            JsonObject o = advanceOrder(find(orders, num(p, "id"), m, "订单不存在"));
            return logistics(o.has("deliver_millis") ? o.get("deliver_millis").getAsLong() : 0,
                    o.has("sign_millis") ? o.get("sign_millis").getAsLong() : 0, o.get("id").getAsLong(), stepMillis);
        });

        // cabin orders
        routes.put(mb + "order/myCabinOrderPageList", (p, m) -> {
            long status = num(p, "status");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject c : cabins) if (mine(m).test(c) && (status == 0 || status == -2 || c.get("status").getAsLong() == status)) l.add(c);
            return page(l, p, "data_list");
        });
        routes.put(mb + "order/getCabinOrderInfoByOrderNum", (p, m) -> {
            String num = need(p, "order_num", "缺少订单号");
            return obj("order", cabins.stream().filter(mine(m)).filter(c -> num.equals(c.get("order_num").getAsString()))
                    .findFirst().orElseThrow(() -> new Fail(400, "订单不存在")));
        });
        routes.put(mb + "order/confirmCabinOrder", (p, m) -> {
            JsonObject c = find(cabins, num(p, "id"), m, "订单不存在");
            if (c.get("status").getAsInt() != 4) throw new Fail(400, "订单当前不可确认收货");
            c.addProperty("status", 5);
            c.addProperty("sign_millis", System.currentTimeMillis());
            return null;
        });
        routes.put(mb + "order/lookCabinOrderDeliver", (p, m) -> {
            JsonObject c = find(cabins, num(p, "id"), m, "订单不存在");
            long sent = 0;
            if (c.get("status").getAsInt() >= 4) sent = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(c.get("deliver_time").getAsString()).getTime();
            long signed = c.get("status").getAsInt() == 5 ? (c.has("sign_millis") ? c.get("sign_millis").getAsLong() : sent + 3 * DAY) : 0;
            return logistics(sent, signed, c.get("id").getAsLong(), DAY);
        });
    }

    // ---- behaviour ----

    private JsonObject member(String phone) {
        return members.computeIfAbsent(phone, k -> {
            JsonObject u = new JsonObject();
            u.addProperty("id", nextId++);
            u.addProperty("phone", phone);
            return u;
        });
    }

    private Object like(JsonObject p, JsonObject m, boolean on) {
        long id = num(p, "id");
        JsonObject s = shows.stream().filter(x -> x.get("id").getAsLong() == id).findFirst().orElseThrow(() -> new Fail(400, "买家秀不存在"));
        Set<Long> set = likes.computeIfAbsent(id, k -> new HashSet<>());
        if (on) set.add(m.get("id").getAsLong());
        else set.remove(m.get("id").getAsLong());
        return show(s, m);
    }

    private List<JsonObject> showsOf(long productId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject s : shows) if (productId <= 0 || s.get("product_id").getAsLong() == productId) l.add(s);
        return l;
    }

    private JsonObject show(JsonObject s, JsonObject m) {
        JsonObject o = s.deepCopy();
        Set<Long> set = likes.getOrDefault(s.get("id").getAsLong(), new HashSet<>());
        o.addProperty("like_num", s.get("like_num").getAsInt() + set.size());
        o.addProperty("is_like", m != null && set.contains(m.get("id").getAsLong()) ? 1 : 0);
        o.add("product_info", products.get(s.get("product_id").getAsLong()));
        return o;
    }

    private JsonObject product(long id) {
        JsonObject o = products.get(id);
        if (o == null) throw new Fail(400, "产品不存在");
        return o;
    }

    private JsonObject task(JsonObject p, JsonObject m) {
        JsonObject product = product(num(p, "product_id"));
        if (product.get("status").getAsInt() == -1) throw new Fail(400, "产品已下架");
        JsonArray pics = p.get("pic_list") instanceof JsonArray ? p.getAsJsonArray("pic_list") : new JsonArray();
        if (pics.size() == 0) throw new Fail(400, "请上传图片");
        JsonObject t = new JsonObject();
        long now = System.currentTimeMillis();
        t.addProperty("id", nextId++);
        t.addProperty("member_id", m.get("id").getAsLong());
        t.addProperty("task_name", str(p, "task_name") == null ? product.get("product_name").getAsString() : str(p, "task_name"));
        t.addProperty("created_at", time(now));
        t.addProperty("created_millis", now);
        t.addProperty("status", 2);
        t.add("pic_list", pics);
        t.addProperty("front_pic", pics.get(0).getAsString());
        t.add("magic_product", product);
        if (product.has("parameter")) t.add("parameter", product.get("parameter"));
        tasks.add(0, t);
        return t;
    }

    /** A building task finishes after stepMillis: made when every picture can be read, failed otherwise. */
    private JsonObject advance(JsonObject t) {
        if (t.get("status").getAsInt() != 2 || System.currentTimeMillis() - t.get("created_millis").getAsLong() < stepMillis) return t;
        JsonArray pics = t.getAsJsonArray("pic_list");
        for (int i = 0; i < pics.size(); i++) {
            if (image(pics.get(i).getAsString()) == null) {
                t.addProperty("status", -99);
                t.addProperty("task_desc", "第" + (i + 1) + "张图片无法读取，请重新拍摄上传");
                return t;
            }
        }
        t.addProperty("status", 3);
        t.addProperty("task_desc", "制作成功");
        t.addProperty("front_pic", base + "/" + key(pics.get(0).getAsString()));
        // model_url points at a placeholder glb made on request under files/, not at a model built
        // from the pictures.
        t.addProperty("model_url", base + "/files/task_" + t.get("id").getAsLong() + ".glb");
        return t;
    }

    private String payType(JsonObject p) {
        String pay = str(p, "pay_type");
        if (!"alipay".equals(pay) && !"wxpay".equals(pay)) throw new Fail(400, "请选择支付方式");
        return pay;
    }

    private JsonObject order(JsonObject t, JsonObject address, JsonObject p, JsonObject m) {
        JsonObject o = new JsonObject(), product = t.getAsJsonObject("magic_product");
        long now = System.currentTimeMillis(), id = nextId++;
        o.addProperty("id", id);
        o.addProperty("member_id", m.get("id").getAsLong());
        o.addProperty("order_num", "MB" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + id);
        o.addProperty("do_status", 1);
        o.add("price", product.get("price"));
        o.addProperty("desc", str(p, "desc"));
        o.addProperty("product_name", product.get("product_name").getAsString());
        o.add("product_desc", product.get("product_desc"));
        o.add("product_front_pic", product.get("product_front_pic"));
        o.addProperty("created_at", time(now));
        o.addProperty("end_pay_time", time(now + PAY_WINDOW));
        o.addProperty("created_millis", now);
        o.addProperty("magic_task_id", t.get("id").getAsLong());
        o.addProperty("magic_task_recive_id", address.get("id").getAsLong());
        o.add("recive_name", address.get("name"));
        o.add("recive_phone", address.get("phone"));
        o.add("recive_value", address.get("value"));
        o.add("recive_address", address.get("address"));
        orders.add(0, o);
        return o;
    }

    private JsonObject pay(JsonObject o, String pay) throws Exception {
        o.addProperty("pay_type", pay);
        JsonObject r = new JsonObject();
        String num = o.get("order_num").getAsString(), nonce = UUID.randomUUID().toString().replace("-", "");
        r.addProperty("order_id", o.get("id").getAsLong());
        if ("alipay".equals(pay)) {
            JsonObject biz = new JsonObject();
            biz.addProperty("out_trade_no", num);
            biz.addProperty("total_amount", String.format("%.2f", o.get("price").getAsDouble()));
            biz.addProperty("subject", o.get("product_name").getAsString());
            // The string says sign_type=RSA2, but the sign is an MD5 hex of the unsorted query
            // string. Alipay requires an RSA2 signature over the sorted parameters, so this string
            // is only useful against this server.
            String s = "app_id=standin&method=alipay.trade.app.pay&charset=utf-8&sign_type=RSA2&timestamp=" + enc(time(System.currentTimeMillis()))
                    + "&notify_url=" + enc(base + "/magicbox/pay/notify?out_trade_no=" + num) + "&biz_content=" + enc(biz.toString());
            r.addProperty("alipay_data", s + "&sign=" + md5(s));
        } else {
            JsonObject w = new JsonObject();
            w.addProperty("appid", "wxstandin");
            w.addProperty("partnerid", "standin");
            w.addProperty("prepayid", "wx" + num);
            w.addProperty("packagevalue", "Sign=WXPay");
            w.addProperty("noncestr", nonce);
            w.addProperty("timestamp", System.currentTimeMillis() / 1000);
            // The sign is an MD5 of the JSON text, not WeChat Pay's signature over the sorted
            // key=value pairs with the merchant key.
            w.addProperty("sign", md5(w.toString()));
            r.add("wxpay_data", w);
        }
        return r;
    }

    /** Unpaid orders close when the pay window ends; paid ones ship after stepMillis. */
    private JsonObject advanceOrder(JsonObject o) {
        long now = System.currentTimeMillis();
        int s = o.get("do_status").getAsInt();
        if (s == 1 && now > o.get("created_millis").getAsLong() + PAY_WINDOW) o.addProperty("do_status", -1);
        if (s == 2 && now - o.get("pay_millis").getAsLong() >= stepMillis) {
            long sent = o.get("pay_millis").getAsLong() + stepMillis;
            o.addProperty("do_status", 4);
            o.addProperty("deliver_millis", sent);
            o.addProperty("deliver_time", time(sent));
        }
        return o;
    }

    private JsonObject orderOut(JsonObject o) {
        JsonObject r = advanceOrder(o).deepCopy();
        for (JsonObject t : tasks) if (t.get("id").getAsLong() == o.get("magic_task_id").getAsLong()) r.add("magic_task_info", advance(t));
        return r;
    }

    /** Traces from the send time on: one step per stepMillis, signed when confirmed. */
    private JsonObject logistics(long sent, long signed, long id, long step) {
        JsonArray info = new JsonArray();
        if (sent > 0) {
            String[][] steps = {{"ACCEPT", "已揽收", "快递员已揽收，包裹发往转运中心"}, {"TRANSPORT", "运输中", "包裹已到达转运中心，正在发往目的地"},
                    {"DELIVERING", "派送中", "包裹正在派送中，请保持电话畅通"}, {"SIGN", "已签收", "包裹已签收，感谢使用"}};
            JsonArray traces = new JsonArray();
            long now = System.currentTimeMillis();
            String[] last = null;
            long lastTime = sent;
            for (int i = 0; i < 4; i++) {
                long at = i == 3 ? signed : signed > 0 ? Math.min(signed, sent + i * step) : sent + i * step;
                if (at <= 0 || at > now) continue;
                JsonObject d = new JsonObject();
                d.addProperty("time", at);
                d.addProperty("logisticsStatus", steps[i][0]);
                d.addProperty("desc", steps[i][2]);
                traces.add(d);
                last = steps[i];
                lastTime = at;
            }
            JsonObject l = new JsonObject();
            l.addProperty("cpCode", "SF");
            // The tracking number is derived from the record id, and the traces come from the
            // given times rather than from any carrier.
            l.addProperty("mailNo", "SF" + (1000000000L + id));
            l.addProperty("logisticsCompanyName", "顺丰速运");
            l.addProperty("cpMobile", "95338");
            l.addProperty("takeTime", time(sent));
            l.addProperty("theLastTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(lastTime)));
            l.addProperty("theLastMessage", last == null ? "" : last[2]);
            l.addProperty("logisticsStatusDesc", last == null ? "" : last[1]);
            // oldest first: the app marks the last row as the current step
            l.add("logisticsTraceDetailList", traces);
            info.add(l);
        }
        return obj("info", info);
    }

    // ---- media ----

    /** Reads a picture the server has: an upload, a styled copy or a placeholder, by the URL's path. */
    private BufferedImage image(String url) {
        byte[] b = load(key(url));
        try {
            return b == null ? null : ImageIO.read(new ByteArrayInputStream(b));
        } catch (IOException e) {
            return null;
        }
    }

    /** The stored key of a URL (any host): its path without the leading slash and bucket. */
    private String key(String url) {
        String s = url.trim();
        int i = s.indexOf("://"), j = i < 0 ? 0 : s.indexOf('/', i + 3);
        s = j < 0 ? "" : s.substring(j).split("[?#]")[0];
        try {
            s = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (Exception ignored) {
        }
        s = s.startsWith("/") ? s.substring(1) : s;
        return s.startsWith(oss.bucket + "/") && !store.containsKey(s) ? s.substring(oss.bucket.length() + 1) : s;
    }

    private byte[] load(String key) {
        return key.startsWith("files/") ? placeholder(key.substring(6)) : store.get(key);
    }

    private final Map<String, byte[]> placeholders = new ConcurrentHashMap<>();

    private byte[] placeholder(String name) {
        return placeholders.computeIfAbsent(name, n -> {
            try {
                String ext = n.substring(n.lastIndexOf('.') + 1).toLowerCase();
                if (ext.equals("glb")) return glb(n);
                if (ext.equals("mp4")) return new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'f', 'r', 'e', 'e'};
                if (!ext.equals("png") && !ext.equals("jpg") && !ext.equals("jpeg")) return null;
                java.util.regex.Matcher mm = java.util.regex.Pattern.compile("_(\\d+)x(\\d+)\\.").matcher(n);
                boolean sized = mm.find();
                int w = sized ? Integer.parseInt(mm.group(1)) : 400, h = sized ? Integer.parseInt(mm.group(2)) : 400;
                BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
                Graphics2D g = img.createGraphics();
                Color c = Color.getHSBColor((n.hashCode() & 0xffff) / 65535f, 0.45f, 0.9f);
                g.setColor(c);
                g.fillRect(0, 0, w, h);
                g.setColor(c.brighter());
                g.fillOval(w / 4, h / 4, w / 2, h / 2);
                g.dispose();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(img, ext.equals("png") ? "png" : "jpg", out);
                return out.toByteArray();
            } catch (IOException e) {
                return null;
            }
        });
    }

    private static byte[] glb(String name) {
        // two meshes with the materials the seed's model parameters name ("body", and "glass" drawn transparent)
        byte[] json = ("{\"asset\":{\"version\":\"2.0\",\"generator\":\"standin\"},\"scene\":0,\"scenes\":[{\"nodes\":[0,1]}],\"nodes\":[{\"name\":\""
                + name.replaceAll("[^A-Za-z0-9_.-]", "") + "\",\"mesh\":0},{\"name\":\"glass\",\"mesh\":1}],\"meshes\":[{\"primitives\":[{\"attributes\":{},\"material\":0}]},"
                + "{\"primitives\":[{\"attributes\":{},\"material\":1}]}],\"materials\":[{\"name\":\"body\"},{\"name\":\"glass\"}]}").getBytes(StandardCharsets.UTF_8);
        int pad = (4 - json.length % 4) % 4, len = 12 + 8 + json.length + pad;
        ByteBuffer b = ByteBuffer.allocate(len).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46546C67).putInt(2).putInt(len).putInt(json.length + pad).putInt(0x4E4F534A).put(json);
        for (int i = 0; i < pad; i++) b.put((byte) ' ');
        return b.array();
    }

    /** A different colour filter per algo type (by the order the types were first asked for). */
    private static BufferedImage filter(BufferedImage src, int f) {
        BufferedImage out = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < src.getHeight(); y++) {
            for (int x = 0; x < src.getWidth(); x++) {
                int p = src.getRGB(x, y), r = p >> 16 & 255, g = p >> 8 & 255, b = p & 255, l = (r * 30 + g * 59 + b * 11) / 100;
                switch (f % 6) {
                    case 0: r = Math.min(255, l + 40); g = Math.min(255, l + 20); b = Math.max(0, l - 20); break; // sepia
                    case 1: r = g = b = l; break; // ink: grey
                    case 2: r = r / 64 * 64 + 32; g = g / 64 * 64 + 32; b = b / 64 * 64 + 32; break; // poster
                    case 3: r = 255 - r; g = 255 - g; b = 255 - b; break;
                    case 4: b = Math.min(255, b + 60); r = Math.max(0, r - 30); break;
                    default: r = l > 127 ? 255 : 0; g = r; b = r;
                }
                out.setRGB(x, y, r << 16 | g << 8 | b);
            }
        }
        return out;
    }

    private static byte[] jpeg(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "jpg", out);
        return out.toByteArray();
    }

    static String type(String name) {
        String n = name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg" : n.endsWith(".mp4") ? "video/mp4"
                : n.endsWith(".glb") ? "model/gltf-binary" : "application/octet-stream";
    }

    // ---- http ----

    private void handle(HttpExchange ex) throws IOException {
        try (HttpExchange e = ex) {
            String path = e.getRequestURI().getPath();
            Route r = routes.get(path);
            if (r == null) {
                byte[] b = "GET".equals(e.getRequestMethod()) ? load(key(path)) : null;
                if (b == null) {
                    byte[] nf = ("{\"code\":404,\"message\":\"接口不存在: " + path.replace("\"", "") + "\",\"data\":null}").getBytes(StandardCharsets.UTF_8);
                    e.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                    e.sendResponseHeaders(404, nf.length);
                    e.getResponseBody().write(nf);
                    return;
                }
                e.getResponseHeaders().set("Content-Type", type(path));
                e.sendResponseHeaders(200, b.length);
                e.getResponseBody().write(b);
                return;
            }
            Object data;
            int code = 200;
            String message = "ok";
            try {
                JsonObject p = params(e);
                synchronized (this) {
                    Long id = tokens.get(e.getRequestHeaders().getFirst("x-token"));
                    JsonObject m = id == null ? null : members.values().stream().filter(u -> u.get("id").getAsLong() == id).findFirst().orElse(null);
                    if (m == null && !open.contains(path)) throw new Fail(401, "请先登录");
                    p.addProperty("_token", e.getRequestHeaders().getFirst("x-token"));
                    data = r.run(p, m);
                }
            } catch (Fail f) {
                data = null;
                code = f.code;
                message = f.getMessage();
            } catch (Exception x) {
                x.printStackTrace();
                data = null;
                code = 500;
                message = "服务器错误: " + x;
            }
            answer(e, code, message, data);
        }
    }

    private void answer(HttpExchange e, int code, String message, Object data) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", gson.toJsonTree(data));
        byte[] b = o.toString().getBytes(StandardCharsets.UTF_8);
        e.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        e.sendResponseHeaders(200, b.length);
        e.getResponseBody().write(b);
    }

    private JsonObject params(HttpExchange e) throws IOException {
        JsonObject p = new JsonObject();
        String q = e.getRequestURI().getRawQuery();
        if (q != null) for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.addProperty(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        byte[] body = readAll(e.getRequestBody());
        String ct = String.valueOf(e.getRequestHeaders().getFirst("Content-Type"));
        if (body.length > 0 && (ct.contains("json") || !ct.contains("multipart") && body[0] == '{')) {
            JsonElement j = JsonParser.parseReader(new InputStreamReader(new ByteArrayInputStream(body), StandardCharsets.UTF_8));
            if (!j.isJsonObject()) throw new Fail(400, "请求体须为 JSON 对象");
            j.getAsJsonObject().entrySet().forEach(en -> p.add(en.getKey(), en.getValue()));
        } else if (body.length > 0) {
            p.add("_bytes", gson.toJsonTree(multipart(body, ct)));
        }
        return p;
    }

    /** The first part's bytes of a multipart body, or the raw body. */
    private static byte[] multipart(byte[] body, String ct) {
        int i = ct.indexOf("boundary=");
        if (i < 0) return body;
        String text = new String(body, StandardCharsets.ISO_8859_1), boundary = "--" + ct.substring(i + 9).replace("\"", "");
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary)) + 4, end = text.indexOf("\r\n" + boundary, start);
        return start < 4 || end < 0 ? body : java.util.Arrays.copyOfRange(body, start, end);
    }

    // ---- small helpers ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static String str(JsonObject p, String k) {
        JsonElement e = p.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String need(JsonObject p, String k, String message) {
        String v = str(p, k);
        if (v == null || v.trim().isEmpty()) throw new Fail(400, message);
        return v.trim();
    }

    private static long num(JsonObject p, String k) {
        String v = str(p, k);
        try {
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            throw new Fail(400, "参数错误: " + k);
        }
    }

    private static JsonObject obj(String k, JsonElement v) {
        JsonObject o = new JsonObject();
        o.add(k, v);
        return o;
    }

    private static Predicate<JsonObject> mine(JsonObject m) {
        return o -> o.has("member_id") && o.get("member_id").getAsLong() == m.get("id").getAsLong();
    }

    private static JsonObject find(List<JsonObject> l, long id, JsonObject m, String message) {
        return l.stream().filter(o -> o.get("id").getAsLong() == id).filter(mine(m)).findFirst().orElseThrow(() -> new Fail(400, message));
    }

    /** page (from 1) and pageSize (default 10) of the list, as {total, listKey: [...]}. */
    private static JsonObject page(List<JsonObject> l, JsonObject p, String listKey) {
        long page = Math.max(1, num(p, "page")), size = num(p, "pageSize") > 0 ? num(p, "pageSize") : 10;
        JsonArray a = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(l.size(), page * size); i++) a.add(l.get((int) i));
        JsonObject o = new JsonObject();
        o.addProperty("total", l.size());
        o.add(listKey, a);
        return o;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX").format(new Date(millis));
    }

    private static String enc(String s) throws IOException {
        return URLEncoder.encode(s, "UTF-8");
    }

    private static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
