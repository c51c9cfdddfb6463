/*
 * Binds each product review into a list row: product image, name and price, reviewer name and
 * avatar, review text and time, a nested three-column grid of review images built with
 * EvaluationItemAdapter, a preview of the first reply with the reply count, and a dot shown when
 * counts is 1. Tapping the row, the reply-count text or the see-more text runs the same steps.
 * Each stores the review's user id and comment id in fields, posts them through initDuQu, then
 * opens EvaluationCommodityDetailsActivity with the review's data as extras. initDuQu takes no
 * arguments and reads those fields, so they must be set before it is called.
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
import com.example.pc.chonglemerchantedition.bean.EvaluationCommodityBean;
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

/**
 * 评论列表
 */

public class EvaluationCommodityAdapter extends BaseAdapter<EvaluationCommodityBean.DataBean> {
    /**
     * Replaced by a new adapter each time a row with review images is bound, so it refers to the
     * adapter of the most recently bound such row.
     */
    private EvaluationItemAdapter evaluationItemAdapter;
    private FragmentActivity activity;
    /**
     * Overwritten on every bind, so outside convert it points at the grid of the last bound row.
     */
    private RecyclerView evaluationItemRecycler;
    /**
     * Written by a click handler just before initDuQu, which reads it together with comment_id as
     * request parameters.
     */
    private String user_id;
    private String comment_id;

