/*
 * Binds each line of an order's detail list: name and spec separated by two spaces, the price
 * formatted from leftprice, and an image from Concat.BASE_IMAGE_URL. A quantity is shown only when
 * the line's state is "0".
 */
package com.example.pc.chonglemerchantedition.adapter.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.OrderDetailsBean;
import com.example.pc.chonglemerchantedition.config.Concat;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 订单详情里面的recyclerview
 */
public class OrderDetailsAdapter extends BaseAdapter<OrderDetailsBean.DataBean> {
    private Context mContext;

    /**
     * Rows inflate R.layout.order_details_item, and the context is used only for Glide loads.
     */
    public OrderDetailsAdapter(Context mContext, List<OrderDetailsBean.DataBean> data) {
        super(R.layout.order_details_item,data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder helper, OrderDetailsBean.DataBean item) {
        //设置价格
        String totalPrice = item.getLeftprice();//商家拿到多少钱
        // A null or non-numeric leftprice throws here, and "7" prints as "￥7.00" through the
        // "0.00" pattern.
        double total = Double.parseDouble(totalPrice);//转成double型
        DecimalFormat df = new DecimalFormat( "0.00"); //保留两位小数
        helper.setText(R.id.order_details_item_tv_shangpin_name,item.getName()+"  "+item.getContent())
        .setText(R.id.order_details_item_tv_shangpin_danjia,"￥"+df.format(total));
        //当类型是服务时 服务没有数量
        TextView tv_shuliang = helper.getView(R.id.order_details_item_tv_shangpin_shuliang);
        // State "0" marks goods, which have a quantity. Any other state hides the view, and a null
        // state throws.
        if (item.getState().equals("0")) {
            tv_shuliang.setVisibility(View.VISIBLE);
            tv_shuliang.setText("×"+item.getAmout());
        }else {
            tv_shuliang.setVisibility(View.GONE);
        }
        ImageView imageView = helper.getView(R.id.order_details_item_img);//商品图片
        String url = Concat.BASE_IMAGE_URL;//图片链接前缀
        // The image path is appended to the prefix and loaded asynchronously by Glide.
        Glide.with(mContext).load(url+item.getImg()).into(imageView);
    }
}
