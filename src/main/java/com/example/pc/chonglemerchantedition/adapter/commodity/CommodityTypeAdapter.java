/*
 * Lists commodity categories and highlights one row in light grey while every other row stays
 * white. The caller marks the chosen row through setThisPosition. Binding compares each row's
 * position with that value, so the highlight moves only when rows are bound again.
 */
package com.example.pc.chonglemerchantedition.adapter.commodity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.CommodityTypeBean;

import java.util.List;

public class CommodityTypeAdapter extends BaseAdapter<CommodityTypeBean.DataBean>{
    private Context mContext;
    private List<CommodityTypeBean.DataBean> list;
    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted until a
     * value is set. Setting it does not redraw anything by itself.
     */
    private int thisPosition;

    public CommodityTypeAdapter(Context mContext, List<CommodityTypeBean.DataBean> list) {
        super(R.layout.commodity_type_item, list);
        this.mContext = mContext;
        this.list = list;
    }

    public int getThisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        LinearLayout view = holder.getView(R.id.commodity_type_item_linear);
            holder.setText(R.id.commodity_type_item_tv, list.get(position).getName());
            Log.e("商品类别---------", "convert: " + list.get(position).getName());
            if (position == getThisPosition()) {

                view.setBackgroundColor(Color.LTGRAY);
            } else {
                view.setBackgroundColor(Color.WHITE);
            }

        }
}
