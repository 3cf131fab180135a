/*
 * Page of Distributor items that adds nothing to Page.
 */
package unnamed;

public class DistributorPage extends Page<Distributor> {
}
