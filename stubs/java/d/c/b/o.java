package d.c.b;

/** Stand-in for the shrunk HTTP library's request: method (1 is POST), address, listeners, retry policy. */
public abstract class o {

    final int method;
    final String url;
    final q.b_2 listener;
    final q.a errorListener;
    /** The retry policy; the queue uses a default one when none is set. */
    public f_2 k;

    protected o(int method, String url, q.b_2 listener, q.a errorListener) {
        this.method = method;
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** The body to send, or null for none. */
    protected byte[] body() {
        return null;
    }

    /** Turns the answer's text into what the answer listener gets. */
    protected abstract Object parse(String text) throws Exception;
}
