package f1;

import java.util.List;

/** Google Play Billing stand-in: the purchases query listener. */
public interface q_2 {
    void b(i_2 result, List list);
}
