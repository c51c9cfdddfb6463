/*
 * Binds the store's pet listings into rows showing kind, price prefixed with ￥ and the pet's
 * picture, with an edit button per row. The edit button opens EditPetInformationActivity carrying
 * only the listing's id, and only for categories "5" through "9"; a listing in any other category
 * ignores the tap. Each row's category is read when the row is bound and kept for its click
 * listener.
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
import com.example.pc.chonglemerchantedition.bean.PetListBean;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.PetActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.pet.EditPetInformationActivity;

import java.util.List;

public class Pet_Adapter extends BaseAdapter<PetListBean.DataBean> {
    private Context mContext;
    private String user_id;

    /**
     * Takes a PetActivity rather than any Context and keeps it for Glide and for starting the edit
     * screen.
     */
    public Pet_Adapter(PetActivity c, List<PetListBean.DataBean> data, String user_id) {
        super(R.layout.pet_list_itme, data);
        this.mContext = c;
        this.user_id = user_id;
    }

    @Override
    protected void convert(BaseHolder holder, final PetListBean.DataBean item) {

        holder.setText(R.id.pet_list_itme_tv_pinzhong, item.getKind())
        .setText(R.id.pet_list_itme_tv_jiage, "￥"+item.getPrice());
        ImageView view=holder.getView(R.id.pet_list_itme_img);
        // Unlike the pairing list, the image field is appended to BASE_IMAGE_URL whole, without
        // splitting on ';'.
        Glide.with(mContext).load(Concat.BASE_IMAGE_URL+item.getImage()).into(view);

        // Captured as a final local so the click listener can read this row's category when
        // tapped.
        final String category=item.getCategory();
        Button bianji= holder.getView(R.id.pet_list_itme_btn_bianji);
        bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Categories "5" to "9" all open the same edit screen with only the listing id. A
                // category outside that set, such as "4", matches no branch and the tap does
                // nothing.
                if (category.equals("5")){
                    Intent intent=new Intent(mContext, EditPetInformationActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(category.equals("6")){
                    Intent intent=new Intent(mContext, EditPetInformationActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(category.equals("7")){
                    Intent intent=new Intent(mContext, EditPetInformationActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(category.equals("8")){
                    Intent intent=new Intent(mContext, EditPetInformationActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }else if(category.equals("9")){
                    Intent intent=new Intent(mContext, EditPetInformationActivity.class);
                    intent.putExtra("id",item.getId());
                    mContext.startActivity(intent);
                }

            }
        });
    }
}
