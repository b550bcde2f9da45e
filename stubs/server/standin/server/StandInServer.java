// Stands in for the service's server: an in-memory HTTP server on loopback that answers every call
// of karo.studio.core.network, each answer computed from the requests and the state they built.
package standin.server;

import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.ibm.icu.util.ULocale;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StandInServer {

    private static final String ZONE = "Asia/Tehran";
    private static final DateTimeFormatter STAMP =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of(ZONE));
    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static final int CHECK_TIMEOUT = 2000;
    /** Request methods by monitor type: 0 is ping (a TCP connect), 1..3 the create screen's spinner positions. */
    private static final String[] METHODS = {null, "GET", "POST", "HEAD"};
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern PHONE = Pattern.compile("09\\d{9}");

    private static final class Client {
        int id, licenceId, notifEmail, notifSms, isVerify;
        String email, password, phone, emailVerifiedAt, createdAt, updatedAt;
        String pendingEmail, emailCode, pendingPhone, phoneCode, telegramCode;
        boolean telegramLinked;
    }

    private static final class Monitor {
        int id, clientId, type, isLocked;
        String name, destination, port, password, link, createdAt, updatedAt;
        final List<String[]> headers = new ArrayList<>();
        final List<Check> checks = new CopyOnWriteArrayList<>();
    }

    private static final class Check {
        final String id = random("0123456789abcdef", 24);
        final int monitorId;
        final long time = System.currentTimeMillis();
        boolean alive;
        double ping;
        String statusCode = "";

        Check(int monitorId) {
            this.monitorId = monitorId;
        }
    }

    private static final class Reply {
        final int code;
        final JSONObject body;

        Reply(int code, JSONObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final JSONArray licences;
    private final List<Client> clients = new CopyOnWriteArrayList<>();
    private final Map<String, Client> tokens = new ConcurrentHashMap<>();
    private final Map<Integer, Monitor> monitors = new ConcurrentHashMap<>();
    private final Set<String> payments = ConcurrentHashMap.newKeySet();
    private final AtomicInteger clientIds = new AtomicInteger(), monitorIds = new AtomicInteger();

    private StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("licences.json")) {
            licences = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IOException("licences.json not readable", e);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1 at the given port (0 = any free port). */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:PORT, the value for the api.host setting. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The code the mail would carry for the pending e-mail change of the client signed up as email, or null. */
    public String emailCode(String email) {
        Client c = byEmail(email);
        return c == null ? null : c.emailCode;
    }

    /** The code the SMS would carry for the pending phone change of that client, or null. */
    public String phoneCode(String email) {
        Client c = byEmail(email);
        return c == null ? null : c.phoneCode;
    }

    /** The code the Telegram bot would give that client, or null. */
    public String telegramCode(String email) {
        Client c = byEmail(email);
        return c == null ? null : c.telegramCode;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stand-in server: " + server.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                Reply reply = api(ex, path.substring(5));
                send(ex, reply.code, "application/json; charset=utf-8", reply.body.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/pay/") && payments.contains(path.substring(5))) {
                // The bank's page: the payment stays unpaid and the browser goes back to the app.
                ex.getResponseHeaders().set("Location", "negahbansite://0");
                send(ex, 302, "text/html; charset=utf-8", "<p>پرداخت انجام نشد</p>".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/images/") && path.endsWith(".png") && path.indexOf('/', 8) < 0
                    && StandInServer.class.getResource(path.substring(8)) != null) {
                try (InputStream in = StandInServer.class.getResourceAsStream(path.substring(8))) {
                    send(ex, 200, "image/png", in.readAllBytes());
                }
            } else {
                send(ex, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", "{\"message\":\"Server Error\"}".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(code, head || body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            if (!head) out.write(body);
        }
    }

    private Reply api(HttpExchange ex, String route) throws Exception {
        String verb = ex.getRequestMethod();
        JSONObject in = read(ex);
        if (verb.equals("POST") && route.equals("login")) return login(in);
        if (verb.equals("POST") && route.equals("register")) return register(in);
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Client c = auth != null && auth.startsWith("Bearer ") ? tokens.get(auth.substring(7)) : null;
        if (c == null) return new Reply(401, new JSONObject().put("message", "Unauthenticated."));
        String[] part = route.split("/", 2);
        String id = part.length > 1 ? part[1] : null;
        switch (verb + " " + part[0] + (id == null ? "" : "/")) {
            case "GET client": return ok(clientJson(c));
            case "PUT client/": return editClient(c, id, in);
            case "POST client/":
                if (!id.equals("telegram")) break;
                if (!in.optString("code").equals(c.telegramCode)) return new Reply(400, fail("کد وارد شده اشتباه است").body);
                c.telegramLinked = true;
                return ok(null);
            case "POST active_email":
                if (c.emailCode == null || !in.optString("code").equals(c.emailCode)) return wrongCode();
                c.email = c.pendingEmail;
                c.emailVerifiedAt = c.updatedAt = now();
                c.pendingEmail = c.emailCode = null;
                return ok(null);
            case "POST active_phone":
                if (c.phoneCode == null || !in.optString("code").equals(c.phoneCode)) return wrongCode();
                c.phone = c.pendingPhone;
                c.isVerify = 1;
                c.updatedAt = now();
                c.pendingPhone = c.phoneCode = null;
                return ok(null);
            case "GET licence": {
                JSONArray data = new JSONArray();
                for (int i = 0; i < licences.length(); i++) data.put(licenceJson(licences.getJSONObject(i)));
                return ok(data);
            }
            case "GET licence/": {
                JSONObject licence = licence(id);
                return licence == null ? notFound() : ok(licenceJson(licence));
            }
            case "GET payment/": {
                JSONObject licence = licence(id);
                if (licence == null) return notFound();
                if (licence.getInt("price") == 0) return fail("این لایسنس رایگان است");
                String pay = random("0123456789abcdef", 16);
                payments.add(pay);
                return ok(url() + "/pay/" + pay);
            }
            case "POST monitor": return createMonitor(c, in);
            case "GET monitor": {
                String q = query(ex).optString("search").toLowerCase(Locale.ROOT);
                List<Monitor> found = new ArrayList<>();
                for (Monitor m : mine(c)) {
                    if (m.name.toLowerCase(Locale.ROOT).contains(q) || m.destination.toLowerCase(Locale.ROOT).contains(q)) found.add(m);
                }
                checkAll(found);
                JSONArray data = new JSONArray();
                for (Monitor m : found) data.put(monitorJson(m));
                return ok(data);
            }
            case "GET monitor/": {
                Monitor m = monitor(c, id);
                if (m == null) return notFound();
                checkAll(List.of(m));
                return ok(monitorJson(m));
            }
            case "DELETE monitor/": {
                Monitor m = monitor(c, id);
                if (m == null) return notFound();
                monitors.remove(m.id);
                return ok(null);
            }
            case "POST set_password": {
                Monitor m = monitor(c, in.optString("monitor_id"));
                if (m == null) return notFound();
                if (in.optString("password").isEmpty()) return fail("رمز عبور را وارد کنید");
                m.password = in.optString("password");
                m.isLocked = 1;
                m.updatedAt = now();
                return ok(null);
            }
            case "GET remove_password/": {
                Monitor m = monitor(c, id);
                if (m == null) return notFound();
                m.password = null;
                m.isLocked = 0;
                m.updatedAt = now();
                return ok(null);
            }
        }
        return notFound();
    }

    private Reply login(JSONObject in) throws JSONException {
        Client c = byEmail(in.optString("email"));
        if (c == null || !c.password.equals(in.optString("password"))) return fail("ایمیل یا رمز عبور اشتباه است");
        return ok(token(c));
    }

    private synchronized Reply register(JSONObject in) throws JSONException {
        String email = in.optString("email").trim(), password = in.optString("password");
        if (email.isEmpty() || password.isEmpty()) return fail("ایمیل و رمز عبور را وارد کنید");
        if (byEmail(email) != null) return fail("این ایمیل قبلا ثبت شده است");
        Client c = new Client();
        c.id = clientIds.incrementAndGet();
        c.email = email;
        c.password = password;
        for (int i = 0; i < licences.length(); i++) {
            if (licences.getJSONObject(i).getInt("price") == 0) c.licenceId = licences.getJSONObject(i).getInt("id");
        }
        c.createdAt = c.updatedAt = now();
        c.telegramCode = code("Telegram", email);
        clients.add(c);
        return ok(token(c));
    }

    private Reply editClient(Client c, String id, JSONObject in) throws JSONException {
        if (!id.equals(String.valueOf(c.id))) return new Reply(403, fail("دسترسی ندارید").body);
        if (in.has("password") || in.has("old_password")) {
            JSONObject errors = new JSONObject();
            if (!c.password.equals(in.optString("old_password"))) {
                errors.put("old_password", new JSONArray().put("رمز عبور فعلی اشتباه است"));
            }
            if (in.optString("password").length() < 8) {
                errors.put("password", new JSONArray().put("رمز عبور جدید باید حداقل ۸ کاراکتر باشد"));
            }
            if (errors.length() > 0) return invalid(errors);
            c.password = in.optString("password");
        } else if (in.has("email")) {
            String email = in.optString("email").trim();
            if (!EMAIL.matcher(email).matches()) return fail("ایمیل وارد شده معتبر نیست");
            if (byEmail(email) != null) return fail("این ایمیل قبلا ثبت شده است");
            c.pendingEmail = email;
            c.emailCode = code("e-mail", email);
        } else if (in.has("phone")) {
            String phone = in.optString("phone").trim();
            if (!PHONE.matcher(phone).matches()) return fail("شماره موبایل وارد شده معتبر نیست");
            c.pendingPhone = phone;
            c.phoneCode = code("SMS", phone);
        } else if (in.has("notif_sms") && in.has("notif_email")) {
            c.notifSms = in.optInt("notif_sms") == 1 ? 1 : 0;
            c.notifEmail = in.optInt("notif_email") == 1 ? 1 : 0;
        } else {
            return fail("اطلاعاتی برای ویرایش فرستاده نشده است");
        }
        c.updatedAt = now();
        return ok(null);
    }

    private Reply createMonitor(Client c, JSONObject in) throws Exception {
        JSONObject errors = new JSONObject();
        String name = in.optString("name").trim(), destination = in.optString("destination").trim();
        String port = in.optString("port").trim();
        int type = in.optInt("type", -1);
        if (name.isEmpty()) errors.put("name", new JSONArray().put("نام سرویس را وارد کنید"));
        if (destination.isEmpty()) errors.put("destination", new JSONArray().put("آدرس سرویس را وارد کنید"));
        else if (target(destination) == null) errors.put("destination", new JSONArray().put("آدرس سرویس معتبر نیست"));
        if (!port.isEmpty() && (!port.matches("\\d{1,5}") || Integer.parseInt(port) < 1 || Integer.parseInt(port) > 65535)) {
            errors.put("port", new JSONArray().put("پورت باید عددی از ۱ تا ۶۵۵۳۵ باشد"));
        }
        if (type < 0 || type >= METHODS.length) errors.put("type", new JSONArray().put("نوع بررسی معتبر نیست"));
        if (errors.length() > 0) return invalid(errors);
        Monitor m = new Monitor();
        m.id = monitorIds.incrementAndGet();
        m.clientId = c.id;
        m.name = name;
        m.destination = destination;
        m.type = type;
        m.port = port;
        m.link = random("abcdefghijklmnopqrstuvwxyz0123456789", 10);
        for (int i = 0; in.has("headers[" + i + "][key]"); i++) {
            m.headers.add(new String[] {in.optString("headers[" + i + "][key]"), in.optString("headers[" + i + "][value]")});
        }
        m.createdAt = m.updatedAt = now();
        monitors.put(m.id, m);
        checkAll(List.of(m));
        return ok(monitorJson(m));
    }

    // Checks

    private void checkAll(List<Monitor> list) throws Exception {
        List<Future<Check>> running = new ArrayList<>();
        for (Monitor m : list) running.add(pool.submit(() -> check(m)));
        for (int i = 0; i < list.size(); i++) list.get(i).checks.add(running.get(i).get());
    }

    /** One check of the monitor's destination; a destination off this machine counts as down without a connection. */
    private static Check check(Monitor m) {
        Check check = new Check(m.id);
        URI target = target(m.destination);
        String host = target.getHost();
        if (!loopback(host)) return check;
        int port = !m.port.isEmpty() ? Integer.parseInt(m.port)
                : target.getPort() != -1 ? target.getPort() : target.getScheme().equals("https") ? 443 : 80;
        long start = System.nanoTime();
        try {
            if (m.type == 0) {
                try (Socket socket = new Socket()) {
                    socket.connect(new InetSocketAddress(host.replaceAll("[\\[\\]]", ""), port), CHECK_TIMEOUT);
                }
                check.alive = true;
            } else {
                String file = (target.getRawPath().isEmpty() ? "/" : target.getRawPath())
                        + (target.getRawQuery() == null ? "" : "?" + target.getRawQuery());
                HttpURLConnection con = (HttpURLConnection) new URL(target.getScheme(), host, port, file).openConnection(Proxy.NO_PROXY);
                con.setConnectTimeout(CHECK_TIMEOUT);
                con.setReadTimeout(CHECK_TIMEOUT);
                con.setInstanceFollowRedirects(false);
                con.setRequestMethod(METHODS[m.type]);
                for (String[] header : m.headers) con.setRequestProperty(header[0], header[1]);
                if (m.type == 2) {
                    con.setDoOutput(true);
                    con.getOutputStream().close();
                }
                int status = con.getResponseCode();
                con.disconnect();
                check.statusCode = String.valueOf(status);
                check.alive = status < 400;
            }
        } catch (IOException e) {
            check.alive = false;
        }
        if (check.alive) check.ping = (System.nanoTime() - start) / 1e6;
        return check;
    }

    private static URI target(String destination) {
        try {
            URI uri = new URI(destination.contains("://") ? destination : "http://" + destination);
            return uri.getHost() != null && (uri.getScheme().equals("http") || uri.getScheme().equals("https")) ? uri : null;
        } catch (URISyntaxException e) {
            return null;
        }
    }

    private static boolean loopback(String host) {
        if (host.equalsIgnoreCase("localhost")) return true;
        if (!host.matches("\\d+\\.\\d+\\.\\d+\\.\\d+|\\[[0-9a-fA-F:]+]")) return false;
        try {
            return InetAddress.getByName(host.replaceAll("[\\[\\]]", "")).isLoopbackAddress();
        } catch (IOException e) {
            return false;
        }
    }

    // JSON

    private JSONObject clientJson(Client c) throws JSONException {
        return new JSONObject()
                .put("id", c.id)
                .put("licence_id", c.licenceId)
                .put("notif_email", c.notifEmail)
                .put("notif_sms", c.notifSms)
                .put("code", JSONObject.NULL)
                .put("email", c.email)
                .put("email_verified_at", orNull(c.emailVerifiedAt))
                .put("expire_date", JSONObject.NULL)
                .put("is_verify", c.isVerify)
                .put("name", JSONObject.NULL)
                .put("phone", orNull(c.phone))
                .put("created_at", c.createdAt)
                .put("updated_at", c.updatedAt);
    }

    private JSONObject licenceJson(JSONObject licence) throws JSONException {
        return new JSONObject(licence.toString()).put("full_image_url", url() + "/images/" + licence.getString("image"));
    }

    private JSONObject monitorJson(Monitor m) throws JSONException {
        List<Check> checks = new ArrayList<>(m.checks);
        long now = System.currentTimeMillis();
        Check last = checks.isEmpty() ? null : checks.get(checks.size() - 1), lastDown = null;
        JSONArray downTimes = new JSONArray(), day = new JSONArray(), days = new JSONArray();
        for (Check c : checks) {
            if (!c.alive) {
                downTimes.put(checkJson(c));
                lastDown = c;
            }
            if (c.time > now - DAY) day.put(checkJson(c));
        }
        for (int i = 4; i >= 0; i--) {
            String date = shamsi(now - i * DAY)[0];
            List<Check> ofDay = new ArrayList<>();
            for (Check c : checks) if (shamsi(c.time)[0].equals(date)) ofDay.add(c);
            days.put(uptime(ofDay, 0));
        }
        return new JSONObject()
                .put("id", m.id)
                .put("client_id", m.clientId)
                .put("name", m.name)
                .put("destination", m.destination)
                .put("type", m.type)
                .put("port", m.port)
                .put("password", orNull(m.password))
                .put("is_locked", m.isLocked)
                .put("link", m.link)
                .put("created_at", m.createdAt)
                .put("updated_at", m.updatedAt)
                .put("info", new JSONObject()
                        .put("last_log", last == null ? JSONObject.NULL : checkJson(last))
                        .put("down_times", downTimes))
                .put("log", new JSONObject()
                        .put("status_in_last_log", last == null ? JSONObject.NULL : checkJson(last))
                        .put("_24_hour", day)
                        .put("down_times", downTimes)
                        .put("last_down_time", lastDown == null ? JSONObject.NULL : checkJson(lastDown))
                        .put("_5_days", days)
                        .put("average_ping_in_24", uptime(checks, now - DAY))
                        .put("average_7_day", uptime(checks, now - 7 * DAY))
                        .put("average_30_day", uptime(checks, now - 30 * DAY)));
    }

    private static JSONObject checkJson(Check c) throws JSONException {
        String[] shamsi = shamsi(c.time);
        return new JSONObject()
                .put("_id", c.id)
                .put("id", c.id)
                .put("monitor_id", c.monitorId)
                .put("ping", String.format(Locale.ROOT, "%.2f", c.ping))
                .put("is_alive", c.alive)
                .put("status", c.alive ? 1 : 0)
                .put("status_code", c.statusCode)
                .put("created_at", STAMP.format(Instant.ofEpochMilli(c.time)))
                .put("shamsi_date", shamsi[0])
                .put("shamsi_time", shamsi[1]);
    }

    /** Uptime percentage of the checks made since the given time; "" when there are none. */
    private static String uptime(List<Check> checks, long since) {
        int all = 0, alive = 0;
        for (Check c : checks) {
            if (c.time < since) continue;
            all++;
            if (c.alive) alive++;
        }
        return all == 0 ? "" : new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(alive * 100.0 / all);
    }

    /** The Shamsi date (yyyy/MM/dd) and time (HH:mm) of a moment, in Iran's time zone. */
    private static String[] shamsi(long time) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone(ZONE), new ULocale("fa_IR@calendar=persian"));
        calendar.setTimeInMillis(time);
        return new String[] {
            String.format(Locale.ROOT, "%04d/%02d/%02d", calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)),
            String.format(Locale.ROOT, "%02d:%02d", calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        };
    }

    // Helpers

    private static Reply ok(Object data) throws JSONException {
        JSONObject body = new JSONObject().put("status", true);
        return new Reply(200, data == null ? body : body.put("data", data));
    }

    private static Reply fail(String message) throws JSONException {
        return new Reply(200, new JSONObject().put("status", false).put("message", message));
    }

    private static Reply invalid(JSONObject errors) throws JSONException {
        return new Reply(422, new JSONObject().put("message", "اطلاعات وارد شده معتبر نیست").put("errors", errors));
    }

    private static Reply wrongCode() throws JSONException {
        return invalid(new JSONObject().put("code", new JSONArray().put("کد وارد شده اشتباه است")));
    }

    private static Reply notFound() throws JSONException {
        return new Reply(404, new JSONObject().put("status", false).put("message", "یافت نشد"));
    }

    private Client byEmail(String email) {
        for (Client c : clients) if (c.email.equalsIgnoreCase(email.trim())) return c;
        return null;
    }

    private List<Monitor> mine(Client c) {
        List<Monitor> list = new ArrayList<>();
        for (Monitor m : monitors.values()) if (m.clientId == c.id) list.add(m);
        list.sort((a, b) -> a.id - b.id);
        return list;
    }

    private Monitor monitor(Client c, String id) {
        Monitor m = id != null && id.matches("\\d{1,9}") ? monitors.get(Integer.parseInt(id)) : null;
        return m != null && m.clientId == c.id ? m : null;
    }

    private JSONObject licence(String id) throws JSONException {
        for (int i = 0; i < licences.length(); i++) {
            if (String.valueOf(licences.getJSONObject(i).getInt("id")).equals(id)) return licences.getJSONObject(i);
        }
        return null;
    }

    private String token(Client c) {
        String token = random("0123456789abcdef", 40);
        tokens.put(token, c);
        return token;
    }

    /** Makes a confirmation code, printing what the mail, SMS or Telegram bot would deliver. */
    private static String code(String channel, String to) {
        String code = String.valueOf(ThreadLocalRandom.current().nextInt(10000, 100000));
        System.out.println("Stand-in server: " + channel + " code for " + to + ": " + code);
        return code;
    }

    private static String random(String alphabet, int length) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < length; i++) s.append(alphabet.charAt(ThreadLocalRandom.current().nextInt(alphabet.length())));
        return s.toString();
    }

    private static String now() {
        return STAMP.format(Instant.now());
    }

    private static Object orNull(String value) {
        return value == null ? JSONObject.NULL : value;
    }

    /** The request body as JSON, whether sent as JSON or as a form. */
    private static JSONObject read(HttpExchange ex) throws Exception {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        return body.startsWith("{") ? new JSONObject(body) : form(body);
    }

    private static JSONObject query(HttpExchange ex) throws JSONException {
        String query = ex.getRequestURI().getRawQuery();
        return form(query == null ? "" : query);
    }

    private static JSONObject form(String encoded) throws JSONException {
        JSONObject fields = new JSONObject();
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            fields.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return fields;
    }
}
