package app.ui;

import com.app.apnakhata.MainActivity;

public final class MainInitCallback implements e2.c_2 {
    public static final MainInitCallback instance = new MainInitCallback();

    @Override
    public final void a(e2.b_2 initializationStatus) {
        // Reads the flag and does nothing more with the status.
        int flag = MainActivity.defaultFlags;
    }
}
