package app.logging

/** The logging facade under its other name. */
typealias Logger2 = Logger
