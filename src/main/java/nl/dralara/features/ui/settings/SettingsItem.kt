/*
 * Models the rows of a settings list as a sealed set of Parcelable item kinds, from plain text and
 * dividers to navigation groups, switches and value sliders. Each kind writes its fields to a
 * Parcel in a fixed order, and its CREATOR reads them back in that same order, so any change to
 * one side must be mirrored on the other. The slider also works out indexes, a label and a thumb
 * pixel offset from its list of values, and it reports a chosen value through its callback.
 */
package nl.dralara.features.ui.settings

import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.extensions.formatFloat
import com.google.android.material.slider.Slider
import java.io.Serializable

sealed class SettingsItem : Parcelable {
    /**
     * Key shared by every row kind; each writeToParcel writes it first.
     */
    abstract val id: String

    data class SettingsSummary(override val id: String, val description: String) : SettingsItem() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(description)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SettingsSummary> =
                object : Parcelable.Creator<SettingsSummary> {
                    // The !! calls hold because writeToParcel only ever writes the non-null id and
                    // description.
                    override fun createFromParcel(parcel: Parcel) =
                        SettingsSummary(parcel.readString()!!, parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<SettingsSummary>(size)
                }
        }
    }

    data class SettingsDivider(override val id: String) : SettingsItem() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SettingsDivider> =
                object : Parcelable.Creator<SettingsDivider> {
                    override fun createFromParcel(parcel: Parcel) =
                        SettingsDivider(parcel.readString()!!)

                    override fun newArray(size: Int) = arrayOfNulls<SettingsDivider>(size)
                }
        }

    }

    data class SettingsGroup(
        override val id: String,
        val title: String,
        val navDirections: NavDirections,
        val icon: Int?
    ) : SettingsItem() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            // Only the action id is parceled, so any arguments carried by navDirections are not
            // written; the reader rebuilds the direction as an ActionOnlyNavDirections.
            out.writeInt(navDirections.actionId)
            // When icon is set, also writes the flag 1 before the outer writeInt writes the icon
            // itself, so icon 7 becomes 1 then 7. A null icon becomes a single 0, which matches
            // the flag-then-value read in createFromParcel.
            out.writeInt(icon?.also { out.writeInt(1) } ?: 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SettingsGroup> =
                object : Parcelable.Creator<SettingsGroup> {
                    // The fields are read in the same order writeToParcel writes them, and
                    // navDirections is restored from its action id as an action-only direction.
                    override fun createFromParcel(parcel: Parcel) =
                        SettingsGroup(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            ActionOnlyNavDirections(parcel.readInt()),
                            icon = if (parcel.readInt() == 0) null else parcel.readInt()
                        )

                    override fun newArray(size: Int) = arrayOfNulls<SettingsGroup>(size)
                }
        }
    }

    data class SettingSwitch(
        override val id: String,
        val title: String,
        val description: String,
        val initChecked: Boolean
    ) : SettingsItem() {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeString(description)
            // Booleans are written as ints, and the reader treats any nonzero int as true.
            out.writeInt(if (initChecked) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SettingSwitch> =
                object : Parcelable.Creator<SettingSwitch> {
                    override fun createFromParcel(parcel: Parcel) =
                        SettingSwitch(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readInt() != 0
                        )

                    override fun newArray(size: Int) = arrayOfNulls<SettingSwitch>(size)
                }
        }
    }

    data class SettingSlider(
        override val id: String,
        val title: String,
        private val unit: String,
        private val values: List<Float>,
        val defaultValue: Float,
        private val currentValue: Float?,
        private val onSetNewValue: (newValue: Float) -> Unit,
        val descriptionLow: String = "-",
        val descriptionHigh: String = "+",
        val tag: String? = null
    ) : SettingsItem() {

        /**
         * Construction fails with IllegalArgumentException when no entry exactly equals
         * defaultValue, for example values [1f, 2f] with a default of 3f.
         */
        private val defaultIndex = values.indexOfFirst { it == defaultValue }
            .also {
                require(it != -1) { "SettingSlider values do not contain defaultValue: $defaultValue" }
            }
        /**
         * A null currentValue falls back to the default, so the current lookup below only fails
         * for a non-null value that is not in the list.
         */
        private val currentFloat = currentValue ?: defaultValue

        val currentIndex = values.indexOfFirst { it == currentFloat }
            .also { require(it != -1) { "SettingSlider values do not contain currentValue: ${currentFloat}" } }

        /**
         * With step 1, the slider moves one list entry at a time; four values give indexes 0 to 3.
         */
        val maxIndex = values.size - 1
        val step = 1

        private var currentValueText = formatFloat(currentFloat, 1)

        /**
         * Returns the x offset, within the slider, of the default value's position. A width of
         * zero means layout has not run yet, so it throws. The track spans the width minus one
         * thumb radius at each end, split evenly across the gaps between values. For example,
         * width 300, thumbRadius 10 and five values give (300 - 20) / 4 = 70 per step, so
         * defaultIndex 2 yields 70 * 2 + 10 = 150.
         */
        fun getSliderPixelPosition(slider: Slider): Int {
            if (slider.width == 0) {
                throw IllegalArgumentException("Should never be null, use ViewTreeObserver!")
            }
            val adjustmentDueToThumb = slider.thumbRadius

            val unadjustedPixelGivenIndex =
                (slider.width.toDouble() - 2 * adjustmentDueToThumb) / (values.size - 1)

            return (unadjustedPixelGivenIndex * defaultIndex + adjustmentDueToThumb).toInt()
        }

        /**
         * Computed once from currentValueText and unit joined by a space; its setter is private
         * and nothing here reassigns it.
         */
        var currentLabel: String = "$currentValueText $unit"
            private set
        /**
         * toInt truncates the slider's float position, so 2.0 selects values[2], and an index past
         * maxIndex throws.
         */
        fun getValueAt(index: Float) = values[index.toInt()]

        var selectedIndex = 0
            private set
        /**
         * Only passes the chosen value to the callback; it leaves currentIndex, currentLabel and
         * selectedIndex unchanged.
         */
        fun selectIndex(index: Float) {
            onSetNewValue.invoke(getValueAt(index))
        }

        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(title)
            out.writeString(unit)
            // Writing the length first tells the reader how many floats belong to the list before
            // defaultValue.
            out.writeInt(values.size)
            values.forEach { out.writeFloat(it) }
            out.writeFloat(defaultValue)
            // Uses the same flag-then-value layout as the group icon, so a null current value
            // takes up a single int.
            if (currentValue == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeFloat(currentValue)
            }
            // The callback is written through Java serialization, so the lambda instance must
            // implement Serializable; otherwise this cast throws ClassCastException while writing.
            out.writeSerializable(onSetNewValue as Serializable)
            out.writeString(descriptionLow)
            out.writeString(descriptionHigh)
            // tag is the only nullable string, which is why its read omits the !!.
            out.writeString(tag)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SettingSlider> =
                object : Parcelable.Creator<SettingSlider> {
                    override fun createFromParcel(parcel: Parcel): SettingSlider {
                        val id = parcel.readString()!!
                        val title = parcel.readString()!!
                        val unit = parcel.readString()!!
                        val valuesLength = parcel.readInt()
                        val values = ArrayList<Float>(valuesLength)
                        // The float read right after the list entries is the default value
                        var defaultValue = 0f
                        // With valuesLength 3, the loop runs for i = 0 to 3 and reads four floats.
                        // The first three are appended to the list, and the fourth stays in
                        // defaultValue when the break fires.
                        for (i in 0..valuesLength) {
                            defaultValue = parcel.readFloat()
                            if (i == valuesLength) {
                                break
                            }
                            values.add(defaultValue)
                        }
                        // Reads follow the write order: flag, optional current value, callback,
                        // then the two descriptions and the tag.
                        val currentValue = if (parcel.readInt() == 0) null else parcel.readFloat()
                        val onSetNewValue = parcel.readSerializable() as (newValue: Float) -> Unit
                        // The constructor re-runs the index checks, so a parcel whose default or
                        // current value is not in the list fails here.
                        return SettingSlider(
                            id,
                            title,
                            unit,
                            values,
                            defaultValue,
                            currentValue,
                            onSetNewValue,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int) = arrayOfNulls<SettingSlider>(size)
                }
        }
    }
}
