/*
 * Runs a product search screen with a keyword box, four sort tabs, a filter panel of brands,
 * provinces and price bounds, and a paged result list. The sort tabs, the search button, the
 * keyboard search action and the filter submit each set p back to 1 and call getGoodsList and
 * getScreen. getGoodsList POSTs the keyword, category, sort keys, filters and page, and getScreen
 * GETs the brand and province options for the same keyword. Both requests share one loading
 * dialog. Filter and panel state lives in static fields, and a location listener registered in
 * onStart writes the current city into tvLocation.
 */
package com.telriro.shimeilegou.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.VolleyError;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.google.gson.Gson;
import com.telriro.shimeilegou.Adapter.SearchAddressAdapter;
import com.telriro.shimeilegou.Adapter.SearchJiageAdapter;
import com.telriro.shimeilegou.Adapter.SearchPinpaiAdapter;
import com.telriro.shimeilegou.Adapter.SearchPriceAdapter;
import com.telriro.shimeilegou.App;
import com.telriro.shimeilegou.Base.BaseActivity;
import com.telriro.shimeilegou.Bean.JiageBean;
import com.telriro.shimeilegou.Bean.ScreenBean;
import com.telriro.shimeilegou.Bean.SellerProListBean;
import com.telriro.shimeilegou.R;
import com.telriro.shimeilegou.Utils.EasyToast;
import com.telriro.shimeilegou.Utils.SpUtil;
import com.telriro.shimeilegou.Utils.Utils;
import com.telriro.shimeilegou.Utils.baidu.LocationService;
import com.telriro.shimeilegou.View.FullyGridLayoutManager;
import com.telriro.shimeilegou.View.ProgressView;
import com.telriro.shimeilegou.View.WenguoyiRecycleView;
import com.telriro.shimeilegou.Volley.VolleyInterface;
import com.telriro.shimeilegou.Volley.VolleyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.fangx.haorefresh.LoadMoreListener;

