/*
 * c sets AppOpenManager's static isShowingAd flag; a clears the held ad and that flag, then calls
 * loadAd for a replacement; b does nothing.
 */
package app.ui;

import com.app.apnakhata.AppOpenManager;

public class AppOpenAdCallback extends z1.i_2 {
    public final AppOpenManager manager;
    public AppOpenAdCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;

        manager.loadAd();
    }

    @Override
    public void b(z1.a_2 adError) {

    }

    @Override
    public void c() {
        AppOpenManager.isShowingAd = true;
    }
}
