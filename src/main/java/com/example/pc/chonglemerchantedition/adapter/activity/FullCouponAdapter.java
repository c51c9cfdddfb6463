/*
 * Binds each full-reduction coupon to a full_coupon_item row and makes that row's button open
 * EditFullCouponActivity for the coupon. BaseAdapter drives binding through convert. The click
 * handler passes the coupon's fields to the edit screen as Intent extras, so the edit screen
 * starts with the values already shown in the list.
 */
package com.example.pc.chonglemerchantedition.adapter.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.FullCouponBean;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.EditFullCouponActivity;

import java.util.List;

public class FullCouponAdapter extends BaseAdapter<FullCouponBean> {
    private Context mContext;

    public FullCouponAdapter(Context mContext, List<FullCouponBean> data) {
        super(R.layout.full_coupon_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final FullCouponBean item) {
        // The threshold is wrapped as 满…可用, so content 100 shows 满100可用, and the publish time gets
        // 发布 appended.
        holder.setText(R.id.full_coupon_item_tv_name,item.getNames())
                .setText(R.id.full_coupon_item_tv_money_man,"满"+item.getContent()+"可用")
                .setText(R.id.full_coupon_item_tv_time,item.getTime()+"发布")
                .setText(R.id.full_coupon_item_tv_money_jian,item.getMoney());

        Button btn = holder.getView(R.id.full_coupon_item_btn);

        // item is final, so each listener keeps the coupon that was bound to the row at that
        // moment; a later rebind replaces the listener with one for the new coupon.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EditFullCouponActivity.class);

                // The extra keys must match what EditFullCouponActivity reads; the publish time is
                // not passed on.
                intent.putExtra("user_id",item.getUser_id());
                intent.putExtra("id",item.getId());
                intent.putExtra("names",item.getNames());
                intent.putExtra("content",item.getContent());
                intent.putExtra("money",item.getMoney());
                mContext.startActivity(intent);
            }
        });
    }
}
