/*
 * Builds a screen where a buyer asks for a refund, a return with refund or an exchange for one
 * ordered item, then posts the request. The item's details arrive as intent extras, and choosing a
 * service from either the option list or the wheel picker sets serviceType and the shown amount.
 * Photos picked into a grid of up to six are uploaded one per request as soon as they are chosen,
 * and the names the server returns collect in listImages. Submitting checks for a reason, a type
 * and at least one uploaded photo, then joins the names and sends them with a type code and
 * amount.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.addapp.pickers.common.LineConfig;
import cn.addapp.pickers.listeners.OnItemPickListener;
import cn.addapp.pickers.picker.SinglePicker;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.telriro.shimeilegou.Adapter.ImageItemAdapter;
import com.telriro.shimeilegou.Adapter.TuihuanAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.RefundOrderBean;
import com.telriro.shimeilegou.Bean.TuihuanBean;
import com.telriro.shimeilegou.Bean.UploadBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.GlideEngine;
import com.telriro.shimeilegou.Utils.RecyclerViewUtil;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The listeners set in initListener attach to the two adapters built in initview, so initview must
 * run first; uploads and submit use the dialog made in initData.
 */
public class ActivityTuiHuan extends BaseActivity {


    @BindView(R.id.rl_back)
    FrameLayout rlBack;

    @BindView(R.id.tuihuanhuo_rlv)
    RecyclerView rlv;

    @BindView(R.id.xiaoer_rlv)
    RecyclerView rlvImages;

    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @BindView(R.id.et_content)
    EditText etContent;

    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;

