package f1;

import java.util.List;

/** Stand-in for Google Play Billing (not served here): the purchases query listener. */
public interface q_2 {
    void b(i_2 result, List list);
}
