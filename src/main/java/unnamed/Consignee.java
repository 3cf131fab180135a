/*
 * Serializable type that declares no fields of its own.
 */
package unnamed;

import java.io.Serializable;

public class Consignee implements Serializable {
}
