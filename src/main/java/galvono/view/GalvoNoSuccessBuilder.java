/*
 * Inherits all parsing from SuccessScreenBuilder without overriding anything.
 */
package galvono.view;

import transactions.success.SuccessScreenBuilder;

public class GalvoNoSuccessBuilder extends SuccessScreenBuilder{

}
