/* Stand-in for Google's parcel helpers: the base of a Parcelable written field by field. */
package a3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
