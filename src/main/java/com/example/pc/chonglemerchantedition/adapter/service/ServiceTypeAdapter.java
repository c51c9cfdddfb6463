/*
 * Shows service categories as a list of text rows where the row at index thisPosition gets a light
 * gray background and all others white, marking one category as selected.
 */
package com.example.pc.chonglemerchantedition.adapter.service;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.ServiceTypeBean;

import java.util.List;

public class ServiceTypeAdapter extends BaseAdapter<ServiceTypeBean.DataBean> {
    private Context mContext;
    private List<ServiceTypeBean.DataBean> list;

    /**
     * Index of the highlighted row; it defaults to 0, so the first row is highlighted until a
     * caller sets another.
     */
    private int thisPosition;

    public ServiceTypeAdapter(Context c, List<ServiceTypeBean.DataBean> Plist) {
        super(R.layout.service_type_item, Plist);
        this.mContext=c;
        this.list=Plist;
    }
    public int getThisPosition() {
        return thisPosition;
    }
    /**
     * Stores the index only; the highlight moves when the affected rows are bound again.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        LinearLayout lin =holder.getView(R.id.service_type_item_linear);
        holder.setText(R.id.service_type_item_tv,list.get(position).getService());
        Log.e("服务类别---------", "convert: " +list.get(position).getService() );
        // Highlight the selected category row
        if(position == getThisPosition()){
            lin.setBackgroundColor(Color.LTGRAY);

        }else{
            lin.setBackgroundColor(Color.WHITE);

        }
    }
}
