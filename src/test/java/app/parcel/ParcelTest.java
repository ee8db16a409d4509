/*
 * Round-trips parcelables through a Parcel and their CREATOR, checking that the booleans come back
 * unchanged, that binders come back as the same local objects, and that null binders come back as
 * null.
 */
package app.parcel;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The parcels read back through their CREATOR what they wrote. */
@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * Rewinding to position 0 is required, because after writing, the position sits at the end of
     * the data and the read would find nothing.
     */
    static <T> T readBack(Parcelable written, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void appEventParcelReadsBack() {
        Binder listener = new Binder();
        Binder extra = new Binder();
        AppEventParcel back = readBack(new AppEventParcel(true, listener, extra), AppEventParcel.CREATOR);
        assertTrue(back.enabled);
        // The listener is read back as an interface, so its asBinder is compared with the original
        // binder.
        assertSame(listener, back.listener.asBinder());
        assertSame(extra, back.extraBinder);

        // Covers the null case: both binders absent must read back as null rather than fail.
        back = readBack(new AppEventParcel(false, null, null), AppEventParcel.CREATOR);
        assertFalse(back.enabled);
        assertNull(back.listener);
        assertNull(back.extraBinder);
    }

    @Test
    public void booleanBinderParcelReadsBack() {
        Binder binder = new Binder();
        BooleanBinderParcel back = readBack(new BooleanBinderParcel(true, binder), BooleanBinderParcel.CREATOR);
        assertTrue(back.enabled);
        assertSame(binder, back.binder);

        // The same null case for the single-binder parcel.
        back = readBack(new BooleanBinderParcel(false, null), BooleanBinderParcel.CREATOR);
        assertFalse(back.enabled);
        assertNull(back.binder);
    }
}
