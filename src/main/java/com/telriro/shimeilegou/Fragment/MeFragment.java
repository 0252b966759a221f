/*
 * Shows the signed-in user's account page. On each resume it checks for a stored token, shows a
 * loading dialog and posts the token to the user-info endpoint, then fills in avatar, balance,
 * nickname, ID, footer texts and per-status order badges from the parsed response. Most navigation
 * rows get their click listeners only after a successful response; the order and deposit rows
 * route through the fragment's own onClick, which re-checks the token and picks an order tab. The
 * merchant-entry row makes a second request, whose seller and bond states decide which screen
 * opens. Logout and an expired-session response both clear stored preferences and restart login in
 * a fresh task.
 */
package com.telriro.shimeilegou.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.volley.VolleyError;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Activity.ActivityBaoZhengJin;
import com.telriro.shimeilegou.Activity.AddressActivitry;
import com.telriro.shimeilegou.Activity.BankMessageActivity;
import com.telriro.shimeilegou.Activity.DanYeDetailsActivity;
import com.telriro.shimeilegou.Activity.JiaoYIListActivity;
import com.telriro.shimeilegou.Activity.LoginActivity;
import com.telriro.shimeilegou.Activity.MessageListActivity;
import com.telriro.shimeilegou.Activity.MyMessageActivity;
import com.telriro.shimeilegou.Activity.MyOrderActivity;
import com.telriro.shimeilegou.Activity.MyShouCangListActivity;
import com.telriro.shimeilegou.Activity.ShangHuRuZhuActivity;
import com.telriro.shimeilegou.Activity.TiXianActivity;
import com.telriro.shimeilegou.Activity.XiaJiListActivity;
import com.telriro.shimeilegou.Activity.YouHuiJuanListActivity;
import com.telriro.shimeilegou.Activity.YouLanListActivity;
import com.telriro.shimeilegou.App;
import com.telriro.shimeilegou.Base.BaseLazyFragment;
import com.telriro.shimeilegou.Bean.UserInfoBean;
import com.telriro.shimeilegou.Bean.queryBondStateBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.View.CommomDialog;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.HashMap;

/**
 * Relies on BaseLazyFragment to call initView, initData and the other hooks overridden here.
 * Implements OnClickListener so several rows can share the one switch in onClick.
 */
