/* Stand-in for the ads library's LoadAdError (ads stand-in: it serves no real ads). */
package z1;

public class j_2 extends a_2 {
    public j_2(int code, String message) {
        super(code, message);
    }
}
