/* Stand-in for AndroidX's lifecycle method-call logger: the calls made for one event, by name. */
package f;

import java.util.HashMap;
import java.util.Map;

public class r_2 {
    public final Map<String, Integer> f = new HashMap<>();
}
