/*
 * RecyclerView row holder that creates its view's data binding once, at construction, and keeps
 * the row's item of type T for later reads.
 */
package com.brisatec.android.rxrecycleradapter;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TypesViewHolder<T> extends RecyclerView.ViewHolder {

    private ViewDataBinding mViewDataBinding;
    /**
     * Null until setItem runs.
     */
    private T mItem;

    public TypesViewHolder(View itemView) {
        super(itemView);
        mViewDataBinding = DataBindingUtil.bind(itemView);
    }

    public T getItem() {
        return mItem;
    }

    public ViewDataBinding getViewDataBinding() {
        return mViewDataBinding;
    }

    protected void setItem(T item) {
        mItem = item;
    }
}
