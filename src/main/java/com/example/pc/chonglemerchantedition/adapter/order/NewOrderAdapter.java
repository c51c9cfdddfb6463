/*
 * Binds each new-order row, choosing a goods layout or a service layout from the item's state,
 * where "0" means goods. Both paths fill the same text fields: buyer name, order number, name plus
 * spec, merchant income and pay time. Both also load the image through Glide from
 * Concat.BASE_IMAGE_URL plus the item's image path. A row tap opens OrderDetailsActivity for goods
 * or ServiceDatailsActivity for services, passing the order id and state as extras. The ship and
 * complete buttons change no data here: they post OrderEvent objects on the default EventBus, and
 * complete does so only after the merchant confirms a dialog.
 */
package com.example.pc.chonglemerchantedition.adapter.order;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.example.pc.chonglemerchantedition.bean.NewOrderBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.order.OrderDetailsActivity;
import com.example.pc.chonglemerchantedition.homapage.order.OrderEvent;
import com.example.pc.chonglemerchantedition.homapage.order.ServiceDatailsActivity;

import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 新订单（商品订单和服务订单）
 */
public class NewOrderAdapter extends BaseAdapter<NewOrderBean.DataBean> {
    /**
     * Context used to start the detail activities, build the confirmation dialogs and scope Glide
     * loads.
     */
    private Context mContext;
    /**
     * Rows inflate R.layout.new_order_item, and the given list is handed straight to BaseAdapter.
     */
    public NewOrderAdapter(Context mContext, List<NewOrderBean.DataBean> data) {
        super(R.layout.new_order_item,data);
        this.mContext = mContext;

    }

