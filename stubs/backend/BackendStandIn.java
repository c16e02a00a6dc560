/*
 * Stands in for the app's server: the backend behind app_domain (configuration.properties) and
 * Constants.APP_DOMAIN_URL, which app.model.callback.DomainAwareRequestSender puts in front of every
 * request path and app.context.MvbApiRequest (Volley) sends JSON to. The backend itself is not
 * rebuilt: this program computes nothing of its business. It answers each request with a JSON page
 * kept in a folder given at start, and logs each request with its body.
 *
 * Run:   java stubs/backend/BackendStandIn.java [port] [pages-folder] [log-file]
 *        (defaults 8089 and stubs/backend/pages; the log always goes to stdout, and also to the
 *        log file when one is given). It listens on 127.0.0.1 only.
 * Tests: BackendStandIn server = BackendStandIn.start(0, folder); server.url(); server.requests();
 *        server.stop();   (port 0 takes a free port)
 *
 * How a request finds its page (path = the URL path, repeated slashes made one, without the
 * query; files are read on every request, so pages can be edited while it runs):
 *   1. Where one path serves several pages: <folder>/<path>/<key>=<value>.json, for a string field
 *      "key":"value" of the request body (its RequestInfo, DeviceInfo or top level) or of the
 *      query. The fields "resourceId" and then "action" are tried first, then the others in the
 *      order they come. E.g. a body with "resourceId":"effectiveDates" sent to
 *      /mobilevec/rest/secured/accountcpc/plan/effectivedates is answered from
 *      mobilevec/rest/secured/accountcpc/plan/effectivedates/resourceId=effectiveDates.json.
 *   2. Otherwise <folder>/<path>.json, e.g. /mobilevec/rest/secured/init/launchApp is answered
 *      from mobilevec/rest/secured/init/launchApp.json; failing that <folder>/<path>.pdf, sent
 *      as its bytes (a bill's PDF).
 *   3. No page: 404 with a small JSON body, and the log says so.
 * In a page, ${baseUrl} is replaced with this server's address (http://127.0.0.1:<port>), for
 * values the app reads back as its server address (spocBaseUrl in the app properties).
 * The JSON "resourceId" of a page picks the app's converter for it (BaseLibUtil.resolveResourceId).
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStandIn {

    /** One request as it came in, and the page file that answered it (null when none did). */
    public static final class Request {
        public final String method;
        public final String path;
        public final String body;
        public final String page;

        Request(String method, String path, String body, String page) {
            this.method = method;
            this.path = path;
            this.body = body;
            this.page = page;
        }

        @Override
        public String toString() {
            return method + " " + path + " -> " + (page == null ? "NO PAGE" : page) + " body=" + body;
        }
    }

    private static final Pattern STRING_FIELD =
            Pattern.compile("\"([A-Za-z0-9_]+)\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"");
    private static final Pattern PASSWORD_FIELD =
            Pattern.compile("(\"[A-Za-z]*[Pp]assword\"\\s*:\\s*\")((?:[^\"\\\\]|\\\\.)*)(\")");
    private static final Pattern FILE_NAME_PART = Pattern.compile("[A-Za-z0-9_.@-]{1,100}");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path folder;
    private final PrintStream logFile;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());

    private BackendStandIn(int port, File folder, File logFile) throws IOException {
        this.folder = folder.toPath().toAbsolutePath().normalize();
        this.logFile = logFile == null ? null
                : new PrintStream(new FileOutputStream(logFile, true), true, StandardCharsets.UTF_8);
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::answer);
    }

    /** Starts the stand-in on 127.0.0.1:port (0 takes a free port), answering from folder. */
    public static BackendStandIn start(int port, File folder) throws IOException {
        return start(port, folder, null);
    }

    /** As start(port, folder), also appending the log to logFile. */
    public static BackendStandIn start(int port, File folder, File logFile) throws IOException {
        BackendStandIn standIn = new BackendStandIn(port, folder, logFile);
        standIn.server.start();
        standIn.log("backend stand-in at " + standIn.url() + ", pages from " + standIn.folder);
        return standIn;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (logFile != null) {
            logFile.close();
        }
    }

    /** http://127.0.0.1:port, the value for Constants.APP_DOMAIN_URL. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            // The request target as sent: a path starting "//" must not be read as a host name.
            String target = exchange.getRequestURI().isAbsolute()
                    ? exchange.getRequestURI().getRawPath() : exchange.getRequestURI().toString();
            int questionMark = target.indexOf('?');
            String path = (questionMark < 0 ? target : target.substring(0, questionMark)).replaceAll("/{2,}", "/");
            String query = questionMark < 0 ? exchange.getRequestURI().getRawQuery() : target.substring(questionMark + 1);
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);

            Path page = findPage(path, body, query);
            String relative = page == null ? null : folder.relativize(page).toString().replace(File.separatorChar, '/');
            requests.add(new Request(method, path, body, relative));
            log(method + " " + path + (query == null ? "" : "?" + query) + " -> "
                    + (relative == null ? "NO PAGE" : relative) + "\n    body: " + maskPasswords(body));

            int status;
            String json;
            boolean pdf = page != null && page.toString().endsWith(".pdf");
            if (page != null) {
                status = 200;
                json = pdf ? "" : Files.readString(page, StandardCharsets.UTF_8).replace("${baseUrl}", url());
            } else {
                status = 404;
                json = "{\"statusCode\":\"404\",\"message\":\"no page for " + path.replace("\"", "") + "\"}";
            }
            byte[] bytes = pdf ? Files.readAllBytes(page) : json.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", pdf ? "application/pdf" : "application/json; charset=UTF-8");
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private Path findPage(String path, String body, String query) {
        String relative = path.replaceAll("^/+|/+$", "");
        if (relative.isEmpty()) {
            return null;
        }
        Path base = folder.resolve(relative).normalize();
        if (!base.startsWith(folder)) {
            return null;
        }
        for (String[] field : selectors(body, query)) {
            if (FILE_NAME_PART.matcher(field[1]).matches() && !field[1].startsWith(".")) {
                Path variant = base.resolve(field[0] + "=" + field[1] + ".json");
                if (Files.isRegularFile(variant)) {
                    return variant;
                }
            }
        }
        Path page = base.resolveSibling(base.getFileName() + ".json");
        if (!Files.isRegularFile(page)) {
            page = base.resolveSibling(base.getFileName() + ".pdf");
        }
        return Files.isRegularFile(page) ? page : null;
    }

    /** The string fields of the body and the query; resourceId first, then action, then the rest. */
    private static List<String[]> selectors(String body, String query) {
        List<String[]> fields = new ArrayList<>();
        Matcher matcher = STRING_FIELD.matcher(body);
        while (matcher.find()) {
            fields.add(new String[] {matcher.group(1), matcher.group(2)});
        }
        if (query != null) {
            for (String pair : query.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    fields.add(new String[] {URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8)});
                }
            }
        }
        List<String[]> ordered = new ArrayList<>();
        for (String first : new String[] {"resourceId", "action"}) {
            for (String[] field : fields) {
                if (field[0].equals(first)) {
                    ordered.add(field);
                }
            }
        }
        for (String[] field : fields) {
            if (!field[0].equals("resourceId") && !field[0].equals("action")) {
                ordered.add(field);
            }
        }
        return ordered;
    }

    private static String maskPasswords(String body) {
        return PASSWORD_FIELD.matcher(body).replaceAll("$1***$3");
    }

    private void log(String line) {
        String stamped = LocalTime.now().withNano(0) + " " + line;
        System.out.println(stamped);
        if (logFile != null) {
            logFile.println(stamped);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        File folder = new File(args.length > 1 ? args[1] : "stubs/backend/pages");
        File logFile = args.length > 2 ? new File(args[2]) : null;
        if (!folder.isDirectory()) {
            System.err.println("no pages folder: " + folder);
            System.exit(2);
        }
        start(port, folder, logFile);
    }
}
