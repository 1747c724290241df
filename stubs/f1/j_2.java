package f1;

/** Google Play Billing stand-in: the pending-purchases params. */
public final class j_2 {
    public boolean a;
    public boolean b;
}
