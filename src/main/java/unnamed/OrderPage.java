/*
 * Page of Order items that adds nothing to Page.
 */
package unnamed;

public class OrderPage extends Page<Order> {
}
