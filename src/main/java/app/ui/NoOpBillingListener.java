/*
 * Implements w1.h_2.i_2 with both callbacks empty; the activity argument is not kept.
 */
package app.ui;

import com.app.apnakhata.MainActivity;

public class NoOpBillingListener implements w1.h_2.i_2 {
    public NoOpBillingListener(MainActivity activity) {}

    @Override
    public void b() {
    }

    @Override
    public void a() {
    }
}
