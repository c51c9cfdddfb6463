/*
 * Binds each order awaiting receipt into a row with buyer name, order number, product name and
 * content, the real money amount to two decimals, quantity, address, pay time, an optional note
 * and the product image. The view button opens OrderDetailsActivity with the order id and state.
 * The confirm button does no work itself; it posts an OrderEvent on the default EventBus with the
 * order id, so the actual confirmation happens in whichever subscriber handles that event.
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
import com.example.pc.chonglemerchantedition.bean.ConfirmReceiptBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.order.OrderDetailsActivity;
import com.example.pc.chonglemerchantedition.homapage.order.OrderEvent;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 待收货列表的适配器
 */

public class ConfirmReceiptOrderAdapter extends BaseAdapter<ConfirmReceiptBean.DataBean> {
    private Context mContext;

    public ConfirmReceiptOrderAdapter(Context context, List<ConfirmReceiptBean.DataBean> list) {
        super(R.layout.confirm_receipt_item,list);
        this.mContext = context;
    }


    @Override
    protected void convert(BaseHolder holder, final ConfirmReceiptBean.DataBean item) {
        // The amount comes from realmoney rather than leftprice, and parseDouble throws if it is
        // null or not numeric.
        double realmoney = Double.parseDouble(item.getRealmoney());
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        holder.setText(R.id.confirm_receipt_item_tv_name,item.getRealname())
                .setText(R.id.confirm_receipt_item_tv_bianhao,"订单编号："+item.getNumber())
                .setText(R.id.confirm_receipt_item_tv_shangpin_name,item.getName()+item.getContent())
                .setText(R.id.confirm_receipt_item_tv_shangpin_zongjia, "￥"+decimalFormat.format(realmoney))
                .setText(R.id.confirm_receipt_item_tv_shangpin_zongshuliang, "×" + item.getAmout())
                .setText(R.id.confirm_receipt_item_tv_shangpin_dizhi, item.getAddressall())
                .setText(R.id.confirm_receipt_item_tv_shangpin_time, item.getPaytime());

        TextView tvbeizhu = holder.getView(R.id.confirm_receipt_item_tv_shangpin_beizhu);
        // A null or empty note hides the note view; both branches set visibility because rows get
        // reused.
        if (TextUtils.isEmpty(item.getNote())) {
            tvbeizhu.setVisibility(View.GONE);
        } else {
            tvbeizhu.setVisibility(View.VISIBLE);
            tvbeizhu.setText("备注： " + item.getNote());
        }


        ImageView ivImg = holder.getView(R.id.confirm_receipt_item_img);
        Glide.with(mContext).load(Concat.BASE_IMAGE_URL+item.getImg()).into(ivImg);


        Button chakanBtn = holder.getView(R.id.confirm_receipt_item_btn_chakan);
        chakanBtn.setOnClickListener(new View.OnClickListener() {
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

        // The confirm action goes through the event bus, so this adapter needs no reference to the
        // screen or to the network.
        Button querenBtn = holder.getView(R.id.confirm_receipt_item_btn_queren);
        querenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送订单id
                EventBus.getDefault().post(new OrderEvent("queren_shouhuo",item.getId(),""));
            }
        });


    }

}
