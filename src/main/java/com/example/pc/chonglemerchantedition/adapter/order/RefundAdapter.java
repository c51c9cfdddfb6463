/*
 * Binds each order awaiting refund, showing buyer name, order number, name plus spec, merchant
 * income to two decimals, quantity, address and pay time. It then adds an optional note and an
 * image from Concat.BASE_IMAGE_URL. The view button opens RefundOrderDetailsActivity with the
 * order id and state. There is no goods or service split here, so every row shows quantity and
 * address.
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
import com.example.pc.chonglemerchantedition.bean.RefundBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.order.RefundOrderDetailsActivity;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 待退款的订单
 */
public class RefundAdapter extends BaseAdapter<RefundBean.DataBean> {
    private Context mContext;
    private String user_id;
    public RefundAdapter(Context mContext, List<RefundBean.DataBean> data,String user_id) {
        super(R.layout.refund_item,data);
        this.mContext = mContext;
        this.user_id = user_id;
    }

    @Override
    protected void convert(BaseHolder helper, final RefundBean.DataBean item) {
        //设置价格
        String totalPrice = item.getLeftprice();//商家拿到多少钱
        // parseDouble throws on a null or non-numeric leftprice, and "45" prints as "￥45.00".
        double total = Double.parseDouble(totalPrice);//转成double型
        DecimalFormat df = new DecimalFormat( "0.00"); //保留两位小数
        helper.setText(R.id.refund_item_tv_name,item.getRealname())//用户姓名
                .setText(R.id.refund_item_tv_bianhao,"订单编号："+item.getNumber())//订单编号
                .setText(R.id.refund_item_tv_shangpin_name,item.getName()+item.getContent())//商品名称+商品规格
                .setText(R.id.refund_item_tv_shangpin_zongjia,"￥"+df.format(total))//商品总价格
                .setText(R.id.refund_item_tv_shangpin_zongshuliang,"×"+item.getAmout())//商品总数量
                .setText(R.id.refund_item_tv_shangpin_dizhi,item.getAddressall())//用户地址
                .setText(R.id.refund_item_tv_shangpin_time,item.getPaytime())//支付时间
        ;
        //处理备注
        TextView tvbeizhu = helper.getView(R.id.refund_item_tv_shangpin_beizhu);
        // isEmpty covers both null and "", hiding the note view so no empty "备注： " label appears.
        if (TextUtils.isEmpty(item.getNote())) {
            tvbeizhu.setVisibility(View.GONE);
        }else {
            tvbeizhu.setVisibility(View.VISIBLE);
            tvbeizhu.setText("备注： "+item.getNote());
        }

        ImageView imageView = helper.getView(R.id.refund_item_img);//商品图片
        String url = Concat.BASE_IMAGE_URL;//图片链接前缀
        // The image path is appended to the fixed prefix and fetched asynchronously by Glide.
        Glide.with(mContext).load(url+item.getImg()).into(imageView);

        Button chakan = helper.getView(R.id.refund_item_btn_chakan);
        chakan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries the order id and state under the "id" and "state" keys, the
                // same keys the other order lists use.
                Intent intent = new Intent(mContext, RefundOrderDetailsActivity.class);
                intent.putExtra("id",item.getId()); //订单id
                Log.e("商品订单id", "onItemClick: "+item.getId() );
                intent.putExtra("state",item.getState()); //状态
                mContext.startActivity(intent);
            }
        });
    }
}
