/*
 * Parcelable message record; each of its three fields is nullable and defaults to null when
 * absent.
 */
package nl.dralara.services.api.model

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ApiPlannedActualMessage(
    val label: String? = null,
    val type: ApiMessageType? = null,
    val remark: String? = null
) : Parcelable
