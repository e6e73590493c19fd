/*
 * Calls the one constructor whose parameters all have defaults; zero or several such constructors
 * throw IllegalArgumentException.
 */
package reflect

import kotlin.reflect.KClass

fun <T : Any> KClass<T>.createInstance(): T =
    constructors
        .filter { ctor -> ctor.parameters.all { param -> param.isOptional } }
        .singleOrNull()
        ?.callBy(emptyMap())
        ?: throw IllegalArgumentException("Class should have a single no-arg constructor: $this")
