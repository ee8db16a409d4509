package pdf;

import android.print.PrintAttributes;

/**
 * Holds the attributes the PDF is laid out with.
 */
public class PrintAttributesHolder {
    public final PrintAttributes attributes;

    /**
     * Keeps the reference it is given; null is accepted here.
     */
    public PrintAttributesHolder(PrintAttributes attributes) {
        this.attributes = attributes;
    }
}
