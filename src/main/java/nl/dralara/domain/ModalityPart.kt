/*
 * Public transport modes, each mapped to a string resource used as its label.
 */
package nl.dralara.domain

import androidx.annotation.StringRes
import nl.dralara.R

enum class ModalityPart(@StringRes val label: Int) {
    Train(R.string.modality_train),
    Bus(R.string.modality_bus),
    Tram(R.string.modality_tram),
    Subway(R.string.modality_subway),
    Ferry(R.string.modality_ferry)
}
