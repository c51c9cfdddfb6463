/*
 * Shows one review image per grid cell, with each item being an image path that gets prefixed with
 * the base image URL before Glide loads it.
 */
package com.example.pc.chonglemerchantedition.adapter.evaluation;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.config.Concat;

import java.util.List;

/**
 * 商品评论Item适配器，展示商品评论图
 */

public class EvaluationItemAdapter extends BaseAdapter<String>{

    private final Context mcontext;

    public EvaluationItemAdapter(Context mcontext, List<String> listBeen) {
        super(R.layout.evaluation_item_recycler, listBeen);
        this.mcontext = mcontext;
    }

    @Override
    protected void convert(BaseHolder holder, String item) {

        ImageView evaluationItemRecyclerImg = holder.getView(R.id.evaluation_item_recycler_img);
        // Each item is one semicolon-separated entry from a review's img value, e.g. "x.jpg" loads
        // BASE_IMAGE_URL + "x.jpg".
        Glide.with(mcontext).load(Concat.BASE_IMAGE_URL+item).into(evaluationItemRecyclerImg);
    }
}
