package com.selmemex.mobilesdk.model

/**
 * A row with a switch in the purposes list of the consent UI: a purpose, special purpose, feature
 * or special feature (told apart by type), whether it is switched on, whether it is a main label
 * and whether its switch is locked.
 */
data class SwitchCategory(
    val id: Int,
    val name: String?,
    val iconResId: Int,
    var isTurned: Boolean,
    val isMainLabel: Boolean,
    val type: Int,
    val isEnabled: Boolean = false,
    val isCustom: Boolean = false
)
