package exceptions

/** The preference-link SDK could not be started. */
class PlSdkException(message: String) : Exception(message)
