package f1;

import java.util.ArrayList;

/** Stand-in for Google Play Billing (not served here): the product details listener. */
public interface p_2 {
    void a(ArrayList arrayList);
}
