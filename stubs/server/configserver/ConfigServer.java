package configserver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the remote config server, which can't be had here. It answers the app's POST to
 * /api/index_v1.php?p=app_config with {"id": ...}: the hex of a config file's UTF-8 bytes,
 * reversed, which is what SplashScreen.fetchRemoteConfig reads. The file is read at each request.
 * Its key is target/server.p12, which the build makes; the hosts file stubs/hosts points the
 * server's name at this machine.
 */
public class ConfigServer {

    public static HttpsServer start(int port, HttpHandler handler) throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
        try (InputStream in = new FileInputStream("target/server.p12")) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/api/index_v1.php", handler);
        server.start();
        return server;
    }

    /** Answers the config request with the config file; anything else gets 404. */
    public static HttpHandler serving(Path config) {
        return exchange -> {
            byte[] answer = new byte[0];
            int status = 404;
            if (exchange.getRequestMethod().equals("POST") && "p=app_config".equals(exchange.getRequestURI().getQuery())) {
                StringBuilder hex = new StringBuilder();
                for (byte b : Files.readAllBytes(config))
                    hex.append(String.format("%02x", b));
                answer = ("{\"id\":\"" + hex.reverse() + "\"}").getBytes(StandardCharsets.UTF_8);
                status = 200;
            }
            exchange.sendResponseHeaders(status, answer.length == 0 ? -1 : answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        };
    }

    public static void main(String[] args) throws Exception {
        String config = args.length > 0 ? args[0] : "stubs/config.json";
        start(443, serving(Paths.get(config)));
        System.out.println("Config server on port 443, serving " + config);
    }
}
