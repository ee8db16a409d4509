/*
 * Sorts the active network into wifi, mobile data or none, then on each broadcast builds a fresh
 * full-screen dialog from check_internet_activity. The dialog's button restarts MainActivity
 * through MultiActionClickListener. The dialog is shown only when there is no active network; in
 * every other case it is built and left hidden.
 */
package app.ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Button;

import com.app.apnakhata.R;

public class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * MultiActionClickListener's restart branch reads this value into a local; it holds 0.
     */
    public static final int DEFAULT_STATE = 0;
    // The dialog of the last broadcast, dismissed by the next one so that dialogs do not stack.
    public Dialog dialog;

    @Override
    public void onReceive(Context context, Intent intent) {
        String status = null;
        ConnectivityManager connectivityManager=(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that is the only
        // path that sets the status to No Internet.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {

            if(activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI)
            {
                status="Connected on WI-FI";
            }
            else if(activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE)
            {
                status="Connected on Mobile Data";
            }
        } else {
            status = "No Internet";
        }

        int layout = R.layout.check_internet_activity;
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new Dialog(context, android.R.style.Theme_NoTitleBar_Fullscreen);
        dialog.setContentView(layout);

        Button button = dialog.findViewById(R.id.tryagainbutton2);
        button.setOnClickListener(new MultiActionClickListener(context));

        // Other connection types leave the status unset and count as connected
        if (status != null && (status.isEmpty() || status.equals("No Internet"))) {
            dialog.show();
        }
    }
}
