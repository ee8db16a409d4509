/* Stand-in for Google's parcel writer. A header int holds (size << 16) | id; size 0xFFFF means the
 * size follows as an int, which is back-filled once the content is written. */
package e;

import android.os.IBinder;
import android.os.Parcel;

public class i_2 {
    /** Starts an object or field with id; returns where its content starts. */
    public static int j(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes field id with the binder; a null binder writes nothing unless writeNull. */
    public static void c(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                parcel.writeInt(id);
            }
            return;
        }
        int start = j(parcel, id);
        parcel.writeStrongBinder(binder);
        k(parcel, start);
    }

    /** Ends what started at start, back-filling its size. */
    public static void k(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
