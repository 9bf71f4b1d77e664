/*
 * Stand-in for the swipe-layout library's RecyclerSwipeAdapter (no registry serves it): a
 * RecyclerView adapter that names the SwipeLayout of each row.
 */
package com.daimajia.swipe.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerSwipeAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract int getSwipeLayoutResourceId(int position);
}
