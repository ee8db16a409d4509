package app.ui;

public final class MainInitCallback implements e2.c_2 {
    public static final MainInitCallback instance = new MainInitCallback();

    @Override
    public final void a(e2.b_2 initializationStatus) {
        // Nothing is done with the status.
    }
}
