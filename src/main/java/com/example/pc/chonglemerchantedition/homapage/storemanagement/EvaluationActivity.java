/*
 * Shows product and service evaluations as two fragment pages in a MyViewpage pager, with two
 * tappable tab headers. Tapping a header moves the pager to its page and swaps the red and black
 * icons and text colours, so the chosen tab is red (#F44336) and the other is black. The touch
 * listener and the page-change callbacks do nothing. So the header state follows taps only, and a
 * page change that does not come from a tap leaves the headers as they were.
 */
package com.example.pc.chonglemerchantedition.homapage.storemanagement;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseActivity;
import com.example.pc.chonglemerchantedition.bean.EvaluationServiceBean;

import java.util.ArrayList;
import java.util.List;

public class EvaluationActivity extends BaseActivity {

    /**
     * View fields filled by EvaluationActivity_ViewBinding when ButterKnife binds the activity.
     */
    LinearLayout evaluationLinearBack;
    ImageView evaluationImgSpHong;
    ImageView evaluationImgSpHei;
    LinearLayout evaluationShangpin;
    TextView evaluationTvFw;
    ImageView evaluationImgFwHei;
    ImageView evaluationImgFwHong;
    LinearLayout evaluationFw;
    MyViewpage evaluationMViewPager;
    TextView evaluationTvSp;
    List<EvaluationServiceBean> list=new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    protected void initView() {
        evaluationLinearBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        evaluationShangpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Page 0 is the product fragment, matching the order in which initViewPager adds
                // the fragments.
                evaluationMViewPager.setCurrentItem(0);
                evaluationImgSpHong.setVisibility(View.VISIBLE);
                evaluationImgSpHei.setVisibility(View.GONE);
                evaluationImgFwHong.setVisibility(View.GONE);
                evaluationImgFwHei.setVisibility(View.VISIBLE);
                evaluationTvSp.setTextColor(Color.parseColor("#F44336"));
                evaluationTvFw.setTextColor(Color.parseColor("#ff000000"));
            }
        });
        evaluationFw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                evaluationMViewPager.setCurrentItem(1);
                evaluationImgSpHong.setVisibility(View.GONE);
                evaluationImgSpHei.setVisibility(View.VISIBLE);
                evaluationImgFwHong.setVisibility(View.VISIBLE);
                evaluationImgFwHei.setVisibility(View.GONE);
                evaluationTvFw.setTextColor(Color.parseColor("#F44336"));
                evaluationTvSp.setTextColor(Color.parseColor("#ff000000"));
            }
        });

        initViewPager();
    }
    private void initViewPager() {
        // Returning false leaves each touch event unconsumed, so the pager still gets to handle
        // it.
        evaluationMViewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        ArrayList<Fragment> fragments = new ArrayList<>();
        //加载商品评价Fragment
        fragments.add(new EvaluationCommodityFragment());
        //加载服务评价Fragment
        fragments.add(new EvaluationServiceFragment());
        // The fragment list's order fixes the page indices the header taps use: 0 for product, 1
        // for service.
        MyViewPagerAdapter adapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragments);
        evaluationMViewPager.setAdapter(adapter);
        evaluationMViewPager.setCurrentItem(0);
        //ViewPager状态变化监听事件
        evaluationMViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Serves a fixed list of fragments by position. destroyItem is empty, so pages that scroll
     * away are not removed. getItemPosition returns POSITION_NONE for every object, so any
     * notifyDataSetChanged makes the pager treat all current items as gone.
     */
    public class MyViewPagerAdapter extends FragmentPagerAdapter {
        ArrayList<Fragment> list;
        public MyViewPagerAdapter(FragmentManager fm, ArrayList<Fragment> list) {
            super(fm);
            this.list = list;
        }
        @Override
        public boolean isViewFromObject(View view, Object object) {
            // A page view belongs to an item when it is that fragment's root view.
            return view == ((Fragment) object).getView();
        }
        @Override
        public int getCount() {
            // A null list gives zero pages rather than an exception.
            return list == null ? 0 : list.size();
        }
        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
        }
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
