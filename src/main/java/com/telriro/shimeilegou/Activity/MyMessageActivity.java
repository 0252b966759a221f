/*
 * Shows the signed-in user's profile: initview sets the title, initListener wires the back button,
 * and initData fetches userInfo and fills the avatar and three text fields in its callback. The
 * view fields are filled by MyMessageActivity_ViewBinding, which looks each one up by id.
 */
package com.telriro.shimeilegou.Activity;

import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.UserInfoBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Volley.BeanRequest;

import java.util.HashMap;

/**
 * @Description:个人信息 (api/userInfo): the user's avatar, nickname, ID and phone
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * The field has the same name as its type, so SimpleDraweeView.setImageURI in initData calls
     * this field, not the class.
     */
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    @Override
    protected int setthislayout() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initview() {
        tvTitle.setText("个人信息");
    }

    @Override
    protected void initListener() {
        rlBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void initData() {
        // An empty map is posted; the four views change only when the callback runs with the
        // parsed UserInfoBean.
        BeanRequest.post(context, "userInfo", new HashMap<>(), UserInfoBean.class, bean -> {
            // The avatar is a path on the shop host, as the Me tab shows it.
            SimpleDraweeView.setImageURI("https://api.shop.example/" + bean.getData().getAvatar());
            tvNickname.setText(bean.getData().getNickname());
            // The id gets a label with a full-width colon in front, e.g. id 42 shows as "ID：42".
            tvId.setText("ID：" + bean.getData().getId());
            tvPhone.setText(bean.getData().getPhone());
        });
    }
}
