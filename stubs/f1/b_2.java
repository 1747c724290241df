package f1;

/** Stand-in for Google Play Billing (not served here): the acknowledgement listener. */
public interface b_2 {
    void d(i_2 result);
}
