/*
 * Binds each completed order into a row with buyer name, order number, product name and content,
 * the left price to two decimals, quantity, pay time, and the delivery address or a self-pickup
 * notice. It also shows an optional note and the product image. Only the row's button opens
 * OrderDetailsActivity, passing the order id and state.
 */
package com.example.pc.chonglemerchantedition.adapter.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.CompletedOrdersBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.order.OrderDetailsActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 已完成的订单适配器
 */

public class CompletedOrdersAdapter extends BaseAdapter<CompletedOrdersBean.DataBean> {
    private Context mContext;


    public CompletedOrdersAdapter(Context context, List<CompletedOrdersBean.DataBean> list) {
        super(R.layout.shipped_order_item,list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final CompletedOrdersBean.DataBean item) {

        // parseDouble throws on a null or non-numeric leftprice, so the bean must carry a numeric
        // string here.
        double leftprice = Double.parseDouble(item.getLeftprice());
        // "0.00" always prints two decimals, e.g. 12.5 shows as "￥12.50" and 3 as "￥3.00".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        holder.setText(R.id.shipped_order_item_tv_name,item.getRealname())
                .setText(R.id.shipped_order_item_tv_bianhao,"订单编号："+item.getNumber())
                .setText(R.id.shipped_order_item_tv_shangpin_name,item.getName()+item.getContent())
                .setText(R.id.shipped_order_item_tv_shangpin_zongjia,"￥"+decimalFormat.format(leftprice))
                .setText(R.id.shipped_order_item_tv_shangpin_zongshuliang, "×" + item.getAmout())
                .setText(R.id.shipped_order_item_tv_shangpin_time,  item.getPaytime());
        // Only the value "1" shows the self-pickup text; any other value shows the full address.
        if (item.getGoout().equals("1")) {
            holder.setText(R.id.shipped_order_item_tv_shangpin_dizhi,"用户选择自提");
        }else {
            holder.setText(R.id.shipped_order_item_tv_shangpin_dizhi, item.getAddressall());
        }

        TextView tvbeizhu = holder.getView(R.id.shipped_order_item_tv_shangpin_beizhu);
        // TextUtils.isEmpty treats both null and "" as no note, hiding the view; visibility is set
        // in both branches because rows get reused.
        if (TextUtils.isEmpty(item.getNote())) {
            tvbeizhu.setVisibility(View.GONE);
        } else {
            tvbeizhu.setVisibility(View.VISIBLE);
            tvbeizhu.setText("备注： " + item.getNote());
        }


        ImageView ivImg = holder.getView(R.id.shipped_order_item_img);
        Glide.with(mContext).load(Concat.BASE_IMAGE_URL+item.getImg()).into(ivImg);

        Button shippedOrderBtn = holder.getView(R.id.shipped_order_item_btn);
        // Only this button opens the order details, not a tap anywhere on the row.
        shippedOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                //订单id
                intent.putExtra("id", item.getId());
                Log.e("商品订单id", "onItemClick: "+ item.getId());
                //订单状态
                intent.putExtra("state", item.getState());
                mContext.startActivity(intent);
            }
        });


    }


}
