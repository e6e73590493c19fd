package app.storage

/**
 * Stores and reads typed, nullable values by key.
 */
interface KeyValueStorage {
    /**
     * Every getter returns null when nothing is stored under the key.
     */
    fun getLong(key: String): Long?
    fun putString(key: String, value: String?)
    fun getBoolean(key: String): Boolean?
    fun putLong(key: String, value: Long?)
    fun getString(key: String): String?
    fun putBoolean(key: String, value: Boolean?)
    fun remove(key: String)
}
