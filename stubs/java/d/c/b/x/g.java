package d.c.b.x;

import d.c.b.o;
import d.c.b.q;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the shrunk HTTP library's JSON request: a JSON body, the answer as a JSONObject. */
public class g extends o {

    private final JSONObject body;

    public g(int method, String url, JSONObject body, q.b_2 listener, q.a errorListener) {
        super(method, url, listener, errorListener);
        this.body = body;
    }

    @Override
    protected byte[] body() {
        return body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Object parse(String text) throws JSONException {
        return new JSONObject(text);
    }
}
