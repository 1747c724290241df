package f1;

/** Google Play Billing stand-in: a billing result, b its response code (0 is OK), c its debug message. */
public final class i_2 {
    public final int b;
    public final String c;

    public i_2(int b, String c) {
        this.b = b;
        this.c = c;
    }
}
