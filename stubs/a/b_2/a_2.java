/* Stand-in for an empty AndroidX listener interface. */
package a.b_2;

public interface a_2 {
}
