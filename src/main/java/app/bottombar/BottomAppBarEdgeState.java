/*
 * Plain mutable holder of six public float fields, declared Cloneable, whose superclass
 * constructor is called with 0.
 */
package app.bottombar;

public class BottomAppBarEdgeState extends p4.e_2 implements Cloneable {
    public float topEdgeRadius;
    public float bottomEdgeRadius;
    public float leftCurve;
    public float rightCurve;
    public float cradleDepth;
    public float cradleWidth;

    protected BottomAppBarEdgeState() {
        super(0);
    }
}
