/*
 * Click handler for MainActivity that starts ListActivity and then calls MainActivity's static
 * helper to show an interstitial ad for the activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.app.apnakhata.ListActivity;
import com.app.apnakhata.MainActivity;

public class OpenListClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenListClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Open ListActivity
        Intent intent = new Intent(activity, ListActivity.class);
        activity.startActivity(intent);

        // Show the Interstitial Ad
        MainActivity.showInterstitialAd(activity);
    }
}
