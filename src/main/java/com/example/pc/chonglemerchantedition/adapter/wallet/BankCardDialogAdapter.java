/*
 * Lists saved bank accounts in a picker activity and, when a row is tapped, hands that account
 * back to the activity that opened the picker and closes it. Rows are inflated by BaseAdapter and
 * bound in convert, and taps arrive through the BaseHolder item listener set for each row.
 */
package com.example.pc.chonglemerchantedition.adapter.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.ViewAccountBean;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.wallet.BankCardDialogActivity;

import java.util.List;

public class BankCardDialogAdapter extends BaseAdapter<ViewAccountBean.DataBean> {
    private BankCardDialogActivity mContext;

    public BankCardDialogAdapter(BankCardDialogActivity context, List<ViewAccountBean.DataBean> list) {
        super(R.layout.bank_card_dialog_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, final ViewAccountBean.DataBean item) {
        // Bank name followed by the card value in parentheses, e.g. bank X with card 1234 shows
        // X(1234).
        holder.setText(R.id.bank_card_dialog_item_tv_bank, item.getBank() + "(" + item.getBankcard() + ")");
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String type) {
                Intent intent = mContext.getIntent();
                // The picker must be launched with at least one extra, because getExtras returns
                // null when the intent carries none. The chosen account's id, bank and bankcard
                // are then added to the existing extras.
                Bundle bundle = intent.getExtras();
                bundle.putString("bank_id", item.getId());
                bundle.putString("bank", item.getBank());
                bundle.putString("bankcard", item.getBankcard());
                intent.putExtras(bundle);
                // The result is set before finish so that the opener receives RESULT_OK with this
                // updated intent in onActivityResult.
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });
    }
}
