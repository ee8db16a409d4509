/* Stand-in for the ads library's interstitial load callback (ads stand-in: it serves no real ads). */
package j2;

public abstract class b_2 {
    public abstract void b(Object interstitialAd);

    public abstract void a(z1.j_2 loadAdError);
}