    @BindView(R.id.r_change_type)
    RelativeLayout rChangeType;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_money)
    TextView tvMoney;

    @BindView(R.id.tv_sex)
    TextView tvSex;

    @BindView(R.id.view)
    View view;

    /**
     * Holds the three service options; its click handler marks the tapped row and copies that
     * row's service type.
     */
    private TuihuanAdapter adapter;

    /**
     * Grid of picked photos as File items, plus the Integer add tile while fewer than six photos
     * are shown.
     */
    private ImageItemAdapter imageItemAdapter;

    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Backing list for the grid; it mixes Integer (the add tile) and File entries, which is why
     * taps test instanceof Integer and deletes look up files.
     */
    private List<Object> list;
    /**
     * Grid index of the add tile last tapped; picked files are inserted there, ahead of the tile.
     */
    private int pos;
    /**
     * Photo slots left, starting at 6; each pick subtracts its count, each delete adds one, and it
     * caps how many the gallery lets the user select.
     */
    private int ImageNum = 6;
    /**
     * Part names passed to uploadImage; cleared and refilled with one "file" entry for each picked
     * image.
     */
    List<String> imgnames = new ArrayList<>();

    /**
     * Server names of uploaded photos, in the order the uploads finished, joined by "|" on submit.
     */
    List<String> listImages = new ArrayList<>();
    /** Each uploaded file with the name the server answered for it. */
    Map<File, String> uploadNames = new HashMap<>();

    /**
     * id is the only order key sent; serviceType chooses the type code; images holds the joined
     * photo names.
     */
    private String oid, id, title, serviceType, images, type, img, gid;
    private double price;
    private int num;
    /**
     * Amount shown for both refund types and sent as amount for both.
     */
    private double z_price;
    private double yunfei;

    /**
     * Loading dialog built in initData; shown on submit and dismissed in every request callback.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_tuihuanhuo_layout;
    }

    @Override
    protected void initview() {
        // Option rows in order: refund only, return and refund, exchange; the last bean field is
        // the text submitRefund maps to type codes 2, 1 and 3.
        List<TuihuanBean> data = new ArrayList<>();
        data.add(new TuihuanBean(R.mipmap.tuikuan, "我要退款(无需退货)", "没收到货，或与卖家协商同意不用退货只退款", "退本金加运费"));
        data.add(new TuihuanBean(R.mipmap.tuihuo, "我要退货退款", "已收到货，需要退还收到的货物", "退本金"));
        data.add(new TuihuanBean(R.mipmap.huanhuo, "我要换货", "已收到货，需要更换已收到的货物", "换货"));

        adapter = new TuihuanAdapter(data);

        RecyclerViewUtil.setVerticalNoScrollLayout(rlv, context, 1, R.color.white, true);
        rlv.setAdapter(adapter);

        list = new ArrayList<>();
        // Starts with only the add tile, an Integer resource id, so the first tap at position 0
        // opens the gallery.
        list.add(R.mipmap.add_image);


        imageItemAdapter = new ImageItemAdapter(list);

        RecyclerViewUtil.setGridNoScrollLayout(rlvImages, this, 3, 10, 10, R.color.white);

        rlvImages.setAdapter(imageItemAdapter);


    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // num arrives as a string and is parsed, while the double extras fall back to 0 when
        // absent.
        oid = getIntent().getStringExtra("oid");
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        price = getIntent().getDoubleExtra("price", 0);
        num = Integer.parseInt(getIntent().getStringExtra("num"));
        z_price = getIntent().getDoubleExtra("z_price", 0);
        yunfei = getIntent().getDoubleExtra("yunfei", 0);
        type = getIntent().getStringExtra("type");
        img = getIntent().getStringExtra("img");
        gid = getIntent().getStringExtra("gid");

        tvTitle.setText(title);
        tvPrice.setText("￥" + price);
        tvNum.setText("x " + num);
        SimpleDraweeView.setImageURI("https://shop.example/" + img);
        // No type is chosen yet, so the amount starts at zero.
        tvMoney.setText("￥0");


        adapter.setOnItemClickListener((ad, view, position) -> {
            adapter.setOnClickItem(position);
            // serviceType holds the bean's last field ("退本金加运费", "退本金" or "换货"), and submitRefund
            // turns it into the submitted type. The picker below sets serviceType the same way.
            serviceType = adapter.getData().get(position).getServiceType();
            adapter.notifyDataSetChanged();
            // Rows 0 and 1 are refunds and show the order total, e.g. z_price 59.0 prints "￥59.0";
            // the exchange row shows ￥0.
            if (position == 0) {
                tvMoney.setText("￥" + z_price);
            } else if (position == 1) {
                tvMoney.setText("￥" + z_price);
            } else {
                tvMoney.setText("￥0");
            }

        });

        //添加Item的点击事件
        imageItemAdapter.setOnItemClickListener((ad, view, position) -> {
            // Below six items the add tile sits last, so only a tap on the last position opens the
            // gallery; taps on photos do nothing.
            if (imageItemAdapter.getData().size() < 6) {
                if (imageItemAdapter.getData().size() == position + 1) {
                    pos = position;
                    PictureSelector.create(ActivityTuiHuan.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(ImageNum)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            } else {
                if (imageItemAdapter.getData().size() == 6) {
                    // At exactly 6 items the grid is either 5 images plus the add tile or 6
                    // images; the picker opens only when the tapped item is the Integer tile.
                    if (imageItemAdapter.getData().get(position) instanceof Integer) {
                        pos = position;
                        PictureSelector.create(ActivityTuiHuan.this)
                                .openGallery(PictureMimeType.ofImage())
                                .imageEngine(GlideEngine.createGlideEngine())
                                .maxSelectNum(ImageNum)
                                .compress(true)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                    }
                }
            }
        });
        //添加Item子View的点击事件
        imageItemAdapter.setOnItemChildClickListener((ad, view, position) -> {
            switch (view.getId()) {
                case R.id.image_item_del:
                    // Drops the tile and the name that its own file was uploaded under; with six
                    // photos shown, the add tile comes back.
                    listImages.remove(uploadNames.get(imageItemAdapter.getData().get(position)));
                    // If that photo's upload failed or is still running, uploadNames has no entry,
                    // the lookup gives null and listImages is left as it is.
                    imageItemAdapter.remove(position);
                    // Frees one slot for the next pick.
                    ImageNum++;
                    if (!imageItemAdapter.getData().contains(R.mipmap.add_image)) {
                        imageItemAdapter.addData(R.mipmap.add_image);
                    }
                    break;
            }
        });

    }

    @Override
    protected void initData() {
        // Created once here, before any photo can be picked or any submit pressed.
        dialog = Utils.showLoadingDialog(context);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: reason text (its hint is shown as the prompt), service
                // type, then at least one photo name from a finished upload.
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    EasyToast.showShort(context, etContent.getHint().toString().trim());
                } else if (serviceType == null || serviceType.length() == 0) {
                    ToastUtils.s(context, "请选择服务类型");
                } else {
                    // listImages only counts uploads that have come back, so a submit while
                    // uploads are running sends just the finished ones.
                    if (listImages.size() == 0) {
                        ToastUtils.s(context, "请上传图片");
                    } else {
                        dialog.show();
                        submitRefund();
                    }
                }
            }
        });

        rChangeType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePicker();
            }
        });

    }

    public void showTypePicker() {
        // Index 0 is "退本金" and 1 is "退本金加运费", the reverse of the option rows, though both still
        // show z_price.
        SinglePicker<String> picker = new SinglePicker<>(this, new String[]{
                "退本金", "退本金加运费", "换货",
        });
        picker.setCanLoop(false);//禁用循环
        picker.setTopBackgroundColor(0xFFEEEEEE);
        picker.setTopHeight(50);
        picker.setTopLineColor(0xFF33B5E5);
        picker.setTopLineHeight(1);
        picker.setTitleText("请选择退换货类型");
        picker.setTitleTextColor(0xFF999999);
        picker.setTitleTextSize(12);
        picker.setCancelTextColor(0xFF33B5E5);
        picker.setCancelTextSize(13);
        picker.setSubmitTextColor(0xFF33B5E5);
        picker.setSubmitTextSize(13);
        picker.setSelectedTextColor(getResources().getColor(R.color.bgtitle));
        picker.setUnSelectedTextColor(0xFF999999);
        picker.setWheelModeEnable(false);
        LineConfig config = new LineConfig();
        config.setColor(Color.BLUE);//线颜色
        config.setAlpha(120);//线透明度
        picker.setLineConfig(config);
        picker.setItemWidth(200);
        picker.setBackgroundColor(0xFFE1E1E1);
        picker.setSelectedIndex(13);
        // Updates the shown type and amount, and serviceType, which decides what is submitted.
        picker.setOnItemPickListener(new OnItemPickListener<String>() {
            @Override
            public void onItemPicked(int index, String item) {
                // The picked text goes to tvSex as the shown type and to serviceType, matching the
                // strings submitRefund tests.
                tvSex.setText(item);
                serviceType = item;
                if (index == 0) {
                    tvMoney.setText("￥" + z_price);
                } else if (index == 1) {
                    tvMoney.setText("￥" + z_price);
                } else {
                    tvMoney.setText("￥0");
                }
            }
        });
        picker.show();
    }


    private void submitRefund() {

        // Joins names with "|": ["a.jpg", "b.jpg"] gives "a.jpg|b.jpg"; the submit check ensures
        // at least one name, so images is overwritten here.
        for (int i = 0; i < listImages.size(); i++) {
            if (i == 0) {
                images = listImages.get(i);
            } else {
                images = images + "|" + listImages.get(i);
            }
        }

        dialog.show();
        Map<String, String> params = new HashMap<>(9);
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        params.put("id", id);
        params.put("image", images);

        // "退本金" maps to type 1 and "退本金加运费" to type 2, both sending z_price as text, e.g. "59.0";
        // anything else, here "换货", is type 3 with amount "0".
        if (serviceType.equals("退本金")) {
            params.put("type", "1");
            params.put("amount", z_price + "");
        } else if (serviceType.equals("退本金加运费")) {
            params.put("type", "2");
            params.put("amount", z_price + "");
        } else {
            params.put("type", "3");
            params.put("amount", "0");
        }


        params.put("reason", etContent.getText().toString().trim());

        // Posts under the tag "refundOrder"; the dialog is dismissed in both callbacks.
        VolleyRequest.RequestPost(context, "https://shop.example/api/refundOrder", "refundOrder", params, new VolleyInterface(context) {

            @Override
            public void onMySuccess(String result) {

                dialog.dismiss();
                Log.e("addressAdd", result);

                try {
                    // A reply of type "1" closes the screen after its message is shown; other
                    // types leave the form open, and an unparseable reply shows the server error
                    // text.
                    RefundOrderBean bean = new Gson().fromJson(result, RefundOrderBean.class);
                    EasyToast.showShort(context, bean.getMessage());
                    if (bean.getType().equals("1")) {
                        onBackPressed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    Toast.makeText(context, getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                dialog.dismiss();
                Toast.makeText(context, getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();

            }
        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only CHOOSE_REQUEST results are handled, and a cancelled pick changes nothing.
        if (resultCode == RESULT_OK) {
            //图片选择结果回调
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Example: six slots, pick 2 leaves 4; pick 4 more leaves 0.
                    ImageNum = ImageNum - selectList.size();
                    List<File> listFiles = new ArrayList<>();
                    List<File> pickedFiles = new ArrayList<>();
                    for (LocalMedia l : selectList) {
                        // Both lists are cleared on every pass, so each picked image goes up in
                        // its own request with a single "file" part; pickedFiles keeps every file
                        // so the grid can show them all.
                        imgnames.clear();
                        listFiles.clear();

                        imgnames.add("file");
                        File file = new File(l.getCompressPath());
                        listFiles.add(file);
                        pickedFiles.add(file);
                        Log.e("JiuDianDetailActivity", "压缩---->" + l.getCompressPath());
                        Log.e("JiuDianDetailActivity", "原图---->" + l.getPath());
                        Log.e("JiuDianDetailActivity", "裁剪---->" + l.getCutPath());
                        // Uploads run one per image and finish in any order, so listImages fills
                        // in completion order, and only for responses whose type is "1" and whose
                        // tile is still shown.
                        uploadImage(imgnames, listFiles);
                    }
                    // Inserts the files at the tapped tile's index, pushing the add tile after
                    // them: [add] with 2 picks becomes [f1, f2, add].
                    imageItemAdapter.addData(pos, pickedFiles);
                    if (ImageNum == 0) {
                        // With no slots left the grid holds six files and then the add tile at
                        // index 6, which is removed.
                        imageItemAdapter.remove(6);
                    } else {
                        // Re-adds the add tile at the end if it is missing while slots remain.
                        if (!imageItemAdapter.getData().contains(R.mipmap.add_image)) {
                            imageItemAdapter.addData(R.mipmap.add_image);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 上传图片
     */

    private void uploadImage(List<String> partNames, List<File> files) {
        Map<String, String> paramsUploadImage = new HashMap<>(2);
        // Taken now because the caller clears and refills the same list for the next image right
        // after this call; the callback matches its result by this file.
        final File picked = files.get(0);

        paramsUploadImage.put("token", String.valueOf(SpUtil.get(context, "token", "")));

        Log.e("MyMessageActivity", paramsUploadImage.keySet().toString());


        // The token is the only form field; the file parts come from partNames and files.
        VolleyRequest.uploadMultipart(context, "https://shop.example/api/upload", partNames, files, paramsUploadImage, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {

                Log.e("MyMessageActivity", result);

                try {
                    // Dismisses the dialog on every reply, whether or not it was showing.
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(result, UploadBean.class);
                    if (!bean.getType().equals("1")) {
                        EasyToast.showShort(context, "图片上传失败");
                    } else if (imageItemAdapter.getData().contains(picked)) {
                        // A tile × took out while its upload ran is not submitted.
                        listImages.add(bean.getData());
                        uploadNames.put(picked, bean.getData());
                    }

                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(context, getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
                Toast.makeText(context, getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
