/*
 * Binds each voucher to a vouchers_item row and wires the row's button to open
 * EditVouchersActivity with that voucher's fields as extras. BaseAdapter calls convert once per
 * bound row. The edit screen receives user_id, id, names, money and valid, so these key names must
 * match what it reads.
 */
package com.example.pc.chonglemerchantedition.adapter.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.VouchersBean;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.activity.EditVouchersActivity;

import java.util.List;

public class VouchersAdapter extends BaseAdapter <VouchersBean>{

    private Context mContext;

    public VouchersAdapter(Context mContext, List<VouchersBean> data) {
        super(R.layout.vouchers_item, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final VouchersBean item) {
        // Validity is shown as 仅N天有效, so valid 7 gives 仅7天有效, and the publish time gets 发布
        // appended.
        holder.setText(R.id.vouchers_item_tv_name,item.getNames())
                .setText(R.id.vouchers_item_tv_tian,"仅" + item.getValid() + "天有效")
                .setText(R.id.vouchers_item_tv_time,item.getTime()+"发布")
                .setText(R.id.vouchers_item_tv_money,item.getMoney());

        Button btn = holder.getView(R.id.vouchers_item_btn);

        // The listener captures the final item, so a click always edits the voucher this row was
        // last bound to; the publish time is not sent to the edit screen.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, EditVouchersActivity.class);
                intent.putExtra("user_id",item.getUser_id());
                intent.putExtra("id",item.getId());
                intent.putExtra("names",item.getNames());
                intent.putExtra("money",item.getMoney());
                intent.putExtra("valid",item.getValid());
                mContext.startActivity(intent);
            }
        });
    }
}
