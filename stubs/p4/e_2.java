/* Stand-in for Material's edge treatment base class. */
package p4;

public class e_2 {
    public e_2(int size) {
    }
}
