/*
 * Empty generic interface; ValueEmitter.emit takes one as its destination.
 */
package flow

interface Collector<T> {
}
