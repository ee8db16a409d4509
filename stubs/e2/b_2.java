/* Stand-in for the ads library's initialization status (ads stand-in: it serves no real ads). */
package e2;

public class b_2 {
}
