package app.ui;

public final class AppInitCallback implements e2.c_2 {
    public static final AppInitCallback instance = new AppInitCallback();

    @Override
    public final void a(e2.b_2 initializationStatus) {
        // Nothing is done with the status.
    }
}
