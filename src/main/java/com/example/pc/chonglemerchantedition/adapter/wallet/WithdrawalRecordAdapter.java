/*
 * Binds each WithdrawalRecordBean to a row showing the bank, the withdrawal time and the amount.
 * Inflation and view lookup are handled by BaseAdapter and BaseHolder.
 */
package com.example.pc.chonglemerchantedition.adapter.wallet;

import android.content.Context;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.WithdrawalRecordBean;

import java.util.List;

public class WithdrawalRecordAdapter extends BaseAdapter<WithdrawalRecordBean> {
    private Context mContext;

    public WithdrawalRecordAdapter(Context context, List<WithdrawalRecordBean> list) {
        super(R.layout.withdrawal_record_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, WithdrawalRecordBean bean) {
        // The amount is the getCash string as it stands with "+ " placed before it, e.g. 100.00
        // becomes + 100.00. No number formatting is applied.
        holder.setText(R.id.withdrawal_record_item_yinhangming, bean.getBank())
                .setText(R.id.withdrawal_record_item_time, bean.getCashtime())
                .setText(R.id.withdrawal_record_item_jine, "+ " + bean.getCash());
    }
}
