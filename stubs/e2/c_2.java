/* Stand-in for the ads library's initialization listener (ads stand-in: it serves no real ads). */
package e2;

public interface c_2 {
    void a(b_2 initializationStatus);
}
