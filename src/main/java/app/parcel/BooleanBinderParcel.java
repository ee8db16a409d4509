package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel of a flag and a binder, written with fields 1 and 2.
 */
public final class BooleanBinderParcel extends a3.a_2 {

    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new BooleanBinderParcelCreator();
    public final IBinder binder;

    public final boolean enabled;

    public BooleanBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position is needed later to back-fill the total length.
        int i = e.i_2.j(parcel, 20293);
        // Field header: id 1, size 4
        parcel.writeInt(262145);
        parcel.writeInt(enabled ? 1 : 0);
        // Field 2 is the binder; a null binder is not written.
        e.i_2.c(parcel, 2, binder, false);
        e.i_2.k(parcel, i);
    }
}
