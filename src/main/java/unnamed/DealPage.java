/*
 * Page of Deal items that adds nothing to Page.
 */
package unnamed;

public class DealPage extends Page<Deal> {
}
