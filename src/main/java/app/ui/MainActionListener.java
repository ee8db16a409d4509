/*
 * Keeps a MainActivity reference for the a.b_2.a_2 interface; declares no methods.
 */
package app.ui;

import com.app.apnakhata.MainActivity;

public class MainActionListener implements a.b_2.a_2 {
    public final MainActivity activity;
    public MainActionListener(MainActivity activity) {
        this.activity = activity;
    }
}
