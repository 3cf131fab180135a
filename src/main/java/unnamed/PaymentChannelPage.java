/*
 * Page of PaymentChannel items that adds nothing to Page.
 */
package unnamed;

public class PaymentChannelPage extends Page<PaymentChannel> {
}
