package f1;

import java.util.ArrayList;

/** Google Play Billing stand-in: the product details listener. */
public interface p_2 {
    void a(ArrayList arrayList);
}