public class SearchGoodActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.rv_pinpai)
    RecyclerView rvPinpai;
    @BindView(R.id.rv_jiagequjian)
    RecyclerView rvJiage;
    @BindView(R.id.rv_address)
    RecyclerView rvAddress;
    @BindView(R.id.rl_back)
    FrameLayout rlBack;
    @BindView(R.id.location_text)
    TextView tvLocation;
    @BindView(R.id.location_ref)
    TextView tvRef;
    /**
     * Result list. This custom RecyclerView supplies the load-more listener, the footer views and
     * the setCanloadMore, loadMoreComplete and loadMoreEnd calls used by initview and
     * getGoodsList.
     */
    @BindView(R.id.News_lv)
    WenguoyiRecycleView NewsLv;

    @BindView(R.id.ll_check_ZH)
    LinearLayout llCheckZH;
    @BindView(R.id.ll_check_ZX)
    LinearLayout llCheckZX;
    @BindView(R.id.ll_check_XL)
    LinearLayout llCheckXL;
    @BindView(R.id.ll_check_JG)
    LinearLayout llCheckJG;

    @BindView(R.id.img_check_zh)
    ImageView imgCheckZh;
    @BindView(R.id.img_check_zx)
    ImageView imgCheckZx;
    @BindView(R.id.img_check_xl)
    ImageView imgCheckXl;
    @BindView(R.id.img_check_jg)
    ImageView imgCheckJg;


    @BindView(R.id.tv_check_zh)
    TextView tvCheckZh;
    @BindView(R.id.tv_check_zx)
    TextView tvCheckZx;
    @BindView(R.id.tv_check_xl)
    TextView tvCheckXl;
    @BindView(R.id.tv_check_jg)
    TextView tvCheckJg;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.img)
    ImageView img;
    /**
     * Placeholder shown instead of the list when the first page comes back empty or the server
     * answers with a type other than 1.
     */
    @BindView(R.id.LL_empty)
    RelativeLayout LLEmpty;

    /**
     * Sort option panel. llOrderTab shows and hides it, and each sort tab hides it.
     */
    @BindView(R.id.ll_shaixuan)
    LinearLayout llShaixuan;
    @BindView(R.id.tv_shaixuan)
    LinearLayout llShaixuanTab;
    @BindView(R.id.tv_order)
    LinearLayout llOrderTab;

    /**
     * Filter panel holding the brand, province and price inputs. llShaixuanTab and
     * tvSubmitShaixuan show and hide it.
     */
    @BindView(R.id.ll_type_shaixuan)
    LinearLayout llTypeShaixuan;
    private String type = "0";// 0,综合排序,1新品,2,销量，3价格
    /**
     * One-based number of the page last requested. Each new search sets it to 1, and load-more
     * raises it by one.
     */
    private int p = 1;
    /**
     * Read once in initview. onClick reads the store again rather than using this copy.
     */
    private String token;

    @BindView(R.id.tv_submit_shaixuan)
    TextView tvSubmitShaixuan;

    /**
     * Static, so they outlive the instance. initview points them at this layout's price boxes, and
     * tvSubmitShaixuan copies their text into price_sm and price_big.
     */
    public static EditText etMinPrice;
    public static EditText etMaxPrice;

    /**
     * These filters are static, so they outlive this instance. initListener clears them, and
     * tvSubmitShaixuan and llShaixuanTab rewrite them before each reload.
     */
    public static String brand_id = "";
    public static String province_id = "";
    public static String price_sm = "";
    public static String price_big = "";
    /**
     * Price order sent when type is 3. It stays empty until the price tab is first tapped, and
     * each tap flips it, so successive taps send asc, desc, asc.
     */
    private String price_sort = "";

    @Override
    protected void initview() {
        // A searchContent extra prefills the keyword box, and both requests read the keyword from
        // that box just like typed text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("searchContent"))) {
            etSearch.setText(getIntent().getStringExtra("searchContent"));
        }

        etMinPrice = findViewById(R.id.et_min_price);
        etMaxPrice = findViewById(R.id.et_max_price);

        // Stored token under key token, or an empty string when none is stored.
        token = (String) SpUtil.get(context, "token", "");
        isShowType = false;
        isShowShaiXuan = false;
        // Each RecyclerView gets its own layout manager. The layoutManager field ends up holding
        // the one given to rvAddress.
        layoutManager = new FullyGridLayoutManager(context, 1);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        NewsLv.setLayoutManager(layoutManager);
        NewsLv.setItemAnimator(new DefaultItemAnimator());

        // Footer spinner shown under the list while a further page loads, tinted with colorAccent.
        ProgressView pv = new ProgressView(context);
        pv.setIndicatorId(7);
        pv.setIndicatorColor(getResources().getColor(R.color.colorAccent));
        NewsLv.setFootLoadingView(pv);
        NewsLv.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // p is advanced before the request. A later page that fails or comes back empty
                // is rolled back in getGoodsList.
                p++;
                dialog.show();
                getGoodsList();
                getScreen();
            }
        });
        // Footer shown once loadMoreEnd is called, which getGoodsList does when no further page
        // remains.
        TextView textView = new TextView(context);
        textView.setText("-暂无更多-");
        NewsLv.setFootEndView(textView);


        // Fetches filter options for the current keyword. initData and every later search fetch
        // them again.
        getScreen();
        // Brand grid, three columns.
        layoutManager = new FullyGridLayoutManager(context, 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvPinpai.setLayoutManager(layoutManager);
        rvPinpai.setItemAnimator(new DefaultItemAnimator());

        // Price range grid, three columns.
        layoutManager = new FullyGridLayoutManager(context, 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvJiage.setLayoutManager(layoutManager);
        rvJiage.setItemAnimator(new DefaultItemAnimator());

        // Province grid, three columns.
        layoutManager = new FullyGridLayoutManager(context, 3);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rvAddress.setLayoutManager(layoutManager);
        rvAddress.setItemAnimator(new DefaultItemAnimator());


        // Fixed price ranges for the price grid, given as lower and upper bound strings: 0 to
        // 1500, 1500 to 3000, and 3000 with "-" in the upper slot.
        final List<JiageBean> lables = new ArrayList<>();
        lables.add(new JiageBean("0", "1500", "0"));
        lables.add(new JiageBean("1500", "3000", "0"));
        lables.add(new JiageBean("3000", "-", "0"));
        searchJiageAdapter = new SearchJiageAdapter(lables, this);
        rvJiage.setAdapter(searchJiageAdapter);

    }

    /**
     * Taken from the App instance in onStart and kept so that onDestroy unregisters and stops the
     * same service.
     */
    private LocationService locationService;
    private FullyGridLayoutManager layoutManager;
    private SearchJiageAdapter searchJiageAdapter;

    @Override
    protected void initListener() {
        // The static filters are cleared so values left by an earlier instance are not sent with
        // this screen's requests.
        brand_id = "";
        province_id = "";
        price_sm = "";
        price_big = "";
        // Setting a listener makes the placeholder clickable, so taps on it are consumed there
        // instead of reaching views underneath.
        LLEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Overall sort. It shows only its own tick, closes the sort panel, sends a notifi
        // broadcast and reloads from page 1. It does not show the loading dialog.
        llCheckZH.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCheckZh.setVisibility(View.VISIBLE);
                imgCheckJg.setVisibility(View.GONE);
                imgCheckXl.setVisibility(View.GONE);
                imgCheckZx.setVisibility(View.GONE);
                type = "0";
                llShaixuan.setVisibility(View.GONE);
                isShowType = false;
                sendBroadcast(new Intent("notifi"));
                p = 1;
                getGoodsList();
                getScreen();
            }
        });
        // Newest sort, type 1. It follows the same steps as the overall tab.
        llCheckZX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCheckZx.setVisibility(View.VISIBLE);
                imgCheckJg.setVisibility(View.GONE);
                imgCheckXl.setVisibility(View.GONE);
                imgCheckZh.setVisibility(View.GONE);
                type = "1";
                llShaixuan.setVisibility(View.GONE);
                isShowType = false;
                sendBroadcast(new Intent("notifi"));
                p = 1;
                getGoodsList();
                getScreen();
            }
        });
        // Sales sort, type 2. It follows the same steps as the overall tab.
        llCheckXL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCheckZx.setVisibility(View.GONE);
                imgCheckJg.setVisibility(View.GONE);
                imgCheckZh.setVisibility(View.GONE);
                imgCheckXl.setVisibility(View.VISIBLE);
                type = "2";
                llShaixuan.setVisibility(View.GONE);
                isShowType = false;
                sendBroadcast(new Intent("notifi"));
                p = 1;
                getGoodsList();
                getScreen();
            }
        });
        // Price sort, type 3. Unlike the other tabs, it shows the loading dialog and sends no
        // broadcast.
        llCheckJG.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgCheckZx.setVisibility(View.GONE);
                imgCheckZh.setVisibility(View.GONE);
                imgCheckJg.setVisibility(View.VISIBLE);
                imgCheckXl.setVisibility(View.GONE);
                type = "3";
                llShaixuan.setVisibility(View.GONE);
                isShowType = false;
                dialog.show();
                p = 1;
                // Flips the order before reloading. Starting from the empty string, the first tap
                // gives asc because only an exact asc turns into desc.
                if (price_sort.equals("asc")) {
                    price_sort = "desc";
                } else {
                    price_sort = "asc";
                }
                getGoodsList();
                getScreen();
            }
        });
        // Shows or hides the sort panel and closes the filter panel. It fetches nothing and leaves
        // the filters as they are.
        llOrderTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowShaiXuan = false;
                llTypeShaixuan.setVisibility(View.GONE);
                if (isShowType) {
                    llShaixuan.setVisibility(View.GONE);
                } else {
                    llShaixuan.setVisibility(View.VISIBLE);
                }
                isShowType = !isShowType;
            }
        });
        // Opening or closing the filter panel empties all four filters and unchecks every province
        // and brand in screenBean. No request goes out here, so the list keeps its old results
        // until a submit or search.
        llShaixuanTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowType = false;
                llShaixuan.setVisibility(View.GONE);
                brand_id = "";
                province_id = "";
                price_sm = "";
                price_big = "";
                // getData is null while the empty ScreenBean created by getScreen is still waiting
                // for its reply, so the unchecking is skipped then.
                if (screenBean.getData() != null) {
                    for (int i = 0; i < screenBean.getData().getProvince().size(); i++) {
                        screenBean.getData().getProvince().get(i).setCheck("0");
                    }
                    for (int i = 0; i < screenBean.getData().getBrand().size(); i++) {
                        screenBean.getData().getBrand().get(i).setCheck("0");
                    }
                }

                if (isShowShaiXuan) {
                    llTypeShaixuan.setVisibility(View.GONE);
                } else {
                    llTypeShaixuan.setVisibility(View.VISIBLE);
                }
                isShowShaiXuan = !isShowShaiXuan;
            }
        });

        //监听软键盘回车搜索
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_UNSPECIFIED || i == EditorInfo.IME_ACTION_SEARCH) {
                    // A search runs for the soft keyboard's action, which comes with no KeyEvent,
                    // and once for a hardware enter, on its key down. Returning false in every path
                    // leaves the default editor handling in place.
                    if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        // A blank keyword only shows a toast. It sends nothing and leaves p
                        // unchanged.
                        if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                            EasyToast.showShort(context, "请输入关键字");
                            return false;
                        }
                        dialog.show();
                        p = 1;
                        getGoodsList();
                        getScreen();
                    }
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same blank-keyword check as the keyboard action. No request goes out for spaces
                // only.
                if (TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    EasyToast.showShort(context, "请输入关键字");
                    return;
                }
                dialog.show();
                p = 1;
                getGoodsList();
                getScreen();

            }
        });

        tvSubmitShaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bounds are taken exactly as typed. An empty box sends an empty string. brand_id
                // and province_id are not set in this class apart from the resets, so they go out
                // holding whatever value they have.
                price_sm = etMinPrice.getText().toString();
                price_big = etMaxPrice.getText().toString();

                // Shares the toggle with llShaixuanTab, so submitting from an open panel closes it
                // before the reload.
                if (isShowShaiXuan) {
                    llTypeShaixuan.setVisibility(View.GONE);
                } else {
                    llTypeShaixuan.setVisibility(View.VISIBLE);
                }
                isShowShaiXuan = !isShowShaiXuan;
                dialog.show();
                p = 1;
                getGoodsList();
                getScreen();
            }
        });
    }


    /**
     * These flags are static. initview sets both back, as both panels start hidden. Opening
     * either panel clears the other's flag.
     */
    public static boolean isShowType = false;
    /**
     * Whether the filter panel is open. llShaixuanTab and tvSubmitShaixuan both toggle it.
     */
    public static boolean isShowShaiXuan = false;


    /**
     * Latest filter option reply. Each getScreen call replaces it with an empty ScreenBean first,
     * and the parsed reply replaces that.
     */
    private ScreenBean screenBean;

    @Override
    protected void initData() {

        // The first list and filter requests go out only when the returned dialog is not already
        // showing. show then keeps it up until a reply dismisses it.
        dialog = Utils.showLoadingDialog(context);
        if (!dialog.isShowing()) {
            dialog.show();
            getGoodsList();
            getScreen();
        }
    }

    /**
     * Shared loading dialog. It is shown before most reloads, and every success or error callback
     * of either request dismisses it.
     */
    private Dialog dialog;

    /**
     * Ignores null fixes and server errors. For any other fix it builds a text dump of the fields,
     * logs it under tag 11 and writes the city name into tvLocation.
     */
    private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (null != location && location.getLocType() != BDLocation.TypeServerError) {
                StringBuffer sb = new StringBuffer(256);
                sb.append("time : ");
                sb.append(location.getTime());
                sb.append("\nlocType : ");//获取定位类型、定位错误返回码
                sb.append(location.getLocType());
                sb.append("\nlocType description : ");//获取定位类型描述
                sb.append(location.getLocTypeDescription());
                sb.append("\nlatitude : ");//获取纬度信息
                sb.append(location.getLatitude());
                sb.append("\nlontitude : ");//获取经度信息
                sb.append(location.getLongitude());
                sb.append("\nradius : ");//获取定位精准度
                sb.append(location.getRadius());
                sb.append("\nCountryCode : ");// 国家码
                sb.append(location.getCountryCode());
                sb.append("\nCountry : ");// 国家名称
                sb.append(location.getCountry());
                sb.append("\ncitycode : ");// 城市编码
                sb.append(location.getCityCode());
                sb.append("\ncity : ");// 城市
                sb.append(location.getCity());
                sb.append("\nDistrict : ");// 区
                sb.append(location.getDistrict());
                sb.append("\nStreet : ");// 街道
                sb.append(location.getStreet());
                sb.append("\naddr : ");// 地址信息
                sb.append(location.getAddrStr());
                sb.append("\nUserIndoorState: ");// 是否当前处于室内定位模式
                sb.append(location.getUserIndoorState());
                sb.append("\nDirection(not all devices have value): ");
                sb.append(location.getDirection());// 方向
                sb.append("\nlocationdescribe: ");
                sb.append(location.getLocationDescribe());// 位置语义化信息
                sb.append("\nPoi: ");// POI信息
                // Adds each nearby point of interest name followed by a semicolon. Nothing is
                // added when the list is null or empty.
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    for (int i = 0; i < location.getPoiList().size(); i++) {
                        Poi poi = location.getPoiList().get(i);
                        sb.append(poi.getName() + ";");
                    }
                }
                // The extra fields depend on the fix type. GPS adds speed, satellite count,
                // altitude and accuracy status, and a network fix adds altitude when present plus
                // the operator.
                if (location.getLocType() == BDLocation.TypeGpsLocation) {// GPS定位结果
                    sb.append("\nspeed : ");
                    sb.append(location.getSpeed());// 速度 单位：km/h
                    sb.append("\nsatellite : ");
                    sb.append(location.getSatelliteNumber());// 卫星数目
                    sb.append("\nheight : ");
                    sb.append(location.getAltitude());// 海拔高度 单位：米
                    sb.append("\ngps status : ");
                    sb.append(location.getGpsAccuracyStatus());// gps质量判断
                    sb.append("\ndescribe : ");
                    sb.append("gps定位成功");
                } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {// 网络定位结果
                    if (location.hasAltitude()) {// 如果有海拔高度
                        sb.append("\nheight : ");
                        sb.append(location.getAltitude());// 单位：米
                    }
                    sb.append("\noperationers : ");// 运营商信息
                    sb.append(location.getOperators());
                    sb.append("\ndescribe : ");
                    sb.append("网络定位成功");
                } else if (location.getLocType() == BDLocation.TypeOffLineLocation) {// 离线定位结果
                    sb.append("\ndescribe : ");
                    sb.append("离线定位成功，离线定位结果也是有效的");
                } else if (location.getLocType() == BDLocation.TypeServerError) {
                    sb.append("\ndescribe : ");
                    sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu.com，会有人追查原因");
                } else if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    sb.append("\ndescribe : ");
                    sb.append("网络不同导致定位失败，请检查网络是否通畅");
                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                    sb.append("\ndescribe : ");
                    sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
                }

                Log.e("11", sb.toString());

                tvLocation.setText(location.getCity());
            }
        }
    };


    /**
     * Without a stored token it shows a toast and starts LoginActivity with NEW_TASK and
     * CLEAR_TASK, which clears the task the login screen starts in. With a token the switch has no
     * cases, so nothing happens.
     */
    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty((String) SpUtil.get(context, "token", ""))) {
            EasyToast.showShort(context, "请先登录");
            Intent intent = new Intent(context, LoginActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            return;
        }
        switch (v.getId()) {


        }
    }

    /**
     * Built from page 1 of a search. Later pages are passed to it through setDatas, and the next
     * first page replaces it with a new adapter.
     */
    private SearchPriceAdapter adapter;

    @Override
    protected int setthislayout() {
        return R.layout.activity_search_good_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills every @BindView field. Those views stay null until this call returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Builds the list request from the keyword, intent extras, sort state, static filters and p.
     * The reply is applied to NewsLv according to whether p is the first page or a later one.
     */
    private void getGoodsList() {
        // The capacity given is only an initial size. The map grows to hold all the keys put
        // below.
        final Map<String, String> params = new HashMap<>(1);
        // A category id passed in the intent extra id narrows the search. Without it, no cate_id
        // key is sent.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("id"))) {
            params.put("cate_id", getIntent().getStringExtra("id"));
        }
        // product_name is always sent, as an empty string when the box is blank. The check below
        // writes the same trimmed value again.
        params.put("product_name", etSearch.getText().toString().trim());
        params.put("limit", "10");
        if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
            params.put("product_name", etSearch.getText().toString().trim() + "");
        }

        // Reads the static type of DianPuAllGoodActivitys with the same codes, but with no branch
        // for 0. Its keys stay in the map, so if that type is 2 and this one is 1, the request
        // carries both sales_sort and new_sort.
        if (DianPuAllGoodActivitys.type.equals("1")) {
            params.put("new_sort", "1");
        } else if (DianPuAllGoodActivitys.type.equals("2")) {
            params.put("sales_sort", "1");
        } else if (DianPuAllGoodActivitys.type.equals("3")) {
            params.put("price_sort", price_sort);
        }

        // This screen's sort: 0 sends together_sort, 1 new_sort, 2 sales_sort and 3 the current
        // price_sort.
        if (type.equals("1")) {
            params.put("new_sort", "1");
        } else if (type.equals("2")) {
            params.put("sales_sort", "1");
        } else if (type.equals("3")) {
            params.put("price_sort", price_sort);
        } else if (type.equals("0")) {
            params.put("together_sort", "1");
        }


        // Filters are always sent, as empty strings when unset.
        params.put("brand_id", brand_id);
        params.put("province_id", province_id);
        params.put("price_sm", price_sm);
        params.put("price_big", price_big);

        params.put("page", String.valueOf(p));
        Log.e("SearchGoodActivity", "params:" + params);
        VolleyRequest.RequestPost(context, "https://api.shop.example/api/productList", "productList", params, new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    // Both getGoodsList and getScreen dismiss this one shared dialog, so whichever
                    // response arrives first closes it.
                    dialog.dismiss();
                    Log.e("SearchGoodActivity", result);
                    final SellerProListBean productListBean = new Gson().fromJson(result, SellerProListBean.class);
                    // Only type 1 counts as a result. Any other value is treated as no results.
                    if ("1".equals(String.valueOf(productListBean.getType()))) {
                        LLEmpty.setVisibility(View.GONE);
                        NewsLv.setVisibility(View.VISIBLE);
                        // First page. If pages is "3" and p is 1, load-more is enabled. If pages
                        // parses to 0 while items are present, p exceeds it, and the list ends at
                        // once.
                        if (p == 1) {
                            // A missing or empty item list on page 1 shows the placeholder over
                            // the list and builds no adapter.
                            if (productListBean.getData() != null && !productListBean.getData().getData().isEmpty()) {
                                adapter = new SearchPriceAdapter(productListBean.getData().getData(), SearchGoodActivity.this);
                                NewsLv.setAdapter(adapter);
                                if (p <= Integer.parseInt(productListBean.getData().getPages())) {
                                    NewsLv.setCanloadMore(true);
                                } else {
                                    NewsLv.setCanloadMore(false);
                                    NewsLv.loadMoreEnd();
                                }
                            } else {
                                LLEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Later page. With pages "3", p 2 adds items and keeps loading, p 3
                            // adds the last items and ends, and p 4 adds nothing and ends.
                            NewsLv.loadMoreComplete();
                            if (p < Integer.parseInt(productListBean.getData().getPages())) {
                                adapter.setDatas(productListBean.getData().getData());
                                NewsLv.setCanloadMore(true);
                            } else if (p == Integer.parseInt(productListBean.getData().getPages())) {
                                adapter.setDatas(productListBean.getData().getData());
                                NewsLv.setCanloadMore(false);
                                NewsLv.loadMoreEnd();
                            } else {
                                NewsLv.setCanloadMore(false);
                                NewsLv.loadMoreEnd();
                            }
                        }
                    } else {
                        // On page 1 the placeholder replaces the list. On a later page p returns
                        // to the last good page and a toast says no more remain.
                        if (p == 1) {
                            LLEmpty.setVisibility(View.VISIBLE);
                            NewsLv.setVisibility(View.GONE);
                        } else {
                            p--;
                            Toast.makeText(context, "没有更多了", Toast.LENGTH_SHORT).show();
                        }
                        NewsLv.setCanloadMore(false);
                        NewsLv.loadMoreEnd();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SearchGoodActivity.this.context, context.getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                    if (p != 1) {
                        p--;
                    }
                    NewsLv.loadMoreComplete();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                dialog.dismiss();
                Toast.makeText(SearchGoodActivity.this.context, context.getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                // A failed later page is asked for again by the next load-more.
                if (p != 1) {
                    p--;
                }
                NewsLv.loadMoreComplete();
            }
        });
    }

    /**
     * Fetches the brand and province options for the current keyword and rebinds their grids when
     * the reply succeeds.
     */
    private void getScreen() {
        // The previous ScreenBean is replaced at once, so the filter reset in llShaixuanTab works on
        // this fresh object until the response assigns the parsed one.
        screenBean = new ScreenBean();
        // The text is URL-encoded here but not trimmed, whereas getGoodsList trims it. Both
        // requests can therefore see different keywords when the box has surrounding spaces.
        String url = "https://api.shop.example/api/screen?product_name=" + Uri.encode(etSearch.getText().toString());

        // The URL carries the encoded keyword, so characters such as spaces or ampersands reach
        // the server as part of the value.
        VolleyRequest.RequestGet(context, url, "screen", new VolleyInterface(context) {
            @Override
            public void onMySuccess(String result) {
                try {
                    dialog.dismiss();

                    Log.e("screen", result);
                    screenBean = new Gson().fromJson(result, ScreenBean.class);
                    // Only type 1 rebinds the grids. Any other type leaves the previous adapters
                    // in place, while screenBean already holds the new reply.
                    if (screenBean.getType().equals("1")) {
                        SearchPinpaiAdapter searchPinpaiAdapter = new SearchPinpaiAdapter(screenBean.getData().getBrand(), SearchGoodActivity.this);
                        rvPinpai.setAdapter(searchPinpaiAdapter);
                        screenBean.getData().getBrand().isEmpty();

                        SearchAddressAdapter searchAddressAdapter = new SearchAddressAdapter(screenBean.getData().getProvince(), SearchGoodActivity.this);
                        rvAddress.setAdapter(searchAddressAdapter);
                        screenBean.getData().getProvince().isEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SearchGoodActivity.this.context, context.getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onMyError(VolleyError error) {
                error.printStackTrace();
                dialog.dismiss();
                Toast.makeText(SearchGoodActivity.this.context, context.getString(R.string.Abnormalserver), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //获取locationservice实例
        locationService = ((App) getApplication()).locationService;
        //注册监听
        locationService.registerListener(mListener);
        // A from extra of 0, or no extra at all, uses the default client option, and 1 uses
        // getOption. Any other value keeps whatever option the service already has.
        int from = getIntent().getIntExtra("from", 0);
        if (from == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (from == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();// 定位SDK
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this screen's listener and stops the shared service, so no further fixes write
        // into tvLocation.
        locationService.unregisterListener(mListener); //注销掉监听
        locationService.stop(); //停止定位服务
        // Only a hint to the runtime; the collection may or may not run.
        System.gc();
    }

}
