package d.c.b;

/** Stand-in for the shrunk HTTP library's error: a bad address, a network failure or an error status. */
public class u extends Exception {

    public u(String message) {
        super(message);
    }
}
