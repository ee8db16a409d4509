/*
 * Orders File objects newest first by lastModified, using Long.compare with the arguments swapped,
 * so time 200 sorts before 100.
 */
package app.ui;

import java.io.File;
import java.util.Comparator;

public final class FileDateComparator implements Comparator {
    public static final FileDateComparator instance = new FileDateComparator();

    @Override
    public final int compare(Object o1, Object o2) {
        File file1 = (File)o1; File file2 = (File)o2;
        return Long.compare(file2.lastModified(), file1.lastModified());
    }
}
