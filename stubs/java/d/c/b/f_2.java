package d.c.b;

/** Stand-in for the shrunk HTTP library's retry policy: time-out, retries on a time-out, back-off. */
public class f_2 {

    final int timeoutMs;
    final int retries;
    final float backoffMultiplier;

    public f_2(int timeoutMs, int retries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
        this.retries = retries;
        this.backoffMultiplier = backoffMultiplier;
    }
}
