/* Stand-in for the ads library's app event listener proxy: the listener on a remote binder. */
package g2;

import android.os.IBinder;

public class l0_2 implements n0_2 {
    private final IBinder remote;

    public l0_2(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
