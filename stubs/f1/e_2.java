package f1;

/** Stand-in for Google Play Billing (not served here): the setup-finished listener. */
public interface e_2 {
    void e(i_2 result);
}
