/*
 * Shows a store's products with name, sales, stock, price and image. Each row has one button that
 * toggles the product on or off sale through a POST, and another that opens the editing screen for
 * the product's kind. The toggle posts user_id and the product id, then writes the status returned
 * by the server back into the bound item and the button label on the UI thread. A rebind that
 * carries a payload refreshes only that label from the data list; a plain rebind falls back to the
 * full binding path.
 */
package com.example.pc.chonglemerchantedition.adapter.commodity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.CommodityListBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.commodity.CommodityInformationEditingActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.commodity.HealthCareInformationEditingActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.storesettings.commodity.ToyInformationEditingActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.CommodityActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class Commodity_Adapter extends BaseAdapter<CommodityListBean.DataBean>{
    /**
     * Typed as CommodityActivity rather than a plain Context because the network callbacks need
     * runOnUiThread to touch views.
     */
    private CommodityActivity mContext;
    private String user_id;
    /**
     * Holds the status of whichever row was bound last; every convert call overwrites it.
     */
    private String status;
    private List<CommodityListBean.DataBean> data;

    public Commodity_Adapter(CommodityActivity mContext, List<CommodityListBean.DataBean> data, String user_id) {
        super(R.layout.commodity_shangpin_itme, data);
        this.mContext = mContext;
        this.user_id = user_id;
        this.data = data;
    }

    @Override
    protected void convert(BaseHolder holder, final CommodityListBean.DataBean item) {
        holder.setText(R.id.commodity_shangpin_itme_tv_name,item.getName())
                .setText(R.id.commodity_shangpin_itme_tv_xiaoliang,"总销量"+item.getSales())
                .setText(R.id.commodity_shangpin_itme_tv_kucun,"库存"+item.getIntory())
                .setText(R.id.commodity_shangpin_itme_tv_jiage,"￥"+item.getRealprice());
        ImageView view = holder.getView(R.id.commodity_shangpin_itme_img);
        // The item's img value is appended to Concat.BASE_IMAGE_URL to form the URL that Glide
        // loads into the row.
        Glide.with(mContext).load(Concat.BASE_IMAGE_URL+item.getImg()).into(view);
        final Button xiajia = holder.getView(R.id.commodity_shangpin_itme_btn_xiajia);
        // Status "1" labels the button 下架 and any other value labels it 上架. getStatus must not
        // return null, because equals is called on it.
        status = item.getStatus();
        if(status.equals("1"))
        {
            xiajia.setText("下架");
        }else {
            xiajia.setText("上架");
        }

        final String id = item.getId();
        Log.e("下架商品id----",id);
        xiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String,String> map = new HashMap<>();
                map.put("user_id",user_id);
                map.put("id",id);
                Log.e("下架商品id----","XiaJia: "+id);
                // The request carries only user_id and id. The new state comes from the response
                // rather than from flipping the current status locally.
                OkHttp3Utils.doPost(Concat.DIANPUGUANLI_SHANGPINXIAJIA, map, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp callbacks run off the main thread, so the toast is posted to the
                        // UI thread.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(mContext, "网络连接失败");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here, off the UI thread, and only the parsed result is
                        // applied on the UI thread.
                        final String string = response.body().string();
                        Log.e("上、下架", "onResponse: "+string);
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject = new JSONObject(string);
                                    String status = jsonObject.getString("status");
                                    // Storing the returned status in item keeps the data list in
                                    // step, so later full binds and payload refreshes show the
                                    // same label.
                                    item.setStatus(status);
                                    if(status.equals("1"))
                                    {
                                        xiajia.setText("下架");
                                    }else {
                                        xiajia.setText("上架");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
            }
        });

        // kind_id values 1, 2 and 3 open the three editing activities below, each passed only the
        // product id; any other value makes the edit click do nothing.
        final String kind_id = item.getKind_id();

        Button btn_bianji = holder.getView(R.id.commodity_shangpin_itme_btn_bianji);

        btn_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(kind_id.equals("1"))
                {
                    Intent intent =new Intent(mContext,CommodityInformationEditingActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(kind_id.equals("2")){
                    Intent intent =new Intent(mContext,HealthCareInformationEditingActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(kind_id.equals("3")){
                    Intent intent =new Intent(mContext,ToyInformationEditingActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }


            }
        });

    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position, List<Object> payloads) {
        Log.e("", "onBindViewHolder: fanhuidsgds");

        // Empty payloads mean a full rebind, which falls back to the two-argument
        // onBindViewHolder. Any payload only resets the toggle label from data and leaves text,
        // image and listeners as they were.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            final Button view = holder.getView(R.id.commodity_shangpin_itme_btn_xiajia);
                // For example, status "0" in data at this position sets the label to 上架 without
                // reloading the image.
                if (data.get(position).getStatus().equals("1")) {
                     view.setText("下架");
                } else {
                    view.setText("上架");
                }
            }
    }
}
