/*
 * Runs the merchant onboarding form: the shop's name, description, type and contact details, plus
 * up to four certificate photos, ending in a registration request. An intent extra decides whether
 * the editable form or the under-review panel is shown. Tapping a photo slot records the slot in
 * flag and opens a single-image gallery. The gallery result is uploaded at once, and the returned
 * string is stored in the slot's field and shown in its image view. The picker stores the chosen
 * shop type as a 1-based index string in type. Submit checks the text fields and the two required
 * uploads, then posts them with the stored token behind one shared loading dialog.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.SellerRegisterBean;
import com.telriro.shimeilegou.Bean.UploadBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.GlideEngine;
import com.telriro.shimeilegou.Utils.GlideUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShangHuRuZhuActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.rl_title)
    RelativeLayout rlTitle;
    @BindView(R.id.et_DP_name)
    EditText etDPName;
    @BindView(R.id.et_DP_content)
    EditText etDPContent;
    /**
     * A TextView, not an editable field: its text comes only from the type picker, and only its
     * emptiness is checked on submit, while the request sends type.
     */
    @BindView(R.id.et_DP_type)
    TextView etDPType;
    @BindView(R.id.et_DP_lxr)
    EditText etDPLxr;
    @BindView(R.id.et_DP_lxtel)
    EditText etDPLxtel;
    @BindView(R.id.et_DP_address)
    EditText etDPAddress;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    /**
     * 1-based index string from the type picker; stays null until the user picks an entry.
     */
    String type;
    /**
     * One loading dialog shared by registration and uploads; both callbacks of both requests
     * dismiss it.
     */
    private Dialog dialog;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rz_yyzz)
    RoundedImageView ivYyzz;
    @BindView(R.id.rz_sfz)
    RoundedImageView ivSfz;
    @BindView(R.id.rz_yzzm)
    RoundedImageView ivYzzm;
    @BindView(R.id.rz_ppzm)
    RoundedImageView ivPpzm;
    @BindView(R.id.sjrz_ll)
    LinearLayout ll;
    @BindView(R.id.sjrz_shz)
    LinearLayout llSHZ;
    /**
     * Records which photo slot opened the gallery: 1 licence, 2 ID card, 3 breed_proved, 4
     * brand_cert. All four slots use the same request code, so this is the only way an upload
     * result finds its slot.
     */
    int flag = 0;
    /**
     * 相册选择
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Parallel lists refilled on every gallery result: entry i of imgnames is the multipart part
     * name for file i of imgs.
     */
    List<String> imgnames = new ArrayList<>();
    List<File> imgs = new ArrayList<>();
    /**
     * Values returned by the upload endpoint, null until the matching slot uploads successfully;
     * only business and id_card are required by submit and only they are sent on registration.
     */
    private String business, id_card, breed_proved, brand_cert;

    @Override
    protected int setthislayout() {
        return R.layout.activity_shanghuruzhu;
    }

    @Override
    protected void ready() {
        super.ready();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initview() {
        // Created once here and reused for every request on this screen.
        dialog = Utils.showLoadingDialog(context);
        // A missing extra reads as 0 and shows the form; 1 shows the under-review panel; any other
        // value leaves both as the layout declares them.
        int sellerState = getIntent().getIntExtra("seller_state", 0);
        if (sellerState == 0) {
            ll.setVisibility(View.VISIBLE);
            llSHZ.setVisibility(View.GONE);
        } else if (sellerState == 1) {
            ll.setVisibility(View.GONE);
            llSHZ.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Values are trimmed, so whitespace-only input counts as empty; checks run in
                // on-screen order and stop at the first gap.
                String dianpuName = etDPName.getText().toString().trim();
                String dianpuContent = etDPContent.getText().toString().trim();
                String lxr = etDPLxr.getText().toString().trim();
                String lxTel = etDPLxtel.getText().toString().trim();
                String lxType = etDPType.getText().toString().trim();
                if (TextUtils.isEmpty(dianpuName)) {
                    // The field's layout hint doubles as the error toast, so each checked field
                    // needs a hint or getHint() yields null here.
                    EasyToast.showShort(context, etDPName.getHint().toString().trim());
                    return;
                } else if (TextUtils.isEmpty(dianpuContent)) {
                    EasyToast.showShort(context, etDPContent.getHint().toString().trim());
                    return;
                } else if (TextUtils.isEmpty(lxType)) {
                    EasyToast.showShort(context, etDPType.getHint().toString().trim());
                    return;
                } else if (TextUtils.isEmpty(lxr)) {
                    EasyToast.showShort(context, etDPLxr.getHint().toString().trim());
                    return;
                } else if (TextUtils.isEmpty(lxTel)) {
                    EasyToast.showShort(context, etDPLxtel.getHint().toString().trim());
                    return;
                } else if (TextUtils.isEmpty(business)) {
                    EasyToast.showShort(context, "请上传营业执照");
                    return;
                } else if (TextUtils.isEmpty(id_card)) {
                    EasyToast.showShort(context, "请上传身份证");
                    return;
                }

                // The dialog is shown only when connected; offline the user gets a toast and
                // nothing is sent.
                if (Utils.isConnected(context)) {
                    dialog.show();

                    // 网络处理

                    sellerRegister();

                } else {
                    EasyToast.showShort(context, R.string.Networkexception);
                }
            }
        });

        etDPType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTypePicker();
            }
        });

        ivYyzz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // flag is read when the upload response arrives, not when the gallery returns, so
                // it must still hold this slot's number at that point.
                flag = 1;
                PictureSelector.create(ShangHuRuZhuActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        ivSfz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 2;
                PictureSelector.create(ShangHuRuZhuActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });

        ivYzzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 3;
                PictureSelector.create(ShangHuRuZhuActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        ivPpzm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                flag = 4;
                PictureSelector.create(ShangHuRuZhuActivity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.sjrz_ll:

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields annotated with BindView stay null until this call fills them from the layout.
        ButterKnife.bind(this);
    }

    private void sellerRegister() {
        // Sends the stored token (empty string if none), the trimmed form values and the two
        // required upload results; the shop description field is sent as address, and type may
        // still be null if the picker was never used.
        HashMap<String, String> map = new HashMap<String, String>(1);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("seller_name", etDPName.getText().toString().trim());//商家名称
        map.put("username", etDPLxr.getText().toString().trim());//联系人姓名
        map.put("mobile", etDPLxtel.getText().toString().trim());//联系人电话
        map.put("type", type);//商家类型
        map.put("address", etDPContent.getText().toString().trim());//地址
        map.put("business", business);//营业执照
        map.put("id_card", id_card);//身份证
        if (Utils.isEmpty(breed_proved)) {
            Log.e("LoginActivity", map.keySet().toString());
        }

        VolleyRequest.RequestPost(context, "https://api.shop.example/api/sellerRegister", "appsellerRegisterlyCash", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("LoginActivity", result);
                try {
                    dialog.dismiss();
                    final SellerRegisterBean registerBean = new Gson().fromJson(result, SellerRegisterBean.class);
                    if (registerBean.getType().equals("1")) {
                        EasyToast.showShort(context, registerBean.getMessage());
                        onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /**
     * 打开底部弹窗选择商家类型
     */
    public void showTypePicker() {
        // Six options map by position to type: index 0 to "1" through index 5 to "6", e.g. picking
        // the third entry at index 2 sets type to "3".
        SinglePicker<String> picker = new SinglePicker<>(this, new String[]{
                "个体户", "种植户", "养殖户", "批发商", "厂商", "品牌商"
        });
        picker.setCanLoop(false);
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(getResources().getColor(R.color.bgtitle));
        picker.setTopLineHeight(1);
        picker.setTitleText("请选择商家类型");
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(getResources().getColor(R.color.bgtitle));
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(getResources().getColor(R.color.bgtitle));
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(getResources().getColor(R.color.bgtitle));
        picker.setUnSelectedTextColor(0xFF999999);
        picker.setWheelModeEnable(false);
        LineConfig config = new LineConfig();
        config.setColor(getResources().getColor(R.color.bgtitle));//线颜色
        config.setAlpha(120);//线透明度
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(13);
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                etDPType.setText(item);
                // Set together with the visible text so the two never disagree after a pick.
                type = (index + 1) + "";
            }
        });
        picker.show();
    }

    /**
     * 选择相册后返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful gallery return with CHOOSE_REQUEST is handled; a cancelled pick leaves
        // earlier upload values as they were.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:

                        // Replaces the previous selection; with maxSelectNum(1) this normally
                        // holds one item.
                        selectList = PictureSelector.obtainMultipleResult(data);
                        imgnames.clear();
                        imgs.clear();

                        for (LocalMedia media : selectList) {
                            imgnames.add("file");
                            // Uploads the compressed copy, which exists because every gallery call
                            // enables compress(true).
                            imgs.add(new File(media.getCompressPath()));
                            Log.e("JiuDianDetailActivity", "压缩---->" + media.getCompressPath());
                            Log.e("JiuDianDetailActivity", "原图---->" + media.getPath());
                            Log.e("JiuDianDetailActivity", "裁剪---->" + media.getCutPath());
                        }
                        // Uploads immediately after each pick, so each slot's value is set without
                        // waiting for submit.
                        uploadImage(imgnames, imgs);
                        break;

                }
                break;
        }


    }

    private void uploadImage(List<String> imgnames, List<File> imgs) {
        // Only the token goes in the form fields; the image travels as a multipart part named by
        // imgnames.
        HashMap<String, String> map = new HashMap<String, String>(2);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));

        Log.e("MyMessageActivity", map.keySet().toString());
        VolleyRequest.uploadMultipart(context, "https://api.shop.example/api/upload", imgnames, imgs, map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("MyMessageActivity", result);
                try {
                    dialog.dismiss();
                    final UploadBean uploadBean = new Gson().fromJson(result, UploadBean.class);
                    // Only type "1" stores the result; any other type is ignored, so the slot
                    // keeps its earlier value and image.
                    if (uploadBean.getType().equals("1")) {
                        // flag 0, before any slot was tapped, matches no case and discards the
                        // result.
                        switch (flag) {
                            case 1:
                                business = uploadBean.getData();
                                GlideUtil.load(ivYyzz, business);
                                break;
                            case 2:
                                id_card = uploadBean.getData();
                                GlideUtil.load(ivSfz, id_card);
                                break;
                            case 3:
                                breed_proved = uploadBean.getData();
                                GlideUtil.load(ivYzzm, breed_proved);
                                break;
                            case 4:
                                brand_cert = uploadBean.getData();
                                GlideUtil.load(ivPpzm, brand_cert);
                                break;
                        }
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
            }
        });
    }
}
