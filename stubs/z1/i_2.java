/* Stand-in for the ads library's FullScreenContentCallback (ads stand-in: it serves no real ads). */
package z1;

public abstract class i_2 {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad failed to show. */
    public void b(a_2 error) {
    }

    /** The ad was shown. */
    public void c() {
    }
}
