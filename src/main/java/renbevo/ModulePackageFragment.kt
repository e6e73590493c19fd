/*
 * Describes a package by qualified name within a module, with no annotations or source; visitors
 * dispatch to their package-view handler.
 */
package renbevo

import fb.FqName
import ga.DeclarationVisitor
import ga.ModuleDescriptor
import ga.PackageViewDescriptor
import ga.SourceElement
import ha.Annotations

abstract class ModulePackageFragment(
    module: ModuleDescriptor,

    final override val fqName: FqName

) : PackageFragmentBase(
    module,

    Annotations.EMPTY,

    fqName.shortName,

    SourceElement.NO_SOURCE
),

    PackageViewDescriptor
{
    // Casts the base class's module, so a non-ModuleDescriptor value throws ClassCastException.
    override val module: ModuleDescriptor
        get() = super.module as ModuleDescriptor


    override fun <R, D> accept(visitor: DeclarationVisitor<R, D>, data: D): R =
        visitor.visitPackageViewDescriptor(this, data)


    override val source: SourceElement
        get() = SourceElement.NO_SOURCE

    override fun toString(): String = description


    // Computed once during construction from fqName and module.
    private val description: String =
        "package ${fqName} of $module"
}
