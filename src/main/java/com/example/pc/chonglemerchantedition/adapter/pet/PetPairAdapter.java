/*
 * Binds pet pairing listings into rows of the pet_pair_item layout, each showing type, age and
 * description text, the listing's first picture and an edit button. Tapping edit copies every
 * field of the row's PetPairBean into an Intent and opens PetPairEditActivity, so the edit screen
 * receives the listing's current values as extras.
 */
package com.example.pc.chonglemerchantedition.adapter.pet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseAdapter;
import com.example.pc.chonglemerchantedition.base.BaseHolder;
import com.example.pc.chonglemerchantedition.bean.PetPairBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.PetPairEditActivity;

import java.util.List;

public class PetPairAdapter extends BaseAdapter<PetPairBean> {

    /**
     * Used both for the Glide image loads and for starting the edit screen.
     */
    private Context mContext;
    public PetPairAdapter(Context c, List<PetPairBean> data) {
        super(R.layout.pet_pair_item, data);

        this.mContext=c;
    }
    @Override
    protected void convert(BaseHolder holder, final PetPairBean item) {
        holder.setText(R.id.pet_pair_item_tv_pinzhong,item.getType())
                .setText(R.id.pet_pair_item_tv_nianling,item.getAge())
                .setText(R.id.pet_pair_item_tv_jianjie,item.getContail());

        ImageView view=holder.getView(R.id.pet_pair_item_img);
        // The image field holds one or more file names joined by ';' and only the first is shown.
        // For example "a.jpg;b.jpg" loads BASE_IMAGE_URL + "a.jpg", and a value with no ';' is
        // used whole.
        Glide.with(mContext).load(Concat.BASE_IMAGE_URL+item.getImage().split(";")[0]).into(view);

        Button bianji= holder.getView(R.id.pet_pair_item_btn_bianji);
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, PetPairEditActivity.class);
                intent.putExtra("user_id",item.getUser_id());
                intent.putExtra("id",item.getId());
                intent.putExtra("age",item.getAge());
                intent.putExtra("sex",item.getSex());
                intent.putExtra("price",item.getPrice());
                intent.putExtra("phone",item.getPhone());
                // The whole ';'-joined image string is passed on, not just the first entry shown
                // in the row.
                intent.putExtra("image",item.getImage());
                intent.putExtra("address",item.getAddress());
                intent.putExtra("type",item.getType());
                intent.putExtra("contail",item.getContail());
                mContext.startActivity(intent);
            }
        });
    }
}
