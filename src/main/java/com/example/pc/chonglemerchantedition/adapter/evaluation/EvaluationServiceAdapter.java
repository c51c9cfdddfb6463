/*
 * Binds one customer review per row. It shows the reviewed item's first image, name and price, the
 * reviewer's name and round avatar, the text and time, any attached pictures in a three-column
 * grid, the first reply with a reply count, and a red dot when counts is 1. Tapping the row, the
 * reply count or the ckgd text stores the review's user_id and id in shared fields, posts them
 * through initDuQu, and opens EvaluationCommodityDetailsActivity with the review's values as
 * extras. The reply to that post is only logged.
 */
package com.example.pc.chonglemerchantedition.adapter.evaluation;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.EvaluationServiceBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.EvaluationCommodityDetailsActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.view.CropCircleTransformation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class EvaluationServiceAdapter extends BaseAdapter<EvaluationServiceBean.DataBean>{
    private FragmentActivity activity;
    /**
     * The inner adapter and picture grid are overwritten on every bind and used only for the row
     * being bound.
     */
    private EvaluationItemAdapter evaluationItemAdapter;
    private RecyclerView evaluationItemRecycler;
    /**
     * Written just before each initDuQu call and read by it. All rows share these fields, so they
     * hold the ids of the row tapped last.
     */
    private String user_id;
    private String comment_id;

    public EvaluationServiceAdapter(FragmentActivity activity, List<EvaluationServiceBean.DataBean> data) {
        super(R.layout.evaluation_item, data);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseHolder holder,final EvaluationServiceBean.DataBean item) {
        ImageView shangpin_Img = holder.getView(R.id.evaluation_item_img);
        // sourceimg holds paths separated by ";", and only the first is appended to
        // BASE_IMAGE_URL. With no ";", the whole string is used, for example "a.jpg" gives
        // "a.jpg".
        Glide.with(activity).load(Concat.BASE_IMAGE_URL+item.getSourceimg().split(";")[0]).into(shangpin_Img);
        holder.setText(R.id.evaluation_item_tv_sp_name,item.getSource())
                .setText(R.id.evaluation_item_tv_jiage,"￥"+item.getPrice());

        // An empty realname and the value "0" both mean no name and fall back to the fixed display
        // name. equals is called on the value, so it must not be null.
        if(item.getRealname().equals(""))
        {
            holder.setText(R.id.evaluation_item_tv_name,"宠乐");
        }else if(item.getRealname().equals("0")){
            holder.setText(R.id.evaluation_item_tv_name,"宠乐");
        }else {
            holder.setText(R.id.evaluation_item_tv_name,item.getRealname());
        }

        holder.setText(R.id.evaluation_item_tv_neirong,item.getContent())
                .setText(R.id.evaluation_item_tv_time,item.getTime());
        ImageView yonghu_touxiang = holder.getView(R.id.evaluation_item_touxiang);

        //通过接口返回的参数让用户展示不同类型的头像；
        String sale = item.getSale();
        // sale picks the avatar source. "1" loads imgs as a full URL with every "amp;" removed, so
        // an escaped "&amp;" becomes "&". "2" loads imgs unchanged. "0" prefixes BASE_IMAGE_URL,
        // unless imgs is "0", empty or "null", in which case the app logo is shown.
        if(sale.equals("1")){
            Glide.with(activity).load(item.getImgs().replace("amp;",""))
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(yonghu_touxiang);
        }else if(sale.equals("2")){
            Glide.with(activity).load(item.getImgs())
                    .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                    .into(yonghu_touxiang);
            //自己头像（默认或自己上传）
        }else if(sale.equals("0")){
            if(item.getImgs().equals("0") || item.getImgs().equals("") || item.getImgs().equals("null")){
                Glide.with(activity).load(R.mipmap.logo)
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(yonghu_touxiang);
            }else {
                Glide.with(activity).load(Concat.BASE_IMAGE_URL+item.getImgs())
                        .apply(RequestOptions.bitmapTransform(new CropCircleTransformation()))
                        .into(yonghu_touxiang);
            }
        }
        evaluationItemRecycler = holder.getView(R.id.evaluation_item_recycler);


        String img = item.getImg();
        // The picture grid is hidden when img is null, empty or the text "null". Otherwise img is
        // split on ";", so "a.jpg;b.jpg" gives two cells.
        if (img == null || img.equals("") || img.equals("null")) {
            evaluationItemRecycler.setVisibility(View.GONE);
        } else {
            evaluationItemRecycler.setVisibility(View.VISIBLE);
            List<String> list = new ArrayList<>();

            String[] arr = item.getImg().split(";");
            for (int i = 0; i < arr.length; i++) {
                list.add(arr[i]);
            }
            // A new inner adapter and layout manager are created on each bind, so a recycled row
            // shows this review's pictures rather than the previous row's.
            evaluationItemAdapter = new EvaluationItemAdapter(activity, list);
            GridLayoutManager layoutManager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
            evaluationItemRecycler.setLayoutManager(layoutManager);
            evaluationItemRecycler.setAdapter(evaluationItemAdapter);
        }

        LinearLayout huifuLinear = holder.getView(R.id.evaluation_item_linear);
        TextView pingjianeirong = holder.getView(R.id.evaluation_item_tv_pingjianeirong);

        TextView huifushu = holder.getView(R.id.evaluation_item_tv_huifushu);

        TextView ckgd = holder.getView(R.id.evaluation_item_tv_ckgd);

        // count is the number of replies. When it is non-zero the first entry of all is shown, so
        // all must hold at least one reply whenever count is above 0.
        if(item.getCount() == 0){
            huifuLinear.setVisibility(View.GONE);
            ckgd.setVisibility(View.GONE);
        }else {
            huifuLinear.setVisibility(View.VISIBLE);
            ckgd.setVisibility(View.VISIBLE);
            huifushu.setText("共"+item.getCount()+"条回复");
            pingjianeirong.setText(item.getAll().get(0).getRealname()+"： "+item.getAll().get(0).getContent());
        }

        ImageView hongdian = holder.getView(R.id.evaluation_item_img_hongdian);

        // Only counts equal to 1 shows the dot. Every other value hides it, which also resets a
        // recycled row.
        if(item.getCounts() == 1){
            hongdian.setVisibility(View.VISIBLE);
        }else{
            hongdian.setVisibility(View.GONE);
        }

        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String data) {

                // Marks the review as read on the server, then opens the details at once without
                // waiting for that request's answer.
                user_id = item.getUser_id();
                comment_id = item.getId();
                initDuQu();

                    Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);

                    // The extras are the raw bean values: sourceimg and img are still
                    // ";"-separated lists, and imgs has neither the BASE_IMAGE_URL prefix nor the
                    // "amp;" removal applied above.
                    intent.putExtra("comment_id", item.getId());
                    intent.putExtra("shangpin_img", item.getSourceimg());
                    intent.putExtra("shangpin_name", item.getSource());
                    intent.putExtra("shangpin_jiage", item.getPrice());
                    intent.putExtra("sale", item.getSale());
                    intent.putExtra("yonghu_name", item.getRealname());
                    intent.putExtra("yonghu_touxiang", item.getImgs());
                    intent.putExtra("time", item.getTime());
                    intent.putExtra("yonghu_neirong", item.getContent());
                    intent.putExtra("yonghu_img", item.getImg());
                    activity.startActivity(intent);
            }
        });

        // The reply count and the view-more text open the same screen as a row tap with identical
        // extras, so any change to the extras has to be made in all three handlers.
        huifushu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                user_id = item.getUser_id();
                comment_id = item.getId();
                initDuQu();

                Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);

                intent.putExtra("comment_id", item.getId());
                intent.putExtra("shangpin_img", item.getSourceimg());
                intent.putExtra("shangpin_name", item.getSource());
                intent.putExtra("shangpin_jiage", item.getPrice());
                intent.putExtra("sale", item.getSale());
                intent.putExtra("yonghu_name", item.getRealname());
                intent.putExtra("yonghu_touxiang", item.getImgs());
                intent.putExtra("time", item.getTime());
                intent.putExtra("yonghu_neirong", item.getContent());
                intent.putExtra("yonghu_img", item.getImg());
                activity.startActivity(intent);
            }
        });

        ckgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                user_id = item.getUser_id();
                comment_id = item.getId();
                initDuQu();

                Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);

                intent.putExtra("comment_id", item.getId());
                intent.putExtra("shangpin_img", item.getSourceimg());
                intent.putExtra("shangpin_name", item.getSource());
                intent.putExtra("shangpin_jiage", item.getPrice());
                intent.putExtra("sale", item.getSale());
                intent.putExtra("yonghu_name", item.getRealname());
                intent.putExtra("yonghu_touxiang", item.getImgs());
                intent.putExtra("time", item.getTime());
                intent.putExtra("yonghu_neirong", item.getContent());
                intent.putExtra("yonghu_img", item.getImg());
                activity.startActivity(intent);

            }
        });
    }

    /**
     * Posts whatever user_id and comment_id were last assigned, so every caller sets both fields
     * first.
     */
    private void initDuQu() {
        Map<String,String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("comment_id",comment_id);

        OkHttp3Utils.doPost(Concat.DIANPUGUANLI_PINGJIA_DUQU, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read only for logging under this tag. No view is touched, so the
                // callback can stay on the background thread.
                Log.e("店铺管理---商品评价----读取", "onResponse: "+response.body().string());
            }
        });
    }
}
