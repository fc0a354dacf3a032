package d.c.b;

/** Stand-in for the shrunk HTTP library's listener types. */
public final class q {

    /** Gets a request's answer. */
    public interface b_2 {
        void a(Object response);
    }

    /** Gets a request's error. */
    public interface a {
        void a(u error);
    }
}
