/*
 * Reloads the activity's WebView on each pull-to-refresh gesture; the constructor's action
 * argument is not stored.
 */
package app.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.apnakhata.MainActivity;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MainActivity activity;
    public SwipeRefreshListener(MainActivity activity, int action) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.webView.reload();
    }
}
