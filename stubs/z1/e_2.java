/* Stand-in for the ads library's AdRequest and its Builder (ads stand-in: it serves no real ads). */
package z1;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
