package f1;

/** Google Play Billing stand-in: the acknowledgement listener. */
public interface b_2 {
    void d(i_2 result);
}
