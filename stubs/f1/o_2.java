package f1;

import java.util.List;

/** Stand-in for Google Play Billing (not served here): the purchases-updated listener. */
public interface o_2 {
    void c(i_2 result, List list);
}
