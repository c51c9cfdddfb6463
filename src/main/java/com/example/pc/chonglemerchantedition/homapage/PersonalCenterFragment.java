/*
 * Builds the personal center tab. initViews reads user_id from the "status" preferences and wires
 * the row click listeners. Each onResume posts that id to Concat.SHEZHI and, on the UI thread,
 * fills in the shop name, logo and one of three status buttons from the JSON reply. Most taps
 * start other activities. Logout goes through a confirmation dialog, posts to Concat.TUICHU_LOGIN,
 * clears the stored login, opens LoginActivity and finishes the host activity. Network callbacks
 * check that the fragment still has an activity and bound views before touching them.
 */
package com.example.pc.chonglemerchantedition.homapage;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.example.pc.chonglemerchantedition.LoginActivity;
import com.example.pc.chonglemerchantedition.R;
import com.example.pc.chonglemerchantedition.base.BaseFragment;
import com.example.pc.chonglemerchantedition.config.Concat;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.AboutUsActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.FeedBackActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.RebateActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.RuleCenterActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.SetUpActivity;
import com.example.pc.chonglemerchantedition.homapage.personalcenter.StoreSettingsActivity;
import com.example.pc.chonglemerchantedition.homapage.storemanagement.DistributionAmountActivity;
import com.example.pc.chonglemerchantedition.utils.OkHttp3Utils;
import com.example.pc.chonglemerchantedition.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Bound in onCreateView by PersonalCenterFragment_ViewBinding. They become null again after
     * onDestroyView, which the response handler checks.
     */
    ImageView personalCenterImgShop;
    TextView personalCenterShopNam;
    LinearLayout personalCenterMdsz;
    LinearLayout personalCenterGywm;
    LinearLayout personalCenterGzzx;
    Button personalCenterBtnTc;
    LinearLayout personalCenterYjfk;
    ImageView personalCenterShezhi;
    Button personalCenterBtnYyz;
    Button personalCenterBtnXyz;
    Button personalCenterBtnTyz;
    LinearLayout personalCenterSjfx;
    LinearLayout personalCenterSjfl;

    //存登陆id
    private String user_id;

    //黄油刀
    Unbinder unbinder;

    public int getLayoutId() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 初始化View或页面初始数据
     */
    public void initViews() {

        // The "status" file is the same one TuiChu clears on logout. user_id is null when no value
        // has been stored, and it is sent unchanged.
        final SharedPreferences sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);
        user_id = sp.getString("user_id", null);


        // The three status buttons get no listener here. Shop only changes their visibility.
        personalCenterShezhi.setOnClickListener(this);
        personalCenterMdsz.setOnClickListener(this);
        personalCenterGywm.setOnClickListener(this);
        personalCenterGzzx.setOnClickListener(this);
        personalCenterBtnTc.setOnClickListener(this);
        personalCenterYjfk.setOnClickListener(this);
        personalCenterSjfx.setOnClickListener(this);
        personalCenterSjfl.setOnClickListener(this);
    }


    @Override
    public void onResume() {

        // Runs on every resume, not just once. The shop name and logo therefore refresh after
        // returning from a screen such as StoreSettingsActivity.
        Shop();
        super.onResume();
    }

    private void Shop() {

        HashMap<String, String> param = new HashMap<>();
        // The key is always sent, even when user_id is null.
        param.put("user_id", user_id);

        OkHttp3Utils.doPost(Concat.SHEZHI, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body is read here on the callback thread before switching threads, since
                // string() consumes it and can be called only once.
                final String responseText = response.body().string();
                Log.e("个人中心", "onResponse: " + responseText);
                // The fragment may have been detached while the request was in flight. In that
                // case there is no activity to post to.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // This field is nulled by unbind after onDestroyView. The check skips UI
                        // work when the response arrives after the view is gone.
                        if (personalCenterShopNam == null) {
                            return;
                        }
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            // getJSONObject and getString throw JSONException when a key is
                            // missing. Fields set before the failing key keep their new values.
                            // For example, with "bock" missing, the name and logo still update.
                            JSONObject dataJsonObject = jsonObject.getJSONObject("data");

                            String name = dataJsonObject.getString("name");
                            personalCenterShopNam.setText(name);
                            String front = dataJsonObject.getString("front");
                            // A front value containing "null", or exactly "0", shows the bundled
                            // logo. Any other value is appended to Concat.BASE_IMAGE_URL, so
                            // "a.png" loads BASE_IMAGE_URL + "a.png".
                            if (front.contains("null") || front.equals("0")) {
                                Glide.with(getActivity()).load(R.mipmap.logo).into(personalCenterImgShop);
                            } else {
                                Glide.with(getActivity()).load(Concat.BASE_IMAGE_URL + front).into(personalCenterImgShop);
                            }

                            String bock = dataJsonObject.getString("bock");

                            // Values "0", "1" and "2" each show exactly one of the three buttons
                            // and hide the other two. Any other value leaves all three
                            // visibilities unchanged.
                            if (bock.equals("0")) {
                                personalCenterBtnYyz.setVisibility(View.VISIBLE);
                                personalCenterBtnXyz.setVisibility(View.GONE);
                                personalCenterBtnTyz.setVisibility(View.GONE);
                            } else if (bock.equals("1")) {
                                personalCenterBtnYyz.setVisibility(View.GONE);
                                personalCenterBtnXyz.setVisibility(View.VISIBLE);
                                personalCenterBtnTyz.setVisibility(View.GONE);
                            } else if (bock.equals("2")) {
                                personalCenterBtnYyz.setVisibility(View.GONE);
                                personalCenterBtnXyz.setVisibility(View.GONE);
                                personalCenterBtnTyz.setVisibility(View.VISIBLE);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the clicked view's id. Only the eight views given this listener in
        // initViews reach here.
        switch (v.getId()) {
            case R.id.personal_center_shezhi:
                startActivity(new Intent(getActivity(), SetUpActivity.class));
                break;
            case R.id.personal_center_mdsz:
                startActivity(new Intent(getActivity(), StoreSettingsActivity.class));
                break;
            case R.id.personal_center_gywm:
                startActivity(new Intent(getActivity(), AboutUsActivity.class));
                break;
            case R.id.personal_center_gzzx:
                startActivity(new Intent(getActivity(), RuleCenterActivity.class));
                break;
            case R.id.personal_center_btn_tc:
                // Logout is not immediate. It first asks for confirmation.
                showNormalDialog();
                break;
            case R.id.personal_center_yjfk:
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.personal_center_sjfx:
                startActivity(new Intent(getActivity(), DistributionAmountActivity.class));
                break;
            case R.id.personal_center_sjfl:
                startActivity(new Intent(getActivity(), RebateActivity.class));
                break;

        }


    }

    /**
     * Confirming runs TuiChu. The negative listener does nothing, so cancelling only closes the
     * dialog and leaves the login stored.
     */
    private void showNormalDialog() {
        /* @setIcon 设置对话框图标
         * @setTitle 设置对话框标题
         * @setMessage 设置对话框消息提示
         * setXXX方法返回Dialog对象，因此可以链式设置属性
         */
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getActivity());
        normalDialog.setIcon(R.mipmap.logo);
        normalDialog.setTitle("宠乐商户版");
        normalDialog.setMessage("退出当前账号?");
        normalDialog.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        TuiChu();

                    }
                });
        normalDialog.setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
        // 显示
        normalDialog.show();
    }

    private void TuiChu() {

        Map<String, String> param = new HashMap<>();
        param.put("user_id", user_id);
        // The preferences are fetched now, while getActivity is non-null. The callback may run
        // after the fragment has lost its activity.
        final SharedPreferences sp = getActivity().getSharedPreferences("status", Context.MODE_PRIVATE);

        OkHttp3Utils.doPost(Concat.TUICHU_LOGIN, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure the stored login is untouched, and only a toast is shown if the
                // activity still exists.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.makeText(getActivity(), "网络连接失败");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                final String responseText = response.body().string();
                Log.e("退出登录返回", "onResponse: " + responseText);
                // Any server response clears the login, whatever its content. commit writes
                // synchronously, and the clearing happens before the activity check. The logout
                // therefore persists even if the fragment was detached meanwhile.
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("user_id",null);
                editor.putString("status", "0");
                editor.commit();

                if (getActivity() == null) {
                    return;
                }
                // Finishing the host after starting LoginActivity removes the home screen from the
                // back stack.
                getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                getActivity().finish();

            }
        });

    }



}
