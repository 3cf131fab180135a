/*
 * Page of Commission items that adds nothing to Page.
 */
package unnamed;

public class CommissionPage extends Page<Commission> {
}
