package f1;

/** Google Play Billing stand-in: the setup-finished listener. */
public interface e_2 {
    void e(i_2 result);
}
