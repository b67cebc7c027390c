/*
 * Tells ItemTouchHelper that the donation and handout list allows only vertical drag, started by a
 * long press. Moves, selection and release go to the contract, which the adapter implements to
 * reorder its data and style the lifted row.
 */
package com.zalviro.home.home

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Lets the donation/handout cards be dragged up and down; the adapter reorders its list. */
class ItemMoveCallback(private val contract: ItemTouchHelperContract) : ItemTouchHelper.Callback() {

    /**
     * The adapter updates its list in onRowMoved; the other two calls mark when a row is lifted
     * and dropped.
     */
    interface ItemTouchHelperContract {
        fun onRowMoved(fromPosition: Int, toPosition: Int)
        fun onRowSelected(myViewHolder: AdapterDonationHandout.ViewHolder)
        fun onRowClear(myViewHolder: AdapterDonationHandout.ViewHolder)
    }

    /**
     * A long press starts the drag, so no drag handle is needed.
     */
    override fun isLongPressDragEnabled(): Boolean = true

    /**
     * Swipe is off, so onSwiped is never called.
     */
    override fun isItemViewSwipeEnabled(): Boolean = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean {
        // Each step passes the dragged row's current position and the target's. Returning true
        // tells ItemTouchHelper the move took place.
        contract.onRowMoved(viewHolder.adapterPosition, target.adapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // Only a drag or swipe start on a donation/handout row reaches the contract; the idle
        // state is skipped.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is AdapterDonationHandout.ViewHolder) {
            contract.onRowSelected(viewHolder)
        }
        super.onSelectedChanged(viewHolder, actionState)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Runs after the drop or cancel, once the base class has reset the view.
        super.clearView(recyclerView, viewHolder)
        if (viewHolder is AdapterDonationHandout.ViewHolder) contract.onRowClear(viewHolder)
    }
}
