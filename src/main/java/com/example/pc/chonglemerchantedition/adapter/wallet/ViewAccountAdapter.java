/*
 * Shows each linked bank account as its bank name plus a card line, with inflation and binding
 * done by BaseAdapter.
 */
package com.example.pc.chonglemerchantedition.adapter.wallet;

import android.content.Context;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.ViewAccountBean;

import java.util.List;

public class ViewAccountAdapter extends BaseAdapter<ViewAccountBean.DataBean> {
    private Context mContext;

    public ViewAccountAdapter(Context context, List<ViewAccountBean.DataBean> list) {
        super(R.layout.view_account_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, ViewAccountBean.DataBean bean) {
        // The stored bankcard value is printed after three fixed asterisk groups, e.g. 5678
        // becomes ****  ****  ****  5678. Whatever the bean holds is shown in full.
        holder.setText(R.id.view_account_item_bank, bean.getBank())
                .setText(R.id.view_account_item_bankcard, "****  ****  ****  " + bean.getBankcard());
    }
}
