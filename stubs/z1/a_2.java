/* Stand-in for the ads library's AdError (ads stand-in: it serves no real ads). */
package z1;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
