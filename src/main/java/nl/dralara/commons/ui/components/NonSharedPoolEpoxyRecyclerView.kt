/*
 * Turns off EpoxyRecyclerView's sharing of recycled views between lists in the same Context, by
 * returning false from shouldShareViewPoolAcrossContext. Views recycled here stay in this list's
 * own pool.
 */
package nl.dralara.commons.ui.components

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * An EpoxyRecyclerView with a view pool of its own, for lists whose views must not be handed to
 * other lists of the same screen.
 */
class NonSharedPoolEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
