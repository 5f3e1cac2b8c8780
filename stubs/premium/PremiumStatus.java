// Stand-in for the purchase flag: nothing buys premium, so it stays unpaid.
package premium;

public class PremiumStatus {
    public static boolean isPremium = false;
}
