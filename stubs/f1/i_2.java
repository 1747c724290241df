package f1;

/** Stand-in for Google Play Billing (not served here): a billing result. */
public final class i_2 {
    /** The response code: 0 is OK. */
    public final int b;
    /** The debug message. */
    public final String c;

    public i_2(int b, String c) {
        this.b = b;
        this.c = c;
    }
}