    @Override
    protected void convert(BaseHolder helper, final NewOrderBean.DataBean item) {
        final TextView tvshuliang = helper.getView(R.id.new_order_item_tv_shangpin_zongshuliang);
        final TextView tvdizhi = helper.getView(R.id.new_order_item_tv_shangpin_dizhi);
        final Button tvfahuo = helper.getView(R.id.new_order_item_btn_fahuo);
        final Button tvwancheng = helper.getView(R.id.new_order_item_btn_wancheng);
        //处理备注
        TextView tvbeizhu = helper.getView(R.id.new_order_item_tv_shangpin_beizhu);
        // TextUtils.isEmpty is true for both null and "", so a missing note hides the view instead
        // of showing the bare "备注： " label.
        if (TextUtils.isEmpty(item.getNote())) {
            tvbeizhu.setVisibility(View.GONE);
        }else {
            tvbeizhu.setVisibility(View.VISIBLE);
            tvbeizhu.setText("备注： "+item.getNote());
        }

        // State "0" selects the goods branch, and any other value, such as "1", falls to the
        // service branch. A null state throws NullPointerException here.
        if (item.getState().equals("0")){
            // Goout "1" is self pickup, so there is nothing to ship: only the complete button
            // shows and the address line says the user picks up. Goout "0" shows the real address
            // and the ship button. Any other value leaves these three views' visibility and the
            // address text as they were before this bind.
            if (item.getGoout().equals("1")){
                tvdizhi.setVisibility(View.VISIBLE);
                tvfahuo.setVisibility(View.GONE);
                tvwancheng.setVisibility(View.VISIBLE);
                tvdizhi.setText("用户选择自提");
            }else if (item.getGoout().equals("0")){
                tvdizhi.setVisibility(View.VISIBLE);
                tvfahuo.setVisibility(View.VISIBLE);
                tvwancheng.setVisibility(View.GONE);
                tvdizhi.setText(item.getAddressall());
            }
            tvshuliang.setVisibility(View.VISIBLE);
            //设置价格
            String totalPrice = item.getLeftprice();//商家拿到多少钱
            // Leftprice is the merchant's share held as a string. parseDouble throws
            // NumberFormatException for text such as "" and NullPointerException for null, which
            // aborts binding this row.
            double total = Double.parseDouble(totalPrice);//转成double型
            // The "0.00" pattern always prints two decimals, so "12.5" becomes "￥12.50" and "3"
            // becomes "￥3.00". Extra digits round with DecimalFormat's default HALF_EVEN mode, so
            // 0.125 becomes "0.12".
            DecimalFormat df = new DecimalFormat( "0.00"); //保留两位小数
            helper.setText(R.id.new_order_item_tv_name,item.getRealname())//用户姓名
                    .setText(R.id.new_order_item_tv_bianhao,"订单编号："+item.getNumber())//订单编号
                    .setText(R.id.new_order_item_tv_shangpin_name,item.getName()+item.getContent())//商品名称+商品规格
                    .setText(R.id.new_order_item_tv_shangpin_zongjia,"￥"+df.format(total))//商品总价格
                    .setText(R.id.new_order_item_tv_shangpin_zongshuliang,"×"+item.getAmout())//商品总数量
                    .setText(R.id.new_order_item_tv_shangpin_time,item.getPaytime())//支付时间
            ;
            ImageView imageView = helper.getView(R.id.new_order_item_img);//商品图片
            String url = Concat.BASE_IMAGE_URL;//图片链接前缀
            // The item's image path is appended to the fixed prefix, and Glide loads it
            // asynchronously into this row's ImageView.
            Glide.with(mContext).load(url+item.getImg()).into(imageView);
            //商品条目点击事件
            helper.setOnItemClickListener(new BaseHolder.OnItemClickListener(
            ) {
                @Override
                public void onItemClick(View v, String data) {
                    // Goods orders open OrderDetailsActivity, with the order id and state under
                    // the "id" and "state" keys.
                    Intent intent = new Intent(mContext, OrderDetailsActivity.class);
                    intent.putExtra("id",item.getId()); //订单id
                    Log.e("商品订单id", "onItemClick: "+item.getId() );
                    intent.putExtra("state",item.getState()); //状态
                    mContext.startActivity(intent);
                }
            });
            //发货按钮
            tvfahuo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shipping has no confirmation step. One tap posts a "queren_fahuo" event
                    // carrying the order id and an empty third argument, and the work is left to
                    // whatever subscribes to OrderEvent.
                    EventBus.getDefault().post(new OrderEvent("queren_fahuo",item.getId(),""));//通过EventBus发送确认发货事件
                }
            });
            //完成按钮
            tvwancheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Completion asks first. Only the positive button posts "queren_wancheng",
                    // while cancel has an empty handler and simply lets the dialog close.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("是否已完成订单?");
                    builder.setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            EventBus.getDefault().post(new OrderEvent("queren_wancheng",item.getId(),""));//通过EventBus发送确认完成事件
                        }
                    });
                    builder.setNegativeButton("取消",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }
            });
        }else {//服务新订单没有发货！
            // Service orders have no quantity, address or shipping, so those views are hidden and
            // only completion is offered. The quantity text is therefore never set in this branch.
            tvshuliang.setVisibility(View.GONE);
            tvdizhi.setVisibility(View.GONE);
            tvfahuo.setVisibility(View.GONE);
            tvwancheng.setVisibility(View.VISIBLE);
            //设置价格
            String totalPrice = item.getLeftprice();//商家拿到多少钱
            double total = Double.parseDouble(totalPrice);//转成double型
            DecimalFormat df = new DecimalFormat( "0.00"); //保留两位小数
            helper.setText(R.id.new_order_item_tv_name,item.getRealname())//用户姓名
                    .setText(R.id.new_order_item_tv_bianhao,"订单编号："+item.getNumber())//订单编号
                    .setText(R.id.new_order_item_tv_shangpin_name,item.getName()+item.getContent())//商品名称+商品规格
                    .setText(R.id.new_order_item_tv_shangpin_zongjia,"￥"+df.format(total))//商品总价格
                    .setText(R.id.new_order_item_tv_shangpin_time,item.getPaytime());//支付时间
            ImageView imageView = helper.getView(R.id.new_order_item_img);//商品图片
            String url = Concat.BASE_IMAGE_URL;//图片链接前缀
            Glide.with(mContext).load(url+item.getImg()).into(imageView);
            helper.setOnItemClickListener(new BaseHolder.OnItemClickListener(
            ) {
                @Override
                public void onItemClick(View v, String data) {
                    // Service rows open ServiceDatailsActivity instead, with the same "id" and
                    // "state" extras.
                    Intent intent = new Intent(mContext, ServiceDatailsActivity.class);
                    intent.putExtra("id",item.getId()); //订单id
                    Log.e("服务订单id", "onItemClick: "+item.getId() );
                    intent.putExtra("state",item.getState()); //状态
                    mContext.startActivity(intent);
                }
            });

            // Uses the same confirm-then-post flow as goods with service wording, and posts the
            // same "queren_wancheng" action, so subscribers cannot tell the two apart by action
            // name.
            tvwancheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage("是否已完成服务订单?");
                    builder.setPositiveButton("确定",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            EventBus.getDefault().post(new OrderEvent("queren_wancheng",item.getId(),""));//通过EventBus发送确认完成事件
                        }
                    });
                    builder.setNegativeButton("取消",  new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                        }
                    });
                    builder.show();
                }
            });
        }

    }
}
