package d.c.b.x;

import java.io.File;

/** Stand-in for the shrunk HTTP library's cache folder supplier. */
public class l {

    private final File folder;

    public l(File folder) {
        this.folder = folder;
    }

    public File a() {
        return folder;
    }
}