public class MeFragment extends BaseLazyFragment implements View.OnClickListener {
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.img_more)
    ImageView imgMore;
    @BindView(R.id.fl_head)
    FrameLayout flHead;
    @BindView(R.id.SimpleDraweeView)
    SimpleDraweeView SimpleDraweeView;
    @BindView(R.id.img_cont)
    ImageView imgCont;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.LL_EXIT)
    LinearLayout LLEXIT;
    @BindView(R.id.img_message)
    ImageView imgMessage;
    @BindView(R.id.fl_message)
    FrameLayout flMessage;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.ll_user)
    LinearLayout llUser;
    @BindView(R.id.ll_ALL_Order)
    LinearLayout llALLOrder;
    @BindView(R.id.ll_DFK)
    RelativeLayout llDFK;
    @BindView(R.id.ll_DFH)
    RelativeLayout llDFH;
    @BindView(R.id.ll_DSH)
    RelativeLayout llDSH;
    @BindView(R.id.ll_THH)
    RelativeLayout llTHH;
    @BindView(R.id.ll_DPJ)
    RelativeLayout llDPJ;
    @BindView(R.id.LL_WDXX)
    LinearLayout LLWDXX;
    @BindView(R.id.LL_WDXJ)
    LinearLayout LLWDXJ;
    @BindView(R.id.ll_JYMX)
    LinearLayout llJYMX;
    @BindView(R.id.LL_JNBZJ)
    LinearLayout LLJNBZJ;
    @BindView(R.id.ll_TX)
    LinearLayout llTX;
    @BindView(R.id.LL_WDKJ)
    LinearLayout LLWDKJ;
    @BindView(R.id.LL_WDSC)
    LinearLayout LLWDSC;
    @BindView(R.id.ll_SHDZ)
    LinearLayout llSHDZ;
    @BindView(R.id.LL_SHRZ)
    LinearLayout LLSHRZ;
    @BindView(R.id.LL_LLLS)
    LinearLayout LLLLLS;
    @BindView(R.id.LL_BZZX)
    LinearLayout LLBZZX;
    @BindView(R.id.LL_GYWM)
    LinearLayout LLGYWM;
    @BindView(R.id.ll_YXK)
    LinearLayout llYXK;
    Unbinder unbinder;
    @BindView(R.id.ll_DFK_num)
    TextView dfkNum;
    @BindView(R.id.ll_DFH_num)
    TextView dfhNum;
    @BindView(R.id.ll_DSH_num)
    TextView dshNum;
    @BindView(R.id.ll_THH_num)
    TextView thhNum;
    @BindView(R.id.ll_DPJ_num)
    TextView dpjNum;
    @BindView(R.id.tv_bq1)
    TextView tvBq1;
    @BindView(R.id.tv_bq2)
    TextView tvBq2;
    @BindView(R.id.fwxy)
    TextView fwxy;
    @BindView(R.id.ysxy)
    TextView ysxy;
    /**
     * The hosting activity, captured in initView. Most intents, requests and dialogs in this class
     * use it.
     */
    private Context context;
    /**
     * Created once on the first connected resume and reused afterwards. Each request callback
     * dismisses it, and onDestroy dismisses it if it exists.
     */
    private Dialog dialog;
    /**
     * Set from the user-info response and read by the withdrawal row's listener when it is tapped,
     * so that listener always passes the most recently fetched value.
     */
    private String sxf;
    @BindView(R.id.tv_username_id)
    TextView tvID;
    @BindView(R.id.tv_isvip)
    TextView tvIsvip;

    /**
     * Left empty; the base class's preparation hook needs no work here.
     */
    @Override
    protected void initPrepare() {

    }

    @Override
    protected void initData() {
        /*退出登录*/
        LLEXIT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommomDialog(context, R.style.dialog, "您确定退出登录么？", new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // Both branches dismiss the dialog. Only confirmation clears preferences
                        // and leaves the page.
                        if (confirm) {
                            dialog.dismiss();
                            // Clears everything stored through SpUtil, including the token, so the
                            // token checks in onClick and onResume send the user to login
                            // afterwards.
                            SpUtil.clear(context);
                            Intent intent = new Intent(context, LoginActivity.class);
                            // NEW_TASK together with CLEAR_TASK removes the existing activity
                            // stack, so Back from the login screen cannot return to this
                            // signed-out page.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                        } else {
                            dialog.dismiss();
                        }
                    }
                }).setTitle("提示").show();
            }
        });

        // Both agreement links open the same single-page detail screen. Only the relative "url"
        // path and the "title" extra differ.
        fwxy.setOnClickListener(view -> startActivity(new Intent(context, DanYeDetailsActivity.class).putExtra("url", "single/register").putExtra("title", "用户协议")));
        ysxy.setOnClickListener(view -> startActivity(new Intent(context, DanYeDetailsActivity.class).putExtra("url", "single/privacy").putExtra("title", "隐私政策")));
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Captured before inflation so the field is ready for initData and onResume, which run
        // after this method.
        context = getActivity();
        View view = inflater.inflate(R.layout.my_fragment_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. Any use of the bound views after this point sees them
        // unset.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The tag must match the one passed in getIndex, or a pending user-info response can still
        // arrive after the fragment is gone. The cancelled callbacks no longer dismiss the dialog.
        App.getQueues().cancelAll("userInfo");
        if (dialog != null) {
            // Dismissing here keeps the loading dialog's window from staying attached to an
            // activity that is going away.
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Tapping an order or deposit row without a stored token (an empty string counts as
        // missing) shows a login prompt and opens login instead of any target screen.
        if (TextUtils.isEmpty((String) SpUtil.get(mContext, "token", ""))) {
            EasyToast.showShort(mContext, "请先登录");
            startActivity(new Intent(mContext, LoginActivity.class));
            return;
        }

        // Only the seven IDs in this switch reach here, since only those rows are given this
        // fragment as their listener. An unmatched ID would fall through and do nothing.
        switch (view.getId()) {
            case R.id.LL_JNBZJ:
                startActivity(new Intent(mContext, ActivityBaoZhengJin.class));
                break;
            case R.id.ll_ALL_Order:
                startActivity(new Intent(mContext, MyOrderActivity.class));
                break;
            case R.id.ll_DFK:
                // Each status row opens the order list with a "cid" string. The values are not in
                // row order: for example, ll_THH sends "6" and ll_DPJ sends "5", so any new tab
                // must match what MyOrderActivity expects rather than follow the sequence.
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("cid", "1"));
                break;
            case R.id.ll_DFH:
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("cid", "2"));
                break;
            case R.id.ll_DSH:
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("cid", "3"));
                break;
            case R.id.ll_THH:
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("cid", "6"));
                break;
            case R.id.ll_DPJ:
                startActivity(new Intent(mContext, MyOrderActivity.class).putExtra("cid", "5"));
                break;
        }
    }

    /**
     * Left empty; nothing is paused or cancelled when the fragment stops being visible.
     */
    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Without a token, the method returns before any dialog or request, so a signed-out user
        // never triggers the user-info call.
        if (TextUtils.isEmpty((String) SpUtil.get(mContext, "token", ""))) {
            EasyToast.showShort(mContext, "请先登录");
            startActivity(new Intent(context, LoginActivity.class));
            return;
        }

        if (Utils.isConnected(context)) {
            // Lazy creation means repeated resumes reuse one dialog instead of building a new one
            // each time.
            if (dialog == null) {
                dialog = Utils.showLoadingDialog(context);
            }
            dialog.show();
            getIndex();
        } else {
            // When offline, only a toast is shown; the page keeps whatever data and listeners an
            // earlier successful load left.
            EasyToast.showShort(context, getResources().getString(R.string.Networkexception));
        }
    }

    /**
     * 获取用户信息
     */
    private void getIndex() {
        // The only parameter is the stored token; the server works out the user from it.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("token", (String) SpUtil.get(context, "token", ""));
        // Logs only the key names, so the token value itself does not reach the log.
        Log.e("MeFragment", "params:" + params.keySet());
        // The "userInfo" tag lets onDestroy cancel this request by tag.
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/userInfo", "userInfo", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {

                Log.e("MeFragment", result);
                try {
                    // Dismissing before parsing means the spinner closes even when parsing or a
                    // later step throws into the catch below.
                    dialog.dismiss();
                    UserInfoBean userInfoBean = new Gson().fromJson(result, UserInfoBean.class);
                    // A type of "1" means success, "999" means the session expired, and any other
                    // value shows the server's message. A missing type throws inside the try and
                    // is only printed.
                    if (userInfoBean.getType().equals("1")) {
                        // The avatar field holds a path relative to the API host, so the host
                        // prefix is added here before Fresco loads it.
                        SimpleDraweeView.setImageURI("https://api.shop.example/" + userInfoBean.getData().getAvatar());

                        tvMoney.setText("账户余额：￥" + userInfoBean.getData().getBalance());
                        tvUsername.setText(userInfoBean.getData().getNickname());

                        // Prefixing "" makes the value a String, so the CharSequence overload of
                        // setText is used.
                        tvBq1.setText("" + userInfoBean.getData().getRecord_number());
                        tvBq2.setText("" + userInfoBean.getData().getCopyrights());
                        tvBq2.setOnClickListener(view -> {
                            startActivity(new Intent(context, DanYeDetailsActivity.class).putExtra("url", userInfoBean.getData().getUrl()).putExtra("title", "详情"));
                        });
                        sxf = userInfoBean.getData().getService_fee();
                        tvID.setText("ID：" + userInfoBean.getData().getId());
                        // Server-side counts for each order state, used to fill the five badges
                        // over the status rows.
                        int dfk = userInfoBean.getData().getTotal_wait_pay();
                        int dfh = userInfoBean.getData().getTotal_wait_shipping();
                        int dsh = userInfoBean.getData().getTotal_wait_receive();
                        int thh = userInfoBean.getData().getTotal_wait_refund();
                        int dpj = userInfoBean.getData().getTotal_wait_assess();

                        // The same rule applies to all five badges: a count above zero is shown as
                        // text (for example 3 becomes "3"), and zero or a negative count hides the
                        // badge. The + "" keeps setText from treating the int as a resource ID.
                        if (dfk > 0) {
                            dfkNum.setVisibility(View.VISIBLE);
                            dfkNum.setText(dfk + "");
                        } else {
                            dfkNum.setVisibility(View.GONE);
                        }

                        if (dfh > 0) {
                            dfhNum.setVisibility(View.VISIBLE);
                            dfhNum.setText(dfh + "");
                        } else {
                            dfhNum.setVisibility(View.GONE);
                        }

                        if (dsh > 0) {
                            dshNum.setVisibility(View.VISIBLE);
                            dshNum.setText(dsh + "");
                        } else {
                            dshNum.setVisibility(View.GONE);
                        }
                        if (thh > 0) {
                            thhNum.setVisibility(View.VISIBLE);
                            thhNum.setText(thh + "");
                        } else {
                            thhNum.setVisibility(View.GONE);
                        }

                        if (dpj > 0) {
                            dpjNum.setVisibility(View.VISIBLE);
                            dpjNum.setText(dpj + "");
                        } else {
                            dpjNum.setVisibility(View.GONE);
                        }

                        //收货地址
                        llSHDZ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, AddressActivitry.class));
                            }
                        });

                        //点击顶部跳转
                        rlHead.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, MyMessageActivity.class));
                            }
                        });

                        /*消息列表*/
                        LLWDXX.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, MessageListActivity.class));
                            }
                        });

                        /*下级列表*/
                        LLWDXJ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, XiaJiListActivity.class));
                            }
                        });

                        /*交易明细*/
                        llJYMX.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, JiaoYIListActivity.class));
                            }
                        });

                        /*我的提现*/
                        llTX.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Passes the service fee from the last successful load. It is null
                                // if that response had none.
                                startActivity(new Intent(context, TiXianActivity.class).putExtra("sxf", sxf));
                            }
                        });

                        /*银行卡列表*/
                        llYXK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, BankMessageActivity.class));
                            }
                        });

                        /*优惠卷*/
                        LLWDKJ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, YouHuiJuanListActivity.class));
                            }
                        });

                        /*我的收藏*/
                        LLWDSC.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The "type" extra is the fixed string "yhj";
                                // MyShouCangListActivity decides what it means.
                                startActivity(new Intent(context, MyShouCangListActivity.class).putExtra("type", "yhj"));
                            }
                        });


                        /*商户入驻*/
                        LLSHRZ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Merchant entry does not open a screen directly. The destination
                                // depends on the server's seller and bond state, fetched on each
                                // tap.
                                queryBondState();
                            }
                        });

                        /*浏览历史*/
                        LLLLLS.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, YouLanListActivity.class));
                            }
                        });


                        /*帮助中心*/
                        LLBZZX.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, DanYeDetailsActivity.class).putExtra("url", "single/help").putExtra("title", "帮助中心"));
                            }
                        });

                        /*关于我们*/
                        LLGYWM.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(new Intent(context, DanYeDetailsActivity.class).putExtra("url", "single/about").putExtra("title", "关于我们"));
                            }
                        });
                        // Unlike the rows above, these share the fragment's onClick, which
                        // re-checks the token before choosing a destination from the view ID.
                        llALLOrder.setOnClickListener(MeFragment.this);
                        llDFK.setOnClickListener(MeFragment.this);
                        llDFH.setOnClickListener(MeFragment.this);
                        llDSH.setOnClickListener(MeFragment.this);
                        llTHH.setOnClickListener(MeFragment.this);
                        llDPJ.setOnClickListener(MeFragment.this);
                        LLJNBZJ.setOnClickListener(MeFragment.this);
                    } else if (userInfoBean.getType().equals("999")) {
                        // Expired session: the same reset as logout, with the stored preferences
                        // cleared and login started in a fresh task, so the stale token is not
                        // reused on the next resume.
                        Toast.makeText(getContext(), "登陆已过期，请重新登录！", Toast.LENGTH_SHORT).show();
                        SpUtil.clear(context);
                        Intent intent = new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    } else {
                        Toast.makeText(getContext(), userInfoBean.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any failure while parsing or filling views is only printed. The page keeps
                    // its previous contents and no toast is shown.
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // A network or server error closes the spinner and prints the error; the user gets
                // no message.
                dialog.dismiss();
                error.printStackTrace();
            }
        });
    }

    /*查询保证金状态*/
    private void queryBondState() {
        // Sends the same stored token. String.valueOf turns the stored value into text whatever
        // its type.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("token", String.valueOf(SpUtil.get(context, "token", "")));
        // Its tag "queryBondState" differs from the "userInfo" tag cancelled in onDestroy.
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/queryBondState", "queryBondState", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                Log.e("LoginActivity", result);
                try {
                    // This dismisses the shared loading dialog, although this request never shows
                    // it.
                    dialog.dismiss();
                    queryBondStateBean bondStateBean = new Gson().fromJson(result, queryBondStateBean.class);
                    if (bondStateBean.getType().equals("1")) {
                        // Seller states 0 and 1 both open the merchant-entry screen, passing the
                        // state so that screen can tell them apart.
                        if (bondStateBean.getData().getSeller_state() == 0) {
                            startActivity(new Intent(context, ShangHuRuZhuActivity.class).putExtra("seller_state", bondStateBean.getData().getSeller_state()));
                        } else if (bondStateBean.getData().getSeller_state() == 1) {
                            startActivity(new Intent(context, ShangHuRuZhuActivity.class).putExtra("seller_state", bondStateBean.getData().getSeller_state()));
                        } else if (bondStateBean.getData().getSeller_state() == 2) {
                            if (bondStateBean.getData().getBond_state() == 0) {
                                startActivity(new Intent(context, ActivityBaoZhengJin.class).putExtra("bond_state", bondStateBean.getData().getBond_state()));
                            } else {
                                startActivity(new Intent(context, ActivityBaoZhengJin.class).putExtra("bond_state", bondStateBean.getData().getBond_state()));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                // Failures here are only printed, so a tap on merchant entry can end with no
                // visible response.
                error.printStackTrace();
            }
        });
    }
}
