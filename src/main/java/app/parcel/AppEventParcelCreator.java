package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for AppEventParcel
 */
public final class AppEventParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean enabled = false;
        IBinder binder = null;
        IBinder extraBinder = null;

        int r2 = a3.b_2.r(parcel);
        while (parcel.dataPosition() < r2) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case '\u0001':
                    enabled = a3.b_2.k(parcel, readInt);
                    break;
                case '\u0002':
                    binder = a3.b_2.m(parcel, readInt);
                    break;
                case '\u0003':
                    extraBinder = a3.b_2.m(parcel, readInt);
                    break;
                default:
                    a3.b_2.q(parcel, readInt);
                    break;
            }
        }
        a3.b_2.j(parcel, r2);
        return new AppEventParcel(enabled, binder, extraBinder);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppEventParcel[i];
    }
}
