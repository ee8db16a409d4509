/* Stand-in for AndroidX's activity base class: a plain Activity. */
package f;

import android.app.Activity;

public class h_2 extends Activity {
}
