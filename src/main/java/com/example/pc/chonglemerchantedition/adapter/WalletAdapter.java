/*
 * Wallet bill list adapter. Each row shows the order number, with the 订单号 prefix, and the pay
 * time. Tapping any row opens the bill details screen.
 */
package com.example.pc.chonglemerchantedition.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.WalletBillBean;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.BillDetailsActivity;

import java.util.List;

public class WalletAdapter extends BaseAdapter<WalletBillBean.DataBean> {
    private Context mContext;

    public WalletAdapter(Context mContext, List<WalletBillBean.DataBean> list) {
        super(R.layout.wallet_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, WalletBillBean.DataBean item) {
        // An order number "123" displays as "订单号：123".
        holder.setText(R.id.wallet_item_tv_dingdan, "订单号："+item.getNumber())
                .setText(R.id.wallet_item_tv_time,item.getPaytime());

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String s) {
                // The intent carries no extras from the tapped item, so every row opens the same
                // screen with the same input.
                mContext.startActivity(new Intent(mContext, BillDetailsActivity.class));
            }
        });
    }
}
