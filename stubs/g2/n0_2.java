/* Stand-in for the ads library's app event listener interface. */
package g2;

import android.os.IInterface;

public interface n0_2 extends IInterface {
}