    /**
     * The activity is kept both as the Glide context and as the starter of the details screen.
     */
    public EvaluationCommodityAdapter(FragmentActivity activity, List<EvaluationCommodityBean.DataBean> listBeen) {
        super(R.layout.evaluation_item, listBeen);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseHolder holder, EvaluationCommodityBean.DataBean item) {
        ImageView evaluationItemImg = holder.getView(R.id.evaluation_item_img);
        // Only the first entry of the semicolon-separated image list is shown, e.g. "a.jpg;b.jpg"
        // loads BASE_IMAGE_URL + "a.jpg"; a value with no semicolon is used whole.
        Glide.with(activity).load(Concat.BASE_IMAGE_URL+item.getShopimg().split(";")[0]).into(evaluationItemImg);
        holder.setText(R.id.evaluation_item_tv_sp_name,item.getName())
                .setText(R.id.evaluation_item_tv_jiage,"￥"+item.getRealprice());
        // An empty or "0" real name shows a fixed fallback name instead.
        if (item.getRealname().equals("") || item.getRealname().equals("0")) {
            holder.setText(R.id.evaluation_item_tv_name, "宠乐");
        } else {
            holder.setText(R.id.evaluation_item_tv_name, item.getRealname());
        }
        holder.setText(R.id.evaluation_item_tv_neirong, item.getContent())
                .setText(R.id.evaluation_item_tv_time, item.getTime());
        //显示用户头像
        ImageView evaluationItemTouxiang = holder.getView(R.id.evaluation_item_touxiang);
        // The avatar source depends on sale. "1" loads imgs directly after turning "&amp;" into
        // "&". "2" loads imgs unchanged. "0" treats imgs as an upload file name, with the logo as
        // fallback. Any other value loads nothing into the view.
        String sale = item.getSale();
        if (sale.equals("1")) {
            Glide.with(activity).load(item.getImgs().replace("amp;","")).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationItemTouxiang);
        } else if (sale.equals("2")){
            Glide.with(activity).load(item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationItemTouxiang);
        }else if (sale.equals("0")){
            // Four values count as no avatar here (null, "0", "" and the text "null"), and each of
            // them shows the app logo.
            if (item.getImgs()==null || item.getImgs().equals("0") || item.getImgs().equals("") || item.getImgs().equals("null")) {
                Glide.with(activity).load(R.mipmap.logo).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationItemTouxiang);
            }else {
                Glide.with(activity).load(Concat.BASE_IMAGE_URL+item.getImgs()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(evaluationItemTouxiang);
            }
        }
        evaluationItemRecycler = holder.getView(R.id.evaluation_item_recycler);
        //判断当前评论是否存在图
        String img = item.getImg();
        //判断图是否为空
        if (img==null || img.equals("") || img.equals("null")) {
            //为空不展示
            evaluationItemRecycler.setVisibility(View.GONE);
        }else {
            //不为空展示
            evaluationItemRecycler.setVisibility(View.VISIBLE);
            //定义一个集合
            List<String> list = new ArrayList<>();
            //分好得到图片传过来的图
            String[] split = item.getImg().split(";");
            //遍历分隔符得到的数组给到相应展示到控件上
            for (int i = 0; i < split.length; i++) {
                // String.split drops trailing empty strings, so "x.jpg;y.jpg;" yields two images,
                // not three.
                list.add(split[i]);
            }
            //设置适配器
            evaluationItemAdapter = new EvaluationItemAdapter(activity, list);
            // Three columns, vertical: four images fill one full row and one item of a second row.
            GridLayoutManager manager = new GridLayoutManager(activity, 3, GridLayoutManager.VERTICAL, false);
            //设置布局管理器
            evaluationItemRecycler.setLayoutManager(manager);
            //设置适配器
            evaluationItemRecycler.setAdapter(evaluationItemAdapter);
        }
        //评论集合
        LinearLayout evaluationItemLinear = holder.getView(R.id.evaluation_item_linear);
        TextView evaluationItemTvPingjianeirong = holder.getView(R.id.evaluation_item_tv_pingjianeirong);
        TextView evaluationItemTvHuifushu = holder.getView(R.id.evaluation_item_tv_huifushu);
        TextView evaluationItemTvCkgd = holder.getView(R.id.evaluation_item_tv_ckgd);
        // getAll() is read here for every item before the count check, so the bean must never
        // return null for it.
        Log.e("评论列表数据*-------*", "convert: "+item.getAll().size() );
        // The reply preview and the see-more text are shown or hidden together, based only on
        // count.
        if (item.getCount()==0) {
            evaluationItemLinear.setVisibility(View.GONE);
            evaluationItemTvCkgd.setVisibility(View.GONE);
        }else {
            evaluationItemLinear.setVisibility(View.VISIBLE);
            evaluationItemTvCkgd.setVisibility(View.VISIBLE);
            // For a count of 5 this reads "共5条回复".
            evaluationItemTvHuifushu.setText("共" + item.getCount()+ "条回复");
            Log.e("-------------------", "convert: "+item.getRealname());
            // Only the first reply is previewed; this expects getAll() to hold at least one reply
            // whenever count is nonzero.
            evaluationItemTvPingjianeirong.setText(item.getAll().get(0).getRealname()+"： "+item.getAll().get(0).getContent());
        }
        ImageView evaluationItemImgHongdian = holder.getView(R.id.evaluation_item_img_hongdian);
        // Only a counts value of exactly 1 shows the dot; 0 or any other value hides it.
        if (item.getCounts()==1) {
            evaluationItemImgHongdian.setVisibility(View.VISIBLE);
        }else {
            evaluationItemImgHongdian.setVisibility(View.GONE);
        }
        //条目点击事件
        holder.setOnItemClickListener(new BaseHolder.OnItemClickListener() {
            @Override
            public void onItemClick(View view, String type) {
                //调用已读方法
                user_id = item.getUser_id();
                comment_id = item.getId();
                // Must follow the two field assignments above, since initDuQu sends whatever
                // user_id and comment_id hold at the time of the call.
                initDuQu();

                // The same ten extras are built in all three click handlers, so a renamed or added
                // key has to be changed in each of them.
                Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);
                //评论id
                intent.putExtra("comment_id",item.getId());
                //商品详情图
                intent.putExtra("shangpin_img", item.getShopimg());
                //商品详情图名称
                intent.putExtra("shangpin_name", item.getName());
                //商品详情图价格
                intent.putExtra("shangpin_jiage", item.getRealprice());
                //用户头像来源
                intent.putExtra("sale", item.getSale());
                //用户名称
                intent.putExtra("yonghu_name", item.getRealname());
                //用户头像
                intent.putExtra("yonghu_touxiang", item.getImgs());
                //评论时间
                intent.putExtra("time", item.getTime());
                //评论内容
                intent.putExtra("yonghu_neirong", item.getContent());
                //评论图
                intent.putExtra("yonghu_img", item.getImg());
                // The mark-read request is not awaited; the details screen opens whether or not
                // the request has finished or succeeded.
                activity.startActivity(intent);
            }
        });
        //回复按钮点击事件
        evaluationItemTvHuifushu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用已读方法
                user_id = item.getUser_id();
                comment_id = item.getId();
                // Same order as the row click: fields first, then the request.
                initDuQu();

                Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);
                //评论id
                intent.putExtra("comment_id",item.getId());
                //商品详情图
                intent.putExtra("shangpin_img", item.getShopimg());
                //商品详情图名称
                intent.putExtra("shangpin_name", item.getName());
                //商品详情图价格
                intent.putExtra("shangpin_jiage", item.getRealprice());
                //用户头像来源
                intent.putExtra("sale", item.getSale());
                //用户名称
                intent.putExtra("yonghu_name", item.getRealname());
                //用户头像
                intent.putExtra("yonghu_touxiang", item.getImgs());
                //评论时间
                intent.putExtra("time", item.getTime());
                //评论内容
                intent.putExtra("yonghu_neirong", item.getContent());
                //评论图
                intent.putExtra("yonghu_img", item.getImg());
                activity.startActivity(intent);
            }
        });
        //查看更多点击事件
        evaluationItemTvCkgd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //调用已读方法
                user_id = item.getUser_id();
                comment_id = item.getId();
                initDuQu();
                // The see-more handler repeats the row click exactly, request first and then
                // navigation.
                Intent intent = new Intent(activity, EvaluationCommodityDetailsActivity.class);
                //评论id
                intent.putExtra("comment_id",item.getId());
                //商品详情图
                intent.putExtra("shangpin_img", item.getShopimg());
                //商品详情图名称
                intent.putExtra("shangpin_name", item.getName());
                //商品详情图价格
                intent.putExtra("shangpin_jiage", item.getRealprice());
                //用户头像来源
                intent.putExtra("sale", item.getSale());
                //用户名称
                intent.putExtra("yonghu_name", item.getRealname());
                //用户头像
                intent.putExtra("yonghu_touxiang", item.getImgs());
                //评论时间
                intent.putExtra("time", item.getTime());
                //评论内容
                intent.putExtra("yonghu_neirong", item.getContent());
                //评论图
                intent.putExtra("yonghu_img", item.getImg());
                activity.startActivity(intent);
            }
        });
    }
    //检测已读
    private void initDuQu() {
        //接口
        String urlAddress = Concat.DIANPUGUANLI_PINGJIA_DUQU;
        //传的参数
        Map<String,String> params = new HashMap<>();
        //用户id
        params.put("user_id",user_id);
        //评论id
        params.put("comment_id",comment_id);
        // Posts user_id and comment_id to the read endpoint; the result is only logged, and
        // nothing in the list is updated afterwards.
        OkHttp3Utils.doPost(urlAddress, params, new Callback() {
            // Nothing is done on failure, so the row gives no sign that the request did not go
            // through.
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() consumes the response body, so it can be read only once; here it goes
                // to the log and nowhere else.
                Log.e("店铺管理---商品评价----读取", "onResponse: "+response.body().string());
            }
        });
    }
}
