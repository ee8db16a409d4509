package app.ui;

import com.app.apnakhata.MyApplication;

public final class AppInitCallback implements e2.c_2 {
    public static final AppInitCallback instance = new AppInitCallback();

    @Override
    public final void a(e2.b_2 initializationStatus) {
        // Reads the flag and does nothing more with the status.
        int flag = MyApplication.defaultFlags;
    }
}
