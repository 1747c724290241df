package f1;

import java.util.List;

/** Google Play Billing stand-in: the purchases-updated listener. */
public interface o_2 {
    void c(i_2 result, List list);
}
