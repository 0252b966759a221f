/*
 * Lets the user send text and up to six photos about one order. The grid's data mixes File items
 * for picked photos with the add_image resource id as an Integer add tile, and click handling
 * tells them apart by type. Each photo is uploaded alone as soon as it returns from the picker,
 * and the name the server answers is kept in listImages and uploadNames. The submit button needs
 * text and at least one answered upload. It joins the names with "|" and posts them with the order
 * id, and a type "1" reply closes the screen.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.volley.VolleyError;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;
import com.telriro.shimeilegou.Adapter.ImageItemAdapter;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.CodeBean;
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

public class OrderXiaoErActivity extends BaseActivity {

    @BindView(R.id.xiaoer_et)
    EditText et;
    @BindView(R.id.xiaoer_rlv)
    RecyclerView rlv;
    @BindView(R.id.rl_back)
    FrameLayout back;

    @BindView(R.id.btn_xiaoer)
    Button bt;
    /**
     * Created in initview and dismissed by every upload callback.
     */
    private Dialog dialog;
    /**
     * Starts with only the add tile, and photos are inserted as File objects before it.
     */
    private List<Object> list;
    private ImageItemAdapter adapter;
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Photo slots still free, starting at 6. It is sent as the picker's maximum, lowered by each
     * pick and raised by each delete.
     */
    private int ImageNum = 6;
    /**
     * Multipart key list handed to uploadImage and reused for each upload.
     */
    List<String> imgnames = new ArrayList<>();
    /**
     * Server names of finished uploads, joined with "|" into images at submit.
     */
    List<String> listImages = new ArrayList<>();
    /** Each uploaded file with the name the server answered for it. */
    HashMap<File, String> uploadNames = new HashMap<>();
    private String images;
    /**
     * Index of the tapped add tile, where the next picked photos are inserted.
     */
    private int pos;

    @Override
    protected void initview() {
        dialog = Utils.showLoadingDialog(context);
        list = new ArrayList<>();
        // The add tile is an Integer resource id, which the click handler and the contains checks
        // look for.
        list.add(R.mipmap.add_image);
        adapter = new ImageItemAdapter(list);
        RecyclerViewUtil.setGridNoScrollLayout(rlv, this, 3, 10, 10, R.color.white);
        rlv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        adapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, final int position) -> {
            // With fewer than six items, the gallery opens only when the last item (the add tile)
            // is tapped. With six items, it opens only when the tapped sixth is still the add tile.
            if (this.adapter.getData().size() < 6) {
                // Example: two photos and the add tile give size 3, so only position 2 opens the
                // picker, and pos becomes 2.
                if ((this.adapter.getData().size() == position + 1)) {
                    pos = position;
                    PictureSelector.create(OrderXiaoErActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(ImageNum)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            } else if (this.adapter.getData().size() == 6) {
                // Once the add tile has been removed, all six items are Files, so no tap opens the
                // picker.
                if (this.adapter.getData().get(position) instanceof Integer) {
                    pos = position;
                    PictureSelector.create(OrderXiaoErActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(ImageNum)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            }
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the delete icon on a tile reacts.
            if (view.getId() == R.id.image_item_del) {
                // Removes the tile and the name that its own file was uploaded under; with six
                // photos shown, the add tile comes back.
                listImages.remove(uploadNames.get(this.adapter.getData().get(position)));
                // The lookup above must read the item before this removal. If that file's upload
                // has not answered yet, the lookup finds no name and nothing leaves listImages,
                // and the later reply is dropped by the contains check in uploadImage.
                this.adapter.remove(position);
                // Frees one slot, so the next picker allows one more photo.
                ImageNum++;
                if (!this.adapter.getData().contains(R.mipmap.add_image)) {
                    this.adapter.addData(R.mipmap.add_image);
                }
            }
        });
        bt.setOnClickListener(view -> {
            // An empty field toasts its own hint as the prompt. Text made only of spaces passes
            // here and is sent trimmed.
            if (et.getText().toString() == null || et.getText().toString().length() == 0) {
                ToastUtils.s(context, et.getHint().toString());
                return;
            }
            // Photos whose upload has not answered yet, or has failed, add no name and do not
            // count.
            if (listImages == null || listImages.size() == 0) {
                ToastUtils.s(context, "请上传您的图片证据");
                return;
            }
            // Rebuilt from index 0 on every press, so retries do not stack names. For example, two
            // names a and b give "a|b".
            for (int i = 0; i < listImages.size(); i++) {
                if (i == 0) {
                    images = listImages.get(i);
                } else {
                    images += "|" + listImages.get(i);
                }
            }
            waiterid(getIntent().getStringExtra("oid"));

        });
    }

    /**
     * Posts the token, order id, joined image names and trimmed text. On type "1" it toasts and
     * closes; otherwise it toasts the server message. Parse and network failures toast a server
     * error.
     */
    private void waiterid(String oid) {

        HashMap<String, String> map = new HashMap<>(3);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        map.put("id", oid);
        map.put("images", images);
        map.put("content", et.getText().toString().trim());
        VolleyRequest.RequestPost(context, "https://api.mall.example/api/waiter", "waiter", map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("RegisterActivity", result);
                try {
                    CodeBean bean = new Gson().fromJson(result, CodeBean.class);
                    if ("1".equals(String.valueOf(bean.getType()))) {
                        ToastUtils.s(context, bean.getMessage());
                        finish();
                    } else {
                        EasyToast.showShort(context, bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.s(context, getString(R.string.Abnormalserver));
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                ToastUtils.s(context, getString(R.string.Abnormalserver));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick changes neither the grid nor ImageNum.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Example: with 6 free slots, picking 2 leaves 4.
                    ImageNum = ImageNum - selectList.size();
                    List<File> files = new ArrayList<>();
                    List<File> pickedFiles = new ArrayList<>();
                    // imgnames and files are cleared and refilled for each picture, so every
                    // upload call gets one "file" entry. pickedFiles keeps all picks for display.
                    for (LocalMedia media : selectList) {
                        imgnames.clear();
                        files.clear();
                        imgnames.add("file");
                        files.add(new File(media.getCompressPath()));
                        pickedFiles.add(new File(media.getCompressPath()));
                        Log.e("JiuDianDetailActivity", "压缩---->" + media.getCompressPath());
                        Log.e("JiuDianDetailActivity", "原图---->" + media.getPath());
                        Log.e("JiuDianDetailActivity", "裁剪---->" + media.getCutPath());
                        // One upload starts per picture, without waiting for earlier ones to
                        // answer.
                        uploadImage(imgnames, files);
                    }
                    // All picks go in at pos, before the add tile. With pos 2 and three picks, the
                    // Files sit at 2 to 4 and the tile moves to 5.
                    adapter.addData(pos, pickedFiles);
                    if (ImageNum == 0) {
                        // ImageNum 0 means six photos fill positions 0 to 5, so the add tile is at
                        // 6 and is removed.
                        adapter.remove(6);
                    } else {
                        if (!adapter.getData().contains(R.mipmap.add_image)) {
                            // The tile is added only when absent, so this step never appends a
                            // second add tile.
                            adapter.addData(R.mipmap.add_image);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Uploads with the token; a type "1" reply for a tile still shown appends the returned name to
     * listImages and keeps it with the file in uploadNames, and a failure is toasted. The loading
     * dialog is dismissed on every outcome. Names arrive in response order, not pick order.
     */
    private void uploadImage(List<String> filekey, List<File> files) {

        HashMap<String, String> map = new HashMap<>(2);
        // Read now because the caller clears files for its next picture, and the callback matches
        // this File against the grid.
        final File picked = files.get(0);
        map.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        Log.e("MyMessageActivity", map.keySet().toString());
        VolleyRequest.uploadMultipart(context, "https://api.mall.example/api/upload", filekey, files, map, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("MyMessageActivity", result);
                try {
                    dialog.dismiss();
                    UploadBean bean = new Gson().fromJson(result, UploadBean.class);
                    // A null type throws here and reaches the catch, which toasts the server
                    // error.
                    if (!bean.getType().equals("1")) {
                        ToastUtils.s(context, "图片上传失败");
                    } else if (adapter.getData().contains(picked)) {
                        listImages.add(bean.getData());
                        uploadNames.put(picked, bean.getData());
                    }
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    ToastUtils.s(context, getString(R.string.Abnormalserver));
                }


            }

            @Override
            public void onMyError(VolleyError error) {
                dialog.dismiss();
                error.printStackTrace();
                ToastUtils.s(context, getString(R.string.Abnormalserver));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setthislayout() {
        return R.layout.activity_xiaoer;
    }

}
