/*
 * Binds each shipped-order row with the same fields as the refund list: buyer name, order number,
 * name plus spec, income to two decimals, quantity, address and pay time. It also shows an
 * optional note and an image. The row's button opens OrderDetailsActivity, the same screen new
 * goods orders use, passing the order id and state. No ship or complete actions are offered for
 * these orders.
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
import com.example.pc.chonglemerchantedition.bean.ShippedOrderBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.order.OrderDetailsActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 已发货订单
 */
public class ShippedOrderAdapter extends BaseAdapter<ShippedOrderBean.DataBean> {
    private Context mContext;

    public ShippedOrderAdapter(Context mContext, List<ShippedOrderBean.DataBean> data) {
        super(R.layout.shipped_order_item,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, final ShippedOrderBean.DataBean item) {
        //设置价格
        String totalPrice = item.getLeftprice();//商家拿到多少钱
        // Leftprice must parse as a number or binding throws. "9.999" rounds to "￥10.00" under the
        // "0.00" pattern.
        double total = Double.parseDouble(totalPrice);//转成double型
        DecimalFormat df = new DecimalFormat( "0.00"); //保留两位小数
        helper.setText(R.id.shipped_order_item_tv_name,item.getRealname())//用户姓名
                .setText(R.id.shipped_order_item_tv_bianhao,"订单编号："+item.getNumber())//订单编号
                .setText(R.id.shipped_order_item_tv_shangpin_name,item.getName()+item.getContent())//商品名称+商品规格
                .setText(R.id.shipped_order_item_tv_shangpin_zongjia,"￥"+df.format(total))//商品总价格
                .setText(R.id.shipped_order_item_tv_shangpin_zongshuliang,"×"+item.getAmout())//商品总数量
                .setText(R.id.shipped_order_item_tv_shangpin_dizhi,item.getAddressall())//用户地址
                .setText(R.id.shipped_order_item_tv_shangpin_time,item.getPaytime())//支付时间
        ;
        //处理备注
        TextView tvbeizhu = helper.getView(R.id.shipped_order_item_tv_shangpin_beizhu);
        // A null or empty note hides the view rather than showing "备注： " alone.
        if (TextUtils.isEmpty(item.getNote())) {
            tvbeizhu.setVisibility(View.GONE);
        }else {
            tvbeizhu.setVisibility(View.VISIBLE);
            tvbeizhu.setText("备注： "+item.getNote());
        }

        ImageView imageView = helper.getView(R.id.shipped_order_item_img);//商品图片
        String url = Concat.BASE_IMAGE_URL;//图片链接前缀
        // The image path is appended to the prefix and fetched asynchronously by Glide.
        Glide.with(mContext).load(url+item.getImg()).into(imageView);
        Button btn = helper.getView(R.id.shipped_order_item_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the same "id" and "state" extras as the new-order list, so the detail
                // screen receives identical keys from either list.
                Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                intent.putExtra("id",item.getId()); //订单id
                Log.e("商品订单id", "onItemClick: "+item.getId() );
                intent.putExtra("state",item.getState()); //状态
                mContext.startActivity(intent);
            }
        });

    }
}
