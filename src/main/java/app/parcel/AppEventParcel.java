/*
 * Wraps a flag, a listener recovered from a binder, and a second binder, and writes them into a
 * Parcel in the SafeParcel layout as fields 1, 2 and 3. The constructor turns the incoming binder
 * into a listener once, so writeToParcel only has to ask that listener for its binder back.
 */
package app.parcel;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import g2.l0_2;
import g2.n0_2;

@Deprecated
public final class AppEventParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AppEventParcel> CREATOR = new AppEventParcelCreator();
    public final n0_2 listener;

    public final boolean enabled;
    public final IBinder extraBinder;

    public AppEventParcel(boolean enabled, IBinder binder, IBinder extraBinder) {
        this.enabled = enabled;
        if (binder != null) {
            // When the binder lives in this process, the lookup can return its local object, which
            // is used directly if it is an n0_2; in every other case a new l0_2 is built around
            // the raw binder.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            this.listener = localInterface instanceof n0_2 ? (n0_2) localInterface : new l0_2(binder);
        } else {
            // A null binder leaves the listener null, and writeToParcel then passes null for field
            // 2.
            this.listener = null;
        }
        this.extraBinder = extraBinder;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field header: id 1, size 4
        parcel.writeInt(262145);
        parcel.writeInt(enabled ? 1 : 0);
        // The listener is turned back into a binder here, so field 2 carries a binder even though
        // the field holds a listener.
        SafeParcelWriter.writeIBinder(parcel, 2, listener == null ? null : listener.asBinder(), false);
        SafeParcelWriter.writeIBinder(parcel, 3, extraBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
