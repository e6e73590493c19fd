package nl.dralara.commons.ui.components

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

/**
 * EpoxyRecyclerView that keeps its own view pool instead of sharing one across the views of the
 * same context, so views recycled by this list are never handed to another list.
 */
class NonSharedPoolEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr) {

    override fun shouldShareViewPoolAcrossContext(): Boolean = false
}
