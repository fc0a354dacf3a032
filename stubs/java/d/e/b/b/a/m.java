package d.e.b.b.a;

/** Stand-in for the shrunk mobile ads SDK's load error. */
public class m {
}
