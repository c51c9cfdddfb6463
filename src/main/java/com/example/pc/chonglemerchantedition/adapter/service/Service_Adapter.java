/*
 * Binds the store's service listings into rows with name, ￥ price, picture and two buttons. The
 * listing button's label follows the item's status; tapping it posts user_id and the item id to
 * SERVICE_SHANGXIAJIA, then writes the status from the server's reply into the item and relabels
 * the button on the UI thread. The edit button opens ServiceEditingActivity with the item id for
 * service_id "1" through "4". The activity is kept as a ServiceActivity so the network callbacks
 * can use runOnUiThread.
 */
package com.example.pc.chonglemerchantedition.adapter.service;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.ServiceListBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.ServiceActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.service.ServiceEditingActivity;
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

public class Service_Adapter extends BaseAdapter<ServiceListBean.DataBean> {
    private ServiceActivity mContext;
    /**
     * Sent as the user_id parameter of every listing-state request.
     */
    private String user_id;

    public Service_Adapter(ServiceActivity c, List<ServiceListBean.DataBean> data, String user_id) {
        super(R.layout.service_list_itme,data);
        this.mContext=c;
        this.user_id=user_id;
    }
    @Override
    protected void convert(BaseHolder holder, final ServiceListBean.DataBean item) {
        holder.setText(R.id.service_list_itme_tv_name,item.getSource())
                .setText(R.id.service_list_itme_tv_jiage,"￥"+item.getPrice());

        ImageView view=holder.getView(R.id.service_list_itme_img);
        // The image field is appended to BASE_IMAGE_URL whole.
        Glide.with(mContext).load(Concat.BASE_IMAGE_URL+item.getImg()).into(view);


        final Button xiajia= holder.getView(R.id.service_list_itme_btn_xiajia);
        // Status "0" shows 下架 and any other value shows 上架. The same rule is applied after the
        // server replies, so the label follows the item's stored status.
        if(item.getStatus().equals("0")){
            xiajia.setText("下架");
        }else {
            xiajia.setText("上架");
        }
        final String id=item.getId();
        // Toggles the service's listed state on the server and updates the button label
        xiajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request carries only user_id and id. The new status comes from the server's
                // reply; the client never flips it locally.
                Map<String,String> params=new HashMap<String,String>();
                params.put("user_id",user_id);
                params.put("id",id);

                Log.e("下架商品id----", "XiaJia: "+id );


                OkHttp3Utils.doPost(Concat.SERVICE_SHANGXIAJIA, params, new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // OkHttp callbacks may run off the main thread, so UI work is posted
                        // through the activity.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.makeText(mContext, "网络连接失败");
                            }
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here on the callback thread, before switching threads,
                        // since string() consumes the response and may block on I/O.
                        final String str=response.body().string();
                        Log.e("服务 上、下架","onResponse: " +str );
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject jsonObject=new JSONObject(str);
                                    String status= jsonObject.getString("status");
                                    // Storing the returned status on the item keeps the label
                                    // right when the row is rebound later, for example after
                                    // scrolling.
                                    item.setStatus(status);
                                    if(status.equals("0")){
                                        xiajia.setText("下架");
                                    }else {
                                        xiajia.setText("上架");
                                    }
                                } catch (JSONException e) {
                                    // A reply that is not JSON or has no status leaves item and
                                    // label unchanged, with only a stack trace printed.
                                    e.printStackTrace();
                                }

                            }
                        });


                    }
                });

            }
        });
        // Captured when the row is bound, so a click uses the value from that bind.
        final String service_id=item.getService_id();
        Button bianji= holder.getView(R.id.service_list_itme_btn_bianji);
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // service_id "1" to "4" all open the same edit screen with only the item id. Any
                // other value, such as "5", matches no branch and the tap does nothing.
                if (service_id.equals("1")){
                    Intent intent=new Intent(mContext, ServiceEditingActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(service_id.equals("2")){
                    Intent intent=new Intent(mContext, ServiceEditingActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(service_id.equals("3")){
                    Intent intent=new Intent(mContext, ServiceEditingActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(service_id.equals("4")){
                    Intent intent=new Intent(mContext, ServiceEditingActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
