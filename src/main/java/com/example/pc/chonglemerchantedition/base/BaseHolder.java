/*
 * Row holder that caches child view lookups by id and passes row taps, with the row position as a
 * string, to an optional listener.
 */
package com.example.pc.chonglemerchantedition.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

public class BaseHolder extends RecyclerView.ViewHolder {
    /**
     * Filled lazily by getView, so a found view costs one findViewById per holder.
     */
    private HashMap<Integer, View> mViews = new HashMap<>();
    private OnItemClickListener onItemClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != onItemClickListener) {
                    // getLayoutPosition gives the row's position in the latest layout, e.g. the
                    // third row sends "2". Nothing runs until a listener is set.
                    onItemClickListener.onItemClick(v, String.valueOf(getLayoutPosition()));
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, String position);
    }

    public <T> T getView(Integer viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The unchecked cast accepts whatever target type the caller asks for, so assigning a
        // TextView id's view to an ImageView throws ClassCastException.
        return (T) view;
    }

    public BaseHolder setText(Integer viewId, String text) {
        TextView view = getView(viewId);
        // A missing id is skipped instead of failing, and both setters return this so calls can be
        // chained.
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public BaseHolder setImageResource(Integer viewId, Integer resId) {
        ImageView view = getView(viewId);
        if (view != null) {
            view.setImageResource(resId);
        }
        return this;
    }

}
