package f1;

/** Stand-in for Google Play Billing (not served here): the pending-purchases params. */
public final class j_2 {
    public boolean a;
    public boolean b;
}
