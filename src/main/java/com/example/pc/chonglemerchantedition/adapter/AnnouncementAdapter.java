/*
 * List adapter for announcements that fills each row with title, time and content and marks unread
 * rows with a red dot. Tapping a row records the item in adapter fields and posts its user id and
 * announcement id to the read endpoint. When the server answers, the details screen opens with the
 * title, time and content. The context must be an Activity, because failures are reported through
 * its runOnUiThread.
 */
package com.example.pc.chonglemerchantedition.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.AnnouncementBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.rulecenter.AnnouncementDetailsActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class AnnouncementAdapter extends BaseAdapter<AnnouncementBean> {
    private Context mContext;

    public AnnouncementAdapter(Context mContext, List<AnnouncementBean> list) {
        super(R.layout.announcement_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final AnnouncementBean item) {
        holder.setText(R.id.announcement_item_tv_name, item.getTitle())
                .setText(R.id.announcement_item_tv_time, item.getTime())
                .setText(R.id.announcement_item_tv_neirong, item.getContent());
        ImageView redDot = holder.getView(R.id.announcement_item_img_hongdian);
        // Status "0" shows the dot and "1" hides it. Any other value leaves the dot's visibility
        // unchanged. The status must not be null, since equals is called on it.
        if (item.getStatus().equals("0")) {
            redDot.setVisibility(View.VISIBLE);
        } else if (item.getStatus().equals("1")) {
            redDot.setVisibility(View.GONE);
        }
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String s) {

                // These fields are shared by every row and hold the last tapped item; initDuQu
                // copies them at tap time for its callback.
                user_id = item.getUser_id();
                id = item.getId();
                content = item.getContent();
                time = item.getTime();
                title = item.getTitle();

                initDuQu();
            }
        });
    }
    /**
     * These five fields have no value of their own per row; they are written on each tap just
     * before initDuQu reads them.
     */
    private String user_id;
    private String id;
    private String title;
    private String time;
    private String content;
    private void initDuQu() {
        final String title = this.title, time = this.time, content = this.content;
        Map<String, String> map = new HashMap<>();
        // Only the user id and announcement id are sent; the text fields stay on the device for
        // the details screen.
        map.put("user_id", user_id);
        map.put("id", id);
        // A failed request opens no details screen; the user is told so.
        OkHttp3Utils.doPost(Concat.GUIZEZHONGXIN_GONGGAO_DUQU, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(mContext, "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read here only for logging, and the details screen opens whatever
                // the response contains.
                Log.e("我的---消息----公告读取", "onResponse: " + response.body().string());

                // The extras come from the locals captured when the request began, not from the
                // fields, which a later tap may overwrite.
                Intent intent = new Intent(mContext, AnnouncementDetailsActivity.class);
                intent.putExtra("title", title);
                intent.putExtra("time", time);
                intent.putExtra("content", content);
                mContext.startActivity(intent);
            }
        });
    }
}
