/*
 * Runs each request on one shared background thread, retrying time-outs by its policy, and posts
 * the parsed answer or error to the main looper.
 */
package d.c.b;

import android.os.Handler;
import android.os.Looper;

import d.c.b.x.d_2;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shrunk HTTP library's request queue. Requests run one after another on a
 * background thread; answers and errors reach the listeners on the main looper.
 */
public class p {

    /**
     * One thread for every queue, so requests finish in the order sent, unlike Volley's default
     * queue, whose four network threads can finish them out of order.
     */
    private static final ExecutorService NETWORK = Executors.newSingleThreadExecutor();

    /** The queue's disk cache. */
    public final d_2 e;

    public p(d_2 cache) {
        e = cache;
    }

    public void a(final o request) {
        NETWORK.execute(new Runnable() {
            @Override
            public void run() {
                Object answer;
                try {
                    answer = request.parse(perform(request));
                } catch (Exception ex) {
                    v.b("Request to " + request.url + " failed: " + ex);
                    answer = new u(ex.toString());
                }
                final Object result = answer;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (result instanceof u)
                            request.errorListener.a((u) result);
                        else
                            request.listener.a(result);
                    }
                });
            }
        });
    }

    /** Sends the request, retrying on a time-out as often as its policy allows. */
    static String perform(o request) throws Exception {
        f_2 policy = request.k != null ? request.k : new f_2(2500, 1, 1f);
        int timeout = policy.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                return send(request, timeout);
            } catch (SocketTimeoutException ex) {
                if (attempt >= policy.retries)
                    throw ex;
                timeout += (int) (timeout * policy.backoffMultiplier);
            }
        }
    }

    static String send(o request, int timeout) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            connection.setRequestMethod(request.method == 1 ? "POST" : "GET");
            byte[] body = request.body();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status < 200 || status > 299)
                throw new u("HTTP status " + status);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                in.transferTo(text);
                return text.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            connection.disconnect();
        }
    }
}
