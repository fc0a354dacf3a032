package d.c.b.x;

import d.c.b.o;
import d.c.b.q;

/** Stand-in for the shrunk HTTP library's string request: no body, the answer as a String. */
public class k extends o {

    public k(int method, String url, q.b_2 listener, q.a errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Object parse(String text) {
        return text;
    }
}
