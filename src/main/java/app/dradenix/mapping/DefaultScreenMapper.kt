/*
 * Inherits all of its mapping from XupProductsMapper unchanged.
 */
package app.dradenix.mapping

import app.xup.XupProductsMapper

class DefaultScreenMapper : XupProductsMapper() {
    companion object
}
