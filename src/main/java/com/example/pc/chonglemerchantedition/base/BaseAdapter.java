/*
 * Generic RecyclerView adapter that inflates one fixed layout for every row and passes each list
 * element to convert for binding. An optional OnRecyclerViewClickListener receives clicks and long
 * presses on the row view.
 */
package com.example.pc.chonglemerchantedition.base;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class BaseAdapter<T> extends RecyclerView.Adapter<BaseHolder> {
    private int layoutId;
    /**
     * The constructor replaces this empty list with the caller's list reference, and both the row
     * count and binding read from that list.
     */
    private List<T> mList = new ArrayList<>();
    private OnRecyclerViewClickListener listener;

    public BaseAdapter(int layoutId, List<T> list) {
        this.layoutId = layoutId;
        this.mList = list;
    }

    @Override
    public BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).
                inflate(layoutId, parent, false);
        BaseHolder baseHolder = new BaseHolder(convertView);
        // The listener is checked only when a holder is created, so setItemClickListener must come
        // before rows are built. When a listener is set, this click handler replaces the one
        // BaseHolder put on the same view, so the holder's OnItemClickListener stops firing.
        if (listener != null){
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClickListener(v);
                }
            });
            convertView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClickListener(v);
                    // Returning true consumes the long press, so no plain click follows it.
                    return true;
                }
            });
        }
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        Log.e("长度是", "onBindViewHolder: " + mList.size() + "---" + position);
        convert(holder, mList.get(position));
    }

    /**
     * Does nothing by default, and subclasses override it to fill the row.
     */
    protected void convert(BaseHolder holder, T bean) {

    }

    public void setItemClickListener(OnRecyclerViewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
