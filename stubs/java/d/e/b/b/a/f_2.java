package d.e.b.b.a;

/** Stand-in for the shrunk mobile ads SDK's ad request and its builder. */
public class f_2 {

    public f_2(a builder) {
    }

    public static class a {
    }
}
