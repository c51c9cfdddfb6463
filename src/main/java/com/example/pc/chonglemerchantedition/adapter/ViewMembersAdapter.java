/*
 * Adapter for the member list that shows each member's mark as the name and loads a circular
 * avatar with Glide. The sale value decides where the avatar comes from: a link to clean up, a
 * link used as given, or a server path with a built-in fallback logo. Every branch applies the
 * same circle-crop transformation.
 */
package com.example.pc.chonglemerchantedition.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.ViewMembersBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.view.CropCircleTransformation;

import java.util.List;

public class ViewMembersAdapter extends BaseAdapter<ViewMembersBean> {
    private Context mContext;

    public ViewMembersAdapter(Context mContext, List<ViewMembersBean> list) {
        super(R.layout.view_members_item, list);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseHolder holder, final ViewMembersBean item) {
        holder.setText(R.id.view_members_item_name, item.getMark());
        ImageView img = holder.getView(R.id.view_members_item_touxiang);

        // Sale must be non-null, because equals is called on it. A value other than "0", "1" or
        // "2" loads nothing, and the ImageView keeps whatever it showed before.
        String imgs = item.getImgs();
        String sale = item.getSale();
        if (sale.equals("1")){
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CropCircleTransformation());
            // Strips "amp;" from HTML-escaped links, e.g. "p.jpg?a=1&amp;b=2" becomes
            // "p.jpg?a=1&b=2".
            Glide.with(mContext).load(imgs.replace("amp;","")).apply(requestOptions).into(img);
        }else if (sale.equals("2")){
            // For sale "2" the image string is used unchanged as the load source.
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new CropCircleTransformation());
            Glide.with(mContext).load(imgs).apply(requestOptions).into(img);
        }else if (sale.equals("0")){

            // "0", an empty string and the text "null" all count as no avatar and fall back to the
            // app logo.
            if (item.getImgs().equals("0")|| item.getImgs().equals("")||item.getImgs().equals("null")){
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new CropCircleTransformation());
                Glide.with(mContext).load(R.mipmap.logo).apply(requestOptions).into(img);
            }else {
                RequestOptions requestOptions = RequestOptions.bitmapTransform(new CropCircleTransformation());
                // A stored path is relative to the server, so "a.png" loads from BASE_IMAGE_URL +
                // "a.png".
                Glide.with(mContext).load(Concat.BASE_IMAGE_URL+imgs).apply(requestOptions).into(img);

            }
        }

    }
}
