package Q1;

/** Google Play Billing stand-in: a purchase token or a product type. */
public final class E_2 {
    public String n;
}
