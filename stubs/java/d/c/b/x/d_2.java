package d.c.b.x;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the shrunk HTTP library's disk cache: its folder, its entries and their size. */
public class d_2 {

    public final l c;
    public final Map<String, Object> a_4 = new LinkedHashMap<>();
    public long b;

    public d_2(l folder) {
        c = folder;
    }
}
