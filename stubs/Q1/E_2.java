package Q1;

/** Stand-in for Google Play Billing (not served here): a purchase token or a product type. */
public final class E_2 {
    public String n;
}
