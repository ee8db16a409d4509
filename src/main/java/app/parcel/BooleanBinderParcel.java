package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Carries a flag and a binder across a Parcel in the SafeParcel layout, the flag as field 1 and
 * the binder as field 2. BooleanBinderParcelCreator reads the same ids back and rebuilds the
 * object through the constructor.
 */
public final class BooleanBinderParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BooleanBinderParcel> CREATOR = new BooleanBinderParcelCreator();
    public final IBinder binder;

    public final boolean enabled;

    public BooleanBinderParcel(boolean enabled, IBinder binder) {
        this.enabled = enabled;
        this.binder = binder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field header: id 1, size 4
        parcel.writeInt(262145);
        parcel.writeInt(enabled ? 1 : 0);
        // With writeNull false, a null binder leaves field 2 out of the parcel, and the creator
        // then keeps its default of null.
        SafeParcelWriter.writeIBinder(parcel, 2, binder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
