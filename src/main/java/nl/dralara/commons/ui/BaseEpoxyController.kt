/*
 * Base typed Epoxy controller that, once attached to a RecyclerView, turns on duplicate-model
 * filtering and makes linear or grid layout managers recycle their children on detach.
 */
package nl.dralara.commons.ui

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController

abstract class BaseEpoxyController<T>: TypedEpoxyController<T>() {
  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    setFilterDuplicates(true)
    // Nothing is changed when no layout manager has been set yet.
    recyclerView.layoutManager?.run {
      when(this){
        is LinearLayoutManager -> recycleChildrenOnDetach = true
        is GridLayoutManager ->  recycleChildrenOnDetach = true
      }
    }
  }
}
