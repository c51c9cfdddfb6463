/*
 * Shows pet categories as a list of text rows where only the row whose index equals thisPosition
 * is painted light gray and every other row white, so one category at a time appears selected.
 */
package com.example.pc.chonglemerchantedition.adapter.pet;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.LinearLayout;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.PetTypeBean;

import java.util.List;

public class PetTypeAdapter extends BaseAdapter<PetTypeBean.DataBean> {
    private List<PetTypeBean.DataBean> list;
    private Context mContext;
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted until the
     * caller sets another.
     */
    private int thisPosition;
    public PetTypeAdapter(Context c, List<PetTypeBean.DataBean> Plist) {
        super(R.layout.pet_type_item, Plist);
        this.mContext=c;
        this.list=Plist;
    }
    public int getThisPosition() {
        return thisPosition;
    }
    /**
     * Only stores the index; rows take on the new colors when they are bound again.
     */
    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }
    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        LinearLayout lin =holder.getView(R.id.pet_type_item_linear);
        holder.setText(R.id.pet_type_item_tv,list.get(position).getService());
        Log.e("宠物类别---------", "convert: " +list.get(position).getService() );
        // Highlight the selected category row
        if(position == getThisPosition()){
            lin.setBackgroundColor(Color.LTGRAY);

        }else{
            lin.setBackgroundColor(Color.WHITE);

        }
    }

}
