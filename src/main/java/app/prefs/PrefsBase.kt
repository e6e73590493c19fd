/*
 * Maps Kotlin properties onto SharedPreferences entries, using each property's name as the key. A
 * subclass supplies the store through getPreferences, and every delegate calls it on each get and
 * set, so nothing is cached between reads. Each typed delegate is just a pair of read and write
 * lambdas over that store. Setting a property to null removes its key instead of calling the write
 * lambda.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class PrefsBase {

    protected abstract fun getPreferences(): SharedPreferences

    protected abstract class PrefDelegate<T>(
        private val read: (SharedPreferences, String) -> T,
        private val write: (SharedPreferences.Editor, key: String, value: T) -> Unit,
    ) : ReadWriteProperty<PrefsBase, T> {

        override fun getValue(thisRef: PrefsBase, property: KProperty<*>): T {
            // The property name is the storage key, so renaming a property leaves its old value
            // under the old key.
            val key = property.name
            return read(thisRef.getPreferences(), key)
        }

        override fun setValue(thisRef: PrefsBase, property: KProperty<*>, value: T) {
            // The androidx edit extension applies the change asynchronously by default, so the
            // call returns before the write reaches disk.
            thisRef.getPreferences().edit {
                val key = property.name
                // Because null removes the key here, write lambdas only ever receive non-null
                // values.
                if (value == null) {
                    remove(key)
                } else {
                    write(this, key, value)
                }
            }
        }
    }

    protected class StringPref : PrefDelegate<String?>(
        read = { prefs, key -> prefs.getString(key, null) },
        write = { editor, key, value -> editor.putString(key, value) },
    )

    protected class StringSetPref : PrefDelegate<Set<String>?>(
        read = { prefs, key -> prefs.getStringSet(key, null) },
        write = { editor, key, value -> editor.putStringSet(key, value) },
    )

    protected class BooleanPref(defValue: Boolean = false) : PrefDelegate<Boolean>(
        read = { prefs, key -> prefs.getBoolean(key, defValue) },
        write = { editor, key, value -> editor.putBoolean(key, value) },
    )

    protected class LongPref(defValue: Long = 0) : PrefDelegate<Long>(
        read = { prefs, key -> prefs.getLong(key, defValue) },
        write = { editor, key, value -> editor.putLong(key, value) },
    )

    protected class IntPref(defValue: Int = 0) : PrefDelegate<Int>(
        read = { prefs, key -> prefs.getInt(key, defValue) },
        write = { editor, key, value -> editor.putInt(key, value) },
    )

    protected class FloatPref(defValue: Float) : PrefDelegate<Float>(
        read = { prefs, key -> prefs.getFloat(key, defValue) },
        write = { editor, key, value -> editor.putFloat(key, value) },
    )

    /**
     * Stores epoch milliseconds. A missing key or a stored 0 reads back as defValue, so Date(0)
     * reads as defValue too.
     */
    protected class DatePref(defValue: Date? = null) : PrefDelegate<Date?>(
        read = { prefs, key ->
            val long = prefs.getLong(key, 0L)
            if (long == 0L) defValue else Date(long)
        },
        write = { editor, key, value ->
            if (value == null) {
                editor.putLong(key, 0L)
            } else {
                editor.putLong(key, value.time)
            }
        },
    )

    /**
     * Returns defValue when the key is absent, and the elvis keeps the result non-null.
     */
    protected class ResourcePref(defValue: String) : PrefDelegate<String>(
        read = { prefs, key -> prefs.getString(key, defValue) ?: defValue },
        write = { editor, key, value -> editor.putString(key, value) },
    )

    // Always returns the given value; writes are ignored
    protected class ConstantPref<T>(value: T) : PrefDelegate<T>(
        read = { _, _ -> value },
        write = { _, _, _ -> },
    )

    /**
     * Reads the stored constant name and resolves it with valueOf, whose failure is caught. A
     * missing or unknown name, such as one left behind after a constant is renamed, yields
     * defValue.
     */
    protected class EnumConfigPref<T : Enum<T>>(enumClass: Class<T>, defValue: T) : PrefDelegate<T>(
        read = { prefs, key ->
            val name = prefs.getString(key,null)
            name?.let { runCatching { java.lang.Enum.valueOf(enumClass, it) }.getOrNull() } ?: defValue
        },
        write = { editor, key, value -> editor.putString(key, value.name) },
    )

    /**
     * Does the same lookup as EnumConfigPref but with no default, so a missing or unknown name
     * reads as null.
     */
    protected class EnumPref<T : Enum<T>>(enumClass: Class<T>) : PrefDelegate<T?>(
        read = { prefs, key ->
            val name = prefs.getString(key,null)
            name?.let { runCatching { java.lang.Enum.valueOf(enumClass, it) }.getOrNull() }
        },
        write = { editor, key, value -> editor.putString(key, value?.name) },
    )

}
