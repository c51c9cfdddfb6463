/*
 * Renders one wallet bill row per WalletBillBean.DataBean, showing the order number, the paid
 * amount to two decimals, the payment time and a status label chosen from the cook code.
 */
package com.example.pc.chonglemerchantedition.adapter.wallet;

import android.content.Context;
import android.widget.TextView;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.WalletBillBean;

import java.text.DecimalFormat;
import java.util.List;

public class BillAdapter extends BaseAdapter<WalletBillBean.DataBean> {
    private Context mContext;

    public BillAdapter(Context context, List<WalletBillBean.DataBean> list) {
        super(R.layout.bill_item, list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseHolder holder, WalletBillBean.DataBean bean) {
        // leftprice must hold numeric text, because Double.parseDouble throws on null or
        // non-numeric input. The 0.00 pattern pads or rounds the value, e.g. 12.5 shows 12.50 and
        // 3.456 shows 3.46.
        double leftPrice = Double.parseDouble(bean.getLeftprice());
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        holder.setText(R.id.bill_item_tv_dingdan, "订单号：" + bean.getNumber())
                .setText(R.id.bill_item_tv_jine, "实付金额  ￥" + decimalFormat.format(leftPrice))
                .setText(R.id.bill_item_tv_time, bean.getPaytime());
        TextView tv = holder.getView(R.id.bill_item_tv_zhifuzhaungtai);
        String cook = bean.getCook();
        // Codes 0, 1 and 2 mean paid, refunded and moved to withdrawable balance. Any other code
        // leaves the status text unchanged, and a null cook throws.
        if (cook.equals("0")) {
            tv.setText("已支付");
        }else if (cook.equals("1")) {
            tv.setText("已退款");
        }else if (cook.equals("2")) {
            tv.setText("已转入提现金额");
        }
    }
}
