/*
 * Adapter that renders each evaluation as a single line: the reviewer's real name, a full-width
 * colon and the comment. Rows come from the list passed to the constructor and use the
 * evaluation_details_item layout.
 */
package com.example.pc.chonglemerchantedition.adapter;

import android.content.Context;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.EvaluationCommodityItemBean;

import java.util.List;

public class EvaluationDetailsAdapter extends BaseAdapter<EvaluationCommodityItemBean.DataBean> {

    private Context context;

    public EvaluationDetailsAdapter(Context context, List<EvaluationCommodityItemBean.DataBean> list) {
        super(R.layout.evaluation_details_item, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseHolder holder, EvaluationCommodityItemBean.DataBean item) {
        // With realname "A" and content "Nice", the row reads "A： Nice". A null part prints as
        // "null".
        holder.setText(R.id.evaluation_details_item_tv_pingjianeirong, item.getRealname() + "： " + item.getContent());
    }
}
