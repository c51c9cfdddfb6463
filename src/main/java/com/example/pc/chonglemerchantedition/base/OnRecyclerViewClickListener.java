/*
 * Callback pair that BaseAdapter invokes with the tapped or long-pressed row view.
 */
package com.example.pc.chonglemerchantedition.base;

import android.view.View;

public interface OnRecyclerViewClickListener {
    void onItemClickListener(View v);

    void onItemLongClickListener(View v);
}
