/*
 * Joins the scope- and type-owner contracts, redeclaring scope as a ScopeRef.
 */
package typeinfo

import wb.ScopeOwner
import wb.ScopeRef
import zb.TypeOwner

interface ContainerDescriptor: ScopeOwner, TypeOwner {
    override val scope: ScopeRef
}
