/* Stand-in for Google's parcel reader, for the format e.i_2 writes. */
package a3;

import android.os.IBinder;
import android.os.Parcel;

public class b_2 {
    /** Reads an object header; returns where the object ends. */
    public static int r(Parcel parcel) {
        int header = parcel.readInt();
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int size = size(parcel, header);
        return parcel.dataPosition() + size;
    }

    private static int size(Parcel parcel, int header) {
        int size = header >>> 16;
        return size == 0xFFFF ? parcel.readInt() : size;
    }

    public static boolean k(Parcel parcel, int header) {
        if (size(parcel, header) != 4) {
            throw new IllegalArgumentException("Field " + (header & 0xFFFF) + " is not a boolean");
        }
        return parcel.readInt() != 0;
    }

    public static IBinder m(Parcel parcel, int header) {
        int size = size(parcel, header);
        if (size == 0) {
            return null;
        }
        int start = parcel.dataPosition();
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(start + size);
        return binder;
    }

    /** Skips a field. */
    public static void q(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that the object was read to its end. */
    public static void j(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new IllegalArgumentException("Object read to " + parcel.dataPosition() + ", not to its end " + end);
        }
    }
}
